/*
 * Screen for changing a password with a code sent to a mobile number. The user first requests a
 * code, then submits the code and a new password. Each step checks the input locally and stops
 * with a toast before anything reaches the presenter. initEventAndData creates the two request
 * objects once, and every click fills the same instances again. While a request is pending its
 * button is greyed and made unclickable. In this class only modifyPwdFailure makes a button
 * clickable again, while the code button is handed to a TimerUtil.
 */
package com.belnovex.docupg.view.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.ModifyPwdRequest;
import com.belnovex.docupg.presenter.ModifyPwdPresenter;
import com.belnovex.docupg.presenter.contract.ModifyPwdContract;
import com.belnovex.docupg.utils.RegexpUtil;
import com.belnovex.docupg.utils.TimerUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.widget.ClearEditText;

public class ActModifyPwd extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.edtPwd)
    ClearEditText edtPwd;
    @BindView(R.id.edtMobile)
    ClearEditText edtMobile;
    @BindView(R.id.edtCode)
    ClearEditText edtCode;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Both request objects live as long as the activity, and their fields are overwritten on each
     * click rather than rebuilt.
     */
    private GetCodeBody getCodeRequest;
    private ModifyPwdRequest modifyPwdRequest;

    @Override
    protected void initEventAndData() {
        //标题
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The argument 2 is fixed at construction; only the mobile number changes later, on each
        // code request.
        getCodeRequest = new GetCodeBody(2);
        modifyPwdRequest = new ModifyPwdRequest();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(ActModifyPwd.this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_modify_pwd;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar navigation arrow set in initEventAndData, so pressing
        // it closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void modifyPwdSuccess() {

    }

    @Override
    public void modifyPwdFailure() {
        // Restores the normal drawable and clickability that the submit branch removed, so the
        // user can try again after a failed change.
        btnSubmit.setBackgroundResource(R.drawable.selector_btn);
        btnSubmit.setClickable(true);
    }

    @OnClick({R.id.btnGetCode, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnGetCode:
                // Checks run in a fixed order, empty first and then format; the first one that
                // fails shows its toast and returns without calling the presenter.
                if (TextUtils.isEmpty(edtMobile.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                if (!RegexpUtil.isMobileNO(edtMobile.getText().toString())) {
                    ToastUtil.show("手机号码格式有误");
                    return;
                }
                getCodeRequest.setMobile(edtMobile.getText().toString());
                //获取验证码
                mPresenter.getCode(getCodeRequest);
                // The code button is disabled right after the request is sent and given to a
                // TimerUtil with 60000 ms, that is 60 seconds; this class never re-enables it
                // itself.
                btnGetCode.setBackgroundResource(R.drawable.selector_btnnoclick);
                btnGetCode.setClickable(false);
                TimerUtil timer = new TimerUtil(60000L, btnGetCode);
                timer.start();
                break;
            case R.id.btnSubmit:
                if (TextUtils.isEmpty(edtMobile.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                if (!RegexpUtil.isMobileNO(edtMobile.getText().toString())) {
                    ToastUtil.show("手机号码格式有误");
                    return;
                }
                if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                // The code is stored before the password checks, so a rejected password leaves it
                // in the reused request until the next submit overwrites it.
                modifyPwdRequest.setVcode(edtCode.getText().toString());
                if (TextUtils.isEmpty(edtPwd.getText().toString())) {
                    ToastUtil.show("请输入新密码");
                    return;
                }
                //新密码最小6位,最大12位
                if (edtPwd.getText().length() < 6 || edtPwd.getText().length() > 12) {
                    ToastUtil.show("密码过于简单(6-12字符内)");
                    return;
                }
                modifyPwdRequest.setNewPassword(edtPwd.getText().toString());
                //修改密码
                mPresenter.modifyPwd(modifyPwdRequest);
                // modifyPwdSuccess does nothing, so after a successful change the submit button
                // stays disabled; only modifyPwdFailure turns it back on.
                btnSubmit.setBackgroundResource(R.drawable.selector_btnnoclick);
                btnSubmit.setClickable(false);
                break;
        }
    }
}
