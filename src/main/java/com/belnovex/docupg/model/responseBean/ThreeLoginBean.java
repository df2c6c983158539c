/*
 * Groups a login result: a boolean flag plus a TokenBean and a WxuserBean, each filled through
 * setters and read back unchanged. Unlike Template, none of these classes implements Serializable.
 */
package com.belnovex.docupg.model.responseBean;

public class ThreeLoginBean {

    /**
     * A boolean property, so its getter follows the JavaBeans is-prefix and is named isIsbind; it
     * reads false when never set.
     */
    private boolean isbind;
    /**
     * Null until set, so callers must check it before reading the token string through it.
     */
    private TokenBean token;
    private WxuserBean wxuser;

    public boolean isIsbind() {
        return isbind;
    }

    public void setIsbind(boolean isbind) {
        this.isbind = isbind;
    }

    public TokenBean getToken() {
        return token;
    }

    public void setToken(TokenBean token) {
        this.token = token;
    }

    public WxuserBean getWxuser() {
        return wxuser;
    }

    public void setWxuser(WxuserBean wxuser) {
        this.wxuser = wxuser;
    }

    /**
     * Its isbind is an int, not the outer boolean, so the two flags are read through different
     * getters and types.
     */
    public static class WxuserBean {

        private String headimgurl;
        private int isbind;
        private String openid;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getIsbind() {
            return isbind;
        }

        public void setIsbind(int isbind) {
            this.isbind = isbind;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }
    }

    /**
     * getToken on ThreeLoginBean returns this bean, while getToken here returns the String field,
     * so a chained read looks like getToken().getToken().
     */
    public static class TokenBean {

        private String authStCd;
        /**
         * expir, id and isvalidated are primitives that read as 0 when unset, so a missing value
         * looks the same as zero.
         */
        private long expir;
        private int id;
        private int isvalidated;
        private String token;
        private String yunxinAccount;
        private String yunxinToken;

        public String getYunxinAccount() {
            return yunxinAccount;
        }

        public void setYunxinAccount(String yunxinAccount) {
            this.yunxinAccount = yunxinAccount;
        }

        public String getYunxinToken() {
            return yunxinToken;
        }

        public void setYunxinToken(String yunxinToken) {
            this.yunxinToken = yunxinToken;
        }

        public String getAuthStCd() {
            return authStCd;
        }

        public void setAuthStCd(String authStCd) {
            this.authStCd = authStCd;
        }

        public long getExpir() {
            return expir;
        }

        public void setExpir(long expir) {
            this.expir = expir;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsvalidated() {
            return isvalidated;
        }

        public void setIsvalidated(int isvalidated) {
            this.isvalidated = isvalidated;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
