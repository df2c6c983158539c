// Stand-in for the app's backend server: the consultation chat websocket of the old chat screen
// (ActWebSocket through WebSocketService). Frames are JSON text; answers carry "resultCode":
// 600 login ok, 601 login failed, 650 history, 651 history failed, 222 sent, 200 incoming message.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class ChatServer extends WebSocketServer {
    /** Who is logged in on a connection, and to which consultation. */
    private static final class Session {
        final int memberId;
        final String consultId;

        Session(int memberId, String consultId) {
            this.memberId = memberId;
            this.consultId = consultId;
        }
    }

    private final StubServer server;
    private final Store store;
    private final Map<WebSocket, Session> sessions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    ChatServer(StubServer server, InetSocketAddress address) {
        super(address);
        this.server = server;
        this.store = server.store;
        setReuseAddr(true);
    }

    void startAndWait() {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        // the client logs in with its first frame
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        sessions.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject frame = StubServer.parseBody(text);
        String requestType = J.s(frame, "requestType", "");
        String msgType = J.s(frame, "msgType", J.s(frame, "messageType", ""));
        JsonObject answer;
        synchronized (store) {
            if ("LOADHISMSG".equalsIgnoreCase(requestType)) {
                answer = history(conn, frame);
            } else if ("TEXT".equalsIgnoreCase(msgType) || "IMAGE".equalsIgnoreCase(msgType)) {
                answer = send(conn, frame, msgType.toUpperCase());
            } else {
                answer = login(conn, frame);
            }
        }
        System.out.println("[stub-server] ws " + (requestType.isEmpty() ? msgType.isEmpty() ? "login" : msgType : requestType)
                + " -> " + J.s(answer, "resultCode"));
        conn.send(StubServer.GSON.toJson(answer));
    }

    /** The member of the frame's token: "wsToken", "token", or any string of the frame that is a token. */
    private JsonObject member(JsonObject frame) {
        for (String k : new String[]{"wsToken", "token"}) {
            JsonObject m = store.memberByToken(J.s(frame, k));
            if (m != null) {
                return m;
            }
        }
        for (Map.Entry<String, JsonElement> e : frame.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                JsonObject m = store.memberByToken(e.getValue().getAsString());
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    private JsonObject login(WebSocket conn, JsonObject frame) {
        JsonObject m = member(frame);
        String consult = J.s(frame, "cstConsultInfoId", "");
        JsonObject order = store.find("orders", "orderId", consult);
        if (m == null || order == null || J.i(order, "doctorId") != J.i(m, "id")) {
            return J.o("resultCode", 601, "resultMsg", m == null ? "token无效" : "没有这个咨询");
        }
        sessions.put(conn, new Session(J.i(m, "id"), consult));
        JsonObject p = store.find("patients", "visitorId", J.s(order, "visitorId"));
        JsonObject cst = J.o("nickname", p == null ? "" : J.s(p, "cstNickname"), "openid", p == null ? "" : J.s(p, "openid"),
                "headimgurl", p == null ? "" : server.baseUrl() + J.s(p, "cstHeadImg"));
        return J.o("resultCode", 600, "resultMsg", "登录成功", "userInfo", J.o("cstDetailInfo", cst,
                "doctorInfo", J.o("id", J.i(m, "id"), "nickname", J.s(m, "nickname"))));
    }

    private JsonObject history(WebSocket conn, JsonObject frame) {
        Session s = sessions.get(conn);
        String consult = J.s(frame, "cstConsultInfoId", "");
        if (s == null || !s.consultId.equals(consult)) {
            return J.o("resultCode", 651, "resultMsg", "请先登录");
        }
        int page = Math.max(1, J.i(frame, "pageNumber"));
        int size = J.i(frame, "pageSize") <= 0 ? 10 : J.i(frame, "pageSize");
        List<JsonObject> all = store.where("chatMessages", x -> J.same(x, "cstConsultInfoId", consult));
        all.sort(J.newestFirst("sendTime"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            list.add(all.get(i));
        }
        return J.o("resultCode", 650, "pageNumber", page, "pageSize", size, "totalElements", all.size(), "msgList", list);
    }

    private JsonObject send(WebSocket conn, JsonObject frame, String type) {
        Session s = sessions.get(conn);
        if (s == null) {
            return J.o("resultCode", 601, "resultMsg", "请先登录");
        }
        String content = J.s(frame, "msgContext", "");
        if ("IMAGE".equals(type)) {
            content = server.baseUrl() + server.saveFile(AccountApi.decode(content), J.s(frame, "imgExt", ".jpg"));
        }
        JsonObject msg = store.insert("chatMessages", J.o("id", store.nextId(), "cstConsultInfoId", s.consultId, "sender", "B",
                "senderId", String.valueOf(s.memberId), "msgType", type, "msgContext", content, "receiveUsers", frame.get("receiveUsers"),
                "sendTime", System.currentTimeMillis()));
        deliver(s.consultId, msg, conn);
        return J.o("resultCode", 222, "resultMsg", "发送成功", "message", msg);
    }

    /** A patient's message, "TEXT" or "IMAGE" (a picture's URL) (tests drive the patient side with this). */
    void fromPatient(String consultId, String msgType, String content) {
        JsonObject msg;
        synchronized (store) {
            JsonObject order = store.find("orders", "orderId", consultId);
            JsonObject p = order == null ? null : store.find("patients", "visitorId", J.s(order, "visitorId"));
            msg = store.insert("chatMessages", J.o("id", store.nextId(), "cstConsultInfoId", consultId, "sender", "C",
                    "senderId", p == null ? "" : J.s(p, "openid"), "msgType", msgType, "msgContext", content, "sendTime", System.currentTimeMillis()));
        }
        deliver(consultId, msg, null);
    }

    private void deliver(String consultId, JsonObject msg, WebSocket except) {
        List<WebSocket> to = new ArrayList<>();
        for (Map.Entry<WebSocket, Session> e : sessions.entrySet()) {
            if (e.getKey() != except && e.getValue().consultId.equals(consultId) && e.getKey().isOpen()) {
                to.add(e.getKey());
            }
        }
        JsonObject frame = msg.deepCopy();
        frame.addProperty("resultCode", 200);
        for (WebSocket w : to) {
            w.send(StubServer.GSON.toJson(frame));
        }
    }
}
