/*
 * Shows a tool list page in an embedded web view that loads a fixed URL from Constants. Links
 * tapped in the page never navigate in place; each non-null URL opens in a separate WebActivity.
 * After each page load the fragment hides its progress bar, injects top padding and the
 * image-click script, and posts on RxBus whether the view can go back.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.app.Constants;
import com.belnovex.docupg.base.BaseFragment;
import com.belnovex.docupg.presenter.FMToolPresenter;
import com.belnovex.docupg.presenter.contract.FMToolContract;
import com.belnovex.docupg.rxbusentity.WebViewCanGoBackEntity;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.view.activity.WebActivity;
import com.belnovex.docupg.view.widget.MyWebView;

public class FMTool extends BaseFragment<FMToolPresenter> implements FMToolContract.View {
    @BindView(R.id.statebarView)
    View statebarView;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.myWebView)
    MyWebView myWebView;
    /**
     * One object reused for every page load: each load overwrites its web view and back flag and
     * posts the same instance again.
     */
    private WebViewCanGoBackEntity webViewCanGoBackEntity;
    private String url = Constants.TOOLLIST;

    public static FMTool newInstance() {
        Bundle args = new Bundle();
        FMTool fragment = new FMTool();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        initWebView();
        // The interface's onPageFinished writes into this object with no null check, so it has to
        // exist before a page finishes.
        webViewCanGoBackEntity = new WebViewCanGoBackEntity();
        // Pull-to-refresh is switched off after initWebView has installed its listener, so the
        // gesture stays inactive unless enabled again.
        refreshLayout.setEnableRefresh(false);
    }


    private void initWebView() {

        progressBar.setMax(100);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_progressbg));
        myWebView.setJavaScriptInterface(new MyWebView.JavaScriptInterface(getActivity()) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webViewCanGoBackEntity.setWebView(view);

                // Records whether this view has history to go back to, before posting it for
                // listeners.
                if (view.canGoBack()) {
                    webViewCanGoBackEntity.setCanGoBack(true);
                } else {
                    webViewCanGoBackEntity.setCanGoBack(false);
                }
                RxBus.getDefault().post(webViewCanGoBackEntity);
                try {
                    refreshLayout.finishRefresh();
                } catch (Exception e) {
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the animation after 500 ms regardless of whether the page has finished
                // loading.
                refreshlayout.finishRefresh(500);
                // A null URL means nothing has loaded yet, so the start URL is loaded instead of
                // reloading.
                if (myWebView.getUrl() == null) {
                    myWebView.loadUrl(url);

                } else {
                    myWebView.reload();
                }
            }
        });
        myWebView.loadUrl(url);

        myWebView.setWebViewClient(new MyWebViewClient());
    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true keeps this web view on its current page while WebActivity shows the
            // link.
            if (null != url) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The null checks cover fields that unbind has already cleared when a page finishes
            // after the view is gone.
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);

            // Runs a script in the loaded page that sets the body's top padding to 2%.
            view.loadUrl("javascript:document.body.style.paddingTop=\"2%\"; void 0");  //页面加载完成后设置顶部内边距
            if (myWebView != null)
                myWebView.addImageClickListner();//加载完webview后，加载图片点击识别js代码

            super.onPageFinished(view, url);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fm_tool;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


}
