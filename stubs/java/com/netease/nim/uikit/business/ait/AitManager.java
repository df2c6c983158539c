// Stand-in for the NetEase IM UIKit, in-memory: the @-mentions of a team chat's input (the stand-in input has none).
package com.netease.nim.uikit.business.ait;

public class AitManager {

    /** Called after a send; with no mentions typed there is nothing to forget. */
    public void reset() {
    }
}
