/*
 * Shows one article, chosen by the "baseId" intent extra, as a list whose header holds the
 * article's metadata and a WebView body, with a paged comment list below it. Calls go out through
 * the injected presenter and come back through the contract's success and failure callbacks. Those
 * callbacks share state: isRefresh decides whether a response ends the pull-to-refresh or the
 * load-more footer, and articleDetailBean is cached and then flipped in place by the like, collect
 * and subscribe callbacks. commentOrReplyBody and mPosition are filled by whichever control opens
 * the comment dialog, then read when the text is sent and when the new comment comes back.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetCommentBody;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.GetCommentBean;
import com.belnovex.docupg.presenter.ArticleDetailPresenter;
import com.belnovex.docupg.presenter.contract.ArticleDetailContract;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.adapter.ArticleCommentAdapter;
import com.belnovex.docupg.view.widget.CircleImageView;
import com.belnovex.docupg.view.widget.KeyMapDailog;
import com.belnovex.docupg.view.widget.MyWebView;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.Serializable;

public class ActArticleDetail extends RootActivity<ArticleDetailPresenter> implements ArticleDetailContract.View {
    MyWebView myWebView;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Header views, found by hand in initRecylerView for the same reason as myWebView.
     */
    TextView tvCagegory, tvDate, tvTitle, tvChildTitle, tvSubscribe,
            tvCompile, tvSource, tvSummary;
    CircleImageView civChildCagegory;
    ImageView pdf_img;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivComment)
    ImageView ivComment;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;

    private ArticleCommentAdapter mAdapter;
    /**
     * True for pull-to-refresh and first-page requests, false for load-more; the detail and
     * comment callbacks both read it to choose which loading UI to finish.
     */
    private boolean isRefresh = true;
    private KeyMapDailog mKeyMapdialog;
    private GetCommentBody getCommentBody;
    private BaseIdBody baseIdBody;
    private CommentOrReplyBody commentOrReplyBody;
    private ArticleDetailBean articleDetailBean;
    /**
     * totalSize is the server's comment count and currentSize the number of comments held by the
     * adapter; getCommentSuccess compares the two to decide whether more pages exist.
     */
    private int baseId, totalSize, currentSize;
    /**
     * Adapter data index of the comment being replied to, or -1 for a new top-level comment;
     * commentOrReplySuccess reads it.
     */
    private int mPosition;
    /**
     * Passed to getArticleDetail: true on the first load and on retry, and set to false after any
     * successful load.
     */
    private boolean state = true;
    LinearLayoutManager linearLayoutManager;


    @BindView(R.id.layoutOper)
    AutoLinearLayout layoutOper;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @Override
    protected int getLayout() {
        return R.layout.act_article_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Defaults to 0 when the extra is missing; the id bodies built from it are created once
        // and reused by every request.
        baseId = getIntent().getIntExtra("baseId", 0);
        baseIdBody = new BaseIdBody(baseId);
        // The comment query starts at page 0 with 15 items per page; loadMore and
        // getCommentFailure move the page back and forth on this same object.
        getCommentBody = new GetCommentBody(baseId, 0, 15);
        commentOrReplyBody = new CommentOrReplyBody();
        initToolbar();
        initKeyMapDialog();
        // Must run before initWebView, because this is where myWebView is taken from the inflated
        // header; it also starts the first article-detail request through refresh().
        initRecylerView();
        initWebView();
        // The first comment request is for page 0, and loadMore counts up from there; refresh()
        // only reloads the article, not the comments.
        getCommentBody.setPage(0);
        mPresenter.getCommon(getCommentBody);
    }

    private void initWebView() {
        progressBar.setMax(100);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.shape_progressbg));
        // MyWebView is handed the progress bar so it can update it while pages load; the maximum
        // of 100 is set just before this.
        myWebView.setProgressBar(progressBar);
        final MyWebView.JavaScriptInterface javaScriptInterface = new MyWebView.JavaScriptInterface(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
        myWebView.setJavaScriptInterface(javaScriptInterface);
        // Exposes the same interface object to page scripts under the name "imagelistner", so
        // JavaScript in the loaded content can call into it.
        myWebView.addJavascriptInterface(javaScriptInterface, "imagelistner");
    }

    @Override
    public void btnRetryClick() {
        // A retry counts as a first load again, so the presenter gets state true.
        state = true;
        refresh();
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    private void initKeyMapDialog() {
        // The first argument is hint text for the input dialog. On send, the text is put on the
        // shared body, whose parent and replied-to ids were set earlier by the control that opened
        // the dialog: 0 for a new comment, or a comment's id for a reply.
        mKeyMapdialog = new KeyMapDailog("优质评论会被优先展示", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String content) {
                commentOrReplyBody.setConent(content);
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
        mAdapter = new ArticleCommentAdapter();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_articledetail_header, recyclerView, false);
        tvCagegory = view.findViewById(R.id.tvCagegory);
        tvDate = view.findViewById(R.id.tvDate);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvChildTitle = view.findViewById(R.id.tvChildTitle);
        tvSubscribe = view.findViewById(R.id.tvSubscribe);
        tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If the detail has not loaded yet (articleDetailBean is null) or the category
                    // code is not numeric, the catch swallows the exception and nothing is sent.
                    mPresenter.subscribe(new BaseIdBody(Integer.parseInt(articleDetailBean.getCategories().getCd())));
                } catch (Exception e) {
                }
            }
        });
        tvCompile = view.findViewById(R.id.tvCompile);
        tvSource = view.findViewById(R.id.tvSource);
        tvSummary = view.findViewById(R.id.tvSummary);
        civChildCagegory = view.findViewById(R.id.civChildCagegory);
        myWebView = view.findViewById(R.id.myWebView);
        // The header takes adapter position 0, so item-click positions from the adapter and
        // layout-manager positions in onViewClicked are counted differently.
        mAdapter.addHeaderView(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The reply screen needs the article id, so taps are ignored until the detail has
                // loaded.
                if (articleDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(ActArticleDetail.this, ActArticleReply.class);
                intent.putExtra("entity", (Serializable) mAdapter.getItem(position));
                intent.putExtra("articleId", articleDetailBean.getId());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvReplyCount:
                        if (articleDetailBean == null) {
                            break;
                        }
                        Intent intent = new Intent(ActArticleDetail.this, ActArticleReply.class);
                        intent.putExtra("entity", (Serializable) mAdapter.getItem(position));
                        intent.putExtra("articleId", articleDetailBean.getId());
                        startActivity(intent);
                        break;
                    case R.id.ivComment:
                        // commentOrReplySuccess removes and re-inserts at exactly this slot.
                        mPosition = position;
                        // Both ids are set to the tapped comment's id, which makes the dialog's
                        // next send a reply to that comment.
                        commentOrReplyBody.setParentid(mAdapter.getItem(position).getComment().getId());
                        commentOrReplyBody.setBereplyid(mAdapter.getItem(position).getComment().getId());
                        mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                        break;
                }
            }
        });
        // Only article detail is requested here; the comment list is loaded separately by
        // initEventAndData.
        refresh();
    }


    private void refresh() {
        isRefresh = true;
        // The result arrives in getArticleDetailSuccess or getArticleDetailFailure.
        mPresenter.getArticleDetail(baseIdBody, state);
    }


    private void loadMore() {
        isRefresh = false;
        // Moves to the next page before the request; getCommentFailure steps it back if the
        // request fails.
        getCommentBody.setPage(getCommentBody.getPage() + 1);
        mPresenter.getCommon(getCommentBody);
    }


    @Override
    public void getArticleDetailSuccess(final ArticleDetailBean articleDetailBean) {
        state = false;
        refreshLayout.finishRefresh();
        layoutOper.setVisibility(View.VISIBLE);
        this.articleDetailBean = articleDetailBean;
        toolbarTitle.setText(articleDetailBean.getTitle());
        // Later comments and replies are tied to this article through the shared body.
        commentOrReplyBody.setArticleid(articleDetailBean.getId());
        // The topic category's description is preferred, and the plain category's description is
        // used when the topic one is null.
        tvCagegory.setText(articleDetailBean.getTopicCategories().getDsc() == null ? articleDetailBean.getCategories().getDsc() : articleDetailBean.getTopicCategories().getDsc());
        try {
            // The timestamp is passed as a string; if conversion throws, the date stays blank and
            // the rest of the header still fills.
            tvDate.setText(DateUtil.stampToDate(articleDetailBean.getSortTm() + ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvChildTitle.setText(articleDetailBean.getCategories().getDsc());
        if (articleDetailBean.getCategories().getPic() != null) {
            ImageLoader.load(mContext, articleDetailBean.getCategories().getPic(), civChildCagegory);
        }
        tvTitle.setText(articleDetailBean.getTitle() == null ? "" : articleDetailBean.getTitle());
        // The author string is preferred, then the writer's real name; if neither exists the text
        // view is left as it was.
        if (articleDetailBean.getAuthor() != null)
            tvCompile.setText("作者：" + articleDetailBean.getAuthor());
        else if (articleDetailBean.getWriter() != null && articleDetailBean.getWriter().getRealname() != null)
            tvCompile.setText("作者：" + articleDetailBean.getWriter().getRealname());
        tvSource.setText("来源：" + (articleDetailBean.getSource() == null ? "暂无" : articleDetailBean.getSource()));
        tvSummary.setText(articleDetailBean.getSummary() == null ? "" : articleDetailBean.getSummary());
        if (!articleDetailBean.getCategories().isSubscribe()) {
            tvSubscribe.setBackgroundResource(R.drawable.selector_btn);
            tvSubscribe.setText("+  订阅");
        } else {
            tvSubscribe.setBackgroundResource(R.drawable.selector_btnnoclick);
            tvSubscribe.setText("已订阅");
        }
        if (articleDetailBean.getIsCollect() == 0) {
            ivCollect.setImageResource(R.mipmap.ic_uncollect);
        } else {
            ivCollect.setImageResource(R.mipmap.ic_collect);
        }
        if (articleDetailBean.getIsLike() == 0) {
            ivLike.setImageResource(R.mipmap.ic_unlike);
        } else {
            ivLike.setImageResource(R.mipmap.ic_like);
        }
        // How the body is shown: with no source URL, the HTML content is rendered; with a source
        // URL, type 2 still renders the content, type 3 shows the first picture's URL, and any
        // other type loads nothing.
        if (articleDetailBean.getSourceurl() != null && !"".equals(articleDetailBean.getSourceurl())) {
            if (articleDetailBean.getType() == 2) {
                myWebView.loadDataWithBaseURL(null, articleDetailBean.getContent(), "text/html", "UTF-8", null);
            } else if (articleDetailBean.getType() == 3) {
                myWebView.loadUrl(articleDetailBean.getFirstPicSourceUrl());
                myWebView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            Intent intent = new Intent(ActArticleDetail.this, ActWeb.class);
                            intent.putExtra("url", articleDetailBean.getSourceurl());
                            intent.putExtra("title", "电子书");
                            startActivity(intent);
                        }
                        // Returning false lets the WebView still handle the touch, while each
                        // finger lift also opens the source URL in ActWeb.
                        return false;
                    }
                });
            }
        } else {
            myWebView.loadDataWithBaseURL(null, articleDetailBean.getContent(), "text/html", "UTF-8", null);
        }
    }


    @Override
    public void getArticleDetailFailure() {
        // With isRefresh false this ends the load-more footer instead, because isRefresh is shared
        // with the comment requests.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getCommentSuccess(GetCommentBean getCommentBean) {
        // Example with a total of 20: page 0 brings 15, and 15 < 20 calls loadMoreComplete; the
        // next page adds 5, and 20 >= 20 calls loadMoreEnd(false). With a total of 2,
        // loadMoreEnd(true) hides the end footer.
        totalSize = getCommentBean.getTotalElements();
        if (isRefresh) {
            // A refresh replaces the whole list, while load-more appends to it.
            mAdapter.setNewData(getCommentBean.getCommentList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(getCommentBean.getCommentList());
        }
        currentSize = mAdapter.getData().size();
        if (currentSize >= totalSize) {
            mAdapter.loadMoreEnd(currentSize <= 2);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getCommentFailure() {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // Undoing the increment from loadMore makes the next load-more ask for the same page
            // again: page 2 fails and goes back to 1, and the retry requests 2.
            getCommentBody.setPage(getCommentBody.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }


    @Override
    public void subscribeSuccess() {
        // The same subscribe request is sent in both directions, so success flips the cached flag
        // and the button together, keeping later toggles in step.
        if (!articleDetailBean.getCategories().isSubscribe()) {
            tvSubscribe.setBackgroundResource(R.drawable.selector_btnnoclick);
            tvSubscribe.setText("已订阅");
            articleDetailBean.getCategories().setSubscribe(true);
        } else {
            tvSubscribe.setBackgroundResource(R.drawable.selector_btn);
            tvSubscribe.setText("+  订阅");
            articleDetailBean.getCategories().setSubscribe(false);
        }
    }

    @Override
    public void collectSuccess() {
        // Like subscribeSuccess, this treats 0 as off and anything else as on, and flips both the
        // icon and the cached value.
        if (articleDetailBean.getIsCollect() == 0) {
            ivCollect.setImageResource(R.mipmap.ic_collect);
            articleDetailBean.setIsCollect(1);
        } else {
            ivCollect.setImageResource(R.mipmap.ic_uncollect);
            articleDetailBean.setIsCollect(0);
        }
    }

    @Override
    public void likeSuccess() {
        if (articleDetailBean.getIsLike() == 0) {
            ivLike.setImageResource(R.mipmap.ic_like);
            articleDetailBean.setIsLike(1);
        } else {
            ivLike.setImageResource(R.mipmap.ic_unlike);
            articleDetailBean.setIsLike(0);
        }
    }

    @Override
    public void commentOrReplySuccess(CommentListBean commentListBean) {
        // -1 comes from the write-comment button, so the new comment goes to the top. Otherwise
        // the comment at mPosition is replaced by the returned one.
        if (mPosition == -1) {
            mAdapter.addData(0, commentListBean);
        } else {
            mAdapter.remove(mPosition);
            mAdapter.addData(mPosition, commentListBean);
        }
    }

    @OnClick({R.id.ivLike, R.id.btnWriteComment, R.id.ivComment, R.id.ivCollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLike:
                mPresenter.like(new BaseIdBody(articleDetailBean.getId()));
                break;
            case R.id.ivComment:
                // Toggles between the header and the comments: if only the header is visible (last
                // visible position 0 or less), it jumps to position 1, the first comment after the
                // header; otherwise it goes back to 0. With no comments it always goes to the
                // header.
                if (totalSize > 0) {
                    try {
                        if (linearLayoutManager.findLastVisibleItemPosition() <= 0) {
                            recyclerView.scrollToPosition(1);
                        } else {
                            recyclerView.scrollToPosition(0);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    recyclerView.scrollToPosition(0);
                }
                break;
            case R.id.ivCollect:
                mPresenter.collect(new BaseIdBody(articleDetailBean.getId()));
                break;
            case R.id.btnWriteComment:
                // Clears the reply ids so the dialog's send creates a top-level comment that
                // commentOrReplySuccess puts at index 0.
                mPosition = -1;
                commentOrReplyBody.setParentid(0);
                commentOrReplyBody.setBereplyid(0);
                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back steps through the WebView's own history first and leaves the screen only when there
        // is none.
        if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar arrow acts like the back key above, but calls finish() directly when the
            // WebView has no history.
            if (myWebView.canGoBack()) {
                myWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
