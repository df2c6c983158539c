// Stand-in for the NetEase IM UIKit, in-memory: the chat of one session (message list above the input), built in code.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Arguments: "account" (the session id), "type" (SessionTypeEnum) and "customization"
 * (SessionCustomization, may be absent). The panels are appended to rootView, which must be a
 * ViewGroup; in a vertical LinearLayout the list fills the room above the input.
 */
public class MessageFragment extends Fragment implements ModuleProxy {
    protected View rootView;
    protected SessionCustomization customization;
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected Container container;
    protected InputPanel inputPanel;
    protected MessageListPanelEx messageListPanel;
    protected AitManager aitManager;
    private List<BaseAction> actions = new ArrayList<>();
    private int containerId;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        rootView = root;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseIntent();
    }

    private void parseIntent() {
        Bundle arguments = getArguments();
        sessionId = arguments.getString("account");
        sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        customization = (SessionCustomization) arguments.getSerializable("customization");
        container = new Container(getActivity(), sessionId, sessionType, this);
        messageListPanel = new MessageListPanelEx(container, (ViewGroup) rootView);
        actions = getActionList();
        inputPanel = new InputPanel(container, (ViewGroup) rootView, actions);
        if (sessionType == SessionTypeEnum.Team) {
            aitManager = new AitManager();
        }
    }

    /** Sends the message (unless it is not allowed) and shows it in the list. */
    @Override
    public boolean sendMessage(IMMessage message) {
        if (!isAllowSendMessage(message)) {
            return false;
        }
        appendTeamMemberPush(message);
        final IMMessage sent = changeToRobotMsg(message);
        appendPushConfig(sent);
        NIMClient.getService(MsgService.class).sendMessage(sent, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                sendFailWithBlackList(code, sent);
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        messageListPanel.onMsgSend(sent);
        if (aitManager != null) {
            aitManager.reset();
        }
        return true;
    }

    /** The input panel's buttons: the image action, then the customization's. */
    protected List<BaseAction> getActionList() {
        List<BaseAction> list = new ArrayList<>();
        list.add(new ImageAction());
        if (customization != null && customization.actions != null) {
            list.addAll(customization.actions);
        }
        return list;
    }

    /** Every message may be sent here; subclasses may refuse some. */
    protected boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    /** Push targets for @-mentioned members; the stand-in input makes no mentions. */
    protected void appendTeamMemberPush(IMMessage message) {
    }

    /** The stand-in has no robots, so the message goes out as it is. */
    protected IMMessage changeToRobotMsg(IMMessage message) {
        return message;
    }

    /** The customization sets no push options in the stand-in. */
    protected void appendPushConfig(IMMessage message) {
    }

    /** Marks the message as failed in the list. */
    protected void sendFailWithBlackList(int code, IMMessage message) {
        message.setStatus(MsgStatusEnum.fail);
        messageListPanel.onMsgSend(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseAction action : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }
}
