package com.belnovex.docupg.view.activity;

import android.widget.TextView;

import com.belnovex.docupg.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * U09: the old websocket consultation chat, opened by a push that names it and the consultation
 * (or a push message about it): it binds the chat service, which connects to the server's
 * websocket and logs the doctor in for that consultation; the chat then shows the patient's name.
 */
public class ActWebSocketTest extends OldScreens {

    /** U09: a push naming the chat and the consultation: the websocket login shows the patient. */
    @Test
    public void theChatLogsInAndShowsThePatient() throws Exception {
        String orderId = takenConsultation("发热两天");
        serveChatService();
        ActWebSocket chat = Robolectric.buildActivity(ActWebSocket.class,
                fromPush(ActWebSocket.class, "cstConsultInfoId", orderId)).setup().get();
        TextView title = chat.findViewById(R.id.toolbarTitle);
        waitFor(() -> "张先生".equals(title.getText().toString()));
    }

    /** U09: a push that names the chat with a message id: the chat reads the consultation off the message. */
    @Test
    public void aPushMessageOpensItsConsultationsChat() throws Exception {
        String orderId = takenConsultation("胸闷");
        int messageId = server.store().askBestAnswer(orderId, "建议做心电图");
        serveChatService();
        ActWebSocket chat = Robolectric.buildActivity(ActWebSocket.class,
                fromPush(ActWebSocket.class, "id", String.valueOf(messageId))).setup().get();
        TextView title = chat.findViewById(R.id.toolbarTitle);
        waitFor(() -> "张先生".equals(title.getText().toString()));
    }
}
