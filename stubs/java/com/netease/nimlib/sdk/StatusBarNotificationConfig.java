// Stand-in for the NetEase IM SDK (nimlib), in-memory: how messages are notified in the status bar.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    /** The screen a tap on a message notification opens, with the messages (NimIntent.EXTRA_NOTIFY_CONTENT). */
    public Class<? extends Activity> notificationEntrance;
}
