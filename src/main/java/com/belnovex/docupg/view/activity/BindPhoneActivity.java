/*
 * Binds a phone number to an account identified by the "openid" intent extra, then signs the user
 * in. The get-code button validates the number, asks the server for an SMS code and starts a
 * 60-second countdown on the button. The login button validates number and code, fills the shared
 * loginBody and posts it. If the server reports that the phone is already bound elsewhere, a
 * dialog either re-posts the same body to a forced-bind endpoint or clears the inputs. Every
 * successful bind goes through successBind, which stores the token, starts the IM login in doLogin
 * and registers a push alias; a successful IM login opens MainActivity.
 */
package com.belnovex.docupg.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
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
import com.belnovex.docupg.App;
import com.belnovex.docupg.DemoCache;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.BindphoneBinding;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.ThreeLoginBindBody;
import com.belnovex.docupg.model.responseBean.GetCodeBean;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.utils.RegexpUtil;
import com.belnovex.docupg.utils.TimerUtil;
import com.belnovex.docupg.utils.ToastUtil;

public class BindPhoneActivity extends BindingBaseActivity<BindphoneBinding> {

    /**
     * Built once in initData with the constructor argument 4; only its mobile changes, on each
     * valid get-code tap.
     */
    private GetCodeBody getLoginCodeBody;
    /**
     * Holds the openid for the whole screen. vcode and mobile are overwritten on every valid login
     * tap, and the same object is serialized again by the forced-bind request, so both requests
     * send identical fields.
     */
    private ThreeLoginBindBody loginBody;

    @Override
    public int getLayoutId() {
        return R.layout.bindphone;
    }

