/*
 * Loads prescription details and patient information, and saves prescription edits through
 * DataManager, for a view that supports both screen states and responseState codes. Each request
 * is sent only when SystemUtil reports a connection, passes through RxUtil's scheduler and result
 * transformers, and is held by addSubscribe. The two load methods take a flag that picks
 * full-screen states or quieter handling. Any 401 ApiException ends in relogin; other errors go to
 * the error screen or to CommonSubscriber's inherited handler.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.EditPrescribeReq;
import com.belnovex.docupg.model.requestBody.PrescribeDetailReq;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.PatientInfoRep;
import com.belnovex.docupg.model.responseBean.PrescribeDetailRep;
import com.belnovex.docupg.presenter.contract.EdtPrescribeContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class EdtPrescribePresenter extends RxPresenter<EdtPrescribeContract.View> implements EdtPrescribeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public EdtPrescribePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getPrescribeDetail(PrescribeDetailReq req ,boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if(state) mView.stateLoading();
            addSubscribe(
                    mDataManager.prescribeDetail(req)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<PrescribeDetailRep>(mView) {
                                @Override
                                public void onNext(PrescribeDetailRep prescribeDetailRep) {
                                    if(state) mView.stateMain();
                                    mView.getPrescribeDetailSuccess(prescribeDetailRep);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    try {
                                        // Throwables that are not ApiException fail this cast; the
                                        // catch logs them and the state flag then decides the
                                        // error path.
                                        if (((ApiException) e).getCode() == 401) {
                                            mView.relogin();
                                            return;
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    if(state)
                                        mView.stateError(false,e.getMessage());
                                    else super.onError(e);
                                }
                            })
            );

        }else {

            // Offline with state true shows the error screen with the first argument true; with
            // state false it reports code 3 and sends no request, with no failure callback.
            if(state)
                mView.stateError(true,null);
            else
                mView.responseState(3,null);
        }
    }

    @Override
    public void getPatientInfo(PrescribeDetailReq req,boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if(state)mView.stateLoading();
            addSubscribe(
                    mDataManager.patientInfo(req)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<PatientInfoRep>(mView) {
                                @Override
                                public void onNext(PatientInfoRep patientInfoRep) {
                                    if(state)mView.stateMain();
                                    mView.getPatientInfoSuccess(patientInfoRep);
                                }

                                @Override
                                public void onError(Throwable e) {

                                    try {
                                        // A non-ApiException throwable fails the cast, is logged,
                                        // and then follows the state-dependent path below.
                                        if (((ApiException) e).getCode() == 401) {
                                            mView.relogin();
                                            return;
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    if(state)
                                        mView.stateError(false,e.getMessage());
                                    else super.onError(e);
                                }
                            })
            );

        }else {

            if(state)
                mView.stateError(true,null);
            else
                mView.responseState(3,null);
        }
    }

    @Override
    public void editPrescribe(EditPrescribeReq req) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0,null);
            addSubscribe(
                    mDataManager.editPrescribe(req)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                                @Override
                                public void onNext(CommonBean commonBean) {
                                    mView.editPrescribeSuccess();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Code 2 with the throwable's message is sent before the 401
                                    // check, so it reaches the view even when relogin follows, and
                                    // before the inherited handler for other errors.
                                    mView.responseState(2,e.getMessage());
                                    try {
                                        if (((ApiException) e).getCode() == 401) {
                                            mView.relogin();
                                            return;
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    super.onError(e);
                                }
                            })
            );

        }else {

            // Offline reports code 3 and no request is made.
            mView.responseState(3,null);
        }
    }
}
