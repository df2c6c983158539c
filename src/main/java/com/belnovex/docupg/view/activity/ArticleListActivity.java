/*
 * Shows a pull-to-refresh list of articles for the category passed in the "type" extra, with a
 * banner strip above it, and sends taps to detail screens. initData reads the extras, builds the
 * adapter once, wires refresh and load-more to getData and getBanner, then fires both requests and
 * shows the loading state. getData posts the type with the paging fields and either replaces or
 * extends the shared list before handing it to the adapter. getBanner fills the banner; each image
 * tap reports the click through clickBanner and then opens a screen chosen by the banner's numeric
 * type.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.widget.autoViewpager.CustomBanner;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends BindingBaseActivity<CommonListTopbarBinding> {
    private MvvmCommonAdapter adapter;
    /**
     * Backing rows for the adapter. getData may swap in the response's list on refresh, so the
     * adapter is handed the current reference after every load.
     */
    private List<ArticleBean> list = new ArrayList<>();
    /**
     * Banner entries from the last banner response, reassigned wholesale on each success.
     */
    private List<BannerBean.BannerListBean> bannerBeans = new ArrayList<>();
    /**
     * Category code from the launching intent. It picks the row layout, the tap routing and
     * whether banners load, and it is sent with every list and banner request.
     */
    private String type;
    /**
     * Request body of the most recent banner call, rebuilt on every getBanner.
     */
    private BannerBody bannerBody;

    @Override
    public void initData() {
        // This extra must be present, because type is compared with equals here, in every request
        // path and in the tap handlers.
        type = getIntent().getStringExtra("type");
        binding.titleBarView.topBarView.config(getIntent().getStringExtra("title"), true);
        // Builds the layout manager and adapter only when the RecyclerView has none, so a second
        // initData does not replace them.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Types "2" and "4" use the alternate row layout article_list_item2, and every other
            // type uses article_list_item.
            adapter = new MvvmCommonAdapter(list, 9, this, (type.equals("2") || type.equals("4")) ? R.layout.article_list_item2 : R.layout.article_list_item);
            binding.recyclerView.setAdapter(adapter);
        }

        // Pull-to-refresh reloads the list and the banner. The spinner closes after a fixed 500 ms
        // delay rather than when the responses arrive.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshNum(true);
                getData();
                getBanner();
                refreshlayout.finishRefresh(500);
            }
        });

        // Load-more fetches only the next list page and leaves the banner as it is.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshNum(false);
                getData();
                refreshlayout.finishLoadMore(500);
            }
        });

        // For types "2", "4" and "15" a tap opens Meeting2Activity for the row's id, unless that
        // id is 0, which only shows a toast. For other types, an article type code of "16" opens
        // the live detail screen, an article type of 2 opens ArticleDetail2Activity, and anything
        // else opens ArticleDetailActivity. Each of these passes the row id as an int baseId.
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (type.equals("2") || type.equals("4") || type.equals("15")) {
                    if (((ArticleBean) adapter.getmDatas().get(pos)).getId() == 0) {
                        ToastUtil.show("该专题暂无内容！");
                        return;
                    }
                    Intent intent = new Intent(ArticleListActivity.this, Meeting2Activity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(pos)).getId());
                    startActivity(intent);
                } else if (list.get(pos).getArticleTpCd().equals("16")) {
                    Intent intent = new Intent(ArticleListActivity.this, ArticleDetailLiveActivity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(pos)).getId());
                    startActivity(intent);
                } else {
                    Intent intent;
                    if (list.get(pos).getType() == 2) {
                        intent = new Intent(ArticleListActivity.this, ArticleDetail2Activity.class);
                    } else {
                        intent = new Intent(ArticleListActivity.this, ArticleDetailActivity.class);
                    }
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(pos)).getId());
                    startActivity(intent);
                }
            }
        });

        // Initial load. The empty layout is then bound to the scroll view and stays in the loading
        // state until getData's success switches it to content.
        getData();
        getBanner();
        binding.emptyLayout.bindView(binding.scrollView);
        binding.emptyLayout.showLoading();
    }

    private void getBanner() {
        // Type "16" gets no banner request at all, so customBanner keeps whatever visibility the
        // layout gives it.
        if (type.equals("16")) {
            return;
        }
        // The request sends the category type along with the fixed second value "37".
        bannerBody = new BannerBody(type, "37");
        ((PostRequest) OkGo.post("https://api.example/lyjbapi/api/v1/cms/listWrapBanner")
                .tag(this)).upJson(gson.toJson(bannerBody)).execute(new JsonCallback<BaseResponse<BannerBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<BannerBean>> response) {
                bannerBeans = response.body().content.getBannerList();
                // An empty banner list hides the banner, so a banner shown earlier does not stay
                // on screen after a refresh that returns none.
                if (bannerBeans.size() == 0) {
                    binding.customBanner.setVisibility(View.GONE);
                }
                // Pages are bound through the callback below, which loads each entry's picture and
                // attaches its click handling.
                if (bannerBeans.size() > 0) {
                    binding.customBanner.setVisibility(View.VISIBLE);
                    binding.customBanner.setData(bannerBeans, R.layout.banner_item2, new CustomBanner.BindView<BannerBean.BannerListBean>() {
                        @Override
                        public void bind(BannerBean.BannerListBean data, View view, int pos) {
                            ImageView img = view.findViewById(R.id.img);
                            ImageLoader.load(img, data.getPic());
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The click is reported before navigation for every banner
                                    // type. Types not matched below only report the click.
                                    clickBanner(data.getId());
                                    // Type 0 opens the content as a URL in WebActivity with the
                                    // banner title, but only if the content is non-empty.
                                    if (data.getType() == 0) {
                                        if (!TextUtils.isEmpty(data.getContent())) {
                                            Intent intent = new Intent(ArticleListActivity.this, WebActivity.class);
                                            intent.putExtra("url", data.getContent());
                                            intent.putExtra("title", data.getTitle());
                                            startActivity(intent);
                                        }
                                    } else if (data.getType() == 1) {
                                        // Type 1 opens another instance of this screen for
                                        // category "2", so a banner can stack list screens.
                                        Intent intent = new Intent(ArticleListActivity.this, ArticleListActivity.class);
                                        intent.putExtra("type", "2");
                                        intent.putExtra("title", "会议");
                                        startActivity(intent);
                                    } else if (data.getType() == 3) {
                                        Intent intent = new Intent(ArticleListActivity.this, ArticleDetailActivity.class);
                                        // For types 3 to 6 the content must hold a decimal id,
                                        // since Integer.parseInt throws on anything else. For
                                        // example, "123" gives baseId 123.
                                        intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                        startActivity(intent);
                                    } else if (data.getType() == 4) {
                                        Intent intent = new Intent(ArticleListActivity.this, ArticleDetail2Activity.class);
                                        intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                        startActivity(intent);
                                    } else if (data.getType() == 5) {
                                        Intent intent = new Intent(ArticleListActivity.this, ArticleDetailLiveActivity.class);
                                        intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                        startActivity(intent);
                                    } else if (data.getType() == 6) {
                                        Intent intent = new Intent(ArticleListActivity.this, Meeting2Activity.class);
                                        intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                        startActivity(intent);
                                    } else if (data.getType() == 7) {
                                        // Types 7 and 8 open fixed screens and ignore the banner
                                        // content.
                                        Intent intent = new Intent(ArticleListActivity.this, MyIntegralActivity.class);
                                        startActivity(intent);
                                    } else if (data.getType() == 8) {
                                        //跳转到我的提问页
                                        Intent intent = new Intent(ArticleListActivity.this, MyQuestionActivity.class);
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

    /**
     * Reports a banner tap by its id. The response is not read.
     */
    public void clickBanner(int id) {
        ((PostRequest) OkGo.post("https://api.example/lyjbapi/api/v1/cms/clickBanner")
                .tag(this)).upJson(gson.toJson(new BaseIdBody(id))).execute(new JsonCallback<BaseResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {

            }
        });
    }


    /**
     * Posts the type with getstart and getnumber as the page window. The callback relies on
     * isRefresh to choose between replacing and appending.
     */
    public void getData() {
        ((PostRequest) OkGo.post("https://api.example/lyjbapi/api/v1/cate/listArticlesV2")
                .tag(this)).upJson(gson.toJson(new ArticleListRequest(type, getstart, getnumber))).execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                // Any successful response, even an empty page, takes the empty layout out of the
                // loading state.
                binding.emptyLayout.showSuccess();
                // On refresh the response list replaces list, so old rows disappear. On load-more
                // it is appended, for example 10 rows plus a page of 10 gives 20.
                if (isRefresh) {
                    list = response.body().content.getArticlesList();
                } else {
                    list.addAll(response.body().content.getArticlesList());
                }
                // The adapter is re-pointed every time, because after a refresh list is a new
                // object that the adapter does not hold yet.
                adapter.setmDatas(list);
            }
        });
    }


    @Override
    public int getLayoutId() {
        // This shared list layout supplies the title bar, refresh layout, recycler view, empty
        // layout, scroll view and banner used above.
        return R.layout.common_list_topbar;
    }
}
