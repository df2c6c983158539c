/*
 * A serializable holder pairing a total count with a list of expert entries. Each entry is a flat
 * set of strings plus an int id, with only getters and setters and no derived values.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;
import java.util.List;

public class ExpertsList implements Serializable {

    private int totalElements;
    private List<CmsPostExpertsBean> cmsPostExperts;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public List<CmsPostExpertsBean> getCmsPostExperts() {
        return cmsPostExperts;
    }

    public void setCmsPostExperts(List<CmsPostExpertsBean> cmsPostExperts) {
        this.cmsPostExperts = cmsPostExperts;
    }

    /**
     * Also Serializable, so an ExpertsList with entries can pass through Java serialization as
     * long as the list implementation is serializable too.
     */
    public static class CmsPostExpertsBean implements Serializable {

        /**
         * The entry's own id is an int, while memberId below is held as a String. The two are
         * never converted into each other here.
         */
        private int id;
        private String expertName;
        private String expertImg;
        private String memberId;
        private String expertsIntroduction;
        private String memberName;
        /**
         * Kept separate from expertsIntroduction, and both are plain strings with no length or
         * null handling.
         */
        private String detailedIntroduction;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getExpertName() {
            return expertName;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public String getExpertImg() {
            return expertImg;
        }

        public void setExpertImg(String expertImg) {
            this.expertImg = expertImg;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getExpertsIntroduction() {
            return expertsIntroduction;
        }

        public void setExpertsIntroduction(String expertsIntroduction) {
            this.expertsIntroduction = expertsIntroduction;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getDetailedIntroduction() {
            return detailedIntroduction;
        }

        public void setDetailedIntroduction(String detailedIntroduction) {
            this.detailedIntroduction = detailedIntroduction;
        }
    }
}
