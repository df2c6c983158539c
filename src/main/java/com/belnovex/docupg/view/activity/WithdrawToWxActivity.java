/*
 * Lets the user request a withdrawal of part of their balance. initData shows the balance passed
 * in the intent, limits the amount field to decimal input and attaches a watcher that tidies the
 * text as it is typed. getParm then fetches the minimum, maximum and daily-count limits for
 * display. Tapping the button runs withdraw, which checks the amount locally and posts it, showing
 * a wait dialog until the request succeeds or fails.
 */
package com.belnovex.docupg.view.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.JsonObject;
import com.kongzue.dialog.v3.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.WithdrawtowxBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.StmParm;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.utils.ToastUtil;

import java.text.DecimalFormat;

public class WithdrawToWxActivity extends BindingBaseActivity<WithdrawtowxBinding> {
    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("提现",true);
        binding.tvTotal.setText(getIntent().getStringExtra("balance") + "元");
        binding.balanceTotal.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.balanceTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Digits after the point are counted from its index. For 12.345, 6 - 1 - 2 = 3
                    // exceeds 2, so the text is cut at index 2 + 3, giving 12.34, and the cursor
                    // moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 3);
                        // setText fires the watcher again with the shortened text, which then
                        // passes this check.
                        binding.balanceTotal.setText(s);
                        binding.balanceTotal.setSelection(s.length());
                    }
                }
                // Input that is only a point becomes 0., with the cursor placed after it at index
                // 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.balanceTotal.setText(s);
                    binding.balanceTotal.setSelection(2);
                }

                // A leading zero may only be followed by a point, so 05 is reset to 0, and the
                // early return skips the balance check for that keystroke.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.balanceTotal.setText(s.subSequence(0, 1));
                        binding.balanceTotal.setSelection(1);
                        return;
                    }
                }
                if (!TextUtils.isEmpty(s)) {
                    // An amount above the balance extra only raises a toast and does not block the
                    // request; empty text shows the available balance instead.
                    if (Double.parseDouble(s.toString())>Double.parseDouble(getIntent().getStringExtra("balance"))){
                        ToastUtil.show("输入金额超过可提现余额");
                    }
                } else {
                    ToastUtil.show("可提取金额￥" + getIntent().getStringExtra("balance"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.withdrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                withdraw();
            }
        });

        getParm();
    }

    private void withdraw(){
        // Empty input stops here, before the numeric parse below.
        if (TextUtils.isEmpty(binding.balanceTotal.getText())){
            ToastUtil.show("请输入提现金额");
            return;
        }

        // Amounts under 1, such as 0.5, are rejected here; the server limits shown by getParm are
        // not checked.
        if (Double.valueOf(binding.balanceTotal.getText().toString())<1){
            ToastUtil.show("提现金额必须大于或者超过1元");
            return;
        }
        JsonObject body = new JsonObject() ;
        // The amount is sent as the typed string, not as a number.
        body.addProperty("amount",binding.balanceTotal.getText().toString());
        WaitDialog.show(this, "正在申请");
        OkGo.<BaseResponse<CommonBean>>post("https://www.medapp.example/lyjbapi/api/v1/totalMoney/withdrawDeposit")
                .tag(this)
                .upJson(gson.toJson(body))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // The wait dialog is dismissed in both onSuccess and onError, and a
                        // success also closes the screen.
                        WaitDialog.dismiss();
                        ToastUtil.show("提现成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<BaseResponse<CommonBean>> response) {
                        super.onError(response);
                        WaitDialog.dismiss();
                    }
                });

    }

    /**
     * Sends three independent parameter requests that may finish in any order; each one fills only
     * its own text view.
     */
    private void getParm(){
        JsonObject body = new JsonObject() ;
        body.addProperty("pramCd","AC_WITHDRAW_MAX_AMOUNT");
        OkGo.<BaseResponse<StmParm>>post("https://www.medapp.example/lyjbapi/api/v1/cache/getStmParmByPramCd")
                .tag(this)
                .upJson(body.toString())
                .execute(new JsonCallback<BaseResponse<StmParm>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<StmParm>> response) {
                        // DecimalFormat 0.00 always shows two decimals, so a value of 5000 reads
                        // 5000.00.
                        binding.maxAmount.setText("2、单笔提现最高额度小于" + new DecimalFormat("0.00").format(response.body().content.getDoubleValue())+"元");
                    }
                });

        body = new JsonObject() ;
        body.addProperty("pramCd","AC_WITHDRAW_MIN_AMOUNT");
        OkGo.<BaseResponse<StmParm>>post("https://www.medapp.example/lyjbapi/api/v1/cache/getStmParmByPramCd")
                .tag(this)
                .upJson(body.toString())
                .execute(new JsonCallback<BaseResponse<StmParm>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<StmParm>> response) {
                        binding.minAmount.setText("1、单笔提现最低额度大于"+ new DecimalFormat("0.00").format(response.body().content.getDoubleValue())+"元");
                    }
                });

        body = new JsonObject() ;
        body.addProperty("pramCd","AC_WITHDRAW_TOTAL_TIMES");
        OkGo.<BaseResponse<StmParm>>post("https://www.medapp.example/lyjbapi/api/v1/cache/getStmParmByPramCd")
                .tag(this)
                .upJson(body.toString())
                .execute(new JsonCallback<BaseResponse<StmParm>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<StmParm>> response) {
                        // The daily limit is shown as an integer without formatting.
                        binding.totalTimes.setText("3、每天最多可提现"+ response.body().content.getIntegerValue()+"次");
                    }
                });
    }
    @Override
    public int getLayoutId() {
        return R.layout.withdrawtowx;
    }
}
