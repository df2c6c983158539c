/*
 * Lists the user's paid-article orders page by page and opens the order detail screen on tap. The
 * list is refetched with refreshNum(true) each time onResume runs, so changes made on the detail
 * screen show up on return. Pull-to-refresh and load-more call refreshNum and then getData, which
 * replaces or extends the list depending on isRefresh.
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
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.ArticleOrderDetail;
import com.belnovex.docupg.model.responseBean.ArticleOrderList;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArticleOrderListActivity extends BindingBaseActivity<CommonListTopbarBinding> {

    /**
     * Rows given to the adapter. getData may replace this reference, so taps read whichever list
     * was loaded most recently.
     */
    List<ArticleOrderDetail.CmsArticleOrderBean> list = new ArrayList<>();

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("我的订单", true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter(list, 9, this, R.layout.article_order_list_item);
        binding.recyclerView.setAdapter(adapter);

        // The refresh and load-more spinners close after a fixed 500 ms delay, not when the
        // response arrives.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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


        // Passes the order id as an int baseId extra, which the detail screen reads when no String
        // extra is present.
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(ArticleOrderListActivity.this, ArticleOrderDetailActivity.class);
                intent.putExtra("baseId", list.get(pos).getId());
                startActivity(intent);
            }
        });

        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNum(true);
        getData();
    }

    /**
     * Sends getstart and getnumber as the page window. A refresh replaces list with the response's
     * orders, a load-more appends them, and the adapter then gets the current list.
     */
    public void getData() {
        ((PostRequest) OkGo.post("https://api.example/lyjbapi/api/v1/cmsorder/orderList")
                .tag(this)).upJson(gson.toJson(new CommonListBody(getstart, getnumber))).execute(new JsonCallback<BaseResponse<ArticleOrderList>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArticleOrderList>> response) {
                binding.emptyLayout.showSuccess();
                if (isRefresh) {
                    list = response.body().content.getCmsArticleOrder();
                } else {
                    list.addAll(response.body().content.getCmsArticleOrder());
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
