/*
 * Declares a schedule list request and a schedule deletion request, and the View callbacks their
 * results reach.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.DeleteScheduleRequest;
import com.belnovex.docupg.model.requestBody.GetScheduleListRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetScheduleListResponse;

public interface StartScheduleContract {

    interface View extends BaseView {

        void getScheduleListSuccess(GetScheduleListResponse scheduleListResponse);

        /**
         * Deletion has only a success callback, which carries a CommonBean; the failure callback
         * belongs to the list request.
         */
        void deleteListSuccess(CommonBean bean);

        void getScheduleListFailure();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Only the list request takes a needShowLoading flag.
         */
        void getScheduleList(GetScheduleListRequest getScheduleListRequest, boolean needShowLoading);

        void deleteSchedule(DeleteScheduleRequest request);

    }

}
