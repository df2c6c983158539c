/*
 * Wraps a list of categories, each holding a code, a description, a picture string, a subscription
 * flag and a type. Unlike most other beans here, neither class is Serializable, so these objects
 * can't be put into a Bundle as Serializable.
 */
package com.belnovex.docupg.model.responseBean;

import java.util.List;

public class MaxCateBean {

    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public static class CategoriesBean {
        private String cd;
        private String dsc;
        private String pic;
        /**
         * A primitive boolean, so it is false until set; its getter follows the bean "is" naming
         * for booleans.
         */
        private boolean subscribe;
        private String tp;

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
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

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }
    }
}
