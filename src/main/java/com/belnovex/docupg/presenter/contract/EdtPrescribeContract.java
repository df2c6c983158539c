/*
 * Contract for editing a prescription. The presenter loads the prescription detail and the patient
 * info and submits the edit. The view receives each loaded result and an edit-success signal; no
 * failure callbacks are declared.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.EditPrescribeReq;
import com.belnovex.docupg.model.requestBody.PrescribeDetailReq;
import com.belnovex.docupg.model.responseBean.PatientInfoRep;
import com.belnovex.docupg.model.responseBean.PrescribeDetailRep;

public interface EdtPrescribeContract {
    interface View extends BaseView {
        void editPrescribeSuccess();

        void getPrescribeDetailSuccess(PrescribeDetailRep prescribeDetailRep);

        void getPatientInfoSuccess(PatientInfoRep patientInfoRep);
    }

    interface Presenter extends BasePresenter<View> {
        void editPrescribe(EditPrescribeReq editPrescribeReq);

        /**
         * Both loads take the same PrescribeDetailReq type, but each has its own isShowLoading
         * flag and its own success callback.
         */
        void getPrescribeDetail(PrescribeDetailReq prescribeDetailReq, boolean isShowLoading);

        void getPatientInfo(PrescribeDetailReq prescribeDetailReq, boolean isShowLoading);
    }
}
