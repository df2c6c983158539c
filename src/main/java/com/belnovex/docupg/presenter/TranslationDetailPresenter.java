/*
 * Backs the simultaneous-interpretation detail screen. getTranslateDetail loads a
 * TranslationDetailBean for display, and orderTranslate sends an order-taking request built from
 * the same request type, reporting success through responseState and orderTranslateSuccess. Both
 * methods check connectivity first and report state 3 when offline. In getTranslateDetail, an
 * error is displayed first, and a 401 code then also triggers relogin. In orderTranslate, every
 * error reports state 2 with a fixed message, a 401 adds relogin, and CommonSubscriber's own
 * onError is not called.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.TranslationDetailAndOrdersRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.TranslationDetailBean;
import com.belnovex.docupg.presenter.contract.TranslationDetailContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

/**
 * 同声传译详情
 */
public class TranslationDetailPresenter extends RxPresenter<TranslationDetailContract.View> implements TranslationDetailContract.Presenter {
    /**
     * Supplies the detail and order Observables; it is assigned once in the constructor.
     */
    private DataManager mDataManager;

    @Inject
    public TranslationDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getTranslateDetail(TranslationDetailAndOrdersRequest request, boolean showProgress) {
        if (SystemUtil.isNetworkConnected()) {
            if (showProgress) {
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getTranslateDetail(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<TranslationDetailBean>(mView) {
                        @Override
                        public void onNext(TranslationDetailBean model) {
                            if (showProgress) {
                                // The loading state entered above is left only through this
                                // success path or through stateError.
                                mView.stateMain();
                            }
                            mView.getTranslateDetailSuccess(model);
                        }
                        @Override
                        public void onError(Throwable throwable) {
                            // Here the error is shown before the 401 check, so on a 401 the view
                            // first gets stateError or the default handling, and only then
                            // relogin.
                            if (showProgress) {
                                mView.stateError(false, throwable.getMessage());
                            } else {
                                super.onError(throwable);
                            }
                            try {
                                // If the Throwable is not an ApiException, the cast fails, and the
                                // exception is caught and printed with no further effect, since
                                // the error was already shown.
                                int code = ((ApiException) throwable).getCode();
                                if (code == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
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
    public void orderTranslate(TranslationDetailAndOrdersRequest request) {
        if (SystemUtil.isNetworkConnected()) {
            // This state 0 carries no message, unlike the other in-progress calls in these
            // presenters, so any progress text is left to the view.
            mView.responseState(0, null);
            addSubscribe(mDataManager.orderTranslate(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean model) {
                            mView.responseState(1, "接单成功");
                            mView.orderTranslateSuccess();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The fixed failure text is used in place of the exception's message,
                            // and super.onError is never called, so CommonSubscriber's default
                            // handling does not run for this request.
                            mView.responseState(2, "接单失败");
                            try {
                                int code = ((ApiException) throwable).getCode();
                                // A 401 adds relogin after the state 2 already sent; any other
                                // code or exception type ends with just that state.
                                if (code == 401) {//如果登录授权失败，需要重新登录授权
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }));
        } else {
            // Offline, no request is made and the view receives only state 3, with no order
            // callback.
            mView.responseState(3, null);
        }
    }
}
