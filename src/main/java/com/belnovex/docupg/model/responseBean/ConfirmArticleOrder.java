/*
 * Holds an item id, title and link together with two amounts, one for WeChat and one for integral,
 * each paired with its own type flag, plus a canUserScore count. It is a plain Serializable holder
 * with no logic, so values come back exactly as stored.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;

public class ConfirmArticleOrder implements Serializable {

    private int id;
    private String title;
    private String url;
    /**
     * Both amounts are strings rather than numbers; no parsing or formatting happens here, so any
     * arithmetic must parse them first.
     */
    private String weChatMoney;
    private String integralMoney;
    /**
     * The type flags and canUserScore are primitive ints, so unset values read as 0.
     */
    private int weChatType;
    private int integralType;
    private int canUserScore;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWeChatType() {
        return weChatType;
    }

    public void setWeChatType(int weChatType) {
        this.weChatType = weChatType;
    }

    public int getIntegralType() {
        return integralType;
    }

    public void setIntegralType(int integralType) {
        this.integralType = integralType;
    }

    public int getCanUserScore() {
        return canUserScore;
    }

    public void setCanUserScore(int canUserScore) {
        this.canUserScore = canUserScore;
    }

    public String getWeChatMoney() {
        return weChatMoney;
    }

    public void setWeChatMoney(String weChatMoney) {
        this.weChatMoney = weChatMoney;
    }

    public String getIntegralMoney() {
        return integralMoney;
    }

    public void setIntegralMoney(String integralMoney) {
        this.integralMoney = integralMoney;
    }
}
