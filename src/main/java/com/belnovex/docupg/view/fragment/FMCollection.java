/*
 * Paged article list for one category code, using a presenter and BaseQuickAdapter load-more.
 * refresh resets the request body to page 0 and loadMore advances it by one. Both set isRefresh
 * and call the presenter with the state flag. The presenter reports back through
 * getArticleListSuccess or getArticleListFailure. Those callbacks use isRefresh to replace or
 * append the rows and to end the right indicator, and on a failed load-more they roll the page
 * back.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootFragment;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.presenter.FMCollectionPresenter;
import com.belnovex.docupg.presenter.contract.FMCollectionContract;
import com.belnovex.docupg.view.activity.ArticleDetailActivity;
import com.belnovex.docupg.view.adapter.ArticleListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FMCollection extends RootFragment<FMCollectionPresenter> implements FMCollectionContract.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;

    private ArticleListAdapter mAdapter;
    /**
     * Tells the result callbacks whether the pending request came from refresh or loadMore. Only
     * the most recent call's value is seen.
     */
    private boolean isRefresh=true;
    /**
     * Passed to the presenter with every request. It is true until the first successful result,
     * and set back to true by btnRetryClick.
     */
    private boolean state=true;


    /**
     * totalSize is the server's total element count and currentSize the adapter's row count after
     * the latest success. Comparing them decides whether more pages exist.
     */
    private int totalSize;
    private int currentSize;
    private GetArticleListBody body;
    private String cd;

    /**
     * The code is stored both on the field and in the arguments. The argument copy is read back in
     * initEventAndData, and the field value is used as the default when the key is missing.
     */
    public static FMCollection newInstance(String cd) {
        Bundle args = new Bundle();
        FMCollection fragment = new FMCollection();
        fragment.cd=cd;
        args.putString("cd", cd);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化信息
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        if (getArguments() != null) {
            cd = getArguments().getString("cd", cd);
        }
        // Page paging starts at 0 here. The category code is sent as a one-element maxcds list.
        body=new GetArticleListBody(0,15,0,0,"",3);
        List<String> t = new ArrayList<>();
        t.add(cd);
        body.setMaxcds(t);
        Logger.i(body.toString());
        initRecylerView();
    }



    @Override
    public void btnRetryClick() {
        // Resetting state before refresh makes the retry request look like the first load to the
        // presenter.
        state=true;
        refresh();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_fmcollection;
    }


    @Override
    public void getArticleListSuccess(ArticleListBean t) {
        // A successful page clears state, so later requests pass false to the presenter.
        state=false;
        totalSize=t.getTotalElements();
        if(isRefresh){
            mAdapter.setNewData(t.getArticlesList());
            refreshLayout.finishRefresh();
        }else {
            mAdapter.addData(t.getArticlesList());
        }
        currentSize=mAdapter.getData().size();
        mAdapter.setEmptyView(R.layout.view_empty,recyclerView);
        // When all rows are loaded, loadMoreEnd is given currentSize <= 5. For example, 4 rows of
        // a total of 4 gives true, while 30 of 30 gives false. If 15 of 40 are loaded,
        // loadMoreComplete lets the next scroll request another page.
        if(currentSize>= totalSize){
            mAdapter.loadMoreEnd(currentSize<=5);
        }else {
            mAdapter.loadMoreComplete();
        }
    }
    @Override
    public void getArticleListFailure() {
        if(isRefresh){
            refreshLayout.finishRefresh(false);
        }else {
            // The page was already incremented by loadMore. Decrementing it means the retried
            // load-more asks for the same page again; for example, a failed page 2 goes back to 1,
            // and the next loadMore requests 2.
            body.setPage(body.getPage()-1);
            mAdapter.loadMoreFail();
        }
    }



    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // The click handler below always opens ArticleDetailActivity, passing the item id as
        // "baseId".
        mAdapter = new ArticleListAdapter(false,false);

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

                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                intent.putExtra("baseId",mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
        // The first load starts once the adapter is attached, so the first result has an adapter
        // to fill.
        refresh();
    }

    private void refresh() {
        isRefresh=true;
        body.setPage(0);
        mPresenter.getArticleList(body,state);
    }

    private void loadMore() {
        isRefresh=false;
        // The page is incremented before the request. getArticleListFailure undoes the increment
        // if the request fails.
        body.setPage(body.getPage()+1);
        mPresenter.getArticleList(body,state);
    }
}
