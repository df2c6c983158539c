/*
 * Loads one push message by id for a view and reports loading, success, failure and expired-login
 * states back to it. getPushMsgById first checks connectivity. It then subscribes to the
 * DataManager request through the two RxUtil transformers. The subscription is registered with the
 * base presenter through addSubscribe.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.responseBean.GetPushMsgByIdResponse;
import com.belnovex.docupg.presenter.contract.WebSocketContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class WebSocketPresenter extends RxPresenter<WebSocketContract.View> implements WebSocketContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public WebSocketPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getPushMsgById(String msgId) {
        // When offline, no request is made and the view only gets stateError with true as its
        // first argument.
        if (SystemUtil.isNetworkConnected()) {
            mView.stateLoading();
            addSubscribe(mDataManager.getPushMsgById(msgId).compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetPushMsgByIdResponse>(mView) {
                        @Override
                        public void onNext(GetPushMsgByIdResponse response) {
                            mView.stateMain();
                            mView.getPushMsgByIdSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every error sets the error state and calls the failure callback
                            // first, so a 401 still produces both before relogin is called.
                            mView.stateError(false, e.getMessage());
                            mView.getPushMsgByIdFailure();
                            try {
                                // The cast throws ClassCastException for errors that are not
                                // ApiException; the catch prints it and no relogin follows.
                                // super.onError is never called in this subscriber.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }));
        } else {
            mView.stateError(true, null);
        }
    }
}
