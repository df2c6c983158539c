package com.belnovex.docupg.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The countdown of a "get code" button: disabled and showing the seconds left while it runs,
 * enabled and clickable again with its first text when it ends.
 */
public class TimerUtil extends CountDownTimer {

    private final TextView button;
    private final CharSequence text;

    public TimerUtil(long millisInFuture, TextView button) {
        super(millisInFuture, 1000);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setClickable(true);
        button.setText(text);
    }
}
