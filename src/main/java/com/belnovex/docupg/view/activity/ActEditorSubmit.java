/*
 * Edits one field of the cached user info, chosen by the integer extra "type": 0 nickname, 1
 * mobile number with verification code, 2 email, 3 personal introduction. initEventAndData shows
 * only the inputs for that type and prefills them from the MemberInfoResponse stored in Hawk.
 * onClick checks the input, copies it into the request body passed in the intent and hands that
 * body to the presenter; the code button sends a separate code request. When the presenter reports
 * success, editInfoSuccess writes the new value into the cached member info and, for nickname and
 * mobile, broadcasts the change.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.requestBody.EditInfoBody;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.presenter.EditorSubmitPresenter;
import com.belnovex.docupg.presenter.contract.EditorSubmitContract;
import com.belnovex.docupg.rxbusentity.UpdateUserInfoEntity;
import com.belnovex.docupg.utils.ACache;
import com.belnovex.docupg.utils.RegexpUtil;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.utils.TimerUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

public class ActEditorSubmit extends BaseActivity<EditorSubmitPresenter> implements EditorSubmitContract.View {


    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edtEmail)
    ClearEditText edtEmail;
    @BindView(R.id.textInputLayoutEmail)
    TextInputLayout textInputLayoutEmail;
    @BindView(R.id.edtIntroduce)
    EditText edtIntroduce;
    @BindView(R.id.textInputLayoutIntroduce)
    TextInputLayout textInputLayoutIntroduce;
    @BindView(R.id.edtNickName)
    ClearEditText edtNickName;
    @BindView(R.id.textInputLayoutNickName)
    TextInputLayout textInputLayoutNickName;
    @BindView(R.id.edtMobile)
    ClearEditText edtMobile;
    @BindView(R.id.textInputLayoutMobile)
    TextInputLayout textInputLayoutMobile;
    @BindView(R.id.btnGetCode)
    Button btnGetCode;
    @BindView(R.id.edtCode)
    ClearEditText edtCode;
    @BindView(R.id.textInputLayoutCode)
    TextInputLayout textInputLayoutCode;
    @BindView(R.id.layoutMobile)
    AutoLinearLayout layoutMobile;

    /**
     * Selects the field being edited; a missing extra gives 0, the nickname mode.
     * initEventAndData, onClick and editInfoSuccess all switch on it.
     */
    private int type;
    private EditInfoBody body;
    private GetCodeBody getCodeBody;
    /**
     * True only while the introduction holds 1 to 140 characters. The text watcher sets it, and
     * the introduction submit checks it.
     */
    private boolean isLimit;
    private ACache aCache;
    private MemberInfoResponse memberInfoResponse;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        body = (EditInfoBody) intent.getSerializableExtra("body");
        // Built once and reused for every code request; only its mobile number is set later.
        getCodeBody = new GetCodeBody(3);
        aCache = ACache.get(mContext);
        // This is null if nothing is stored under the key. The prefill calls below and
        // editInfoSuccess catch the resulting exception, log it and carry on with empty fields or
        // without updating the cache.
        memberInfoResponse = (MemberInfoResponse) Hawk.get("MemberInfoResponse");
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        toolbarTitle.setText(intent.getStringExtra("title"));
        setSupportActionBar(toolbar);
        switch (type) {
            case 0:
                textInputLayoutNickName.setVisibility(View.VISIBLE);
                textInputLayoutNickName.setErrorEnabled(true);
                try {
                    edtNickName.setText(memberInfoResponse.getUserInfo().getNickname());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                textInputLayoutCode.setVisibility(View.VISIBLE);
                layoutMobile.setVisibility(View.VISIBLE);
                try {
                    edtMobile.setText(memberInfoResponse.getUserInfo().getMobile());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                textInputLayoutEmail.setVisibility(View.VISIBLE);
                try {
                    edtEmail.setText(memberInfoResponse.getUserInfo().getEmail());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                textInputLayoutIntroduce.setVisibility(View.VISIBLE);
                textInputLayoutIntroduce.setErrorEnabled(true);
                // The watcher is attached before the prefill below, so setting the stored
                // introduction also runs it and sets isLimit. In the other order, an unchanged,
                // valid introduction could not be submitted.
                edtIntroduce.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Empty text clears the error but blocks submit. More than 140 characters
                        // shows the over-limit error; for example, 141 characters gives isLimit
                        // false. Anything from 1 to 140 characters clears the error and allows
                        // submit.
                        if ("".equals(s + "")) {
                            textInputLayoutIntroduce.setError(null);
                            isLimit = false;
                        } else if (s.length() > 140) {
                            textInputLayoutIntroduce.setError("字数超过上限！");
                            isLimit = false;
                        } else {
                            isLimit = true;
                            textInputLayoutIntroduce.setError(null);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                try {
                    edtIntroduce.setText(memberInfoResponse.getUserInfo().getResume());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void editInfoSuccess() {
        try {
            // The new value is taken from body, which onClick filled just before calling the
            // presenter, not from the input fields.
            switch (type) {
                case 0:
                    memberInfoResponse.getUserInfo().setNickname(body.getNickname());
                    // A nickname change goes out on both RxBus and EventBus and a mobile change
                    // only on EventBus; email and introduction changes are only stored.
                    RxBus.getDefault().post(new UpdateUserInfoEntity(memberInfoResponse));
                    EventBus.getDefault().post(new CommonEvent("updateNickName", body.getNickname()));
                    break;
                case 1:
                    memberInfoResponse.getUserInfo().setMobile(body.getMobile());
                    EventBus.getDefault().post(new CommonEvent("updateMobile", body.getMobile()));
                    break;
                case 2:
                    memberInfoResponse.getUserInfo().setEmail(body.getEmail());
                    break;
                case 3:
                    memberInfoResponse.getUserInfo().setResume(body.getResume());
                    break;
            }
            // The updated copy is written back under the same key, to the Hawk entry read in
            // initEventAndData.
            Hawk.put("MemberInfoResponse", memberInfoResponse);
        } catch (Exception e) {
            // Any exception, such as having no cached member info, skips the Hawk write, so the
            // cache keeps the old value even though the presenter has reported success.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tvSubmit, R.id.btnGetCode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                switch (type) {
                    case 0:
                        // Each branch returns early with a toast on empty or malformed input, so
                        // the presenter is only called with checked values.
                        if ("".equals(edtNickName.getText().toString())) {
                            ToastUtil.show("请输入昵称");
                            return;
                        }
                        body.setNickname(edtNickName.getText().toString());
                        mPresenter.editInfo(body);
                        break;
                    case 1:
                        if ("".equals(edtMobile.getText().toString())) {
                            ToastUtil.show("请输入手机号码");
                            return;
                        } else if (!RegexpUtil.isMobileNO(edtMobile.getText().toString())) {
                            ToastUtil.show("手机号码格式有误");
                            return;
                        }
                        if ("".equals(edtCode.getText().toString())) {
                            ToastUtil.show("请输入验证码");
                            return;
                        }
                        // Code and number travel together in the same body; here the code is only
                        // checked for being non-empty.
                        body.setVcode(edtCode.getText().toString());
                        body.setMobile(edtMobile.getText().toString());
                        mPresenter.editInfo(body);
                        break;
                    case 2:
                        if ("".equals(edtEmail.getText().toString())) {
                            ToastUtil.show("请输入邮箱");
                            return;
                        } else if (!RegexpUtil.isEmail(edtEmail.getText().toString())) {
                            ToastUtil.show("邮箱格式有误");
                            return;
                        }
                        body.setEmail(edtEmail.getText().toString());
                        mPresenter.editInfo(body);
                        break;
                    case 3:
                        if ("".equals(edtIntroduce.getText().toString())) {
                            ToastUtil.show("请输入个人简介");
                            return;
                        }
                        // Over 140 characters this does nothing, and the error under the field is
                        // the only feedback.
                        if (isLimit) {
                            body.setResume(edtIntroduce.getText().toString());
                            mPresenter.editInfo(body);
                        }
                        break;
                }
                break;
            case R.id.btnGetCode:
                // Uses the same number checks as the mobile submit; a rejected number leaves the
                // button enabled.
                if ("".equals(edtMobile.getText().toString())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                } else if (!RegexpUtil.isMobileNO(edtMobile.getText().toString())) {
                    ToastUtil.show("手机号码格式有误");
                    return;
                }
                getCodeBody.setMobile(edtMobile.getText().toString());
                mPresenter.getCode(getCodeBody);
                // The button is greyed out and made unclickable right after the request is sent.
                // The 60 000 ms TimerUtil receives the button, and nothing in this class
                // re-enables it.
                btnGetCode.setBackgroundResource(R.drawable.selector_btnnoclick);
                btnGetCode.setClickable(false);
                TimerUtil t = new TimerUtil(60000L, btnGetCode);
                t.start();
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_editor_submit;
    }
}
