/*
 * Runs the purchase flow for an article. confirmOrder posts the base id, fills a bottom sheet with
 * price, points cost and the user's points, and lets the user pick WeChat payment or points. A
 * confirmed choice goes to createOrder, which posts the request and, by the returned status and
 * the request's payment and purchase methods, shows a toast, opens the order detail screen, starts
 * a WeChat share through Umeng, or calls wxPay. wxPay fetches the prepay parameters and
 * sendPayRequest hands them to the WeChat SDK through App.api. Every request is tagged with the
 * activity, so OkGo can cancel them by that tag.
 */
package com.belnovex.docupg.utils;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.belnovex.docupg.App;
import com.belnovex.docupg.R;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CreateOrderRequest;
import com.belnovex.docupg.model.responseBean.ArticleCreateOrderResult;
import com.belnovex.docupg.model.responseBean.ConfirmArticleOrder;
import com.belnovex.docupg.model.responseBean.WxpayInfo;
import com.belnovex.docupg.view.activity.ArticleOrderDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class WxOrderUtil {

    public static void confirmOrder(AppCompatActivity activity, String baseId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", baseId);
        OkGo.<BaseResponse<ConfirmArticleOrder>>post("https://shop.example/lyjbapi/api/v1/cmsorder/createBeforeOrder")
                .tag(activity)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<ConfirmArticleOrder>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ConfirmArticleOrder>> response) {
                        // The response content supplies image, title, WeChat price, points cost as
                        // a string, the user's available points and flags saying which payment
                        // rows to offer.
                        ConfirmArticleOrder body = response.body().content;
                        View view = View.inflate(activity, R.layout.confirm_order, null);
                        ImageLoader.load((ImageView) view.findViewById(R.id.img), body.getUrl());
                        ((TextView) view.findViewById(R.id.title)).setText(body.getTitle());
                        ((TextView) view.findViewById(R.id.price)).setText("¥" + body.getWeChatMoney());

                        TextView integral = view.findViewById(R.id.integral);
                        TextView integralTitle = view.findViewById(R.id.integralTitle);
                        integral.setText(body.getIntegralMoney() + "");

                        TextView notIntegral = view.findViewById(R.id.notIntegral);
                        // With an empty points cost, notIntegral keeps its layout visibility and
                        // the colors stay unchanged. Example: 500 available points and cost "300"
                        // hide the notice and use dark text; cost "800" shows the notice and grays
                        // the text. A non-numeric cost makes Integer.valueOf throw
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(body.getIntegralMoney())) {
                            if (body.getCanUserScore() >= Integer.valueOf(body.getIntegralMoney())) {
                                notIntegral.setVisibility(View.INVISIBLE);
                                integral.setTextColor(Color.parseColor("#333333"));
                                integralTitle.setTextColor(Color.parseColor("#333333"));
                            } else {
                                notIntegral.setVisibility(View.VISIBLE);
                                integral.setTextColor(Color.parseColor("#999999"));
                                integralTitle.setTextColor(Color.parseColor("#999999"));
                            }
                        }

                        RadioButton wxRb = view.findViewById(R.id.wxRb);
                        RadioButton integralRb = view.findViewById(R.id.integralRb);
                        LinearLayout wxSelect = view.findViewById(R.id.wxSelect);

                        // Without WeChat, points are preselected only when affordable, meaning the
                        // notice is hidden; otherwise neither option is checked. With WeChat,
                        // WeChat is preselected.
                        if (body.getWeChatType() == 0) {//没有微信支付
                            wxSelect.setVisibility(View.GONE);
                            wxRb.setChecked(false);
                            if (notIntegral.getVisibility() == View.INVISIBLE) {
                                integralRb.setChecked(true);
                            } else {
                                integralRb.setChecked(false);
                            }
                        } else {
                            wxSelect.setVisibility(View.VISIBLE);
                            wxRb.setChecked(true);
                        }


                        // The click handlers read the radio buttons, wxSelect and notIntegral
                        // captured above, so the states set before the dialog opens are their
                        // starting point.
                        CustomDialog customDialog = CustomDialog.show(activity, view, new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(CustomDialog dialog, View view) {
                                ImageView close = view.findViewById(R.id.close);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.doDismiss();
                                    }
                                });

                                TextView otherPay = view.findViewById(R.id.otherPay);

                                // Selecting WeChat clears points and brings back otherPay, which
                                // is only offered for WeChat.
                                wxSelect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        wxRb.setChecked(true);
                                        integralRb.setChecked(false);
                                        otherPay.setVisibility(View.VISIBLE);
                                    }
                                });

                                LinearLayout integralSelect = view.findViewById(R.id.integralSelect);
                                // Set from integralType alone, apart from weChatType, so both
                                // payment rows can end up hidden.
                                if (body.getIntegralType() == 0) {
                                    integralSelect.setVisibility(View.GONE);
                                } else {
                                    integralSelect.setVisibility(View.VISIBLE);
                                }
                                integralSelect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Taps are ignored while available points are below the
                                        // cost, e.g. 200 against "300".
                                        if (body.getCanUserScore() < Integer.valueOf(body.getIntegralMoney())) {
                                            return;
                                        }
                                        wxRb.setChecked(false);
                                        integralRb.setChecked(true);
                                        otherPay.setVisibility(View.GONE);
                                    }
                                });

                                // otherPay starts visible only when the WeChat row is offered;
                                // choosing points hides it.
                                if (wxSelect.getVisibility() == View.GONE) {
                                    otherPay.setVisibility(View.GONE);
                                } else {
                                    otherPay.setVisibility(View.VISIBLE);
                                }
                                otherPay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // otherPay always orders with WeChat payment (0) and
                                        // purchase method 1, which createOrder sends to payShare
                                        // instead of wxPay.
                                        if (!wxRb.isChecked() && !integralRb.isChecked()) {
                                            ToastUtil.show("请选择支付方式");
                                        } else {
                                            CreateOrderRequest createOrderRequest = new CreateOrderRequest();
                                            // Integer.valueOf throws NumberFormatException when
                                            // baseId is not numeric, and nothing here catches it.
                                            createOrderRequest.setBaseId(Integer.valueOf(baseId));
                                            createOrderRequest.setPaymentMethod(0);
                                            createOrderRequest.setPurchaseMmethod(1);
                                            WxOrderUtil.createOrder(activity, createOrderRequest);
                                            dialog.doDismiss();
                                        }
                                    }
                                });

                                TextView pay = view.findViewById(R.id.pay);

                                // Pay is grayed when WeChat is not offered and points are not
                                // affordable; the click handler repeats this test and returns, so
                                // the gray color and the ignored tap stay in step.
                                if (wxSelect.getVisibility() == View.GONE && notIntegral.getVisibility() == View.VISIBLE) {
                                    pay.setBackgroundColor(Color.parseColor("#a7a6a5"));
                                } else {
                                    pay.setBackgroundColor(Color.parseColor("#ff4000"));
                                }

                                pay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (wxSelect.getVisibility() == View.GONE && notIntegral.getVisibility() == View.VISIBLE) {
                                            return;
                                        }
                                        if (!wxRb.isChecked() && !integralRb.isChecked()) {
                                            ToastUtil.show("请选择支付方式");
                                        } else {
                                            CreateOrderRequest createOrderRequest = new CreateOrderRequest();
                                            createOrderRequest.setBaseId(Integer.valueOf(baseId));
                                            // Unchecked WeChat means points, giving payment method
                                            // 1; otherwise 0. Purchase method 0 makes createOrder
                                            // call wxPay for WeChat.
                                            createOrderRequest.setPaymentMethod(!wxRb.isChecked() ? 1 : 0);
                                            createOrderRequest.setPurchaseMmethod(0);
                                            if (integralRb.isChecked()) {
                                                // Points need a second confirmation naming the cost.
                                                // Cancel closes only this dialog and leaves the
                                                // sheet open; ok closes both and creates the order.
                                                CustomDialog.show(activity, R.layout.dialog_article_authorized, new CustomDialog.OnBindView() {
                                                    @Override
                                                    public void onBind(CustomDialog mDialog, View view) {
                                                        TextView text = view.findViewById(R.id.text);
                                                        text.setText("是否支付" + body.getIntegralMoney() + "积分兑换本内容？");
                                                        TextView cancel = view.findViewById(R.id.cancel);
                                                        cancel.setText("取消");
                                                        cancel.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                mDialog.doDismiss();
                                                            }
                                                        });

                                                        TextView ok = view.findViewById(R.id.ok);
                                                        ok.setText("确认兑换");
                                                        ok.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                mDialog.doDismiss();
                                                                WxOrderUtil.createOrder(activity, createOrderRequest);
                                                                dialog.doDismiss();
                                                            }
                                                        });

                                                    }
                                                });
                                            } else {
                                                // WeChat orders are created at once and the sheet
                                                // closes; payment continues in createOrder's
                                                // callback.
                                                WxOrderUtil.createOrder(activity, createOrderRequest);
                                                dialog.doDismiss();
                                            }

                                        }
                                    }
                                });


                            }
                        });


                        // Applied after show: a full-width sheet at the bottom. Because it is not
                        // cancelable, only close, otherPay or pay dismiss it.
                        customDialog.setAlign(BaseDialog.ALIGN.BOTTOM)
                                .setCustomLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                                .setCancelable(false);
                    }
                });
    }

    /**
     * createStatus 0 means creation failed, 1 means created, and any other value means an order
     * already exists. Example: payment method 0 with purchase method 1 goes to payShare, and with
     * purchase method 0 goes to wxPay with the returned id.
     */
    public static void createOrder(AppCompatActivity activity, CreateOrderRequest createOrderRequest) {
        OkGo.<BaseResponse<ArticleCreateOrderResult>>post("https://shop.example/lyjbapi/api/v1/cmsorder/createOrder")
                .tag(activity)
                .upJson(new Gson().toJson(createOrderRequest))
                .execute(new JsonCallback<BaseResponse<ArticleCreateOrderResult>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleCreateOrderResult>> response) {
                        int createStatus = response.body().content.getCreateStatus();
                        if (createStatus == 0) {
                            ToastUtil.show("创建订单失败");
                        } else if (createStatus == 1) {
                            // Posted on each successful creation before payment is handled, so
                            // listeners refresh even while a WeChat payment is still pending.
                            EventBus.getDefault().post(new CommonEvent("refreshArticleData"));
                            if (createOrderRequest.getPaymentMethod() == 1) {//积分支付
                                ToastUtil.show("支付成功");
                            } else {//微信支付
                                if (createOrderRequest.getPurchaseMmethod() == 1) {
                                    WxOrderUtil.payShare(activity, response.body().content);
                                } else {
                                    // Passes the created order's id, which wxPay sends under the
                                    // "baseId" key.
                                    WxOrderUtil.wxPay(activity, response.body().content.getId());
                                }
                            }
                        } else {//订单存在
                            // orderStatus 1 only reports an earlier purchase; any other status
                            // opens the detail screen with the returned id under the "baseId"
                            // extra.
                            if (response.body().content.getOrderStatus() == 1) {
                                ToastUtil.show("您已购买过此内容");
                            } else {
                                Intent intent = new Intent(activity, ArticleOrderDetailActivity.class);
                                intent.putExtra("baseId", response.body().content.getId());
                                activity.startActivity(intent);
                            }
                        }
                    }
                });
    }

    /**
     * Posts the order id, then forwards the returned WeChat order details to sendPayRequest.
     */
    private static void wxPay(AppCompatActivity activity, int baseId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", baseId);
        OkGo.<BaseResponse<WxpayInfo>>post("https://shop.example/lyjbapi/api/v1/cmspay/wxpay")
                .tag(activity)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<WxpayInfo>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<WxpayInfo>> response) {
                        WxpayInfo.WxOrderDetailBean wxOrderDetail = response.body().content.getWxOrderDetail();
                        WxOrderUtil.sendPayRequest(activity, wxOrderDetail);
                    }
                });
    }

    /**
     * Copies the server's prepay fields into PayReq as they are; the sign covers these values, so
     * changing any of them here would break the request.
     */
    public static void sendPayRequest(AppCompatActivity activity, WxpayInfo.WxOrderDetailBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageX();
        req.sign = bean.getSign();
        // Each call creates and registers a new API instance with the server-supplied appId and
        // stores it in App.api, replacing the previous one.
        App.api = WXAPIFactory.createWXAPI(activity, req.appId, true);
        App.api.registerApp(req.appId);
        // When WeChat is missing, only a toast appears and no request is sent.
        if (!App.api.isWXAppInstalled()) {
            ToastUtil.show("没有安装微信");
        } else {
            App.api.sendReq(req);
        }
    }

    /**
     * Shares the article link to WeChat with its title, a thumbnail loaded from the content url
     * and the share detail as description; the "" + turns a null detail into the text "null".
     */
    private static void payShare(AppCompatActivity activity, ArticleCreateOrderResult content) {
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        if (!umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.show("未安装微信");
        } else {
            ToastUtil.show("正在打开微信...");
            UMWeb umWeb = new UMWeb(content.getShareUrl());
            umWeb.setTitle(content.getTitle());
            umWeb.setThumb(new UMImage(activity, content.getUrl()));  //缩略图
            umWeb.setDescription("" + content.getShareDetail());

            new ShareAction(activity)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).share();
        }
    }
}
