/*
 * Lists categories in a two-column grid and lets the user subscribe to or unsubscribe from each.
 * Categories are fetched through getLoreCateTags on start, on pull-to-refresh and on retry, and a
 * success replaces the adapter data. Tapping a row or its subscribe button sends the category's
 * code and current flag to the presenter, and subscribeSuccess then flips that flag locally.
 * Destroying the screen posts a SubscribeEntity on the RxBus.
 */
package com.belnovex.docupg.view.activity;

import android.support.v7.widget.GridLayoutManager;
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
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.presenter.SubscriptionPresenter;
import com.belnovex.docupg.presenter.contract.SubscriptionContract;
import com.belnovex.docupg.rxbusentity.SubscribeEntity;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.view.widget.DividerGridItemDecoration;

public class ActSubscription extends RootActivity<SubscriptionPresenter> implements SubscriptionContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    private QuickAdapter mAdapter;
    /**
     * Starts true, becomes false after the first successful load and true again on retry; it is
     * passed to every getLoreCateTags call.
     */
    private boolean state = true;
    /**
     * One request body is reused for every subscribe call, and its -1 id is overwritten before
     * each use.
     */
    private BaseIdBody baseIdBody;

    @Override
    protected int getLayout() {
        return R.layout.act_subscription;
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
        baseIdBody = new BaseIdBody(-1);
        initRecylerView();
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
    protected void onDestroy() {
        super.onDestroy();
        // Posts on every destroy, whether or not any subscription changed.
        RxBus.getDefault().post(new SubscribeEntity(true));
    }

    @Override
    public void btnRetryClick() {
        state = true;
        mPresenter.getLoreCateTags(state);
    }

    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getLoreCateTags(state);
            }
        });
        // Two columns, matching the span given to DividerGridItemDecoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new QuickAdapter();
        mAdapter.openLoadAnimation(2);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Row taps and taps on the row's subscribe button send the same request. The code
                // must parse as an int, so a non-numeric cd throws NumberFormatException; the
                // item's current flag is passed along unchanged.
                baseIdBody.setBaseId(Integer.parseInt(mAdapter.getItem(position).getCd()));
                mPresenter.subscribe(baseIdBody, mAdapter.getItem(position).isSubscribe());
            }
        });

        // Fires for views registered with addOnClickListener in convert, which here is only
        // tvSubscribe.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                baseIdBody.setBaseId(Integer.parseInt(mAdapter.getItem(position).getCd()));
                mPresenter.subscribe(baseIdBody, mAdapter.getItem(position).isSubscribe());
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this, 2));
        // First load; later loads come from pull-to-refresh and retry.
        mPresenter.getLoreCateTags(state);
    }

    @Override
    public void getLoreCateTagsSuccess(LoreCateTagsBean loreCateTagsBean) {
        state = false;
        // A success replaces the whole grid, and the empty view is set after the data so it shows
        // only when the category list is empty.
        mAdapter.setNewData(loreCateTagsBean.getCategories());
        refreshLayout.finishRefresh();
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
    }

    @Override
    public void getLoreCateTagsFailure() {
        // A failure keeps whatever the grid already shows and only ends the pull animation in a
        // failed state.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void subscribeSuccess(int baseId) {
        // The local flag flips only after the server confirms, on the category the request named.
        // The full refresh redraws the button label and background.
        for (LoreCateTagsBean.CategoriesBean item : mAdapter.getData()) {
            // Matching uses string equality, so baseId 12 matches the code "12" but not "012".
            if (String.valueOf(baseId).equals(item.getCd())) {
                item.setSubscribe(!item.isSubscribe());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Renders one category per grid cell from item_subscribe_category.
     */
    public class QuickAdapter extends BaseQuickAdapter<LoreCateTagsBean.CategoriesBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_subscribe_category);
        }

        @Override
        protected void convert(BaseViewHolder helper, LoreCateTagsBean.CategoriesBean item) {
            // Registering tvSubscribe here is what sends its taps to the item-child click
            // listener.
            helper.setText(R.id.tvSubscribeCategory, item.getDsc()).addOnClickListener(R.id.tvSubscribe);
            ImageLoader.load(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv));
            TextView tv = helper.getView(R.id.tvSubscribe);
            // The label and the background both follow the subscribe flag, so notifyDataSetChanged
            // after a flip redraws the button.
            if (item.isSubscribe()) {
                tv.setText(" 已 订 阅 ");
                tv.setBackgroundResource(R.drawable.selector_btnnoclick);
            } else {
                tv.setText("  订    阅  ");
                tv.setBackgroundResource(R.drawable.selector_btn);
            }
        }
    }
}
