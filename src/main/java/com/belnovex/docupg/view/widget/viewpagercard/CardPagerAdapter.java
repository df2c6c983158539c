/*
 * A PagerAdapter that builds each card in code: a CardView around a vertical column of title,
 * weighted image and share button, all sized in dp from the screen density. The share button
 * reports the card's position to the listener, and tapping the card itself asks the hosting
 * MyQRCodeActivity to save a bitmap. Items come from addQrcodeInfo or the live list getmData
 * returns.
 */
package com.belnovex.docupg.view.widget.viewpagercard;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.model.responseBean.QrcodeInfo;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.activity.MyQRCodeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐卡片：每张卡片显示分享标题、分享图（二维码）和一个"分享"按钮
 */
public class CardPagerAdapter extends PagerAdapter {
    private final List<QrcodeInfo> mData = new ArrayList<QrcodeInfo>();
    private OnItemShareClickListener onItemClickListener;

    public CardPagerAdapter() {
    }

    /**
     * Adds without notifying the pager; the caller must call notifyDataSetChanged for the new card
     * to appear.
     */
    public void addQrcodeInfo(QrcodeInfo info) {
        mData.add(info);
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it change the cards.
     */
    public List<QrcodeInfo> getmData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemShareClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        float density = container.getResources().getDisplayMetrics().density;
        CardView cardView = new CardView(container.getContext());
        // At density 2.0 this is a 16 px corner and an 8 px shadow.
        cardView.setRadius(8 * density);
        cardView.setCardElevation(4 * density);
        // Compat padding reserves room inside the card for its shadow so the pager's bounds don't
        // cut it off.
        cardView.setUseCompatPadding(true);

        LinearLayout content = new LinearLayout(container.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // 16 dp inner padding, e.g. 48 px at density 3; the button uses half of it vertically and
        // all of it as its top margin.
        int pad = (int) (16 * density);
        content.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(container.getContext());
        title.setText(mData.get(position).getShareTtl());
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        content.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView qrcode = new ImageView(container.getContext());
        qrcode.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Height 0 with weight 1 gives the image whatever height the title and button leave.
        content.addView(qrcode, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        ImageLoader.load(qrcode, mData.get(position).getShareCvr());

        TextView share = new TextView(container.getContext());
        share.setText("分享");
        share.setTextColor(Color.WHITE);
        share.setGravity(Gravity.CENTER);
        share.setBackgroundColor(Color.parseColor("#FF20B8B9"));
        share.setPadding(pad, pad / 2, pad, pad / 2);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        content.addView(share, lp);
        // The listener is read at tap time, so it may be set after cards exist; with none set the
        // tap does nothing.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position);
                }
            }
        });

        // a tap on the card saves its picture, as android:onClick="saveBitmap" does on the screen
        cardView.setOnClickListener(new View.OnClickListener() {
            // The card's context is the container's, so the cast requires the pager to sit
            // directly in a MyQRCodeActivity; any other host throws ClassCastException on tap.
            @Override
            public void onClick(View v) {
                ((MyQRCodeActivity) v.getContext()).saveBitmap(v);
            }
        });
        cardView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The card itself is the page key, matching the identity test in isViewFromObject.
        container.addView(cardView);
        return cardView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnItemShareClickListener {
        void onClick(View v, int position);
    }
}
