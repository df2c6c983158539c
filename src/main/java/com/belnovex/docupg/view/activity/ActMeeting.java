/*
 * Shows one meeting: it first fetches the meeting's detail, then builds a list whose header is a
 * banner filled from that detail, and loads related articles into it page by page.
 * initEventAndData sends the detail request; getArticleDetailSuccess creates the adapter and
 * listeners through initRecylerView and only then calls refresh(). This means mAdapter and the
 * refresh listener do not exist until the detail has arrived. Paging follows the same isRefresh
 * and page-rollback pattern as the other list screens, with the request body shared between calls.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.MeetArtListBody;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.presenter.MeetingPresenter;
import com.belnovex.docupg.presenter.contract.MeetingContract;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.adapter.ArticleListAdapter;

//会议详情
public class ActMeeting extends RootActivity<MeetingPresenter> implements MeetingContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    private ArticleListAdapter mAdapter;
    private int totalSize;//总条数
    private int currentSize;//当前已加载条数
    private boolean isRefresh = true;
    private boolean state = true;//第一次加载
    private BaseIdBody baseIdBody;
    private MeetArtListBody body;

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
        // Defaults to 0 when the extra is missing; the same id is used for both the detail request
        // and the article-list request.
        int baseId = getIntent().getIntExtra("baseId", 0);
        baseIdBody = new BaseIdBody(baseId);
        body = new MeetArtListBody(baseId, 0, 15);
        // Only the detail is requested here; the list request waits for its success.
        mPresenter.getArticleDetail(baseIdBody, state);
    }


    @Override
    public void getArticleDetailSuccess(ArticleDetailBean bean) {
        // initRecylerView must run before refresh() because it creates mAdapter. Each detail
        // success builds a new adapter and header.
        initRecylerView(bean);
        refresh();
    }

    @Override
    public void getArticleListSuccess(ArticleListBean bean) {
        state = false;
        totalSize = bean.getTotalElements();
        if (isRefresh) {
            refreshLayout.finishRefresh();
            mAdapter.setNewData(bean.getArticlesList());
        } else {
            mAdapter.addData(bean.getArticlesList());
        }
        currentSize = mAdapter.getData().size();
        if (currentSize >= totalSize) {//全部加载完毕
            mAdapter.loadMoreEnd(currentSize <= 5);
        } else {//本次加载完毕
            mAdapter.loadMoreComplete();
        }

    }


    @Override
    public void getArticleListFailure() {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            body.setPage(body.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Header views, filled from the meeting detail inside initRecylerView.
     */
    private ImageView banner;
    private TextView tvContent;
    private TextView tvTopGroup;
    private Button btnSingUp;

    @Override
    public void btnRetryClick() {
        state = true;
        // Retry repeats the detail request, not the list request, so a successful retry rebuilds
        // the adapter, the header and the first page.
        mPresenter.getArticleDetail(baseIdBody, state);
    }

    private void initRecylerView(ArticleDetailBean articleDetailBean) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mAdapter = new ArticleListAdapter(false, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.openLoadAnimation(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        //HeadView
        View banner_view = LayoutInflater.from(this).inflate(R.layout.view_meetdetail_banner, recyclerView, false);
        // Any exception while filling the header is swallowed. Because addHeaderView is the last
        // step in the block, the list is then shown without a header.
        try {
            banner = banner_view.findViewById(R.id.banner);
            ImageLoader.load(this, articleDetailBean.getPic(), banner);
            tvContent = banner_view.findViewById(R.id.tvContent);
            tvContent.setText(articleDetailBean.getSummary());
            tvTopGroup = banner_view.findViewById(R.id.tvTopGroup);
            btnSingUp = banner_view.findViewById(R.id.btnSingUp);
            // Exactly one of the two views is hidden: the sign-up button when there is no source
            // URL, otherwise the group view.
            if (articleDetailBean.getSourceurl() == null) {//无报名链接
                btnSingUp.setVisibility(View.GONE);
            } else {//会议报名
                tvTopGroup.setVisibility(View.GONE);
            }
            btnSingUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActMeeting.this, ActWeb.class);
                    // Opens the web screen on the meeting's source URL, taken from the detail
                    // captured when the header was built.
                    intent.putExtra("url", articleDetailBean.getSourceurl());
                    startActivity(intent);
                }
            });
            banner_view.findViewById(R.id.tvOrg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActMeeting.this, ActWeb.class);
                    // The organiser link opens the web screen with the detail's content field
                    // passed as the "url" extra.
                    intent.putExtra("url", articleDetailBean.getContent());
                    startActivity(intent);
                }
            });
            mAdapter.addHeaderView(banner_view);
        } catch (Exception e) {
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = null;
                // Type 2 opens the video detail screen and every other type opens the text detail
                // screen, passing the article id as "baseId".
                if (mAdapter.getItem(position).getType() == 2) {
                    intent = new Intent(ActMeeting.this, ActArticleDetailVideo.class);
                } else {
                    intent = new Intent(ActMeeting.this, ActArticleDetail.class);
                }
                intent.putExtra("baseId", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    private void refresh() {
        // Page 0 and isRefresh true, so getArticleListSuccess replaces the rows and stops the
        // spinner.
        isRefresh = true;
        body.setPage(0);
        mPresenter.getArticleList(body, state);
    }

    private void loadMore() {
        isRefresh = false;
        // The page is advanced before the request, and getArticleListFailure takes it back one if
        // the request fails.
        body.setPage(body.getPage() + 1);
        mPresenter.getArticleList(body, state);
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
        return R.layout.act_meeting;
    }
}
