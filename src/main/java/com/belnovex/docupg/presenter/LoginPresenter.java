/*
 * Drives the login screen: password login, third-party login, verification code requests and a
 * member detail check. Each request goes through DataManager, and each stage is reported with
 * numbered response states. Every method sends state 3 at once when offline. When online, every
 * method sends state 0 with a progress message and then subscribes to the request after the
 * scheduler and result transformers. The first three end in state 1 or 2, while getMemberDetail
 * ends in state 4 on success. Successful logins store the returned token in Hawk under "token" and
 * record the user id with MobclickAgent.
 */
package com.belnovex.docupg.presenter;

import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.LoginBody;
import com.belnovex.docupg.model.requestBody.ThreeLoginBody;
import com.belnovex.docupg.model.responseBean.GetCodeBean;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.ThreeLoginBean;
import com.belnovex.docupg.presenter.contract.LoginContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void login(LoginBody loginBody) {
        if (SystemUtil.isNetworkConnected()) {

            mView.responseState(0, "正在登录");

            addSubscribe(mDataManager.login(loginBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                        @Override
                        public void onNext(LoginBean response) {

                            mView.responseState(1, "登录成功");

                            // The id is converted to a String by concatenation before it goes to
                            // the profile sign-in call.
                            MobclickAgent.onProfileSignIn("" + response.getId());

                            // The token is stored before loginSuccess runs, so the view's handler
                            // can already read it from Hawk.
                            Hawk.put("token", response.getToken());

                            mView.loginSuccess(response);

                        }

                        @Override
                        public void onError(Throwable t) {

                            // State 2 carries no message here. The inherited handler then
                            // processes the throwable, and loginFailure is called last.
                            mView.responseState(2, null);

                            super.onError(t);

                            mView.loginFailure();

                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }

    @Override
    public void threeLogin(ThreeLoginBody threeLoginBody) {
        if (SystemUtil.isNetworkConnected()) {

            mView.responseState(0, "正在登录");

            addSubscribe(mDataManager.threeLogin(threeLoginBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<ThreeLoginBean>(mView) {
                        @Override
                        public void onNext(ThreeLoginBean response) {

                            // Only a bound account gets its token stored and its sign-in recorded.
                            // An unbound account still gets state 1, with a different message.
                            // threeLoginSuccess runs in both cases, so the view can branch on
                            // isIsbind.
                            if (response.isIsbind()) {

                                mView.responseState(1, "登录成功");

                                // Here the id and token come from the nested token object, not
                                // from the top-level response as they do in login.
                                MobclickAgent.onProfileSignIn("" + response.getToken().getId());
                                Hawk.put("token", response.getToken().getToken());

                            } else {

                                mView.responseState(1, "成功，请绑定手机");

                            }

                            mView.threeLoginSuccess(response);

                        }

                        @Override
                        public void onError(Throwable t) {

                            mView.responseState(2, null);

                            super.onError(t);

                            mView.threeLoginFailure();

                        }
                    }));
        } else {
            // When offline, threeLoginFailure is called before state 3, while login in the same
            // case only sends state 3.
            mView.threeLoginFailure();
            mView.responseState(3, null);
        }
    }

    @Override
    public void getCode(GetCodeBody getCodeBody) {
        if (SystemUtil.isNetworkConnected()) {

            mView.responseState(0, "获取验证码...");

            addSubscribe(mDataManager.getCode(getCodeBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetCodeBean>(mView) {
                        @Override
                        public void onNext(GetCodeBean response) {

                            // On success only the state changes; the GetCodeBean body is not read.
                            mView.responseState(1, "验证码已发送");

                        }

                        @Override
                        public void onError(Throwable t) {

                            // The inherited handler runs before state 2 is sent, and state 2 here
                            // carries the throwable's message.
                            super.onError(t);

                            mView.responseState(2, t.getMessage());

                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }

    @Override
    public void getMemberDetail() {
        if (SystemUtil.isNetworkConnected()) {

            mView.responseState(0, "验证审核状态...");

            addSubscribe(mDataManager.getUserInfo()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<MemberInfoResponse>(mView) {
                        @Override
                        public void onNext(MemberInfoResponse response) {
                            // State 4 appears only here, on a successful member detail load, and
                            // it is sent before getMemberDetailSuccess.
                            mView.responseState(4, null);
                            mView.getMemberDetailSuccess(response);

                        }

                        @Override
                        public void onError(Throwable t) {

                            // Errors reach the view only through getMemberDetailFailure. No
                            // response state is sent, there is no 401 check, and the inherited
                            // handler is not called.
                            mView.getMemberDetailFailure();

                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }

}
