// Stand-in for the NetEase IM SDK (nimlib), in-memory: init options (the stand-in reads only the status-bar notification config).
package com.netease.nimlib.sdk;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
