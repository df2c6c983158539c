package com.belnovex.docupg.rxbusentity;

/**
 * Posted when the subscriptions changed; needRefresh asks the listening screens to reload.
 */
public class SubscribeEntity {

    private boolean needRefresh;

    public SubscribeEntity(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
