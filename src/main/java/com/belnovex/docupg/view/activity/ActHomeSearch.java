/*
 * Searches articles and shows the results in pages of the adapter's list. A "keyWord" extra starts
 * a search at once; without one the screen waits for a query typed in the toolbar's search view.
 * One HomeSearchBody is reused for every request: refresh resets its page to 0, load-more adds
 * one, and a failed load-more takes that step back. The flag isRefresh, set before each request,
 * tells searchSuccess and searchFailure whether to replace or append the list and which spinner to
 * stop.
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

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.HomeSearchBody;
import com.belnovex.docupg.model.responseBean.HomeSearchBean;
import com.belnovex.docupg.presenter.HomeSearchPresenter;
import com.belnovex.docupg.presenter.contract.HomeSearchContract;
import com.belnovex.docupg.view.adapter.ArticleListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Full-text article search: a typed query, or the hot word passed as "keyWord"; paged results.
 */
public class ActHomeSearch extends RootActivity<HomeSearchPresenter> implements HomeSearchContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    private ArticleListAdapter mAdapter;
    private HomeSearchBody body;
    /**
     * True while the latest request is a full refresh; false while it is a load-more.
     */
    private boolean isRefresh = true;
    /**
     * Passed to the presenter with each request; it starts true, turns false on the first success,
     * and retry sets it true again.
     */
    private boolean state = true;

    @Override
    protected int getLayout() {
        return R.layout.act_lore_article_list;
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
        toolbarTitle.setText("搜索");
        setSupportActionBar(toolbar);
        String keyWord = getIntent().getStringExtra("keyWord");
        // With a keyword the body is built from it and searched straight away; otherwise it starts
        // with an empty name until a query is submitted.
        body = keyWord == null ? new HomeSearchBody("", 0, 0, 15) : new HomeSearchBody(keyWord, 1, 0, 15);
        mAdapter = new ArticleListAdapter(true, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                // The page is bumped before the request; if it fails, searchFailure steps it back,
                // so the same page is asked for again next time.
                body.setPage(body.getPage() + 1);
                mPresenter.getSearchList(body, state);
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items of type 2 open the video detail screen and all other types open the plain
                // article detail; both get the item's id as "baseId".
                Class<?> target = mAdapter.getItem(position).getType() == 2 ? ActArticleDetailVideo.class : ActArticleDetail.class;
                startActivity(new Intent(ActHomeSearch.this, target).putExtra("baseId", mAdapter.getItem(position).getId()));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        searchView.setVoiceSearch(false);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The typed query replaces the body's name, and the search type is set to 0
                // whatever the screen was opened with.
                body.setName(query);
                body.setSearchType(0);
                searchView.hideKeyboard(searchView);
                // autoRefresh shows the pull spinner and fires the refresh listener, which calls
                // refresh and so restarts from page 0.
                refreshLayout.autoRefresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        if (keyWord != null) {
            // With no keyword nothing is requested; the screen shows its main state and waits.
            refresh();
        } else {
            stateMain();
        }
    }

    private void refresh() {
        // The flag is set before the request, so the reply replaces the list instead of adding to
        // it.
        isRefresh = true;
        body.setPage(0);
        mPresenter.getSearchList(body, state);
    }

    @Override
    public void btnRetryClick() {
        state = true;
        refresh();
    }

    @Override
    public void searchSuccess(HomeSearchBean homeSearchBean) {
        state = false;
        if (isRefresh) {
            mAdapter.setNewData(homeSearchBean.getArticlesList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(homeSearchBean.getArticlesList());
        }
        // The empty layout appears only while the adapter holds no items, for example after a
        // search with no hits.
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        // Loading stops once the list holds every hit. Example: with 12 hits and 12 items loaded,
        // loadMoreEnd(false) shows the end footer; with 4 hits, 4 ≤ 5, so loadMoreEnd(true) hides
        // it.
        if (mAdapter.getData().size() >= homeSearchBean.getTotalElements()) {
            mAdapter.loadMoreEnd(mAdapter.getData().size() <= 5);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void searchFailure() {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // Example: page 1 was requested and failed, so the page goes back to 0 and the next
            // load-more asks for page 1 again.
            body.setPage(body.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The search view is tied to the menu's search item, so tapping that item opens it.
        searchView.setMenuItem(menu.findItem(R.id.action_search));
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
        // Back closes an open search box first; only a second press leaves the screen.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressedSupport();
        }
    }
}
