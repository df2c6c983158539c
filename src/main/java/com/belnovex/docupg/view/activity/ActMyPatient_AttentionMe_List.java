/*
 * Shows one paged list in one of two modes, chosen by the boolean extra "isAttentionList": users
 * who follow the doctor, or the doctor's patients. Pull-to-refresh and the adapter's load-more
 * both move a shared PagePagesizeRequest through the presenter. The success callbacks then either
 * replace or append rows depending on isRefresh, and open or close load-more from the reported
 * page count. The mode also picks the adapter type, the presenter call and the detail screen a
 * tapped row opens, so all three branches must stay in step.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belnovex.docupg.model.requestBody.PagePagesizeRequest;
import com.belnovex.docupg.model.responseBean.AttentionMeListResponse;
import com.belnovex.docupg.model.responseBean.MyPatientListResponse;
import com.belnovex.docupg.presenter.MyPatient_AttentionMe_ListPresenter;
import com.belnovex.docupg.presenter.contract.MyPatient_AttentionMe_ListContract;
import com.belnovex.docupg.view.widget.TopBarView;

import java.util.List;

public class ActMyPatient_AttentionMe_List extends RootActivity<MyPatient_AttentionMe_ListPresenter>
        implements MyPatient_AttentionMe_ListContract.View {

    /**
     * 是否是关注我的页面，否就是我的患者页面
     */
    private boolean isAttentionList;

    /**
     * Shared by refresh and loadMore; its page number is the only record of which page was last
     * asked for, and getDataFailure relies on it to roll back.
     */
    private PagePagesizeRequest request;

    /**
     * Raw type so it can hold either item adapter; the click handler reads getData() as the bean
     * type that matches isAttentionList.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Set by refresh and loadMore before each request and read by every callback to choose between
     * replacing and appending, and between finishing the refresh and failing load-more.
     */
    private boolean isRefresh = true;

    /**
     * totalPages comes from the latest response; currentPage copies the request page after each
     * success.
     */
    private int currentPage = 0, totalPages = 0;

    @BindView(R.id.top_bar_view)
    TopBarView topBarView;

    @Override
    public void btnRetryClick() {
        // Retry sets state back to true before reloading from page 0, the same value the first
        // load uses.
        state = true;
        refresh();
    }

    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * True until the first successful response, and passed along with every presenter request.
     */
    private boolean state = true;

    @Override
    protected int getLayout() {
        return R.layout.act_mypatient_attentionme_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        isAttentionList = getIntent().getBooleanExtra("isAttentionList", false);
        //设置不同的页面标题
        if (isAttentionList) {
            topBarView.config("关注我的", true );
        } else {
            topBarView.config("我的患者", true );
        }
        // Starts at page 0 with 30 rows per page; refresh resets the page to 0 anyway.
        request = new PagePagesizeRequest(0, 30);
        initRecylerView();
    }

    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        if (isAttentionList) {
            mAdapter = new QuickAdapterAttentionMe();
        } else {
            mAdapter = new QuickAdapterMyPatient();
        }
        // Bound to recyclerView so the adapter calls loadMore when the list is scrolled to its
        // end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        //item的点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //关注我的
                if (isAttentionList) {
                    // The raw adapter's data is read as the bean type of the current mode; the
                    // matching adapter was chosen in the same mode above.
                    List<AttentionMeListResponse.XcstAuthInfoListBean> datas = mAdapter.getData();
                    Intent intent = new Intent(ActMyPatient_AttentionMe_List.this, ActAttentionMeDetail.class);
                    // Concatenating with "" passes the id as a String extra.
                    intent.putExtra("openid", datas.get(position).getOpenid() + "");
                    startActivity(intent);
                } else {//我的患者
                    List<MyPatientListResponse.XcstVisitorRltnpExpListBean> datas = mAdapter.getData();
                    Intent intent = new Intent(ActMyPatient_AttentionMe_List.this, ActMyPatientDetail.class);
                    intent.putExtra("cstConsultId", datas.get(position).getCstConsultId() + "");
                    startActivity(intent);
                }
            }
        });
        // The first load runs only after the adapter and all listeners are in place, so its
        // callbacks find them ready.
        refresh();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void refresh() {
        isRefresh = true;
        // Refresh always restarts at page 0, whatever page load-more had reached.
        request.setPage(0);
        //根据不同的页面初始化不同的数据
        if (isAttentionList) {
            mPresenter.getAttentionList(request, state);
        } else {
            mPresenter.getMyPatientList(request, state);
        }
    }

    private void loadMore() {
        isRefresh = false;
        // The page advances before the request; if it fails, getDataFailure steps it back.
        request.setPage(request.getPage() + 1);
        if (isAttentionList) {
            mPresenter.getAttentionList(request, state);
        } else {
            mPresenter.getMyPatientList(request, state);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();//返回目标区
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getAttentionListSuccess(AttentionMeListResponse body) {
        // Every later request from this screen passes false until a retry.
        state = false;
        totalPages = body.getTotalPages();
        if (isRefresh) {
            // A refresh replaces all rows and ends the pull animation; a load-more appends.
            mAdapter.setNewData(body.getXcstAuthInfoList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(body.getXcstAuthInfoList());
        }

        // The empty view is shown only when the adapter holds no rows.
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        currentPage = request.getPage();
        // Load-more stays open while a page follows the one just loaded (pages count from 0).
        // For example, totalPages 3 after page 1 stays open; after page 2 it ends.
        if (totalPages > currentPage + 1) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getMyPatientListSuccess(MyPatientListResponse body) {
        state = false;
        totalPages = body.getTotalPages();
        if (isRefresh) {
            mAdapter.setNewData(body.getXcstVisitorRltnpExpList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(body.getXcstVisitorRltnpExpList());
        }

        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        currentPage = request.getPage();
        // Uses the same page test as getAttentionListSuccess.
        if (totalPages > currentPage + 1) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getDataFailure() {
        if (isRefresh) {
            // A failed refresh leaves the page at 0 and marks the pull as failed.
            refreshLayout.finishRefresh(false);
        } else {
            // Steps back the page loadMore advanced, so the next attempt asks for the same page.
            // For example, page 2 fails, the page returns to 1, and the next load-more asks for 2
            // again.
            request.setPage(request.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Row adapter for the patient mode; each row shows the relation person's name.
     */
    public class QuickAdapterMyPatient extends BaseQuickAdapter<MyPatientListResponse.XcstVisitorRltnpExpListBean, BaseViewHolder> {

        public QuickAdapterMyPatient() {
            super(R.layout.item_mypatient_attentionme_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyPatientListResponse.XcstVisitorRltnpExpListBean item) {
            helper.setText(R.id.tvName, item.getRltnpPersnlName());
        }
    }

    /**
     * Row adapter for the attention mode; each row shows the follower's name and uses the same row
     * layout as the patient adapter.
     */
    public class QuickAdapterAttentionMe extends BaseQuickAdapter<AttentionMeListResponse.XcstAuthInfoListBean, BaseViewHolder> {

        public QuickAdapterAttentionMe() {
            super(R.layout.item_mypatient_attentionme_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, AttentionMeListResponse.XcstAuthInfoListBean item) {
            helper.setText(R.id.tvName, item.getName());
        }
    }

}
