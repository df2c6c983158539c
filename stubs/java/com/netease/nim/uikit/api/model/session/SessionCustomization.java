// Stand-in for the NetEase IM UIKit, in-memory: what a chat screen offers besides text.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    /** Extra buttons of the input panel, after the kit's own. */
    public ArrayList<BaseAction> actions;
}
