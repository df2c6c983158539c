/*
 * Lists the doctor's schedule entries in a pull-to-refresh list and deletes one after a confirm
 * dialog. Every load goes through load(), which asks the presenter for the list. The presenter
 * answers through getScheduleListSuccess or getScheduleListFailure, and both end the
 * pull-to-refresh animation. A finished delete answers through deleteListSuccess, which loads
 * again. The state flag is shared between load and these callbacks: it is true until a list has
 * arrived and again after a retry.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.DeleteScheduleRequest;
import com.belnovex.docupg.model.requestBody.GetScheduleListRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetScheduleListResponse;
import com.belnovex.docupg.presenter.StartSchedulePresenter;
import com.belnovex.docupg.presenter.contract.StartScheduleContract;
import com.belnovex.docupg.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The doctor's schedule: the list reloads on every return (so an entry added in ActAddSchedule
 * shows), a tap on an entry asks, then deletes it.
 */
public class ActStartSchedule extends RootActivity<StartSchedulePresenter> implements StartScheduleContract.View {

    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initEventAndData; each successful list load replaces all of its data.
     */
    private BaseQuickAdapter<GetScheduleListResponse.XdoctorSchedulingInfoListBean, BaseViewHolder> mAdapter;
    /**
     * Passed with every list request; true for the first load and for the load after a retry,
     * false once any list has arrived.
     */
    private boolean state = true;

    @Override
    protected int getLayout() {
        return R.layout.act_start_schedule;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Each row uses the platform's two-line list item: text1 carries the weekday and time
        // range, text2 the bookable count.
        mAdapter = new BaseQuickAdapter<GetScheduleListResponse.XdoctorSchedulingInfoListBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            // Appending "000" turns the seconds into a millisecond string for DateUtil, e.g. a
            // begTm of 90 becomes "90000"; the start and the end go through two different DateUtil
            // formatters.
            @Override
            protected void convert(BaseViewHolder helper, GetScheduleListResponse.XdoctorSchedulingInfoListBean item) {
                // begTm and endTm are seconds, as ActAddSchedule sends them.
                helper.setText(android.R.id.text1, item.getWeek() + " " + DateUtil.stampToDate3(item.getBegTm() + "000")
                        + "-" + DateUtil.stampToDateTime(item.getEndTm() + "000"));
                helper.setText(android.R.id.text2, "可预约 " + item.getServiceQuantity());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                MessageDialog.show(ActStartSchedule.this, "提示", "删除这条排班？", "删除", "取消")
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Only the scheduling id of the tapped row goes to the presenter;
                                // the row leaves the list through the reload in deleteListSuccess,
                                // not here.
                                mPresenter.deleteSchedule(new DeleteScheduleRequest(mAdapter.getItem(position).getSchedulingId()));
                                return false;
                            }
                        });
            }
        });
        // A pull-down runs the same load as onResume, so it also ends in the callbacks below that
        // stop the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActStartSchedule.this, ActAddSchedule.class));
            }
        });
    }

    /**
     * onResume also runs right after the first onCreate, so this one call covers the first load as
     * well; initEventAndData issues none.
     */
    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        // The request arguments are the same on every call.
        mPresenter.getScheduleList(new GetScheduleListRequest(0, 100), state);
    }

    @Override
    public void btnRetryClick() {
        // Resetting state makes the retried load go out with true, like the first one.
        state = true;
        load();
    }

    @Override
    public void getScheduleListSuccess(GetScheduleListResponse scheduleListResponse) {
        // From here on, loads from pull-to-refresh, resume and delete go out with false.
        state = false;
        refreshLayout.finishRefresh();
        mAdapter.setNewData(scheduleListResponse.getXdoctorSchedulingInfoList());
        // The adapter shows this layout whenever the new list is empty; it is set again on each
        // success.
        mAdapter.setEmptyView(R.layout.view_empty, recyclerView);
    }

    @Override
    public void deleteListSuccess(CommonBean bean) {
        // Reloading from the server, rather than removing the row locally, makes the list match
        // what the server kept.
        load();
    }

    @Override
    public void getScheduleListFailure() {
        // finishRefresh(false) ends the pull animation as failed; the list keeps the rows it
        // already had.
        refreshLayout.finishRefresh(false);
    }
}
