/*
 * Holds one page of answered questions: the page counters and the items of that page. Each item
 * turns its own fields into display values. formatTime hands subjectTm to DateUtil.stampToDate,
 * resultString picks one of two fixed labels, and showScore picks a View visibility. Both of the
 * last two are keyed on result, so the label and the score visibility stay in step.
 */
package com.belnovex.docupg.model.responseBean;

import android.view.View;
import com.belnovex.docupg.utils.DateUtil;
import java.util.List;

public class QuestionList {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * result drives both resultString and showScore, so any change to what counts as a right
     * answer must change both tests together.
     */
    public static class DataBean {

        private int id;
        private String title;
        private String subjectTm;
        private int okScore;
        private int result;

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

        public String getSubjectTm() {
            return subjectTm;
        }

        public void setSubjectTm(String subjectTm) {
            this.subjectTm = subjectTm;
        }

        public int getOkScore() {
            return okScore;
        }

        public void setOkScore(int okScore) {
            this.okScore = okScore;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String formatTime() {
            // A null subjectTm gives an empty string without calling DateUtil.
            return subjectTm == null ? "" : DateUtil.stampToDate(subjectTm);
        }

        /**
         * result 1 is a right answer, anything else a wrong one.
         */
        public String resultString() {
            return result == 1 ? "回答正确" : "回答错误";
        }

        /**
         * A visibility: the "+okScore" label shows only for a right answer.
         */
        public int showScore() {
            // GONE, not INVISIBLE, so for a wrong answer the label also gives up its space in the
            // layout. For example, result 2 gives GONE and result 1 gives VISIBLE.
            return result == 1 ? View.VISIBLE : View.GONE;
        }
    }
}
