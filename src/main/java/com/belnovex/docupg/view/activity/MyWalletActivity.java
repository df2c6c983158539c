/*
 * Shows the wallet screen: a title bar with a details link, entries for bank cards and balance
 * history, and the current balance. initData wires the navigation once, and getMoney runs on every
 * onResume so the balance is fetched again after returning from any linked screen.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.MyWalletBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.WsMoneyRequest;
import com.belnovex.docupg.model.responseBean.WsMoneyResponse;

/**
 * 我的钱包
 */

public class MyWalletActivity extends BindingBaseActivity{
    /**
     * Kept as a typed field because the base class is used without a type argument, so getBinding
     * must be cast to this screen's binding.
     */
    private MyWalletBinding binding;
    @Override
    public int getLayoutId() {
        return R.layout.my_wallet;
    }

    @Override
    public void initData() {
        binding = (MyWalletBinding) getBinding();
        binding.titleBarView.topBarView.config("我的钱包", true)
                .configRightTxt("明细",new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MyWalletActivity.this, IncomeInfoActivity.class);
                        startActivity(intent);
                    }
                }).setTextColor(Color.parseColor("#24B3B3"));

        binding.bankcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyWalletActivity.this, ActBankCardList.class);
                startActivity(intent);
            }
        });

        binding.balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyWalletActivity.this, BalanceInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        getMoney();
    }

    /**
     * Posts a balance request and writes the amount, with the yuan unit appended, into the balance
     * label. On failure the label keeps its previous text.
     */
    private void getMoney(){
        String oprId = "";
        String idType = "";
        String idVal = "";

        OkGo.<BaseResponse<WsMoneyResponse>>post("https://www.server.example/lyjbapi/api/v1/balance/balance")
                .tag(this)
                .upJson(gson.toJson(new WsMoneyRequest(oprId, idType, idVal)))
                .execute(new JsonCallback<BaseResponse<WsMoneyResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<WsMoneyResponse>> response) {
                        binding.tvBalance.setText(response.body().content.getXacInfo().getBal() + "元");
                    }
                });

    }
}
