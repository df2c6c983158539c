/*
 * Lists experts in a pull-to-refresh RecyclerView with a loading/empty overlay. initData wires the
 * adapter, the refresh handler and the item clicks, then shows loading and calls getData. Each
 * getData call fetches the full expert list in one POST. The callback picks the overlay state and
 * replaces the list field that both the adapter and the click handler read.
 */
package com.belnovex.docupg.view.fragment;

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
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.ExpertsList;
import com.belnovex.docupg.view.activity.WebActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExpertListFragment extends BindingBaseFragment<CommonListBinding> {
    private MvvmCommonAdapter adapter;
    private List<ExpertsList.CmsPostExpertsBean> list = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.common_list;
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // MvvmCommonAdapter starts on the empty list field. getData later replaces both the field
        // and the adapter's data.
        adapter = new MvvmCommonAdapter(list, 9, getActivity(), R.layout.expertlist_item);

        binding.recyclerView.setAdapter(adapter);
        // Load-more is disabled because a single request returns all experts. Only pull-to-refresh
        // reloads them.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(200) stops the indicator after a fixed delay, whether or not the
                // request has finished.
                getData();
                binding.refreshLayout.finishRefresh(200);
            }
        });

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens WebActivity titled "介绍资料", passing the tapped expert's detailed
                // introduction as "htmlData". The position indexes the list field, which onSuccess
                // keeps identical to the adapter's data.
                Intent intent=new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title","介绍资料");
                intent.putExtra("htmlData",list.get(position).getDetailedIntroduction());
                startActivity(intent);
            }
        });
        binding.emptyLayout.bindView(binding.recyclerView);
        // The empty view's button is made INVISIBLE, which keeps its space. Its text and image
        // tell the user no experts are available.
        View emptyView=View.inflate(getActivity(),R.layout.attention_list_empty,null);
        binding.emptyLayout.setmEmptyView(emptyView);
        emptyView.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView)emptyView.findViewById(R.id.tv)).setText("暂无专家，去别的地方看看吧！");
        ((ImageView)emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.empty9);
        binding.emptyLayout.showLoading();
        getData();
    }

    public void getData(){
        // The POST has no request body. tag(this) ties the request to this fragment for OkGo
        // cancellation by tag.
        OkGo.<BaseResponse<ExpertsList>>post("https://api.example/lyjbapi/api/v1/cmspost/cmsPostExperts")
                .tag(this).execute( new JsonCallback<BaseResponse<ExpertsList>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ExpertsList>> response) {
                // totalElements only chooses between success and empty. The list is replaced in
                // both branches, so an empty response also clears any rows shown before.
                if(response.body().content.getTotalElements() > 0){
                    binding.emptyLayout.showSuccess();
                }else{
                    binding.emptyLayout.showEmpty();
                }
                list = response.body().content.getCmsPostExperts();
                adapter.setmDatas(list);
            }
        });
    }
}
