/*
 * Holds summary counts and scores for answered questions plus a ranking list, all as plain fields
 * with no derived values. Nothing ties the counts together: answerQuestionOkCount is not checked
 * against answerQuestionCount, and okScore is not checked against allQuestionScore. Any ratio
 * built from them must guard against a zero total.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class QuestionIndex {

    private int answerQuestionCount;
    private int answerQuestionOkCount;
    private int allQuestionScore;
    private int okScore;
    /**
     * An int with no named values here, and 0 when never set.
     */
    private int questionState;
    private List<QuestionRankingBean> questionRanking;

    public int getAnswerQuestionCount() {
        return answerQuestionCount;
    }

    public void setAnswerQuestionCount(int answerQuestionCount) {
        this.answerQuestionCount = answerQuestionCount;
    }

    public int getAnswerQuestionOkCount() {
        return answerQuestionOkCount;
    }

    public void setAnswerQuestionOkCount(int answerQuestionOkCount) {
        this.answerQuestionOkCount = answerQuestionOkCount;
    }

    public int getAllQuestionScore() {
        return allQuestionScore;
    }

    public void setAllQuestionScore(int allQuestionScore) {
        this.allQuestionScore = allQuestionScore;
    }

    public int getOkScore() {
        return okScore;
    }

    public void setOkScore(int okScore) {
        this.okScore = okScore;
    }

    public int getQuestionState() {
        return questionState;
    }

    public void setQuestionState(int questionState) {
        this.questionState = questionState;
    }

    public List<QuestionRankingBean> getQuestionRanking() {
        return questionRanking;
    }

    public void setQuestionRanking(List<QuestionRankingBean> questionRanking) {
        this.questionRanking = questionRanking;
    }

    /**
     * Each ranking entry holds only nickName, and the list itself stays null until set.
     */
    public static class QuestionRankingBean {

        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
