/*
 * Shows one follower's name and avatar with a list of related persons, and opens a patient detail
 * screen for a tapped entry. The follower is named by the "openid" string extra, wrapped in one
 * request that is reused for the first load, pull-to-refresh and retry. Every successful load
 * replaces the whole list; there is no paging. state goes to the presenter with each request: true
 * for the first load and after a retry, false once a load has succeeded.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.requestBody.AttentionMeDetailRequest;
import com.belnovex.docupg.model.responseBean.AttentionMeDetailResponse;
import com.belnovex.docupg.presenter.AttentionMeDetailPresenter;
import com.belnovex.docupg.presenter.contract.AttentionMeDetailContract;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.widget.TopBarView;

import java.util.List;

public class ActAttentionMeDetail extends RootActivity<AttentionMeDetailPresenter> implements AttentionMeDetailContract.View {

    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_main)
    SmartRefreshLayout viewMain;

    /**
     * Set back to true only by btnRetryClick; cleared by the first success.
     */
    private boolean state=true;
    private AttentionMeDetailRequest request;
    private QuickAdapter mAdapter;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        topBarView.config("关注者详情",true);

        request=new AttentionMeDetailRequest(getIntent().getStringExtra("openid"));

        viewMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh passes the current state, which is false after any success.
                mPresenter.getAttentionMeDetail(request,state);
            }
        });

        mAdapter = new QuickAdapter();

        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.i(position+"");
                // Reads the adapter's own data at the tapped position, so the ids belong to the
                // row shown.
                List<AttentionMeDetailResponse.XcstVisitorRltnpListBean> dataList=mAdapter.getData();
                Intent intent = new Intent(ActAttentionMeDetail.this, ActMyPatientDetail.class);
                // Both ids are appended to an empty string and put as String extras.
                intent.putExtra("cstConsultId",dataList.get(position).getCstConsultId()+"");
                intent.putExtra("visitorId",dataList.get(position).getVisitorId()+"");
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Runs after the adapter is attached, so the success callback can fill it.
        mPresenter.getAttentionMeDetail(request,state);
    }

    @Override
    public void getAttentionMeDetailSuccess(AttentionMeDetailResponse entity) {
        state=false;
        tvName.setText(entity.getName());
        ImageLoader.load(mContext,entity.getHeadimgurl(),head_img);
        // setNewData replaces the whole list with the server's list.
        mAdapter.setNewData(entity.getXcstVisitorRltnpList());
        viewMain.finishRefresh();
    }

    @Override
    public void getAttentionMeDetailFailure() {
        // Only ends the refresh indicator as failed; the name, avatar and list keep what they
        // showed.
        viewMain.finishRefresh(false);
    }

    @Override
    public void btnRetryClick() {
        // Sets state back to true before reloading.
        state=true;
        mPresenter.getAttentionMeDetail(request,state);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_attentionme_detail;
    }

    /**
     * Rows use item_mypatient_attentionme_list and show only the related person's name.
     */
    public class QuickAdapter extends BaseQuickAdapter<AttentionMeDetailResponse.XcstVisitorRltnpListBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_mypatient_attentionme_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, AttentionMeDetailResponse.XcstVisitorRltnpListBean item) {
            helper.setText(R.id.tvName,item.getRltnpPersnlName());
        }
    }
}
