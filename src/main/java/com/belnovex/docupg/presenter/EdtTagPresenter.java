/*
 * Runs the tag-editing screen's two server calls, getTagList and submitTag, through the same
 * pipeline. Each first checks connectivity, then sends a DataManager request through RxUtil's
 * scheduler and result-handling transformers. The resulting subscription is registered with
 * addSubscribe on the RxPresenter base, and results go back to the view held in mView. getTagList
 * drives the full-screen loading, main and error states only when state is true. Otherwise it
 * falls back to CommonSubscriber's default error path or to responseState. submitTag reports
 * progress through responseState codes, and both methods send a 401 ApiException to relogin
 * instead of the normal error path.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.SubmitTagRequest;
import com.belnovex.docupg.model.requestBody.TagListRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.TagListResponse;
import com.belnovex.docupg.presenter.contract.EdtTagContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class EdtTagPresenter extends RxPresenter<EdtTagContract.View> implements EdtTagContract
        .Presenter {
    /**
     * Source of both requests, set once by the injected constructor and never reassigned here.
     */
    private DataManager mDataManager;

    @Inject
    public EdtTagPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getTagList(TagListRequest tagListRequest, final boolean state) {
        // The connectivity check runs before any subscription, so when offline no request is made
        // and only view callbacks are issued.
        if (SystemUtil.isNetworkConnected()) {
            // When state is true this call owns the screen state: loading now, then exactly one of
            // stateMain in onNext or stateError in onError.
            if (state)
                mView.stateLoading();
            addSubscribe(mDataManager.getTagList(tagListRequest)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<TagListResponse>(mView) {
                        @Override
                        public void onNext(TagListResponse tagListResponse) {
                            // stateMain is sent before the data, so the view is in its main state
                            // when getTagListSuccess fills it.
                            if (state) {
                                mView.stateMain();
                            }
                            mView.getTagListSuccess(tagListResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // A throwable that is not an ApiException makes this cast throw
                                // ClassCastException, which the catch prints, so such errors fall
                                // through to the normal error handling below; only code 401 skips
                                // it.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception el) {
                                el.printStackTrace();
                            }
                            // With state true the error message replaces the screen content; with
                            // state false CommonSubscriber's own onError reports it instead.
                            if (state) {
                                mView.stateError(false, e.getMessage());
                            } else {
                                super.onError(e);
                            }
                        }
                    }));
        } else {
            if (state) {
                // The first argument is true here and false in the server-error branch, which
                // separates the offline error state from a failed request.
                mView.stateError(true, null);
            } else {
                // Without screen-state ownership, code 3 with no message is the only offline
                // feedback.
                mView.responseState(3, null);
            }
        }
    }

    @Override
    public void submitTag(SubmitTagRequest submitTagRequest) {
        if (SystemUtil.isNetworkConnected()) {
            // Code 0 is sent before the request starts; a failure later sends code 2 with the
            // message, and a success calls submitTagSuccess without passing the response.
            mView.responseState(0, null);
            addSubscribe(mDataManager.submitTag(submitTagRequest)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean o) {
                            mView.submitTagSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // This runs before the 401 check, so even a 401 first reports code 2
                            // with its message and then triggers relogin.
                            mView.responseState(2, e.getMessage());
                            try {
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception el) {
                                el.printStackTrace();
                            }
                            // Reached for every non-401 error, including non-ApiException errors
                            // whose failed cast was caught above.
                            super.onError(e);
                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }
}
