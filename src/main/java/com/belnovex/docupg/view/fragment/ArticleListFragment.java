/*
 * Shows a vertical article list for the "type" argument with a banner carousel, both fetched over
 * HTTP and tied to pull-to-refresh. Refresh reloads list and banner, load more only the list; type
 * also picks the row layout and goes into both requests. Tapping a row opens a live or regular
 * detail screen; tapping a banner may first check a status stored through Hawk and then opens a
 * web page, list, detail or meeting screen according to the banner's type. refreshData lets a host
 * start the refresh path from code.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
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
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.activity.ArticleDetail2Activity;
import com.belnovex.docupg.view.activity.ArticleDetailActivity;
import com.belnovex.docupg.view.activity.ArticleDetailLiveActivity;
import com.belnovex.docupg.view.activity.ArticleListActivity;
import com.belnovex.docupg.view.activity.Meeting2Activity;
import com.belnovex.docupg.view.activity.WebActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.widget.autoViewpager.CustomBanner;

import java.util.ArrayList;
import java.util.List;

public class ArticleListFragment extends BindingBaseFragment<CommonListBinding> {
    private List<ArticleBean> list = new ArrayList<>();
    /**
     * Banner entries of the last successful banner response, replaced wholesale each time.
     */
    private List<BannerBean.BannerListBean> bannerBeans = new ArrayList<>();
    private MvvmCommonAdapter<ArticleBean> adapter;
    /**
     * Rebuilt on every getBanner call from type and the fixed value "37".
     */
    private BannerBody bannerBody;
    /**
     * Read once in initData from the "type" argument; used for the row layout, the banner request
     * and the article request.
     */
    private String type;

    public static ArticleListFragment newInstance(Bundle args) {
        if (args == null)
            args = new Bundle();

        ArticleListFragment fragment = new ArticleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.common_list;
    }


    @Override
    public void initData() {
      type=getArguments().getString("type");
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            // Types "2" and "15" use article_list_item2, everything else article_list_item; e.g.
            // type "15" gets the second layout.
            adapter = new MvvmCommonAdapter(list, 9, getActivity(), (getArguments().getString("type").equals("2")||getArguments().getString("type").equals("15"))?R.layout.article_list_item2:R.layout.article_list_item);
            binding.recyclerView.setAdapter(adapter);
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads both the article page and the banner, while load more below only
                // fetches the next article page; each finishes its animation after 500 ms without
                // waiting for the replies.
                refreshNum(true);
                getData();
                getBanner();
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
            public void onItemClick(View v, int position) {

                // Code "16" opens the live detail; otherwise getType() 2 opens
                // ArticleDetail2Activity and any other value ArticleDetailActivity, each with the
                // item id as "baseId".
                if (list.get(position).getArticleTpCd().equals("16")) {
                    Intent intent = new Intent(getActivity(), ArticleDetailLiveActivity.class);
                    intent.putExtra("baseId", ArticleListFragment.this.adapter.getmDatas().get(position).getId());
                    startActivity(intent);
                } else {
                    if (list.get(position).getType() == 2) {
                        Intent intent1 = new Intent(getActivity(), ArticleDetail2Activity.class);
                        intent1.putExtra("baseId", ArticleListFragment.this.adapter.getmDatas().get(position).getId());
                        startActivity(intent1);
                    } else {
                        Intent intent2 = new Intent(getActivity(), ArticleDetailActivity.class);
                        intent2.putExtra("baseId", ArticleListFragment.this.adapter.getmDatas().get(position).getId());
                        startActivity(intent2);

                    }
                }
            }
        });
        // Both requests start before showLoading, but OkGo delivers their callbacks later on the
        // main thread, so the loading state set here is what showSuccess replaces; unlike the grid
        // fragment, the empty layout is bound to the scroll view.
        getData();
        getBanner();
        binding.emptyLayout.bindView(binding.scrollView);
        binding.emptyLayout.showLoading();
    }

    /**
     * Triggers the refresh layout's auto refresh, which runs the onRefresh listener above and so
     * reloads list and banner.
     */
    public void refreshData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getBanner() {
        bannerBody = new BannerBody(type,"37");
        OkGo.<BaseResponse<BannerBean>>post("https://www.maker.example/lyjbapi/api/v1/cms/listWrapBanner")
                .tag(this)
                .upJson(gson.toJson(bannerBody))
                .execute(new JsonCallback<BaseResponse<BannerBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BannerBean>> response) {
                        bannerBeans = response.body().content.getBannerList();
                        // An empty banner list hides the banner and binds no data.
                        if (bannerBeans.size() == 0) {
                            binding.customBanner.setVisibility(View.GONE);
                        }
                        // A non-empty list shows the banner again, which matters when an earlier
                        // response hid it, and binds each entry to a banner_item2 page.
                        if (bannerBeans.size() != 0) {
                            binding.customBanner.setVisibility(View.VISIBLE);
                            binding.customBanner.setData(bannerBeans, R.layout.banner_item2, new CustomBanner.BindView<BannerBean.BannerListBean>() {
                                @Override
                                public void bind(BannerBean.BannerListBean data, View convertView, int i) {
                                    // Each page loads the entry's pic URL into its image and
                                    // installs its own click handler over that entry.
                                    ImageView ivItemContent = convertView.findViewById(R.id.img);

                                    String url = data.getPic();
                                    ImageLoader.load(ivItemContent, url);
                                    ivItemContent.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (data.getReadingConditions() == 1) {// 1 需要授权的文章
                                                // Reads the stored status with default 0, so when
                                                // nothing is stored the check passes; only statuses
                                                // 1, 2 and 3 show the authorization dialog and stop
                                                // the click.
                                                int codeStatus = Hawk.get("statusCode", 0);


                                                if (codeStatus == 1 || codeStatus == 2 || codeStatus == 3) {
                                                    DialogUtil.articleAuthorizedDialog((AppCompatActivity) getActivity());
                                                    return;
                                                }
                                            }

                                            // Banner type picks the destination: 0 opens content
                                            // as a web URL with the title, skipped when content is
                                            // empty; 1 opens the article list with type "2" and
                                            // the meeting title; 3, 4, 5 and 6 parse content as an
                                            // integer id for the regular, second, live and meeting
                                            // screens; any other type does nothing. E.g. type 3
                                            // with content "128" opens ArticleDetailActivity with
                                            // baseId 128.
                                            if (data.getType() == 0) {

                                                if (!TextUtils.isEmpty(data.getContent())) {
                                                    Intent intent = new Intent(getActivity(), WebActivity.class);
                                                    intent.putExtra("url", data.getContent());
                                                    intent.putExtra("title", data.getTitle());
                                                    startActivity(intent);
                                                }

                                            } else if (data.getType() == 1) {
                                                Intent intent1 = new Intent(getActivity(), ArticleListActivity.class);
                                                intent1.putExtra("type", "2");
                                                intent1.putExtra("title", "会议");
                                                startActivity(intent1);
                                            } else if (data.getType() == 3) {
                                                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                                                // Integer.parseInt throws NumberFormatException when
                                                // content is not a plain integer, and the same holds
                                                // for types 4 to 6.
                                                intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                                startActivity(intent);
                                            } else if (data.getType() == 4) {
                                                Intent intent = new Intent(getActivity(), ArticleDetail2Activity.class);
                                                intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                                startActivity(intent);
                                            } else if (data.getType() == 5) {
                                                Intent intent = new Intent(getActivity(), ArticleDetailLiveActivity.class);
                                                intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                                startActivity(intent);
                                            }else if (data.getType()==6){
                                                Intent intent = new Intent(getActivity(), Meeting2Activity.class);
                                                intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                                startActivity(intent);
                                            }
                                        }
                                    });

                                }
                            });

                        }
                    }
                });
    }


    public void getData() {
        // Posts type with the inherited paging values; unlike the grid fragment there is no
        // empty-result check, so any successful reply shows the success state, even an empty page.
        OkGo.<BaseResponse<ArticleListBean>>post("https://www.maker.example/lyjbapi/api/v1/cate/listArticlesV2")
                .tag(this)
                .upJson(gson.toJson(new ArticleListRequest(type,getstart,getnumber)))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        binding.emptyLayout.showSuccess();
                        // Refresh takes the response's list object as list; load more appends to
                        // the current one, e.g. 20 items plus 10 gives 30, and setmDatas then
                        // passes list to the adapter.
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
