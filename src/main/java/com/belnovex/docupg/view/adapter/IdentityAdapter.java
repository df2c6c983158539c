/*
 * Fills each row's text view tv with the entry's name and its image view iv with the entry's icon
 * resource.
 */
package com.belnovex.docupg.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.adapter.entity.IdentityEntity;

import java.util.List;

/**
 * 身份选择列表：每项一个图标和名称
 */
public class IdentityAdapter extends BaseQuickAdapter<IdentityEntity, BaseViewHolder> {
    public IdentityAdapter(int layoutResId, List<IdentityEntity> data) {
        // The row layout must contain views with the ids tv and iv, which convert fills.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentityEntity item) {
        helper.setText(R.id.tv, item.getName());
        ((ImageView) helper.getView(R.id.iv)).setImageResource(item.getIcon());
    }
}
