/*
 * Groups several home-screen lists into one object: article lists, hot search items, topic
 * categories, and a nested holder with two more article lists. The fields that hold articles all
 * use the same ArticleBean element type. Only getters and setters exist, and every list stays null
 * until a setter is called. None of these classes implements Serializable.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class HomeDataBean {
    private LandscapeBean landscape;
    private List<HotserchBean> hotserch;
    private List<ArticleBean> hotArticles; //专家视角
    private List<ArticleBean> interest; //可能感兴趣
    private List<CategoriesBean> categories;
    private List<ArticleBean> caseofillness;//病例

    public LandscapeBean getLandscape() {
        return landscape;
    }

    public void setLandscape(LandscapeBean landscape) {
        this.landscape = landscape;
    }

    public List<HotserchBean> getHotserch() {
        return hotserch;
    }

    public void setHotserch(List<HotserchBean> hotserch) {
        this.hotserch = hotserch;
    }

    public List<ArticleBean> getHotArticles() {
        return hotArticles;
    }

    public void setHotArticles(List<ArticleBean> hotArticles) {
        this.hotArticles = hotArticles;
    }

    public List<ArticleBean> getInterest() {
        return interest;
    }

    public void setInterest(List<ArticleBean> interest) {
        this.interest = interest;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public List<ArticleBean> getCaseofillness() {
        return caseofillness;
    }

    public void setCaseofillness(List<ArticleBean> caseofillness) {
        this.caseofillness = caseofillness;
    }

    /**
     * Nests two further article lists, so readers must null-check landscape itself before reaching
     * them.
     */
    public static class LandscapeBean {
        private List<ArticleBean> hotcomments; //热门评论
        private List<ArticleBean> specialcourses; //必上专题课

        public List<ArticleBean> getSpecialcourses() {
            return specialcourses;
        }

        public void setSpecialcourses(List<ArticleBean> specialcourses) {
            this.specialcourses = specialcourses;
        }

        public List<ArticleBean> getHotcomments() {
            return hotcomments;
        }

        public void setHotcomments(List<ArticleBean> hotcomments) {
            this.hotcomments = hotcomments;
        }
    }

    public static class HotserchBean {
        /**
         * 热门搜索
         */
        private String itemname;
        /**
         * A picture reference kept as a plain string, with no format check.
         */
        private String pic;

        public String getItemname() {
            return itemname;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    public static class CategoriesBean {
        /**
         * 专题分类
         */
        private String cd;
        /**
         * The code, type, description and picture fields are raw strings with no validation or
         * default.
         */
        private String tp;
        private String dsc;
        private String pic;
        /**
         * As primitive booleans, subscribe and showDot read false when never set, matching their
         * "not subscribed" and "no dot" meanings.
         */
        private boolean subscribe; //是否订阅 false 未订阅 true 已订阅
        private boolean showDot; //发现页Tab是否展示小红点
        public boolean isShowDot() {
            return showDot;
        }

        public void setShowDot(boolean showDot) {
            this.showDot = showDot;
        }

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public boolean isSubscribe() {
            return subscribe;
        }

        public void setSubscribe(boolean subscribe) {
            this.subscribe = subscribe;
        }
    }
}
