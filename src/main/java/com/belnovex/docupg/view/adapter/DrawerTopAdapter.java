package com.belnovex.docupg.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.adapter.entity.IdentityEntity;

public class DrawerTopAdapter extends BaseQuickAdapter<IdentityEntity, BaseViewHolder> {
    public DrawerTopAdapter() {
        super(R.layout.item_home_drawert);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentityEntity item) {
        helper.setText(R.id.tv, item.getName());
        // The "分类浏览" entry has all compound drawables removed from its label. The icon in iv is
        // still set for every entry.
        if("分类浏览".equals(item.getName())){
            ((TextView)helper.getView(R.id.tv)).setCompoundDrawables(null,null,null,null);
        }
        ((ImageView)helper.getView(R.id.iv)).setImageResource(item.getIcon());
    }
}
