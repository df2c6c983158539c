/*
 * Shows a paged, pull-to-refresh list of articles that the user can filter by one category and
 * sort by one of three keys. A single GetArticleListBody holds the shared request state. The
 * category popup, the three sort headers and the paging methods all change it in place, and then
 * refresh or loadMore hands it to the presenter. The presenter answers through
 * getArticleListSuccess or getArticleListFailure, which read isRefresh to decide whether the
 * answer replaces or extends the list. initEventAndData must build the body and cdList before
 * initRecylerView, because that method ends by firing the first request.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.presenter.SubscribeArticleListPresenter;
import com.belnovex.docupg.presenter.contract.SubscribeArticleListContract;
import com.belnovex.docupg.utils.ACache;
import com.belnovex.docupg.view.adapter.ArticleListAdapter;
import com.belnovex.docupg.view.adapter.PopupWindowAdapter;
import com.belnovex.docupg.view.adapter.entity.PopupWindowItem;
import com.belnovex.docupg.view.widget.CommonPopupWindow;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ActSubscribeArticleList extends RootActivity<SubscribeArticleListPresenter> implements SubscribeArticleListContract.View, CommonPopupWindow.ViewInterface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout)
    AutoLinearLayout layout;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvPopular)
    TextView tvPopular;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    /**
     * Records which kind of request is in flight, so the shared success and failure callbacks know
     * whether to replace or append and whether to roll back the page.
     */
    private boolean isRefresh = true;
    /**
     * Starts true, turns false after the first successful load and back to true on retry; it is
     * passed unchanged to every presenter call.
     */
    private boolean state = true;
    private GetArticleListBody body;
    private ArticleListAdapter mAdapter;
    /**
     * currentSize and totalSize are updated on each success and compared to decide whether more
     * pages remain.
     */
    private int currentSize;
    private int totalSize;
    /**
     * Created on the first tap of tvType and reused afterwards.
     */
    private CommonPopupWindow popupWindow;
    /**
     * One list is reused, and a category pick always leaves exactly one tag code in it.
     */
    private List<String> cdList;

    /**
     * Opens the category popup under the given view at half the screen height, building it only on
     * the first call. A second tap while it is showing returns early, so the icon and dismiss
     * listener are not applied again. The arrow on tvType shows the selected icon while the popup
     * is open, and the dismiss listener sets it back.
     */
    public void showDownPop(View v) {
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.view_lorecate_popupwindow)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight() / 2)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
        } else if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(v);
        tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.drop_down_selected_icon), null);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.drop_down_unselected_icon), null);
            }
        });
    }

    /**
     * Fills the popup's list from the category data cached under "loreCateTagsBean". If nothing is
     * cached, the whole filter bar is hidden and the list stays unfiltered.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        LoreCateTagsBean loreCateTagsBean = (LoreCateTagsBean) ACache.get(mContext).getAsObject("loreCateTagsBean");
        if (loreCateTagsBean == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        // cd holds each category's code in the same order as the rows built below, which have one
        // extra leading row, so row n maps to cd[n - 1].
        final String[] cd = new String[loreCateTagsBean.getCategories().size()];
        for (int i = 0; i < loreCateTagsBean.getCategories().size(); i++) {
            cd[i] = loreCateTagsBean.getCategories().get(i).getCd();
        }
        // First entry selects all categories
        final List<PopupWindowItem> datas = new ArrayList<>();
        datas.add(new PopupWindowItem("全部", true));
        for (int i = 0; i < cd.length; i++) {
            datas.add(new PopupWindowItem(loreCateTagsBean.getCategories().get(i).getDsc(), false));
        }
        final PopupWindowAdapter adapter = new PopupWindowAdapter();
        adapter.setNewData(datas);
        adapter.openLoadAnimation(2);
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Example: with categories A, B and C, tapping row 2 sends cd[1], the code of B,
                // while row 0 clears the tag filter.
                if (position == 0) {
                    body.setTagcds(null);
                } else {
                    // Clearing first keeps the filter to a single tag even though the same list
                    // object is sent every time.
                    cdList.clear();
                    cdList.add(cd[position - 1]);
                    body.setTagcds(cdList);
                }
                // Afterwards only the tapped row is checked.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setCheck(false);
                }
                datas.get(position).setCheck(true);
                adapter1.notifyDataSetChanged();
                tvType.setText(datas.get(position).getName());
                popupWindow.dismiss();

                // Picking a category resets sorting to key 0 with type 0 and marks tvPopular as
                // the active header before reloading.
                body.setSortkey(0);
                body.setSortType(0);
                changeChoice(tvPopular);
                refreshLayout.autoRefresh();
            }
        });

    }

    /**
     * Returns the default display's height in pixels, used to size the popup.
     */
    public int getScreenHeight() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        return point.y;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup's window from staying attached after the activity is
        // gone.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_subscribe_article_list;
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
        cdList = new ArrayList<>();
        // This is the one request object that every later filter, sort and page change edits in
        // place.
        body = new GetArticleListBody(0, 15, 0, 0, "", 1);
        // initRecylerView ends with the first request, so body and cdList must already exist.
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
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    /**
     * Each sort header works as a toggle. Tapping the header that is already active flips sortType
     * between 0 and 1, and tapping another header switches sortkey to it with sortType 0. Example:
     * with sortkey 1 and sortType 0, tapping tvTime gives type 1; tapping tvPrice then gives key 2
     * and type 0.
     */
    @OnClick({R.id.toolbarRight, R.id.tvType, R.id.tvPopular, R.id.tvTime, R.id.tvPrice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarRight:
                startActivity(new Intent(this, ActSubscription.class));
                break;
            case R.id.tvType:
                showDownPop(tvType);
                break;
            case R.id.tvPopular:
                if (body.getSortkey() == 0) {
                    body.setSortType(body.getSortType() != 0 ? 0 : 1);
                } else {
                    body.setSortkey(0);
                    body.setSortType(0);
                }
                changeChoice(tvPopular);
                break;
            case R.id.tvTime:
                if (body.getSortkey() == 1) {
                    body.setSortType(body.getSortType() != 0 ? 0 : 1);
                } else {
                    body.setSortkey(1);
                    body.setSortType(0);
                }
                changeChoice(tvTime);
                break;
            case R.id.tvPrice:
                if (body.getSortkey() == 2) {
                    body.setSortType(body.getSortType() != 0 ? 0 : 1);
                } else {
                    body.setSortkey(2);
                    body.setSortType(0);
                }
                changeChoice(tvPrice);
                break;
            default:
                break;
        }
    }

    /**
     * Resets all three headers to the unselected colour and the ic_des icon, then marks the given
     * header selected, with ic_des for sortType 0 and ic_as otherwise. autoRefresh then drives the
     * refresh listener, which requests page 0 with the new sort.
     */
    private void changeChoice(TextView view) {
        tvPopular.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        tvPopular.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));
        tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));
        tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));
        view.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_selected));
        if (body.getSortType() == 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_as), null);
        }
        refreshLayout.autoRefresh();
    }

    @Override
    public void btnRetryClick() {
        // Setting state back to true before reloading sends the retry with the same flag as the
        // very first request.
        state = true;
        refresh();
    }

    @Override
    public void getArticleListSuccess(ArticleListBean articleListBean) {
        state = false;
        totalSize = articleListBean.getTotalElements();
        // A refresh replaces the list and ends the pull animation, while a page load appends to
        // it.
        if (isRefresh) {
            mAdapter.setNewData(articleListBean.getArticlesList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(articleListBean.getArticlesList());
        }
        currentSize = mAdapter.getData().size();
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        // Once every item the server counts is loaded, the load-more footer ends, and it is hidden
        // when there are 5 or fewer items. Example: 4 of 4 loaded gives loadMoreEnd(true), and 30
        // of 30 loaded gives loadMoreEnd(false).
        if (currentSize >= totalSize) {
            mAdapter.loadMoreEnd(currentSize <= 5 ? true : false);// true is gone,false is visible
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getArticleListFailure() {
        // A failed refresh only stops the animation, since page 0 needs no rollback. A failed page
        // load steps the page back, so the next loadMore asks for the same page again: if page 3
        // fails, the page returns to 2 and the retry requests 3.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            body.setPage(body.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Connects pull-to-refresh to refresh and load-more to loadMore, sets up the list and its item
     * clicks, then fires the first request.
     */
    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        mAdapter = new ArticleListAdapter(true,true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.openLoadAnimation(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // Items of type 2 open the video detail screen and all others open the article
                // detail screen; both get the item id as "baseId".
                if (mAdapter.getItem(position).getType() == 2) {
                    intent = new Intent(ActSubscribeArticleList.this, ActArticleDetailVideo.class);
                } else {
                    intent = new Intent(ActSubscribeArticleList.this, ActArticleDetail.class);
                }
                intent.putExtra("baseId", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        refresh();
    }

    /**
     * Starts over from page 0 with the current filter and sort.
     */
    private void refresh() {
        isRefresh = true;
        body.setPage(0);
        mPresenter.getArticleList(body, state);
    }

    /**
     * Advances the page before the request, and getArticleListFailure undoes this if the request
     * fails.
     */
    private void loadMore() {
        isRefresh = false;
        body.setPage(body.getPage() + 1);
        mPresenter.getArticleList(body, state);
    }
}
