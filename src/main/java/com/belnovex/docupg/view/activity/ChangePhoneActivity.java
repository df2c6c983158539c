/*
 * Lets the signed-in member replace the phone number on their account. initData reads the cached
 * member record, shows its current number as where the code will be sent, and wires the title-bar
 * submit action to save and the code button to getCode. getCode asks the server to text a
 * verification code to the number already on file. save then sends the new number and the entered
 * code together. On success it updates the cache, broadcasts the new number and closes the screen.
 */
package com.belnovex.docupg.view.activity;

import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ChangePhoneBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.EditInfoBody;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetCodeBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.TimerUtil;
import com.belnovex.docupg.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneActivity extends BindingBaseActivity<ChangePhoneBinding> {


    /**
     * Member record read once from the Hawk cache in initData. When it is null, the hint text is
     * left as laid out, getCode returns without doing anything, and save skips the cache update
     * but still posts the event.
     */
    private MemberInfoResponse memberInfoResponse;

    @Override
    public int getLayoutId() {
        return R.layout.change_phone;
    }

    @Override
    public void initData() {


        binding.titleBarView.topBarView.config("修改手机", true).configRightTxt("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();

            }
        });
        memberInfoResponse = Hawk.get("MemberInfoResponse", null);
        if (memberInfoResponse != null)
            binding.tips.setText("验证码会发送到" + memberInfoResponse.getUserInfo().getMobile() + ",请注意查收");
        binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
    }

    /**
     * Each field is compared only with the exact empty string, so a value made of spaces passes.
     * The first empty field shows its toast and returns before any request is built.
     */
    private void save() {
        EditInfoBody editInfoBody = new EditInfoBody();
        if ("".equals(binding.edtPhone.getText().toString())) {
            ToastUtil.show("请输入手机号码");
            return;
        }

        if ("".equals(binding.edtCode.getText().toString())) {
            ToastUtil.show("请输入验证码");
            return;
        }
        editInfoBody.setVcode(binding.edtCode.getText().toString());
        editInfoBody.setMobile(binding.edtPhone.getText().toString());
        // Tagging with this activity groups the request under that tag, so it can be cancelled
        // together with the screen's other calls.
        OkGo.<BaseResponse<CommonBean>>post("https://app.example/lyjbapi/api/v1/member/updateMemberInfo")
                .tag(this)
                .upJson(gson.toJson(editInfoBody))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // The cached copy, if any, is updated and stored again so later reads of
                        // "MemberInfoResponse" show the new number. Other screens get the same
                        // number through the "updateMobile" event.
                        if (memberInfoResponse != null) {
                            memberInfoResponse.getUserInfo().setMobile(binding.edtPhone.getText().toString());
                            Hawk.put("MemberInfoResponse", memberInfoResponse);
                        }
                        EventBus.getDefault().post(new CommonEvent("updateMobile", binding.edtPhone.getText().toString()));
                        ToastUtil.show("已修改手机号");
                        finish();
                    }
                });
    }


    private void getCode() {
        if (memberInfoResponse == null) {
            return;
        }


        // The 60-second countdown starts, and the button is greyed out and made unclickable,
        // before the request is sent. Repeated taps are ignored while the code request is in
        // flight.
        new TimerUtil(60 * 1000, binding.btnGetCode).start();
        binding.btnGetCode.setBackgroundResource(R.drawable.selector_btnnoclick);
        binding.btnGetCode.setClickable(false);


        GetCodeBody getCodeBody = new GetCodeBody(3);
        // The code goes to the number already stored in the cached record, not to the number typed
        // into edtPhone.
        getCodeBody.setMobile(memberInfoResponse.getUserInfo().getMobile());


        OkGo.<BaseResponse<GetCodeBean>>post("https://app.example/lyjbapi/api/v1/sms/sendVcode")
                .tag(this)
                .upJson(gson.toJson(getCodeBody))
                .execute(new JsonCallback<BaseResponse<GetCodeBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GetCodeBean>> response) {

                        ToastUtil.show("验证码已发送");

                    }
                });
    }

}
