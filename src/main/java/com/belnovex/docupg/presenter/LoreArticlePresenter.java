/*
 * Loads a page of articles and reports the result either through the page state view or through
 * lighter callbacks, depending on needShowLoading. getArticleList checks connectivity and shows
 * loading if asked. It then subscribes to the DataManager article request after the scheduler and
 * result transformers, passing the subscription to addSubscribe. On success the view receives
 * getArticleListSuccess, after stateMain when loading was shown. On failure the view first gets
 * getArticleListFailure, then relogin for a 401, and otherwise the error path that matches
 * needShowLoading.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.presenter.contract.LoreArticleContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class LoreArticlePresenter extends RxPresenter<LoreArticleContract.View> implements LoreArticleContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LoreArticlePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * When needShowLoading is true, the page state view shows loading, main and error. When false,
     * errors go through getArticleListFailure, the default handling or responseState(3).
     */
    @Override
    public void getArticleList(GetArticleListBody getArticleListBody, boolean needShowLoading) {
        if (SystemUtil.isNetworkConnected()) {

            if (needShowLoading) {
                mView.stateLoading();
            }

            addSubscribe(mDataManager.getArticleList(getArticleListBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<ArticleListBean>(mView) {
                        @Override
                        public void onNext(ArticleListBean response) {

                            if (needShowLoading) {
                                mView.stateMain();
                            }

                            mView.getArticleListSuccess(response);

                        }

                        @Override
                        public void onError(Throwable t) {

                            // The failure callback runs before the 401 check, so the article list
                            // is reported as failed even when relogin follows.
                            mView.getArticleListFailure();

                            try {
                                // Any error that is not an ApiException makes this cast throw. The
                                // catch prints it, and control continues to the branch below.
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (needShowLoading) {
                                mView.stateError(false, t.getMessage());
                            } else {
                                // With the page state left alone, the inherited CommonSubscriber
                                // onError handles the throwable.
                                super.onError(t);
                            }

                        }
                    }));
        } else {

            // Offline with loading, stateError(true, null) shows a network error on the page.
            // Otherwise the view gets getArticleListFailure followed by state 3.
            if (needShowLoading) {
                mView.stateError(true, null);
            } else {
                mView.getArticleListFailure();
                mView.responseState(3, null);
            }

        }
    }
}
