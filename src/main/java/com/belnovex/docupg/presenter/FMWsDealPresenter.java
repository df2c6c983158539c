/*
 * Loads a list for a view through DataManager.getWsDealList, using RxUtil's scheduler and result
 * transformers. The isMain flag selects between full-screen states (stateLoading, stateMain,
 * stateError) and lighter reporting through CommonSubscriber's default error handling or
 * responseState. getWsDealListFailure is sent on every failure path except an offline main load. A
 * 401 ApiException also asks the view to relogin.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.WsDelListRequest;
import com.belnovex.docupg.model.responseBean.WsDelListResponse;
import com.belnovex.docupg.presenter.contract.FMWsDealContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class FMWsDealPresenter extends RxPresenter<FMWsDealContract.View>implements FMWsDealContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FMWsDealPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void getWsDealList(WsDelListRequest request, final boolean isMain) {
        if (SystemUtil.isNetworkConnected()) {
            if(isMain){
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getWsDealList(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<WsDelListResponse>(mView) {
                        @Override
                        public void onNext(WsDelListResponse response) {
                            if(isMain){
                                mView.stateMain();
                            }
                            mView.getWsDealListSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failure is signalled before any state change; non-main errors use
                            // CommonSubscriber's default display, and the 401 check runs
                            // afterwards in both cases.
                            mView.getWsDealListFailure();
                            if(isMain){
                                mView.stateError(false,e.getMessage());
                            }else {
                                super.onError(e);
                            }
                            try {
                                if(((ApiException)e).getCode()==401){
                                    mView.relogin();
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    }));
        } else {
            // An offline main load shows only stateError(true, null); unlike the non-main path, it
            // does not call getWsDealListFailure.
            if(isMain){
                mView.stateError(true, null);
            }else {
                mView.getWsDealListFailure();
                mView.responseState(3,null);
            }
        }
    }
}
