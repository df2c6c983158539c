/*
 * Inflates the header layout resource into this LinearLayout and exposes its container and four
 * text views as public fields for callers to fill in. getDistanceY reads the container's on-screen
 * top edge, so its value is meaningful only once the view is laid out and attached.
 */
package com.belnovex.docupg.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

/**
 * 头部产品布局
 */

public class HeaderProductLayout extends LinearLayout {
    public LinearLayout layout;
    public TextView tvType;
    public TextView tvPopular;
    public TextView tvTime;
    public TextView tvPrice;
    public HeaderProductLayout(Context context) {
        super(context);
        initView(context);
    }
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.header_layout, this);
        layout=  root.findViewById(R.id.layout);
        tvType = root.findViewById(R.id.tvType);
        tvPopular = root.findViewById(R.id.tvPopular);
        tvTime = root.findViewById(R.id.tvTime);
        tvPrice = root.findViewById(R.id.tvPrice);
    }

    /**
     * 计算此视图的距离(距离屏幕顶部位置)
     */
    public int getDistanceY() {
        // getLocationOnScreen fills x into index 0 and y into index 1, and only y is returned.
        int[] location = new int[2];
        layout.getLocationOnScreen(location);//获取此视图相对于屏幕左上角的坐标值
        return location[1];
    }


}
