package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;

public interface SubscriptionContract {

    interface View extends BaseView{
        void getLoreCateTagsSuccess(LoreCateTagsBean loreCateTagsBean);
        void getLoreCateTagsFailure();

        /**
         * subscribeSuccess names the category the confirmed request was for, and subscribe has no
         * failure callback.
         */
        void subscribeSuccess(int baseId);
    }

    interface Presenter extends BasePresenter<View>{
        void getLoreCateTags(boolean needShowLoading);
        /**
         * isSubscribe is the category's state before the request and picks the message shown.
         */
        void subscribe(BaseIdBody body, boolean isSubscribe);
    }

}
