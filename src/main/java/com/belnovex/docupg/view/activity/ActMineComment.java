/*
 * Shows a paged list of comments from the getMineComment request, each row pairing a comment with
 * the article it was left on. Rows are drawn by the inner QuickAdapter. Refresh and load-more
 * share one request body and set isRefresh, and the success and failure callbacks use it to
 * replace or append rows, or to roll back the page. Tapping a row opens the commented article in
 * the video or text detail screen according to the article's type.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.GetMineCommentBody;
import com.belnovex.docupg.model.responseBean.GetMineCommentBean;
import com.belnovex.docupg.presenter.MineCommentPresenter;
import com.belnovex.docupg.presenter.contract.MineCommentContract;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ImageLoader;

import net.wujingchao.android.view.SimpleTagImageView;

//我的评论
public class ActMineComment extends RootActivity<MineCommentPresenter> implements MineCommentContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    private QuickAdapter mAdapter;
    private int totalSize;//总评论数
    private int currentSize;//当前已加载条数
    private boolean isRefresh = true;
    /**
     * Sent with every request; btnRetryClick sets it back to true and the first success clears it.
     */
    private boolean state = true;//第一次加载
    private GetMineCommentBody body;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Built before initRecylerView, whose final refresh() writes the page into this body.
        body = new GetMineCommentBody(0, 15);
        initRecylerView();
    }


    @Override
    public void btnRetryClick() {
        state = true;
        refresh();
    }

    @Override
    public void getMineCommentSuccess(GetMineCommentBean bean) {
        state = false;
        totalSize = bean.getTotalElements();
        if (isRefresh) {
            mAdapter.setNewData(bean.getCommentList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(bean.getCommentList());
        }
        currentSize = mAdapter.getData().size();
        // Set after every success, so an empty comment list shows the empty layout.
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        if (currentSize >= totalSize) {//全部加载完毕
            // Example: a total of 4 comments gives currentSize 4, which is at most 5, so
            // loadMoreEnd(true) hides the end footer; a total of 20 reached after two pages gives
            // loadMoreEnd(false).
            mAdapter.loadMoreEnd(currentSize <= 5);
        } else {//本次加载完毕
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void getMineCommentFailure() {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // A failed load-more steps the page back, so that the next attempt asks for the same
            // page.
            body.setPage(body.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }


    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mAdapter = new QuickAdapter();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.openLoadAnimation(2);
        // Draws a vertical divider between comment rows, using the mContext field from the base
        // class.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = null;
                // The type comes from the article nested in the row, not from the comment, and the
                // article's id is what is passed on.
                if (mAdapter.getItem(position).getArticles().getType() == 2) {
                    intent = new Intent(ActMineComment.this, ActArticleDetailVideo.class);
                } else {
                    intent = new Intent(ActMineComment.this, ActArticleDetail.class);
                }

                intent.putExtra("baseId", mAdapter.getItem(position).getArticles().getId());
                startActivity(intent);
            }
        });
        // Initial load, made once the adapter and listeners are in place.
        refresh();
    }

    private void refresh() {
        isRefresh = true;
        body.setPage(0);
        mPresenter.getMineComment(body, state);
    }

    private void loadMore() {
        isRefresh = false;
        body.setPage(body.getPage() + 1);
        mPresenter.getMineComment(body, state);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected int getLayout() {
        return R.layout.act_mine_comment;
    }

    /**
     * Inner (non-static) adapter that binds each comment row to the item_mine_comment layout.
     */
    public class QuickAdapter extends BaseQuickAdapter<GetMineCommentBean.CommentListBean, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.item_mine_comment);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetMineCommentBean.CommentListBean item) {
            // Type 1 shows no tag, type 2 shows "video" and type 3 shows "pdf". Any other type
            // leaves the tag settings from the row this view last showed.
            SimpleTagImageView stiv = helper.getView(R.id.stiv);
            if (item.getArticles().getType() == 1) {
                stiv.setTagEnable(false);
            } else if (item.getArticles().getType() == 2) {
                stiv.setTagEnable(true);
                stiv.setTagText("video");
            } else if (item.getArticles().getType() == 3) {
                stiv.setTagEnable(true);
                stiv.setTagText("pdf");
            }
            ImageLoader.load(mContext, item.getArticles().getPic(), stiv);
            ImageLoader.load(mContext, item.getComment().getMemberheader(), (ImageView) helper.getView(R.id.civAvatar));
            // Comment fields fill the author name, time and text, and article fields fill the
            // title. The time is converted from the comment's createtime through
            // DateUtil.stampToDate.
            helper.setText(R.id.tvUname, item.getComment().getMembernickname()).setText(R.id.tvTime, DateUtil.stampToDate(item.getComment().getCreatetime())).setText(R.id.tvContent, item.getComment().getContent()).setText(R.id.tvTitle, item.getArticles().getTitle());
        }

    }

}
