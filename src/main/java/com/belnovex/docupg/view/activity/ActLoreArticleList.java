/*
 * Shows a paged, searchable list of articles filtered by the single tag code passed in the
 * launching Intent. initEventAndData builds one request body that every request reuses, then
 * initRecylerView connects pull-to-refresh and load-more to refresh() and loadMore(). Those two
 * methods set isRefresh and move the page before calling the presenter. The presenter answers
 * through getArticleListSuccess or getArticleListFailure, which read isRefresh to decide whether
 * to replace or append rows, and whether to roll the page back. Submitting a search writes the
 * title into the shared body and starts a refresh, and tapping a row opens a video or text detail
 * screen depending on its type.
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
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.presenter.LoreArticlePresenter;
import com.belnovex.docupg.presenter.contract.LoreArticleContract;
import com.belnovex.docupg.view.adapter.ArticleListAdapter;

import java.util.ArrayList;
import java.util.List;

//知识文章
public class ActLoreArticleList extends RootActivity<LoreArticlePresenter> implements LoreArticleContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    private ArticleListAdapter mAdapter;
    private int totalSize;//总条数
    private int currentSize;//当前已加载条数
    /**
     * Tells the result callbacks what the last request was: true for a first-page refresh, where
     * rows are replaced, and false for load-more, where rows are appended.
     */
    private boolean isRefresh = true;
    /**
     * Passed to the presenter with each request; it is set back to true by btnRetryClick and
     * cleared after the first successful response.
     */
    private boolean state = true;//第一次加载
    /**
     * The single request object is changed in place, so its page and search title carry over
     * between requests; a submitted title stays applied to later refreshes and load-more calls.
     */
    private GetArticleListBody body;
    private String cd;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // getStringExtra returns null when the extra is absent, in which case the tag list below
        // holds one null element.
        cd = getIntent().getStringExtra("cd");
        List<String> Tagcds = new ArrayList<>();
        Tagcds.add(cd);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        toolbarTitle.setText(getIntent().getStringExtra("toolBarTitle"));
        setSupportActionBar(toolbar);
        body = new GetArticleListBody(0, 15, 0, 1, "", 0);
        body.setTagcds(Tagcds);
        // Must run after body is built, because initRecylerView ends by calling refresh(), which
        // writes the page into body.
        initRecylerView();
        initSearchEditText();
    }


    @Override
    public void btnRetryClick() {
        // Retry restores the first-load flag before re-requesting page 0.
        state = true;
        refresh();
    }

    @Override
    public void getArticleListSuccess(ArticleListBean bean) {
        state = false;
        totalSize = bean.getTotalElements();
        if (isRefresh) {
            mAdapter.setNewData(bean.getArticlesList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(bean.getArticlesList());
        }
        currentSize = mAdapter.getData().size();
        // Set on every success, so an empty result shows the empty layout instead of a blank list.
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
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

    private void initSearchEditText() {
        searchView.setVoiceSearch(false);
        searchView.setCursorDrawable(R.drawable.color_cursor_white);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The title stays on the shared body until the next submit, including an empty
                // one.
                body.setTitle(query);
                searchView.hideKeyboard(searchView);
                // autoRefresh fires the refresh listener, which calls refresh() and restarts from
                // page 0 with the new title.
                refreshLayout.autoRefresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the search view's default handling; no request
                // is sent until the query is submitted.
                return false;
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 2 opens the video detail screen, and every other type opens the text detail
                // screen; both receive the row's id as "baseId".
                Intent intent =null;
                if (mAdapter.getItem(position).getType()==2){
                    intent = new Intent(ActLoreArticleList.this, ActArticleDetailVideo.class);
                }else{
                    intent = new Intent(ActLoreArticleList.this, ActArticleDetail.class);
                }
                intent.putExtra("baseId", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
                // Initial load, made once the adapter and listeners exist.
                refresh();
    }

    private void refresh() {
        // Set before the request so that the callbacks know to replace rows and stop the refresh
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Links the menu's search action to the search view, so that tapping it opens the search
        // bar.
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
        // Back closes an open search bar first, and only leaves the screen when no search is
        // showing.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressedSupport();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.act_lore_article_list;
    }
}
