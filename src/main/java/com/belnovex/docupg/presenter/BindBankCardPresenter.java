/*
 * Drives adding a bank card: it submits the binding request, requests a verification code, and
 * listens on the default RxBus for WxssCdBean events. Both network calls report progress through
 * responseState: 0 before the request, 1 with a message on success, 2 on failure, and 3 when
 * offline. The bus listener is started from attachView, so it exists only once a view is attached.
 * It is handed to addSubscribe like the requests.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.BindBankCardRequest;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.responseBean.BankCdListResponse;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetCodeBean;
import com.belnovex.docupg.presenter.contract.BindBankCardContract;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class BindBankCardPresenter extends RxPresenter<BindBankCardContract.View> implements BindBankCardContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BindBankCardPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(BindBankCardContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    @Override
    public void bindBankCard(BindBankCardRequest request) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0, null);
            addSubscribe(mDataManager.bindBankCard(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean bean) {
                            mView.bindBankCardSuccess();
                            mView.responseState(1, "添加成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // State 2 is reported on every error, before the 401 check. A 401 then
                            // only asks for relogin and skips CommonSubscriber's handling. Any
                            // other error falls through to super.onError, including one that is
                            // not an ApiException and fails the cast.
                            mView.responseState(2, null);
                            try {
                                int code = ((ApiException) e).getCode();
                                if (code == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception e1){e1.printStackTrace();}
                            super.onError(e);
                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }

    @Override
    public void getCode(GetCodeBody body) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0, "获取验证码...");
            addSubscribe(mDataManager.getCode(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetCodeBean>(mView) {
                        @Override
                        public void onNext(GetCodeBean bean) {
                            mView.responseState(1, "验证码已发送");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Here super.onError runs first and state 2 follows with the error's
                            // own message. No 401 check is made, unlike in bindBankCard.
                            super.onError(e);
                            mView.responseState(2, e.getMessage());
                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }

    /**
     * Forwards each WxssCdBean posted on the default RxBus to choiceBankSuccess, using the
     * scheduler set by rxSchedulerHelper. Each call adds one more subscription: one per
     * attachView, plus one after each error.
     */
    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(BankCdListResponse.WxssCdBean.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BankCdListResponse.WxssCdBean>(mView) {
                    @Override
                    public void onNext(BankCdListResponse.WxssCdBean bean) {
                        mView.choiceBankSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // an error ends the subscription, so subscribe again
                        registerEvent();
                    }
                }));
    }
}
