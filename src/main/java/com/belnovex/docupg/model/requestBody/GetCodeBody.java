/*
 * Request body holding a mobile string and an int operaType.
 */
package com.belnovex.docupg.model.requestBody;

public class GetCodeBody {
    /**
     * operaType is set at construction, while mobile stays null until setMobile is called.
     */
    public GetCodeBody(int operaType) {
        this.operaType = operaType;
    }

    private String mobile;
    private int operaType;//验证码类型

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getOperaType() {
        return operaType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }
}
