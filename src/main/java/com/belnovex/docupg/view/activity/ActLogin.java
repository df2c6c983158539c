/*
 * Logs a user in by phone number with an SMS code or a password, or through WeChat authorization
 * via UMShareAPI. onClick checks the number, fills loginBody or getCodeBody and hands it to the
 * presenter. Results arrive through the LoginContract.View methods: loginSuccess stores the id as
 * inviteCode and asks for member details, and getMemberDetailSuccess caches them in Hawk and opens
 * MainActivity. The WeChat path fills threeLoginBody from the authorization data and routes by
 * bind state. The login button stays disabled while a request runs.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.belnovex.docupg.App;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.LoginBody;
import com.belnovex.docupg.model.requestBody.ThreeLoginBody;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.ThreeLoginBean;
import com.belnovex.docupg.presenter.LoginPresenter;
import com.belnovex.docupg.presenter.contract.LoginContract;
import com.belnovex.docupg.runtimepermissions.PermissionsManager;
import com.belnovex.docupg.runtimepermissions.PermissionsResultAction;
import com.belnovex.docupg.utils.ACache;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.RegexpUtil;
import com.belnovex.docupg.utils.TimerUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.widget.CircleImageView;
import com.belnovex.docupg.view.widget.ClearEditText;

import java.util.Map;

/**
 * 登录页面
 */
