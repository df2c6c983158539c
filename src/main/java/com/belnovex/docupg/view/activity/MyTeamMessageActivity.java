/*
 * Opens a team chat session built on the chat UI kit's team message screen, adding a top bar with
 * a health-record shortcut. start() packs the session and order details into the intent; findViews
 * and fragment() read them back when the screen is built. fragment() hands these extras, plus the
 * session type and team id, to a MyTeamMessageFragment placed in the message container.
 */
package com.belnovex.docupg.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.fragment.MyTeamMessageFragment;
import com.belnovex.docupg.view.widget.TopBarView;

public class MyTeamMessageActivity extends TeamMessageActivity {
    private TopBarView topBarView;

    /**
     * Entry point for callers: puts every value under the key the rest of this class reads back,
     * and adds the anchor message only when one is given.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor,
                             String orderId,String nickName,String visitorId) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        intent.putExtra("orderId", orderId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("visitorId",visitorId);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        LogUtil.ui("?????????????????: " + contactId+" ==tid");
        intent.setClass(context, MyTeamMessageActivity.class);
        // NEW_TASK lets a non-activity context start the screen; SINGLE_TOP with CLEAR_TOP reuses
        // an open chat screen instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void findViews() {
        // The parent must find its views first; the top bar is then looked up in the layout set by
        // getContentViewId.
        super.findViews();

        topBarView = (TopBarView) findView(R.id.top_bar_view);

        topBarView.config(getIntent().getStringExtra("nickName"), true)
                .configRightTxt("健康档案", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyTeamMessageActivity.this, HealthRecordActivity.class);
                        intent.putExtra("visitorId",getIntent().getStringExtra("visitorId"));
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected MessageFragment fragment() {
        // Starts from the intent's extras, so the fragment also receives account, customization
        // and anchor.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putString("orderId", getIntent().getStringExtra("orderId"));
        arguments.putString("nickName", getIntent().getStringExtra("nickName"));
        // The team id is the account value given to start() as contactId.
        arguments.putString("tid", getIntent().getStringExtra("account"));
        fragment = new MyTeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.my_team_message_activity;
    }

}
