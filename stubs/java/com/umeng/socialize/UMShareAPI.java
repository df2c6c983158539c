// Stand-in for Umeng share (socialize), in-memory: WeChat sign-in gives one fixed stand-in account.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action reported with a sign-in's user data. */
    public static final int ACTION_GET_PROFILE = 2;
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Whether the platform's app (WeChat for both platforms) is installed on this device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Signs in and hands over the stand-in account's user data, on the main looper. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> data = new HashMap<>();
        data.put("openid", "standin-wx-openid");
        data.put("unionid", "standin-wx-unionid");
        data.put("uid", "standin-wx-unionid");
        data.put("name", "微信用户");
        data.put("gender", "男");
        data.put("iconurl", "");
        data.put("city", "杭州");
        data.put("province", "浙江");
        data.put("country", "中国");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    /** No platform app answers here, so there is no result to read. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Holds nothing per activity, so there is nothing to let go. */
    public void release() {
    }
}
