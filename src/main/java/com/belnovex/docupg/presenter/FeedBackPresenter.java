/*
 * Sends user feedback to the server through DataManager and reports each stage to the view as a
 * numbered response state. feedBack checks connectivity first. When offline it only sends state 3.
 * When online it sends state 0, subscribes to the request after the scheduler and result
 * transformers, and finishes with state 1 plus feedBackSuccess, or state 2 plus feedBackFailure.
 * The subscription is handed to addSubscribe from RxPresenter.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.FeedBackBody;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.presenter.contract.FeedBackContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class FeedBackPresenter extends RxPresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FeedBackPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void feedBack(FeedBackBody feedBackBody) {
        if (SystemUtil.isNetworkConnected()) {

            // State 0 is sent before the request is built, so the view can show progress until
            // onNext or onError replaces that state.
            mView.responseState(0,null);

            addSubscribe(mDataManager.feedBack(feedBackBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean response) {

                            mView.feedBackSuccess();
                            mView.responseState(1,"感谢您的反馈");

                        }

                        @Override
                        public void onError(Throwable t) {

                            // The throwable's own message is passed to state 2 unchanged, and the
                            // inherited CommonSubscriber error handler is not called here.
                            mView.responseState(2,t.getMessage());

                            mView.feedBackFailure();
                            try {
                                // A 401 ApiException also triggers relogin, after both failure
                                // callbacks have run. Any other throwable type makes this cast
                                // throw, and the catch below only prints it.
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }));
        } else {
            mView.responseState(3,null);
        }
    }

}
