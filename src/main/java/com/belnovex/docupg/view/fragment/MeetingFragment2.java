package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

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
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.view.activity.ArticleDetail2Activity;
import com.belnovex.docupg.view.activity.ArticleDetailActivity;
import com.belnovex.docupg.view.activity.ArticleDetailLiveActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a vertical list of articles under the column given by the "baseId" argument. initData
 * reads the arguments, builds the adapter once, wires refresh and taps, and then fetches. getData
 * posts to the listArticlesNewTypeList endpoint and always replaces the whole list with the
 * response. A tap on code "16" opens the live detail screen; other items open a detail screen
 * chosen by getType().
 */
public class MeetingFragment2 extends BindingBaseFragment<CommonListBinding> {

  private MvvmCommonAdapter adapter;
  private BannerBody bannerBody;
  private String type;
  private List<ArticleBean> list = new ArrayList<>();

  public static MeetingFragment2 newInstance(Bundle args) {

    // A null Bundle becomes an empty one, so the getArguments calls in initData and getData never
    // get null.
    Bundle mBundle = args;
    if (mBundle == null) {
      mBundle = new Bundle();
    }
    MeetingFragment2 fragment = new MeetingFragment2();
    fragment.setArguments(mBundle);
    return fragment;
  }

  @Override
  public int initContentView() {
    return R.layout.common_list;
  }

  @Override
  public void initData() {
    type = getArguments().getString("type");
    // The adapter and layout manager are created only when the list has no adapter yet.
    if (binding.recyclerView.getAdapter() == null) {
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
      adapter = new MvvmCommonAdapter(list, 9, getActivity(), R.layout.article_list_item);
      binding.recyclerView.setAdapter(adapter);
    }

    binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
            // Refresh and load-more both call refreshNum before getData. The response handler
            // replaces the list in both cases, so either path shows the newest result.
            refreshNum(true);
            getData();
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
    // Load-more is disabled after its listener is attached, so only pull-to-refresh triggers a
    // fetch.
    binding.refreshLayout.setEnableLoadMore(false);

    adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {

      @Override
      public void onItemClick(View view, int position) {
        // Code "16" is handled first, so type 2 is checked only for non-live items.
        if(list.get(position).getArticleTpCd().equals("16")){
          Intent intent = new Intent(getActivity(),ArticleDetailLiveActivity.class);
          intent.putExtra("baseId",((ArticleBean)(adapter.getmDatas().get(position))).getId());
          startActivity(intent);
        } else {
          Intent intent;
          if(list.get(position).getType() == 2){
             intent = new Intent(getActivity(),ArticleDetail2Activity.class);
          } else {
             intent = new Intent(getActivity(),ArticleDetailActivity.class);
          }
          intent.putExtra("baseId",((ArticleBean)(adapter.getmDatas().get(position))).getId());
          startActivity(intent);



        }

      }
    });



    // The request is asynchronous, so its callback runs after bindView and showLoading below and
    // then switches the layout to success.
    getData();
    // The empty layout is bound to the scroll view that wraps the list.
    binding.emptyLayout.bindView(binding.scrollView);
    binding.emptyLayout.showLoading();



  }


  @Override
  public void onResume() {
    super.onResume();
  }

  public void getData() {
    ArticleListRequest request = new ArticleListRequest(getstart, 10000);
    request.setBaseId(getArguments().getString("baseId"));
    OkGo.<BaseResponse<ArticleListBean>>post("https://www.app-backend.example/lyjbapi/api/v1/cms/listArticlesNewTypeList")
        .tag(this)
        .upJson(gson.toJson(request))
        .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
          @Override
          public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
            // Success is shown for any response, including an empty article list, and no empty
            // state is set here.
            binding.emptyLayout.showSuccess();
            // The field is reassigned before setmDatas so that the click handler, which reads
            // list, indexes the same items the adapter shows.
            list = response.body().content.getArticlesList();
            adapter.setmDatas(list);

          }
        });
  }

}
