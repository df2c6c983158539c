// Stand-in for zxinglibrary (com.yzq.zxinglibrary): the scanner screen, without a camera: the code's text is typed into an EditText.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * No camera is used: the screen shows an EditText, and 确定 returns its text as RESULT_OK with the
 * text under "codedContent"; Back returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Nothing is read from the starting intent, so a ZxingConfig sent with it has no effect,
        // unlike the library's screen, which applies it to the scan.
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView hint = new TextView(this);
        hint.setText("请输入二维码或条形码的内容");
        hint.setTextColor(Color.DKGRAY);
        root.addView(hint);

        input = new EditText(this);
        input.setSingleLine(true);
        input.setTextColor(Color.BLACK);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setStroke(Math.max(1, pad / 8), Color.GRAY);
        input.setBackground(frame);
        input.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    input.setError("请输入内容");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("codedContent", text);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
