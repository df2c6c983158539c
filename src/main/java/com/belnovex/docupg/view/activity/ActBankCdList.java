/*
 * Lists the banks a user can choose when binding a card, loaded through the presenter with one
 * fixed request. A tapped bank is posted on RxBus and the screen closes. refresh and loadMore send
 * the same request and differ only in the isRefresh flag. The success and failure callbacks read
 * that flag to either replace or append rows and to end the matching refresh or load-more state.
 */
package com.belnovex.docupg.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.BankCdListRequest;
import com.belnovex.docupg.model.responseBean.BankCdListResponse;
import com.belnovex.docupg.presenter.BankCdListPresenter;
import com.belnovex.docupg.presenter.contract.BankCdListContract;
import com.belnovex.docupg.utils.RxBus;

public class ActBankCdList extends RootActivity<BankCdListPresenter> implements
        BankCdListContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QuickAdapter mAdapter;
    private BankCdListRequest request;

    private boolean isRefresh = true;
    //请求列表时传给Presenter的状态 首次请求或重试时为true
    private boolean state = true;
    private int totalSize;
    private int currentSize;

    @Override
    protected int getLayout() {
        return R.layout.act_bankcd_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The same request object is reused for every refresh and load-more; nothing here changes
        // it afterwards.
        request = new BankCdListRequest("64");

        initRecylerView();
    }

    @Override
    public void btnRetryClick() {
        state = true;
        refresh();
    }

    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Uses the item_hospital row layout, filling its single text view with each bank's
        // description.
        mAdapter = new QuickAdapter();
        //请求更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        //打开加载动画
        mAdapter.openLoadAnimation(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        // Every tap is a selection: the chosen bean goes on RxBus and the screen closes;
        // choiceBankSuccess in ActBindBankCard takes this same bean type.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RxBus.getDefault().post(mAdapter.getItem(position));
                finish();
            }
        });
        // Runs last, so the adapter, listeners and layout manager are in place before any response
        // arrives.
        refresh();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getBankCdListSuccess(BankCdListResponse response) {
        // Later requests pass false until btnRetryClick sets it back to true.
        state = false;
        if (isRefresh) {
            mAdapter.setNewData(response.getWxssCd());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(response.getWxssCd());
        }
        // Both counts are taken from the adapter's item count after the new rows have been set or
        // added.
        totalSize = mAdapter.getItemCount();
        currentSize = mAdapter.getItemCount();
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        //已加载数量达到总数时结束加载更多
        if (currentSize >= totalSize) {
            // loadMoreEnd hides the end-of-list view when fewer than 10 rows are shown and shows
            // it otherwise.
            mAdapter.loadMoreEnd(currentSize < 10 ? true : false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getBankCdListFailure() {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // Unlike the card list, there is no page number to roll back here, because loadMore
            // does not change the request.
            mAdapter.loadMoreFail();
        }
    }


    /**
     * 刷新功能
     */
    private void refresh() {
        isRefresh = true;
        mPresenter.getBankCdList(request, state);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        isRefresh = false;
        // Sends the same request as refresh; only the isRefresh flag makes its response get
        // appended instead of replacing the rows.
        mPresenter.getBankCdList(request, state);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class QuickAdapter extends BaseQuickAdapter<BankCdListResponse.WxssCdBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_hospital);
        }

        @Override
        protected void convert(BaseViewHolder helper, BankCdListResponse.WxssCdBean item) {
            helper.setText(R.id.tv, item.getDsc());
        }
    }
}