public class ActLogin extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.edtUname)
    ClearEditText edtUname;
    @BindView(R.id.edtPas)
    ClearEditText edtPas;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.civHead)
    CircleImageView civHead;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.tvUsePasLogin)
    TextView tvUsePasLogin;
    @BindView(R.id.ivUname)
    ImageView ivUname;
    @BindView(R.id.ivPas)
    ImageView ivPas;

    private GetCodeBody getCodeBody;
    private LoginBody loginBody;
    private ThreeLoginBody threeLoginBody = new ThreeLoginBody();

    @Override
    protected int getLayout() {
        return R.layout.act_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Shows the avatar of the last cached member: the head image loads only when a cached
        // response exists and its head image URL is not null.
        MemberInfoResponse response = (MemberInfoResponse) Hawk.get("MemberInfoResponse");
        if (null != response) {
            if (null != response.getUserInfo().getHeadimg()) {
                ImageLoader.load(mContext, response.getUserInfo().getHeadimg(), civHead);
            }
        }
        // Both bodies are created once here with fixed values and then take the phone number from
        // the field on each click.
        loginBody = new LoginBody("39-02");
        getCodeBody = new GetCodeBody(0);
        // Asks for every permission declared in the manifest; both callbacks are empty, so the
        // screen works the same whether they are granted or denied.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(String permission) {

            }
        });
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        // The returned id is saved as a string under inviteCode in ACache, and login only ends in
        // navigation once getMemberDetailSuccess runs.
        ACache.get(mContext).put("inviteCode", loginBean.getId() + "");
        mPresenter.getMemberDetail();
    }

    @Override
    public void loginFailure() {
        // Restores the clickable look and state that the login click removed before calling the
        // presenter.
        btnLogin.setBackgroundResource(R.drawable.selector_btn);
        btnLogin.setClickable(true);
    }

    @Override
    public void getMemberDetailSuccess(MemberInfoResponse response) {
        // This key is what initEventAndData reads on the next visit to show the avatar.
        Hawk.put("MemberInfoResponse", response);
        startActivity(new Intent(ActLogin.this, MainActivity.class));
        App.getInstance().removeAllActivity();
    }

    @Override
    public void getMemberDetailFailure() {
        // A failed detail fetch is reported with state 2 and then handled like a failed login, so
        // the login button becomes usable again.
        responseState(2, "登录失败，请重试");
        loginFailure();
    }

    @Override
    public void threeLoginSuccess(ThreeLoginBean threeLoginBean) {
        // Bound accounts store the token id as inviteCode and are routed by the token's auth code;
        // unbound ones go to ActThreeLoginBind carrying the WeChat openid. Both branches ask App
        // to remove its tracked activities.
        if (threeLoginBean.isIsbind()) {//已绑定，登陆
            ACache.get(mContext).put("inviteCode", threeLoginBean.getToken().getId() + "");
            Intent intent;
            if ("59-01".equals(threeLoginBean.getToken().getAuthStCd())) {//未完善资料,跳转完善资料
                intent = new Intent(ActLogin.this, EditInfoActivity.class);
            } else {//完善资料,去主页
                intent = new Intent(ActLogin.this, MainActivity.class);
            }
            startActivity(intent);
            App.getInstance().removeAllActivity();
        } else {//未绑定，去绑定
            Intent intent = new Intent(ActLogin.this, ActThreeLoginBind.class);
            intent.putExtra("openid", threeLoginBean.getWxuser().getOpenid());
            startActivity(intent);
            App.getInstance().removeAllActivity();
        }
    }

    @Override
    public void threeLoginFailure() {

    }

    @OnClick({R.id.btnGetCode, R.id.btnLogin, R.id.tvUsePasLogin, R.id.tvRegisterTips, R.id.ivWxLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            // Example: a valid number sends the code request, greys out the button, makes it
            // unclickable and starts a 60000 ms TimerUtil on it; an empty or malformed number only
            // shows a toast and leaves the button enabled.
            case R.id.btnGetCode:
                if (TextUtils.isEmpty(edtUname.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                } else if (!RegexpUtil.isMobileNO(edtUname.getText().toString())) {
                    ToastUtil.show("手机号码格式有误");
                } else {
                    getCodeBody.setMobile(edtUname.getText().toString());
                    mPresenter.getCode(getCodeBody);
                    btnGetCode.setBackgroundResource(R.drawable.selector_btnnoclick);
                    btnGetCode.setClickable(false);
                    new TimerUtil(60000, btnGetCode).start();
                }
                break;
            case R.id.btnLogin:
                if (TextUtils.isEmpty(edtUname.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                } else if (!RegexpUtil.isMobileNO(edtUname.getText().toString())) {
                    ToastUtil.show("手机号码格式有误");
                } else {
                    loginBody.setMobile(edtUname.getText().toString());
                    // The visibility of btnGetCode is the mode flag: visible means SMS-code login,
                    // so the second field goes into vcode; otherwise it goes into password.
                    if (btnGetCode.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(edtPas.getText().toString())) {
                            ToastUtil.show("请输入短信验证码");
                            return;
                        } else {
                            loginBody.setVcode(edtPas.getText().toString());
                        }
                    } else {
                        if (TextUtils.isEmpty(edtPas.getText().toString())) {
                            ToastUtil.show("请输入密码");
                            return;
                        } else {
                            loginBody.setPassword(edtPas.getText().toString());
                        }
                    }
                    // Disabled before the request so further taps are ignored until loginFailure
                    // or getMemberDetailFailure re-enables it.
                    btnLogin.setBackgroundResource(R.drawable.selector_btnnoclick);
                    btnLogin.setClickable(false);
                    mPresenter.login(loginBody);
                }
                break;
            case R.id.tvRegisterTips:
                startActivity(new Intent(ActLogin.this, ActRegister.class));
                break;
            case R.id.tvUsePasLogin:
                // 在短信验证码登录与密码登录之间切换
                if (btnGetCode.getVisibility() == View.VISIBLE) {
                    btnGetCode.setVisibility(View.GONE);
                    tvUsePasLogin.setText("使用快捷登录");
                    edtPas.setHint("请输入密码");
                    // Password mode needs the text class plus the password variation to mask
                    // input; code mode switches to plain numeric input.
                    edtPas.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    // Each switch empties the field and the body value of the mode being left, so
                    // a stale code is not sent with a password, or a stale password with a code.
                    edtPas.setText("");
                    loginBody.setVcode("");
                } else {
                    btnGetCode.setVisibility(View.VISIBLE);
                    tvUsePasLogin.setText("使用密码登录");
                    edtPas.setHint("短信验证码");
                    edtPas.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edtPas.setText("");
                    loginBody.setPassword("");
                }
                break;
            case R.id.ivWxLogin:
                // Requests the WeChat user info; the answer comes back through authListener, and
                // onActivityResult forwards activity results to UMShareAPI for this flow.
                UMShareAPI.get(ActLogin.this).getPlatformInfo(ActLogin.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }

    //第三方登录回调
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            threeLoginBody.setCity(data.get("city"));
            threeLoginBody.setCountry(data.get("country"));
            threeLoginBody.setHeadimgurl(data.get("iconurl"));
            threeLoginBody.setNickname(data.get("name"));
            threeLoginBody.setOpenid(data.get("openid"));
            threeLoginBody.setProvince(data.get("province"));
            // Sex is 2 when gender equals 女 and 1 for any other value.
            threeLoginBody.setSex(data.get("gender").equals("女") ? 2 : 1);
            threeLoginBody.setUnionid(data.get("unionid"));
            // The presenter's answer arrives through threeLoginSuccess or threeLoginFailure, the
            // latter doing nothing.
            mPresenter.threeLogin(threeLoginBody);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.show("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show("取消授权");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(ActLogin.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI resources held for this activity after the base teardown.
        UMShareAPI.get(ActLogin.this).release();
    }
}
