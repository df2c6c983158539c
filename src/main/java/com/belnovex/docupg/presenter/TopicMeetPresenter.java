/*
 * Loads the conference home screen: banners, the list of meeting years and an article list, each
 * fetched from DataManager and delivered through its own success callback on the view. Every
 * method takes a showProgress flag that chooses how failures appear. When it is true, full-screen
 * state views are shown through stateError; when it is false, the responseState or
 * CommonSubscriber path is used. A server failure carrying ApiException code 401 skips both and
 * asks the view to relogin. Within this presenter, only getBanner enters the loading state, and
 * only a successful getArticleList with showProgress true calls stateMain.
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
import com.belnovex.docupg.model.responseBean.MeetingYearsBean;
import com.belnovex.docupg.presenter.contract.TopicMeetContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

/**
 * 医生大会首页
 */
public class TopicMeetPresenter extends RxPresenter<TopicMeetContract.View> implements TopicMeetContract.Presenter {
    /**
     * Supplies the banner, meeting-year and article Observables; it is assigned once in the
     * constructor.
     */
    private DataManager mDataManager;

    @Inject
    public TopicMeetPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBanner(BannerBody body, boolean showProgress) {
        if (SystemUtil.isNetworkConnected()) {
            if (showProgress) {
                // Only this request enters the loading state, so getBanner with showProgress false
                // refreshes the banners without changing the screen state.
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
                            // The cast assumes an ApiException. Any other Throwable throws
                            // ClassCastException here, which is caught and printed, so control
                            // falls through to the normal error display below.
                            try {
                                int code = ((ApiException) throwable).getCode();
                                // 401 is HTTP Unauthorized, so relogin replaces any error display
                                // and the early return skips the lines below.
                                if (code == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // With showProgress, the failure fills the screen through
                            // stateError(false, message); otherwise CommonSubscriber's own onError
                            // handles it.
                            if (showProgress) {
                                mView.stateError(false, throwable.getMessage());
                            } else {
                                super.onError(throwable);
                            }
                        }
                    }));
        } else {
            if (showProgress) {
                // stateError's first argument is true only on these no-network branches, and false
                // when a request was actually made and failed.
                mView.stateError(true, null);
            } else {
                mView.responseState(3, null);
            }
        }
    }

    @Override
    public void getMeetingYears(boolean showProgress) {
        if (SystemUtil.isNetworkConnected()) {
            // No loading state is entered here, yet an error with showProgress still calls
            // stateError, so for this request the flag only chooses how errors are displayed.
            addSubscribe(mDataManager.getMeetingYears()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<MeetingYearsBean>(mView) {
                        @Override
                        public void onNext(MeetingYearsBean model) {
                            mView.getMeetingYearsSuccess(model);
                        }

                        @Override
                        public void onError(Throwable throwable) {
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
                mView.responseState(3, null);
            }
        }

    }

    @Override
    public void getArticleList(GetArticleListBody body, boolean showProgress) {
        if (SystemUtil.isNetworkConnected()) {
            addSubscribe(mDataManager.getArticleList(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<ArticleListBean>(mView) {
                        @Override
                        public void onNext(ArticleListBean model) {
                            if (showProgress) {
                                // This is the only stateMain call in the presenter, so a loading
                                // state entered by getBanner(…, true) is cleared here.
                                mView.stateMain();
                            }
                            mView.getArticleListSuccess(model);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The failure callback runs before the 401 check, so the view learns
                            // of every failure, including one that leads to relogin.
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
                // Offline without progress, the view gets the failure callback as well as state 3,
                // matching the error path. Offline with progress, only the full-screen error is
                // shown.
                mView.getArticleListFailure();
                mView.responseState(3, null);
            }
        }
    }

}
