/*
 * Loads one red packet's detail for the intent's baseId (0 when missing) and shows its money with
 * a "¥" prefix and its send and receive times formatted by DateUtil.stampToDate2; the wallet view
 * opens BalanceInfoActivity.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.RedpacketDetailBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.RedpacketDetail;
import com.belnovex.docupg.utils.DateUtil;

public class RedPacketDetailActivity extends BindingBaseActivity<RedpacketDetailBinding> {

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("", true);
        binding.wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RedPacketDetailActivity.this,BalanceInfoActivity.class);
                startActivity(intent);
            }
        });
        // The request runs once, in initData, so the screen shows the values from that single
        // response.
        OkGo.<BaseResponse<RedpacketDetail>>post("https://www.service-host.example/lyjbapi/api/v1/envelopes/selectEnvelopesDetail")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(getIntent().getIntExtra("baseId", 0))))
                .execute(new JsonCallback<BaseResponse<RedpacketDetail>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<RedpacketDetail>> response) {
                        // The money value is appended as returned, with no number formatting.
                        binding.money.setText("¥" + response.body().content.getSnsRedEnvelopes().getMoney());
                        binding.time1.setText("发放时间：" + DateUtil.stampToDate2(response.body().content.getSnsRedEnvelopes().getSendtm()));
                        binding.time2.setText("领取时间：" + DateUtil.stampToDate2(response.body().content.getSnsRedEnvelopes().getReceivetm()));
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.redpacket_detail;
    }
}
