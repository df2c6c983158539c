/*
 * Lists translation tasks in a RecyclerView with pull-to-refresh and page-by-page loading. refresh
 * and loadMore set the page number on one shared request and set the isRefresh flag, then call the
 * presenter. getTranslateListSuccess and getTranslateListFailure read isRefresh to decide whether
 * to replace or append the data, and which spinner to stop. Paging stops once the adapter holds at
 * least as many items as the reported total. Tapping an item opens ActTranslationDetail with that
 * item's translateId.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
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
import com.belnovex.docupg.model.requestBody.TranslationListRequest;
import com.belnovex.docupg.model.responseBean.TranslationListBean;
import com.belnovex.docupg.presenter.TranslationListPresenter;
import com.belnovex.docupg.presenter.contract.TranslationListContract;
import com.belnovex.docupg.utils.ImageLoader;

public class ActTranslationList extends RootActivity<TranslationListPresenter> implements TranslationListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QuickAdapter mAdapter;
    /**
     * Shared by refresh and loadMore; the page number is the only part of it they change.
     */
    private TranslationListRequest request;

    //总元素数量和当前显示的元素数量
    private int totalSize;
    /**
     * currentSize is read from the adapter after each success, so it counts every item loaded
     * across all pages.
     */
    private int currentSize;

    private boolean isRefresh = true;//当前属于刷新还是加载更多
    private boolean state = true;//刷新能够执行网络请求的条件

    @Override
    public void btnRetryClick() {
        state = true;
        // A retry always starts again from page 0, with the flag set back to true.
        refresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.act_translation_list;
    }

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

        // Page numbering starts at 0, the same page that refresh requests.
        request = new TranslationListRequest(0, 12, "");

        //下拉刷新的处理
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        //处理上拉加载更多
        mAdapter = new QuickAdapter();
        // Registering with recyclerView lets the adapter call loadMore when the end of the list
        // comes into view.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.openLoadAnimation(2);//设置动画

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ActTranslationList.this, ActTranslationDetail.class);
                // getItem returns the data at the tapped position; its translateId is the extra
                // that ActTranslationDetail reads to build its request.
                TranslationListBean.XtranslateInfoExpListBean item = (TranslationListBean.XtranslateInfoExpListBean) mAdapter.getItem(position);
                intent.putExtra("translateId", item.getTranslateId());
                startActivity(intent);
            }
        });

        // The first load runs as a refresh of page 0.
        refresh();
    }

    @Override
    public void getTranslateListSuccess(TranslationListBean bean) {
        //第一次有网络请求后就不让再次请求
        state = false;

        totalSize = bean.getTotalElements();
        // isRefresh still holds the mode of the most recent refresh or loadMore call. A refresh
        // result replaces the list and stops the pull spinner, and a load-more result is appended.
        if (isRefresh) {
            mAdapter.setNewData(bean.getXtranslateInfoExpList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(bean.getXtranslateInfoExpList());
        }

        currentSize = mAdapter.getData().size();
        //设置空页面
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        //判断是否还有更多的数据可以去加载
        if (currentSize >= totalSize) {
            // For example, 7 items of 7 gives loadMoreEnd(true); 24 of 24 gives
            // loadMoreEnd(false); 12 of 30 goes to loadMoreComplete, so the next page can be
            // requested.
            mAdapter.loadMoreEnd(currentSize < 10);//参数为true表示隐藏FooterView
            //如果总数据很少，那么直接隐藏掉加载更多FooterView
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getTranslateListFailure() {
        //下拉刷新/上拉加载 的 失败的处理
        if (isRefresh) {
            // finishRefresh(false) ends the pull spinner as unsuccessful and keeps the existing
            // list.
            refreshLayout.finishRefresh(false);
        } else {
            // The page was advanced before the request, so it is stepped back: if page 1 fails,
            // the page returns to 0 and the next loadMore asks for page 1 again.
            request.setPage(request.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    private void refresh() {
        // isRefresh is set before the request so the response handlers know to replace the data.
        isRefresh = true;
        request.setPage(0);
        mPresenter.getTranslateList(request, state);
    }

    private void loadMore() {
        // Marks the next response as one to append, then advances the page by one before
        // requesting it.
        isRefresh = false;
        request.setPage(request.getPage() + 1);
        mPresenter.getTranslateList(request, state);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds each list row with the title, the abstract, the term with an "h" suffix and the
     * amount, and loads the title image through ImageLoader using the adapter's context.
     */
    public class QuickAdapter extends BaseQuickAdapter<TranslationListBean.XtranslateInfoExpListBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_translation_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, TranslationListBean.XtranslateInfoExpListBean item) {
            helper.setText(R.id.tvTitle, item.getTtl())
                    .setText(R.id.tvDetail, item.getAbstractCntnt())
                    .setText(R.id.tvTimeLimit, item.getTerm() + "h")
                    .setText(R.id.tvPay, item.getAmt());
            ImageLoader.load(mContext, item.getTtlImg(), (ImageView) helper.getView(R.id.iv));
        }
    }
}
