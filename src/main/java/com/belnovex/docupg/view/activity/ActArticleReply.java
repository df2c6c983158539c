/*
 * Shows one comment with its paged replies and lets the user reply either to that comment or to
 * one of its replies. initEventAndData reads the comment and an article id from the intent, builds
 * a paging request and a reply body from the comment's id, fills the header, sets up the input
 * dialog and the list, and starts the first load. refresh and loadMore set isRefresh and the page
 * before asking the presenter; the success and failure callbacks read isRefresh to replace or
 * append the list, or to roll the page back. A reply sent from the dialog goes through the
 * presenter and, on success, is inserted at the top of the list.
 */
package com.belnovex.docupg.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetReplyBody;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.GetCommentBean;
import com.belnovex.docupg.presenter.ArticleReplyPresenter;
import com.belnovex.docupg.presenter.contract.ArticleReplyContract;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.widget.CircleImageView;
import com.belnovex.docupg.view.widget.KeyMapDailog;

public class ActArticleReply extends RootActivity<ArticleReplyPresenter> implements ArticleReplyContract.View {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.tvUname)
    TextView tvUname;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Comment this screen is about, from the "entity" extra; its id is the parent of every reply
     * and the default target.
     */
    private CommentListBean commentListBean;
    private QuickAdapter mAdapter;
    /**
     * True while the pending request reloads from page 0, false while it fetches a further page;
     * the callbacks branch on it.
     */
    private boolean isRefresh = true;
    /**
     * Passed to the presenter on refresh: true until the first successful load and again after a
     * retry, false after any success.
     */
    private boolean state = true;
    private GetReplyBody getReplyBody;
    /**
     * Replies held by the adapter versus the server's total; compared after each load to decide
     * whether paging has ended.
     */
    private int currentSize;
    private int totalSize;
    /**
     * One body reused for every send; its content, target and parent are overwritten before each
     * send.
     */
    private CommentOrReplyBody commentOrReplyBody;
    private KeyMapDailog mKeyMapdialog;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        commentListBean = (CommentListBean) getIntent().getSerializableExtra("entity");
        // Built from the comment id, 0 and 15; afterwards only its page is changed, by refresh and
        // loadMore.
        getReplyBody = new GetReplyBody(commentListBean.getComment().getId(), 0, 15);
        // articleId falls back to 0 when the extra is missing; the comment id fills both id slots
        // and the content stays empty until the dialog supplies it.
        commentOrReplyBody = new CommentOrReplyBody(getIntent().getIntExtra("articleId", 0),
                commentListBean.getComment().getId(),
                "",
                commentListBean.getComment().getId()
        );
        // Both bodies must exist before initRecylerView, which ends by triggering the first load.
        initToolbar();
        initKeyMapDialog();
        initSourceView(commentListBean);
        initRecylerView();
    }

    private void initSourceView(CommentListBean commentListBean) {
        ImageLoader.load(mContext, commentListBean.getComment().getMemberheader(), civAvatar);
        tvUname.setText(commentListBean.getComment().getMembernickname());
        tvTime.setText(DateUtil.stampToDate(commentListBean.getComment().getCreatetime()));
        tvContent.setText(commentListBean.getComment().getContent());
    }

    @Override
    public void btnRetryClick() {
        state = true;
        refresh();
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    private void initKeyMapDialog() {
        // The callback copies the typed text into the shared body, whose target was set just
        // before the dialog was shown, sends it and closes the dialog.
        mKeyMapdialog = new KeyMapDailog("优质评论会被优先展示", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String str) {
                commentOrReplyBody.setConent(str);
                mPresenter.commentOrReply(commentOrReplyBody);
                mKeyMapdialog.dismiss();
            }
        });
    }

    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mAdapter = new QuickAdapter();
        // The adapter calls this when the list scrolls to its end; recyclerView is passed so it
        // can watch that list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a reply makes it the target while the shown comment stays the parent.
                commentOrReplyBody.setBereplyid(mAdapter.getItem(position).getComment().getId());
                commentOrReplyBody.setParentid(commentListBean.getComment().getId());
                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
            }
        });
        refresh();
    }

    private void refresh() {
        isRefresh = true;
        getReplyBody.setPage(0);
        mPresenter.getCommon(getReplyBody, state);
    }

    private void loadMore() {
        isRefresh = false;
        // The page advances before the request; getCommentFailure steps it back, e.g. page 2 goes
        // to 3 and, on failure, back to 2, so the next attempt asks for the same page.
        getReplyBody.setPage(getReplyBody.getPage() + 1);
        // Load-more always passes false, whatever state holds.
        mPresenter.getCommon(getReplyBody, false);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getCommentSuccess(GetCommentBean data) {
        state = false;
        totalSize = data.getTotalElements();
        if (isRefresh) {
            mAdapter.setNewData(data.getCommentList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(data.getCommentList());
        }
        // Counted after the replace or append, so it covers every page loaded so far.
        currentSize = mAdapter.getData().size();
        // Set on each success so that an empty first page shows the view_empty layout.
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        if (currentSize >= totalSize) {
            // Paging ends once everything is loaded; the end footer is hidden for short lists,
            // e.g. 3 of 3 hides it, 20 of 20 shows it.
            mAdapter.loadMoreEnd(currentSize <= 5);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getCommentFailure() {
        if (isRefresh) {
            // false marks the pull-to-refresh as failed; the list keeps its old data.
            refreshLayout.finishRefresh(false);
        } else {
            getReplyBody.setPage(getReplyBody.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void commentOrReplySuccess(CommentListBean entity) {
        CommentListBean.CommentBean commentBean;
        commentBean = entity.getComment();
        entity.setComment(entity.getLastReply());

        if (commentOrReplyBody.getBereplyid() != commentListBean.getComment().getId()) {
            entity.setLastReply(commentBean);
        } else {
            entity.setLastReply(null);
        }
        // Inserted at position 0, so the new reply appears first, then the whole list is redrawn.
        mAdapter.addData(0, entity);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Both the write button and the profile area reset target and parent to the shown comment,
     * undoing any reply chosen earlier from the list.
     */
    @OnClick({R.id.btnWriteComment, R.id.profile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnWriteComment:
            case R.id.profile:
                commentOrReplyBody.setBereplyid(commentListBean.getComment().getId());
                commentOrReplyBody.setParentid(commentListBean.getComment().getId());
                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation arrow reports as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rows use item_comment; each shows a comment and, when it has one, its last reply in an inner
     * section.
     */
    public class QuickAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_comment);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentListBean item) {
            ImageLoader.load(mContext, item.getComment().getMemberheader(), (ImageView) helper.getView(R.id.civAvatar));
            helper.setText(R.id.tvUname, item.getComment().getMembernickname())
                    .setText(R.id.tvTime, DateUtil.stampToDate(item.getComment().getCreatetime()))
                    .setText(R.id.tvContent, item.getComment().getContent());
            if (item.getLastReply() != null) {
                helper.getView(R.id.layoutReply).setVisibility(View.VISIBLE);
                TextView tvReplyContent = helper.getView(R.id.tvReplyContent);
                // The nickname is wrapped in a coloured font tag and followed by a colon and the
                // content. Both are escaped, so only the font tag is read as HTML.
                String nickName = "<html><body><font color='#7F95B1'>"
                        + TextUtils.htmlEncode(String.valueOf(item.getLastReply().getMembernickname())) + "</font></body></html>";
                // String.valueOf keeps htmlEncode from receiving null.
                String replyContent = ":" + TextUtils.htmlEncode(String.valueOf(item.getLastReply().getContent()));
                tvReplyContent.setText(Html.fromHtml(nickName + replyContent));
                // tvReplyCount is hidden in this branch only.
                helper.getView(R.id.tvReplyCount).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.layoutReply).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_article_reply;
    }
}
