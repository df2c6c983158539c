/*
 * Shows an article fetched for the "baseId" intent extra in a WebView, above a RecyclerView of
 * related articles that each open in ArticleDetailActivity. initData wires the views and starts
 * getData. The network callback loads the wrapped HTML and swaps in the related list.
 * onPageFinished then measures the page and decides whether to clip it to 200dp behind the toggle
 * button. The show flag and the cached height are shared by the toggle listener and
 * onPageFinished, and the height is kept across saved instance state.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityMeetingBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.ArticleListRequest;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class MeetingActivity extends BindingBaseActivity<ActivityMeetingBinding> {


    /**
     * Backing list for the adapter; getData points this field at the server's list and passes that
     * same list on through setmDatas.
     */
    private List<ArticleBean> list = new ArrayList<>();
    /**
     * True while the WebView is expanded to WRAP_CONTENT and false while it is clipped to 200dp;
     * the toggle listener flips it and onPageFinished resets it.
     */
    boolean show;
    /**
     * Measured full height of the loaded page in pixels, 0 until measured; it is only taken while
     * still 0, so a value restored from saved state is reused.
     */
    int height = 0;

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("会议内容", true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter(list, 9, this, R.layout.article_list_item);
        binding.recyclerView.setAdapter(adapter);
        // Switches between the clipped 200dp height and WRAP_CONTENT, and swaps the arrow icon to
        // match the new state.
        binding.show.setOnClickListener((view) -> {
            if (show) {
                show = false;
                ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
                params.height = SystemUtil.dp2px(MeetingActivity.this, 200);
                binding.webView.setLayoutParams(params);
                binding.show.setImageResource(R.mipmap.black_arrow_down);
            } else {
                show = true;
                ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.webView.setLayoutParams(params);
                binding.show.setImageResource(R.mipmap.black_arrow_up);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
                                             @Override
                                             public void onPageFinished(WebView view, String url) {
                                                 // onPageFinished can be called before loading
                                                 // completes, so the measuring and layout choice run
                                                 // only at progress 100.
                                                 if (view.getProgress()== 100) {
                                                     if (height==0)
                                                         height = view.getMeasuredHeight();
                                                     // Example: if the page measures 900px and 200dp
                                                     // converts to 600px, the page is clipped to 600px
                                                     // and the toggle is shown; at 500px it keeps its
                                                     // full height and the toggle is hidden.
                                                     if (height > SystemUtil.dp2px(MeetingActivity.this, 200)) {
                                                         show = false;
                                                         ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
                                                         params.height = SystemUtil.dp2px(MeetingActivity.this, 200);
                                                         binding.webView.setLayoutParams(params);
                                                         binding.show.setVisibility(View.VISIBLE);
                                                     } else {
                                                         show = true;
                                                         binding.show.setVisibility(View.GONE);
                                                         ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
                                                         params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                                         binding.webView.setLayoutParams(params);
                                                     }
                                                     // The loading state set in initData is cleared only
                                                     // here, once the article page has finished.
                                                     binding.emptyLayout.showSuccess();
                                                 }
                                                 super.onPageFinished(view, url);
                                             }

                                         }
        );
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MeetingActivity.this, ArticleDetailActivity.class);
                // Reads the id from the adapter's own data rather than from the list field, so the
                // position matches the rows currently shown.
                intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                startActivity(intent);
            }

        });
        // The request runs asynchronously, so the empty-layout setup below is in place before its
        // result is applied.
        getData();
        binding.emptyLayout.bindView(binding.scrollView);
        binding.emptyLayout.showLoading();
        // Hides the bound scroll view while the loading state is shown.
        binding.emptyLayout.getmBindView().setVisibility(View.INVISIBLE);
        binding.scrollView.setHeight(400);
        binding.scrollView.setImgeViewOnClickListener(binding.upBtn);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the measured page height across recreation, so onPageFinished does not measure it
        // again.
        outState.putInt("height", height);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Defaults to 0 when no height was saved, which makes onPageFinished measure again.
        height = savedInstanceState.getInt("height", 0);
    }

    public void getData() {
        // Requests up to 200 related articles for the "baseId" extra, using 0 if the extra is
        // absent, starting at the inherited getstart offset; one response carries both the article
        // body and the related list.
        OkGo.<BaseResponse<ArticleListBean>>post("https://www.docservice.example/lyjbapi/api/v1/cate/getArticlesRelBsn")
                .tag(this)
                .upJson(gson.toJson(new ArticleListRequest(getstart, 200, getIntent().getIntExtra("baseId", 0))))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        // The charset is given as the encoding argument, and the HTML fragment is
                        // first wrapped into a full document.
                        binding.webView.loadDataWithBaseURL(null, getHtmlData(response.body().content.getArticle().getContent()), "text/html", "UTF-8", null);
                        // The field now refers to the response list, and the adapter receives that
                        // same list through setmDatas.
                        list = response.body().content.getArticlesList();
                        adapter.setmDatas(list);
                    }

                });

    }


    /**
     * Wraps an HTML fragment in a full document. Its viewport meta fits the device width, and its
     * style caps images at the container width and clears padding and margins on div, p and img,
     * so images scale down instead of widening the page. By Java string concatenation, a null
     * fragment becomes the text "null" inside the body.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}div,p,img{padding: 0px; margin: 0px;}</style>" +
                "</head>" +
                "<body>";

        String foot = "</body>" +
                "</html>";
        return head + bodyHTML + foot;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting;
    }
}
