// Stand-in for Umeng share (socialize), in-memory: one button of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    /** The keyword of a button added to the board. */
    public String mKeyword;
    public String mShowWord;
}
