/*
 * Shows the identity-review result with the current time, then sends the user on to
 * MyCertificationActivity, closing this screen, or opens WebChatActivity on top of it. Every exit
 * path posts an "updateInfo" event from onDestroy.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.view.View;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.databinding.ActivityReviewCompletedBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.utils.DateUtil;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ReviewCompletedActivity extends BindingBaseActivity<ActivityReviewCompletedBinding> {

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("身份审核");
        binding.completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReviewCompletedActivity.this,MyCertificationActivity.class));
                finish();
            }
        });
        binding.serviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReviewCompletedActivity.this,WebChatActivity.class);
                startActivity(intent);
            }
        });

        // This is the moment the screen opened, from new Date(), not a time carried in from the
        // review.
        binding.time.setText(DateUtil.getTime(new Date()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posting here, not in a click handler, also tells subscribers when the user leaves by
        // Back.
        EventBus.getDefault().post(new CommonEvent("updateInfo"));
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_review_completed;
    }
}
