/*
 * Loads FAQ content for the FAQ screen. getFAQ checks connectivity, sends the DataManager request
 * through RxUtil's scheduler and result-handling transformers, and registers the subscription with
 * addSubscribe. The boolean state chooses whether the call drives the view's full-screen loading,
 * main and error states or leaves errors to CommonSubscriber and responseState. Whenever the FAQ
 * is not loaded, online or offline, getFAQFailure is called, except in the offline case with state
 * true.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.FAQBody;
import com.belnovex.docupg.model.responseBean.FAQBean;
import com.belnovex.docupg.presenter.contract.FAQContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class FAQPresenter extends RxPresenter<FAQContract.View> implements FAQContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public FAQPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getFAQ(FAQBody faqBody, final boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if (state)
                mView.stateLoading();
            addSubscribe(mDataManager.getFAQ(faqBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<FAQBean>(mView) {
                        @Override
                        public void onNext(FAQBean faqBean) {
                            // The screen leaves its loading state before getFAQSuccess hands over
                            // the data.
                            if (state) {
                                mView.stateMain();
                            }
                            mView.getFAQSuccess(faqBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Called first on every request error, including a 401.
                            mView.getFAQFailure();
                            // The error is shown before the 401 check, so a 401 reaches both this
                            // error display and then relogin.
                            if (state) {
                                mView.stateError(false, e.getMessage());
                            } else {
                                super.onError(e);
                            }
                            try {
                                // A throwable that is not an ApiException fails this cast, and the
                                // catch prints it; since the error was already reported above,
                                // nothing more happens for it.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception el) {
                                el.printStackTrace();
                            }
                        }
                    }));
        } else {
            // With state true only the offline error state is shown; getFAQFailure is not called
            // on this branch.
            if (state) {
                mView.stateError(true, null);
            } else {
                // With state false the view gets both the failure callback and code 3 with no
                // message.
                mView.getFAQFailure();
                mView.responseState(3, null);
            }
        }
    }
}
