/*
 * Plain holder of two lists of tag items, with getters and setters and no logic between them. Each
 * item keeps four strings and a subscribe flag. Only that flag is observable: a data-bound view
 * redraws when setSubscribe is called, while changes made through the string setters notify
 * nothing.
 */
package com.belnovex.docupg.model.responseBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.belnovex.docupg.BR;

import java.io.Serializable;
import java.util.List;

public class LoreCateTagsBean implements Serializable {

    private List<CategoriesBean> categories;
    private List<CategoriesBean> categories1;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public List<CategoriesBean> getCategories1() {
        return categories1;
    }

    public void setCategories1(List<CategoriesBean> categories1) {
        this.categories1 = categories1;
    }

    /**
     * Observers added through BaseObservable are not carried by Java serialization, because
     * BaseObservable itself is not Serializable. A deserialized item starts with no listeners and
     * must be bound again.
     */
    public static class CategoriesBean extends BaseObservable implements Serializable {

        private String cd;
        private String dsc;
        private String pic;
        private String tp;
        private boolean subscribe;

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

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        /**
         * Bindable, and its setter notifies, so a bound tag shows the state a tap gives it.
         */
        @Bindable
        public boolean isSubscribe() {
            return subscribe;
        }

        public void setSubscribe(boolean subscribe) {
            this.subscribe = subscribe;
            // The field is set before the notification, so a listener that reads isSubscribe()
            // gets the new value. It notifies on every call, even when the value did not change.
            notifyPropertyChanged(BR.subscribe);
        }
    }
}
