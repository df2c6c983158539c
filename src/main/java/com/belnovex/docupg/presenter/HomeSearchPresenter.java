/*
 * Runs the home search request and reports the result either through the page state view or
 * through lighter callbacks, depending on needShowLoading. getSearchList checks connectivity and
 * shows loading if asked. It then subscribes to the DataManager search observable after the
 * scheduler and result transformers. On success the view receives searchSuccess with the response.
 * On failure the view first gets searchFailure, then relogin for a 401, and otherwise the error
 * path that matches needShowLoading.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.HomeSearchBody;
import com.belnovex.docupg.model.responseBean.HomeSearchBean;
import com.belnovex.docupg.presenter.contract.HomeSearchContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class HomeSearchPresenter extends RxPresenter<HomeSearchContract.View> implements HomeSearchContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HomeSearchPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * When needShowLoading is true, the page state view shows loading, main and error. When false,
     * that view is left alone and errors go through searchFailure and the default handling.
     */
    @Override
    public void getSearchList(HomeSearchBody homeSearchBody, boolean needShowLoading) {
        if (SystemUtil.isNetworkConnected()) {

            if (needShowLoading) {
                mView.stateLoading();
            }

            addSubscribe(mDataManager.getHomeSearch(homeSearchBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<HomeSearchBean>(mView) {
                        @Override
                        public void onNext(HomeSearchBean response) {

                            if (needShowLoading) {
                                mView.stateMain();
                            }

                            mView.searchSuccess(response);

                        }

                        @Override
                        public void onError(Throwable t) {

                            // searchFailure runs before the 401 check, so the search is reported
                            // as failed even when the session has expired.
                            mView.searchFailure();

                            try {
                                // Any error that is not an ApiException makes this cast throw. The
                                // catch prints it, and control continues to the general error
                                // branch below.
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
                                // With no page state to update, the inherited CommonSubscriber
                                // onError handles the throwable instead.
                                super.onError(t);
                            }

                        }
                    }));
        } else {

            // Offline with loading, stateError(true, null) shows a network error on the page.
            // Without loading, the view gets searchFailure followed by state 3.
            if (needShowLoading) {
                mView.stateError(true, null);
            } else {
                mView.searchFailure();
                mView.responseState(3, null);
            }

        }
    }
}
