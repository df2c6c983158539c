/*
 * Shows one translation task, fetched by the id passed in the "translateId" extra, and lets the
 * user accept it. initEventAndData builds a single request from that id and asks the presenter for
 * the detail. getTranslateDetailSuccess then fills the text views and loads the article into the
 * web view, either as HTML content or as a URL. The confirm dialog behind btnTranslation sends an
 * order through the presenter, and orderTranslateSuccess refetches the detail with the same
 * request so the status section updates. The state flag goes with each detail request: it starts
 * true, becomes false after the first success and is set back to true only on retry.
 */
package com.belnovex.docupg.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.requestBody.TranslationDetailAndOrdersRequest;
import com.belnovex.docupg.model.responseBean.TranslationDetailBean;
import com.belnovex.docupg.presenter.TranslationDetailPresenter;
import com.belnovex.docupg.presenter.contract.TranslationDetailContract;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.view.widget.MyWebView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActTranslationDetail extends RootActivity<TranslationDetailPresenter> implements TranslationDetailContract.View {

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
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.btnTranslation)
    Button btnTranslation;
    @BindView(R.id.layout)
    AutoRelativeLayout layout;

    private boolean state = true;//刷新能够执行网络请求的条件
    /**
     * Built once from the intent extra and reused by the first fetch, the retry, the order and the
     * refetch after an order.
     */
    private TranslationDetailAndOrdersRequest request;

    @Override
    protected int getLayout() {
        return R.layout.act_translation_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        request = new TranslationDetailAndOrdersRequest(getIntent().getStringExtra("translateId"));
        mPresenter.getTranslateDetail(request, state);//初始化数据
    }

    @Override
    public void btnRetryClick() {
        // Set back to true so the retried request carries the same flag as the first load, even if
        // an earlier success had cleared it.
        state = true;
        mPresenter.getTranslateDetail(request, state);
    }

    /**
     * 初始化webView
     *
     * @param isUrl   刷新的是否是链接
     * @param webData 链接或content
     */
    private void initWebView(final boolean isUrl, final String webData) {
        //设置ProgressBar
        progressBar.setMax(100);
        // The bar is handed to MyWebView through setProgressBar; this setup runs again on every
        // call, so each successful fetch applies it once more.
        progressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.shape_progressbg));
        myWebView.setProgressBar(progressBar);

        //给当前MyWebView设置必要的集成方法
        myWebView.setJavaScriptInterface(new MyWebView.JavaScriptInterface(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //关闭下拉刷新
                try {
                    // The try/catch means an exception from finishing the refresh is only printed
                    // and does not leave the page-finished callback.
                    refreshLayout.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //给View设置下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // isUrl and webData are captured from this call, so each successful fetch installs
                // a listener for the latest content. A URL that has not been shown yet (getUrl()
                // is null) is loaded fresh, while HTML content is simply reloaded.
                if (isUrl) {
                    //如果当前没有页面展示就直接loadurl，否则就refresh
                    if (myWebView.getUrl() == null) {
                        myWebView.loadUrl(webData);
                    } else {
                        myWebView.reload();
                    }
                } else {
                    myWebView.reload();
                }
            }
        });

        if (isUrl) {
            myWebView.loadUrl(webData);
        } else {
            // Loaded as HTML data in UTF-8, so a '#' or '%' in it stays text.
            myWebView.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void getTranslateDetailSuccess(TranslationDetailBean bean) {
        //第一次有网络请求后就不让再次请求
        state = false;

        // The content layout becomes visible only once data has arrived.
        layout.setVisibility(View.VISIBLE);

        // Content comes first: a non-null articleCntnt, even an empty one, is rendered as HTML,
        // and articleUrl is loaded only when articleCntnt is null.
        if (bean.getArticleCntnt() != null) {
            //展示网页富文本
            initWebView(false, bean.getArticleCntnt());
        } else {
            //如果没有富文本就加载网页地址
            initWebView(true, bean.getArticleUrl());
        }

        // The literal is on the left, so a null status matches neither branch; any code other than
        // these two leaves tvState and the button as they were.
        if ("70-01".equals(bean.getTranslateStCd())) {//未接单
            tvState.setVisibility(View.GONE);
        } else if ("70-02".equals(bean.getTranslateStCd())) {//已接单，翻译中
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(bean.getTranslatorRealName() + "医生正在翻译中...");
            // In this branch the button is made unclickable and restyled, and nothing in this
            // class makes it clickable again.
            btnTranslation.setClickable(false);
            btnTranslation.setBackgroundResource(R.drawable.selector_btnnoclick);
        }

        tvTitle.setText(bean.getTtl());
        // crtTm is turned into a string by appending "" before DateUtil.stampToDate formats it.
        tvTime.setText("上传时间：" + DateUtil.stampToDate(bean.getCrtTm() + ""));
        tvPay.setText("¥ " + bean.getAmt());
        // Html.fromHtml turns the font tags into blue spans around the term and the feedback
        // email; for example, a term of 24 shows as a blue "24h".
        tvTips.setText(Html.fromHtml("*注：该文章的翻译时间限制是<font color='blue'>"
                + bean.getTerm() + "h</font>，要在翻译时间内完成。译文需统一发送到邮箱<font color='blue'>"
                + bean.getFeedbackEmail() + "</font>"));

    }

    /**
     * Refetches with the current state flag, which is already false if the first load succeeded.
     */
    @Override
    public void orderTranslateSuccess() {
        //刷新页面
        mPresenter.getTranslateDetail(request, state);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar navigation icon arrives as android.R.id.home and closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnTranslation)
    public void onViewClicked() {
        // Nothing is sent until the user confirms, and cancelling only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("确定要翻译此文章吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    // The order is requested before the dialog closes; the page is refreshed later
                    // in orderTranslateSuccess.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //接单/翻译
                        mPresenter.orderTranslate(request);
                        dialog.dismiss();
                    }
                }).create().show();
    }
}
