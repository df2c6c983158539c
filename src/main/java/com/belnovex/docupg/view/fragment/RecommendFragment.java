/*
 * Builds a home tab with five parts: a vertical article feed with pull-to-refresh and paging, a
 * horizontal row of recommended topics, an image banner, a live indicator and a set of shortcut
 * tiles. initData wires the adapters and listeners, starts five requests (articles, topics,
 * banner, token refresh, live count) and then shows the last cached first page of articles, stored
 * in Hawk under the key articleIndex. A pull refresh repeats all five requests, while load-more
 * fetches only the next article page; getArticleList reads the inherited getstart and isRefresh
 * values that both paths rely on. Taps on feed items, topics, banner slides and tiles open detail
 * or list screens chosen by type codes in the data.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.belnovex.docupg.R;
import com.belnovex.docupg.app.Constants;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.FragmentRecommendBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.ArticleListRequest;
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.requestBody.RefreshTokenBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.activity.ArticleDetail2Activity;
import com.belnovex.docupg.view.activity.ArticleDetailActivity;
import com.belnovex.docupg.view.activity.ArticleDetailLiveActivity;
import com.belnovex.docupg.view.activity.ArticleListActivity;
import com.belnovex.docupg.view.activity.CaseDiscussionActivity;
import com.belnovex.docupg.view.activity.Meeting2Activity;
import com.belnovex.docupg.view.activity.MyIntegralActivity;
import com.belnovex.docupg.view.activity.MyQuestionActivity;
import com.belnovex.docupg.view.activity.SectionListActvity;
import com.belnovex.docupg.view.activity.WebActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.widget.autoViewpager.CustomBanner;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BindingBaseFragment<FragmentRecommendBinding> implements View.OnClickListener {
    /**
     * Backs the vertical feed adapter; a refresh or the cached page replaces this reference, while
     * load-more appends to it in place, so setmDatas must be called again after each change.
     */
    private List<ArticleBean> list = new ArrayList<>();
    /**
     * Backs the horizontal topic row; getSectionList replaces it wholesale with each response.
     */
    private List<ArticleBean> list2 = new ArrayList<>();
    private MvvmCommonAdapter adapter;
    private MvvmCommonAdapter adapter2;
    private BannerBody bannerBody;
    /**
     * Holds the slides from the latest banner response; it is reassigned on each success, not
     * merged.
     */
    private List<BannerBean.BannerListBean> bannerBeans = new ArrayList<>();

    /**
     * A null argument bundle is swapped for an empty one, so a fragment built here always has
     * non-null arguments.
     */
    public static RecommendFragment newInstance(Bundle args) {
        if (args == null)
            args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initData() {
        // Adapters are created only when the feed has none yet, so a repeated initData on the same
        // binding keeps the existing adapters instead of building new ones.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new MvvmCommonAdapter(list, 9, getActivity(), R.layout.article_list_item);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            adapter2 = new MvvmCommonAdapter(list2, 9, getActivity(), R.layout.article_group_item);
            binding.recyclerView2.setAdapter(adapter2);
        }
        binding.scrollView.setHeight(400);
        binding.scrollView.setImgeViewOnClickListener(binding.upBtn);
        // A pull refresh reloads every section of the tab, not just the feed.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Runs before getArticleList, which reads the inherited getstart and isRefresh
                // values when it builds its request and handles the reply.
                refreshNum(true);
                getBanner();
                getArticleList();
                getSectionList();
                refreshToken();
                getLiveList();
                // The spinner is closed after a fixed 500 ms delay whether or not the requests
                // have answered yet.
                binding.refreshLayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more fetches only the article feed; the topics, banner, token and live
                // count stay as they are.
                refreshNum(false);
                getArticleList();
            }
        });
        // Routing checks the type code first, so an item with code "16" opens the live screen even
        // if its getType() is 2; otherwise getType() 2 picks ArticleDetail2Activity and any other
        // value picks ArticleDetailActivity.
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (list.get(position).getArticleTpCd().equals("16")) {
                    Intent intent = new Intent(getActivity(), ArticleDetailLiveActivity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                } else if (list.get(position).getType() == 2) {
                    Intent intent = new Intent(getActivity(), ArticleDetail2Activity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                }
            }
        });
        adapter2.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Topics with reading condition 1 are gated on the statusCode stored in Hawk
                // (default 0): values 1, 2 or 3 show the authorization dialog and stop here, and
                // any other value falls through to normal routing.
                if (list2.get(position).getReadingConditions() == 1) {
                    int statusCode = Hawk.get("statusCode", 0);
                    if (statusCode == 1 || statusCode == 2 || statusCode == 3) {
                        DialogUtil.articleAuthorizedDialog((AppCompatActivity) getActivity());
                        return;
                    }
                }
                switch (list2.get(position).getArticleTpCd()) {
                    case "16":
                        Intent intent2 = new Intent(getActivity(), ArticleDetailLiveActivity.class);
                        intent2.putExtra("baseId", ((ArticleBean) adapter2.getmDatas().get(position)).getId());
                        startActivity(intent2);
                        break;
                    // These type codes open Meeting2Activity, but an entry whose id is 0 shows a
                    // toast saying the column has no content yet and opens nothing.
                    case "0":
                    case "2":
                    case "4":
                    case "15":
                    case "17":
                    case "18":
                    case "19":
                    case "20":
                        if (((ArticleBean) adapter2.getmDatas().get(position)).getId() == 0) {
                            ToastUtil.show("该专栏暂无内容！");
                            return;
                        }
                        Intent intent = new Intent(getActivity(), Meeting2Activity.class);
                        intent.putExtra("baseId", ((ArticleBean) adapter2.getmDatas().get(position)).getId());
                        startActivity(intent);
                        break;
                    // Codes not listed above fall back to the same getType() rule as the main
                    // feed.
                    default:
                        if (((ArticleBean) adapter2.getmDatas().get(position)).getType() == 2) {
                            Intent intent1 = new Intent(getActivity(), ArticleDetail2Activity.class);
                            intent1.putExtra("baseId", ((ArticleBean) adapter2.getmDatas().get(position)).getId());
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(getActivity(), ArticleDetailActivity.class);
                            intent1.putExtra("baseId", ((ArticleBean) adapter2.getmDatas().get(position)).getId());
                            startActivity(intent1);
                        }
                        break;
                }
            }
        });
        // The tiles and the section button all share this fragment's onClick, which switches on
        // the view id.
        binding.article0.setOnClickListener(this);
        binding.article1.setOnClickListener(this);
        binding.article2.setOnClickListener(this);
        binding.article3.setOnClickListener(this);
        binding.article4.setOnClickListener(this);
        binding.article5.setOnClickListener(this);
        binding.sectionBtn.setOnClickListener(this);
        // The requests start before the cached page is drawn; their replies arrive through
        // callbacks and overwrite what the cache shows.
        getArticleList();
        getSectionList();
        getBanner();
        refreshToken();
        getLiveList();
        // getArticleList saves each refreshed first page under this key, so the feed can show
        // content before the network replies on the next launch.
        ArticleListBean articleListBean = Hawk.get("articleIndex");
        if (articleListBean != null) {
            binding.emptyLayout.showSuccess();
            list = articleListBean.getArticlesList();
            // The cache path disables load-more once the cached list reaches the total, as the
            // network path in getArticleList does.
            if (list.size() >= articleListBean.getTotalElements()) {
                binding.tvTips.setVisibility(View.VISIBLE);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.tvTips.setVisibility(View.GONE);
                binding.refreshLayout.setEnableLoadMore(true);
            }
            adapter.setmDatas(list);
        }
    }

    /**
     * autoRefresh triggers the onRefresh listener set in initData, so this reloads the whole tab
     * and scrolls back to the top.
     */
    public void refreshData() {
        binding.refreshLayout.autoRefresh();
        binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Each call builds a new request body and posts it; the request is tagged with this fragment
     * like the other requests here.
     */
    private void getBanner() {
        bannerBody = new BannerBody("00", "00");
        OkGo.<BaseResponse<BannerBean>>post("https://app.example/api/v1/cms/listWrapBanner").tag(this).upJson(gson.toJson(bannerBody))
                .execute(new JsonCallback<BaseResponse<BannerBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BannerBean>> response) {
                        // Reads content straight from the response body; a response without
                        // content would throw here.
                        bannerBeans = response.body().content.getBannerList();
                        // An empty banner list hides the banner view.
                        if (bannerBeans.size() == 0) {
                            binding.customBanner.setVisibility(View.GONE);
                        }
                        // Each slide loads its image and gets its own click handler that captures
                        // that slide's data.
                        if (bannerBeans.size() != 0) {
                            binding.customBanner.setVisibility(View.VISIBLE);
                            binding.customBanner.setData(bannerBeans, R.layout.banner_item2, new CustomBanner.BindView<BannerBean.BannerListBean>() {
                                @Override
                                public void bind(final BannerBean.BannerListBean data, View view, int position) {
                                    ImageView img = (ImageView) view.findViewById(R.id.img);
                                    ImageLoader.load(img, data.getPic());
                                    img.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Every tap is reported to the server first, whatever
                                            // the slide type.
                                            clickBanner(data.getId());
                                            // Type 0 opens the content as a web URL only when it
                                            // is non-empty; type 1 opens a fixed article list;
                                            // types 3 to 6 need the content to hold a decimal
                                            // integer id, since Integer.parseInt throws
                                            // NumberFormatException otherwise; types 7 and 8 open
                                            // fixed screens, and any other type only records the
                                            // click.
                                            if (data.getType() == 0) {
                                                if (!TextUtils.isEmpty(data.getContent())) {
                                                    Intent intent = new Intent(getActivity(), WebActivity.class);
                                                    intent.putExtra("url", data.getContent());
                                                    intent.putExtra("title", data.getTitle());
                                                    startActivity(intent);
                                                }
                                            } else if (data.getType() == 1) {
                                                Intent intent = new Intent(getActivity(), ArticleListActivity.class);
                                                intent.putExtra("type", "2");
                                                intent.putExtra("title", "会议");
                                                startActivity(intent);
                                            } else if (data.getType() == 3) {
                                                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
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
                                            } else if (data.getType() == 6) {
                                                Intent intent = new Intent(getActivity(), Meeting2Activity.class);
                                                intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                                startActivity(intent);
                                            } else if (data.getType() == 7) {
                                                Intent intent = new Intent(getActivity(), MyIntegralActivity.class);
                                                startActivity(intent);
                                            } else if (data.getType() == 8) {
                                                Intent intent = new Intent(getActivity(), MyQuestionActivity.class);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }

                    // A cached banner response, when delivered, goes through the same rendering
                    // path as a network one.
                    @Override
                    public void onCacheSuccess(Response<BaseResponse<BannerBean>> response) {
                        onSuccess(response);
                    }
                });
    }

    /**
     * Fire-and-forget report of a banner tap; the reply is ignored, and a failure does not block
     * the navigation that follows.
     */
    public void clickBanner(int id) {
        OkGo.<BaseResponse<CommonBean>>post("https://app.example/api/v1/cms/clickBanner").tag(this).upJson(gson.toJson(new BaseIdBody(id)))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {

                    }
                });
    }

    /**
     * The time from the cached first page (0 when nothing is cached) is sent with each page
     * request; the refresh branch then reads an update count from the reply.
     */
    private void getArticleList() {
        ArticleListBean articleListBean = Hawk.get("articleIndex");
        long time;
        if (articleListBean != null) {
            time = articleListBean.getTime();
        } else {
            time = 0L;
        }
        // NO_CACHE, together with the empty onCacheSuccess below, means only network replies
        // change the feed; the offline copy comes from Hawk instead. Each request asks for 20
        // items starting at getstart.
        OkGo.<BaseResponse<ArticleListBean>>post("https://app.example/api/v1/cate/getIndexArticles").tag(this).cacheMode(CacheMode.NO_CACHE).upJson(gson.toJson(new CommonListBody(getstart, 20, time)))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        binding.emptyLayout.showSuccess();
                        // On a refresh the reply replaces the list and becomes the new cached
                        // first page; the update banner shows either the number of updated
                        // articles or a "nothing new yet" message, then hides after 2000 ms.
                        if (isRefresh) {
                            int updateCount = response.body().content.getUpdateCount();
                            binding.msg.setVisibility(View.VISIBLE);
                            if (updateCount > 0) {
                                binding.msg.setText("已更新" + updateCount + "篇文章");
                            } else {
                                binding.msg.setText("还没有新内容");
                            }
                            binding.msg.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.msg.setVisibility(View.GONE);
                                }
                            }, 2000);
                            list = response.body().content.getArticlesList();
                            Hawk.put("articleIndex", response.body().content);
                        } else {
                            // Load-more appends the page to the current list and closes the
                            // load-more footer; nothing is written to the cache on this path.
                            list.addAll(response.body().content.getArticlesList());
                            binding.refreshLayout.finishLoadMore();
                        }
                        adapter.setmDatas(list);
                        // For example, with 45 total items and 20 per page the list holds 20 and
                        // then 40, so load-more stays on; after the third page it holds 45, which
                        // is not below 45, so the end tip shows and load-more turns off.
                        if (list.size() >= response.body().content.getTotalElements()) {
                            binding.tvTips.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.tvTips.setVisibility(View.GONE);
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                    }

                    // Left empty on purpose: with NO_CACHE no cached page should reach the feed
                    // through this callback.
                    @Override
                    public void onCacheSuccess(Response<BaseResponse<ArticleListBean>> response) {
                    }

                    // The error text is shown only for a pull refresh, but finishLoadMore always
                    // runs so a failed page fetch does not leave the footer spinning.
                    @Override
                    public void onError(Response<BaseResponse<ArticleListBean>> response) {
                        super.onError(response);
                        if (isRefresh) {
                            binding.msg.setVisibility(View.VISIBLE);
                            binding.msg.setText("网络问题，请重试");
                            binding.msg.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.msg.setVisibility(View.GONE);
                                }
                            }, 2000);
                        }
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * The topic row is filled from this endpoint's article list, which replaces the previous
     * topics entirely; the request sends no body.
     */
    public void getSectionList() {
        OkGo.<BaseResponse<ArticleListBean>>post("https://app.example/api/v1/cms/recommendTopic").tag(this)
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        list2 = response.body().content.getArticlesList();
                        adapter2.setmDatas(list2);
                    }
                });
    }


    /**
     * Sends the device brand and model joined into one string, the OS version and the app version
     * name; on success a new token is issued and stored.
     */
    private void refreshToken() {
        OkGo.<BaseResponse<LoginBean>>post("https://app.example/api/v1/auth/refreshToken").tag(this).upJson(
                gson.toJson(new RefreshTokenBody(SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel(), SystemUtil.getSystemVersion(), SystemUtil.getVersionName(getActivity()))))
                .execute(new JsonCallback<BaseResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoginBean>> response) {
                        LoginBean loginBean = response.body().content;
                        // Registers the signed-in user id with the Umeng analytics profile.
                        MobclickAgent.onProfileSignIn(loginBean.getId() + "");
                        // The token is written both to Hawk and to the "data" SharedPreferences
                        // file; code changing one store should change the other so the two stay
                        // equal.
                        Hawk.put("token", loginBean.getToken());
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("token", loginBean.getToken());
                        // commit writes synchronously on the calling thread, so the preference
                        // file already holds the token when this callback returns.
                        editor.commit();
                        // A non-empty nib value from the server is shown as a centered toast.
                        if (!TextUtils.isEmpty(loginBean.getNib())) {
                            ToastUtil.centerToast(getActivity(), loginBean.getNib());
                        }
                    }
                });
    }

    /**
     * Only the total count of type "16" articles is used, to show or hide the live GIF; the
     * returned items themselves are not displayed.
     */
    private void getLiveList() {
        OkGo.<BaseResponse<ArticleListBean>>post("https://app.example/api/v1/cate/listArticlesV2Live").tag(this).upJson(gson.toJson(new ArticleListRequest("16", getstart, getnumber)))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        if (response.body().content.getTotalElements() > 0) {
                            binding.liveGif.setVisibility(View.VISIBLE);
                        } else {
                            binding.liveGif.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Each tile opens a fixed screen; the list screens receive a type code and a title extra, and
     * the tools tile opens the TOOLLIST URL in WebActivity.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        // Views without a matching id fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.article0:
                intent = new Intent(getActivity(), CaseDiscussionActivity.class);
                startActivity(intent);
                break;
            case R.id.article1:
                intent = new Intent(getActivity(), ArticleListActivity.class);
                intent.putExtra("type", "16");
                intent.putExtra("title", "直播");
                startActivity(intent);
                break;
            case R.id.article2:
                intent = new Intent(getActivity(), ArticleListActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("title", "热点");
                startActivity(intent);
                break;
            case R.id.article3:
                intent = new Intent(getActivity(), ArticleListActivity.class);
                intent.putExtra("type", "5");
                intent.putExtra("title", "病例");
                startActivity(intent);
                break;
            case R.id.article4:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", Constants.TOOLLIST);
                intent.putExtra("title", "工具");
                startActivity(intent);
                break;
            case R.id.article5:
                startActivity(new Intent(getActivity(), MyIntegralActivity.class));
                break;
            case R.id.sectionBtn:
                startActivity(new Intent(getActivity(), SectionListActvity.class));
                break;
        }
    }
}
