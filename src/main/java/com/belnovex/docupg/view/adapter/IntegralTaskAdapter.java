/*
 * Extends MvvmCommonAdapter to add a per-row button whose taps go to an OnItemBtnClickListener
 * with the row view and position. The first constructor fixes the layout to item_comment2 and
 * mVariableId to 9. The second takes both values from the caller and expects the data list as its
 * first argument.
 */
package com.belnovex.docupg.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belnovex.docupg.R;

import java.util.List;

public class IntegralTaskAdapter<T> extends MvvmCommonAdapter<T> {

    protected OnItemBtnClickListener onItemBtnClickListener;


    public IntegralTaskAdapter(Context context, List datas) {
        super(context, datas);
        mLayoutId = R.layout.item_comment2;
        mInflater = LayoutInflater.from(context);
        mVariableId = 9;
    }

    public IntegralTaskAdapter(List datas, int variableId, Context context, int layoutId) {
        super(context, datas);
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
        mVariableId = variableId;
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener listener) {
        onItemBtnClickListener = listener;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set again on each bind. The position comes from the Integer in the root
        // view's tag, so a tag that is not an Integer makes the cast throw.
        holder.getBinding().getRoot().findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemBtnClickListener != null) {
                    onItemBtnClickListener.ItemBtnClick(holder.getBinding().getRoot(), (Integer) holder.getBinding().getRoot().getTag());
                }
            }
        });
    }

    public interface OnItemBtnClickListener {
        public void ItemBtnClick(View v, int position);
    }
}
