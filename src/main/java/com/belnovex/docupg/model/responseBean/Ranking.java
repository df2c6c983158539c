/*
 * Holds a ranking list in which each entry keeps its position as an int, while the score and three
 * colours are strings used as given. rankingFormat turns the int position into text so a text view
 * can show it. A position that was never set prints as "0".
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class Ranking {

    private List<UserListBean> userList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public static class UserListBean {

        private int ranking;
        private String nickName;
        /**
         * A String, not a number, so it is shown as sent and cannot be sorted numerically without
         * parsing.
         */
        private String score;
        private String bgColor;
        private String rankingColor;
        private String scoreColor;

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getRankingColor() {
            return rankingColor;
        }

        public void setRankingColor(String rankingColor) {
            this.rankingColor = rankingColor;
        }

        public String getScoreColor() {
            return scoreColor;
        }

        public void setScoreColor(String scoreColor) {
            this.scoreColor = scoreColor;
        }

        public String rankingFormat() {
            // Uses String.valueOf, so ranking 3 gives "3", with no ordinal suffix or padding
            // added.
            return String.valueOf(ranking);
        }
    }
}
