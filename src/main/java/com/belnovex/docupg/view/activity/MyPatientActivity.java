/*
 * Lists patients in pages from the visitor-info API, with pull-to-refresh and load-more. getData
 * reads the inherited paging fields getstart, getnumber and isRefresh. Each listener calls
 * refreshNum before requesting, passing true for a refresh or false for a load-more. A refresh
 * response replaces the list, a load-more response is appended, and tapping a row opens
 * HealthRecordActivity for that row's visitorId.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.TopbarCommonListBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.MyPatientList;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPatientActivity extends BindingBaseActivity<TopbarCommonListBinding> {
    /**
     * Holds the rows that are shown and read by the click handler; a refresh replaces the
     * reference and a load-more appends to it.
     */
    List<MyPatientList.YcstVisitorInfoExpListBean> list=new ArrayList<>();
    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("我的患者",true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(MyPatientActivity.this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter<>(list, 5, MyPatientActivity.this, R.layout.my_patient_item);
        binding.recyclerView.setAdapter(adapter);
        // This first load runs with whatever paging state the base class starts with, because
        // refreshNum has not been called yet.
        getData();
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(MyPatientActivity.this,HealthRecordActivity.class);
                intent.putExtra("visitorId",list.get(pos).getVisitorId());
                startActivity(intent);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshNum(true);
                getData();
                // finishRefresh(500) stops the spinner after a fixed 500 ms delay rather than
                // waiting for the response, so the animation can end before the data arrives;
                // finishLoadMore below works the same way.
                refreshLayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshNum(false);
                getData();
                refreshLayout.finishLoadMore(500);
            }
        });
        binding.emptyLayout.bindView(binding.recyclerView);
        View emptyview = View.inflate(MyPatientActivity.this, R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(emptyview);
        // Made INVISIBLE rather than GONE, so the button is hidden but still occupies its space.
        emptyview.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) emptyview.findViewById(R.id.tv)).setText("暂无患者关注或咨询");
        ((ImageView) emptyview.findViewById(R.id.img)).setImageResource(R.mipmap.empty2);
        binding.emptyLayout.showLoading();
    }

    private void getData(){
        OkGo.<BaseResponse<MyPatientList>>post("https://api.example/lyjbapi/api/v1/ycstvisitorinfo/yCstVisitorInfoList").tag(this)
                .upJson(gson.toJson(new CommonListBody(getstart, getnumber)))
                .execute(new JsonCallback<BaseResponse<MyPatientList>>() {
            @Override
            public void onSuccess(Response<BaseResponse<MyPatientList>> response) {
                // A total of 0 shows the empty view and returns before the adapter is touched, so
                // rows from an earlier load stay in the adapter behind it.
                if(  response.body().content.getTotalElements()==0){
                    binding.emptyLayout.showEmpty();
                    return;
                }

                binding.emptyLayout.showSuccess();
                // A true flag swaps in the new page as the whole list and a false flag appends it;
                // for example, a load-more page of 10 after a first page of 10 gives 20 rows.
                if( isRefresh){
                    list = response.body().content.getYcstVisitorInfoExpList();
                }else{
                    list.addAll( response.body().content.getYcstVisitorInfoExpList());
                }
                adapter.setmDatas(list);
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.topbar_common_list;
    }

}
