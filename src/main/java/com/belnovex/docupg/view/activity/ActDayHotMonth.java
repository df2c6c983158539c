/*
 * Lists months as image cards with pull-to-refresh and load-more paging, and opens that month's
 * article list when a card is tapped. refresh and loadMore both change the page number in the
 * shared request body and then call the presenter. The success and failure callbacks read
 * isRefresh to decide whether to replace or append data and which indicator to stop. A failed
 * load-more steps the page back, so the next attempt requests the same page again.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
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
import com.belnovex.docupg.model.requestBody.DayHotMonthBody;
import com.belnovex.docupg.model.responseBean.DayHotMonthBean;
import com.belnovex.docupg.presenter.DayHotMonthPresenter;
import com.belnovex.docupg.presenter.contract.DayHotMonthContract;
import com.belnovex.docupg.utils.ImageLoader;

public class ActDayHotMonth extends RootActivity<DayHotMonthPresenter> implements DayHotMonthContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set by refresh and loadMore before each request; the callbacks read it to tell which kind of
     * request answered.
     */
    private boolean isRefresh = true;   //是否刷新
    private QuickAdapter mAdapter;
    /**
     * Shared paging request: refresh resets its page to 0 and loadMore advances it by one.
     */
    private DayHotMonthBody body;
    private int currentSize;
    /**
     * The total item count reported in the last response, compared with the adapter's size to
     * decide whether more pages exist.
     */
    private int totalSize;
    //首次加载成功前及重试时为 true，传给 presenter
    private boolean state = true;

    @Override
    public void btnRetryClick() {
        // Retry sets the flag back to true, so the presenter gets the same value it got on the
        // first load.
        state = true;
        refresh();
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_day_hot_month;
    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Created once with page 0; refresh and loadMore only change its page afterwards.
        body = new DayHotMonthBody(0, 12);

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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Passes the tapped month's value and its display label, which the article list uses as
        // its filter and its title.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(ActDayHotMonth.this, ActDayHotMonthArticleList.class);
            intent.putExtra("yearmonth", mAdapter.getItem(position).getYearmonthvalue());
            intent.putExtra("title", mAdapter.getItem(position).getYearmonth());
            startActivity(intent);
        });
        // Triggers the first load through the same path as pull-to-refresh.
        refresh();
    }


    @Override
    public void getDayHotMonthSuccess(DayHotMonthBean bean) {
        // Cleared after the first success, so later refresh and load-more calls pass false until a
        // retry.
        state = false;
        totalSize = bean.getTotalElements();
        if (isRefresh) {
            mAdapter.setNewData(bean.getYearMonthList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(bean.getYearMonthList());
        }
        // Counted after merging. For example, with 30 in total and pages of 12, 12 and 6, the size
        // goes 12, 24, 30, and at 30 paging ends.
        currentSize = mAdapter.getData().size();
        // The empty layout appears only while the adapter holds no items.
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        if (currentSize >= totalSize) {
            // The flag passed is true only when fewer than 10 items are shown; 6 of 6 passes true
            // and 24 of 24 passes false.
            mAdapter.loadMoreEnd(currentSize < 10);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getDayHotMonthFailure() {
        if (isRefresh) {
            // A failed refresh only stops the spinner as unsuccessful; the list keeps its old
            // items and the page stays 0.
            refreshLayout.finishRefresh(false);
        } else {
            // Undoes loadMore's increment. If page 2 fails it returns to 1, so the next load-more
            // asks for 2 again.
            body.setPage(body.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Binds each month's label to the text view and loads its picture into the image view through
     * ImageLoader.
     */
    public class QuickAdapter extends BaseQuickAdapter<DayHotMonthBean.YearMonthListBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_dayhotmonth);
        }

        @Override
        protected void convert(BaseViewHolder helper, DayHotMonthBean.YearMonthListBean item) {
            helper.setText(R.id.tv, item.getYearmonth());
            ImageLoader.load(mContext, item.getPic(), (ImageView) helper.getView(R.id.riv));
        }
    }

    private void refresh() {
        isRefresh = true;
        // Every full reload starts from the first page, whatever page load-more had reached.
        body.setPage(0);
        mPresenter.getDayHotMonth(body, state);
    }

    private void loadMore() {
        isRefresh = false;
        body.setPage(body.getPage() + 1);
        mPresenter.getDayHotMonth(body, state);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
