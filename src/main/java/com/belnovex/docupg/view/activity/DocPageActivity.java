/*
 * Shows a doctor's profile and article list and lets the user follow or unfollow the doctor, using
 * the doctorId intent extra (0 when absent) in every request. initData sets up the list, its click
 * routing and two loading overlays, then getData sends the profile and article requests side by
 * side. The profile callback binds the page data and only then wires the follow button, whose
 * handlers post the change and flip the bound flag on success. The article callback clears the
 * page overlay and either shows an empty message or hands the articles to the adapter.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityDocPageBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.ArticleListRequest;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.DocPage;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *医生主页
 */
public class DocPageActivity extends BindingBaseActivity<ActivityDocPageBinding> {

    /**
     * Articles shown in the list; the field is replaced by the list from the article response,
     * which is also handed to the adapter, so click positions index the loaded articles.
     */
    private List<ArticleBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_page;
    }

    @Override
    public void initData() {

        binding.titleBarView.topBarView.config("医生主页", true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is an inherited field; it starts with the empty list and gets its data later
        // through setmDatas.
        adapter = new MvvmCommonAdapter(list, 9, this, R.layout.article_list_item);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Article type code "16" opens the live detail screen. Any other code opens the
                // second detail screen when type is 2 and the regular one otherwise. Every branch
                // passes the article id as baseId.
                if (list.get(position).getArticleTpCd().equals("16")) {
                    Intent intent = new Intent(DocPageActivity.this, ArticleDetailLiveActivity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                } else {
                    Intent intent;
                    if (list.get(position).getType() == 2) {
                        intent = new Intent(DocPageActivity.this, ArticleDetail2Activity.class);
                    } else {
                        intent = new Intent(DocPageActivity.this, ArticleDetailActivity.class);
                    }

                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                }

            }
        });

        // The first overlay covers the whole scroll view and shows loading until the article
        // request succeeds; the second covers only the list and carries the custom empty view with
        // its own text and image.
        binding.emptyLayout.bindView(binding.scrollView);
        binding.emptyLayout.showLoading();
        binding.emptyLayout2.bindView(binding.recyclerView);
        View view = View.inflate(this, R.layout.search_list_empty2, null);
        binding.emptyLayout2.setmEmptyView(view);
        ((TextView) view.findViewById(R.id.tv)).setText("暂无作品");                    //文案
        ((ImageView) view.findViewById(R.id.img)).setImageResource(R.mipmap.empty3);
        binding.emptyLayout2.showLoading();
        getData();

    }

    private void getData() {
        JsonObject jsonObject = new JsonObject();
        // This is the same body that the follow and unfollow calls send.
        jsonObject.addProperty("baseId", getIntent().getIntExtra("doctorId", 0));
        OkGo.<BaseResponse<DocPage>>post("https://www.docapp.example/lyjbapi/api/v1/memberinfo/doctorDetail")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<DocPage>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<DocPage>> response) {
                        // Binds the profile to the layout; the follow button listener is attached
                        // only after this, so it never reads page data before that data exists.
                        binding.setVariable(9, response.body().content);
                        binding.subscribeFlag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A flag of 0 means not followed, so the tap follows; any other
                                // value unfollows.
                                if (binding.getData().getSubscribeFlag() == 0) {
                                    addMyConcernAuthor();
                                } else {
                                    cancelMyConcernAuthors();
                                }
                            }
                        });
                    }

                });

        // Requests up to 200 articles from the inherited start value, with the doctor id sent as a
        // string; for example, id 42 is sent as "42".
        OkGo.<BaseResponse<ArticleListBean>>post("https://www.docapp.example/lyjbapi/api/v1/cate/listArticlesV2")
                .tag(this)
                .upJson(gson.toJson(new ArticleListRequest(getstart, 200, getIntent().getIntExtra("doctorId", 0) + "")))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        // The page overlay is cleared here and not in the profile callback, so the
                        // page stays on loading until this response arrives.
                        binding.emptyLayout.showSuccess();
                        // A total of 0 shows the empty view and leaves the adapter untouched.
                        if (response.body().content.getTotalElements() == 0) {
                            binding.emptyLayout2.showEmpty();
                            return;
                        }

                        binding.emptyLayout2.showSuccess();
                        list = response.body().content.getArticlesList();
                        adapter.setmDatas(list);
                    }

                });
    }

    private void addMyConcernAuthor() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", getIntent().getIntExtra("doctorId", 0));
        OkGo.<BaseResponse<CommonBean>>post("https://www.docapp.example/lyjbapi/api/v1/cms/addMyConcernAuthor")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Updates only the local flag, without reloading the profile, so the next
                        // tap takes the unfollow path.
                        binding.getData().setSubscribeFlag(1);
                    }

                });
    }

    private void cancelMyConcernAuthors() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", getIntent().getIntExtra("doctorId", 0));
        OkGo.<BaseResponse<CommonBean>>post("https://www.docapp.example/lyjbapi/api/v1/cms/cancelMyConcernAuthors")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Resets the flag to 0 so the next tap follows again.
                        binding.getData().setSubscribeFlag(0);
                    }

                });
    }


}
