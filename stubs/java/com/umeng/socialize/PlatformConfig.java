// Stand-in for Umeng share (socialize), in-memory: platform keys; the stand-in talks to no platform, so it keeps none.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) {
    }
}
