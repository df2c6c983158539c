/*
 * Runs one screen that switches between SMS-code login and SMS-code registration, and also offers
 * WeChat sign-in through Umeng. onClick checks each tap, fills the shared request bodies and posts
 * them with OkGo. A successful login or registration stores the server token and then signs into
 * the NetEase IM service through doLogin. The IM success callback stores the IM credentials and
 * calls getInfo, which caches the member profile, opens the main screen and closes the other
 * activities. The current mode is kept only in the button labels, so those label texts act as
 * state.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.belnovex.docupg.App;
import com.belnovex.docupg.DemoCache;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.LoginOrRegisterBinding;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.LoginBody;
import com.belnovex.docupg.model.requestBody.RegisterBody;
import com.belnovex.docupg.model.requestBody.ThreeLoginBody;
import com.belnovex.docupg.model.responseBean.GetCodeBean;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.RegisterBean;
import com.belnovex.docupg.model.responseBean.ThreeLoginBean;
import com.belnovex.docupg.runtimepermissions.PermissionsManager;
import com.belnovex.docupg.runtimepermissions.PermissionsResultAction;
import com.belnovex.docupg.utils.RegexpUtil;
import com.belnovex.docupg.utils.TimerUtil;
import com.belnovex.docupg.utils.ToastUtil;

import java.util.Map;

/**
 * 登录/注册
 */
public class LoginOrRegActivity extends BindingBaseActivity {
    /**
     * Assigned in initData from the base class binding. Every handler reads its views through it,
     * so it must be set before any click can arrive.
     */
    LoginOrRegisterBinding binding;
    /**
     * Built once and reused on every tap; onClick overwrites the mobile and code just before each
     * send.
     */
    private LoginBody loginBody;
    private RegisterBody registerBody;
    /**
     * The two code bodies differ only in the constructor argument: 0 for the login code and 1 for
     * the registration code.
     */
    private GetCodeBody getLoginCodeBody;
    private GetCodeBody getRegCodeBody;
    /**
     * Created once and reused for every WeChat authorization; onComplete sets each field it uses
     * before calling threeLogin.
     */
    private ThreeLoginBody threeLoginBody = new ThreeLoginBody();

    @Override
    public int getLayoutId() {
        return R.layout.login_or_register;
    }

