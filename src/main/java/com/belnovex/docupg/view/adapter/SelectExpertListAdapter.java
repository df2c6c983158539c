/*
 * Binds expert rows through MvvmCommonAdapter, using raw list types, and adds one extra listener
 * for the select view. Clicks on viewRoot2 and on select both report the row root and the position
 * read from the root's tag, which the parent bind has set. Each constructor fills the layout,
 * inflater and fixed variable id that the parent's two-argument constructor leaves unset.
 */
package com.belnovex.docupg.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belnovex.docupg.R;

import java.util.List;

/**
 * 描述：选择专家列表适配器
 */
public class SelectExpertListAdapter extends MvvmCommonAdapter {
    protected OnItemImgClickListener onItemImgClickListener;

    /**
     * Uses expertlist_item2 as the default layout for every row.
     */
    public SelectExpertListAdapter(Context context, List datas) {
        super(context,datas);
        mLayoutId = R.layout.expertlist_item2;
        mInflater = LayoutInflater.from(context);
        mVariableId = 9;
    }
    /**
     * A layout passed here needs both viewRoot2 and select, since listeners go on each of them
     * without a null check.
     */
    public SelectExpertListAdapter(Context context, List datas, int layoutId) {
        super(context,datas);
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
        mVariableId = 9;
    }

    public void setOnItemImgClickListener(OnItemImgClickListener listener) {
        this.onItemImgClickListener = listener;
    }


    public interface OnItemImgClickListener {
        void ItemImgClick(View view, int position);
    }


    @Override
    public void onBindViewHolder(final CommonHolder holder, final int position) {
        // The parent runs first so the item and the position tag are in place before the listeners
        // below read the tag on click.
        super.onBindViewHolder(holder,position);
        holder.getBinding().getRoot().findViewById(R.id.viewRoot2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getBinding().getRoot(), (Integer) holder.getBinding().getRoot().getTag());
                }
            }
        });
        // The select listener reports the root view, not the select view, with the position as it
        // stands at click time.
        holder.getBinding().getRoot().findViewById(R.id.select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemImgClickListener != null) {
                    onItemImgClickListener.ItemImgClick(holder.getBinding().getRoot(), (Integer) holder.getBinding().getRoot().getTag());
                }
            }
        });

    }

}
