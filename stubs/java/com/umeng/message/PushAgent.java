// Stand-in for Umeng push (message), in-memory: device registration and the aliases bound to this device.
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Map<String, String> aliases = new HashMap<>();
    private String deviceToken;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Gives this device a token; the same one on every call. */
    public void register(IUmengRegisterCallback callback) {
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString();
        }
        callback.onSuccess(deviceToken);
    }

    /** Binds the alias of the given type to this device, replacing the one bound before. */
    public synchronized void setAlias(String alias, String type, UTrack.ICallBack callback) {
        aliases.put(type, alias);
        callback.onMessage(true, "");
    }

    /** Unbinds the alias; fails when it is not the one bound for the type. */
    public synchronized void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        if (alias.equals(aliases.get(type))) {
            aliases.remove(type);
            callback.onMessage(true, "");
        } else {
            callback.onMessage(false, "alias not bound");
        }
    }
}
