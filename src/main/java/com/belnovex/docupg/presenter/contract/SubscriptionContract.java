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
         * subscribeSuccess takes no argument, and subscribe has no failure callback.
         */
        void subscribeSuccess();
    }

    interface Presenter extends BasePresenter<View>{
        void getLoreCateTags(boolean needShowLoading);
        /**
         * Both requests take the loading flag per call.
         */
        void subscribe(BaseIdBody body, boolean needShowLoading);
    }

}
