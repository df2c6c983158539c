/*
 * Lists consultations for one consult type and dispose value, page by page, with pull-to-refresh
 * and load-more. refresh and loadMore set isRefresh and the request's page before calling the
 * presenter, and the success and failure callbacks read isRefresh to decide whether rows are
 * replaced or appended and which loading indicator to end. The list is also refreshed on every
 * resume once set up, and with dispose 0 each success posts the total count on EventBus. Tapping a
 * row opens ActWebSocket with that row's cstConsultInfoId.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootFragment;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.requestBody.WsDelListRequest;
import com.belnovex.docupg.model.responseBean.WsDelListResponse;
import com.belnovex.docupg.presenter.FMWsDealPresenter;
import com.belnovex.docupg.presenter.contract.FMWsDealContract;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.view.activity.ActWebSocket;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 咨询处理
 * @Package com.belnovex.docupg.view.fragment
 */
public class FMWsDeal extends RootFragment<FMWsDealPresenter> implements FMWsDealContract.View {
    private String consultTpCd;
    /**
     * Chooses which text and time fields each row shows, and whether the total count is posted.
     */
    private int dispose = 0;
    private boolean isRefresh = true; //true 刷新，false 加载更多
    private int currentSize; //已加载的条目
    private int totalSize;//总条目
    private boolean state = true;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    /**
     * Built once from the arguments; after that only its page changes, through refresh, loadMore
     * and the failure rollback.
     */
    private WsDelListRequest body;


    private QuickAdapter mAdapter;

    /**
     * The values go into both the fields and the argument bundle; initEventAndData reads the
     * bundle, so they survive the fragment being recreated from its arguments.
     */
    public static FMWsDeal newInstance(String consultTpCd, int dispose) {
        Bundle args = new Bundle();
        FMWsDeal fragment = new FMWsDeal();
        fragment.consultTpCd = consultTpCd;
        fragment.dispose = dispose;
        args.putString("consultTpCd", consultTpCd);
        args.putInt("dispose", dispose);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        if (getArguments() != null) {
            consultTpCd = getArguments().getString("consultTpCd");
            // Keeps the field's current value as the default when the key is missing.
            dispose = getArguments().getInt("dispose", dispose);
        }
        body = new WsDelListRequest(consultTpCd, dispose, 0, 20);
        initRecylerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdapter stays null until initRecylerView has run, so a resume before setup sends no
        // request.
        if (mAdapter != null) {
            refresh();
        }

    }

    @Override
    public void btnRetryClick() {
        // Resetting state makes the retry request carry the same flag as the first load.
        state = true;
        refresh();
    }

    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();

            }
        });
        mAdapter = new QuickAdapter();
        // The library calls this when the list reaches its end in recyclerView, which requests the
        // next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ActWebSocket.class);
                intent.putExtra("cstConsultInfoId", "" + mAdapter.getItem(position).getCstConsultInfoId());
                startActivity(intent);
            }
        });
        refresh();
    }

    private void refresh() {
        isRefresh = true;
        // Going back to page 0 drops any load-more progress; the reply then replaces all rows.
        body.setPage(0);
        mPresenter.getWsDealList(body, state);
    }

    private void loadMore() {
        isRefresh = false;
        // Advanced before the request; getWsDealListFailure steps it back if the load fails.
        body.setPage(body.getPage() + 1);
        mPresenter.getWsDealList(body, state);

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void getWsDealListSuccess(WsDelListResponse response) {
        state = false;
        // Taken from each reply, so the end check below uses the latest total.
        totalSize = response.getTotalElements();
        if (dispose == 0) {
            EventBus.getDefault().post(new CommonEvent("totalSize", totalSize)); //发送事件
        }
        if (isRefresh) {
            mAdapter.setNewData(response.getXcstConsultInfoExpList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(response.getXcstConsultInfoExpList());
        }

        currentSize = mAdapter.getData().size();
        // Set after the data so the empty layout shows when the reply holds no rows.
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
        // Example: 20 rows loaded of 45 keeps load-more on, while 45 of 45 ends it; with 3 of 3
        // the argument is true, which hides the end footer for short lists.
        if (currentSize >= totalSize) {
            mAdapter.loadMoreEnd(currentSize < 5);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getWsDealListFailure() {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // Example: a failed request for page 2 resets the page to 1, so the next load-more
            // asks for page 2 again.
            body.setPage(body.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    public class QuickAdapter extends BaseQuickAdapter<WsDelListResponse.XcstConsultInfoExpListBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_wsdeal);
        }

        @Override
        protected void convert(BaseViewHolder helper, WsDelListResponse.XcstConsultInfoExpListBean item) {
            // A bad Base64 value or a null field throws and skips the rest of the chain, leaving
            // those views with their earlier text.
            try {
                // With dispose 0 the row shows issu and crtTm, otherwise cntnt and consultBegTm;
                // the text is Base64-decoded and turned into a String using the platform default
                // charset.
                helper.setText(R.id.tvQa, new String(Base64.decode(dispose == 0 ? item.getIssu() : item.getCntnt(), Base64.DEFAULT)))
                        .setText(R.id.tvQaFrom, "就诊人：" + item.getName())
                        .setText(R.id.tvQaTime, DateUtil.stampToDate2(dispose == 0 ? item.getCrtTm() : item.getConsultBegTm()))
                        .setText(R.id.sex, item.getSex())
                        .setText(R.id.date, item.getBirthday())
                        .setText(R.id.tvQaPrice, item.getFeeString());
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fmws_deal;
    }
}
