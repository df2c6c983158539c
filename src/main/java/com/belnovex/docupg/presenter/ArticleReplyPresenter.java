/*
 * Drives a reply list: loading the replies for a comment and posting a comment or reply. Each call
 * checks the network, sends one DataManager request through RxUtil's scheduler and result-handling
 * transformers, and registers it with addSubscribe. The state flag of getCommon chooses between
 * full-screen loading, content and error states and the lighter numbered response states. Posting
 * uses response states 0, 1 and 2, or 3 when offline. A 401 error asks the view to log in again in
 * both handlers.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetReplyBody;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.GetCommentBean;
import com.belnovex.docupg.presenter.contract.ArticleReplyContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class ArticleReplyPresenter extends RxPresenter<ArticleReplyContract.View> implements ArticleReplyContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ArticleReplyPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * With state true the page moves through stateLoading, stateMain and stateError. With state
     * false only the view callbacks and either the default error handling or response state 3 are
     * used.
     */
    @Override
    public void getCommon(GetReplyBody body, boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if (state) {
                mView.stateLoading();
            }

            addSubscribe(mDataManager.getCommon(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetCommentBean>(mView) {
                        @Override
                        public void onNext(GetCommentBean data) {
                            if (state) {
                                mView.stateMain();
                            }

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

                            if (state) {
                                mView.stateError(false, t.getMessage());
                            } else {
                                super.onError(t);
                            }
                            // Runs after either error branch, so the view hears of the failure
                            // both with and without page states. A 401 skips it through the early
                            // return.
                            mView.getCommentFailure();
                        }
                    })
            );
        } else {
            // Offline with state true shows the page error with true as its first argument. With
            // state false the view gets the failure callback and response state 3.
            if (state) {
                mView.stateError(true, null);
            } else {
                mView.getCommentFailure();
                mView.responseState(3, null);
            }
        }
    }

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
                            mView.responseState(1, "感谢评论!");
                            mView.commentOrReplySuccess(data);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // State 2 is sent before the 401 check, so even a relogin is preceded
                            // by the failure text. Non-401 errors then also reach super.onError.
                            mView.responseState(2, "请稍后再试!");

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
}
