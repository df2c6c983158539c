/*
 * Lists experts for the user to choose one and returns the choice to the caller through setResult.
 * The caller receives "expertId" and "expertName" extras. "不选择" returns id 0 with the placeholder
 * label. Tapping an expert's image returns that expert. Tapping the row only opens the expert's
 * introduction in WebActivity and keeps this screen open. The whole list is fetched in one
 * request, and pull-to-refresh fetches it again.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListTopbarBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.ExpertsList;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.adapter.SelectExpertListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectExpertListActivity extends BindingBaseActivity<CommonListTopbarBinding> {

    private SelectExpertListAdapter adapter;
    private List<ExpertsList.CmsPostExpertsBean> list = new ArrayList<>();

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("选择专家", true).configRightTxt("不选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // An id of 0 with the "请选择专家（选填）" label is how "no expert" is reported, so the
                // caller can reset its field to the optional-choice text.
                intent.putExtra("expertId",0);
                intent.putExtra("expertName", "请选择专家（选填）" );
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new SelectExpertListAdapter(this,list);
        binding.recyclerView.setAdapter(adapter);
        // The service returns the full list in one call, so load-more is turned off and only
        // refresh is offered.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                binding.refreshLayout.finishRefresh(200);
            }
        });
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent=new Intent(SelectExpertListActivity.this,WebActivity.class);
                intent.putExtra("title", "介绍资料");
                // Passes the expert's introduction as HTML, so the web page shows the stored text
                // rather than loading a URL.
                intent.putExtra("htmlData",list.get(position).getDetailedIntroduction());
                startActivity(intent);
            }
        });

        adapter.setOnItemImgClickListener(new SelectExpertListAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View v, int position) {
                //返回专家选择 带专家ID和名字
                Intent intent=new Intent();
                // Both click handlers read the field list, which is replaced on every response, so
                // positions index the data the adapter currently shows.
                intent.putExtra("expertId",list.get(position).getId());
                intent.putExtra("expertName",list.get(position).getExpertName());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        binding.emptyLayout.bindView(binding.recyclerView);
        //设置空布局
        View view=View.inflate(this,R.layout.attention_list_empty,null);
        binding.emptyLayout.setmEmptyView(view);
        view.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView)view.findViewById(R.id.tv)).setText("暂无专家，去别的地方看看吧！");
        ((ImageView)view.findViewById(R.id.img)).setImageResource(R.mipmap.empty9);
        binding.emptyLayout.showLoading();


        getData();
    }

    public void getData(){
        OkGo.<BaseResponse<ExpertsList>>post("https://www.service.example/lyjbapi/api/v1/cmspost/cmsPostExperts").tag(this).execute(new JsonCallback<BaseResponse<ExpertsList>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ExpertsList>> response) {
                // The empty view is chosen from the total count. The list is still passed to the
                // adapter afterwards in both cases.
                if (response.body().content.getTotalElements()>0){
                    binding.emptyLayout.showSuccess();
                }else
                    binding.emptyLayout.showEmpty();

                // The field is pointed at the server's list object itself, not a copy, and the
                // same reference goes to the adapter.
                list=response.body().content.getCmsPostExperts();
                adapter.setmDatas(list);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }
}
