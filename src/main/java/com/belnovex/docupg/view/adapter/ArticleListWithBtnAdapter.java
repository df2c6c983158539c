/*
 * Fills an item_homepage_articlelist row with the title and summary parsed as HTML, the sort-time
 * date, the author, a sub-category tip, a media badge and a thumbnail. The like and collect icons
 * are registered as child clicks, so taps reach the adapter's child-click listener along with the
 * row position. The badge uses the same cached-drawable scheme as the plain article list row.
 */
package com.belnovex.docupg.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ImageLoader;

public class ArticleListWithBtnAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    private LinearLayout.LayoutParams lpAuthor,lpTime;

    public ArticleListWithBtnAdapter() {
        super(R.layout.item_homepage_articlelist);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        helper.setText(R.id.tvTitle, Html.fromHtml(item.getTitle()))
                .setText(R.id.tvContent, Html.fromHtml(item.getSummary()))
                .setText(R.id.tvTime, DateUtil.stampToDate(item.getSortTm()+""))
                .setText(R.id.tvAuthor, item.getAuthor()!=null?item.getAuthor():"")
                .setText(R.id.tvTip, item.getArticleSmlTpCdName())
                // 添加每个按钮的点击事件
                .addOnClickListener(R.id.ivLike)
                .addOnClickListener(R.id.ivCollect);

        // An empty or null sub-category name makes the tip INVISIBLE rather than GONE. The tip
        // keeps its space, so the rest of the row does not shift.
        if(TextUtils.isEmpty(item.getArticleSmlTpCdName())){
            helper.getView(R.id.tvTip).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.tvTip).setVisibility(View.VISIBLE);

        }
        ImageView ivVideo = (ImageView) helper.getView(R.id.ivVideo);
        // The layout's original badge drawable is stored once per view. This lets type 2 restore
        // it after an earlier type 3 bind replaced it with the PDF icon.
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
