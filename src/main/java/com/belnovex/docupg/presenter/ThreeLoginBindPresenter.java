/*
 * Drives the third-party login binding screen. threeLoginBind sends the binding request and, on
 * success, records the sign-in with Umeng analytics, stores the returned token in Hawk and hands
 * the LoginBean to the view. getCode asks the server to send a verification code. Both methods
 * check connectivity first; with no network they make no request and report responseState 3
 * instead. Each request comes from DataManager, passes the two RxUtil transformers and is
 * registered with addSubscribe, and a CommonSubscriber bound to the view receives the result.
 */
package com.belnovex.docupg.presenter;

import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.ThreeLoginBindBody;
import com.belnovex.docupg.model.responseBean.GetCodeBean;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.presenter.contract.ThreeLoginBindContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

/**
 * 第三方登录
 */
public class ThreeLoginBindPresenter extends RxPresenter<ThreeLoginBindContract.View> implements ThreeLoginBindContract.Presenter {
    /**
     * Source of the login-binding and verification-code Observables; it is set once by the
     * injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public ThreeLoginBindPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void threeLoginBind(ThreeLoginBindBody body) {
        if (SystemUtil.isNetworkConnected()) {
            // State 0 is sent before the request goes out, so the view can show the progress
            // message while it waits.
            mView.responseState(0, "正在登录");
            addSubscribe(mDataManager.threeLoginBind(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                        @Override
                        public void onNext(LoginBean model) {
                            mView.responseState(1, "登录成功");
                            // Concatenating with an empty string turns whatever getId returns into
                            // text for the analytics call.
                            MobclickAgent.onProfileSignIn("WX", model.getId() + "");
                            // The token is saved before threeLoginBindSuccess runs, so the view's
                            // success handler can already read it from Hawk under the key "token".
                            Hawk.put("token", model.getToken());
                            mView.threeLoginBindSuccess(model);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On failure, state 2 is sent first, then CommonSubscriber's default
                            // handling runs, and only after both does the view get
                            // threeLoginBindFailure.
                            mView.responseState(2, null);
                            super.onError(throwable);
                            mView.threeLoginBindFailure();
                        }
                    }));
        } else {
            // Offline, the failure callback comes before state 3, which is the reverse of the
            // order used on the error path.
            mView.threeLoginBindFailure();
            mView.responseState(3, null);
        }
    }

    @Override
    public void getCode(GetCodeBody body) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0, "获取验证码...");
            addSubscribe(mDataManager.getCode(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetCodeBean>(mView) {
                        @Override
                        public void onNext(GetCodeBean model) {
                            mView.responseState(1, "验证码已发送");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            // getCode has no success callback beyond the state update. On error,
                            // the exception's message is passed with state 2 after the base
                            // handling, and that message may be null.
                            mView.responseState(2, throwable.getMessage());
                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }
}