    @Override
    public void initData() {
        getLoginCodeBody = new GetCodeBody(4);
        loginBody = new ThreeLoginBindBody();
        // getStringExtra returns null when the launching intent has no "openid" extra, and that
        // null is what gets serialized.
        loginBody.setOpenid(getIntent().getStringExtra("openid"));

        // The right-hand top bar icon opens WebActivity on the customer-service page selected by
        // the parmCd key.
        binding.titleBarView.topBarView.config("", true).configRight(
                R.mipmap.space_icon7, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent2 = new Intent(BindPhoneActivity.this, WebActivity.class);
                        intent2.putExtra("title", "联系客服");
                        intent2.putExtra("parmCd", "X_CONTACT_SERVICE");
                        startActivity(intent2);
                    }
                });
        binding.btnGetCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnGetCode:
                // The empty check comes before the format check, so a blank field gets the "enter
                // phone number" prompt rather than the format error. Only a number that passes
                // both reaches the network.
                if (TextUtils.isEmpty(binding.edtPhone.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                } else if (!RegexpUtil.isMobileNO(binding.edtPhone.getText().toString())) {
                    ToastUtil.show("手机号码格式有误");
                } else {
                    getLoginCodeBody.setMobile(binding.edtPhone.getText().toString());
                    getCode(getLoginCodeBody);
                    // The button is greyed and disabled right after the request is queued, without
                    // waiting for its outcome. TimerUtil runs for 60000 ms on this button.
                    binding.btnGetCode.setBackgroundResource(R.drawable.selector_btnnoclick);
                    binding.btnGetCode.setClickable(false);
                    new TimerUtil(60000, binding.btnGetCode).start();
                    // Moves focus to the code field so the user can type the SMS code straight
                    // away.
                    binding.edtCode.setFocusable(true);
                    binding.edtCode.setFocusableInTouchMode(true);
                    binding.edtCode.requestFocus();
                }
                break;
            case R.id.btnLogin:
                // Same phone checks as for get-code, plus a non-empty code; the code's format is
                // not checked here.
                if (TextUtils.isEmpty(binding.edtPhone.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                } else if (!RegexpUtil.isMobileNO(binding.edtPhone.getText().toString())) {
                    ToastUtil.show("手机号码格式有误");
                } else if (TextUtils.isEmpty(binding.edtCode.getText().toString())) {
                    ToastUtil.show("请输入短信验证码");
                } else {
                    loginBody.setVcode(binding.edtCode.getText().toString());
                    loginBody.setMobile(binding.edtPhone.getText().toString());
                    Logger.i(loginBody.toString());
                    PostRequest<BaseResponse<LoginBean>> postRequest = OkGo.<BaseResponse<LoginBean>>post("https://www.server.example/lyjbapi/api/v1/wx/thirdWxMobilebind")//
                            .tag(this)//
                            .upJson(gson.toJson(loginBody));
                    postRequest.execute(new JsonCallback<BaseResponse<LoginBean>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<LoginBean>> response) {
                            LoginBean data = response.body().content;
                            // A type of "error" means the phone is already bound to another
                            // account. Any other type is treated as a completed bind.
                            if (data.getType().equals("error")) {
                                MessageDialog.show(BindPhoneActivity.this, "此手机已绑定其他微信号", "您可以选择：\n1.继续将此手机号绑定您当前微信号，此手机号会自动与原微信号解绑；\n2.更换一个新的手机号来绑定当前微信号。", "绑定", "更换手机号").setOkButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {

                                        // Forced bind: re-posts the unchanged loginBody to a
                                        // second endpoint. Its response goes to successBind
                                        // without checking the type.
                                        PostRequest<BaseResponse<LoginBean>> postRequest = OkGo.<BaseResponse<LoginBean>>post("https://www.server.example/lyjbapi/api/v1/wx/thirdCompelBindWx")//
                                                .tag(BindPhoneActivity.this)//
                                                .upJson(gson.toJson(loginBody));
                                        postRequest.execute(new JsonCallback<BaseResponse<LoginBean>>() {
                                            @Override
                                            public void onSuccess(Response<BaseResponse<LoginBean>> response) {
                                                LoginBean data = response.body().content;
                                                successBind(data);
                                            }
                                        });

                                        return false;
                                    }
                                }).setCancelButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        // Clears both inputs so a different number can be entered;
                                        // the get-code countdown is left running.
                                        binding.edtPhone.setText("");
                                        binding.edtCode.setText("");
                                        return false;
                                    }
                                }).setMessageTextInfo(new TextInfo().setGravity(Gravity.LEFT));
                            } else {
                                successBind(data);
                            }
                        }
                    });
                }
                break;
        }
    }
    /**
     * Shared by the normal and forced bind paths. The user id is turned into a string by
     * concatenating it with "". The token goes into both Hawk and the private "data"
     * SharedPreferences; commit() writes synchronously before the IM login starts. The push alias
     * uses the type "userId", and its callback ignores the result.
     */
    private void successBind(LoginBean data) {
        MobclickAgent.onProfileSignIn(data.getId() + "");
        Hawk.put("token", data.getToken());
        SharedPreferences sp = this.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", data.getToken());
        editor.commit();
        doLogin(data.getYunxinAccount(), data.getYunxinToken());
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setAlias(data.getId()+"", "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {

            }
        });
    }

    /**
     * accid is final so the callback can store it in DemoCache on success.
     */
    public void doLogin(final String accid, String token) {
        LoginInfo info = new LoginInfo(accid, token);

        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        Logger.i("网易云登录成功");
                        Logger.i(param.toString());
                        DemoCache.setAccount(accid);
                        // The stored IM token and account come from the LoginInfo returned by the
                        // SDK, not from the arguments.
                        Hawk.put("accToken", param.getToken());
                        Hawk.put("accId", param.getAccount());
                        View view = View.inflate(BindPhoneActivity.this, R.layout.toast_view, null);

                        // Reuses the toast layout with its image hidden, so only the text shows,
                        // centred.
                        view.findViewById(R.id.img).setVisibility(View.GONE);

                        final Toast toast = ToastUtil.setCoustomToast(BindPhoneActivity.this, view, Gravity.CENTER, 0, 0);

                        // After 1000 ms the toast is cancelled, MainActivity is started, and then
                        // every activity tracked by App is removed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                toast.cancel();

                                Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
                                startActivity(intent);

                                App.getInstance().removeAllActivity();
                            }
                        }, 1000);

                    }

                    @Override
                    public void onFailed(int code) {
                        // On failure or exception the user stays on this screen with the fields
                        // filled, so tapping login again retries the whole bind.
                        Logger.i("fail==" + code);
                        ToastUtil.show("登录失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Logger.i("onException==" + exception.toString());
                        ToastUtil.show("登录失败");
                    }
                };
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    /**
     * Only the success path shows "code sent". The countdown has already been started by the
     * caller either way.
     */
    private void getCode(GetCodeBody getLoginCodeBody) {

        PostRequest<BaseResponse<GetCodeBean>> postRequest = OkGo.<BaseResponse<GetCodeBean>>post("https://www.server.example/lyjbapi/api/v1/sms/sendVcode")//
                .tag(this)//
                .upJson(gson.toJson(getLoginCodeBody));
        postRequest.execute(new JsonCallback<BaseResponse<GetCodeBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<GetCodeBean>> response) {
                ToastUtil.show("验证码已发送");
            }
        });

    }

}
