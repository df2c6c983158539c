/*
 * Holds two integer flags and a list of banner items. Each item gives an id, a type, a title, a
 * picture, content and a readingConditions value.
 */
package com.belnovex.docupg.model.responseBean;

import java.io.Serializable;
import java.util.List;

public class BannerBean {

    /**
     * Both flags are primitives that read 0 when never set, so a 0 cannot be told apart from an
     * absent value here.
     */
    private int isAttentXk;
    private int isCollectDate;
    private List<BannerListBean> bannerList;

    public int getIsAttentXk() {
        return isAttentXk;
    }

    public void setIsAttentXk(int isAttentXk) {
        this.isAttentXk = isAttentXk;
    }

    public int getIsCollectDate() {
        return isCollectDate;
    }

    public void setIsCollectDate(int isCollectDate) {
        this.isCollectDate = isCollectDate;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Only the item class is Serializable, not BannerBean. Because it is static nested, an item
     * carries no enclosing reference and can be serialized on its own.
     */
    public static class BannerListBean implements Serializable {

        private int id;
        private int type;
        private String title;
        private String pic;
        private String content;
        /**
         * No serialVersionUID is declared, so Java computes the serialized class identity from the
         * members, and adding or removing a field changes it.
         */
        private int readingConditions;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getReadingConditions() {
            return readingConditions;
        }

        public void setReadingConditions(int readingConditions) {
            this.readingConditions = readingConditions;
        }
    }
}
