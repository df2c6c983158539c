/*
 * Fetches an article list for the subscription article screen by sending a GetArticleListBody
 * through DataManager and passing the ArticleListBean to getArticleListSuccess. The state flag
 * decides whether the view's loading, main and error states are driven. When it is false, errors
 * go to CommonSubscriber's onError, and the offline case reports responseState 3. An ApiException
 * with code 401 triggers relogin and skips the rest of the error handling.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.presenter.contract.SubscribeArticleListContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

/**信息订阅界面P层
 */

public class SubscribeArticleListPresenter extends RxPresenter<SubscribeArticleListContract.View> implements SubscribeArticleListContract.Presenter{

    /**
     * Set once by the injected constructor and used for each article list request.
     */
    private DataManager mDataManager;

    @Inject
    public SubscribeArticleListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getArticleList(GetArticleListBody prarms,boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if (state) {
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getArticleList(prarms)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<ArticleListBean>(mView) {
                        @Override
                        public void onNext(ArticleListBean bean) {
                            if (state) {
                                mView.stateMain();
                            }
                            mView.getArticleListSuccess(bean);
                        }

                        @Override
                        public void onError(Throwable e) {

                            // getArticleListFailure is reported before the 401 check, so it runs
                            // on every error path.
                            mView.getArticleListFailure();
                            try {
                                // A non-ApiException makes the cast throw. The exception is
                                // printed, and the error continues to the state branch.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            // With state true the error page gets false and the message; with
                            // state false super.onError handles the error.
                            if (state) {
                                mView.stateError(false, e.getMessage());
                            } else {
                                super.onError(e);
                            }
                        }
                    }));
        } else {
            // Offline with state true, stateError receives true and no message. Otherwise the
            // failure callback and state 3 are sent.
            if (state) {
                mView.stateError(true, null);
            } else {
                mView.getArticleListFailure();
                mView.responseState(3, null);
            }
        }
    }

}
