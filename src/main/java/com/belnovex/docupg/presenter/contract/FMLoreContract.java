/*
 * Declares banner and lore category tag requests, each taking a needShowLoading flag, and the View
 * callbacks their results reach through BasePresenter's View binding.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;

public interface FMLoreContract {

    interface View extends BaseView {
        /**
         * The banner request has only a success callback here, while the category tag request has
         * both a success and a failure callback.
         */
        void getBannerSuccess(BannerBean bannerBean);

        void getLoreCateTagsSuccess(LoreCateTagsBean loreCateTagsBean);

        void getLoreCateTagsFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getBanner(BannerBody body, boolean needShowLoading);

        void getLoreCateTags(boolean needShowLoading);
    }
}
