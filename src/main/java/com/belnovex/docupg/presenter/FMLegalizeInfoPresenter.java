/*
 * Loads lookup data for a view (doctor level codes, province and city lists, departments of a
 * hospital) and submits member info, each as a network call through DataManager. Each request
 * method first checks connectivity, reports state 0 to the view, and runs RxUtil's scheduler and
 * result transformers. The returned subscriber is passed to addSubscribe so the base presenter
 * holds it. attachView must run before any request, because every callback uses mView, and it also
 * subscribes to hospital choices posted on RxBus. A 401 ApiException leads to view.relogin rather
 * than the default error handling.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.belnovex.docupg.model.requestBody.GetDeptsByHospitalRequest;
import com.belnovex.docupg.model.requestBody.GetDocLevCdRequest;
import com.belnovex.docupg.model.requestBody.GetProvinceCitysRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetDeptsByHospitalResponse;
import com.belnovex.docupg.model.responseBean.GetDocLevCdResponse;
import com.belnovex.docupg.model.responseBean.GetHospitalByProvinceCityResponse;
import com.belnovex.docupg.model.responseBean.GetProvinceCitysResponse;
import com.belnovex.docupg.presenter.contract.FMLegalizeInfoContract;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class FMLegalizeInfoPresenter extends RxPresenter<FMLegalizeInfoContract.View>implements FMLegalizeInfoContract.Presenter {
    /**
     * Source of every network stream used here; set once by the injected constructor and never
     * reassigned.
     */
    private DataManager mDataManager;

    @Inject
    public FMLegalizeInfoPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(FMLegalizeInfoContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    @Override
    public void getDocLevCd(GetDocLevCdRequest request) {
        // When offline, DataManager is never called: the view gets state 3 with a null message and
        // no success or failure callback.
        if(SystemUtil.isNetworkConnected()){
            mView.responseState(0,null);
            // The two transformers turn DataManager's stream into one of GetDocLevCdResponse,
            // which is the type onNext receives.
            addSubscribe(mDataManager.getDocLevCd(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetDocLevCdResponse>(mView) {
                        @Override
                        public void onNext(GetDocLevCdResponse getDocLevCdResponse) {
                            // On success, state 4 with a fixed message is reported before the
                            // response is handed to the view.
                            mView.responseState(4,"成功");
                            mView.getDocLevCdSuccess(getDocLevCdResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The instanceof test guards the cast, so any other error, or an
                            // ApiException with a code other than 401, goes to CommonSubscriber's
                            // default handling.
                            if(e instanceof ApiException && ((ApiException)e).getCode()==401){
                                mView.relogin();
                            }else {
                                super.onError(e);
                            }
                        }
                    }));
        }else {
            mView.responseState(3,null);
        }
    }

    @Override
    public void getProvinceCitys(GetProvinceCitysRequest request) {
        if(SystemUtil.isNetworkConnected()){
            mView.responseState(0,null);
            addSubscribe(mDataManager.getProvinceCitys(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetProvinceCitysResponse>(mView) {
                        @Override
                        public void onNext(GetProvinceCitysResponse response) {
                            mView.responseState(4,"成功");
                            mView.getProvinceCitysSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Here the cast itself does the type test: a non-ApiException throws
                            // ClassCastException, which is caught and printed, and control falls
                            // through to super.onError. Only a 401 returns early after relogin.
                            try {
                                if(((ApiException)e).getCode()==401){
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                            super.onError(e);
                        }
                    }));
        }else {
            mView.responseState(3,null);
        }
    }

    @Override
    public void getDeptsByHospital(GetDeptsByHospitalRequest request) {
        if(SystemUtil.isNetworkConnected()){
            mView.responseState(0,null);
            addSubscribe(mDataManager.getDeptsByHospital(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetDeptsByHospitalResponse>(mView) {
                        @Override
                        public void onNext(GetDeptsByHospitalResponse response) {
                            mView.responseState(4,"成功");
                            mView.getDeptsByHospitalSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same 401 handling as getProvinceCitys: relogin and return on 401;
                            // every other error, including one that is not an ApiException,
                            // reaches the default handler.
                            try {
                                if(((ApiException)e).getCode()==401){
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                            super.onError(e);
                        }
                    }));
        }else {
            mView.responseState(3,null);
        }
    }

    /**
     * Forwards every HospitalListBean posted to RxBus to view.choiceHospital, on the schedulers
     * set by RxUtil; no result transformer is applied because bus events are not server results.
     */
    private void registerEvent() {
        addSubscribe(RxBus.getDefault()
                .toFlowable(GetHospitalByProvinceCityResponse.HospitalListBean.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<GetHospitalByProvinceCityResponse.HospitalListBean>(mView) {
                    @Override
                    public void onNext(GetHospitalByProvinceCityResponse.HospitalListBean hosp) {
                        mView.choiceHospital(hosp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends this subscription, so subscribing again keeps hospital
                        // choices reaching the view; each retry adds a fresh subscription through
                        // addSubscribe.
                        registerEvent();
                    }
                }));
    }

    @Override
    public void fillMemberInfo(FillMemberInfoRequest request) {
        // Unlike the lookups, the outcome is reported as state 1 with an empty message on success
        // or state 2 with the error message on failure.
        if(SystemUtil.isNetworkConnected()){
            mView.responseState(0,null);
            addSubscribe(mDataManager.fillMemberInfo(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean bean) {
                            mView.responseState(1,"");
                            mView.fillMemberInfoSuccess(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The failure state and fillMemberInfoFailure run for every error,
                            // before the 401 check, so a 401 both reports failure and asks for
                            // relogin; super.onError is never called.
                            mView.responseState(2,e.getMessage());
                            mView.fillMemberInfoFailure();
                            try {
                                if(((ApiException)e).getCode()==401){
                                    mView.relogin();
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    }));
        }else {
            mView.responseState(3,null);
        }
    }

}
