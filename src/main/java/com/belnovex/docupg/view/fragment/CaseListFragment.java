/*
 * Shows a paged list of case posts with pull-to-refresh and load-more, both of which call
 * refreshNum before getData. On a refresh, getData replaces the list; otherwise it appends the
 * returned page. The empty view is chosen by the server's total count. Tapping a post opens its
 * detail, and tapping its image opens the author's page unless the post is anonymous. A
 * "refreshCaseList" message on EventBus reloads from the first page, and the registration is
 * undone in onDestroy.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.CaseListBean;
import com.belnovex.docupg.view.activity.CaseDetailActivity;
import com.belnovex.docupg.view.activity.DocPageActivity;
import com.belnovex.docupg.view.adapter.CaseListAdapter;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseListFragment extends BindingBaseFragment<CommonListBinding> {
    /**
     * Replaced on refresh and appended to on load-more; each change is passed back to the adapter
     * through setmDatas.
     */
    private List<CaseListBean.CmsPostListBean> list=new ArrayList<>();
    private CaseListAdapter adapter;




    @Override
    public void initData() {
        EventBus.getDefault().register(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        // CaseListAdapter takes its own image-click listener as well as the item-click listener of
        // MvvmCommonAdapter.
        adapter = new CaseListAdapter(getActivity(), list, R.layout.case_list_item);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshNum(true);

                getData();
                // Ends the refresh animation after 200 ms, whether or not the request has
                // finished.
                binding.refreshLayout.finishRefresh(200);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshNum(false);
                getData();
                // Unlike the attention feed, load-more is never turned off here, so it stays
                // available after the last page.
                binding.refreshLayout.finishLoadMore(200);
            }
        });
        adapter.setOnItemImgClickListener(new CaseListAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View view, int position) {
                CaseListBean.CmsPostListBean item = (CaseListBean.CmsPostListBean) adapter.getmDatas().get(position);
                // An anonymous value of 1 means the image tap does nothing, so an anonymous
                // author's page is never opened from here.
                if (item.getAnonymous() == 1) {

                    return;
                }
                Intent intent = new Intent(getActivity(), DocPageActivity.class);
                intent.putExtra("doctorId",item.getMemberId());
                startActivity(intent);
            }
        });
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CaseListBean.CmsPostListBean item = (CaseListBean.CmsPostListBean) adapter.getmDatas().get(position);
                Intent intent = new Intent(getActivity(), CaseDetailActivity.class);
                // The detail screen receives the post's id under the key baseId.
                intent.putExtra("baseId",item.getId());
                startActivity(intent);
            }
        });



        binding.emptyLayout.bindView(binding.recyclerView);
        // Reuses the attention empty layout with new text and image; INVISIBLE hides its button
        // but keeps its space in the layout.
        View emptyView=View.inflate(getActivity(), R.layout.attention_list_empty,null);
        binding.emptyLayout.setmEmptyView(emptyView);
        TextView btn=emptyView.findViewById(R.id.btn);
        btn.setVisibility(View.INVISIBLE);
        TextView tv=emptyView.findViewById(R.id.tv);
        tv.setText("暂无内容，快来发第一个帖子吧！");
        ImageView img=emptyView.findViewById(R.id.img);
        img.setImageResource(R.mipmap.empty3);
        // The loading view stays up until the first response picks showSuccess or showEmpty.
        binding.emptyLayout.showLoading();


        getData();

    }


    @Override
    public int initContentView(){
        return R.layout.common_list;
    }

    public void getData(){
        OkGo.<BaseResponse<CaseListBean>>post("https://www.service.example/lyjbapi/api/v1/cmspost/cmsPostList")
                .tag(this)
                .upJson(gson.toJson(new CommonListBody(getstart,getnumber)))
                .execute(new JsonCallback<BaseResponse<CaseListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CaseListBean>> response) {

                        // Only the total decides which view shows; the list below is updated
                        // either way.
                        if (response.body().content.getTotalElements() > 0) {
                            binding.emptyLayout.showSuccess();;
                        }
                        else {
                            binding.emptyLayout.showEmpty();;
                        }
                        // For example, three items shown plus a load-more that returns two gives
                        // five, while a refresh that returns two leaves two.
                        if(isRefresh)
                            list=response.body().content.getCmsPostList();
                        else
                            list.addAll(response.body().content.getCmsPostList());
                        adapter.setmDatas(list);
                    }

                });
    }



    /**
     * 接收消息方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent msgEvent) {
        // Starts again from the first page so the new list replaces the old one.
        if(msgEvent.getMsg().equals("refreshCaseList")) {
            refreshNum(true);
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
