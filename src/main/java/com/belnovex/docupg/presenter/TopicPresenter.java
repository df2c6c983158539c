/*
 * Loads the course home screen, which shows a banner list and an article list fetched from
 * DataManager, each reported through its own view callback. The showProgress flag picks between
 * full-screen states (stateLoading, stateMain, stateError) and the lighter responseState or
 * CommonSubscriber reporting. A failure whose ApiException code is 401 sends the view to relogin
 * instead of showing an error. Unlike TopicMeetPresenter's version, getArticleList here enters the
 * loading state itself, so it can be used on its own.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.presenter.contract.TopicContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

/**
 * 医生课程首页
 */
public class TopicPresenter extends RxPresenter<TopicContract.View> implements TopicContract.Presenter {
    /**
     * Supplies the banner and article Observables; it is set once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public TopicPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBanner(BannerBody body, boolean showProgress) {
        if (SystemUtil.isNetworkConnected()) {
            if (showProgress) {
                // getBanner never calls stateMain, so a loading state entered here is cleared in
                // this presenter only by a successful getArticleList with showProgress true.
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getBanner(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<BannerBean>(mView) {
                        @Override
                        public void onNext(BannerBean model) {
                            mView.getBannerSuccess(model);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A Throwable that is not an ApiException makes this cast throw; the
                            // catch prints it, and execution continues to the ordinary error
                            // display.
                            try {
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
                // true marks the no-network case; failed requests pass false with the exception's
                // message.
                mView.stateError(true, null);
            } else {
                mView.responseState(3, null);
            }
        }
    }

    @Override
    public void getArticleList(GetArticleListBody body, boolean showProgress) {
        if (SystemUtil.isNetworkConnected()) {
            if (showProgress) {
                // Both requests may show loading when called with showProgress, and this one also
                // clears it on success.
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getArticleList(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<ArticleListBean>(mView) {
                        @Override
                        public void onNext(ArticleListBean model) {
                            if (showProgress) {
                                mView.stateMain();
                            }
                            mView.getArticleListSuccess(model);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The view is told of the failure before the 401 check, so this
                            // callback fires for every error, including one that leads to relogin.
                            mView.getArticleListFailure();
                            try {
                                int code = ((ApiException) throwable).getCode();
                                if (code == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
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
                // Without progress, the offline case mirrors the error path by calling
                // getArticleListFailure as well as state 3.
                mView.getArticleListFailure();
                mView.responseState(3, null);
            }
        }
    }

}
