// Stand-in for Umeng push (message), in-memory: the screen a tapped push opens; hands the push's intent to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** A push intent carries the message JSON in the extra "body". */
public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("body")) {
            onMessage(intent);
        }
    }

    /** Called with the intent of the push that opened the screen. */
    public void onMessage(Intent intent) {
    }
}
