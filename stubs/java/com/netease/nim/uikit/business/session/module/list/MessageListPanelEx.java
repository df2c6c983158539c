// Stand-in for the NetEase IM UIKit, in-memory: the message list of a session, built in code.
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StandInIM;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Shows the session's messages in a ListView as one plain text line each, starting from
 * StandInIM's in-memory list. An incoming or status-changed message is added only when it belongs
 * to this session, and one already listed just refreshes the rows. The real UIKit panel uses a
 * RecyclerView with a view holder per message type and loads its history from the message service.
 */
public class MessageListPanelEx {
    private final Container container;
    private final List<IMMessage> items;
    private final ListView listView;
    private final MessageAdapter adapter = new MessageAdapter();

    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                add(message);
            }
        }
    };

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            add(message);
        }
    };

    /** Appends the list to root, filling the room the other views leave, with the session's kept messages. */
    public MessageListPanelEx(Container container, ViewGroup root) {
        this.container = container;
        items = StandInIM.messages(container.account);
        listView = new ListView(container.activity);
        listView.setAdapter(adapter);
        ViewGroup.LayoutParams params = root instanceof LinearLayout
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(listView, params);
        registerObservers(true);
    }

    /** Shows a message this screen has just sent or saved. */
    public void onMsgSend(IMMessage message) {
        add(message);
    }

    public void onDestroy() {
        registerObservers(false);
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingObserver, register);
        service.observeMsgStatus(statusObserver, register);
    }

    private void add(IMMessage message) {
        if (!container.account.equals(message.getSessionId())) {
            return;
        }
        if (!items.contains(message)) {
            items.add(message);
        }
        adapter.notifyDataSetChanged();
        listView.setSelection(items.size() - 1);
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public IMMessage getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            IMMessage message = getItem(position);
            String text;
            if (message.getMsgType() == MsgTypeEnum.tip) {
                text = message.getContent();
            } else if (message.getMsgType() == MsgTypeEnum.image) {
                text = message.getFromAccount() + ": " + message.getContent() + " " + message.getAttachStr();
            } else {
                text = message.getFromAccount() + ": " + message.getContent();
            }
            if (message.getStatus() == MsgStatusEnum.fail) {
                text += " (发送失败)";
            }
            view.setText(text);
            view.setPadding(16, 8, 16, 8);
            return view;
        }
    }
}
