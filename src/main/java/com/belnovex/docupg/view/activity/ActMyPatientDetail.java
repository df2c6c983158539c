/*
 * Patient health-record screen. A header with name, sex, age, allergy and tags sits above a paged
 * list of prescriptions for the consultation id passed in the intent. Every load, whether refresh
 * or load-more, first requests the patient detail; its success handler then requests the
 * prescription page held in listRequest, so the list is always fetched after the detail.
 * isRefresh, set before each request, tells the callbacks whether to replace or append items and
 * which failure indicator to end. Refresh runs on every onResume, and tapping a row opens
 * ActWebSocket for that consultation.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belnovex.docupg.model.requestBody.MyPatientDetailReq;
import com.belnovex.docupg.model.requestBody.PrescribeListReq;
import com.belnovex.docupg.model.responseBean.MyPatientDetailRep;
import com.belnovex.docupg.model.responseBean.MyPatientPrescribeListRep;
import com.belnovex.docupg.presenter.MyPatientDetailPresenter;
import com.belnovex.docupg.presenter.contract.MyPatientDetailContract;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.view.widget.TopBarView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ActMyPatientDetail extends RootActivity<MyPatientDetailPresenter> implements MyPatientDetailContract.View {
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.view_main)
    SmartRefreshLayout viewMain;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private QuickAdapter mAdapter;
    TextView tvName;
    TextView tvSex;
    TextView tvAge;
    TextView tvAllergy;
    TagFlowLayout flowlayout;
    private MyPatientDetailReq request;
    private PrescribeListReq listRequest;
    private String cstConsultId;
    /**
     * Passed to the presenter with each detail request; it is true at start and after retry, and
     * set false by either success callback.
     */
    private boolean state = true;
    /**
     * 页码
     */
    private int currentPage;
    /**
     * Total page count from the last list response, compared against the zero-based currentPage to
     * decide whether more pages can load.
     */
    private int totalPages;
    /**
     * Written by refresh and loadMore before a request, and read by the success and failure
     * callbacks to choose between the pull-to-refresh and load-more paths.
     */
    private boolean isRefresh = true;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        topBarView.config("患者健康档案", true);
        request = new MyPatientDetailReq(getIntent().getStringExtra("cstConsultId"));
        cstConsultId = getIntent().getStringExtra("cstConsultId");
        // The list request is built once; refresh and loadMore change its page in place before
        // each detail request.
        listRequest = new PrescribeListReq(cstConsultId, 0, 20);
        viewMain.setOnRefreshListener(new OnRefreshListener() {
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
        mAdapter.openLoadAnimation(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(ActMyPatientDetail.this));
        recyclerView.setAdapter(mAdapter);
        // The header is inflated against the RecyclerView without being attached, then added as
        // the adapter's header. Its views are kept in fields so the detail callback can fill them.
        View inflate = LayoutInflater.from(ActMyPatientDetail.this).inflate(R.layout.view_mypatient_detail, recyclerView, false);
        tvName = (TextView) inflate.findViewById(R.id.tvName);
        tvSex = (TextView) inflate.findViewById(R.id.tvSex);
        tvAge = (TextView) inflate.findViewById(R.id.tvAge);
        tvAllergy = (TextView) inflate.findViewById(R.id.tvAllergy);
        flowlayout = (TagFlowLayout) inflate.findViewById(R.id.flowlayout);
        mAdapter.addHeaderView(inflate);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ActMyPatientDetail.this, ActWebSocket.class);
                // The consultation id is turned into a string by concatenating it with an empty
                // string before it is put in the intent.
                intent.putExtra("cstConsultInfoId", "" + mAdapter.getItem(position).getCstConsultId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means the first display and each return from ActWebSocket
        // both reload the detail and page 0 of the list.
        refresh();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(ActMyPatientDetail.this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_mypatient_detail;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initFlowLayout(MyPatientDetailRep bean) {
        // Each tag string is rendered by inflating view_patient_tag into the flow layout and
        // setting its text.
        final List<String> list = bean.getTagNmList();
        flowlayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ActMyPatientDetail.this).inflate(R.layout.view_patient_tag, flowlayout, false);
                tv.setText(s);

                return tv;
            }
        });
    }

    @Override
    public void getMyPatientDetailSuccess(MyPatientDetailRep bean) {
        state = false;
        // This is the only place the prescription list is requested; its page was already set by
        // refresh or loadMore.
        mPresenter.getMyPatientPrescribeList(listRequest);
        tvName.setText("姓名：" + bean.getRltnpPersnlName());
        // Only the code "12-01" shows 男; any other value shows 女.
        tvSex.setText("性别：" + (bean.getSexTpCd().equals("12-01") ? "男" : "女"));
        tvAge.setText("年龄：" + bean.getAge());
        tvAllergy.setText(bean.getSulfaAllergy());
        initFlowLayout(bean);
    }

    @Override
    public void getMyPatientPrescribeListSuccess(MyPatientPrescribeListRep bean) {
        state = false;
        //页码
        totalPages = bean.getTotalPages();
        // A refresh replaces the list and ends the pull indicator, while a load-more appends the
        // new page to the items already shown.
        if (isRefresh) {
            mAdapter.setNewData(bean.getXprescriptionInfoExpList());
            viewMain.finishRefresh();
        } else {
            mAdapter.addData(bean.getXprescriptionInfoExpList());
        }
        // The page comes from the request: with totalPages 3, page 1 allows another load and page
        // 2 ends loading.
        currentPage = listRequest.getPage();
        if (totalPages > (currentPage + 1)) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getMyPatientPrescribeListFailure() {
        // A failed refresh ends the pull indicator in its failed state, while a failed load-more
        // marks the adapter's load-more footer as failed.
        if (isRefresh) {
            viewMain.finishRefresh(false);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getMyPatientDetailFailure() {
        // A failed detail request ends the same indicators as a failed list request, since every
        // load starts with the detail.
        if (isRefresh) {
            viewMain.finishRefresh(false);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    private void refresh() {
        isRefresh = true;
        // A refresh always restarts the list at page 0 before fetching the detail.
        listRequest.setPage(0);
        mPresenter.getMyPatientDetailDetail(request, state);
    }

    private void loadMore() {
        isRefresh = false;
        // Asks for the page after the last one that succeeded: after page 1, this requests page 2.
        // currentPage changes only on success, so a failed load-more asks for the same page again.
        listRequest.setPage(currentPage + 1);
        mPresenter.getMyPatientDetailDetail(request, state);
    }

    @Override
    public void btnRetryClick() {
        state = true;
        refresh();
    }

    public class QuickAdapter extends BaseQuickAdapter<MyPatientPrescribeListRep.XprescriptionInfoExpListBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_mypatient_attentionme_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyPatientPrescribeListRep.XprescriptionInfoExpListBean item) {
            helper.setText(R.id.tvName, item.getDiagnosis());
            helper.getView(R.id.arrow_right).setVisibility(View.GONE);
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_time, DateUtil.stampToDate(String.valueOf(item.getCrtTm())));
        }
    }

}
