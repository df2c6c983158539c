/*
 * Shows an account balance and a paged, pull-to-refresh list of balance-change records, filtered
 * by a date range and a change-type code. The intent's type extra picks the range: 2 lets the user
 * pick start and end dates, 1 uses the current month, and anything else uses the current day. Each
 * filter change goes through getWsMoney first; its success refreshes the record list and, while no
 * type list is cached, also fetches the list used by the popup menu. The filter controls exist
 * twice, pinned above the list and inside the list header; both copies are updated together while
 * a scroll listener shows or hides the pinned one.
 */
package com.belnovex.docupg.view.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.GetWsTypeRequest;
import com.belnovex.docupg.model.requestBody.InComeRequest;
import com.belnovex.docupg.model.requestBody.WsMoneyRequest;
import com.belnovex.docupg.model.responseBean.GetWsTypeResponse;
import com.belnovex.docupg.model.responseBean.InComeResponse;
import com.belnovex.docupg.model.responseBean.WsMoneyResponse;
import com.belnovex.docupg.presenter.IncomePresenter;
import com.belnovex.docupg.presenter.contract.IncomeContract;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.view.widget.HeaderIncome;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class ActIncome extends RootActivity<IncomePresenter>
        implements IncomeContract.View, View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    private PopupMenu popupMenu;
    private QuickAdapter mAdapter;
    /**
     * Header copies of the filter controls and of the balance text, taken from HeaderIncome in
     * initRecylerView.
     */
    public TextView mTvType;
    private AutoLinearLayout mLayout;
    public TextView mTvEnd;
    public TextView mTvStart;
    public TextView tvAllIncome;
    @BindView(R.id.layout)
    AutoLinearLayout layout;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.tvType)
    TextView tvType;
    /**
     * Screen y of the pinned filter bar, recorded on each scroll-state change and compared in
     * onScrolled.
     */
    private int imageY = 0;
    private boolean isRefresh = true;
    private boolean state = true;
    private WsMoneyRequest wsMoneyRequest;
    private InComeRequest request;
    private String startTime = "";
    private String endTime = "";
    private int totalSize;
    private int currentSize;
    private int type;
    private HeaderIncome mHeaderView;
    private TimePickerView pvTime;
    /**
     * 0 when the date picker was opened for the start date, 1 for the end date; onTimeSelect reads
     * it to know which end it sets.
     */
    private int what;
    /**
     * Selected change-type code; empty until the user picks an entry, and the prepended 全部 entry
     * also carries an empty code.
     */
    private String cd = "";
    private GetWsTypeRequest getWsTypeRequest;
    /**
     * Null until getWsTypeSuccess; showPopupMenu and getWsMoneySuccess treat null as "type list
     * still to be fetched".
     */
    private GetWsTypeResponse getWsTypeResponse;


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
        type = getIntent().getIntExtra("type", 0);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        if (type == 2) {
            this.initTimePicker();
        } else if (type == 1) {
            // For types 1 and 0 no time picker is built, so pvTime stays null and the date
            // controls are hidden in initRecylerView.
            startTime = DateUtil.getBeginDayOfMonth();
            endTime = DateUtil.getEndDayOfMonth();
        } else {
            startTime = DateUtil.getDayBegin();
            endTime = DateUtil.getDayEnd();
        }
        // Both requests start with the same range and code; wsMoneyRequest is later changed
        // directly by the picker and menu, while request gets the current values copied in by
        // refresh.
        wsMoneyRequest = new WsMoneyRequest(cd, startTime, endTime);
        request = new InComeRequest(0, 30, startTime, endTime, cd);
        getWsTypeRequest = new GetWsTypeRequest("60");
        // Must come before getWsMoney, because its success handler writes to tvAllIncome and
        // mAdapter, which initRecylerView creates.
        this.initRecylerView();
        mPresenter.getWsMoney(wsMoneyRequest, state);
    }

    /**
     * 重试
     */
    @Override
    public void btnRetryClick() {
        // A retry restarts the whole chain from the balance call, so the record list is reloaded
        // as well.
        state = true;
        mPresenter.getWsMoney(wsMoneyRequest, state);
    }

    @Override
    public void getIncomeRecordSuccess(InComeResponse response) {
        state = false;
        totalSize = response.getTotalElements();
        if (isRefresh) {
            refreshLayout.finishRefresh();
            mAdapter.setNewData(response.getXacChgDetailList());
        } else mAdapter.addData(response.getXacChgDetailList());
        currentSize = mAdapter.getData().size();
        mAdapter.setEmptyView(R.layout.view_empty_lookfwt, recyclerView);
        mAdapter.setHeaderAndEmpty(true);
        // With every record loaded the footer is ended, and 15 rows or fewer hides the end footer:
        // 12 of 12 gives loadMoreEnd(true), 40 of 40 gives loadMoreEnd(false).
        if (currentSize >= totalSize) mAdapter.loadMoreEnd(currentSize <= 15);
        else mAdapter.loadMoreComplete();
    }

    @Override
    public void getWsMoneySuccess(WsMoneyResponse response) {
        // The balance call is the entry point for every filter change, so its success drives the
        // list reload with the same dates and code.
        this.refresh();
        tvAllIncome.setText(response.getXacInfo().getBal() + " 元");
        if (getWsTypeResponse == null) mPresenter.getWsType(getWsTypeRequest);
    }

    @Override
    public void getIncomeRecordFailure() {
        if (isRefresh) refreshLayout.finishRefresh(false);
        else {
            // Steps the page back after a failed load-more so the next attempt asks for the same
            // page again.
            request.setPage(request.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getWsTypeSuccess(GetWsTypeResponse getWsTypeResponse) {
        // Prepends an entry with an empty code described as 全部, so index 0 of the menu means no
        // type filter; the response list is changed in place before it is cached.
        GetWsTypeResponse.WxssCdBean bean=new GetWsTypeResponse.WxssCdBean("全部","","");
        getWsTypeResponse.getWxssCd().add(0,bean);
        this.getWsTypeResponse = getWsTypeResponse;
    }

    private void showPopupMenu(View view, GetWsTypeResponse getWsTypeResponse) {
        if (getWsTypeResponse != null) {
            popupMenu = new PopupMenu(this, view);
            Menu menu = popupMenu.getMenu();
            // Item ids are the index plus one and the order is the index, so the menu keeps the
            // list's order; the click handler subtracts one to get the index back, e.g. the third
            // entry has id 3 and maps to index 2.
            for (int i = 0, length = getWsTypeResponse.getWxssCd().size(); i < length; i++) {
                menu.add(Menu.NONE, i + 1, i, getWsTypeResponse.getWxssCd().get(i).getDsc());
            }
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int it=item.getItemId() - 1;
                    // The code goes into wsMoneyRequest here and reaches request only through
                    // refresh after getWsMoney succeeds.
                    cd= getWsTypeResponse.getWxssCd().get(it).getCd();
                    tvType.setText(getWsTypeResponse.getWxssCd().get(it).getDsc());
                    mTvType.setText(getWsTypeResponse.getWxssCd().get(it).getDsc());
                    wsMoneyRequest.setAcChgTpCd(cd);
                    mPresenter.getWsMoney(wsMoneyRequest, state);
                    return false;
                }
            });
            popupMenu.show();
        } else mPresenter.getWsType(getWsTypeRequest);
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
        mAdapter = new QuickAdapter();
        // The library turns load-more off while the loaded rows do not fill the visible page.
        mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.openLoadAnimation(2);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mHeaderView = new HeaderIncome(this);
        mLayout = mHeaderView.layout;
        tvAllIncome = mHeaderView.tvAllIncome;
        mTvStart = mHeaderView.tvStart;
        mTvEnd = mHeaderView.tvEnd;
        mTvType = mHeaderView.tvType;
        // Date controls serve only type 2, so both the pinned layout and the header's layout are
        // hidden otherwise.
        if (type != 2) {
            layout.setVisibility(View.GONE);
            mLayout.setVisibility(View.GONE);
        }
        // Both copies of each control share this activity as listener; onClick dispatches on view
        // id.
        tvStart.setOnClickListener(this);
        mTvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        mTvEnd.setOnClickListener(this);
        tvType.setOnClickListener(this);
        mTvType.setOnClickListener(this);
        mAdapter.addHeaderView(mHeaderView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] location = new int[2];
                // Remembers where the pinned bar sits on screen whenever scrolling starts, settles
                // or stops.
                layout.getLocationOnScreen(location);
                int y = location[1];
                imageY = y;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mHeaderView == null) return;
                // Once the header's getDistanceY passes the recorded y, the pinned bar is reset to
                // y 0 and hidden; otherwise it reappears, but only for type 2, matching the hiding
                // done at setup.
                if (mHeaderView.getDistanceY() > imageY) {
                    layout.setY(0);
                    layout.setVisibility(View.GONE);
                } else {
                    if (type == 2) layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 刷新
     */
    private void refresh() {
        isRefresh = true;
        // Each refresh restarts at page 0 and copies the latest dates and code into request,
        // because the picker and menu change only the fields and wsMoneyRequest.
        request.setPage(0);
        request.setStartDate(startTime);
        request.setEndDate(endTime);
        request.setAcChgTpCd(cd);
        mPresenter.getIncomeRecord(request);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        isRefresh = false;
        // Advances one page; getIncomeRecordFailure steps it back if this request fails.
        request.setPage(request.getPage() + 1);
        mPresenter.getIncomeRecord(request);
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
    protected int getLayout() {
        return R.layout.act_income;
    }


    public class QuickAdapter
            extends BaseQuickAdapter<InComeResponse.XacChgDetailListBean, BaseViewHolder> {
        /**
         * Captured from the first bound price view so that recycled rows can be reset after being
         * tinted.
         */
        private ColorStateList defaultPriceColors;

        /**
         * 构造函数
         */
        public QuickAdapter() {
            super(R.layout.item_income_record);
        }

        @Override
        protected void convert(BaseViewHolder helper, InComeResponse.XacChgDetailListBean item) {
            helper.setText(R.id.tvType, item.getAcChgTpString())
                    .setText(R.id.tvPrice, item.getChgAmtString() + " 元")
                    .setText(R.id.tvTime, DateUtil.stampToDate(item.getChgTm() + ""));
            TextView tvPrice = helper.getView(R.id.tvPrice);
            if (defaultPriceColors == null) defaultPriceColors = tvPrice.getTextColors();
            // Amounts whose text starts with a minus sign are drawn in opaque green; every other
            // amount gets the captured default colours, which a recycled green row would otherwise
            // keep.
            if ("-".equals(item.getChgAmtString().substring(0, 1))) {
                tvPrice.setTextColor(0xff00FF00);
            } else {
                tvPrice.setTextColor(defaultPriceColors);
            }
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tvStart:
                what = 0;
                pvTime.show();
                break;
            case R.id.tvType:
                // The menu anchors to whichever type control is visible: the pinned one while the
                // bar is shown, the header one otherwise.
                if (layout.getVisibility() == View.VISIBLE)
                    showPopupMenu(tvType, getWsTypeResponse);
                else showPopupMenu(mTvType, getWsTypeResponse);
                break;
            case R.id.tvEnd:
                what = 1;
                pvTime.show();
                break;
        }
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Dates can be picked from this fixed earliest day up to today, in year, month and day
        // columns only.
        startDate.set(2016, 0, 31);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Start dates take the first second of the day and end dates the last one, so
                // picking the same day for both still gives a start before the end.
                if (what == 0) {
                    tvStart.setText(DateUtil.getTime(date));
                    mTvStart.setText(DateUtil.getTime(date));
                    startTime = DateUtil.getTime(date) + " 00:00:00";
                } else {
                    tvEnd.setText(DateUtil.getTime(date));
                    mTvEnd.setText(DateUtil.getTime(date));
                    endTime = DateUtil.getTime(date) + " 23:59:59";
                }
                try {

                    // A start not before the end sends no request and clears the other date.
                    if (DateUtil.dateToStamp(startTime) >= DateUtil.dateToStamp(endTime)) {
                        if (what == 0) {
                            tvEnd.setText("");
                            mTvEnd.setText("");
                            endTime = "";
                        } else {
                            tvStart.setText("");
                            mTvStart.setText("");
                            startTime = "";
                        }
                    } else {
                        // Only a range whose start is before its end is sent; getWsMoney's success
                        // then reloads the list with the new dates through refresh.
                        wsMoneyRequest.setStartDate(startTime);
                        wsMoneyRequest.setEndDate(endTime);
                        mPresenter.getWsMoney(wsMoneyRequest, state);
                    }
                } catch (ParseException e) {
                    // Reached when DateUtil cannot parse one of the date strings; the exception
                    // skips the request, so nothing is sent.
                    e.printStackTrace();
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCyclic(true)//是否循环滚动
                .build();
    }
}
