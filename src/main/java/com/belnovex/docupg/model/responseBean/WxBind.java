/*
 * Serializable holder of one openid String, set and read unchanged.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

public class WxBind implements Serializable{

    /**
     * Package-private, so classes in this package can change it without the setter.
     */
    String openid ;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
