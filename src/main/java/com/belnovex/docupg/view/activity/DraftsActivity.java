/*
 * Shows the user's draft articles in a pull-to-refresh list. initData connects the RecyclerView to
 * a MvvmCommonAdapter backed by list and registers refresh and load-more handlers. Both handlers
 * call refreshNum and then getData. initData also sends item taps to one of three detail screens
 * and makes the first request. getData posts getstart and getnumber as an ArticleListRequest, then
 * either replaces or extends list depending on isRefresh before handing it to the adapter.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListTopbarBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.ArticleListRequest;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class DraftsActivity extends BindingBaseActivity<CommonListTopbarBinding>{

    /**
     * Backing data for the adapter; getData swaps in a new list on refresh and appends on load
     * more. The click listener reads this field at tap time, so taps index whichever list was last
     * assigned.
     */
    private List<ArticleBean> list=new ArrayList<>();

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("草稿箱预览",true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new MvvmCommonAdapter(list,9,this,R.layout.article_list_item);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshNum(true);
                getData();
                // finishRefresh(500) ends the spinner after a fixed 500 ms delay, whenever
                // getData's response arrives.
                refreshlayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // refreshNum gets false here and true on pull-to-refresh, before getData reads
                // getstart and getnumber for the request.
                refreshNum(false);
                getData();
                refreshlayout.finishLoadMore(500);
            }
        });
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items with article type code "16" open ArticleDetailLiveActivity. Otherwise type
                // 2 opens ArticleDetail2Activity and any other type opens ArticleDetailActivity,
                // each with the item's id as the baseId extra.
                if (list.get(position).getArticleTpCd().equals("16")){
                    Intent intent = new Intent(DraftsActivity.this,ArticleDetailLiveActivity.class);
                    intent.putExtra("baseId",((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                }else {
                    Intent intent = null;
                    if (list.get(position).getType() == 2) {
                        intent = new Intent(DraftsActivity.this, ArticleDetail2Activity.class);
                    } else {
                        intent = new Intent(DraftsActivity.this, ArticleDetailActivity.class);
                    }
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                }
            }
        });
        // Initial load when the screen opens, separate from the refresh listener.
        getData();
    }

    private void getData(){
        PostRequest<BaseResponse<ArticleListBean>> request = OkGo.<BaseResponse<ArticleListBean>>post("https://www.app-host.example/lyjbapi/api/v1/cate/getDraftCmsArticle").tag(this);
        request.upJson(gson.toJson(new ArticleListRequest(getstart,getnumber)))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        // The empty layout is switched to its success state on every response,
                        // including one that carries no articles.
                        binding.emptyLayout.showSuccess();
                        // On refresh the response list replaces the field, dropping earlier pages.
                        // On load more its items are appended, so with 10 shown and 10 returned
                        // the adapter receives 20.
                        if (isRefresh){
                            list=response.body().content.getArticlesList();
                        }else {
                            list.addAll(response.body().content.getArticlesList());
                        }
                        adapter.setmDatas(list);
                    }
                });
    }



    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }
}
