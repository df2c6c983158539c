package com.belnovex.docupg.view.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * U09: the old websocket consultation chat, opened by a push that names it and the consultation
 * (or a push message about it): it binds the chat service, which connects to the server's
 * websocket and logs the doctor in for that consultation; the chat then shows the patient's name,
 * the consultation's messages and the patient's new ones, and sends the doctor's.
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

    /** U09: the chat lists the earlier messages (a text and a picture) and the patient's new one, and sends the doctor's reply. */
    @Test
    public void theChatShowsTheMessagesAndSendsAReply() throws Exception {
        String orderId = takenConsultation("咳嗽一周");
        server.chatFromPatient(orderId, "TEXT", "医生您好，咳嗽一周了");
        Thread.sleep(5);  // the history comes newest first
        server.chatFromPatient(orderId, "IMAGE", server.baseUrl() + "/files/seed-order-" + orderId + ".png");
        serveChatService();
        ActWebSocket chat = Robolectric.buildActivity(ActWebSocket.class,
                fromPush(ActWebSocket.class, "cstConsultInfoId", orderId)).setup().get();
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("医生您好，咳嗽一周了", text(row(list, 1)));
        ImageView picture = row(list, 0).findViewById(R.id.ivImage);
        waitFor(() -> picture.getDrawable() != null);

        server.chatFromPatient(orderId, "TEXT", "晚上咳得厉害");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("晚上咳得厉害", text(row(list, 0)));

        ((EditText) chat.findViewById(R.id.etMsg)).setText("建议拍个胸片");
        click(chat.findViewById(R.id.btnSend));
        assertEquals("建议拍个胸片", text(row(list, 0)));
        assertEquals("", text(chat.findViewById(R.id.etMsg)));
        waitFor(() -> {
            for (JsonObject m : server.store().rows("chatMessages")) {
                if (orderId.equals(m.get("cstConsultInfoId").getAsString()) && "B".equals(m.get("sender").getAsString())) {
                    return "建议拍个胸片".equals(m.get("msgContext").getAsString());
                }
            }
            return false;
        });
    }
}
