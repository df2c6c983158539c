/*
 * Shows the first-run guide layout; its start button opens the login-or-register screen and closes
 * the guide.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.belnovex.docupg.R;

/**
 * First-run guide; its button goes on to the login screen.
 */
public class ActGuide extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_guide);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActGuide.this, LoginOrRegActivity.class));
                // Finishing here removes the guide from the back stack, so pressing back on the
                // login screen does not return to it.
                finish();
            }
        });
    }
}
