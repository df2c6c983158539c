/*
 * Extends MvvmCommonAdapter to show case_list_item rows and adds two tap targets per row. The
 * viewRoot2 area reports to the inherited item listener, and the headImg view reports to a
 * separate image listener. Both listener fields are read at the moment of the tap, so they can be
 * set before or after binding.
 */
package com.belnovex.docupg.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belnovex.docupg.R;

import java.util.List;

public class CaseListAdapter extends MvvmCommonAdapter {
    protected OnItemImgClickListener onItemImgClickListener;


    public CaseListAdapter(Context context, List datas) {
        super(context, datas);
        mLayoutId = R.layout.case_list_item;
        mInflater = LayoutInflater.from(context);
        mVariableId = 9;
    }

    public CaseListAdapter(Context context, List datas, int mLayoutId) {
        super(context, datas);
        this.mLayoutId = mLayoutId;
        mInflater = LayoutInflater.from(context);
        mVariableId = 9;
    }

    public void setOnItemImgClickListener(OnItemImgClickListener listener) {
        onItemImgClickListener = listener;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listeners are set again on every bind. The position passed on is the Integer stored
        // in the root view's tag, not the bind parameter, so a tag of any other type makes the
        // cast throw.
        holder.getBinding().getRoot().findViewById(R.id.viewRoot2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getBinding().getRoot(), (Integer) holder.getBinding().getRoot().getTag());
                }
            }
        });
        holder.getBinding().getRoot().findViewById(R.id.headImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemImgClickListener != null) {
                    onItemImgClickListener.ItemImgClick(holder.getBinding().getRoot(), (Integer) holder.getBinding().getRoot().getTag());
                }
            }
        });
    }

    public interface OnItemImgClickListener {
        public void ItemImgClick(View v, int position);
    }
}
