/*
 * Shows the user's subscribed topics in a two-column grid with pull-to-refresh and load-more. Both
 * gestures set the paging state through refreshNum, then call getData, which posts getstart and
 * getnumber and either replaces or appends to list depending on isRefresh. After every load it
 * hands the same list to the adapter. This keeps list, which the click handler reads for the type
 * code, in step with adapter.getmDatas(), which it reads for ids. A tap routes to one of several
 * detail screens by the article's type code.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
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
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListTopbarBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubscribeListActivity extends BindingBaseActivity<CommonListTopbarBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }

    private MvvmCommonAdapter adapter;

    /**
     * Replaced with a new list object on refresh, so the adapter must be given it again after each
     * load.
     */
    private List<ArticleBean> list = new ArrayList<>();

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("我的订阅", true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MvvmCommonAdapter(list, 9, this, R.layout.article_group_item2);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true marks a refresh and false a load-more; getData then reads the inherited
                // isRefresh, getstart and getnumber that this call sets.
                refreshNum(true);
                getData();
                // The spinner stops after a fixed 500 ms, whether or not the request has finished.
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

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type codes 0, 2, 4, 15 and 17–20 open Meeting2Activity, except that an id of 0
                // shows a no-content toast instead. Code 16 opens the live detail screen. Any
                // other code picks a detail screen by getType().
                switch (list.get(position).getArticleTpCd()) {
                    case "0":
                    case "15":
                    case "17":
                    case "18":
                    case "19":
                    case "2":
                    case "20":
                    case "4":
                        if (((ArticleBean) adapter.getmDatas().get(position)).getId() == 0) {
                            ToastUtil.show("该专栏暂无内容！");
                        } else {
                            Intent intent = new Intent(SubscribeListActivity.this, Meeting2Activity.class);
                            intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                            startActivity(intent);
                        }
                        break;
                    case "16":
                        // This declaration is scoped to the whole switch block, so the default
                        // branch assigns intent without declaring it again.
                        Intent intent = new Intent(SubscribeListActivity.this, ArticleDetailLiveActivity.class);//直播详情
                        intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                        startActivity(intent);
                        break;

                    default:
                        // Type 2 uses ArticleDetail2Activity and every other type uses
                        // ArticleDetailActivity; both receive the id as "baseId".
                        if (((ArticleBean) adapter.getmDatas().get(position)).getType() == 2) {
                            intent = new Intent(SubscribeListActivity.this, ArticleDetail2Activity.class);
                        } else {
                            intent = new Intent(SubscribeListActivity.this, ArticleDetailActivity.class);
                        }
                        intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                        startActivity(intent);
                        break;
                }
            }
        });

        // Sets up a custom empty view with its button hidden. INVISIBLE keeps the button's space
        // in the layout, unlike GONE.
        binding.emptyLayout.bindView(binding.recyclerView);
        View view = View.inflate(this, R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(view);
        view.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) view.findViewById(R.id.tv)).setText("暂无订阅，去其他地方逛逛吧");
        ((ImageView) view.findViewById(R.id.img)).setImageResource(R.mipmap.empty8);
        // The loading state shows until the first response calls showEmpty or showSuccess.
        binding.emptyLayout.showLoading();
        getData();

    }

    public void getData() {
        OkGo.<BaseResponse<ArticleListBean>>post("https://api.example/lyjbapi/api/v1/cms/topicSubscribeList")
                .tag(this)
                .upJson(gson.toJson(new CommonListBody(getstart, getnumber)))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        // A total of zero shows the empty view and returns before touching list or
                        // the adapter.
                        if (response.body().content.getTotalElements() == 0) {
                            binding.emptyLayout.showEmpty();
                            return;
                        }
                        binding.emptyLayout.showSuccess();
                        // Refresh replaces the list with the new page; load-more appends to it,
                        // for example a second page of 10 after 10 gives 20 rows.
                        if (isRefresh) {
                            list = response.body().content.getArticlesList();
                        } else {
                            list.addAll(response.body().content.getArticlesList());
                        }
                        adapter.setmDatas(list);

                    }
                });
    }
}
