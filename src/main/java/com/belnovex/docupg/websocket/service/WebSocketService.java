/*
 * Bound Android service that owns a single WebSocket client, sends requests as JSON, and turns
 * each server reply into a call on the registered IWebSocket. Callers bind, take the instance from
 * MyBinder, call setiWebSocket, then connect, and only after that sendMessage. A request sent
 * while the socket is closed is saved, and is replayed when the next login reply arrives.
 */
package com.belnovex.docupg.websocket.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.belnovex.docupg.App;
import com.belnovex.docupg.utils.LogUtil;
import com.belnovex.docupg.websocket.models.request.WebSocketRequest;
import com.belnovex.docupg.websocket.models.response.HistoryMsgResponse;
import com.belnovex.docupg.websocket.models.response.LoginResponse;
import com.belnovex.docupg.websocket.models.response.MessageResponse;
import com.belnovex.docupg.websocket.models.response.WebSocketResponse;

import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.HttpUrl;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketService extends Service {
    private static final String TAG = "ws";
    
    private WebSocketClient mWebSocketClient;
    private URI uri;
    private Gson gson = new Gson();
    private IWebSocket iWebSocket;
    /**
     * Set by sendMessage when it saves a request; cleared in onMessage once that request has been
     * re-sent after a login reply.
     */
    private boolean reconnect ;
    /**
     * Only the most recent request made while closed is kept; a later one overwrites an earlier
     * one.
     */
    private WebSocketRequest webSocketRequest ;
    public WebSocketService() {
    }



    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (mWebSocketClient != null) {
            mWebSocketClient.close();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns this same service instance.
        return new MyBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void initSockect() {
        try {
            HttpUrl server = App.serverUrl();
            uri = new URI(server == null ? "wss://chat-test.example/ws/" : (server.isHttps() ? "wss://" : "ws://") + server.host() + ":" + server.port() + "/ws/");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        mWebSocketClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake serverHandshake) {
               Log.e(TAG, "onOpen: " );
               if (iWebSocket!=null){
                   iWebSocket.connectSuccess();
               }

            }

            @Override
            public void onMessage(String s) {

                // With no callback registered, incoming messages are dropped without being parsed.
                if (iWebSocket!=null){
                    // The text is parsed twice: first into the base type to read the result code,
                    // then into the concrete response type that code selects.
                    WebSocketResponse webSocketResponse = gson.fromJson(s, WebSocketResponse.class);

                    // Result codes not listed here are ignored without any callback.
                    switch (webSocketResponse.getResultCode()){
                        case 200:
                            iWebSocket.getMessageSuccess(gson.fromJson(s, MessageResponse.class));
                            break;
                        case 222:
                            iWebSocket.sendMessageSuccess();
                            break;
                        case 600:
                            iWebSocket.loginSuccess(gson.fromJson(s, LoginResponse.class));
                            // The saved request is replayed only after a successful login (600),
                            // so it goes out on an authenticated session.
                            if (reconnect){
                                sendMessage(webSocketRequest);
                                reconnect = false;
                            }
                            break;
                        case 601:
                            LogUtil.e(TAG, s);
                            iWebSocket.loginFailed();
                            break;
                        case 650:
                            iWebSocket.getHistoryMsgSuccess(gson.fromJson(s, HistoryMsgResponse.class));
                            break;
                        case 651:
                            iWebSocket.getHistoryMsgFailed();
                            break;
                    }
                }
            }

            @Override
            public void onClose(int i, String s, boolean b) {
                if (iWebSocket!=null){
                    iWebSocket.connectFailed();
                }
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "connect onError" );
                e.printStackTrace();
                if (iWebSocket!=null){
                    iWebSocket.connectFailed();
                }
            }
        };

    }

    public void connect(){
        // Closing the old client first ensures that only one connection stays live after a
        // reconnect.
        if (mWebSocketClient != null) {
            mWebSocketClient.close();
        }
        initSockect();
        mWebSocketClient.connect();
    }

    public void sendMessage(final  WebSocketRequest request){
         // Needs connect to have run first, because mWebSocketClient is used without a null check.
         if (!mWebSocketClient.isClosed()){

             // The send runs on a new thread so the caller's thread never does socket I/O. A send
             // that fails there is only logged.
             new Thread(new Runnable() {
                 @Override
                 public void run() {
                     try {
                         mWebSocketClient.send(gson.toJson(request));
                     } catch (WebsocketNotConnectedException e) {
                         Log.e(TAG, "send failed: not connected");
                     }
                 }
             }).start();
         }else {//连接已关闭，保存请求，待下次登录成功后再发送
            webSocketRequest = request;
            reconnect = true;
         }
    }

    /**
     * Callbacks run on the WebSocket client's threads, not on the caller's thread.
     */
    public void setiWebSocket(IWebSocket iWebSocket) {
        this.iWebSocket = iWebSocket;
    }

    public class MyBinder extends Binder {

        public WebSocketService getService() {

            return WebSocketService.this;

        }

    }
}
