/*
 * Declares a search request that takes a HomeSearchBody and a needShowLoading flag. The View gets
 * searchSuccess with the HomeSearchBean result, or searchFailure with no payload.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.HomeSearchBody;
import com.belnovex.docupg.model.responseBean.HomeSearchBean;

public interface HomeSearchContract {

    interface View extends BaseView {
        void searchSuccess(HomeSearchBean homeSearchBean);
        void searchFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getSearchList(HomeSearchBody body, boolean needShowLoading);
    }
}
