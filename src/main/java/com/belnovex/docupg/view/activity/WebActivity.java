/*
 * Shows web content in an in-app browser page, taking its source from the launching intent.
 * initData picks one of three sources in order: a url extra, an htmlData extra, or a server
 * parameter fetched by getParm. Inline HTML from the second and third paths is wrapped by
 * getHtmlData. The shared client sends tel: links to the phone dialer, keeps other links inside
 * the view and ends the loading state when a page finishes. Back presses walk the view's history
 * before closing the screen.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityWebBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.StmParm;

public class WebActivity extends BindingBaseActivity<ActivityWebBinding> {

    private WebViewClient client = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A link such as tel:12345 keeps the text after the last colon, 12345, and opens the
            // dialer; returning true tells the view not to load the link itself.
            if (url != null && url.contains("tel:")) {
                String tel = url.substring(url.lastIndexOf(":") + 1);
                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+tel));
                startActivity(intent);
            }
            else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Ends the loading state that initData starts.
            binding.emptyLayout.showSuccess();
            super.onPageFinished(view, url);
        }
    };

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config(getIntent().getStringExtra("title"),true);
        if (getIntent().getStringExtra("url")!=null){
            if (getIntent().getStringExtra("url").startsWith("www.")){
                binding.webView.loadUrl("https://"+getIntent().getStringExtra("url"));
            }else {
                binding.webView.loadUrl(getIntent().getStringExtra("url"));
            }
        }else if (getIntent().getStringExtra("htmlData")!=null){
            // The regex matches the literal four characters backslash, r, backslash, n in the text
            // and turns each occurrence into <br>.
            String htmlData = getIntent().getStringExtra("htmlData").replaceAll("\\\\r\\\\n", "<br>");
            binding.webView.loadDataWithBaseURL(null, getHtmlData(htmlData), "text/html;charset=utf-8", "utf-8",null);
        }else {
            getParm();
        }
        binding.webView.setWebViewClient(client);
        binding.emptyLayout.bindView(binding.webView);
        binding.emptyLayout.showLoading();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onBackPressedSupport() {
        // 浏览网页回退
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }else {
            super.onBackPressedSupport();
        }
    }

    private void getParm(){
        JsonObject body = new JsonObject() ;
        body.addProperty("pramCd",getIntent().getStringExtra("parmCd"));
        OkGo.<BaseResponse<StmParm>>post("https://www.medapp.example/lyjbapi/api/v1/cache/getStmParmByPramCd")
                .tag(this)
                .upJson(body.toString())
                .execute(new JsonCallback<BaseResponse<StmParm>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<StmParm>> response) {
                        // Applies the same line-break conversion and wrapping as the htmlData
                        // path, this time to the parameter's text value.
                        String htmlData = response.body().content.getTextValue().replaceAll("\\\\r\\\\n", "<br>");
                        binding.webView.loadDataWithBaseURL(null, getHtmlData(htmlData), "text/html;charset=utf-8", "utf-8",null);
                    }
                });
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta fixes the page to the device width with zoom turned off, and the img
        // rule shrinks wide images to fit that width.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +

                "</head><body>";

        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
