/*
 * Fills item_topmeetlist rows for meeting articles with a picture, title, summary and labelled
 * date.
 */
package com.belnovex.docupg.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ImageLoader;

public class MeetingListAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    public MeetingListAdapter() {
        super(R.layout.item_topmeetlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        ImageLoader.load(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tvTitle,item.getTitle())
                .setText(R.id.tvSummary,item.getSummary())
                .setText(R.id.tvPublish,"摄制时间："+DateUtil.stampToDate(item.getSortTm()));

    }

}
