/*
 * Fills an item_articlelist row for each article with its title parsed as HTML, a category, a
 * date, the author, a media badge and a thumbnail. The constructor's time flag picks which
 * timestamp the row shows. The badge logic relies on a drawable cached on the badge view itself.
 * It is stored on the first bind and reused when the same view is recycled for later items.
 */
package com.belnovex.docupg.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ImageLoader;

public class ArticleListAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    private LinearLayout.LayoutParams lpAuthor,lpTime,lpCategory;
    private boolean color;
    /**
     * When true, the row date comes from getSortTm(); when false, it comes from getOperTime().
     * Either value is turned into a string before formatting.
     */
    private boolean time;

    public ArticleListAdapter(boolean color,boolean time) {
        super(R.layout.item_articlelist);
        this.color=color;
        this.time=time;
        // 设置参数
        lpAuthor = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0);
        lpTime = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        lpCategory = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        // The sub-category name is preferred, and the top-level category name is used only when
        // the sub-category name is null. A null author shows as an empty string.
        helper.setText(R.id.tvTitle, Html.fromHtml(item.getTitle()))
                .setText(R.id.tvCategoryName, item.getArticleSmlTpCdName()==null?item.getArticleTpCdName():item.getArticleSmlTpCdName())
                .setText(R.id.tvTime, DateUtil.stampToDate(time?item.getSortTm()+"":item.getOperTime()+""))
                .setText(R.id.tvAuthor, item.getAuthor()!=null?item.getAuthor():"");
        ImageView ivVideo = (ImageView) helper.getView(R.id.ivVideo);
        // On the first bind of this view, the drawable the layout gave the badge is saved in a
        // one-element array, using the view's own id as the tag key. Type 3 overwrites the image
        // with the PDF icon, so type 2 must restore this saved original on a recycled view.
        if(ivVideo.getTag(R.id.ivVideo)==null){
            ivVideo.setTag(R.id.ivVideo, new Drawable[]{ivVideo.getDrawable()});
        }
        if(item.getType()==2){
            helper.getView(R.id.ivVideo).setVisibility(View.VISIBLE);
            ivVideo.setImageDrawable(((Drawable[]) ivVideo.getTag(R.id.ivVideo))[0]);
        }else if(item.getType()==3){
            helper.getView(R.id.ivVideo).setVisibility(View.VISIBLE);
            ((ImageView)helper.getView(R.id.ivVideo)).setImageResource(R.mipmap.ic_pdf);
        }else {
            helper.getView(R.id.ivVideo).setVisibility(View.GONE);
        }

        ImageLoader.load(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv));

    }
}
