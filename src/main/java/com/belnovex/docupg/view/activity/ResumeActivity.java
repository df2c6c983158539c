/*
 * Lets the user edit four free-text profile sections of a member record passed in through the
 * Intent, with a live "length/300" counter under each field. initData fills the fields from the
 * record and seeds the counters, then wires the title bar's right-side action. That action copies
 * the field texts back into the same record object and posts it on the default EventBus, tagged
 * with the "type" extra. setListeners then attaches one MyTextWatcher per field so each counter
 * follows its field while typing.
 */
package com.belnovex.docupg.view.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.databinding.ResumeBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;

import org.greenrobot.eventbus.EventBus;

public class ResumeActivity extends BindingBaseActivity {

    ResumeBinding binding;
    MemberInfoResponse memberInfoResponse;

    @Override
    public void initData() {
        binding = (ResumeBinding) getBinding();
        // Captured once here and reused later as the event tag on save, so subscribers can tell
        // which caller this edit belongs to.
        String type = getIntent().getStringExtra("type");
        // The record is dereferenced straight away, so callers must always put it in the "content"
        // extra.
        memberInfoResponse = (MemberInfoResponse) getIntent().getSerializableExtra("content");
        // Without user info the fields stay empty and every counter below reads "0/300".
        if (memberInfoResponse.getUserInfo()!=null){
            binding.practisingExperience.setText(memberInfoResponse.getUserInfo().getPractisingExperience());
            binding.scienceJob.setText(memberInfoResponse.getUserInfo().getScienceJob());
            binding.scienceResearch.setText(memberInfoResponse.getUserInfo().getScienceResearch());
            binding.honorAward.setText(memberInfoResponse.getUserInfo().getHonorAward());
        }
        // Counters are seeded here because the watchers are attached only at the end of initData,
        // after the setText calls above; a 120-character text shows "120/300".
        binding.practisingExperienceNum.setText(binding.practisingExperience.getText().length()+"/300");
        binding.scienceJobNum.setText(binding.scienceJob.getText().length()+"/300");
        binding.scienceResearchNum.setText(binding.scienceResearch.getText().length()+"/300");
        binding.honorAwardNum.setText(binding.honorAward.getText().length()+"/300");

        binding.titleBarView.topBarView.config("个人简介", true).configRightTxt("保存", new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Creates the bean when absent so the four setters below always have a target.
                if (memberInfoResponse.getUserInfo() == null)
                    memberInfoResponse.setUserInfo(new MemberInfoResponse.UserInfoBean());
                memberInfoResponse.getUserInfo().setPractisingExperience(binding.practisingExperience.getText().toString());
                memberInfoResponse.getUserInfo().setScienceJob(binding.scienceJob.getText().toString());
                memberInfoResponse.getUserInfo().setScienceResearch(binding.scienceResearch.getText().toString());
                memberInfoResponse.getUserInfo().setHonorAward(binding.honorAward.getText().toString());
                // Posting before finish() delivers the edited record while this screen is closing;
                // leaving any other way posts nothing.
                EventBus.getDefault().post(new CommonEvent(type, memberInfoResponse));
                finish();
            }
        });

        setListeners();
    }

    private void setListeners() {


        // 300 is only the figure shown in each counter; the watcher itself never trims input.
        binding.practisingExperience.addTextChangedListener(new MyTextWatcher(binding.practisingExperience,300,binding.practisingExperienceNum,this));
        binding.scienceJob.addTextChangedListener(new MyTextWatcher(binding.scienceJob,300,binding.scienceJobNum,this));
        binding.scienceResearch.addTextChangedListener(new MyTextWatcher(binding.scienceResearch,300,binding.scienceResearchNum,this));
        binding.honorAward.addTextChangedListener(new MyTextWatcher(binding.honorAward,300,binding.honorAwardNum,this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.resume;
    }

    /**
     * Keeps one counter TextView in step with one EditText.
     */
    public class MyTextWatcher implements TextWatcher {

        private int limit;
        private EditText text;
        private Context context;
        private TextView tv;
        int before_length;
        int cursor = 0;

        public MyTextWatcher(EditText text,
                             int limit, TextView tv, Context context) {
            super();
            this.limit = limit;
            this.text = text;
            this.context = context;
            this.tv = tv;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

            // 当内容改变前记录字符串的长度
            before_length = s.length();

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // 记录光标的起始位置
            cursor = start;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 显示当前输入长度与限制长度
            int length = s.length();
            // Length is read after the change, so pasting 50 characters into 100 shows "150/300".
            tv.setText(length+"/"+limit);
        }
    }
}
