// Stand-in for the NetEase IM UIKit, in-memory: the customization of a team chat (no extra buttons).
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

public class DefaultTeamSessionCustomization extends SessionCustomization {
}
