/*
 * Shows the child topics of one column in a two-column grid, using the "baseId" argument as the
 * parent id. initData builds the grid and its adapter once, sets up the empty/loading layout and
 * fetches the first batch. getData posts to the childTopic endpoint and either shows the empty
 * view or hands the article list to the adapter. A tap opens a screen chosen by the item's article
 * type code.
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

public class MeetingFragment1 extends BindingBaseFragment<CommonListBinding> {

  private MvvmCommonAdapter adapter;
  private GetArticleListBody body;
  private List<ArticleBean> list = new ArrayList<>();

  public static MeetingFragment1 newInstance(Bundle args) {

    // A null Bundle is replaced with an empty one, so getArguments never returns null in getData;
    // a missing "baseId" simply reads as null.
    Bundle mBundle = args;
    if (mBundle == null) {
      mBundle = new Bundle();
    }
    MeetingFragment1 fragment = new MeetingFragment1();
    fragment.setArguments(mBundle);
    return fragment;
  }

  @Override
  public int initContentView() {
    return R.layout.common_list;
  }

  @Override
  public void initData() {
    // The adapter is built only when the grid has none, so a second initData on the same view
    // keeps the existing one.
    if (binding.recyclerView.getAdapter() == null) {
      binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
      adapter = new MvvmCommonAdapter(list, 9, getActivity(), R.layout.article_group_item3);
      binding.recyclerView.setAdapter(adapter);
    }

    // Load-more is turned off, so the onLoadMore listener below stays inactive unless it is turned
    // back on.
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        refreshNum(true);
        getData();
        // The refresh spinner is closed after a fixed 500 delay rather than when the request
        // completes.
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
        // These type codes open Meeting2Activity with the item id, code "16" opens the live detail
        // screen, and every other code opens a detail screen chosen by getType().
        switch (list.get(position).getArticleTpCd()) {
          case "0":
          case "2":
          case "4":
          case "15":
          case "17":
          case "18":
          case "19":
          case "20":
            // column types open the column page, unless the column is empty
            if(((ArticleBean) (adapter.getmDatas().get(position))).getId() == 0){
              // A column whose id is 0 shows this toast and opens nothing.
              ToastUtil.show("该专栏暂无内容！");
              return;
            }

            Intent intent = new Intent(getActivity(), Meeting2Activity.class);
            intent.putExtra("baseId", ((ArticleBean) (adapter.getmDatas().get(position))).getId());
            startActivity(intent);

            break;
          case "16":
            Intent intent2 = new Intent(getActivity(), ArticleDetailLiveActivity.class);
            intent2.putExtra("baseId", ((ArticleBean) (adapter.getmDatas().get(position))).getId());
            startActivity(intent2);
            break;
          default:
            Intent intent1;
            // Items with type 2 go to ArticleDetail2Activity; any other type goes to
            // ArticleDetailActivity.
            if (((ArticleBean) (adapter.getmDatas().get(position))).getType() == 2) {
              intent1 = new Intent(getActivity(), ArticleDetail2Activity.class);
            } else {
              intent1 = new Intent(getActivity(), ArticleDetailActivity.class);
            }
            intent1.putExtra("baseId", ((ArticleBean) (adapter.getmDatas().get(position))).getId());
            startActivity(intent1);
            break;
        }


      }
    });


    // The custom empty view hides its button, so the user sees only the text and image.
    binding.emptyLayout.bindView(binding.recyclerView);
    View view = View.inflate(getActivity(), R.layout.attention_list_empty, null);
    binding.emptyLayout.setmEmptyView(view);
    view.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
    ((TextView) view.findViewById(R.id.tv)).setText("暂无专栏");
    ((ImageView) view.findViewById(R.id.img)).setImageResource(R.mipmap.empty4);
    // The loading state shows until the first response arrives and switches the layout to empty or
    // success.
    binding.emptyLayout.showLoading();
    getData();


  }

  @Override
  public void onResume() {
    super.onResume();
  }

  public void getData() {
    // getstart comes from the base fragment, and refreshNum is called before each getData so the
    // request reflects the refresh or load-more choice.
    ArticleListRequest request = new ArticleListRequest(getstart, 10000);
    request.setBaseId(getArguments().getString("baseId"));
    OkGo.<BaseResponse<ArticleListBean>>post("https://www.app-backend.example/lyjbapi/api/v1/cms/childTopic")
        .tag(this)
        .upJson(gson.toJson(request))
        .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
          @Override
          public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
            // When the total is zero, the empty view is shown and the current list and adapter are
            // left unchanged.
            if (response.body().content.getTotalElements() == 0) {
              binding.emptyLayout.showEmpty();
              return;
            }

            binding.emptyLayout.showSuccess();
            // A refresh replaces the list reference with the response list, while load-more
            // appends to it. Either way, the field and the adapter must be updated together
            // because the click handler reads from both.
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
