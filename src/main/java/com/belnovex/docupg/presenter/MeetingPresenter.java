/*
 * Loads a meeting article's detail and a page of meeting articles through DataManager for
 * MeetingContract.View. Both methods take a state flag that picks how progress and errors are
 * shown. When it is true they use the full-screen stateLoading, stateMain and stateError calls.
 * When it is false, request errors go to the base CommonSubscriber handler, and offline calls
 * report responseState(3). A 401 from the server sends the view to relogin in both, and no request
 * is made when SystemUtil reports no network.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.MeetArtListBody;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.presenter.contract.MeetingContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MeetingPresenter extends RxPresenter<MeetingContract.View> implements MeetingContract.Presenter {

    /**
     * Assigned only by the injected constructor; supplies both article requests.
     */
    private DataManager mDataManager;

    @Inject
    public MeetingPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * With state true the view is put into its loading state before the request. Success only
     * forwards the bean; this method does not call stateMain itself.
     */
    @Override
    public void getArticleDetail(BaseIdBody requestBody, final boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if (state) {
                mView.stateLoading();
            }
            Disposable disposable = mDataManager.getArticleDetail(requestBody)
                    .compose(RxUtil.<MyHttpResponse<ArticleDetailBean>>rxSchedulerHelper())
                    .compose(RxUtil.<ArticleDetailBean>handleResult())
                    .subscribeWith(new CommonSubscriber<ArticleDetailBean>(mView) {
                        @Override
                        public void onNext(ArticleDetailBean articleDetailBean) {
                            mView.getArticleDetailSuccess(articleDetailBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A 401 triggers relogin and skips the state-dependent error display
                            // below.
                            // Errors that are not ApiException fail the cast here and are only
                            // printed.
                            try {
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            // stateError(false, message) marks a failed request, while the offline
                            // branch below passes true with no message.
                            if (state) {
                                mView.stateError(false, e.getMessage());
                            } else {
                                super.onError(e);
                            }
                        }
                    });
            addSubscribe(disposable);
        } else {
            if (state) {
                mView.stateError(true, null);
            } else {
                mView.responseState(3, null);
            }
        }
    }

    /**
     * Unlike getArticleDetail, this method shows no stateLoading even when state is true, but it
     * calls stateMain on success before delivering the list.
     */
    @Override
    public void getArticleList(MeetArtListBody requestBody, final boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            Disposable disposable = mDataManager.getMeetArtList(requestBody)
                    .compose(RxUtil.<MyHttpResponse<ArticleListBean>>rxSchedulerHelper())
                    .compose(RxUtil.<ArticleListBean>handleResult())
                    .subscribeWith(new CommonSubscriber<ArticleListBean>(mView) {
                        @Override
                        public void onNext(ArticleListBean articleListBean) {
                            if (state) {
                                mView.stateMain();
                            }
                            mView.getArticleListSuccess(articleListBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // getArticleListFailure fires first on every error, including a 401
                            // that then goes on to relogin.
                            mView.getArticleListFailure();
                            try {
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            if (state) {
                                mView.stateError(false, e.getMessage());
                            } else {
                                super.onError(e);
                            }
                        }
                    });
            addSubscribe(disposable);
        } else {
            if (state) {
                mView.stateError(true, null);
            } else {
                mView.getArticleListFailure();
                mView.responseState(3, null);
            }
        }

    }

}
