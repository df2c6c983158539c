/*
 * Loads income data for the view through three independent DataManager requests: a ws money
 * figure, an income record list and ws types. Each method checks connectivity first. When online,
 * it subscribes to its request after the scheduler and result transformers and hands the
 * subscription to addSubscribe. The methods share only mDataManager and mView, so they can be
 * called in any order. Every error handler checks for a 401 ApiException and calls relogin,
 * returning before the rest of the error handling.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.GetWsTypeRequest;
import com.belnovex.docupg.model.requestBody.InComeRequest;
import com.belnovex.docupg.model.requestBody.WsMoneyRequest;
import com.belnovex.docupg.model.responseBean.GetWsTypeResponse;
import com.belnovex.docupg.model.responseBean.InComeResponse;
import com.belnovex.docupg.model.responseBean.WsMoneyResponse;
import com.belnovex.docupg.presenter.contract.IncomeContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class IncomePresenter extends RxPresenter<IncomeContract.View> implements IncomeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public IncomePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * When needShowLoading is true, loading is shown first and main on success. When offline, it
     * picks stateError(true, ...) over responseState(3).
     */
    @Override
    public void getWsMoney(WsMoneyRequest wsMoneyRequest, boolean needShowLoading) {
        if (SystemUtil.isNetworkConnected()) {

            if (needShowLoading) {
                mView.stateLoading();
            }

            addSubscribe(mDataManager.getWsMoney(wsMoneyRequest)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<WsMoneyResponse>(mView) {
                        @Override
                        public void onNext(WsMoneyResponse response) {

                            if (needShowLoading) {
                                mView.stateMain();
                            }

                            mView.getWsMoneySuccess(response);

                        }

                        @Override
                        public void onError(Throwable t) {

                            try {
                                // Any error that is not an ApiException makes this cast throw. The
                                // catch prints it, and control continues to stateError below.
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Errors other than 401 go to stateError(false, ...) whatever
                            // needShowLoading was. The default CommonSubscriber handling is not
                            // called.
                            mView.stateError(false, t.getMessage());
                        }
                    }));
        } else {

            if (needShowLoading) {
                mView.stateError(true, null);
            } else {
                // Without the loading page, being offline only sends state 3. No stateError or
                // failure callback is made in this case.
                mView.responseState(3, null);
            }
        }
    }

    @Override
    public void getIncomeRecord(InComeRequest inComeRequest) {
        if (SystemUtil.isNetworkConnected()) {
            // This request shows no loading state. The view learns the result only through
            // getIncomeRecordSuccess or getIncomeRecordFailure.
            addSubscribe(mDataManager.getIncomeRecord(inComeRequest)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<InComeResponse>(mView) {
                        @Override
                        public void onNext(InComeResponse response) {

                            mView.getIncomeRecordSuccess(response);

                        }

                        @Override
                        public void onError(Throwable t) {

                            // getIncomeRecordFailure is called before the 401 check, so a failure
                            // callback runs even when relogin follows.
                            mView.getIncomeRecordFailure();

                            try {
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Errors other than 401 reach the inherited CommonSubscriber handler
                            // after the failure callback has already run.
                            super.onError(t);
                        }
                    }));
        } else {
            // When offline, the record list is told it failed before state 3 is sent, which is the
            // same order as an online failure.
            mView.getIncomeRecordFailure();
            mView.responseState(3, null);
        }
    }

    @Override
    public void getWsType(GetWsTypeRequest getWsTypeRequest) {
        if (SystemUtil.isNetworkConnected()) {
            // Unlike the other two requests, this one has no failure callback on the view. Errors
            // other than 401 go only to the inherited handler, and being offline only sends state
            // 3.
            addSubscribe(mDataManager.getWsType(getWsTypeRequest)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetWsTypeResponse>(mView) {
                        @Override
                        public void onNext(GetWsTypeResponse response) {

                            mView.getWsTypeSuccess(response);

                        }

                        @Override
                        public void onError(Throwable t) {

                            try {
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            super.onError(t);
                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }
}
