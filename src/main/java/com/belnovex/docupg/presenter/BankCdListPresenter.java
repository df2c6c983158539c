/*
 * Fetches a list through DataManager.getBankCdList and hands the response to the attached view.
 * The flow is connectivity check, optional loading page, then result unwrapping on the shared
 * schedulers. The boolean state chooses between full-page states and a quiet reload that reports
 * only through getBankCdListFailure and responseState.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.BankCdListRequest;
import com.belnovex.docupg.model.responseBean.BankCdListResponse;
import com.belnovex.docupg.presenter.contract.BankCdListContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class BankCdListPresenter extends RxPresenter<BankCdListContract.View> implements BankCdListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BankCdListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBankCdList(BankCdListRequest request, boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if (state) {
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getBankCdList(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<BankCdListResponse>(mView) {
                        @Override
                        public void onNext(BankCdListResponse response) {
                            if (state) {
                                mView.stateMain();
                            }
                            mView.getBankCdListSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.getBankCdListFailure();
                            // An error that is not an ApiException makes the cast throw; the
                            // exception is printed and swallowed, and the error continues to the
                            // state-based handling below. A 401 triggers relogin and returns,
                            // skipping both the error page and CommonSubscriber.
                            try {
                                int code = ((ApiException) e).getCode();
                                if (code == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception e1){e1.printStackTrace();}
                            // Full-page requests show the message as an error page; quiet reloads
                            // leave the error to CommonSubscriber's own onError.
                            if (state) {
                                mView.stateError(false, e.getMessage());
                            }else{
                                super.onError(e);
                            }
                        }
                    }));
        } else {
            // Offline full-page requests get stateError(true, null). Offline quiet reloads get the
            // same failure callback as the online error path, plus responseState code 3.
            if (state){
                mView.stateError(true, null);
            }else{
                mView.getBankCdListFailure();
                mView.responseState(3, null);
            }
        }
    }
}
