// Stand-in for the NetEase IM UIKit, in-memory: the chat of a team session (the stand-in keeps no team data).
package com.netease.nim.uikit.business.session.fragment;

public class TeamMessageFragment extends MessageFragment {
}
