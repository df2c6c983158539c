/*
 * Holds one page of score entries: four paging counters and a list of ScoreDetailBean, each with
 * an int type, a title, a score string and a creation time string. Each entry adds formatTime,
 * which converts crtTm with the same DateUtil.stampToDate2 call that CaseListBean uses. All other
 * values are stored as given.
 */
package com.belnovex.docupg.model.responseBean;

import com.belnovex.docupg.utils.DateUtil;
import java.util.List;

public class IntegralDetailBean {

    private int currentPage;
    private int pageSize;
    private int totalElements;
    private int totalPages;
    /**
     * Null until setScoreDetail is called; the getter returns that same list.
     */
    private List<ScoreDetailBean> scoreDetail;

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

    public List<ScoreDetailBean> getScoreDetail() {
        return scoreDetail;
    }

    public void setScoreDetail(List<ScoreDetailBean> scoreDetail) {
        this.scoreDetail = scoreDetail;
    }

    public static class ScoreDetailBean {

        private int type;
        private String title;
        /**
         * Held as text, so a sign or decimal point stays as received, and any arithmetic needs
         * parsing first.
         */
        private String score;
        private String crtTm;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }

        /**
         * A null crtTm gives ""; any other value, an empty string included, is passed to
         * DateUtil.stampToDate2.
         */
        public String formatTime() {
            return crtTm == null ? "" : DateUtil.stampToDate2(crtTm);
        }
    }
}
