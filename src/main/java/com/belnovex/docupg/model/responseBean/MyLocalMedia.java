/*
 * Extends the picture library's LocalMedia with one extra boolean flag, showErr.
 */
package com.belnovex.docupg.model.responseBean;

import com.luck.picture.lib.entity.LocalMedia;

public class MyLocalMedia extends LocalMedia {
    /**
     * Defaults to false until setShowErr is called.
     */
    private boolean showErr;

    public boolean isShowErr() {
        return showErr;
    }

    public void setShowErr(boolean showErr) {
        this.showErr = showErr;
    }
}
