// Stand-in for the NetEase IM UIKit, in-memory: the chat input (text box, send button, action buttons), built in code.
package com.netease.nim.uikit.business.session.module.input;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.util.List;

/**
 * Builds a text box with a send button and one button per action in code, and appends them to
 * root; the send button sends the trimmed text through the container's proxy and clears the box
 * only when the proxy accepts it. The real UIKit panel instead finds its views in an inflated
 * layout.
 */
public class InputPanel {
    private final Container container;
    private final LinearLayout bottomLy;
    private final EditText messageEditText;

    /** Appends the panel to the bottom of root. */
    public InputPanel(Container container, ViewGroup root, List<BaseAction> actions) {
        this.container = container;
        bottomLy = new LinearLayout(container.activity);
        bottomLy.setOrientation(LinearLayout.VERTICAL);

        LinearLayout textRow = new LinearLayout(container.activity);
        messageEditText = new EditText(container.activity);
        messageEditText.setHint("输入消息");
        textRow.addView(messageEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(container.activity);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextMessageSend();
            }
        });
        textRow.addView(sendButton);
        bottomLy.addView(textRow);

        LinearLayout actionRow = new LinearLayout(container.activity);
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setContainer(container);
            action.setIndex(i);
            Button button = new Button(container.activity);
            button.setText(action.getTitle());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            actionRow.addView(button);
        }
        bottomLy.addView(actionRow);

        root.addView(bottomLy, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows or hides the whole input area. */
    public void isShowBottomLy(boolean show) {
        bottomLy.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void onTextMessageSend() {
        String text = messageEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text))) {
            messageEditText.setText("");
        }
    }
}
