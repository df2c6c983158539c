/*
 * Shows a feedback form where the user picks one of three feedback types from a single-choice tag
 * row and writes a description of at most 140 characters, then sends it through the injected
 * presenter. initEventAndData builds a FeedBackBody that the tag listener keeps updated with the
 * chosen type, while the text watcher keeps isLimit in step with the length check. click reads
 * both, and after sending it disables the button until feedBackFailure enables it again. onResume
 * and onPause mark the page start and end for analytics.
 */
package com.belnovex.docupg.view.fragment;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseFragment;
import com.belnovex.docupg.model.requestBody.FeedBackBody;
import com.belnovex.docupg.presenter.FeedBackPresenter;
import com.belnovex.docupg.presenter.contract.FeedBackContract;
import com.belnovex.docupg.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

public class FM_FAQSubmit extends BaseFragment<FeedBackPresenter> implements FeedBackContract.View {
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvDescript)
    TextView tvDescript;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.textinputlayout)
    TextInputLayout textinputlayout;
    @BindView(R.id.edt)
    EditText edt;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Created in initEventAndData, and click reads it, so that method must run before any click is
     * handled.
     */
    private FeedBackBody body;
    /**
     * True only while the text is non-empty and at most 140 characters; the text watcher sets it
     * and click requires it before sending.
     */
    private boolean isLimit;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_faq_submit;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    @Override
    protected void initEventAndData() {
        tvType.setText(Html.fromHtml("反馈类型  <font color='red'>*</font>"));
        tvDescript.setText(Html.fromHtml("意见描述  <font color='red'>*</font>"));
        body = new FeedBackBody();
        String[] data = {"内容学习", "软件错误", "积分问题"};
        // With at most one selection allowed, the listener below always receives a set of zero or
        // one position.
        flowlayout.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.view_faq_tv, flowlayout, false);
                tv.setText(o);
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                for (Integer i : selectPosSet
                        ) {
                    // Positions start at 0 while types start at 1, so the third tag, position 2,
                    // gives type 3. An empty set runs no iteration and keeps the last type.
                    int type = i+1;
                    body.setFeedbacktype(type);
                }
            }
        });
        // Marks the first tag as selected in the view; the body gets the matching type 1 directly,
        // so a submit without touching the tags still carries a type.
        tagAdapter.setSelectedList(0);
        body.setFeedbacktype(1);
        textinputlayout.setErrorEnabled(true);
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tx = s + "";
                if ("".equals(tx)) {
                    textinputlayout.setError(null);
                    isLimit = false;
                } else {
                    // The length counts characters, so a 140-character text passes and a
                    // 141-character one shows the error and blocks sending.
                    if (s.length() <= 140) {
                        isLimit = true;
                        textinputlayout.setError(null);
                    } else {
                        textinputlayout.setError("字数超过上限！");
                        isLimit = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.btnSubmit)
    public void click() {
        if (body.getFeedbacktype()==0)
        {
            ToastUtil.show("请选择反馈类型");
            return;
        }
        // Only space characters are stripped, so a text of spaces alone is rejected here even
        // though the watcher set isLimit to true.
        if (TextUtils.isEmpty(edt.getText().toString().replace(" ", ""))) {
            ToastUtil.show("请输入问题描述");
            return;
        } else {
            // When the text is over the limit nothing is sent and no toast appears; the error the
            // watcher set on the input layout is the only feedback.
            if (isLimit) {
                body.setFeedback(edt.getText().toString());
                mPresenter.feedBack(body);
                // Disabling the button keeps a second tap from sending the same feedback while the
                // request is pending.
                btnSubmit.setClickable(false);
                btnSubmit.setBackgroundResource(R.drawable.selector_btnnoclick);
            }
        }
    }

    @Override
    public void feedBackSuccess() {

    }

    /**
     * Restores the enabled look and clickability so the user can send again.
     */
    @Override
    public void feedBackFailure() {
        btnSubmit.setBackgroundResource(R.drawable.selector_btn);
        btnSubmit.setClickable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd under the same page name in onPause.
        MobclickAgent.onPageStart("ActFAQ");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ActFAQ");
    }
}
