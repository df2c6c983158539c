/*
 * Handles a tapped push notification by parsing its JSON payload and opening a screen. If
 * body.after_open is "go_app" the target is MainActivity; otherwise MainActivity starts first and
 * the target is the class named in body.activity. Every key in the top-level "extra" object
 * becomes a string extra on the target intent. On a JSON error it falls back to MainActivity, and
 * in every path shown the activity then finishes.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.message.UmengNotifyClickActivity;
import com.belnovex.docupg.R;
import com.belnovex.docupg.logger.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengPushActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_welcome);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONObject bodyJson = jsonObject.getJSONObject("body");
            Intent mIntent = new Intent();
            if (bodyJson.getString("after_open").equals("go_app")) {
                Logger.i("if");
                mIntent.setClass(this, com.belnovex.docupg.view.activity.MainActivity.class);
            } else {
                Logger.i("else");
                startActivity(new Intent(this, com.belnovex.docupg.view.activity.MainActivity.class));
                // MainActivity is already started at this point, so if the class name cannot be
                // loaded the ClassNotFoundException path only needs to finish.
                mIntent.setClass(this, Class.forName(bodyJson.getString("activity")));
            }
            if (jsonObject.optJSONObject("extra") != null) {
                Iterator iterator = jsonObject.getJSONObject("extra").keys();
                while (iterator.hasNext()) {
                    Logger.i("循环");
                    String key = String.valueOf(iterator.next());
                    // Each extra value is cast to String, so the payload's extra values must be
                    // strings.
                    mIntent.putExtra(key, (String) jsonObject.getJSONObject("extra").get(key));
                }
            }
            startActivity(mIntent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            startActivity(new Intent(this, com.belnovex.docupg.view.activity.MainActivity.class));
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            finish();
        }
        Logger.i("===================" + body);
    }


}
