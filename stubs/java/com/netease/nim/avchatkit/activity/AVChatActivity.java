// Stand-in for the NetEase avchatkit call screen, in-memory: no audio or video; it times the call and reports it on hang-up.
package com.netease.nim.avchatkit.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.avchatkit.CommonEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Hanging up posts CommonEvent("sendTip", the call's length in whole seconds as an Integer),
 * which the chat turns into a tip message.
 */
public class AVChatActivity extends Activity {
    /** The module's context, read by its JsonCallback for the stored token. */
    public static Context context;

    private long startedAt;
    private boolean reported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        startedAt = SystemClock.elapsedRealtime();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView state = new TextView(this);
        state.setText("通话中");
        root.addView(state);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangUp();
            }
        });
        root.addView(hangUp);
        setContentView(root);
    }

    private void hangUp() {
        if (!reported) {
            reported = true;
            int seconds = (int) ((SystemClock.elapsedRealtime() - startedAt) / 1000);
            EventBus.getDefault().post(new CommonEvent("sendTip", seconds));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }
}
