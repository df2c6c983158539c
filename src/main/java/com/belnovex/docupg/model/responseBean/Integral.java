/*
 * Carries a user's points data: the total score as text, an int reminder value, the sign-in
 * entries and the daily-task entries. Only EveryDayTaskBean has logic beyond accessors. Its three
 * helpers turn the raw fields into display text: a label from the numeric type, a per-time score,
 * and a done/limit count. Nothing here cross-checks the two lists or totals their scores.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Points summary. SignInBean and EveryDayTaskBean are Serializable, so an Integral with
 * non-empty lists can be Java-serialized.
 */
public class Integral implements Serializable {

    private int remindSign;
    private String allScore;
    private List<SignInBean> signIn;
    private List<EveryDayTaskBean> everyDayTask;

    public int getRemindSign() {
        return remindSign;
    }

    public void setRemindSign(int remindSign) {
        this.remindSign = remindSign;
    }

    public String getAllScore() {
        return allScore;
    }

    public void setAllScore(String allScore) {
        this.allScore = allScore;
    }

    public List<SignInBean> getSignIn() {
        return signIn;
    }

    public void setSignIn(List<SignInBean> signIn) {
        this.signIn = signIn;
    }

    public List<EveryDayTaskBean> getEveryDayTask() {
        return everyDayTask;
    }

    public void setEveryDayTask(List<EveryDayTaskBean> everyDayTask) {
        this.everyDayTask = everyDayTask;
    }

    public static class SignInBean implements Serializable {

        private String day;
        private String score;
        private int signIn;
        private String time;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getSignIn() {
            return signIn;
        }

        public void setSignIn(int signIn) {
            this.signIn = signIn;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * One daily task, made up of its points per completion, a completion limit, the completions so
     * far and a numeric type code.
     */
    public static class EveryDayTaskBean implements Serializable {
        private String score;
        private int maxTime;
        private int successTime;
        private int type;

        /**
         * Only codes 1–5 and 13–15 have labels, for example 1 gives "阅读文章" (read article). Every
         * other value, including 6–12 and the int default 0 of an unset type, gives an empty
         * string, so callers should expect a blank label.
         */
        public String typeString() {
            switch (type) {
                case 1:
                    return "阅读文章";
                case 2:
                    return "评论文章";
                case 3:
                    return "分享文章";
                case 4:
                    return "推荐app";
                case 5:
                    return "通过认证";
                case 13:
                    return "病例发帖";
                case 14:
                    return "病例讨论";
                case 15:
                    return "分享专栏";
                default:
                    return "";
            }
        }

        /**
         * Builds the text by concatenation, so score "5" gives "+5分/次", and a null score gives
         * "+null分/次" instead of throwing.
         */
        public String scoreString() {
            return "+" + score + "分/次";
        }

        /**
         * Uses full-width parentheses; successTime 2 and maxTime 3 give "（2/3）". Neither value is
         * checked, so successTime may exceed maxTime in the output.
         */
        public String numString() {
            return "（" + successTime + "/" + maxTime + "）";
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getMaxTime() {
            return maxTime;
        }

        public void setMaxTime(int maxTime) {
            this.maxTime = maxTime;
        }

        public int getSuccessTime() {
            return successTime;
        }

        public void setSuccessTime(int successTime) {
            this.successTime = successTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
