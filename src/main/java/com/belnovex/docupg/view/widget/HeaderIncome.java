package com.belnovex.docupg.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HeaderIncome extends LinearLayout {

    public AutoLinearLayout layout;
    public TextView tvAllIncome;
    public TextView tvStart;
    public TextView tvEnd;
    public TextView tvType;

    public HeaderIncome(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.header_income, this);
        tvAllIncome = root.findViewById(R.id.tvAllIncome);
        layout = root.findViewById(R.id.layout);
        tvStart = root.findViewById(R.id.tvStart);
        tvEnd = root.findViewById(R.id.tvEnd);
        tvType = root.findViewById(R.id.tvType);
    }

    /**
     * 计算此视图的距离(距离屏幕顶部位置)
     */
    public int getDistanceY() {
        int[] location = new int[2];
        layout.getLocationOnScreen(location);//获取此视图相对于屏幕左上角的坐标值
        return location[1];
    }

}
