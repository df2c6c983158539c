/*
 * Shows the user's bound bank cards in a paged, pull-to-refresh list. A card can be unbound by
 * swiping it away, or, when the screen is opened for selection, picked and sent back on RxBus.
 * refresh and loadMore adjust the shared request page and the isRefresh flag before asking the
 * presenter. The success and failure callbacks read that flag to decide whether to replace or
 * append rows and how to end the refresh or load-more state. The footer and the empty view both
 * open ActBindBankCard, and onResume reloads the list so a newly bound card appears on return.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.BankCardListRequest;
import com.belnovex.docupg.model.requestBody.UnBindBankCardRequest;
import com.belnovex.docupg.model.responseBean.BankCardListResponse;
import com.belnovex.docupg.presenter.BankCardListPresenter;
import com.belnovex.docupg.presenter.contract.BankCardListContract;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.utils.StringReplaceUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ActBankCardList extends RootActivity<BankCardListPresenter> implements
        BankCardListContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Reused for every unbind; only its bind id changes with each swipe.
     */
    private UnBindBankCardRequest unBindBankCardRequest;
    private QuickAdapter mAdapter;
    /**
     * Holds the page index that refresh resets to 0 and loadMore advances; it is built with 0 and
     * 12 in initEventAndData.
     */
    private BankCardListRequest request;

    /**
     * Set by refresh (true) or loadMore (false) just before each request, so the callbacks know
     * whether the response replaces or extends the list.
     */
    private boolean isRefresh = true;
    //请求列表时传给Presenter的状态 首次请求或重试时为true
    private boolean state = true;
    /**
     * totalSize comes from the server's total element count; currentSize is recounted from the
     * adapter after each success.
     */
    private int totalSize;
    private int currentSize;

    @Override
    protected int getLayout() {
        return R.layout.act_bankcard_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the reload is swallowed, so a failure here cannot stop the activity
        // from resuming.
        try {
            refresh();
        } catch (Exception e) {
        }
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        unBindBankCardRequest = new UnBindBankCardRequest();
        request = new BankCardListRequest(0, 12);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        data = new ArrayList<>();


        mAdapter = new QuickAdapter(data);
        //请求更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        //打开加载动画
        mAdapter.openLoadAnimation(2);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(ActBankCardList.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);

        View view = LayoutInflater.from(ActBankCardList.this).inflate(R.layout.view_add_bankcard_footer, null);
        footView = (TextView) view.findViewById(R.id.tvFoot);
        // Tapping the footer below the cards opens the bind screen; onResume then reloads the
        // list, so the new card shows up on return.
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActBankCardList.this, ActBindBankCard.class);
                startActivity(intent);
            }
        });
        mAdapter.addFooterView(view);

        // ItemTouchHelper drives the swipe gestures through the library callback; enableSwipeItem
        // must also be on for the adapter to react to them.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        mAdapter.enableSwipeItem();
        try {
            mAdapter.setOnItemSwipeListener(new OnItemSwipeListener() {
                // Captured when the swipe starts, so that onItemSwiped still has the bean whose
                // bind id is sent to the server.
                private BankCardListResponse.BbindBankcardExpListBean swipedItem;

                @Override
                public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    swipedItem = mAdapter.getData().get(pos);
                }

                @Override
                public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

                }

                @Override
                public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                    // After a successful unbind, only the toast in unBindBancCardSuccess follows;
                    // the list is not reloaded here.
                    unBindBankCardRequest.setBindId(swipedItem.getBindId());
                    mPresenter.unBindBancCard(unBindBankCardRequest);
                }

                @Override
                public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                }
            });
        } catch (Exception e) {

        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection only happens when the caller set the selectCard extra to true;
                // otherwise a tap on a card does nothing.
                if(getIntent().getBooleanExtra("selectCard",false)){
                    RxBus.getDefault().post(mAdapter.getItem(position));
                    finish();
                }

            }
        });

    }

    @Override
    public void getBankCardListSuccess(BankCardListResponse response) {
        // After the first success, later requests pass false to the presenter until btnRetryClick
        // sets it back to true.
        state = false;
        totalSize = response.getTotalElements();
        // A refresh replaces the whole list and closes the pull-to-refresh header; a load-more
        // appends the new page to the rows already shown.
        if (isRefresh) {
            mAdapter.setNewData(response.getBbindBankcardExpList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(response.getBbindBankcardExpList());
        }
        // currentSize is the number of loaded cards, compared below with the server's total.
        currentSize = mAdapter.getData().size();
        // The empty view is set again on every success, so the click listener is attached each
        // time to the view it now holds.
        mAdapter.setEmptyView(R.layout.view_add_bankcard_footer, recyclerView);
        mAdapter.getEmptyView().findViewById(R.id.tvFoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActBankCardList.this, ActBindBankCard.class);
                startActivity(intent);
            }
        });

        //已加载数量达到总数时结束加载更多
        if (currentSize >= totalSize) {
            mAdapter.loadMoreEnd(currentSize < 6 ? true : false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getBankCardListFailure() {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // Undoes the increment made by loadMore, so the next load-more attempt asks for the
            // same page again; e.g. a failed request for page 1 leaves the page back at 0.
            request.setPage(request.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void unBindBancCardSuccess() {
        ToastUtil.show("已解绑");
    }

    List<BankCardListResponse.BbindBankcardExpListBean> data;

    TextView footView;

    /**
     * 刷新功能
     */
    private void refresh() {
        // Resetting to page 0 means a refresh always starts from the first page, and its response
        // replaces any pages added by loadMore.
        isRefresh = true;
        request.setPage(0);
        mPresenter.getBankCardList(request, state);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        isRefresh = false;
        request.setPage(request.getPage() + 1);
        mPresenter.getBankCardList(request, state);
    }


    @Override
    public void btnRetryClick() {
        // Switching state back to true makes the next request look like a first load to the
        // presenter.
        state = true;
        refresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Row adapter with drag and swipe support; each row shows a masked card number, the bank name
     * text, a logo and a per-card background colour.
     */
    public class QuickAdapter extends BaseItemDraggableAdapter<BankCardListResponse.BbindBankcardExpListBean, BaseViewHolder> {

        public QuickAdapter(List<BankCardListResponse.BbindBankcardExpListBean> data) {
            super(R.layout.item_bankcard, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BankCardListResponse.BbindBankcardExpListBean item) {
            try {
                helper.setText(R.id.tvBancCardNo, StringReplaceUtil.bankCardReplaceWithStar(item.getBankCardNo()))
                        .setText(R.id.tvBankName, item.getBankCardNoString());
                ImageLoader.load(mContext, item.getBankCardUrl(), (ImageView) helper.getView(R.id.iv));
                CardView cardView = helper.getView(R.id.cardView);
                // Color.parseColor throws on a missing or malformed colour string. The catch below
                // then logs the error, and the row keeps whatever was set before the failure.
                cardView.setCardBackgroundColor(Color.parseColor(item.getBackgroundColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bound through ActBankCardList_ViewBinding to the tvAddBankCard view; opens the same bind
     * screen as the footer.
     */
    @OnClick(R.id.tvAddBankCard)
    public void onClick() {
        startActivity(new Intent(this, ActBindBankCard.class));
    }
}
