/*
 * Contract that loads a DayHotMonthBean from a DayHotMonthBody, optionally showing a loading
 * state. It reports success with the bean or a failure without details.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.DayHotMonthBody;
import com.belnovex.docupg.model.responseBean.DayHotMonthBean;

public interface DayHotMonthContract {
    interface View extends BaseView {
        void getDayHotMonthSuccess(DayHotMonthBean data);

        void getDayHotMonthFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getDayHotMonth(DayHotMonthBody body, boolean isShowLoading);
    }
}
