/*
 * Groups four lists of CmsSubBean entries, each list with a plain getter and setter, and all four
 * lists start null. Each entry holds the id, name and subjectImg from the sample, plus a select
 * flag that is not in the sample.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

/**
 * Neither this class nor CmsSubBean implements Serializable, unlike several sibling beans, so it
 * cannot go through Java serialization as is.
 */
public class SubjectListBean {


    /**
     * cmsSubJectesponses : [{"id":0,"name":"string","subjectImg":"string","createTm":"string"}]
     * cmsSubNk : [{"id":0,"name":"string","subjectImg":"string","createTm":"string"}]
     * cmsSubWk : [{"id":0,"name":"string","subjectImg":"string","createTm":"string"}]
     */

    private List<CmsSubBean> cmsSubJectesponses;
    private List<CmsSubBean> cmsSubNk;
    private List<CmsSubBean> cmsSubWk;
    /**
     * cmsSubLChl is not in the sample block above and stays null until setCmsSubLChl is called.
     */
    private List<CmsSubBean> cmsSubLChl;

    public List<CmsSubBean> getCmsSubJectesponses() {
        return cmsSubJectesponses;
    }

    public void setCmsSubJectesponses(List<CmsSubBean> cmsSubJectesponses) {
        this.cmsSubJectesponses = cmsSubJectesponses;
    }

    public List<CmsSubBean> getCmsSubNk() {
        return cmsSubNk;
    }

    public void setCmsSubNk(List<CmsSubBean> cmsSubNk) {
        this.cmsSubNk = cmsSubNk;
    }

    public List<CmsSubBean> getCmsSubWk() {
        return cmsSubWk;
    }

    public void setCmsSubWk(List<CmsSubBean> cmsSubWk) {
        this.cmsSubWk = cmsSubWk;
    }

    public List<CmsSubBean> getCmsSubLChl() {
        return cmsSubLChl;
    }

    public void setCmsSubLChl(List<CmsSubBean> cmsSubLChl) {
        this.cmsSubLChl = cmsSubLChl;
    }

    public static class CmsSubBean {
        /**
         * id : 0
         * name : string
         * subjectImg : string
         * createTm : string
         */

        private int id;
        private String name;
        private String subjectImg;
        /**
         * select starts false and changes only through setSelect. The sample's createTm matches no
         * field here, so that value is not kept.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubjectImg() {
            return subjectImg;
        }

        public void setSubjectImg(String subjectImg) {
            this.subjectImg = subjectImg;
        }

    }
}
