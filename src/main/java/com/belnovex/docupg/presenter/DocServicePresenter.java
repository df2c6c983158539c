/*
 * Runs two independent requests through DataManager, a deal total and a money query, and drives
 * the view's screen states for each. Both methods share the same shape. When offline they show the
 * error state with the first argument true and send no request. Otherwise they show loading, pass
 * the Rx chain through RxUtil's scheduler and result transformers, register the subscription with
 * addSubscribe, and on success switch to the main state before delivering the response. A 401
 * error triggers relogin.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.WsDealTotalRequest;
import com.belnovex.docupg.model.requestBody.WsMoneyRequest;
import com.belnovex.docupg.model.responseBean.WsDealTotalReponse;
import com.belnovex.docupg.model.responseBean.WsMoneyResponse;
import com.belnovex.docupg.presenter.contract.DocServiceContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class DocServicePresenter extends RxPresenter<DocServiceContract.View> implements DocServiceContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DocServicePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getWsDealTotal(WsDealTotalRequest request) {
        if (SystemUtil.isNetworkConnected()) {

            mView.stateLoading();
            addSubscribe(
                    mDataManager.getWsDealTotal(request)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<WsDealTotalReponse>(mView) {
                                @Override
                                public void onNext(WsDealTotalReponse wsDealTotalReponse) {
                                    mView.stateMain();
                                    mView.getWsDealTotalSuccess(wsDealTotalReponse);
                                }

                                // Does not call super.onError, so CommonSubscriber's own error
                                // handling never runs here; the view only gets relogin or the
                                // error state carrying the throwable's message.
                                @Override
                                public void onError(Throwable e) {
                                    try {
                                        // A throwable that is not an ApiException fails the cast;
                                        // it is logged and handled like any other error below.
                                        if (((ApiException) e).getCode() == 401) {
                                            mView.relogin();
                                            return;
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    mView.stateError(false,e.getMessage());
                                }
                            })
            );

        } else {
            mView.stateError(true,null);
        }
    }

    @Override
    public void getWsMoney(WsMoneyRequest request) {
        if (SystemUtil.isNetworkConnected()) {
            mView.stateLoading();
            addSubscribe(
                    mDataManager.getWsMoney(request)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<WsMoneyResponse>(mView) {
                                @Override
                                public void onNext(WsMoneyResponse wsMoneyResponse) {
                                    mView.stateMain();
                                    mView.getWsMoneySuccess(wsMoneyResponse);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    try {
                                        if (((ApiException) e).getCode() == 401) {
                                            mView.relogin();
                                            return;
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    mView.stateError(false,e.getMessage());
                                }
                            })
            );

        } else {
            mView.stateError(true,null);
        }
    }
}
