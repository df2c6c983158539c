/*
 * Pairs a presenter that sends an AddScheduleRequest with a view that hears only of a successful
 * add; no failure callback is declared.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.AddScheduleRequest;

public interface AddScheduleContract {
    interface View extends BaseView {
        void addScheduleSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void addSchedule(AddScheduleRequest addScheduleRequest);
    }
}
