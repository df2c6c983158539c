/*
 * Shows a searchable, pull-to-refresh, paged list of articles and opens a detail screen for a
 * tapped row. initEventAndData builds one request body, then initRecylerView wires the refresh and
 * load-more listeners and fires the first refresh. refresh resets the page to zero and loadMore
 * advances it, and both hand the shared body to the presenter. The presenter answers through
 * getArticleListSuccess or getArticleListFailure, which read isRefresh to decide whether to
 * replace or append rows. A submitted search query is written into the body's title and triggers a
 * refresh.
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
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.presenter.LoreArticlePresenter;
import com.belnovex.docupg.presenter.contract.LoreArticleContract;
import com.belnovex.docupg.view.adapter.ArticleListAdapter;

public class ActHotCommentArticleList
		extends RootActivity<LoreArticlePresenter>
		implements LoreArticleContract.View {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.search_view)
	MaterialSearchView searchView;
	@BindView(R.id.toolbarTitle)
	TextView toolbarTitle;
	@BindView(R.id.view_main)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	/**
	 * Set by refresh and loadMore and read by the presenter callbacks, so only the most recently
	 * started request mode is remembered.
	 */
	private boolean isRefresh = true;
	private GetArticleListBody body;
	private ArticleListAdapter mAdapter;
	/**
	 * True until the first successful load and set back to true by a retry click; passed to the
	 * presenter with every request.
	 */
	private boolean state = true;
	private int totalSize;
	private int currentSize;

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

    /**
     * 初始化
     */
    @Override
	protected void initEventAndData() {
		super.initEventAndData();
		toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
        // This single body is reused for every request; refresh, loadMore and the search listener
        // change its page and title in place.
        body=new GetArticleListBody(0, 15, 0, 3, "", 0);
        // Must run after body is built, because initRecylerView ends by calling refresh, which
        // reads body.
        this.initRecylerView();
        this.initSearchEditText();
	}

	/**
	 * 重试
	 */
	@Override
	public void btnRetryClick() {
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
		} else mAdapter.addData(bean.getArticlesList());
		currentSize = mAdapter.getData().size();
		mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
		// When every row is loaded the footer is ended, and with 5 rows or fewer the end footer is
		// hidden: 4 of 4 gives loadMoreEnd(true), 20 of 20 gives loadMoreEnd(false).
		if (currentSize >= totalSize) mAdapter.loadMoreEnd(currentSize <= 5); //加载完毕
		else mAdapter.loadMoreComplete();
	}


	@Override
	public void getArticleListFailure() {
		if (isRefresh) refreshLayout.finishRefresh(false);
		else {
			// Undoes the increment made in loadMore, so the next load-more asks for the same page
			// again: page 2 fails, the page goes back to 1, and the retry requests 2.
			body.setPage(body.getPage() - 1);
			mAdapter.loadMoreFail();
		}
	}

    /**
     * 设置搜索框
     */
	private void initSearchEditText() {
		searchView.setVoiceSearch(false);
		searchView.setCursorDrawable(R.drawable.color_cursor_white);
		searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				body.setTitle(query);
				searchView.hideKeyboard(searchView);
				// autoRefresh ends in the refresh listener, so the search restarts at page 0 with
				// the new title.
				refreshLayout.autoRefresh();
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				return false;
			}
		});
	}

    /**
     * 设置RecyclerView
     */
	private void initRecylerView() {
		//设置刷新
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				refresh();
			}
		});
		//设置适配器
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
				Intent intent;
				// Type 2 articles open the video detail screen and every other type opens the
				// plain one; both get the article id as the baseId extra.
				if (((ArticleBean) mAdapter.getItem(position)).getType() == 2)
					intent = new Intent(ActHotCommentArticleList.this, ActArticleDetailVideo.class);
				else intent = new Intent(ActHotCommentArticleList.this, ActArticleDetail.class);
				intent.putExtra("baseId", ((ArticleBean) mAdapter.getItem(position)).getId());
				startActivity(intent);
			}
		});
		refresh();
	}

    /**
     * 刷新
     */
	private void refresh() {
		isRefresh = true;
		body.setPage(0);
		mPresenter.getArticleList(body, state);
	}

    /**
     * 加载更多
     */
	private void loadMore() {
		isRefresh = false;
		body.setPage(body.getPage() + 1);
		mPresenter.getArticleList(body, state);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		MenuItem item = menu.findItem(R.id.action_search);
		searchView.setMenuItem(item);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
			return true;
		} else return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressedSupport() {
		// Back first closes an open search box and only leaves the screen when no search is open.
		if (searchView.isSearchOpen()) searchView.closeSearch();
		else super.onBackPressedSupport();
	}

	@Override
	protected int getLayout() {
		return R.layout.act_hotcomment_article_list;
	}
}
