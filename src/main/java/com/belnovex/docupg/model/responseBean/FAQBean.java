/*
 * Holds one page of question-and-answer pairs: four paging counters and a list of QaListBean
 * entries, each with a question string and an answer string. Values are stored and returned
 * unchanged, and the counters are not checked against the list.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class FAQBean {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Null until setQaList is called; the getter returns that same list, not a copy.
     */
    private List<QaListBean> qaList;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<QaListBean> getQaList() {
        return qaList;
    }

    public void setQaList(List<QaListBean> qaList) {
        this.qaList = qaList;
    }

    /**
     * Question and answer are stored independently; nothing requires a question to have a non-null
     * answer.
     */
    public static class QaListBean {

        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
