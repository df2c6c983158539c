/*
 * Declares two requests, one for a patient detail and one for a prescribe list, and each has its
 * own success and failure View callback.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.MyPatientDetailReq;
import com.belnovex.docupg.model.requestBody.PrescribeListReq;
import com.belnovex.docupg.model.responseBean.MyPatientDetailRep;
import com.belnovex.docupg.model.responseBean.MyPatientPrescribeListRep;

public interface MyPatientDetailContract {

    interface View extends BaseView {
        void getMyPatientDetailSuccess(MyPatientDetailRep response);

        void getMyPatientDetailFailure();

        void getMyPatientPrescribeListSuccess(MyPatientPrescribeListRep response);

        void getMyPatientPrescribeListFailure();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Only the detail request takes a needShowLoading flag; the prescribe list request takes a
         * PrescribeListReq alone.
         */
        void getMyPatientDetailDetail(MyPatientDetailReq request, boolean needShowLoading);

        void getMyPatientPrescribeList(PrescribeListReq request);
    }

}
