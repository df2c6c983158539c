/*
 * Shows drop-down entries from PopupWindowItem objects in the item_drop_down layout, marking the
 * checked entry with a visible icon and the selected text colour.
 */
package com.belnovex.docupg.view.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.adapter.entity.PopupWindowItem;

/**
 * 描述：popupWindow的适配器
 */
public class PopupWindowAdapter extends BaseQuickAdapter<PopupWindowItem,BaseViewHolder> {


    public PopupWindowAdapter() {
        super(R.layout.item_drop_down);
    }

    @Override
    protected void convert(BaseViewHolder holder, PopupWindowItem item) {
        holder.setText(R.id.text,item.name);
        // Both branches set the icon visibility and the colour, so a recycled row never keeps the
        // look of the item it showed before.
        if(item.isCheck){
            holder.getView(R.id.iv).setVisibility(View.VISIBLE);
            ((TextView)holder.getView(R.id.text)).setTextColor(ContextCompat.getColor(mContext,R.color.drop_down_selected));
        }else{
            holder.getView(R.id.iv).setVisibility(View.GONE);
            ((TextView)holder.getView(R.id.text)).setTextColor(ContextCompat.getColor(mContext,R.color.drop_down_unselected));
        }

    }
}
