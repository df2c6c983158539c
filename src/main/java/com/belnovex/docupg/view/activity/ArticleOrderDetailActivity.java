/*
 * Shows one paid-article order, loaded by the id from the "baseId" extra, and lets the user pay
 * for it or cancel it. getData fetches the order, binds it to the layout, wires the article link
 * and, for an order with status 0, runs a countdown to a deadline two hours after creation that
 * reloads the order when it ends. Paying posts the id to get signed payment fields, and
 * sendPayRequest hands them to the WeChat SDK. The outcome returns through the PayResultListener
 * callbacks registered in initData, and each callback reloads the order. Cancelling asks for
 * confirmation, posts the cancel and broadcasts a refresh event.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnovex.docupg.App;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ArticleOrderDetailBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.ArticleOrderDetail;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.WxpayInfo;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.wxapi.PayResultListener;
import com.belnovex.docupg.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;

public class ArticleOrderDetailActivity extends BindingBaseActivity<ArticleOrderDetailBinding> implements PayResultListener {
    /**
     * Order id from the intent. A value of 0 means none was supplied, and the pay button does
     * nothing in that case.
     */
    private int baseId;
    /**
     * Countdown of the current load, kept so that a reload or onDestroy can cancel it.
     */
    private CountDownTimer timer;
    /**
     * Order from the latest successful getData. The article link and the success callback read it.
     */
    ArticleOrderDetail.CmsArticleOrderBean cmsArticleOrderBean;

    @Override
    public void initData() {
        // Registers this screen as the receiver of payment results before any payment can start.
        WXPayEntryActivity.setListener(this);
        binding.titleBarView.topBarView.config("订单详情", true);
        // Accepts the id as either a String or an int extra. A String "42" gives 42; with no
        // String extra the int extra is read, with 0 as the default. A non-numeric string throws
        // NumberFormatException.
        baseId = getIntent().getStringExtra("baseId") == null ? getIntent().getIntExtra("baseId", 0) : Integer.valueOf(getIntent().getStringExtra("baseId"));
        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons act only when isFastClick returns true.
                if (SystemUtil.isFastClick()) {
                    if (baseId != 0) {
                        wxPay(baseId);
                    }
                }
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemUtil.isFastClick()) {
                    // Cancelling needs confirmation in a custom dialog. Both dialog buttons
                    // dismiss it first, and only the ok button goes on to cancel.
                    CustomDialog.show(ArticleOrderDetailActivity.this, R.layout.dialog_cancel_order, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            ((TextView) v.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.doDismiss();
                                    cancelOrder(baseId);
                                }
                            });

                            ((TextView) v.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.doDismiss();
                                }
                            });
                        }
                    });
                }
            }
        });
        getData();
    }

    private void getData() {
        ((PostRequest) OkGo.post("https://api.example/lyjbapi/api/v1/cmsorder/orderDetail")
                .tag(this)).upJson(gson.toJson(new BaseIdBody(baseId))).execute(new JsonCallback<BaseResponse<ArticleOrderDetail>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ArticleOrderDetail>> response) {
                cmsArticleOrderBean = response.body().content.getCmsArticleOrder();
                binding.setVariable(9, cmsArticleOrderBean);
                // The link is rewired on each load so that it routes by the newest order. Article
                // type code "16" opens the live screen, type 2 opens ArticleDetail2Activity, and
                // anything else opens ArticleDetailActivity.
                binding.articleDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cmsArticleOrderBean.getArticleTpCd().equals("16")) {
                            Intent intent = new Intent(ArticleOrderDetailActivity.this, ArticleDetailLiveActivity.class);
                            intent.putExtra("baseId", cmsArticleOrderBean.getArticleId());
                            startActivity(intent);
                        } else {
                            Intent intent;
                            if (cmsArticleOrderBean.getType() == 2) {
                                intent = new Intent(ArticleOrderDetailActivity.this, ArticleDetail2Activity.class);
                            } else {
                                intent = new Intent(ArticleOrderDetailActivity.this, ArticleDetailActivity.class);
                            }
                            intent.putExtra("baseId", cmsArticleOrderBean.getArticleId());
                            startActivity(intent);
                        }
                    }
                });

                // a reload must not leave an earlier countdown running
                if (timer != null) {
                    timer.cancel();
                }
                // The deadline is the creation time, parsed as decimal milliseconds, plus
                // 7,200,000 ms. With 125,000 ms left, a tick receives l = 125000, so second = 125
                // and the label shows 02:05. If the deadline has already passed, no timer starts
                // and the label keeps its earlier text.
                if (cmsArticleOrderBean.getOrderStatus() == 0) {
                    //倒计时
                    //创建时间+120分钟
                    long endTime = Long.valueOf(cmsArticleOrderBean.getCreattime()) + 120 * 60 * 1000;
                    long time = endTime - System.currentTimeMillis();
                    if (time > 0) {
                        timer = new CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
                            @Override
                            public void onTick(long l) {
                                long second = l / 1000;
                                binding.time.setText(String.format("%02d:%02d", second / 60, second % 60));
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends the order is reloaded. A new countdown
                                // starts only if the status is still 0 and time remains.
                                getData();
                            }
                        }.start();
                    }
                }
            }
        });
    }

    /**
     * Posts {"baseId": id}. On success it broadcasts "refreshArticleData" on the default EventBus
     * and reloads this order.
     */
    private void cancelOrder(int baseId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", baseId);
        ((PostRequest) OkGo.post("https://api.example/lyjbapi/api/v1/cmsorder/cancleOrder")
                .tag(this)).upJson(jsonObject.toString()).execute(new JsonCallback<BaseResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                EventBus.getDefault().post(new CommonEvent("refreshArticleData"));
                getData();
            }
        });
    }

    /**
     * Asks the backend for signed payment fields for this order and passes them straight to
     * sendPayRequest.
     */
    private void wxPay(int baseId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", baseId);
        ((PostRequest) OkGo.post("https://api.example/lyjbapi/api/v1/cmspay/wxpay")
                .tag(this)).upJson(jsonObject.toString()).execute(new JsonCallback<BaseResponse<WxpayInfo>>() {
            @Override
            public void onSuccess(Response<BaseResponse<WxpayInfo>> response) {
                WxpayInfo.WxOrderDetailBean wxOrderDetailBean = response.body().content.getWxOrderDetail();
                sendPayRequest(wxOrderDetailBean);
            }
        });
    }

    /**
     * Copies each signed field into a PayReq, then recreates and registers the shared App.api for
     * that app id. The request is sent only when the WeChat app is installed; otherwise a toast is
     * shown. The result arrives later through success, error or cancel.
     */
    public void sendPayRequest(WxpayInfo.WxOrderDetailBean wxOrder) {
        PayReq req = new PayReq();
        req.appId = wxOrder.getAppid();
        req.partnerId = wxOrder.getPartnerid();
        req.prepayId = wxOrder.getPrepayid();
        req.nonceStr = wxOrder.getNoncestr();
        req.timeStamp = wxOrder.getTimestamp();
        req.packageValue = wxOrder.getPackageX();
        req.sign = wxOrder.getSign();
        App.api = WXAPIFactory.createWXAPI(this, req.appId, true);
        App.api.registerApp(req.appId);
        if (App.api.isWXAppInstalled()) {
            App.api.sendReq(req);
        }else{
            ToastUtil.show("没有安装微信");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.article_order_detail;
    }

    @Override
    public void success() {
        // The routing below uses the order already held in cmsArticleOrderBean, because this
        // reload completes asynchronously.
        getData();
        if (cmsArticleOrderBean.getArticleTpCd().equals("16")) {
            Intent intent = new Intent(ArticleOrderDetailActivity.this, ArticleDetailLiveActivity.class);
            intent.putExtra("baseId", cmsArticleOrderBean.getArticleId());
            startActivity(intent);
        } else {
            Intent intent;
            if (cmsArticleOrderBean.getType() == 2) {
                intent = new Intent(ArticleOrderDetailActivity.this, ArticleDetail2Activity.class);
            } else {
                intent = new Intent(ArticleOrderDetailActivity.this, ArticleDetailActivity.class);
            }
            intent.putExtra("baseId", cmsArticleOrderBean.getArticleId());
            startActivity(intent);
        }
    }

    @Override
    public void error() {
        // After a payment error the screen only reloads the order.
        getData();
    }

    @Override
    public void cancel() {
        // After a cancelled payment the screen reloads the order, then opens the order list.
        getData();
        startActivity(new Intent(ArticleOrderDetailActivity.this, ArticleOrderListActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that its onFinish cannot call getData after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
