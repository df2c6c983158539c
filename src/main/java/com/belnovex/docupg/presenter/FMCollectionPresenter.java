/*
 * Loads the article list for the collection screen. getArticleList checks connectivity and sends
 * the DataManager request through RxUtil's scheduler and result-handling transformers, registering
 * the subscription with addSubscribe. When state is true the call drives the view's loading, main
 * and error states. When state is false, errors go to CommonSubscriber's default handling or to
 * responseState. A 401 ApiException triggers relogin and skips the remaining error display.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.presenter.contract.FMCollectionContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class FMCollectionPresenter extends RxPresenter<FMCollectionContract.View> implements
        FMCollectionContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public FMCollectionPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getArticleList(GetArticleListBody getArticleListBody, final boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if (state)
                mView.stateLoading();
            addSubscribe(mDataManager.getArticleList(getArticleListBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<ArticleListBean>(mView) {
                        @Override
                        public void onNext(ArticleListBean articleListBean) {
                            // stateMain is sent before getArticleListSuccess so the list appears
                            // in the main state.
                            if (state) {
                                mView.stateMain();
                            }
                            mView.getArticleListSuccess(articleListBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // getArticleListFailure runs on every error, before the 401 check, so
                            // even a relogin case notifies the view of the failure.
                            mView.getArticleListFailure();
                            try {
                                // A non-ApiException error fails this cast and the caught
                                // exception is printed, so that error continues to the state-based
                                // handling below.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception el) {
                                el.printStackTrace();
                            }
                            // With state true the message replaces the screen; with state false
                            // CommonSubscriber's onError reports it.
                            if (state) {
                                mView.stateError(false, e.getMessage());
                            } else {
                                super.onError(e);
                            }
                        }
                    }));
        } else {
            // Offline with state true shows only the offline error state and does not call
            // getArticleListFailure.
            if (state) {
                mView.stateError(true, null);
            } else {
                // Offline with state false sends both the failure callback and code 3 with no
                // message.
                mView.getArticleListFailure();
                mView.responseState(3, null);
            }
        }
    }
}
