/*
 * Builds menu rows from FMMineEntity items. Each row is switched between a normal entry with an
 * icon and arrow and an invite entry, and optional right-hand text and a spacer are shown per
 * item.
 */
package com.belnovex.docupg.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.adapter.entity.FMMineEntity;

public class FMMineAdapter extends BaseQuickAdapter<FMMineEntity, BaseViewHolder> {
    public FMMineAdapter() {
        super(R.layout.item_fm_mine);
    }

    @Override
    protected void convert(BaseViewHolder helper, FMMineEntity item) {
        helper.setText(R.id.tv, item.getName())
                .addOnClickListener(R.id.tvInvite);
        // A zero icon id marks the invite row. That row hides the divider, arrow and right text
        // and shows the tvInvite button, whose taps go to the child-click listener. The icon is
        // made INVISIBLE rather than GONE, so it keeps its space.
        if(item.getIcon() != 0){
            ((ImageView)helper.getView(R.id.iv)).setImageResource(item.getIcon());
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.ivgo).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvInvite).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.line).setVisibility(View.GONE);
            helper.getView(R.id.iv).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tvRight).setVisibility(View.GONE);
            helper.getView(R.id.ivgo).setVisibility(View.GONE);
            helper.getView(R.id.tvInvite).setVisibility(View.VISIBLE);
        }
        // Only the two items with these exact names get the extra spacer. getName() must be
        // non-null, or equals is called on null.
        if(item.getName().equals("我的患者")||item.getName().equals("设置")){
            helper.getView(R.id.space).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.space).setVisibility(View.GONE);
        }
        // This check runs last, so it decides tvRight's final visibility for both kinds of row and
        // overrides the GONE set above.
        if(item.getRightText()!=null){
            helper.getView(R.id.tvRight).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tvRight)).setText(item.getRightText());
        }else{
            helper.getView(R.id.tvRight).setVisibility(View.GONE);
        }
    }
}
