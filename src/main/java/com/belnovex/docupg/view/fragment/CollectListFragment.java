/*
 * Shows a paged list of collected articles in a pull-to-refresh RecyclerView, with an overlay that
 * switches between loading, empty and content. initData builds the adapter once, makes both
 * refresh and load-more call refreshNum and then getData, and starts the first load. getData
 * builds the request from the fragment's "type" argument and posts it. The JSON callback then
 * either shows the empty view or replaces or extends the shared list field, depending on
 * isRefresh, and hands that list to the adapter. The item-click handler reads the same list field
 * to pick which detail screen to open.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.view.activity.ArticleDetail2Activity;
import com.belnovex.docupg.view.activity.ArticleDetailActivity;
import com.belnovex.docupg.view.activity.ArticleDetailLiveActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectListFragment extends BindingBaseFragment<CommonListBinding> {

    /**
     * Rebuilt on every getData call, so the paging values getstart and getnumber are read again
     * for each request.
     */
    private GetArticleListBody body;
    private MvvmCommonAdapter adapter;
    /**
     * Backing rows shared with the adapter and the click handler. A refresh result replaces this
     * reference with the response's list, and a load-more result appends to it.
     */
    private List<ArticleBean> list = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.common_list;
    }

    /**
     * A null argument is replaced by an empty Bundle, but callers must still put a "type" string
     * in it. initData and getData call getString("type").equals(...), which throws
     * NullPointerException when the key is absent.
     */
    public static CollectListFragment newInstance(Bundle args) {
        if(args == null){
            args = new Bundle();
        }
        CollectListFragment fragment = new CollectListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // The adapter and its layout manager are created only when the recycler view has no
        // adapter yet. The listeners below are attached again on every initData call.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            getArguments().getString("type").equals("2");
            adapter = new MvvmCommonAdapter(list, 9, getActivity(), R.layout.article_list_item);

            binding.recyclerView.setAdapter(adapter);
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refreshNum gets true for pull-to-refresh and false for load-more before getData
                // runs. finishRefresh(500) and finishLoadMore(500) end the indicators after a
                // fixed delay, not when the response arrives.
                refreshNum(true);
                getData();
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
                // Article type code "16" opens the live detail screen. Otherwise getType() == 2
                // opens ArticleDetail2Activity and any other value opens ArticleDetailActivity.
                // Every path passes the item's id as "baseId". Both list.get(position) and
                // adapter.getmDatas() must hold the same rows; onSuccess keeps them aligned by
                // passing list to setmDatas.
                if (list.get(position).getArticleTpCd().equals("16")) {
                    intent = new Intent(getActivity(), ArticleDetailLiveActivity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                } else {//常规跳转页面
                    if (list.get(position).getType() == 2) {
                        intent = new Intent(getActivity(), ArticleDetail2Activity.class);
                    } else {
                        intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    }
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                }
            }
        });

        // The empty layout wraps the recycler view. Its custom empty view makes the button
        // INVISIBLE, so the button still takes up space, and shows the "暂无收藏" text and image.
        binding.emptyLayout.bindView(binding.recyclerView);
        View emptyView = View.inflate(getActivity(), R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(emptyView);
        emptyView.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) emptyView.findViewById(R.id.tv)).setText("暂无收藏");
        ((ImageView) emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.empty4);
        // Shows the loading state until the first response switches the overlay to empty or
        // success.
        binding.emptyLayout.showLoading();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getData(){
        // getstart, getnumber, isRefresh and gson are not declared in this class, so they come
        // from BindingBaseFragment.
        body=new GetArticleListBody(getstart,getnumber,0,0,"",3);
        List<String> cd = new ArrayList<>();
        // Type "0" sends the whole "data" string list from the arguments as maxcds. Any other type
        // sends a one-element list holding the type itself; for example, type "5" gives ["5"].
        if (getArguments().getString("type").equals("0")) {
            body.setMaxcds(getArguments().getStringArrayList("data"));
        } else {
            cd.add(getArguments().getString("type"));
            body.setMaxcds(cd);
        }
        // tag(this) marks the request with this fragment as its OkGo tag, so it can be cancelled
        // by that tag.
        OkGo.<BaseResponse<ArticleListBean>>post("https://api.example/lyjbapi/api/v1/cate/listArticles")
                .tag(this)
                .upJson(gson.toJson(body)).execute( new JsonCallback<BaseResponse<ArticleListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                // When totalElements is 0, only the empty view is shown, and list and the adapter
                // keep their previous rows. Otherwise a refresh swaps in the response list and a
                // load-more appends to it. For example, 10 shown rows plus a 10-row page gives 20.
                if(response.body().content.getTotalElements() == 0) {
                    binding.emptyLayout.showEmpty();
                }else{
                    binding.emptyLayout.showSuccess();
                    if(isRefresh){
                        list = response.body().content.getArticlesList();
                    }else{
                        list.addAll(response.body().content.getArticlesList());
                    }
                    adapter.setmDatas(list);
                }
            }
        });
    }
}
