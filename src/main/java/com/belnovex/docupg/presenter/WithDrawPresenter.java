/*
 * Drives a withdrawal screen. It submits withdrawal requests and also listens on RxBus for a bank
 * card chosen elsewhere. Attaching the view starts the bus listener. withDraw reports progress
 * through responseState codes 0 to 3 and sends the user to log in again on a 401 reply. Both
 * subscriptions are registered with the base presenter through addSubscribe.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.WithDrawRequest;
import com.belnovex.docupg.model.responseBean.BankCardListResponse;
import com.belnovex.docupg.model.responseBean.WithDrawResponse;
import com.belnovex.docupg.presenter.contract.WithDrawContract;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class WithDrawPresenter extends RxPresenter<WithDrawContract.View> implements WithDrawContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public WithDrawPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(WithDrawContract.View view) {
        // registerEvent runs after the base attach and adds a new bus subscription on every
        // attach, so attaching twice to one presenter gives two listeners.
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
        // Only events of type BankCardListResponse.BbindBankcardExpListBean reach this subscriber,
        // and each one is passed straight to choiceBankCardSuccess.
        addSubscribe(RxBus.getDefault().toFlowable(BankCardListResponse.BbindBankcardExpListBean.class)
                .compose(RxUtil.<BankCardListResponse.BbindBankcardExpListBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BankCardListResponse.BbindBankcardExpListBean>(mView) {
                    @Override
                    public void onNext(BankCardListResponse.BbindBankcardExpListBean bean) {
                        mView.choiceBankCardSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An RxJava stream that has signalled an error delivers nothing more. So
                        // after super.onError handles the error, the listener subscribes again to
                        // keep receiving card choices.
                        registerEvent();
                    }
                }));

    }

    @Override
    public void withDraw(WithDrawRequest withDrawRequest) {
        if (SystemUtil.isNetworkConnected()) {
            // Codes used here: 0 before sending, 1 with a fixed success message, 2 on any error,
            // and 3 when offline, in which case nothing is sent.
            mView.responseState(0, null);
            // The type arguments show that the DataManager call emits
            // MyHttpResponse<WithDrawResponse> and that handleResult turns it into
            // WithDrawResponse for onNext.
            addSubscribe(mDataManager.withDraw(withDrawRequest).compose(RxUtil.<MyHttpResponse<WithDrawResponse>>rxSchedulerHelper())
                    .compose(RxUtil.<WithDrawResponse>handleResult())
                    .subscribeWith(new CommonSubscriber<WithDrawResponse>(mView) {
                        @Override
                        public void onNext(WithDrawResponse response) {
                            mView.withDrawSuccess(response);
                            mView.responseState(1, "提现成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.responseState(2, null);
                            try {
                                // A 401 ApiException triggers relogin and returns early, skipping
                                // super.onError. Any other code falls through to super.onError. So
                                // does an error that is not an ApiException, after its failed cast
                                // is caught and printed.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            super.onError(e);

                        }
                    }));

        } else {
            mView.responseState(3, null);
        }
    }
}
