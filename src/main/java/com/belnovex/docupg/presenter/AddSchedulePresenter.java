/*
 * Submits a new schedule through DataManager and reports progress to the view as numbered response
 * states: 0 just before the request, 1 with a success text, 2 with a failure text, and 3 when
 * there is no network. The request runs through RxUtil's scheduler and result-handling
 * transformers, and its subscription is handed to the base presenter's addSubscribe. On success
 * the view is also told addScheduleSuccess, and on a 401 error it is told to log in again.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.AddScheduleRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.presenter.contract.AddScheduleContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class AddSchedulePresenter extends RxPresenter<AddScheduleContract.View> implements AddScheduleContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public AddSchedulePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void addSchedule(AddScheduleRequest request) {
        // With no connection no request is sent, and the view only receives state 3 with no
        // message.
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0, null);

            addSubscribe(mDataManager.addSchedule(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean scheduleListBean) {
                            mView.responseState(1, "提交成功");
                            mView.addScheduleSuccess();
                        }

                        @Override
                        public void onError(Throwable t) {
                            mView.responseState(2, "提交失败");

                            // State 2 has already been sent, so a 401 shows the failure text and
                            // then relogin instead of the default error handling. An error that is
                            // not an ApiException fails the cast, is only logged, and then reaches
                            // super.onError.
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
                    })
            );
        } else {
            mView.responseState(3, null);
        }
    }
}
