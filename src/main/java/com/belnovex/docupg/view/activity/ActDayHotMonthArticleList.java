/*
 * Shows one month's articles in a paged list with pull-to-refresh, load-more and title search. The
 * title and year-month filter come from the intent. The request body holds the page, the filter
 * and the search text, and refresh, loadMore and the search listener all share it. Submitting a
 * query stores it in the body and starts an automatic refresh from page 0. Tapping an article
 * opens the video detail screen for type 2 and the plain detail screen otherwise, passing the
 * article's id.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.DayHotMonthArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.DayHotMonthArticleListBean;
import com.belnovex.docupg.presenter.DayHotMonthArticleListPresenter;
import com.belnovex.docupg.presenter.contract.DayHotMonthArticleListContract;
import com.belnovex.docupg.view.adapter.ArticleListAdapter;

public class ActDayHotMonthArticleList extends RootActivity<DayHotMonthArticleListPresenter> implements DayHotMonthArticleListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set by refresh and loadMore; the callbacks use it to choose between replacing and appending
     * data and which indicator to stop.
     */
    private boolean isRefresh = true;   //是否刷新
    private ArticleListAdapter mAdapter;
    private DayHotMonthArticleListBody body;
    private int currentSize;
    private int totalSize;
    //首次加载成功前及重试时为 true，传给 presenter
    private boolean state = true;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.act_day_hot_month_article_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);

        // Starts with page 0 and an empty search title; the yearmonth extra from the month list
        // scopes every request.
        body = new DayHotMonthArticleListBody(0, 15, "", getIntent().getStringExtra("yearmonth"));
        // initRecyclerView ends by firing the first load, so it runs after the search listener is
        // set up.
        initSearchEditText();
        initRecyclerView();
    }

    @Override
    public void btnRetryClick() {
        state = true;
        refresh();
    }


    @Override
    public void getDataSuccess(DayHotMonthArticleListBean data) {
        // From here on, refresh and load-more pass false until a retry sets it back.
        state = false;
        totalSize = data.getTotalElements();
        if (isRefresh) {
            mAdapter.setNewData(data.getArticlesList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(data.getArticlesList());
        }
        currentSize = mAdapter.getData().size();
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        // Paging ends once everything reported is shown. The flag is true for 5 or fewer items, so
        // 5 of 5 passes true and 6 of 6 passes false.
        if (currentSize >= totalSize) {
            mAdapter.loadMoreEnd(currentSize <= 5);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getDataFailure() {
        // A failed refresh stops the spinner as unsuccessful and leaves the existing items in
        // place.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // Steps back from loadMore's increment, so the next load-more requests the page that
            // failed.
            body.setPage(body.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    private void initSearchEditText() {
        searchView.setVoiceSearch(false);
        searchView.setCursorDrawable(R.drawable.color_cursor_white);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query stays in the body for all later refresh and load-more requests until
                // another query replaces it; closing the search bar does not clear it.
                body.setTitle(query);
                searchView.hideKeyboard(searchView);
                // autoRefresh plays the pull animation and calls the refresh listener, which
                // reloads from page 0 with the new title.
                refreshLayout.autoRefresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the search view; requests go out only on
                // submit.
                return false;
            }
        });
    }

    private void initRecyclerView() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });


        mAdapter = new ArticleListAdapter(true, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.openLoadAnimation(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final Intent intent;
            // Type 2 articles open the video detail screen, and every other type opens the
            // standard detail screen.
            if (((ArticleBean) mAdapter.getItem(position)).getType() == 2) {
                intent = new Intent(this, ActArticleDetailVideo.class);
            } else {
                intent = new Intent(this, ActArticleDetail.class);
            }
            // The detail screens receive only the article id, under the key baseId.
            intent.putExtra("baseId", ((ArticleBean) mAdapter.getItem(position)).getId());
            startActivity(intent);
        });

        refresh();

    }

    private void refresh() {
        // Every refresh, including one started by a search, makes the list visible before
        // requesting.
        refreshLayout.setVisibility(View.VISIBLE);
        isRefresh = true;
        body.setPage(0);
        mPresenter.getData(body, state);
    }

    private void loadMore() {
        isRefresh = false;
        // The page moves forward before the request, and getDataFailure undoes this step if the
        // load fails.
        body.setPage(body.getPage() + 1);
        mPresenter.getData(body, state);
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Ties the search view to the toolbar's search action, so tapping that action opens the
        // search bar.
        searchView.setMenuItem(item);
        return true;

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
        // Back first closes an open search bar and leaves the screen only when search is already
        // closed.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressedSupport();
        }
    }
}
