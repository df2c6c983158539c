/*
 * Paged FAQ list that follows the same refresh/load-more pattern as the article list. The body
 * starts at page 0. refresh resets the page and loadMore advances it, and both call the presenter
 * with the state flag. getFAQSuccess replaces or appends rows according to isRefresh and decides
 * whether more pages remain. getFAQFailure ends the refresh or rolls back the page. The inner
 * QuickAdapter renders each question and answer pair.
 */
package com.belnovex.docupg.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootFragment;
import com.belnovex.docupg.model.requestBody.FAQBody;
import com.belnovex.docupg.model.responseBean.FAQBean;
import com.belnovex.docupg.presenter.FAQPresenter;
import com.belnovex.docupg.presenter.contract.FAQContract;

public class FMFAQ extends RootFragment<FAQPresenter> implements FAQContract.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;

    private QuickAdapter mAdapter;
    private boolean isRefresh=true;
    /**
     * Passed to the presenter with every request. It is true until the first successful response,
     * and btnRetryClick sets it back to true.
     */
    private boolean state=true;


    private int totalSize;
    private int currentSize;
    private FAQBody body;

    /**
     * 初始化信息
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The FAQBody is created once and reused, so its page value carries over between refresh
        // and loadMore calls.
        body=new FAQBody(20,0);
        initRecylerView();
    }



    @Override
    public void btnRetryClick() {
        state=true;
        refresh();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_faq;
    }


    @Override
    public void getFAQSuccess(FAQBean t) {
        // Clearing state means later requests pass false to the presenter.
        state=false;
        totalSize=t.getTotalElements();
        if(isRefresh){
            mAdapter.setNewData(t.getQaList());
            refreshLayout.finishRefresh();
        }else {
            mAdapter.addData(t.getQaList());
        }
        currentSize=mAdapter.getData().size();
        mAdapter.setEmptyView(R.layout.view_empty,recyclerView);
        // When loaded rows reach the total, loadMoreEnd receives currentSize < 5. For example, 4
        // of 4 gives true and 5 of 5 gives false. Fewer rows than the total keeps load-more
        // enabled through loadMoreComplete.
        if(currentSize>= totalSize){
            mAdapter.loadMoreEnd(currentSize<5);
        }else {
            mAdapter.loadMoreComplete();
        }
    }
    @Override
    public void getFAQFailure() {
        if(isRefresh){
            refreshLayout.finishRefresh(false);
        }else {
            // Undoes loadMore's increment, so the next load-more attempt requests the failed page
            // again.
            body.setPage(body.getPage()-1);
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Inner (non-static) adapter using the item_faq layout. It adds the prefixes "问：" and "答：" to
     * each question and answer.
     */
    public class QuickAdapter extends BaseQuickAdapter<FAQBean.QaListBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_faq);
        }

        @Override
        protected void convert(BaseViewHolder helper, FAQBean.QaListBean item) {
            helper
                    .setText(R.id.tvAsk,"问："+item.getQuestion())
                    .setText(R.id.tvAnswer,"答："+item.getAnswer());
        }
    }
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
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The first page is requested only after the adapter and load-more listener are attached.
        refresh();
    }

    private void refresh() {
        isRefresh=true;
        body.setPage(0);
        mPresenter.getFAQ(body,state);
    }

    private void loadMore() {
        isRefresh=false;
        // The page is incremented before the request. getFAQFailure decrements it when the request
        // fails.
        body.setPage(body.getPage()+1);
        mPresenter.getFAQ(body,state);
    }
}
