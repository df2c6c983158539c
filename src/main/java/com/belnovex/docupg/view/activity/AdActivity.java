/*
 * Shows the picture of the banner passed as the "data" extra, with a countdown on the skip label.
 * Both a skip tap and the end of the countdown go through goMain, which stops the timer and opens
 * MainActivity once.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.bumptech.glide.Glide;

/**
 * Launch ad: shows the banner's picture for three seconds, or until skipped, then the main screen.
 */
public class AdActivity extends AppCompatActivity {

    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ad);
        BannerBean.BannerListBean data = (BannerBean.BannerListBean) getIntent().getSerializableExtra("data");
        Glide.with(this).load(data.getPic()).into((ImageView) findViewById(R.id.img));
        final TextView tvSkip = findViewById(R.id.tvSkip);
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });
        // Runs three seconds with a tick each second. The label rounds up: a tick with 2999 ms
        // left shows 3, and one with 999 ms left shows 1, never 0.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSkip.setText("跳过 " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                goMain();
            }
        }.start();
    }

    private void goMain() {
        // Cancelling stops onFinish from calling goMain again after a skip.
        timer.cancel();
        // isFinishing is true after the first finish, so a second call cannot start MainActivity
        // twice.
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also stops the timer when the screen is left another way, such as back, so onFinish
        // cannot open MainActivity afterwards.
        timer.cancel();
    }
}
