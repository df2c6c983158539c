/*
 * Shows a page in a web view. The content comes from the "url" extra and is loaded as a URL, or as
 * HTML data when that string is not a valid URL; the "title" extra is shown in the toolbar until a
 * page finishes. MyWebViewClient intercepts two kinds of link. One launches a barcode scanner and
 * records a questionnaire id, after which onActivityResult loads a questionnaire page built from
 * that id and the scanned text. The other restarts this activity on a survey list page that
 * carries the stored token. Back navigation steps through the web history before leaving the
 * screen.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.SimpleActivity;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.view.widget.MyWebView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class ActWeb extends SimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.myWebView)
    MyWebView myWebView;

    private String url;
    private boolean isUrl;
    /**
     * Set when a scan link is intercepted and read only when the scan result returns, so it holds
     * the id from the latest scan request.
     */
    private String questioninfoid;

    @Override
    protected int getLayout() {
        return R.layout.act_web;
    }

    @Override
    protected void initEventAndData() {

        url = getIntent().getStringExtra("url");

        // Anything that is not a valid URL, including HTML text, is loaded as HTML data instead.
        isUrl = URLUtil.isValidUrl(url);

        initToolbar();

        //初始化refreshLayout
        refreshLayout.setEnableRefresh(false);//禁用下拉刷新

        //设置ProgressBar
        progressBar.setMax(100);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.shape_progressbg));
        myWebView.setProgressBar(progressBar);

        //给当前MyWebView设置必要的集成方法
        myWebView.setJavaScriptInterface(new MyWebView.JavaScriptInterface(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

        //给View设置下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Repeats the initial load: if no page has been shown yet, the extra is loaded again
            // by the same URL-or-HTML rule; otherwise the current page reloads.
            @Override
            public void onRefresh(RefreshLayout refresh) {
                //如果当前没有页面展示就直接loadurl，否则就refresh
                if (myWebView.getUrl() == null) {
                    if (isUrl) {
                        myWebView.loadUrl(url);
                    } else {
                        myWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
                    }
                } else {
                    myWebView.reload();
                }
            }
        });

        if (isUrl) {
            myWebView.loadUrl(url);
        } else {
            myWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }

        // The custom client is set after the initial load has started; it handles the scan and
        // goback links and the work done when a page finishes.
        myWebView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Request code 1 is the code used when MyWebViewClient starts the scanner, so only
            // successful scanner results get this far.
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                Logger.i("扫描结果为：" + content);

                // Uri.encode percent-encodes the scanned content, so characters such as '&' or
                // spaces cannot break the query string; questioninfoid is inserted as it was
                // stored.
                myWebView.loadUrl("https://www.docportal.example/xwebsite/appquestion/questionnaire.html?questionInfoId=" + questioninfoid + "&&barCode=" + Uri.encode(content));
            }
        }
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.arrow_left);
        toolbar.setTitle("");
        // This title is only the starting text, and onPageFinished replaces it with the page's own
        // title.
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressedSupport() {
        // 网页能后退时先在网页内后退
        if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar arrow follows the same rule as the back key: step back in the web
            // history if possible, otherwise finish.
            if (myWebView.canGoBack()) {
                myWebView.goBack();
            } else {
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private class MyWebViewClient extends WebViewClient {
        /**
         * Returning true keeps the web view from loading the intercepted link itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.i("拦截到网页的点击事件url = " + url);

            // Only URLs starting with this prefix match, and it is checked before "goback".
            if (url != null && url.startsWith("questioninfoid:")) {
                //说明链接需要跳转扫一扫页面
                questioninfoid = url.replace("questioninfoid:", "");
                // The id was taken by removing every occurrence of the prefix, so
                // "questioninfoid:42" leaves "42".
                Intent intent = new Intent(ActWeb.this, CaptureActivity.class);
                /*ZxingConfig是配置类
                 * 是否播放提示音  震动
                 * 设置扫描框颜色等
                 */
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);
                config.setShake(true);
                config.setDecodeBarCode(true);
                config.setReactColor(R.color.colorAccent);
                config.setFrameLineColor(R.color.colorAccent);
                config.setFullScreenScan(true);
                intent.putExtra("zxingConfig", config);
                // Request code 1 links the scan result to onActivityResult.
                startActivityForResult(intent, 1);

                // The bar is hidden here because the intercepted link loads no page that would
                // finish it.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                return true;
            } else if (url != null && url.contains("goback")) {
                //说明链接需要返回
                Intent intent = new Intent(ActWeb.this, ActWeb.class);
                // Any URL containing "goback" anywhere matches. The token is read from Hawk and
                // appended as it is; the new ActWeb starts before this one finishes, so going back
                // from the list page does not return here.
                intent.putExtra("url", "https://www.docportal.example/xwebsite/appquestion/surveyList.html?token=" + Hawk.get("token"));
                startActivity(intent);
                finish();
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        /**
         * Runs after each page load: hides the progress bar, shows the page title, ends any
         * refresh, then sets a 2% top padding on the body. The trailing void 0 makes the
         * javascript: URL evaluate to undefined, so the page is not replaced.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            //关闭下拉刷新
            try {
                //改变标题
                toolbarTitle.setText(view.getTitle());

                // Exceptions from setting the title or finishing the refresh are swallowed, so the
                // padding script and the super call below still run.
                refreshLayout.finishRefresh();
            } catch (Exception e) {

            }


            //调整内间距
            view.loadUrl("javascript:document.body.style.paddingTop=\"2%\"; void 0");

            super.onPageFinished(view, url);
        }

    }

}
