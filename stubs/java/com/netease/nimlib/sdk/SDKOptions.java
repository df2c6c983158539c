// Stand-in for the NetEase IM SDK (nimlib), in-memory: init options (the stand-in reads none of them).
package com.netease.nimlib.sdk;

public class SDKOptions {
}
