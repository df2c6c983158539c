/*
 * Shows a pushed question-and-answer message and lets the doctor accept or decline the answer as
 * the best one. On start it reads the message id from the intent and asks the presenter for that
 * message. The success callback parses the nested JSON, decodes the Base64 question and answer
 * text into the views, and builds the confirmation request. Confirm and cancel set the agree flag
 * on that request and send it; the success callback then shows a toast and closes the screen.
 */
package com.belnovex.docupg.view.activity;

import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.ConfirmBestAnswerRequest;
import com.belnovex.docupg.model.responseBean.GetPushMsgByIdResponse;
import com.belnovex.docupg.model.responseBean.GetPushMsgContentResponse;
import com.belnovex.docupg.model.responseBean.JPushConfirmBestAnswerBean;
import com.belnovex.docupg.presenter.ConfirmBestAnswerPresenter;
import com.belnovex.docupg.presenter.contract.ConfirmBestAnswerContract;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActConfirmAnswer extends RootActivity<ConfirmBestAnswerPresenter> implements ConfirmBestAnswerContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvQa)
    TextView tvQa;

    @BindView(R.id.tvQaFrom)
    TextView tvQaFrom;

    @BindView(R.id.tvQaTime)
    TextView tvQaTime;

    @BindView(R.id.tvAnswer)
    TextView tvAnswer;

    @BindView(R.id.view_main)
    AutoRelativeLayout view_main;
    /**
     * Built only inside getPushMsgByIdSuccess, so it stays null until a message has been parsed.
     */
    private ConfirmBestAnswerRequest request;
    private String id;


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The id extra names the push message to fetch, and btnRetryClick reuses the same value.
        id = getIntent().getStringExtra("id");

        mPresenter.getPushMsgById(id);
    }

    @Override
    public void btnRetryClick() {
        mPresenter.getPushMsgById(id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.btnConfirm, R.id.btnCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // "1" marks the answer as the agreed best and "0" as declined; each tap overwrites
                // the flag before the request is sent.
                request.setDoctorAgreeBestF("1");
                break;
            case R.id.btnCancel:
                request.setDoctorAgreeBestF("0");
                break;
        }

        mPresenter.confirmBestAnswer(request);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_confirm_answer;
    }

    @Override
    public void confirmBestAnswerSuccess() {
        ToastUtil.show("操作成功");
        finish();
    }


    @Override
    public void getPushMsgByIdSuccess(GetPushMsgByIdResponse response) {
        try {
            // The message body is JSON whose content field is itself a JSON string, so parsing
            // takes two passes: first the outer wrapper, then its content into the answer bean.
            GetPushMsgContentResponse response1 = new Gson().fromJson(response.getMsg(), GetPushMsgContentResponse.class);
            JPushConfirmBestAnswerBean jPushConfirmBestAnswerBean = new Gson().fromJson(response1.getContent(), JPushConfirmBestAnswerBean.class);

            // The request carries the consult detail id from the message, and its flag starts as
            // "1" until a button sets it.
            request = new ConfirmBestAnswerRequest(jPushConfirmBestAnswerBean.getCstConsultDetailId(), "1");

            // Question and answer text arrive Base64-encoded and are decoded into a String with
            // the platform default charset before display.
            tvQa.setText("问题:" + ((new String(Base64.decode(jPushConfirmBestAnswerBean.getIssu().getBytes(), Base64.DEFAULT)))));
            tvQaFrom.setText("提问者:" + jPushConfirmBestAnswerBean.getSender().getName());
            // The numeric creation time is turned into a string and handed to DateUtil.stampToDate
            // for formatting.
            tvQaTime.setText("时间:" + DateUtil.stampToDate(String.valueOf(jPushConfirmBestAnswerBean.getCrtTm())));
            tvAnswer.setText((new String(Base64.decode(jPushConfirmBestAnswerBean.getCntnt().getBytes(), Base64.DEFAULT))));

        } catch (Exception e) {
            // Any parse or decode error is only printed. Steps that ran before the failure keep
            // their effect, and later views and the request stay as they were.
            e.printStackTrace();
        }

    }

    @Override
    public void getPushMsgByIdFailure() {

    }
}
