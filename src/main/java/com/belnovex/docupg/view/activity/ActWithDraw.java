/*
 * Collects a bank card and an amount, then sends both to the presenter as one withdrawal request.
 * The card arrives through choiceBankCardSuccess, which fills bindId and the card label. The
 * submit button checks bindId first, then the amount. withDrawSuccess closes the screen.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.model.requestBody.WithDrawRequest;
import com.belnovex.docupg.model.responseBean.BankCardListResponse;
import com.belnovex.docupg.model.responseBean.WithDrawResponse;
import com.belnovex.docupg.presenter.WithDrawPresenter;
import com.belnovex.docupg.presenter.contract.WithDrawContract;
import com.belnovex.docupg.utils.ToastUtil;

/**
 * Withdrawal to a bank card: the card is picked in ActBankCardList, which hands it back on RxBus.
 */
public class ActWithDraw extends BaseActivity<WithDrawPresenter> implements WithDrawContract.View {

    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.edtAmount)
    EditText edtAmount;
    /**
     * Null until a card has been chosen; submit refuses to send while it is null.
     */
    private String bindId;

    @Override
    protected int getLayout() {
        return R.layout.act_with_draw;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card list gets selectCard=true; the chosen card comes back later through
                // choiceBankCardSuccess, not through an activity result.
                startActivity(new Intent(ActWithDraw.this, ActBankCardList.class).putExtra("selectCard", true));
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindId == null) {
                    ToastUtil.show("请选择银行卡");
                    return;
                }
                // The amount goes out as the trimmed text, e.g. " 50 " is sent as "50"; no number
                // parsing happens here.
                String amount = edtAmount.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.show("请输入提现金额");
                    return;
                }
                WithDrawRequest request = new WithDrawRequest();
                request.setBindId(bindId);
                request.setAmount(amount);
                mPresenter.withDraw(request);
            }
        });
    }

    @Override
    public void withDrawSuccess(WithDrawResponse response) {
        finish();
    }

    @Override
    public void choiceBankCardSuccess(BankCardListResponse.BbindBankcardExpListBean response) {
        bindId = response.getBindId();
        // A later pick overwrites both bindId and the label, so the two always describe the same
        // card.
        tvBankCard.setText(response.getBankCardNoString());
    }
}
