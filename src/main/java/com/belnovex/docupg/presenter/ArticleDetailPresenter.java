/*
 * Drives an article detail screen: loading the article and its comments, subscribing to,
 * collecting and liking it, and posting a comment or reply. Every action first checks the network,
 * then sends one DataManager request through RxUtil's scheduler and result-handling transformers
 * and registers the subscription with addSubscribe. Success goes to a matching view callback.
 * Errors with an ApiException code of 401 ask the view to log in again, and other errors go to
 * CommonSubscriber's default handling or to the view's full-screen error state. Methods taking a
 * state flag switch between full-screen loading, content and error states and the lighter numbered
 * response states.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetCommentBody;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetCommentBean;
import com.belnovex.docupg.presenter.contract.ArticleDetailContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class ArticleDetailPresenter extends RxPresenter<ArticleDetailContract.View> implements ArticleDetailContract.Presenter {
    /**
     * Source of every request this presenter sends, set once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public ArticleDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * When state is true the whole page is managed: stateLoading before the request, stateMain on
     * success and stateError on failure. When false the page is left as it is, and failures go
     * through getArticleDetailFailure plus either the default error handling or response state 3.
     */
    @Override
    public void getArticleDetail(BaseIdBody body, boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if (state) {
                mView.stateLoading();
            }

            addSubscribe(mDataManager.getArticleDetail(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<ArticleDetailBean>(mView) {
                        @Override
                        public void onNext(ArticleDetailBean data) {
                            if (state) {
                                mView.stateMain();
                            }

                            mView.getArticleDetailSuccess(data);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Called first, so the view learns of the failure on every error path,
                            // a 401 included.
                            mView.getArticleDetailFailure();

                            // A 401 asks the view to log in again and skips the error display
                            // below. Errors that are not an ApiException fail the cast and are
                            // only logged.
                            try {
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The first argument of stateError is false here for a failed request
                            // and true in the offline branch below, and this page error shows the
                            // throwable's message.
                            if (state) {
                                mView.stateError(false, t.getMessage());
                            } else {
                                super.onError(t);
                            }
                        }
                    })
            );
        } else {
            // Offline with state true, the view gets only the offline page error. With state false
            // it gets both the failure callback and response state 3.
            if (state) {
                mView.stateError(true, null);
            } else {
                mView.getArticleDetailFailure();
                mView.responseState(3, null);
            }
        }
    }

    /**
     * Loads comments without any page state. On a non-401 error the default handling runs before
     * getCommentFailure, and on a 401 getCommentFailure is skipped because the handler returns
     * early.
     */
    @Override
    public void getCommon(GetCommentBody body) {
        if (SystemUtil.isNetworkConnected()) {
            addSubscribe(mDataManager.getCommon(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetCommentBean>(mView) {
                        @Override
                        public void onNext(GetCommentBean data) {
                            mView.getCommentSuccess(data);
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            super.onError(t);
                            mView.getCommentFailure();
                        }
                    })
            );
        } else {
            mView.responseState(3, null);
        }
    }

    /**
     * subscribe, collect and like below share one shape: the success callback receives no data
     * from the returned CommonBean, a 401 asks for relogin, other errors go to the default
     * handling, and offline gives response state 3 only.
     */
    @Override
    public void subscribe(BaseIdBody body) {
        if (SystemUtil.isNetworkConnected()) {
            addSubscribe(mDataManager.subscribe(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean data) {
                            mView.subscribeSuccess();
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            super.onError(t);
                        }
                    })
            );
        } else {
            mView.responseState(3, null);
        }
    }

    @Override
    public void collect(BaseIdBody body) {
        if (SystemUtil.isNetworkConnected()) {
            addSubscribe(mDataManager.collect(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean data) {
                            mView.collectSuccess();
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            super.onError(t);
                        }
                    })
            );
        } else {
            mView.responseState(3, null);
        }
    }

    @Override
    public void like(BaseIdBody body) {
        if (SystemUtil.isNetworkConnected()) {
            addSubscribe(mDataManager.like(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean data) {
                            mView.likeSuccess();
                        }

                        @Override
                        public void onError(Throwable t) {
                            try {
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            super.onError(t);
                        }
                    })
            );
        } else {
            mView.responseState(3, null);
        }
    }

    /**
     * Shows response state 0 before posting, then either 1 with a success text and the returned
     * comment list, or 2 with a failure text.
     */
    @Override
    public void commentOrReply(CommentOrReplyBody body) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0, null);

            addSubscribe(mDataManager.commentOrReply(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommentListBean>(mView) {
                        @Override
                        public void onNext(CommentListBean data) {
                            mView.responseState(1, "评论成功");
                            mView.commentOrReplySuccess(data);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // This handler never calls super.onError, so after state 2 the only
                            // further reaction is relogin on a 401. Other errors are logged only
                            // when the cast to ApiException fails.
                            mView.responseState(2, "评论失败");

                            try {
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
            );
        } else {
            mView.responseState(3, null);
        }
    }
}
