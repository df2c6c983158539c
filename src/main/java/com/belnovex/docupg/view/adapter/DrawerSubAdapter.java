/*
 * Binds each category entry to an item_home_drawer_sub row that shows only its description text.
 */
package com.belnovex.docupg.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;

public class DrawerSubAdapter extends BaseQuickAdapter<LoreCateTagsBean.CategoriesBean, BaseViewHolder> {
    public DrawerSubAdapter() {
        super(R.layout.item_home_drawer_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoreCateTagsBean.CategoriesBean item) {
        // getDsc() is the only field of the entry used here.
        helper.setText(R.id.tv, item.getDsc());
    }
}
