// Stand-in for the NetEase IM UIKit, in-memory: the team chat screen that holds a TeamMessageFragment.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Extras: "account" (the team id) and "customization". onCreate shows getContentViewId(), runs
 * findViews() and puts fragment() into the fragment's container id.
 */
public class TeamMessageActivity extends AppCompatActivity {
    private static final int DEFAULT_CONTAINER_ID = View.generateViewId();

    protected TeamMessageFragment fragment;
    private MessageFragment shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getContentViewId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            FrameLayout content = new FrameLayout(this);
            content.setId(DEFAULT_CONTAINER_ID);
            setContentView(content);
        }
        findViews();
        shown = fragment();
        getSupportFragmentManager().beginTransaction().replace(shown.getContainerId(), shown).commit();
    }

    /** Subclasses look up their own views here; the kit's screen has none to look up. */
    protected void findViews() {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    /** The screen's layout; 0 means the kit's own, a single fragment container built in code. */
    protected int getContentViewId() {
        return 0;
    }

    protected MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putSerializable("type", SessionTypeEnum.Team);
        fragment = new TeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(DEFAULT_CONTAINER_ID);
        return fragment;
    }

    /** Hands results of the actions' pickers to the chat. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shown != null) {
            shown.onActivityResult(requestCode, resultCode, data);
        }
    }
}
