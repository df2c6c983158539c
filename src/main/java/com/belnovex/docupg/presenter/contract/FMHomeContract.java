/*
 * Declares the View callbacks and Presenter requests for home data, banners, collect and like. The
 * Presenter is bound to this View through BasePresenter, and each request's result comes back on
 * the View callback named for it.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.HomeDataBean;
import com.belnovex.docupg.rxbusentity.SubscribeEntity;

public interface FMHomeContract {

    interface View extends BaseView {

        void getHomeDataSuccess(HomeDataBean homeDataBean);

        void getHomeDataFailure();

        void getBannerSuccess(BannerBean bannerBean);

        void getBannerFailure();

        /**
         * collect and like have only success callbacks and no failure callbacks, unlike the home
         * data and banner requests.
         */
        void collectSuccess();

        void likeSuccess();

        void subscribeChange(SubscribeEntity rxBusEntity);
    }

    interface Presenter extends BasePresenter<View> {
        void getHomeData(boolean needShowLoading);

        void getBanner(BannerBody body, boolean needShowLoading);

        void collect(BaseIdBody body);

        void like(BaseIdBody body);
    }
}
