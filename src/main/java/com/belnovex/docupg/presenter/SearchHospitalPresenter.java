/*
 * Sends a GetHospitalByProvinceCityRequest through DataManager and passes the response to the
 * view's searchSuccess. The state flag decides how progress and errors are shown. When it is true,
 * the view's loading, main and error states are driven. When it is false, those states are left
 * alone, and errors go to CommonSubscriber's onError or, when offline, to responseState 3. An
 * ApiException with code 401 asks the view to log in again.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.GetHospitalByProvinceCityRequest;
import com.belnovex.docupg.model.responseBean.GetHospitalByProvinceCityResponse;
import com.belnovex.docupg.presenter.contract.SearchHospitalContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

/**
 * 选择医院界面P层
 */

public class SearchHospitalPresenter extends RxPresenter<SearchHospitalContract.View> implements SearchHospitalContract.Presenter {

    /**
     * Set once by the injected constructor and used for every search request.
     */
    private DataManager mDataManager;

    @Inject
    public SearchHospitalPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void searchHospital(GetHospitalByProvinceCityRequest prarms,boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if(state){
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getHospitalByProvinceCity(prarms)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetHospitalByProvinceCityResponse>(mView) {
                        @Override
                        public void onNext(GetHospitalByProvinceCityResponse bean) {
                            if(state){
                                mView.stateMain();
                            }
                            mView.searchSuccess(bean);
                        }

                        @Override
                        public void onError(Throwable e) {

                            // searchFailure is reported first on every error path, including a 401
                            // that returns early.
                            mView.searchFailure();
                            try {
                                // Any error that is not an ApiException makes this cast throw. The
                                // exception is caught and printed, so the error still reaches the
                                // state-dependent handling below.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }
                            // With state true the page error is shown with false as its first
                            // argument and the error's message. With state false, super.onError
                            // handles the error instead.
                            if(state){
                                mView.stateError(false,e.getMessage());
                            }else {
                                super.onError(e);
                            }
                        }
                    }));
        } else {
            // Offline with state true, stateError gets true and no message. With state false, the
            // failure callback and state 3 are reported instead.
            if(state){
                mView.stateError(true,null);
            }else {
                mView.searchFailure();
                mView.responseState(3, null);
            }
        }
    }
}
