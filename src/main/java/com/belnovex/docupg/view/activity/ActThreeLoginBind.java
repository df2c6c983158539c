/*
 * Screen that links a third-party login, identified by an openid passed in the launching intent,
 * to a mobile number confirmed with a verification code. The injected presenter sends both the
 * code request and the bind request, and reports the bind result back through
 * threeLoginBindSuccess or threeLoginBindFailure. onClick relies on the request bodies created in
 * initEventAndData, so that must have run first. Submit is made unclickable while a bind is
 * pending and is made clickable again only on failure.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnovex.docupg.App;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.ThreeLoginBindBody;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.presenter.ThreeLoginBindPresenter;
import com.belnovex.docupg.presenter.contract.ThreeLoginBindContract;
import com.belnovex.docupg.utils.ACache;
import com.belnovex.docupg.utils.RegexpUtil;
import com.belnovex.docupg.utils.TimerUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.widget.ClearEditText;

public class ActThreeLoginBind extends BaseActivity<ThreeLoginBindPresenter> implements ThreeLoginBindContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;



    @BindView(R.id.edtMobile)
    ClearEditText edtMobile;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.edtCode)
    ClearEditText edtCode;

    /**
     * Both request bodies are reused across taps, and each send sets the current mobile (and code)
     * on the same object again.
     */
    private GetCodeBody getCodeBody;
    private ThreeLoginBindBody loginBody;

    @Override
    protected int getLayout() {
        return R.layout.act_three_login_bind;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        getCodeBody = new GetCodeBody(4);
        loginBody = new ThreeLoginBindBody();
        // The openid is read once here; getStringExtra yields null when the extra is absent.
        loginBody.setOpenid(getIntent().getStringExtra("openid"));
    }

    @Override
    public void threeLoginBindSuccess(LoginBean loginBean) {
        // Stores the returned user id as text under the key inviteCode before navigating away.
        ACache.get(mContext).put("inviteCode",String.valueOf(loginBean.getId()));

        Intent intent;
        // Chooses the next screen from the account's status code: one specific code leads to
        // EditInfoActivity, and any other value, null included, leads to MainActivity.
        if ("59-01".equals(loginBean.getAuthStCd())){
            intent = new Intent(this, EditInfoActivity.class);
        }else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        App.getInstance().removeAllActivity();
    }

    @Override
    public void threeLoginBindFailure() {
        // Lets the user retry. The matching disable happens when the bind request is sent.
        tvSubmit.setClickable(true);
    }

    @OnClick({R.id.tvSubmit,R.id.btnGetCode})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btnGetCode:
                // An empty field and a number that RegexpUtil rejects each get their own toast.
                // Only a number that passes both checks triggers a code request.
                if ("".equals(edtMobile.getText().toString())){
                    ToastUtil.show("请输入手机号码");
                }else if (!RegexpUtil.isMobileNO(edtMobile.getText().toString())){
                    ToastUtil.show("手机号码格式有误");
                }else {
                    getCodeBody.setMobile(edtMobile.getText().toString());
                    mPresenter.getCode(getCodeBody);

                    // The button is made unclickable right after the request goes out, so repeated
                    // taps do not send more code requests. A TimerUtil of 60000 ms is then started
                    // on it.
                    btnGetCode.setBackgroundResource(R.drawable.selector_btnnoclick);
                    btnGetCode.setClickable(false);
                    new TimerUtil(60000,btnGetCode).start();
                }
                break;
            case R.id.tvSubmit:
                if ("".equals(edtMobile.getText().toString())){
                    ToastUtil.show("请输入手机号码");
                }else if (!RegexpUtil.isMobileNO(edtMobile.getText().toString())){
                    ToastUtil.show("手机号码格式有误");
                }else if ("".equals(edtCode.getText().toString())){
                    ToastUtil.show("请输入验证码");
                }else {
                    loginBody.setVcode(edtCode.getText().toString());
                    loginBody.setMobile(edtMobile.getText().toString());
                    mPresenter.threeLoginBind(loginBody);
                    // Blocks a second tap from sending a duplicate bind. Only
                    // threeLoginBindFailure turns it back on.
                    tvSubmit.setClickable(false);
                }
                break;
        }
    }
}
