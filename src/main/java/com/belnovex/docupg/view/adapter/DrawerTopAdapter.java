/*
 * Binds identity entries to item_home_drawert rows showing a name, an icon and the text view's
 * compound drawables.
 */
package com.belnovex.docupg.view.adapter;

import android.graphics.drawable.Drawable;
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
        TextView tv = (TextView)helper.getView(R.id.tv);
        // The layout's compound drawables are saved on the first bind. The entry named 分类浏览 gets
        // none, and every other entry gets the saved set back, because a recycled view may have
        // been cleared by an earlier bind.
        if(tv.getTag(R.id.tv) == null){
            tv.setTag(R.id.tv, tv.getCompoundDrawables());
        }
        if("分类浏览".equals(item.getName())){
            tv.setCompoundDrawables(null,null,null,null);
        }else{
            Drawable[] d = (Drawable[]) tv.getTag(R.id.tv);
            tv.setCompoundDrawables(d[0],d[1],d[2],d[3]);
        }
        ((ImageView)helper.getView(R.id.iv)).setImageResource(item.getIcon());
    }
}
