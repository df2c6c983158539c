/*
 * Lists the articles for the "doctorId" intent extra page by page and opens the matching detail
 * screen on tap. initData sets up the recycler and adapter, makes the first getData call, and
 * wires pull-to-refresh and load-more. Both gestures call refreshNum before getData. getData posts
 * getstart, getnumber and doctorId. Its callback uses isRefresh to either replace list or append
 * the page, then gives list to the adapter, which the tap handler also reads by position.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class MyArticleListActivity extends BindingBaseActivity<CommonListTopbarBinding> {

    /**
     * Replaced on refresh and extended on load-more. The tap handler reads each article's template
     * code and type from it by position.
     */
    private List<ArticleBean> list = new ArrayList<>();
    @Override

    public void initData() {
        //--------------topbar----------------------------
        binding.titleBarView.topBarView.config("我的作品", true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter(list, 9, this, R.layout.article_list_item);
        binding.recyclerView.setAdapter(adapter);
        // The first page is requested before the rest of the setup. OkGo answers asynchronously,
        // so the showLoading call at the end of initData shows first and the callback later swaps
        // it.
        getData();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refreshNum(true) runs before getData so the callback's isRefresh branch replaces
                // the list instead of appending.
                refreshNum(true);
                getData();
                // Ends the refresh spinner after 500 ms, independent of when the response arrives.
                refreshLayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // refreshNum(false) runs before fetching so the callback appends the next page to
                // the existing rows.
                refreshNum(false);
                getData();
                refreshLayout.finishLoadMore(500);
            }
        });
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Template code "16" opens the live detail screen. Otherwise type 2 opens
                // ArticleDetail2Activity and any other type opens ArticleDetailActivity. The
                // "baseId" is read from the adapter's data, which is the same list reference set
                // in getData.
                if(list.get(position).getArticleTpCd().equals("16")){ //16 直播
                    Intent intent2 = new Intent(MyArticleListActivity.this, ArticleDetailLiveActivity.class);
                    intent2.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent2);
                }else {
                    Intent intent = null;
                    if (list.get(position).getType() == 2) {//type 2 文件（课程）
                        intent = new Intent(MyArticleListActivity.this, ArticleDetail2Activity.class);
                    } else {
                        //type 1 文章(富文本)
                        intent = new Intent(MyArticleListActivity.this, ArticleDetailActivity.class);
                    }
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                }
            }
        });

        binding.emptyLayout.bindView(binding.recyclerView);

        View emptyView = View.inflate(this, R.layout.attention_list_empty,null);
        binding.emptyLayout.setmEmptyView(emptyView);
        emptyView.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView)emptyView.findViewById(R.id.tv)).setText("您暂无作品，去联系客服投稿吧");
        ((ImageView)emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.empty3);
        binding.emptyLayout.showLoading();
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }

    /**
     * 文章列表
     */
    private void getData() {
        // Page start and size come from getstart and getnumber, and the author filter comes from
        // the "doctorId" extra.
        ArticleListRequest articleListRequest = new ArticleListRequest(getstart, getnumber,getIntent().getStringExtra("doctorId"));
        PostRequest<BaseResponse<ArticleListBean>> request = OkGo.<BaseResponse<ArticleListBean>>post("https://api.example/api/v1/cate/listArticlesV2")
                .upJson(gson.toJson(articleListRequest))
                .tag(this);
        request.execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                // A total of 0 shows the empty view and returns before list is touched, so the
                // adapter keeps whatever rows it already had.
                if (response.body().content.getTotalElements() == 0) {
                    binding.emptyLayout.showEmpty();
                    return;
                } else {
                    binding.emptyLayout.showSuccess();
                }

                // For example, with 10 rows shown and a new page of 10, a refresh leaves 10 rows
                // and a load-more leaves 20.
                if (isRefresh) {//刷新
                    list = response.body().content.getArticlesList();
                } else {//加载
                    list.addAll(response.body().content.getArticlesList());
                }
                adapter.setmDatas(list);
            }
        });
    }
}
