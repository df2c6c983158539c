/*
 * Shows a two-column grid of articles for the category in the "type" argument and opens a detail
 * screen when an item is tapped. The articles are fetched page by page from a server. initData
 * builds the grid, wires pull-to-refresh and load-more to getData, routes taps by article type
 * code, and shows a loading state before the first fetch. Paging state (refreshNum, isRefresh,
 * getstart, getnumber) and gson come from the base fragment. onSuccess either replaces or extends
 * the shared list that the adapter and the tap handler both read.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.ArticleListRequest;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.activity.ArticleDetail2Activity;
import com.belnovex.docupg.view.activity.ArticleDetailActivity;
import com.belnovex.docupg.view.activity.ArticleDetailLiveActivity;
import com.belnovex.docupg.view.activity.Meeting2Activity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class SectionListFragment extends BindingBaseFragment<CommonListBinding> {


    private MvvmCommonAdapter<ArticleBean> adapter;
    /**
     * Backing list for the adapter. onSuccess reassigns it on refresh, and the tap handler reads
     * this field at tap time, so both follow the latest list.
     */
    private List<ArticleBean>list=new ArrayList<>();
    private GetArticleListBody body;

    /**
     * A null Bundle is replaced by an empty one so getArguments() is not null later; initData and
     * getData still read a "type" string from it.
     */
    public static SectionListFragment newInstance(Bundle args) {
        if (args == null) {
            args = new Bundle();
        }
        SectionListFragment detailFragment = new SectionListFragment();
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    public int initContentView() {
        return R.layout.common_list;
    }

    @Override
    public void initData() {
        // The grid and adapter are built only when the RecyclerView has none yet, so a repeated
        // initData keeps the existing adapter and its items.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // A type of "0" uses article_group_item2; any other value uses article_group_item3.
            adapter = new MvvmCommonAdapter(list, 9, getActivity(),getArguments().getString("type").equals("0")?R.layout.article_group_item2:R.layout.article_group_item3);
            binding.recyclerView.setAdapter(adapter);
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refreshNum gets true on pull-to-refresh and false on load-more. It runs before
                // getData builds its request from getstart and getnumber.
                refreshNum(true);
                getData();
                // Closes the indicator after a fixed 500 ms delay, without waiting for the
                // response.
                refreshlayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshNum(false);
                getData();
                refreshlayout.finishLoadMore(500);
            }

        });

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // The eight codes listed next open Meeting2Activity, "16" opens
                // ArticleDetailLiveActivity, and any other code goes to the default branch.
                switch(list.get(position).getArticleTpCd()){
                    case "19":
                    case "17":
                    case "0":
                    case "18":
                    case "15":
                    case "2":
                    case "20":
                    case "4":
                        // An id of 0 stops here with a toast instead of starting the screen.
                        if (adapter.getmDatas().get(position).getId() == 0) {
                            ToastUtil.show("该专栏暂无内容！");
                            return;
                        }
                        intent = new Intent(getActivity(), Meeting2Activity.class);
                        intent.putExtra("baseId", adapter.getmDatas().get(position).getId());
                        startActivity(intent);
                        break;
                    case "16":
                        intent = new Intent(getActivity(), ArticleDetailLiveActivity.class);
                        intent.putExtra("baseId", adapter.getmDatas().get(position).getId());
                        startActivity(intent);
                        break;
                    // For other codes the item's numeric type picks the screen. For example, code
                    // "7" with type 2 opens ArticleDetail2Activity, and with any other type it
                    // opens ArticleDetailActivity.
                    default: if (adapter.getmDatas().get(position).getType() == 2) {
                        intent = new Intent(getActivity(), ArticleDetail2Activity.class);
                    } else {
                        intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    }
                        intent.putExtra("baseId", adapter.getmDatas().get(position).getId());
                        startActivity(intent);
                        break;
                }

            }
        });

        binding.emptyLayout.bindView(binding.recyclerView);
        View view1 = View.inflate(getActivity(), R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(view1);
        // INVISIBLE hides the button but keeps its space in the empty view's layout.
        view1.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) view1.findViewById(R.id.tv)).setText("暂无相关专栏，去其他地方逛逛吧");
        ((ImageView) view1.findViewById(R.id.img)).setImageResource(R.mipmap.empty8);
        // The loading state stays until the first response calls showEmpty or showSuccess.
        binding.emptyLayout.showLoading();
        getData();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Posts the type and paging values as JSON and tags the request with this fragment so OkGo can
     * cancel it by tag. Only the success callback is handled here.
     */
    public void getData() {
        OkGo.<BaseResponse<ArticleListBean>>post("https://www.app-server.example/lyjbapi/api/v1/cate/listArticlesV2").tag(this).
                upJson(gson.toJson((new ArticleListRequest(getArguments().getString("type"), getstart, getnumber)))).
                execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        // A total of 0 shows the empty view and leaves the list alone. Otherwise a
                        // refresh replaces the list and a load-more appends to it: 10 items plus a
                        // page of 10 gives 20, and the adapter then gets the result.
                        if (response.body().content.getTotalElements() == 0) {
                            binding.emptyLayout.showEmpty();
                        } else {
                            binding.emptyLayout.showSuccess();
                            if(isRefresh){
                                list=response.body().content.getArticlesList();
                            }else{
                                list.addAll(response.body().content.getArticlesList());
                            }
                            adapter.setmDatas(list);
                        }
                    }

                });
    }


}
