/*
 * Inflates the topic header layout into this LinearLayout and exposes its container and tab strip
 * as public fields. getDistanceY returns the container's current distance from the top of the
 * screen in pixels, which changes as the header moves.
 */
package com.belnovex.docupg.view.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belnovex.docupg.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HeaderTopicMeetLayout extends LinearLayout {

    public AutoLinearLayout layout;
    public TabLayout tablayout;
    public HeaderTopicMeetLayout(Context context) {
        super(context);
        initView(context);
    }
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.header_topicmeet_layout, this);
        layout= root.findViewById(R.id.layout);
        tablayout = root.findViewById(R.id.tablayout);
    }

    /**
     * 计算此视图的距离(距离屏幕顶部位置)
     */
    public int getDistanceY() {
        // Index 1 of the location array holds the y coordinate.
        int[] location = new int[2];
        layout.getLocationOnScreen(location);//获取此视图相对于屏幕左上角的坐标值
        return location[1];
    }

}
