/*
 * Collects a phone number, SMS code, password (entered twice) and optional invite code, checks
 * them on screen, and registers through the injected presenter. Click handling fills three request
 * bodies held as fields. The register body is sent first. The login body is filled in the same
 * pass and sent from the register-success callback, so a new user is signed in without retyping. A
 * successful login stores the returned id, opens the main screen and clears the other tracked
 * activities.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.belnovex.docupg.App;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.LoginBody;
import com.belnovex.docupg.model.requestBody.RegisterBody;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.model.responseBean.RegisterBean;
import com.belnovex.docupg.presenter.RegisterPresenter;
import com.belnovex.docupg.presenter.contract.RegisterContract;
import com.belnovex.docupg.utils.ACache;
import com.belnovex.docupg.utils.RegexpUtil;
import com.belnovex.docupg.utils.TimerUtil;
import com.belnovex.docupg.utils.ToastUtil;

/**
 * App注册
 */
public class ActRegister extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.edtPass)
    EditText edtPass;
    @BindView(R.id.edtPasAgain)
    EditText edtPasAgain;
    @BindView(R.id.edtInvite)
    EditText edtInvite;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    /**
     * Built once in initEventAndData and then changed by each click, so values from an earlier
     * attempt stay until they are overwritten.
     */
    private RegisterBody  registerBody;
    /**
     * Gets the same mobile and password as registerBody; registerSuccess needs it to be filled
     * before register is called.
     */
    private LoginBody loginBody;
    private GetCodeBody getCodeBody;

    /**
     * The toolbar's back arrow arrives as android.R.id.home and closes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_register;
    }

    @Override
    protected void initEventAndData() {
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // All three bodies must exist before any click, because onClick only calls setters on
        // them.
        getCodeBody = new GetCodeBody(1);
        loginBody = new LoginBody("39-02");
        registerBody = new RegisterBody("39-02");



    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Ignores the response and logs in with the credentials captured in onClick.
     */
    @Override
    public void registerSuccess(RegisterBean registerBean) {
        //注册成功后自动登录
        mPresenter.login(loginBody);
    }

    /**
     * Restores the look and clickability that onClick removed before the request, so the user can
     * try again.
     */
    @Override
    public void registerFailure() {
        btnRegister.setBackgroundResource(R.drawable.selector_btn);
        btnRegister.setClickable(true);
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        // The login id is stored as a string under the key "inviteCode", e.g. id 1024 becomes
        // "1024".
        ACache.get(mContext).put("inviteCode", loginBean.getId()+"");

        startActivity(new Intent(ActRegister.this,MainActivity.class));
        // Opens the main screen, then has the App instance remove its tracked activities.
        App.getInstance().removeAllActivity();
    }

    @Override
    public void loginFailure() {

    }


    /**
     * Checks run top to bottom and stop at the first failure with a toast, so each click shows at
     * most one message.
     */
    @OnClick({R.id.btnGetCode, R.id.btnRegister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnGetCode:

                //手机号
                if (TextUtils.isEmpty(edtMobile.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }

                // Format is checked only after emptiness, so a blank field gets the "enter number"
                // toast rather than the format one.
                if (!RegexpUtil.isMobileNO(edtMobile.getText().toString())) {
                    ToastUtil.show("手机号码格式有误");
                    return;
                }

                //获取验证码
                getCodeBody.setMobile(edtMobile.getText().toString());
                // The button is disabled and a 60000 ms TimerUtil is started as soon as the
                // request is issued, without waiting for its result.
                mPresenter.getCode(getCodeBody);
                btnGetCode.setBackgroundResource(R.drawable.selector_btnnoclick);
                btnGetCode.setClickable(false);
                //开启定时器倒计时
                new TimerUtil(60000L, btnGetCode).start();

                break;
            case R.id.btnRegister:
                //手机号
                if (TextUtils.isEmpty(edtMobile.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }

                if (!RegexpUtil.isMobileNO(edtMobile.getText().toString())) {
                    ToastUtil.show("手机号码格式有误");
                    return;
                }
                registerBody.setMobile(edtMobile.getText().toString());
                // Mobile is copied into both bodies before the code and password checks, so a
                // later failure leaves them partly filled until the next click.
                loginBody.setMobile(edtMobile.getText().toString());


                //验证码
                if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                registerBody.setVcode(edtCode.getText().toString());

                //密码
                if (TextUtils.isEmpty(edtPass.getText().toString())) {
                    ToastUtil.show("请输入密码");
                    return;
                }

                if (TextUtils.isEmpty(edtPasAgain.getText().toString())) {
                    ToastUtil.show("请再次输入密码");
                    return;
                }

                // Length bounds are inclusive: 6 to 12 characters pass, so "abc12" (5 characters)
                // or a 13-character password is rejected.
                if (edtPass.getText().length()<6||edtPass.getText().length()>12){
                    ToastUtil.show("密码过于简单");
                    return;
                }

                // Compared only after both fields are non-empty and the length check has passed.
                if (!edtPass.getText().toString().equals(edtPasAgain.getText().toString())){
                    ToastUtil.show("两次输入密码不一致");
                    return;
                }


                loginBody.setPassword(edtPass.getText().toString());


                //密码和邀请码
                registerBody.setPassword(edtPass.getText().toString());
                // The invite code is never checked; an empty field sends an empty string.
                registerBody.setInvitecode(edtInvite.getText().toString());

                //注册
                mPresenter.register(registerBody);
                // Stays disabled until registerFailure re-enables it; on success the screen is
                // left instead.
                btnRegister.setBackgroundResource(R.drawable.selector_btnnoclick);
                btnRegister.setClickable(false);

                break;

        }
    }


    /**
     * Pressing either eye icon reveals both password fields at once, and lifting the finger hides
     * them again; other actions, such as ACTION_CANCEL, leave the current state.
     */
    @OnTouch({R.id.iv_newPwdEye,R.id.iv_againNewPwdEye})
    public boolean onInterceptTouchEvent(MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 显示密码
                edtPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                edtPasAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case MotionEvent.ACTION_UP:
                // 隐藏密码
                edtPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edtPasAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            default:
                break;
        }
        // Returning false does not consume the event, which leaves it to the icon's own handling.
        return false;
    }

}
