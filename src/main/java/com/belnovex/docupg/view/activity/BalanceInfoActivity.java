/*
 * Shows the user's balance and allows withdrawal to WeChat only behind a server flag and a bound
 * WeChat account. Each onResume fires three independent requests: getMoney fills bal and the
 * balance text, checkBindWx stores the bound openid, and getParm sets the button's text and
 * background from the withdrawal flag. A click on the button acts only when its text is the
 * withdraw label. With no usable openid it starts WeChat authorization, and authListener passes
 * the profile data to bindWx; otherwise it opens WithdrawToWxActivity with bal. bindWx may ask the
 * user to confirm a forced binding before opening that screen.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.BalanceInfoBinding;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.StmParm;
import com.belnovex.docupg.model.requestBody.WsMoneyRequest;
import com.belnovex.docupg.model.responseBean.BindWxBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.WsMoneyResponse;
import com.belnovex.docupg.model.responseBean.WxBind;
import com.belnovex.docupg.utils.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceInfoActivity extends BindingBaseActivity {

    /**
     * Typed copy of the base binding, assigned by casting getBinding() at the start of initData;
     * this class's listeners and callbacks reach views through this field.
     */
    BalanceInfoBinding binding;
    /**
     * Last balance string from getMoney, passed as the balance extra; it stays empty if a
     * withdrawal screen opens before getMoney responds.
     */
    private String bal = "";


    /**
     * Receives the result of the WeChat authorization started by the withdraw click; results
     * arrive through the onActivityResult forwarding below.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // only the field names are logged, the values contain tokens
            Logger.i(data.keySet().toString());

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("city", data.get("city"));
                jsonObject.put("country", data.get("country"));
                jsonObject.put("iconurl", data.get("iconurl"));
                jsonObject.put("openid", data.get("openid"));
                jsonObject.put("province", data.get("province"));
                // Gender is sent as a number: the value "女" maps to 2 and every other value to 1.
                jsonObject.put("gender", data.get("gender").equals("女") ? 2 : 1);
                jsonObject.put("unionid", data.get("unionid"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            bindWx(jsonObject);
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

    /**
     * Bound WeChat openid from checkBindWx. It is null until that response arrives and is set from
     * the authorization data once bindWx succeeds, so later clicks skip authorization.
     */
    private String openid;


    @Override
    public void initData() {
        binding = (BalanceInfoBinding) getBinding();

        binding.titleBarView.topBarView
                .config("我的余额", true)
                .configRightTxt("明细", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BalanceInfoActivity.this, IncomeInfoActivity.class);
                        startActivity(intent);

                    }
                });

        binding.exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button text doubles as the enabled state: getParm sets the withdraw label
                // only when the flag's integer value is 1, so with the maintenance text a click
                // does nothing.
                if (binding.exchange.getText().toString().equals("提现")) {

                    // Null, empty and "0" are all treated as not bound, which includes a click
                    // made before checkBindWx has answered.
                    if (TextUtils.isEmpty(openid) || openid.equals("0")) {

                        UMShareAPI.get(BalanceInfoActivity.this).getPlatformInfo(BalanceInfoActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    } else {
                        Intent intent = new Intent(BalanceInfoActivity.this, WithdrawToWxActivity.class);
                        intent.putExtra("balance", bal);
                        startActivity(intent);
                    }
                }

            }
        });
    }

    private void getParm() {

        JsonObject jsonObject = new JsonObject();
        // Asks the server for the withdrawal switch parameter; an integerValue of 1 enables
        // withdrawal and any other value shows the maintenance text.
        jsonObject.addProperty("pramCd", "LYJ_WITHDRAWALS_FLAG");

        OkGo.<BaseResponse<StmParm>>post("https://www.host.example/lyjbapi/api/v1/cache/getStmParmByPramCd")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<StmParm>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<StmParm>> response) {
                        if (response.body().content.getIntegerValue() == 1) {
                            binding.exchange.setText("提现");
                            binding.exchange.setBackgroundResource(R.drawable.shape_green_bg);
                        } else {
                            binding.exchange.setText("系统维护中，暂不能提现");
                            binding.exchange.setBackgroundResource(R.drawable.shape_bbbbbb_bg);
                        }
                    }
                });
    }


    private void checkBindWx() {

        OkGo.<BaseResponse<WxBind>>post("https://www.host.example/lyjbapi/api/v1/member/getWxDetai")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<WxBind>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<WxBind>> response) {

                        openid = response.body().content.getOpenid();
                    }
                });

    }

    /**
     * Runs on every return to the screen, e.g. after a withdrawal, so the balance, the binding and
     * the switch are refreshed; the three callbacks may complete in any order.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMoney();
        checkBindWx();
        getParm();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is needed for UMShareAPI to deliver the authorization result to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what UMShareAPI holds for this activity.
        UMShareAPI.get(this).release();
    }


    @Override
    public int getLayoutId() {
        return R.layout.balance_info;
    }

    private void getMoney() {
        OkGo.<BaseResponse<WsMoneyResponse>>post("https://www.host.example/lyjbapi/api/v1/balance/balance")
                .tag(this)
                .upJson(gson.toJson(new WsMoneyRequest("", "", "")))
                .execute(new JsonCallback<BaseResponse<WsMoneyResponse>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<WsMoneyResponse>> response) {

                        // bal keeps the raw string, e.g. "12.50", while the view shows "¥12.50".
                        bal = response.body().content.getXacInfo().getBal();

                        binding.tvBalance.setText("¥" + response.body().content.getXacInfo().getBal());
                    }


                });


    }


    private void bindWx(JSONObject jsonObject) {

        HttpParams httpParams = new HttpParams();

        OkGo.<BaseResponse<BindWxBean>>post("https://www.host.example/lyjbapi/api/v1/member/thirdBindWx")
                .tag(this)
                .params(httpParams)
                .upJson(jsonObject)
                .execute(new JsonCallback<BaseResponse<BindWxBean>>() {
                    @Override
                    public void onSuccess(final Response<BaseResponse<BindWxBean>> response) {

                        // A type of "error" means the server refused the normal binding: its
                        // message is shown with a confirm button. A null or any other type is
                        // taken as a successful bind.
                        if (response.body().content.getType() != null && response.body().content.getType().equals("error")) {

                            MessageDialog.show(BalanceInfoActivity.this, "", response.body().content.getContent(), "确定", "取消").setOkButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {

                                    // On confirm, compelBindWx is posted without a body, and only
                                    // its success stores the openid and opens the withdrawal
                                    // screen.
                                    OkGo.<BaseResponse<CommonBean>>post("https://www.host.example/lyjbapi/api/v1/member/compelBindWx")
                                            .tag(BalanceInfoActivity.this)
                                            .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                                @Override
                                                public void onSuccess(Response<BaseResponse<CommonBean>> response) {

                                                    // The openid comes from the JSON sent to bindWx,
                                                    // captured by this inner callback, not from the
                                                    // response.
                                                    openid = jsonObject.optString("openid");

                                                    Intent intent = new Intent(BalanceInfoActivity.this, WithdrawToWxActivity.class);
                                                    intent.putExtra("balance", bal);
                                                    startActivity(intent);

                                                }
                                            });

                                    return false;
                                }
                            }).setTitleTextInfo(new TextInfo().setFontSize(1));

                        } else {
                            openid = jsonObject.optString("openid");

                            Intent intent = new Intent(BalanceInfoActivity.this, WithdrawToWxActivity.class);
                            intent.putExtra("balance", bal);
                            startActivity(intent);

                        }

                    }
                });
    }
}
