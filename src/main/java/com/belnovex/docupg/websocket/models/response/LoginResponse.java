/*
 * Holds the login reply: besides resultCode from WebSocketResponse, a userInfo object whose
 * cstDetailInfo holds the user's openid and nickname, nested as the reply nests them.
 */
package com.belnovex.docupg.websocket.models.response;

public class LoginResponse extends WebSocketResponse {

    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * No level fills a default, so a missing userInfo or cstDetailInfo stays null and a caller
     * reading the openid has to check each step.
     */
    public static class UserInfoBean {

        private CstDetailInfoBean cstDetailInfo;

        public CstDetailInfoBean getCstDetailInfo() {
            return cstDetailInfo;
        }

        public void setCstDetailInfo(CstDetailInfoBean cstDetailInfo) {
            this.cstDetailInfo = cstDetailInfo;
        }

        public static class CstDetailInfoBean {

            private String openid;
            private String nickname;

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
