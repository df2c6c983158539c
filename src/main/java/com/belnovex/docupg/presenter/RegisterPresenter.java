/*
 * Drives the register, login and verification-code actions of the registration screen. Each action
 * checks connectivity first, reports state 0 to the view, then sends its body through DataManager
 * and reports the outcome through view callbacks. Every request is composed with
 * RxUtil.rxSchedulerHelper and RxUtil.handleResult, and its subscriber is handed to addSubscribe
 * from RxPresenter. With no network, an action only reports state 3 and sends nothing. A
 * successful login also stores the returned token with Hawk under the key "token" and passes the
 * user id to MobclickAgent.
 */
package com.belnovex.docupg.presenter;

import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.LoginBody;
import com.belnovex.docupg.model.requestBody.RegisterBody;
import com.belnovex.docupg.model.responseBean.GetCodeBean;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.model.responseBean.RegisterBean;
import com.belnovex.docupg.presenter.contract.RegisterContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

/**
 * 注册界面P层
 */

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * Source of the register, login and getCode requests, set once by the injected constructor.
     */
    private DataManager mDataManager;

    /**
     * RegisterPresenter_Factory calls this constructor with a DataManager taken from its provider.
     */
    @Inject
    public RegisterPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void register(RegisterBody body) {
        // The offline branch creates no subscriber at all, so state 3 is the only thing the view
        // hears about this call.
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0, null);
            addSubscribe(mDataManager.register(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<RegisterBean>(mView) {
                        @Override
                        public void onNext(RegisterBean bean) {
                            mView.responseState(1, "注册成功");
                            mView.registerSuccess(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The state 2 report is guarded so that an exception thrown by the
                            // view while showing the message cannot stop super.onError and
                            // registerFailure from running.
                            try {
                                mView.responseState(2, e.getMessage());
                            } catch (Exception e1) {
                            }
                            super.onError(e);
                            mView.registerFailure();

                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }

    @Override
    public void login(LoginBody body) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0, "正在登录");
            addSubscribe(mDataManager.login(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                        @Override
                        public void onNext(LoginBean bean) {
                            mView.responseState(1, "登录成功");
                            // The id is turned into a String for the analytics profile call; for
                            // example, an id of 42 becomes "42".
                            MobclickAgent.onProfileSignIn(bean.getId() + "");
                            // The token is stored before loginSuccess is called, so code that
                            // reacts to loginSuccess can already read it from Hawk under "token".
                            Hawk.put("token", bean.getToken());
                            mView.loginSuccess(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.loginFailure();
                        }
                    }));
        } else {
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
                        public void onNext(GetCodeBean bean) {
                            // Only a status message is shown here; the returned GetCodeBean is not
                            // passed on to the view.
                            mView.responseState(1, "验证码已发送");
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Unlike in register, super.onError runs before state 2 is reported
                            // here, and no separate failure callback follows.
                            super.onError(e);
                            mView.responseState(2, e.getMessage());

                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }
}
