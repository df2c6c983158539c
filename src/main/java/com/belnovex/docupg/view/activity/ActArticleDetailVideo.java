/*
 * Shows one article with its comment list. The article detail request fills a header row with
 * category, date, title, author, source, summary and subscribe state, and loads the body into a
 * web view placed inside that header; the comment list is requested when that page finishes
 * loading. Comments are paged through one shared request body: load-more moves its page number
 * forward and a failed load-more moves it back. The isRefresh flag tells the shared result
 * callbacks whether to replace or append. Like, collect and subscribe flip local state only after
 * the presenter reports success.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

/**
 * desc   :文章详情页面
 */
public class ActArticleDetailVideo extends RootActivity<ArticleDetailPresenter> implements ArticleDetailContract.View {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivComment)
    ImageView ivComment;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;

    @BindView(R.id.layoutOper)
    AutoLinearLayout layoutOper;

    private KeyMapDailog mKeyMapdialog;
    private ArticleCommentAdapter mAdapter;


    LinearLayoutManager linearLayoutManager;
    private BaseIdBody baseIdBody;
    private int baseId;

    private GetCommentBody getCommentBody;
    private CommentOrReplyBody commentOrReplyBody;



    TextView tvCagegory;//标签名称
    TextView tvDate;//时间
    TextView tvTitle;//标题
    TextView tvChildTitle;//二级分类名称
    CircleImageView civChildCagegory;//二级分类图片
    TextView tvSubscribe;//订阅按钮
    TextView tvSummary;//摘要
    TextView tvSource;//来源
    TextView tvCompile;//作者


    MyWebView myWebView;
    private int mPosition;//当前位置
    private int totalSize;

    private boolean isRefresh = true;
    private ArticleDetailBean articleDetailBean;
    private int currentSize;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        // On API levels below Lollipop the window is left as it is and only the layout id is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            //由窗口绘制系统栏背景，并设置状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.act_article_detail_video;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // A missing "baseId" extra falls back to 0, which is then used unchanged for both the
        // article request and the comment requests.
        baseId = getIntent().getIntExtra("baseId", 0);
        baseIdBody = new BaseIdBody(baseId);
        // This body is reused for every comment request; later code only changes its page value,
        // which starts here at 0.
        getCommentBody = new GetCommentBody(baseId, 0, 15);
        commentOrReplyBody = new CommentOrReplyBody();
        // Order matters: initRecylerView assigns myWebView from the inflated header, so
        // initWebView must run after it, and initRecylerView ends by calling refresh.
        initKeyMapDialog();
        initRecylerView();
        initWebView();
    }

    private void initWebView() {
        progressBar.setMax(100);//设置最大值
        progressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.shape_progressbg));
        // The web view gets the progress bar, whose maximum of 100 was set just above.
        myWebView.setProgressBar(progressBar);
        MyWebView.JavaScriptInterface jsi = new MyWebView.JavaScriptInterface(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getCommentBody.setPage(0);
                isRefresh = true;
                mPresenter.getCommon(getCommentBody);//加载文章下的评论列表
            }
        };
        myWebView.setJavaScriptInterface(jsi);
        // The same object is exposed to page scripts under the name "imagelistner"; scripts in the
        // loaded content must use exactly that name.
        myWebView.addJavascriptInterface(jsi, "imagelistner");


    }

    @Override
    public void btnRetryClick() {
        // Retry sets state back to true, the value used for the first load, before requesting the
        // article again.
        state=true;
        refresh();
    }

    private void initKeyMapDialog() {
        // Sending stores the text on the shared body, whose parent and replied ids were set just
        // before the dialog opened: 0 for a new comment, the tapped comment's id for a reply.
        mKeyMapdialog = new KeyMapDailog("优质评论会被优先展示", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String string) {
                commentOrReplyBody.setConent(string);
                mPresenter.commentOrReply(commentOrReplyBody);
                mKeyMapdialog.dismiss();
            }
        });
    }

    private void initRecylerView() {
        // Pull-to-refresh requests only the article again; the comments are requested again from
        // onPageFinished, not here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        mAdapter = new ArticleCommentAdapter();
        // Load-more is tied to recyclerView and calls loadMore, which advances the page number
        // before requesting.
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

        // The header is inflated against the list without attaching it, and the adapter adds it as
        // its header row, so layout position 0 is the header and the first comment is at layout
        // position 1.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_articledetail_header, recyclerView, false);
        tvCagegory = headerView.findViewById(R.id.tvCagegory);
        tvDate = headerView.findViewById(R.id.tvDate);
        tvTitle = headerView.findViewById(R.id.tvTitle);
        tvChildTitle = headerView.findViewById(R.id.tvChildTitle);
        tvSubscribe = headerView.findViewById(R.id.tvSubscribe);
        tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订阅
                try {
                    // The category code is a string parsed to an int; a parse error, or
                    // articleDetailBean still being null before the detail has loaded, ends in the
                    // catch and no request is sent.
                    mPresenter.subscribe(new BaseIdBody(Integer.parseInt(articleDetailBean.getCategories().getCd())));
                }catch (Exception e){

                }
            }
        });
        tvCompile = headerView.findViewById(R.id.tvCompile);
        tvSource = headerView.findViewById(R.id.tvSource);
        tvSummary = headerView.findViewById(R.id.tvSummary);
        civChildCagegory = headerView.findViewById(R.id.civChildCagegory);


        myWebView = headerView.findViewById(R.id.myWebView);
        mAdapter.addHeaderView(headerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the reply screen with the tapped comment and the article id, so
                // articleDetailBean must already be set.
                Intent intent=new Intent(ActArticleDetailVideo.this,ActArticleReply.class);
                intent.putExtra("entity", (Serializable) mAdapter.getItem(position));
                intent.putExtra("articleId", articleDetailBean.getId());
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivComment:
                        //回复
                        mPosition = position;
                        // mPosition remembers the row so commentOrReplySuccess can replace it; for
                        // a reply, both the parent id and the replied-to id are the tapped
                        // comment's own id.
                        commentOrReplyBody.setParentid(mAdapter.getItem(position).getComment().getId());
                        commentOrReplyBody.setBereplyid(mAdapter.getItem(position).getComment().getId());
                        mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                        break;
                    case R.id.tvReplyCount:
                        // Same as tapping the whole row: opens the reply screen for this comment.
                        Intent intent=new Intent(ActArticleDetailVideo.this,ActArticleReply.class);
                        intent.putExtra("entity", (Serializable) mAdapter.getItem(position));
                        intent.putExtra("articleId", articleDetailBean.getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        refresh();//默认刷新数据
    }
    /**
     * Passed with every article request: true until the first detail load succeeds, and set back
     * to true by a retry.
     */
    private boolean state=true;
    private void refresh() {
        isRefresh = true;
        mPresenter.getArticleDetail(baseIdBody,state);
    }

    private void loadMore() {
        isRefresh = false;
        // Page goes up before the request; getCommentFailure steps it back, so if page 2 fails the
        // page returns to 1 and the next load-more asks for 2 again.
        getCommentBody.setPage(getCommentBody.getPage() + 1);
        mPresenter.getCommon(getCommentBody);
    }

    @Override
    public void getArticleDetailSuccess(ArticleDetailBean articleDetailBean) {
        // Later article requests, such as pull-to-refresh, pass false until a retry sets it true
        // again.
        state=false;
        layoutOper.setVisibility(View.VISIBLE);
        this.articleDetailBean = articleDetailBean;
        // Comments and replies sent from this screen are tied to this article id.
        commentOrReplyBody.setArticleid(articleDetailBean.getId());
        // Uses the topic category's description and falls back to the category's when the topic
        // one is null.
        tvCagegory.setText(articleDetailBean.getTopicCategories().getDsc()==null?articleDetailBean.getCategories().getDsc():articleDetailBean.getTopicCategories().getDsc());
        try {
            // sortTm is turned into a string for DateUtil; any exception leaves the date text
            // unchanged.
            tvDate.setText(DateUtil.stampToDate(articleDetailBean.getSortTm()+""));
        }catch (Exception e){
            e.printStackTrace();
        }

        tvChildTitle.setText(articleDetailBean.getCategories().getDsc());
        if (articleDetailBean.getCategories().getPic() != null) {
            ImageLoader.load(mContext, articleDetailBean.getCategories().getPic(), civChildCagegory);
        }
        tvTitle.setText(articleDetailBean.getTitle());
        // Author text comes first from author, then from the writer's real name; if both are null
        // the text stays as it was.
        if (articleDetailBean.getAuthor() != null) {
            tvCompile.setText("作者：" + articleDetailBean.getAuthor());
        } else if (articleDetailBean.getWriter() != null && articleDetailBean.getWriter().getRealname() != null) {
            tvCompile.setText("作者：" + articleDetailBean.getWriter().getRealname());
        }
        tvSource.setText("来源：" + (articleDetailBean.getSource() == null ? "暂无" : articleDetailBean.getSource()));//来源
        tvSummary.setText((articleDetailBean.getSummary() == null ? "" : articleDetailBean.getSummary()));//摘要
        //是否订阅
        if (!articleDetailBean.getCategories().isSubscribe()) {
            // Button style and label follow the category's subscribe flag, the same flag
            // subscribeSuccess later flips.
            tvSubscribe.setBackgroundResource(R.drawable.selector_btn);
            tvSubscribe.setText("+  订阅");
        } else {
            tvSubscribe.setBackgroundResource(R.drawable.selector_btnnoclick);
            tvSubscribe.setText("已订阅");
        }
        //是否收藏
        if (articleDetailBean.getIsCollect() == 0) {
            //未收藏
            ivCollect.setImageResource(R.mipmap.ic_uncollect);
        } else {
            //已收藏
            ivCollect.setImageResource(R.mipmap.ic_collect);
        }
        //是否点过赞
        if (articleDetailBean.getIsLike() == 0) {
            // As with the collect flag above, 0 means not yet and any other value means yes.
            ivLike.setImageResource(R.mipmap.ic_unlike);
        } else {
            ivLike.setImageResource(R.mipmap.ic_like);
        }

        // A null or empty sourceurl loads the HTML content inline; otherwise type 2 loads the
        // content inline, type 3 loads sourceurl, and any other type loads nothing.
        if (articleDetailBean.getSourceurl()==null||"".equals(articleDetailBean.getSourceurl())){//内嵌
            myWebView.loadDataWithBaseURL(null, articleDetailBean.getContent(), "text/html", "UTF-8", null);
        }else{
            if (articleDetailBean.getType()==2){//属于原创
                myWebView.loadDataWithBaseURL(null, articleDetailBean.getContent(), "text/html", "UTF-8", null);
            }else if(articleDetailBean.getType()==3){
                //属于链接
                myWebView.loadUrl(articleDetailBean.getSourceurl());
            }
        }
    }

    @Override
    public void getArticleDetailFailure() {
        // refresh sets isRefresh true, so this normally ends pull-to-refresh as failed; the else
        // branch is reached only if a load-more cleared the flag while the article request was
        // pending.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getCommentSuccess(GetCommentBean data) {
        // totalSize is the server's total comment count; onViewClicked also reads it to choose
        // where to scroll.
        totalSize = data.getTotalElements();
        if (isRefresh) {
            // A refresh replaces the list with the first page and ends the pull-to-refresh; a
            // load-more appends the page instead.
            mAdapter.setNewData(data.getCommentList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(data.getCommentList());
        }

        // The item count includes the header row; only the loaded comments are compared with
        // totalSize to decide whether load-more ends.
        currentSize = mAdapter.getItemCount();
        if (mAdapter.getData().size() >= totalSize) {
            // Once every comment is loaded, load-more ends, and the end footer is hidden when the
            // adapter reports 2 items or fewer.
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
            // Undoes the page increment made by loadMore so the same page is asked for again.
            getCommentBody.setPage(getCommentBody.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void subscribeSuccess() {
        //订阅
        if (!articleDetailBean.getCategories().isSubscribe()) {
            // The presenter reports only success, so the new state is found by flipping the stored
            // flag and updating the button to match.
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
        //收藏
        if (articleDetailBean.getIsCollect() == 0) {
            //点击后变为已收藏
            ivCollect.setImageResource(R.mipmap.ic_collect);
            // The stored flag is flipped between 0 and 1 so the next tap toggles back.
            articleDetailBean.setIsCollect(1);
        } else {
            //点击后变为未收藏
            ivCollect.setImageResource(R.mipmap.ic_uncollect);
            articleDetailBean.setIsCollect(0);
        }
    }

    @Override
    public void likeSuccess() {
        //点赞
        if (articleDetailBean.getIsLike() == 0) {
            // Same toggle as collecting: 0 becomes 1 with the filled icon, anything else becomes
            // 0.
            ivLike.setImageResource(R.mipmap.ic_like);
            articleDetailBean.setIsLike(1);
        } else {
            ivLike.setImageResource(R.mipmap.ic_unlike);
            articleDetailBean.setIsLike(0);
        }
    }

    @Override
    public void commentOrReplySuccess(CommentListBean commentListBean) {
        //评论或回复
        if (mPosition == -1) {
            // mPosition -1 marks a new top-level comment, which is inserted at the top of the
            // list.
            mAdapter.addData(0,commentListBean);
        } else {
            // For a reply, the row at mPosition is removed and the returned comment is inserted at
            // the same index.
            mAdapter.remove(mPosition);
            mAdapter.addData(mPosition, commentListBean);
        }
    }

    @OnClick({R.id.ivComment, R.id.ivLike, R.id.ivCollect, R.id.btnWriteComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLike:
                mPresenter.like(new BaseIdBody(articleDetailBean.getId()));
                break;
            case R.id.ivCollect:
                mPresenter.collect(new BaseIdBody(articleDetailBean.getId()));
                break;
            case R.id.ivComment:
                //列表回到评论处
                if (totalSize>0){
                    // A last visible position of 0 or below, including -1 when nothing is laid
                    // out, counts as only the header showing.
                    try {
                        if ((linearLayoutManager.findLastVisibleItemPosition())<=0) {//只显示头部时跳到评论，否则回到顶部
                            recyclerView.scrollToPosition(1);
                        } else {
                            recyclerView.scrollToPosition(0);
                        }
                    }catch (Exception e){

                    }
                }else{
                    // With no comments there is nothing to jump to, so the list always returns to
                    // the top.
                    recyclerView.scrollToPosition(0);
                }
                break;
            case R.id.btnWriteComment:
                // -1 together with ids of 0 marks a new top-level comment, matching the check in
                // commentOrReplySuccess.
                mPosition = -1;
                commentOrReplyBody.setParentid(0);
                commentOrReplyBody.setBereplyid(0);
                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back steps through the web view's history first and leaves the screen only when there is
        // nothing left to go back to.
        if (myWebView.canGoBack()) { //表示按返回键时的操作
            myWebView.goBack();   //后退
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //配置修改方法
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
