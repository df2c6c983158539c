/*
 * Loads the day-hot-month data for a view through DataManager and reports the outcome in one of
 * two ways, chosen per call by a flag. A request starts only when SystemUtil reports a network
 * connection. The Rx chain passes through RxUtil's scheduler and result-handling transformers, and
 * the subscription is registered with RxPresenter's addSubscribe. A 401 error sends the view to
 * relogin and skips the rest of the error handling.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.DayHotMonthBody;
import com.belnovex.docupg.model.responseBean.DayHotMonthBean;
import com.belnovex.docupg.presenter.contract.DayHotMonthContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class DayHotMonthPresenter extends RxPresenter<DayHotMonthContract.View> implements DayHotMonthContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DayHotMonthPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getDayHotMonth(DayHotMonthBody body, boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if(state)mView.stateLoading();
            addSubscribe(
                    mDataManager.getDayHotMonth(body)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<DayHotMonthBean>(mView) {
                                @Override
                                public void onNext(DayHotMonthBean dayHotMonthBean) {
                                    if(state)mView.stateMain();
                                    mView.getDayHotMonthSuccess(dayHotMonthBean);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Runs first on every error, including 401, so the view hears
                                    // of the failure before any relogin.
                                    mView.getDayHotMonthFailure();
                                    try {
                                        // A throwable that is not an ApiException fails this cast;
                                        // the catch below logs it and control falls through to the
                                        // generic error path.
                                        if (((ApiException) e).getCode() == 401) {
                                            mView.relogin();
                                            return;
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    if(state)
                                        mView.stateError(false,e.getMessage());
                                    else
                                        super.onError(e);
                                }
                            })
            );

        } else {
            // Offline with state true shows the error screen with the first argument true and no
            // failure callback. With state false the view gets the failure callback and then
            // responseState code 3.
            if(state)
                mView.stateError(true,null);
            else {
                mView.getDayHotMonthFailure();
                mView.responseState(3,null);
            }
        }

    }
}
