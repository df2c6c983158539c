/*
 * Binds order rows through MvvmCommonAdapter and adds one listener for the btn view. The listener
 * reports the row root and the position read from the tag that the parent bind sets.
 */
package com.belnovex.docupg.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belnovex.docupg.R;

import java.util.List;

/**
 * 描述：医技医嘱列表适配器
 */
public class WaitOrderAdapter extends MvvmCommonAdapter {
    protected OnItemBtnClickListener onItemBtnClickListener;

    /**
     * Defaults to the item_comment2 layout and the fixed variable id; the other constructor takes
     * both from the caller.
     */
    public WaitOrderAdapter(Context context, List l) {
        super(context,l);
        mLayoutId = R.layout.item_comment2;
        mInflater = LayoutInflater.from(context);
        mVariableId = 9;
    }
    /**
     * Goes through the parent's two-argument constructor and then sets the layout, inflater and
     * variable id itself.
     */
    public WaitOrderAdapter(List datas, int variableId, Context context, int layoutId) {
        super(context,datas);
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
        mVariableId = variableId;
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener listener) {
        this.onItemBtnClickListener = listener;
    }



    public interface OnItemBtnClickListener {
        void ItemBtnClick(View view, int position);
    }


    @Override
    public void onBindViewHolder(final CommonHolder holder, final int position) {
        super.onBindViewHolder(holder,position);
        // btn has to exist in the layout, as its listener is attached without a null check; the
        // tag is read on click, so it reflects the row's latest bind.
        holder.getBinding().getRoot().findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemBtnClickListener != null) {
                    onItemBtnClickListener.ItemBtnClick(holder.getBinding().getRoot(), (Integer) holder.getBinding().getRoot().getTag());
                }
            }
        });

    }

}
