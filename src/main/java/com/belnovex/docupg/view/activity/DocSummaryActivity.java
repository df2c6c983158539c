/*
 * Lets a doctor write a summary for one consultation order, identified by the orderId intent
 * extra, and save it. A text watcher keeps a "length/500" counter in step with the text box.
 * Saving rejects empty text and posts the order id with the summary. On success it tells other
 * screens to refresh through the event bus, sends a silent team notification to the session named
 * by the account intent extra, and closes.
 */
package com.belnovex.docupg.view.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityDocsummaryBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 *医生总结
 */
public class DocSummaryActivity extends BindingBaseActivity<ActivityDocsummaryBinding> {

    /**
     * Sent unchanged with every save.
     */
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_docsummary;
    }

    @Override
    public void initData() {

        binding.titleBarView.topBarView.config("医生总结",true);

        orderId = getIntent().getStringExtra("orderId");
        // Sets the counter before the watcher exists, so it shows the starting length; an empty
        // box gives "0/500".
        binding.editTextNum.setText(binding.editText.getText().length() + "/" + 500);
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSummary();
            }
        });
        // The watcher only redraws the counter; it neither trims nor blocks text beyond 500
        // characters.
        binding.editText.addTextChangedListener(new MyTextWatcher(binding.editText, 500, binding.editTextNum, this));
    }



    private void saveSummary() {
        // Only zero-length text is rejected; text made of spaces is sent.
        if (TextUtils.isEmpty(binding.editText.getText().toString())){
            ToastUtil.show("请填写总结");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId",orderId);
        jsonObject.addProperty("doctorSummarize",binding.editText.getText().toString());

        OkGo.<BaseResponse<CommonBean>>post("https://www.docapp.example/lyjbapi/api/v1/ycstconsultinfo/editYCstConsultInfo")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Local subscribers are told to refresh the order status before the remote
                        // notice goes out.
                        EventBus.getDefault().post(new CommonEvent("refreshOrderStatus"));
                        // The notice goes to a team session whose id is the account extra and
                        // carries {"action":"refreshMessage"} as JSON. Push and unread counting
                        // are off, so it acts as a silent signal to the other side and not as a
                        // visible message.
                        CustomNotification content = new CustomNotification();
                        Logger.i("????"+getIntent().getStringExtra("account"));
                        content.setSessionId(getIntent().getStringExtra("account"));
                        content.setSessionType(SessionTypeEnum.Team);
                        JSONObject object = new JSONObject();
                        object.put("action", "refreshMessage");
                        content.setContent(object.toString());
                        CustomNotificationConfig config = new CustomNotificationConfig();
                        config.enablePush = false;
                        config.enableUnreadCount = false;
                        content.setConfig(config);

                        NIMClient.getService(MsgService.class).sendCustomNotification(content);
                        // Closes right after the send call and does not wait for the send to
                        // complete.
                        finish();
                    }

                });

    }


    /**
     * Counts the characters in the edited box and writes "length/limit" to the given label after
     * each change.
     */
    public class MyTextWatcher implements TextWatcher {
        private Context context;
        int before_length;
        private TextView tv;
        private int limit;
        private EditText text;
        int cursor = 0;
        public MyTextWatcher(EditText text, int limit, TextView tv, Context context) {
            this.limit = limit;
            this.text = text;
            this.context = context;
            this.tv = tv;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {                //every time the text changing
            before_length = s.length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            cursor = start;                    //every time the cursor moving
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the length after the change, so pastes and deletions are counted alike; for
            // example, pasting 12 characters into 30 gives "42/500".
            int len = s.length();
            tv.setText(len + "/" + limit);
        }
    }

}
