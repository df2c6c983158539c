/*
 * A shared screen for editing one block of text and returning it. The "type" extra chooses the
 * title: "doctorBrief" and "goodAt" each have their own, and any other value leaves the title
 * empty. The "content" extra fills the editor. Saving posts a CommonEvent keyed by that same type
 * with the untrimmed text, then finishes. The caller therefore tells results apart by type.
 */
package com.belnovex.docupg.view.activity;

import android.view.View;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.databinding.InputTextBinding;
import com.belnovex.docupg.event.CommonEvent;

import org.greenrobot.eventbus.EventBus;

public class InputTextActivity extends BindingBaseActivity {

    @Override
    public void initData() {
        final InputTextBinding binding = (InputTextBinding) getBinding();
        final String type = getIntent().getStringExtra("type");
        String content = getIntent().getStringExtra("content");
        binding.edittext.setText(content);
        String title = "";
        switch (type) {
            case "doctorBrief":
                title = "简介";
                break;
            case "goodAt":
                title = "擅长";
                break;
        }
        binding.titleBarView.topBarView.config(title, true).configRightTxt("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No empty check is made, so an empty string is posted when the editor is cleared.
                EventBus.getDefault().post(new CommonEvent(type, binding.edittext.getText().toString()));
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.input_text;
    }
}
