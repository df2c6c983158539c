/*
 * Loads the user's bank card list and unbinds a card. Each call first checks connectivity, then
 * runs a DataManager request through the shared scheduler and result-unwrapping transformers, and
 * reports the outcome to the attached view. The state flag on getBankCardList chooses between two
 * modes: a full-page loading, main and error cycle, or a quiet reload that reports only through
 * the list failure callback and responseState. Each request's subscription is handed to
 * addSubscribe, and both methods call mView, so a view must be attached before either runs.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.BankCardListRequest;
import com.belnovex.docupg.model.requestBody.UnBindBankCardRequest;
import com.belnovex.docupg.model.responseBean.BankCardListResponse;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.presenter.contract.BankCardListContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class BankCardListPresenter extends RxPresenter<BankCardListContract.View> implements BankCardListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BankCardListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBankCardList(BankCardListRequest request, boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if (state) {
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getBankCardList(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<BankCardListResponse>(mView) {
                        @Override
                        public void onNext(BankCardListResponse response) {
                            if (state) {
                                mView.stateMain();
                            }
                            mView.getBankCardListSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The failure callback runs before any branching, so the view receives
                            // it on every error, including a 401.
                            mView.getBankCardListFailure();
                            // For an error that is not an ApiException, the cast throws
                            // ClassCastException; the catch prints it and control falls through to
                            // the state-based handling below. Only a code of 401 asks the view to
                            // log in again and returns early.
                            try {
                                int code = ((ApiException) e).getCode();
                                if (code == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception e1){e1.printStackTrace();}
                            // Full-page requests show the message as an error page with false as
                            // the first argument; quiet reloads leave the error to
                            // CommonSubscriber's own onError.
                            if (state) {
                                mView.stateError(false, e.getMessage());
                            }else{
                                super.onError(e);
                            }
                        }
                    }));
        } else {
            // Offline full-page requests call stateError with true, where the online error path
            // passes false. Offline quiet reloads get the failure callback plus responseState code
            // 3.
            if (state){
                mView.stateError(true, null);
            }else{
                mView.getBankCardListFailure();
                mView.responseState(3, null);
            }
        }
    }

    @Override
    public void unBindBancCard(UnBindBankCardRequest request) {
        if (SystemUtil.isNetworkConnected()) {

            addSubscribe(mDataManager.unBindBancCard(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean bean) {
                            mView.unBindBancCardSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.responseState(2, null);
                            super.onError(e);
                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }
}
