/*
 * Loads the simultaneous-interpretation list from DataManager and passes it to the view through
 * getTranslateListSuccess. The showProgress flag selects between full-screen states (loading,
 * main, error) and the lighter responseState or CommonSubscriber reporting. Every failure calls
 * getTranslateListFailure first, except offline with showProgress, where only stateError(true,
 * null) appears. A 401 code then sends the view to relogin instead of showing an error.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.TranslationListRequest;
import com.belnovex.docupg.model.responseBean.TranslationListBean;
import com.belnovex.docupg.presenter.contract.TranslationListContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

/**
 * 同声传译列表
 */
public class TranslationListPresenter extends RxPresenter<TranslationListContract.View> implements TranslationListContract.Presenter {
    /**
     * Supplies the list Observable; it is set once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public TranslationListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void getTranslateList(TranslationListRequest request, boolean showProgress) {
        if (SystemUtil.isNetworkConnected()) {
            if (showProgress) {
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getTranslateList(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<TranslationListBean>(mView) {
                        @Override
                        public void onNext(TranslationListBean model) {
                            if (showProgress) {
                                // With showProgress, a successful load clears the loading state
                                // entered above before the list is handed over.
                                mView.stateMain();
                            }
                            mView.getTranslateListSuccess(model);
                        }
                        @Override
                        public void onError(Throwable throwable) {
                            // This comes before the 401 check, so the view is notified of every
                            // request failure, including one that ends in relogin.
                            mView.getTranslateListFailure();
                            try {
                                // A Throwable that is not an ApiException fails this cast; the
                                // exception is caught and printed, and the normal error display
                                // below still runs.
                                int code = ((ApiException) throwable).getCode();
                                if (code == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // With showProgress the error fills the screen; otherwise
                            // CommonSubscriber's own onError reports it.
                            if (showProgress) {
                                mView.stateError(false, throwable.getMessage());
                            } else {
                                super.onError(throwable);
                            }
                        }
                    }));
        } else {
            if (showProgress) {
                mView.stateError(true, null);
            } else {
                // Without progress, the offline case also calls the failure callback before state
                // 3, matching the error path.
                mView.getTranslateListFailure();
                mView.responseState(3, null);
            }
        }
    }


}
