/*
 * Contract for one article list request built from a DayHotMonthArticleListBody, optionally with a
 * loading state. The view gets getDataSuccess with the list bean, or getDataFailure.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.DayHotMonthArticleListBody;
import com.belnovex.docupg.model.responseBean.DayHotMonthArticleListBean;

public interface DayHotMonthArticleListContract {
    interface View extends BaseView {
        void getDataSuccess(DayHotMonthArticleListBean data);

        void getDataFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(DayHotMonthArticleListBody body, boolean isShowLoading);
    }
}
