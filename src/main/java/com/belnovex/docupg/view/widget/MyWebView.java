package com.belnovex.docupg.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.belnovex.docupg.view.activity.ActPhotoView;

import java.util.ArrayList;

/**
 * 文章 WebView：进度条跟随加载进度，页面加载完回调 JavaScriptInterface.onPageFinished，
 * addImageClickListner 给页面里的图片加上点击（通过 "imagelistner" 接口打开大图）
 */
public class MyWebView extends WebView {
    private ProgressBar progressBar;
    private JavaScriptInterface javaScriptInterface;
    private WebViewClient outerClient;

    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        super.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (outerClient != null) {
                    return outerClient.shouldOverrideUrlLoading(view, url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (outerClient != null) {
                    outerClient.onPageStarted(view, url, favicon);
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (outerClient != null) {
                    outerClient.onPageFinished(view, url);
                } else {
                    super.onPageFinished(view, url);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    addImageClickListner();
                }
                if (javaScriptInterface != null) {
                    javaScriptInterface.onPageFinished(view, url);
                }
            }
        });
    }

    /**
     * 调用方的 WebViewClient 收到跳转和加载开始/结束；JavaScriptInterface 的页面完成回调照常进行
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        outerClient = client;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setJavaScriptInterface(JavaScriptInterface javaScriptInterface) {
        this.javaScriptInterface = javaScriptInterface;
        addJavascriptInterface(javaScriptInterface, "imagelistner");
    }

    /**
     * 给页面中每张图片加上点击：点击时把全部图片地址和被点的那张交给 imagelistner.openImage
     */
    public void addImageClickListner() {
        loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\");"
                + "var srcs = [];"
                + "for(var i=0;i<objs.length;i++){srcs.push(objs[i].src);}"
                + "for(var i=0;i<objs.length;i++){"
                + "objs[i].onclick=function(){"
                + "if(window.imagelistner){window.imagelistner.openImage(this.src, srcs.join(','));}"
                + "}}})()");
    }

    /**
     * 暴露给页面的接口（名称 "imagelistner"）；onPageFinished 供页面加载完成时覆盖
     */
    public static class JavaScriptInterface {
        private final Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        public void onPageFinished(WebView view, String url) {
        }

        @JavascriptInterface
        public void openImage(String img, String imgs) {
            ArrayList<String> list = new ArrayList<String>();
            if (imgs != null) {
                for (String s : imgs.split(",")) {
                    if (s.length() > 0) {
                        list.add(s);
                    }
                }
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("image", list);
            intent.putExtra("img", img);
            intent.setClass(context, ActPhotoView.class);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
