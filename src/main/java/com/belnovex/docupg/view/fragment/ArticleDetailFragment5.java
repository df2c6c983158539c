/*
 * Shows a two-column grid of items fetched for the "id" argument and opens a matching screen when
 * one is tapped. initData builds the adapter, wires pull-to-refresh and load-more to refreshNum
 * followed by getData, sets up the empty view and starts the first load. getData posts the id with
 * the inherited paging values and, on success, either replaces or extends list depending on the
 * inherited isRefresh flag before handing it to the adapter. The click handler chooses the target
 * activity from the item's article type code.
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
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.requestBody.MeetingListBody;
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

public class ArticleDetailFragment5 extends BindingBaseFragment<CommonListBinding> {
    /**
     * Current page data; getData replaces this reference on refresh and appends to it on load
     * more, and the click handler reads it by position.
     */
    private List<ArticleBean> list = new ArrayList<>();
    private MvvmCommonAdapter<ArticleBean> adapter;
    private GetArticleListBody body;

    public static ArticleDetailFragment5 newInstance(Bundle args) {
        if (args == null)
            args = new Bundle();
        ArticleDetailFragment5 fragment = new ArticleDetailFragment5();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            adapter = new MvvmCommonAdapter(list, 9, getActivity(), R.layout.article_group_item3);
            binding.recyclerView.setAdapter(adapter);
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refreshNum runs before getData because the request and the merge in onSuccess
                // read the inherited getstart, getnumber and isRefresh; finishRefresh(500) closes
                // the header after half a second without waiting for the reply.
                refreshNum(true);
                getData();
                refreshlayout.finishRefresh(500);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Same sequence for load more, passing false instead of true.
                refreshNum(false);
                getData();
                refreshlayout.finishLoadMore(500);
            }
        });

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Codes 0, 2, 4, 15, 17, 18, 19 and 20 open Meeting2Activity, 16 opens the live
                // detail, and any other code falls through to a detail screen chosen by getType().
                switch (list.get(position).getArticleTpCd()) {
                    case "0":
                    case "17":
                    case "18":
                    case "19":
                    case "15":
                    case "2":
                    case "20":
                    case "4":
                        // An id of 0 starts no screen; a toast says the column has no content yet
                        // instead.
                        if (ArticleDetailFragment5.this.adapter.getmDatas().get(position).getId() == 0) {
                            ToastUtil.show("该专栏暂无内容！");

                        } else {
                            Intent intent = new Intent(getActivity(), Meeting2Activity.class);
                            intent.putExtra("baseId", ArticleDetailFragment5.this.adapter.getmDatas().get(position).getId());
                            startActivity(intent);
                        }
                        break;

                    case "16":
                        Intent intent = new Intent(getActivity(), ArticleDetailLiveActivity.class);
                        intent.putExtra("baseId", ArticleDetailFragment5.this.adapter.getmDatas().get(position).getId());
                        startActivity(intent);
                        break;
                    default:
                        // getType() of 2 selects ArticleDetail2Activity; every other value,
                        // including 0, uses ArticleDetailActivity, and in each case the item id
                        // travels as "baseId".
                        if (ArticleDetailFragment5.this.adapter.getmDatas().get(position).getType() == 2) {

                            Intent intent1 = new Intent(getActivity(), ArticleDetail2Activity.class);
                            intent1.putExtra("baseId", ArticleDetailFragment5.this.adapter.getmDatas().get(position).getId());
                            startActivity(intent1);
                        } else {
                            Intent intent2 = new Intent(getActivity(), ArticleDetailActivity.class);
                            intent2.putExtra("baseId", ArticleDetailFragment5.this.adapter.getmDatas().get(position).getId());
                            startActivity(intent2);

                        }
                        break;
                }
            }
        });

        // Binds the empty-state layout to the grid and swaps in a custom empty view with its
        // button hidden and a message saying there are no related columns.
        binding.emptyLayout.bindView(binding.recyclerView);
        View view1 = View.inflate(getActivity(), R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(view1);
        view1.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) view1.findViewById(R.id.tv)).setText("暂无相关专栏，去其他地方逛逛吧");
        ((ImageView) view1.findViewById(R.id.img)).setImageResource(R.mipmap.empty8);
        // The loading state stays until a successful response switches it to empty or success; a
        // failed request leaves it loading, since only onSuccess is overridden here.
        binding.emptyLayout.showLoading();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int initContentView() {
        return R.layout.common_list;
    }


    /**
     * Posts the "id" argument, parsed from a string defaulting to "0" (a non-numeric value throws
     * NumberFormatException), with the paging values; tagging with the fragment lets OkGo cancel
     * these requests by that tag.
     */
    public void getData() {
        OkGo.<BaseResponse<ArticleListBean>>post("https://www.maker.example/lyjbapi/api/v1/cate/getCmsTopicByArticleId")
                .tag(this)
                .upJson(gson.toJson(new MeetingListBody(Integer.valueOf(getArguments().getString("id", "0")), getstart, getnumber)))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        // A total of 0 shows the empty view and leaves list and the adapter
                        // untouched, even during load more.
                        if (response.body().content.getTotalElements() == 0) {
                            binding.emptyLayout.showEmpty();
                            return;
                        }
                        binding.emptyLayout.showSuccess();

                        // On refresh list becomes the response's own list object; on load more the
                        // new page is appended, e.g. 10 items plus a page of 10 gives 20 before
                        // setmDatas passes the list to the adapter.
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
