/*
 * Declares a prescribe list request and a patient info request and the View callbacks their
 * results reach. Only getPatientInfo takes a needShowLoading flag.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.PrescribeDetailReq;
import com.belnovex.docupg.model.requestBody.PrescribeListReq;
import com.belnovex.docupg.model.responseBean.PatientInfoRep;
import com.belnovex.docupg.model.responseBean.PrescribeListRep;

public interface PatientInfoContract {

    interface View extends BaseView {
        void getPrescribeListSuccess(PrescribeListRep response);

        /**
         * The patient info request has no failure callback; only the prescribe list request
         * declares one.
         */
        void getPatientInfoSuccess(PatientInfoRep response);

        void getPrescribeListFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getPrescribeList(PrescribeListReq request);

        void getPatientInfo(PrescribeDetailReq request, boolean needShowLoading);
    }

}
