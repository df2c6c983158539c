/*
 * Collects a cardholder's name, ID number, bank, card number, mobile number and SMS code, and
 * sends them to the presenter as one bind request. The bank is picked on ActBankCdList and arrives
 * through choiceBankSuccess, which fills the request's bank fields. On submit, fields are checked
 * in screen order and each value is copied into the request as it passes, so the first empty field
 * shows a toast and stops the submit. A code request checks the mobile number first, then locks
 * the button while TimerUtil runs.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.model.requestBody.BindBankCardRequest;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.responseBean.BankCdListResponse;
import com.belnovex.docupg.presenter.BindBankCardPresenter;
import com.belnovex.docupg.presenter.contract.BindBankCardContract;
import com.belnovex.docupg.utils.RegexpUtil;
import com.belnovex.docupg.utils.TimerUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.widget.ClearEditText;

public class ActBindBankCard extends BaseActivity<BindBankCardPresenter> implements
        BindBankCardContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.edtName)
    ClearEditText edtName;
    @BindView(R.id.edtIdCard)
    ClearEditText edtIdCard;
    @BindView(R.id.tvChoiceBankCard)
    TextView tvChoiceBankCard;
    @BindView(R.id.edtBankCard)
    ClearEditText edtBankCard;
    @BindView(R.id.edtMobile)
    ClearEditText edtMobile;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.edtCode)
    ClearEditText edtCode;

    /**
     * Built once and filled in step by step, so values from an earlier incomplete submit stay in
     * it until they are overwritten.
     */
    private BindBankCardRequest request;
    private GetCodeBody body;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        request = new BindBankCardRequest();
        // The value 5 is fixed at creation; only the mobile number is set before each code
        // request.
        body = new GetCodeBody(5);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_bind_bankcard;
    }

    @Override
    public void bindBankCardSuccess() {
        // When this screen was opened from ActBankCardList, closing it lets that list's onResume
        // reload and show the new card.
        finish();
    }

    /**
     * 选择银行回调
     */
    @Override
    public void choiceBankSuccess(BankCdListResponse.WxssCdBean wxssCdBean) {
        // The description is only for display; cd and tp are the values the submit check reads and
        // the request carries.
        tvChoiceBankCard.setText(wxssCdBean.getDsc());
        request.setCd(wxssCdBean.getCd());
        request.setTp(wxssCdBean.getTp());
    }

    @OnClick({R.id.btnSubmit, R.id.tvChoiceBankCard, R.id.btnGetCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Only an exactly empty field is rejected; a value made of spaces passes and is
                // sent as it is.
                if ("".equals(edtName.getText().toString())) {
                    ToastUtil.show("请输入真实姓名");
                    return;
                }
                request.setName(edtName.getText().toString());

                if ("".equals(edtIdCard.getText().toString())) {
                    ToastUtil.show("请输入身份证号码");
                    return;
                }
                request.setIdentityCard(edtIdCard.getText().toString());

                // Checks the bank values that choiceBankSuccess stored; the card number is only
                // looked at after this passes.
                if ("".equals(request.getCd()) || "".equals(request.getTp())) {
                    ToastUtil.show("请选择开户行");
                    return;
                }


                if ("".equals(edtBankCard.getText().toString())) {
                    ToastUtil.show("请输入银行卡号");
                    return;
                }
                request.setBankCardNo(edtBankCard.getText().toString());

                if ("".equals(edtMobile.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                request.setMobile(edtMobile.getText().toString());

                if ("".equals(edtCode.getText().toString())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                request.setVcode(edtCode.getText().toString());

                // Reached only when every check above passed; bindBankCardSuccess then closes the
                // screen.
                mPresenter.bindBankCard(request);
                break;
            case R.id.tvChoiceBankCard:
                // The bank list posts the chosen bank on RxBus and closes itself rather than
                // returning an activity result.
                startActivity(new Intent(this, ActBankCdList.class));
                break;
            case R.id.btnGetCode:
                if ("".equals(edtMobile.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }

                // The format check runs after the emptiness check, so an empty field gets its own
                // message.
                if (!RegexpUtil.isMobileNO(edtMobile.getText().toString())) {
                    ToastUtil.show("手机号码格式有误");
                    return;
                }
                body.setMobile(edtMobile.getText().toString());
                mPresenter.getCode(body);
                // The button is disabled right after the request is sent, whether or not it
                // succeeds; TimerUtil is then given 60000 ms (60 s) and the button.
                btnGetCode.setBackgroundResource(R.drawable.selector_btnnoclick);
                btnGetCode.setClickable(false);
                TimerUtil timer = new TimerUtil(60000L, btnGetCode);
                timer.start();
                break;
        }
    }
}
