/*
 * Fills item_home_glideview grid cells with a category's description and picture, loading the
 * picture through ImageLoader.loadNoStyle rather than load.
 */
package com.belnovex.docupg.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.HomeDataBean;
import com.belnovex.docupg.utils.ImageLoader;

public class HomeGlideAdapter extends BaseQuickAdapter<HomeDataBean.CategoriesBean, BaseViewHolder> {
    public HomeGlideAdapter() {
        super(R.layout.item_home_glideview);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.CategoriesBean item) {
        helper.setText(R.id.tv, item.getDsc());
        ImageLoader.loadNoStyle(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv));
        // A hidden dot uses INVISIBLE, so the cell keeps the dot's space and does not shift when
        // the flag changes.
        if(item.isShowDot()){
            helper.getView(R.id.dot).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.dot).setVisibility(View.INVISIBLE);
        }
    }
}
