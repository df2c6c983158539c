/*
 * Loads a patient's information and a prescription list for the PatientInfoContract view.
 * getPatientInfo takes a PrescribeDetailReq and a state flag that toggles whole-page loading, main
 * and error states. getPrescribeList takes a PrescribeListReq and reports only through its success
 * and failure callbacks. Both run the DataManager request through rxSchedulerHelper and
 * handleResult into a CommonSubscriber. Both ask the view to re-login on an ApiException with code
 * 401, and both skip the request entirely when no network is available.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.PrescribeDetailReq;
import com.belnovex.docupg.model.requestBody.PrescribeListReq;
import com.belnovex.docupg.model.responseBean.PatientInfoRep;
import com.belnovex.docupg.model.responseBean.PrescribeListRep;
import com.belnovex.docupg.presenter.contract.PatientInfoContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class PatientInfoPresenter extends RxPresenter<PatientInfoContract.View> implements PatientInfoContract.Presenter{
    /**
     * Injected once; both requests are issued through it.
     */
    private DataManager mDataManager;

    @Inject
    public PatientInfoPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getPatientInfo(PrescribeDetailReq request, boolean state) {
        // Offline check first; in the else branch no request is sent.
        if (SystemUtil.isNetworkConnected()) {
            if (state)mView.stateLoading();
            // handleResult turns MyHttpResponse<PatientInfoRep> into PatientInfoRep, which onNext
            // passes straight to the view.
            addSubscribe(mDataManager.patientInfo(request)
                    .compose(RxUtil.<MyHttpResponse<PatientInfoRep>>rxSchedulerHelper())
                    .compose(RxUtil.<PatientInfoRep>handleResult())
                    .subscribeWith(new CommonSubscriber<PatientInfoRep>(mView) {
                        @Override
                        public void onNext(PatientInfoRep response) {
                            if (state)mView.stateMain();
                            mView.getPatientInfoSuccess(response);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // This method calls no failure callback, so a 401 only triggers
                            // relogin, and other errors reach the view only through stateError or
                            // CommonSubscriber.
                            try {
                                // The cast throws for errors that are not ApiException; the catch
                                // prints the trace and execution goes on to the generic branch.
                                ApiException exception = (ApiException) e;
                                if (exception.getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception exe){
                                exe.printStackTrace();
                            }
                            // state true shows the message as a page error; false uses
                            // CommonSubscriber's default handling.
                            if (state)mView.stateError(false,e.getMessage());
                            else super.onError(e);
                        }
                    }));
        } else {
            // Offline: state true shows the offline page error, otherwise code 3 goes to
            // responseState; as on the request path, no failure callback is called.
            if (state)mView.stateError(true,null);
            else mView.responseState(3,null);
        }
    }

    @Override
    public void getPrescribeList(PrescribeListReq request) {
        if (SystemUtil.isNetworkConnected()) {
            addSubscribe(mDataManager.prescribeList(request)
                    .compose(RxUtil.<MyHttpResponse<PrescribeListRep>>rxSchedulerHelper())
                    .compose(RxUtil.<PrescribeListRep>handleResult())
                    .subscribeWith(new CommonSubscriber<PrescribeListRep>(mView) {
                        @Override
                        public void onNext(PrescribeListRep response) {
                            mView.getPrescribeListSuccess(response);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // The failure callback comes first, so it runs even when the error is
                            // a 401 that returns early.
                            mView.getPrescribeListFailure();
                            try {
                                ApiException exception = (ApiException) e;
                                if (exception.getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception exe){
                                exe.printStackTrace();
                            }
                            // Reached for every non-401 error, including those whose cast failed
                            // above.
                            super.onError(e);
                        }
                    }));
        } else {
            // Offline order: responseState with code 3 first, then the list failure callback.
            mView.responseState(3,null);
            mView.getPrescribeListFailure();
        }
    }
}
