/*
 * Binds each comment entry to an item_comment row showing the commenter's avatar, nickname, time
 * and text, plus a box previewing the latest reply. BaseQuickAdapter calls convert once per bound
 * row. The reply box's visibility is set on every call, because a recycled row keeps whatever
 * visibility an earlier item left on it. Taps on the reply count and the comment icon are
 * registered as child clicks, so the owning screen handles them through the adapter's child-click
 * listener.
 */
package com.belnovex.docupg.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ImageLoader;

public class ArticleCommentAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    public ArticleCommentAdapter() {
        super(R.layout.item_comment);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        ImageLoader.load(mContext,item.getComment().getMemberheader(), (ImageView)helper.getView(R.id.civAvatar));
        helper.setText(R.id.tvUname,item.getComment().getMembernickname())
                .setText(R.id.tvTime, DateUtil.stampToDate(item.getComment().getCreatetime()))
                .setText(R.id.tvContent,item.getComment().getContent())
                // 添加每个按钮的点击事件
                .addOnClickListener(R.id.tvReplyCount)
                .addOnClickListener(R.id.ivComment);
        if (item.getLastReply()!=null) {
            helper.getView(R.id.layoutReply).setVisibility(View.VISIBLE);
            TextView tvReplyContent = helper.getView(R.id.tvReplyContent);
            // The nickname and content are escaped before they are placed in the markup.
            // Characters such as < or & in user text therefore show literally instead of being
            // read as tags. Only the nickname is wrapped in the font color.
            tvReplyContent.setText(Html.fromHtml("<html><body><font color='#7F95B1'>" + TextUtils.htmlEncode(String.valueOf(item.getLastReply().getMembernickname())) + "</font></body></html>" + ":" + TextUtils.htmlEncode(String.valueOf(item.getLastReply().getContent()))));
            TextView tvReplyCount = helper.getView(R.id.tvReplyCount);
            tvReplyCount.setText("共"+item.getComment().getCountReply()+"条回复>");
        } else {
            helper.getView(R.id.layoutReply).setVisibility(View.GONE);
        }
    }
}
