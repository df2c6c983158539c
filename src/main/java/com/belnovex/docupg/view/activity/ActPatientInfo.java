/*
 * Shows one patient's details in a header above a paged prescription list, both keyed by the
 * "cstConsultInfoId" extra. A refresh first asks the presenter for the patient info, and only that
 * success resets the prescription request to page 0 and fetches the first page, so the list always
 * reloads after the header. Load-more advances the page on the shared PrescribeListReq. The list
 * callbacks replace or append rows according to isRefresh and end load-more once the adapter's row
 * count matches the server total. Tapping a prescription opens ActEditPrescribe with both ids.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.PrescribeDetailReq;
import com.belnovex.docupg.model.requestBody.PrescribeListReq;
import com.belnovex.docupg.model.responseBean.PatientInfoRep;
import com.belnovex.docupg.model.responseBean.PrescribeListRep;
import com.belnovex.docupg.presenter.PatientInfoPresenter;
import com.belnovex.docupg.presenter.contract.PatientInfoContract;

//患者详情
//1.展示患者基本信息
//2.最新处方展示列表
public class ActPatientInfo extends RootActivity<PatientInfoPresenter> implements PatientInfoContract.View {

    private PrescribeListReq request;

    private QuickAdapter mAdapter;

    private boolean isRefresh = true;

    /**
     * currentSize counts the prescription rows now in the adapter; totalSize is the server's total
     * from the latest list response.
     */
    private int currentSize = 0, totalSize = 0;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * These header TextViews are not bound by Butter Knife; they are found in the inflated header
     * in initRecylerView.
     */
    TextView tvName, tvSex, tvAge, tvHeight, tvWeight;

    private String cstConsultInfoId;

    private PrescribeDetailReq patientInfoReq;

    /**
     * Passed only with the patient-info request; it becomes false after the first info success and
     * true again on retry.
     */
    private boolean state = true;

    @Override
    protected int getLayout() {
        return R.layout.act_patientinfo;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        cstConsultInfoId = getIntent().getStringExtra("cstConsultInfoId");

        patientInfoReq = new PrescribeDetailReq(cstConsultInfoId);
        // Page 0 with 20 rows per page, for the same consult id as the info request.
        request = new PrescribeListReq(cstConsultInfoId, 0, 20);
        initRecylerView();
    }

    @Override
    public void btnRetryClick() {
        state = true;
        refresh();
    }


    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        // Inflated with recyclerView as parent but not attached, so it gets list layout params and
        // is added to the adapter as a header.
        View view = LayoutInflater.from(this).inflate(R.layout.view_patient_info, recyclerView, false);

        tvName = view.findViewById(R.id.tvName);
        tvSex = view.findViewById(R.id.tvSex);
        tvAge = view.findViewById(R.id.tvAge);
        tvHeight = view.findViewById(R.id.tvHeight);
        tvWeight = view.findViewById(R.id.tvWeight);

        mAdapter.addHeaderView(view);

        //item的点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ActPatientInfo.this, ActEditPrescribe.class);
                intent.putExtra("cstConsultInfoId", cstConsultInfoId );
                intent.putExtra("cstConsultId", mAdapter.getData().get(position).getCstConsultId() + "");
                startActivity(intent);
            }
        });
        // The first load starts only after the header views are found, so getPatientInfoSuccess
        // can fill them.
        refresh();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void refresh() {
        isRefresh = true;
        // Refresh fetches only the patient info; the first list page is requested from
        // getPatientInfoSuccess.
        mPresenter.getPatientInfo(patientInfoReq, state);
    }

    private void loadMore() {
        isRefresh = false;
        // The page advances before the request; getPrescribeListFailure steps it back.
        request.setPage(request.getPage() + 1);
        mPresenter.getPrescribeList(request);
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
    public void getPatientInfoSuccess(PatientInfoRep body) {
        state = false;
        // Resetting to page 0 here makes every refresh reload the list from the start after the
        // header data arrives.
        request.setPage(0);
        mPresenter.getPrescribeList(request);
        tvName.setText(body.getRltnpPersnlName());
        // Only the code "12-01" shows 男; any other value, including null, shows 女, and equals on
        // the literal cannot throw on null.
        tvSex.setText("12-01".equals(body.getSexTpCd()) ? "男" : "女");
        tvAge.setText(body.getAge() + "岁");
        tvHeight.setText(body.getHeight() + " cm");
        tvWeight.setText(body.getWeight() + " kg");
    }

    @Override
    public void getPrescribeListSuccess(PrescribeListRep body) {
        totalSize = body.getTotalElements();
        if (isRefresh) {
            // A refresh replaces all rows and ends the pull animation; a load-more appends.
            mAdapter.setNewData(body.getXprescriptionInfoExpList());
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(body.getXprescriptionInfoExpList());
        }
        // 减去头部和加载更多两项
        currentSize = mAdapter.getItemCount() - 2;
        // For example, with totalSize 25 after pages of 20 and 5 rows, getItemCount is 27, and 27
        // minus 2 gives 25, so load-more ends.
        if (currentSize == totalSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getPrescribeListFailure() {
        if (isRefresh) {
            // A failed list refresh marks the pull as failed and leaves the page at 0.
            refreshLayout.finishRefresh(false);
        } else {
            // Steps back the page loadMore advanced, so the next attempt asks for the same page.
            request.setPage(request.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Row adapter for prescriptions; each row shows the prescription text in R.id.tv.
     */
    public class QuickAdapter extends BaseQuickAdapter<PrescribeListRep.XprescriptionInfoExpListBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_prescribe);
        }

        @Override
        protected void convert(BaseViewHolder helper, PrescribeListRep.XprescriptionInfoExpListBean item) {
            helper.setText(R.id.tv, item.getPrescribe());
        }
    }

}
