/*
 * Shows a paged feed of articles from followed authors and subscriptions, with pull-to-refresh and
 * load-more. Both gestures call refreshNum and then getData. On success, getData replaces the list
 * on a refresh, otherwise appends to it, and turns off load-more once the adapter holds the
 * server's total. The fragment registers with EventBus in initData and unregisters in onDestroy,
 * and a "refresh" message reloads the feed. Tapping an article opens one of three detail screens,
 * chosen by its type code.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.view.activity.ArticleDetail2Activity;
import com.belnovex.docupg.view.activity.ArticleDetailActivity;
import com.belnovex.docupg.view.activity.ArticleDetailLiveActivity;
import com.belnovex.docupg.view.activity.AttentionActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionListFragment extends BindingBaseFragment<CommonListBinding> {



    /**
     * The click handler reads type fields from this list while ids come from the adapter's data,
     * so each getData success passes this same list back to the adapter to keep them in step.
     */
    private List<ArticleBean> list = new ArrayList<>();

    /**
     * A null bundle becomes an empty Bundle, so every fragment made here has non-null arguments.
     */
    public static AttentionListFragment newInstance(Bundle bundle) {

        Bundle args;
        if (bundle != null) {
            args = bundle;
        } else {
            args = new Bundle();
        }
        AttentionListFragment fragment = new AttentionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private MvvmCommonAdapter adapter;

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy; EventBus throws if the same instance
        // registers twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        // The layout manager and adapter are created only when the RecyclerView has no adapter
        // yet.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

            adapter = new MvvmCommonAdapter(list, 9, getActivity(), R.layout.article_list_item);
            binding.recyclerView.setAdapter(adapter);
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // refreshNum runs first because getData reads getstart and getnumber when it
                // builds the request, and its callback reads isRefresh.
                refreshNum(true);
                getData();
                // The spinner ends after 500 ms, whether or not the response has arrived.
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

                // Routing: code "16" opens the live detail screen; any other code opens
                // ArticleDetail2Activity when type is 2, otherwise ArticleDetailActivity.
                if (list.get(position).getArticleTpCd().equals("16") ){
                    Intent intent = new Intent(getActivity(), ArticleDetailLiveActivity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                }
                else {
                    Intent intent;
                    if (list.get(position).getType() == 2)
                        intent = new Intent(getActivity(), ArticleDetail2Activity.class);
                    else
                        intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                }
            }
        });
        // OkGo delivers the callback on the main thread after initData returns, so the empty view
        // below is in place before showEmpty can run.
        getData();
        binding.emptyLayout.bindView(binding.scrollView);
        View emptyView = View.inflate(getActivity(), R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(emptyView);
        TextView btn = emptyView.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), AttentionActivity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Reloads from the first page; the EventBus handler calls it, and it is public so other code
     * can call it too.
     */
    public void refreshData() {
        refreshNum(true);
        getData();
    }

    @Override
    public int initContentView() {
        return R.layout.common_list;
    }


    public void getData() {
        OkGo.<BaseResponse<ArticleListBean>>post("https://www.service.example/lyjbapi/api/v1/cms/getConcernAuthorsAndSubscribeList")
                .tag(this)
                .upJson(gson.toJson(new CommonListBody(getstart,getnumber)))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        int total =response.body().content.getTotalElements();
                        if (total==0){

                            binding.emptyLayout.showEmpty();

                            // With nothing to show, load-more is turned off so the user cannot
                            // page past an empty result.
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {

                            binding.emptyLayout.showSuccess();
                            if(isRefresh) {

                                binding.refreshLayout.setEnableLoadMore(true);
                                // A refresh swaps in the new first page and turns load-more back
                                // on, in case an earlier load turned it off.
                                list = response.body().content.getConcernAuthorsList();

                            }
                            else
                                list.addAll(response.body().content.getConcernAuthorsList());
                            adapter.setmDatas(list);
                            // For example, with a total of 25 and pages of 10, load-more stays on
                            // at 10 and 20 items and turns off at 25.
                            if(adapter.getItemCount() >=total)
                                binding.refreshLayout.setEnableLoadMore(false);
                            else
                                binding.refreshLayout.setEnableLoadMore(true);
                        }
                    }

                });

    }


    /**
     * 接收消息方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent msgEvent) {
        // Other messages on the bus are ignored here.
        if (msgEvent.getMsg().equals("refresh"))
            refreshData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initData so the bus holds no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

}
