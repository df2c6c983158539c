/*
 * A plain AppCompatTextView subclass that adds no behaviour; its three constructors pass straight
 * to the superclass, so it can be built in code or inflated from XML, with or without a default
 * style attribute.
 */
package com.belnovex.docupg.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 列表项标题：前面带标签的 TextView（标签和标题由 ArticleBean.load 拼入文字）
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
