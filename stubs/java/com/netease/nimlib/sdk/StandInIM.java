// Stand-in for the NetEase IM SDK (nimlib), in-memory: the accounts, sessions and observers behind the services.
package com.netease.nimlib.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds what the IM cloud would: the accounts the app's server created (registerAccount), the
 * logged-in account, the messages of each session and the observers. Results and events reach
 * the app on the main looper, as the SDK's do. The static methods are for the app's stand-in
 * server and for tests.
 */
public final class StandInIM {
    /** Login failed: unknown account or wrong token. */
    public static final int CODE_WRONG_TOKEN = 302;
    /** The request needs a logged-in account. */
    public static final int CODE_NOT_LOGGED_IN = 1000;
    /** NimIntent.EXTRA_NOTIFY_CONTENT: the messages a notification's tap hands to its entrance. */
    private static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";

    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private static final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private static final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private static final List<Observer<IMMessage>> msgStatusObservers = new ArrayList<>();
    private static final List<Observer<CustomNotification>> notificationObservers = new ArrayList<>();
    private static final Services services = new Services();
    private static String account;
    private static String chattingAccount;
    private static Context context;
    private static StatusBarNotificationConfig notificationConfig;
    private static Handler handler;

    private StandInIM() {
    }

    /** The app's server calls this when it creates an IM account and hands out its token. */
    public static synchronized void registerAccount(String account, String token) {
        tokens.put(account, token);
    }

    /** Drives the online status, e.g. KICKOUT when the account logs in on another device; only a logged-in client is put offline. */
    public static synchronized void setOnlineStatus(StatusCode code) {
        if (code.wontAutoLogin() && account == null) {
            return;
        }
        if (code == StatusCode.UNLOGIN || code.wontAutoLogin()) {
            account = null;
        }
        deliver(statusObservers, code);
    }

    /**
     * A message that another member sent to a session: kept and handed to the receive observers;
     * unless its session is open, a status-bar notification whose tap opens the entrance with it.
     */
    public static synchronized void receiveMessage(IMMessage message) {
        message.setStatus(MsgStatusEnum.success);
        keep(message);
        deliver(receiveObservers, Collections.singletonList(message));
        if (notificationConfig != null && notificationConfig.notificationEntrance != null
                && !message.getSessionId().equals(chattingAccount)) {
            notify(message);
        }
    }

    /** The messages of a session, oldest first. */
    public static synchronized List<IMMessage> messages(String sessionId) {
        List<IMMessage> list = sessions.get(sessionId);
        return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
    }

    /** The logged-in account, or null. */
    public static synchronized String account() {
        return account;
    }

    /** Forgets accounts, login, messages and observers. */
    public static synchronized void reset() {
        tokens.clear();
        sessions.clear();
        statusObservers.clear();
        receiveObservers.clear();
        msgStatusObservers.clear();
        notificationObservers.clear();
        account = null;
    }

    /** NIMClient.init: a new process, no session open. */
    static synchronized void start(Context context, StatusBarNotificationConfig config) {
        StandInIM.context = context.getApplicationContext();
        notificationConfig = config;
        chattingAccount = null;
    }

    private static void notify(IMMessage message) {
        ArrayList<IMMessage> messages = new ArrayList<>(Collections.singletonList(message));
        Intent intent = new Intent(context, notificationConfig.notificationEntrance).putExtra(EXTRA_NOTIFY_CONTENT, messages)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("nim_message", "消息", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(message.getSessionId().hashCode(), new Notification.Builder(context, "nim_message")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(message.getContent())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, message.getSessionId().hashCode(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    static Object services() {
        return services;
    }

    static synchronized InvocationFuture<LoginInfo> login(LoginInfo info) {
        setOnlineStatus(StatusCode.LOGINING);
        String token = info.getAccount() == null ? null : tokens.get(info.getAccount());
        if (token == null || !token.equals(info.getToken())) {
            setOnlineStatus(StatusCode.UNLOGIN);
            return new Result<>(CODE_WRONG_TOKEN, null);
        }
        account = info.getAccount();
        setOnlineStatus(StatusCode.LOGINED);
        return new Result<>(200, info);
    }

    private static void keep(IMMessage message) {
        List<IMMessage> list = sessions.get(message.getSessionId());
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(message.getSessionId(), list);
        }
        if (!list.contains(message)) {
            list.add(message);
        }
    }

    private static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        synchronized (StandInIM.class) {
            observers.remove(observer);
            if (register) {
                observers.add(observer);
            }
        }
    }

    private static <T> void deliver(List<Observer<T>> observers, final T event) {
        final List<Observer<T>> targets = new ArrayList<>(observers);
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> observer : targets) {
                    observer.onEvent(event);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    /** A request that is already decided; its callback runs on the main looper. */
    private static final class Result<T> implements InvocationFuture<T> {
        private final int code;
        private final T value;

        Result(int code, T value) {
            this.code = code;
            this.value = value;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            // This stub only ever calls onSuccess or onFailed; the SDK also calls onException for
            // a request that throws.
            post(new Runnable() {
                @Override
                public void run() {
                    if (code == 200) {
                        callback.onSuccess(value);
                    } else {
                        callback.onFailed(code);
                    }
                }
            });
        }
    }

    private static final class Services implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve {

        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            return StandInIM.login(info);
        }

        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(statusObservers, observer, register);
        }

        @Override
        public void setChattingAccount(String sessionId, SessionTypeEnum sessionType) {
            synchronized (StandInIM.class) {
                chattingAccount = sessionId;
            }
        }

        @Override
        public InvocationFuture<Void> sendMessage(final IMMessage message, boolean resend) {
            synchronized (StandInIM.class) {
                if (account == null) {
                    message.setStatus(MsgStatusEnum.fail);
                    return new Result<>(CODE_NOT_LOGGED_IN, null);
                }
                message.setFromAccount(account);
                message.setStatus(MsgStatusEnum.success);
                keep(message);
                deliver(msgStatusObservers, message);
                return new Result<>(200, null);
            }
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
            synchronized (StandInIM.class) {
                keep(message);
                if (notify) {
                    deliver(receiveObservers, Collections.singletonList(message));
                }
                return new Result<>(200, null);
            }
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            synchronized (StandInIM.class) {
                if (account == null) {
                    return new Result<>(CODE_NOT_LOGGED_IN, null);
                }
                deliver(notificationObservers, notification);
                return new Result<>(200, null);
            }
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(receiveObservers, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            observe(msgStatusObservers, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observe(notificationObservers, observer, register);
        }
    }
}