    @Override
    public void initData() {
        // Turns off the swipe-back gesture, so this screen can only be left through its own
        // actions.
        getSwipeBackLayout().setEnableGesture(false);
        // Both bodies get the same fixed constructor argument. The phone number and code are added
        // later in the btnLogin branch.
        loginBody = new LoginBody("39-02");
        registerBody = new RegisterBody("39-02");
        getLoginCodeBody = new GetCodeBody(0);
        getRegCodeBody = new GetCodeBody(1);
        // Must come before the listener registrations, because onClick reads views through
        // binding.
        binding = (LoginOrRegisterBinding) getBinding();
        binding.btnLogin.setOnClickListener(this);
        binding.selectReg.setOnClickListener(this);
        binding.btnGetCode.setOnClickListener(this);
        binding.btnGetRegCode.setOnClickListener(this);
        binding.ivWxLogin.setOnClickListener(this);
        binding.agreement.setOnClickListener(this);
        binding.agreement2.setOnClickListener(this);

        // Requests every manifest permission on entry. Both callbacks are empty, so the screen
        // behaves the same whether the user grants or denies them.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(String permission) {

            }
        });

        // The title-bar icon opens WebActivity with a title and a parameter code as extras, the
        // same pair of extras the two agreement links pass.
        binding.titleBarView.topBarView.configRight(R.mipmap.space_icon7, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginOrRegActivity.this, WebActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("parmCd", "X_CONTACT_SERVICE");
                startActivity(intent);

            }
        });


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivWxLogin:
                // The WeChat profile arrives later in authListener; onActivityResult must forward
                // results so this request can complete.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.select_reg:
                // The link text is the mode flag. If it shows the register prompt, the screen
                // switches to register mode: it shows the terms checkbox and the register-code
                // button and hides WeChat login and the login-code button. Otherwise it switches
                // back. Editing one label string without the others breaks the toggle and the
                // login-versus-register test in the btnLogin branch.
                if (binding.selectReg.getText().toString().equals("立即注册")) {
                    binding.tvRegisterTipsLy.setVisibility(View.VISIBLE);
                    binding.btnLogin.setText("注册");
                    binding.selectReg.setText("已有账户登录");
                    binding.ivWxLogin.setVisibility(View.GONE);
                    binding.threeLogiinTip.setVisibility(View.GONE);
                    binding.btnGetCode.setVisibility(View.GONE);
                    binding.btnGetRegCode.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRegisterTipsLy.setVisibility(View.GONE);
                    binding.btnLogin.setText("登录");
                    binding.selectReg.setText("立即注册");
                    binding.ivWxLogin.setVisibility(View.VISIBLE);
                    binding.threeLogiinTip.setVisibility(View.VISIBLE);
                    binding.btnGetCode.setVisibility(View.VISIBLE);
                    binding.btnGetRegCode.setVisibility(View.GONE);
                }

                break;
            case R.id.btnGetCode://登录获取验证码
                // Checks run in order: empty phone first, then format. Only a number that passes
                // both sends a request and starts the countdown.
                if (!TextUtils.isEmpty(binding.edtPhone.getText().toString())) {
                    if (RegexpUtil.isMobileNO(binding.edtPhone.getText().toString())) {
                        getLoginCodeBody.setMobile(binding.edtPhone.getText().toString());
                        getCode(getLoginCodeBody);
                        binding.btnGetCode.setBackgroundResource(R.drawable.selector_btnnoclick);
                        // Disabled right after the request is queued, without waiting for a reply.
                        // TimerUtil gets 60000 ms, so the button stays locked for 60 seconds.
                        binding.btnGetCode.setClickable(false);
                        new TimerUtil(60000, binding.btnGetCode).start();
                        binding.edtCode.setFocusable(true);
                        binding.edtCode.setFocusableInTouchMode(true);
                        binding.edtCode.requestFocus();
                    } else {
                        ToastUtil.show("手机号码格式有误");
                    }
                } else {
                    ToastUtil.show("请输入手机号码");
                }
                break;
            case R.id.btnGetRegCode://注册获取验证码
                // Same flow as the login-code branch, but it fills getRegCodeBody and locks the
                // register-code button instead.
                if (!TextUtils.isEmpty(binding.edtPhone.getText().toString())) {
                    if (RegexpUtil.isMobileNO(binding.edtPhone.getText().toString())) {
                        getRegCodeBody.setMobile(binding.edtPhone.getText().toString());
                        getCode(getRegCodeBody);
                        binding.btnGetRegCode.setBackgroundResource(R.drawable.selector_btnnoclick);
                        binding.btnGetRegCode.setClickable(false);
                        new TimerUtil(60000, binding.btnGetRegCode).start();
                        binding.edtCode.setFocusable(true);
                        binding.edtCode.setFocusableInTouchMode(true);
                        binding.edtCode.requestFocus();
                    } else {
                        ToastUtil.show("手机号码格式有误");
                    }
                } else {
                    ToastUtil.show("请输入手机号码");
                }
                break;
            case R.id.btnLogin:
                if (!TextUtils.isEmpty(binding.edtPhone.getText().toString())) {
                    if (RegexpUtil.isMobileNO(binding.edtPhone.getText().toString())) {
                        // The third check: a code must be entered. The first failed check shows
                        // its toast and nothing is sent.
                        if (!TextUtils.isEmpty(binding.edtCode.getText().toString())) {
                            loginBody.setMobile(binding.edtPhone.getText().toString());
                            loginBody.setVcode(binding.edtCode.getText().toString());
                            // Both bodies are filled whatever the mode, so either request is ready
                            // after a mode switch without re-reading the fields.
                            registerBody.setMobile(binding.edtPhone.getText().toString());
                            registerBody.setVcode(binding.edtCode.getText().toString());
                            // The mode is chosen by comparing the button text with the login label
                            // set in the toggle branch.
                            if (binding.btnLogin.getText().equals("登录")) {
                                login();
                            } else {
                                // In register mode the terms checkbox must be ticked. The break
                                // leaves the switch without sending anything.
                                if (!binding.tvRegisterTips.isChecked()) {
                                    ToastUtil.show("请勾选用户服务协议");
                                    break;
                                }
                                register();
                            }
                        } else {
                            ToastUtil.show("请输入短信验证码");
                        }
                    } else {
                        ToastUtil.show("手机号码格式有误");
                    }
                } else {
                    ToastUtil.show("请输入手机号码");
                }
                break;
            case R.id.agreement:
                // Each agreement link opens WebActivity with its own title and parameter code.
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("title", "服务协议");
                intent1.putExtra("parmCd", "X_LYJ_USER_AGREEMENT");
                startActivity(intent1);
                break;
            case R.id.agreement2:
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("parmCd", "X_PRIVACY_POLICY");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Posts loginBody as JSON, tagged with this activity. On success it records the analytics
     * sign-in, saves the token to both Hawk and SharedPreferences, and starts the IM login. Moving
     * to the main screen waits for doLogin and then getInfo to succeed. Binding the push alias
     * runs alongside, and its result is ignored.
     */
    private void login() {
        ((PostRequest) (OkGo.post("https://api.backend.example/lyjbapi/api/v1/auth/login").tag(this)).upJson(gson.toJson(loginBody)))
                .execute(new JsonCallback<BaseResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoginBean>> response) {
                        final LoginBean loginBean = response.body().content;
                        MobclickAgent.onProfileSignIn("" + loginBean.getId());
                        Hawk.put("token", loginBean.getToken());
                        saveToken(loginBean.getToken());
                        doLogin(response.body().content.getYunxinAccount(), response.body().content.getYunxinToken());
                        PushAgent.getInstance(LoginOrRegActivity.this).setAlias("" + loginBean.getId(), "userId", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {
                            }
                        });
                    }

                    @Override
                    public void onError(Response<BaseResponse<LoginBean>> response) {
                        super.onError(response);
                        // Restores the login button background and makes it clickable again after
                        // a failed request.
                        binding.btnLogin.setBackgroundResource(R.drawable.selector_btn);
                        binding.btnLogin.setClickable(true);
                    }
                });
    }

    /**
     * Same sequence as login, against the registration endpoint. A successful registration signs
     * the user in directly with the returned token and IM credentials, so no separate login call
     * follows.
     */
    private void register() {
        ((PostRequest) (OkGo.post("https://api.backend.example/lyjbapi/api/v1/member/regist").tag(this)).upJson(gson.toJson(registerBody)))
                .execute(new JsonCallback<BaseResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<RegisterBean>> response) {
                        final RegisterBean registBean = response.body().content;
                        MobclickAgent.onProfileSignIn("" + registBean.getId());
                        Hawk.put("token", registBean.getToken());
                        saveToken(registBean.getToken());
                        doLogin(response.body().content.getYunxinAccount(), response.body().content.getYunxinToken());
                        PushAgent.getInstance(LoginOrRegActivity.this).setAlias("" + registBean.getId(), "userId", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {
                                // Logs whether binding the push alias succeeded, with its message.
                                Logger.i("umeng==========推送绑定======="+b+"=========="+s);
                            }
                        });
                    }

                    @Override
                    public void onError(Response<BaseResponse<RegisterBean>> response) {
                        super.onError(response);
                        binding.btnLogin.setBackgroundResource(R.drawable.selector_btn);
                        binding.btnLogin.setClickable(true);
                    }
                });
    }


    /**
     * Sends either code body; the constructor argument chosen in initData decides which kind of
     * code is asked for. Only success is handled here, with a toast; failures go to JsonCallback's
     * default handling.
     */
    private void getCode(GetCodeBody getCodeBody) {
        ((PostRequest) (OkGo.post("https://api.backend.example/lyjbapi/api/v1/sms/sendVcode").tag(this)).upJson(gson.toJson(getCodeBody)))
                .execute(new JsonCallback<BaseResponse<GetCodeBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<GetCodeBean>> response) {
                        ToastUtil.show("验证码已发送");
                    }
                });
    }

    /**
     * Final step of every successful sign-in path; the request sends no body. The profile is
     * cached in Hawk before MainActivity starts, and removeAllActivity runs after startActivity,
     * so the new screen is already queued when the stack is cleared.
     */
    private void getInfo() {
        ((PostRequest) (OkGo.post("https://api.backend.example/lyjbapi/api/v1/memberinfo/memberDetail").tag(this)))
                .execute(new JsonCallback<BaseResponse<MemberInfoResponse>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<MemberInfoResponse>> response) {
                        Hawk.put("MemberInfoResponse", response.body().content);
                        Intent intent = new Intent(LoginOrRegActivity.this, MainActivity.class);
                        startActivity(intent);
                        App.getInstance().removeAllActivity();
                    }
                });
    }

    /**
     * isIsbind decides the path. A bound account follows the login path, except that the token
     * goes only to Hawk. An unbound account opens BindPhoneActivity with the WeChat openid and
     * leaves this screen open.
     */
    private void threeLogin(ThreeLoginBody threeLoginBody) {
        ((PostRequest) (OkGo.post("https://api.backend.example/lyjbapi/api/v1/wx/thirdPartywxlogin").tag(this)).upJson(gson.toJson(threeLoginBody)))
                .execute(new JsonCallback<BaseResponse<ThreeLoginBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<ThreeLoginBean>> response) {
                        ThreeLoginBean threeLoginBean = response.body().content;
                        if (threeLoginBean.isIsbind()) {//判断是否绑定
                            MobclickAgent.onProfileSignIn("" + threeLoginBean.getToken().getId());
                            Hawk.put("token", threeLoginBean.getToken().getToken());
                            doLogin(threeLoginBean.getToken().getYunxinAccount(), threeLoginBean.getToken().getYunxinToken());
                            PushAgent.getInstance(LoginOrRegActivity.this).setAlias("" + threeLoginBean.getToken().getId(), "userId", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean b, String s) {
                                }
                            });
                        } else {
                            Intent intent = new Intent(LoginOrRegActivity.this, BindPhoneActivity.class);
                            intent.putExtra("openid", threeLoginBean.getWxuser().getOpenid());
                            startActivity(intent);
                        }

                    }
                });
    }

    /**
     * Umeng calls this with the outcome of the WeChat authorization started in onClick.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Copies Umeng's profile map into the request body: for example, "iconurl" becomes the
            // head image URL and "name" becomes the nickname.
            threeLoginBody.setCity(data.get("city"));
            threeLoginBody.setCountry(data.get("country"));
            threeLoginBody.setHeadimgurl(data.get("iconurl"));
            threeLoginBody.setNickname(data.get("name"));
            threeLoginBody.setOpenid(data.get("openid"));
            threeLoginBody.setProvince(data.get("province"));
            // Only the exact female label maps to 2; any other gender value maps to 1.
            threeLoginBody.setSex(data.get("gender").equals("女") ? 2 : 1);
            threeLoginBody.setUnionid(data.get("unionid"));
            threeLogin(threeLoginBody);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization failure only shows a toast; the screen stays as it is.
            ToastUtil.show("授权失败");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Cancelling only shows a toast; no request is sent.
            ToastUtil.show("取消授权");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish the authorization and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases Umeng's resources tied to this activity when it is destroyed.
        UMShareAPI.get(this).release();
    }

    /**
     * Signs into the NetEase IM service with the account and token from the server. On success it
     * records the account in DemoCache, stores the returned token and account in Hawk as accToken
     * and accId, and calls getInfo. Failures only log and show a toast. The server token saved
     * earlier stays in storage.
     */
    public void doLogin(final String accid, final String token) {
        // 登录
        final LoginInfo info = new LoginInfo(accid, token);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        Logger.i("网易云登录成功");
                        Logger.i(param.toString());
                        DemoCache.setAccount(accid);
                        Hawk.put("accToken", param.getToken());
                        Hawk.put("accId", param.getAccount());
                        getInfo();
                    }

                    @Override
                    public void onFailed(int code) {
                        Logger.i("fail==" + code);
                        ToastUtil.show("登录失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Logger.i("onException==" + exception.toString());
                        ToastUtil.show("登录失败");
                    }
                };

        // The login runs asynchronously, and callback fires later with the result.
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    private void saveToken(String token) {
        // Writes to the private preferences file named "data". commit() writes synchronously and
        // returns a success flag, which is not checked here.
        SharedPreferences settings = this.getSharedPreferences("data", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("token", token);
        editor.commit();
    }


}
