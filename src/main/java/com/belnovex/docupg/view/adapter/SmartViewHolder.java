/*
 * A RecyclerView holder that turns a click on its row into an AdapterView.OnItemClickListener call
 * and offers chained setters for text, text colour and images. The constructor gives a row without
 * a background the theme's selectable background, so touches show feedback. Each setter looks its
 * view up by id, with 0 meaning the row itself, and does nothing when that view is missing or of
 * the wrong type.
 */
package com.belnovex.docupg.view.adapter;

import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(this);

        // Padding is read before the background is set and written back after, because setting a
        // background drawable can replace the view's padding with the drawable's own.
        if(itemView.getBackground()==null){
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            int paddingTop = itemView.getPaddingTop();
            int paddingBottom = itemView.getPaddingBottom();
            int paddingLeft = itemView.getPaddingLeft();
            int paddingRight = itemView.getPaddingRight();
            // If the theme has no selectableItemBackground, the row is left without a background.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                itemView.setBackgroundResource(outValue.resourceId);
            }
            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or before
            // layout, so such clicks are dropped.
            if (position >= 0) {
                // The AdapterView argument is null, since the row belongs to a RecyclerView and
                // not to an AdapterView.
                mListener.onItemClick(null, v, position, getItemId());
            }
        }
    }

    private View findViewById(@IdRes int id) {
        // An id of 0 selects the row root; for example, text(0, "x") sets the text when the row
        // itself is a TextView.
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    public SmartViewHolder text(@IdRes int viewId, CharSequence value) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
        }
        return this;
    }

    public SmartViewHolder text(@IdRes int viewId, @StringRes int strId) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(strId);
        }
        return this;
    }

    public SmartViewHolder textColorId(@IdRes int viewId, @ColorRes int colorId) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), colorId));
        }

        return this;
    }

    public SmartViewHolder image(@IdRes int viewId, @DrawableRes int resId) {
        View view = findViewById(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }

        return this;
    }
}
