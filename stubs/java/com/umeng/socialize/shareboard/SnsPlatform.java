// Stand-in for Umeng share (socialize), in-memory: one button of the share board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    /** The platform's name (e.g. "WEIXIN"), or the keyword of a button added to the board. */
    public String mKeyword;
    public String mShowWord;
    /** Null for a button added to the board. */
    public SHARE_MEDIA mPlatform;
}
