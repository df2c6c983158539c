/*
 * Shows a paged list of hospitals for a province and city passed in the intent, with a toolbar
 * search box that filters by name. One request body is created and then changed in place. Refresh
 * resets its page to 0, loadMore increments it, and a submitted query sets its name; each path
 * then calls the presenter. searchSuccess and searchFailure either replace or append to the list,
 * depending on the isRefresh flag set just before the request. Tapping a hospital publishes it on
 * two event buses and closes the screen.
 */
package com.belnovex.docupg.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.requestBody.GetHospitalByProvinceCityRequest;
import com.belnovex.docupg.model.responseBean.GetHospitalByProvinceCityResponse;
import com.belnovex.docupg.presenter.SearchHospitalPresenter;
import com.belnovex.docupg.presenter.contract.SearchHospitalContract;
import com.belnovex.docupg.utils.RxBus;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜医院
 */
public class ActSearchHospital extends RootActivity<SearchHospitalPresenter> implements SearchHospitalContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QuickAdapter mAdapter;
    /**
     * Set by refresh and loadMore just before each request, so the callbacks know whether a
     * response replaces or extends the list.
     */
    private boolean isRefresh = true;
    private GetHospitalByProvinceCityRequest searchHospitalBody;
    /**
     * True on the first load and after a retry, false after any success; passed to the presenter
     * with each request.
     */
    private boolean state = true;
    /**
     * Total count reported by the server, compared with currentSize to decide whether more pages
     * exist.
     */
    private int totalSize;
    private int currentSize;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the main menu; the search item is bound to the search view.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Ties the search view to the menu item so tapping the item opens the search box.
        searchView.setMenuItem(item);


        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes an open search box first; only a second back leaves the screen.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.act_search_hospital;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();


        // The city code and province code come from the intent extras "ctCd" and "pvCd"; the name
        // filter starts empty.
        searchHospitalBody = new GetHospitalByProvinceCityRequest(getIntent().getStringExtra("ctCd"),getIntent().getStringExtra("pvCd"), "", 1, 20);

        initSearchEditText();

        initRecylerView();


    }

    @Override
    public void btnRetryClick() {
        // Resetting state makes the retried request behave like the first load.
        state = true;
        refresh();
    }

    //初始化RecylerView
    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The hospital is posted on RxBus as is, and on EventBus wrapped in a CommonEvent
                // tagged "DeptsByHospital", before the screen closes, so listeners on either bus
                // receive it.
                RxBus.getDefault().post(mAdapter.getItem(position));
                EventBus.getDefault().post(new CommonEvent("DeptsByHospital",mAdapter.getItem(position)));

                finish();
            }
        });
        // Requests the first page as soon as the list is wired up.
        refresh();
    }

    //初始化搜索条
    private void initSearchEditText() {

        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        searchView.setVoiceSearch(false);

        searchView.setCursorDrawable(R.drawable.color_cursor_white);

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {


                //如果按下搜索，隐藏键盘【虚拟键盘】
                searchHospitalBody.setName(query);
                // The query is already stored in the body; autoRefresh plays the pull animation
                // and fires the refresh listener, so the search restarts from the first page.
                searchView.hideKeyboard(searchView);
                refreshLayout.autoRefresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the search view; no request is sent until
                // submit.
                return false;
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void searchSuccess(GetHospitalByProvinceCityResponse searchHospitalResponse) {
        state = false;
        totalSize = searchHospitalResponse.getTotalElements();

        // A refresh replaces the list and ends the pull animation; a load-more appends the new
        // page.
        if (isRefresh) {
            mAdapter.setNewData(searchHospitalResponse.getHospitalList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(searchHospitalResponse.getHospitalList());
        }

        //当前一共加载了多少条数据
        currentSize = mAdapter.getData().size();
        // The empty layout shows only when the adapter ends up with no hospitals.
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        // Example with total 45 and pages of 20: after the third load 45 >= 45 ends paging. With
        // total 7 and 7 shown, 7 < 10 passes true, which hides the end footer for a short list.
        if (currentSize >= totalSize) {
            mAdapter.loadMoreEnd(currentSize < 10);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void searchFailure() {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // A failed load-more rolls the page back by one, so the next attempt asks for the same
            // page again.
            searchHospitalBody.setPage(searchHospitalBody.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    //下拉刷新
    private void refresh() {
        isRefresh = true;
        // Overrides whatever page the body held, e.g. 3 after two load-mores, so pull-to-refresh
        // always restarts at the first page.
        searchHospitalBody.setPage(0);//pageable第一页刷新从0开始
        //加载第page页
        mPresenter.searchHospital(searchHospitalBody, state);
    }

    //上拉加载
    private void loadMore() {
        isRefresh = false;
        // The page advances before the request; searchFailure undoes this step if the request
        // fails.
        searchHospitalBody.setPage(searchHospitalBody.getPage() + 1);
        //加载第page页
        mPresenter.searchHospital(searchHospitalBody, state);
    }

    /**
     * Fills each item_hospital row's text view with the hospital name.
     */
    public class QuickAdapter extends BaseQuickAdapter<GetHospitalByProvinceCityResponse.HospitalListBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_hospital);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetHospitalByProvinceCityResponse.HospitalListBean item) {
            helper.setText(R.id.tv, item.getName());
        }
    }
}
