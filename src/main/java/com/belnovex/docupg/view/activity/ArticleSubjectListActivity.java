/*
 * Lists the articles filed under one subject, chosen by the baseId extra, with pull-to-refresh and
 * load-more paging, and lets the user follow or unfollow that subject from the title bar. initData
 * sets up the list, the refresh listeners, the empty view and item clicks, then calls getData.
 * getData posts the subject id with paging values held in the base class. Each response replaces
 * or extends the shared list, sets the empty or success state and rebuilds the follow label from
 * the server's subscription flag.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.MeetingListBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArticleSubjectListActivity extends BindingBaseActivity<CommonListTopbarBinding> {

    /**
     * Backing data for the adapter. getData reassigns this field on refresh rather than clearing
     * it, so adapter.setmDatas must follow every change, and the click handler reads whatever list
     * is current.
     */
    private List<ArticleBean> list = new ArrayList<ArticleBean>();

    int subscription;//1表示已关注 0表示未关注

    private int baseId;

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config(getIntent().getStringExtra("title"), true);

        // Defaults to 0 when the extra is absent; the same id is sent both to list the subject's
        // articles and to subscribe.
        baseId = getIntent().getIntExtra("baseId", 0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter<ArticleBean>(list, 9, this, R.layout.article_list_item);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // refreshNum runs before getData because getData reads getstart, getnumber and
                // isRefresh from the base class; refresh passes true, load-more passes false.
                refreshNum(true);
                getData();
                // The request is asynchronous, so the spinner closes after a fixed 500 ms delay
                // rather than when the response arrives, and a failed request still ends the
                // refresh.
                refreshlayout.finishRefresh(500);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshNum(false);
                getData();
                refreshlayout.finishLoadMore(500);
            }
        });

        getData();
        binding.emptyLayout.bindView(binding.scrollView);

        View emptyview = View.inflate(this, R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(emptyview);

        emptyview.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) emptyview.findViewById(R.id.tv)).setText("暂无相关学科内容");
        ((ImageView) emptyview.findViewById(R.id.img)).setImageResource(R.mipmap.empty10);

        binding.emptyLayout.showLoading();

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

                // The detail screen is chosen in order: article type code "16" opens
                // ArticleDetailLiveActivity, otherwise type 2 opens ArticleDetail2Activity,
                // otherwise ArticleDetailActivity; each gets the clicked article's id as baseId.
                if (list.get(postion).getArticleTpCd().equals("16")) {
                    Intent intent = new Intent(ArticleSubjectListActivity.this, ArticleDetailLiveActivity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(postion)).getId());
                    startActivity(intent);
                } else if (list.get(postion).getType() == 2) {
                    Intent intent = new Intent(ArticleSubjectListActivity.this, ArticleDetail2Activity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(postion)).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ArticleSubjectListActivity.this, ArticleDetailActivity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(postion)).getId());
                    startActivity(intent);
                }


            }
        });
    }

    private void subscribe() {
        OkGo.<BaseResponse<CommonBean>>post("https://www.host.example/lyjbapi/api/v1/cms/subscribe")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(baseId)))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {

                        // The flag is flipped locally without reading the response body, e.g. 0
                        // becomes 1 and the label switches to the followed text; the next getData
                        // overwrites it with the server's value.
                        if (subscription == 0) {
                            subscription = 1;

                        } else {
                            subscription = 0;
                        }

                        binding.titleBarView.topBarView.configRightTxt(subscription == 0 ? "关注" : "已关注");
                    }
                });
    }

    private void getData() {
        OkGo.<BaseResponse<ArticleListBean>>post("https://www.host.example/lyjbapi/api/v1/cate/listArticlesBySubject")
                .tag(this)
                .upJson(gson.toJson(new MeetingListBody(baseId, getstart, getnumber)))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {

                        // Emptiness is judged from totalElements, not from this page's size, so a
                        // load-more page with no items keeps the success view.
                        if (response.body().content.getTotalElements() == 0) {

                            binding.emptyLayout.showEmpty();
                        } else {
                            binding.emptyLayout.showSuccess();
                        }

                        // On refresh the field takes the response's list object itself; on
                        // load-more the page is appended, e.g. 10 existing rows plus 10 new gives
                        // 20.
                        if (isRefresh) {
                            list = response.body().content.getArticlesList();
                        } else
                            list.addAll(response.body().content.getArticlesList());
                        adapter.setmDatas(list);

                        subscription = response.body().content.getIsSubscription();

                        // The label and its subscribe listener are set again on every response, so
                        // the text follows the latest server flag.
                        binding.titleBarView.topBarView.configRightTxt(subscription == 0 ? "关注" : "已关注", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                subscribe();
                            }
                        }).setTextColor(Color.parseColor("#12b3b3"));
                    }


                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }
}
