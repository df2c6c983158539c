/*
 * Loads attention-me detail data through DataManager and hands it to the view. The request runs
 * through RxUtil's scheduler and result-handling transformers and is registered with addSubscribe.
 * The state flag chooses between full-screen loading, content and error states and the lighter
 * path of response state 3 and default error handling. A 401 asks the view to log in again.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.AttentionMeDetailRequest;
import com.belnovex.docupg.model.responseBean.AttentionMeDetailResponse;
import com.belnovex.docupg.presenter.contract.AttentionMeDetailContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class AttentionMeDetailPresenter extends RxPresenter<AttentionMeDetailContract.View> implements AttentionMeDetailContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public AttentionMeDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getAttentionMeDetail(AttentionMeDetailRequest requestBody, boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if (state) {
                mView.stateLoading();
            }

            addSubscribe(mDataManager.attentionMeDetail(requestBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<AttentionMeDetailResponse>(mView) {
                        @Override
                        public void onNext(AttentionMeDetailResponse data) {
                            if (state) {
                                mView.stateMain();
                            }
                            mView.getAttentionMeDetailSuccess(data);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The failure callback comes before the 401 check, so it fires on
                            // every error, a 401 included.
                            mView.getAttentionMeDetailFailure();
                            try {
                                if (((ApiException) t).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // When state is true, a non-401 error shows the throwable's message on
                            // the error page. Otherwise it goes to CommonSubscriber's default
                            // handling.
                            if (state) {
                                mView.stateError(false, t.getMessage());
                            } else {
                                super.onError(t);
                            }
                        }
                    })
            );
        } else {
            // Offline, the failure callback is sent in both branches. It is followed by the
            // offline page error when state is true, or by response state 3 when false.
            mView.getAttentionMeDetailFailure();
            if (state) {
                mView.stateError(true, null);
            } else {
                mView.responseState(3, null);
            }
        }
    }
}
