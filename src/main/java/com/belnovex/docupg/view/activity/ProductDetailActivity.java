/*
 * Shows one points-redeemable product and lets the user redeem or share it. Each resume posts the
 * intent's "baseId" to load the product, then binds it, fills the image pager and renders its HTML
 * description. Tapping btn2 runs a pre-order check whose holdFlag decides between a confirm dialog
 * and a toast. Confirming either places the order here or hands the check result to the address
 * screen. Sharing first fetches share content for the chosen platform, and the nib field carries a
 * message from that response into the share result callback.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ProductDetailBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.CreateOrderResult;
import com.belnovex.docupg.model.responseBean.ExchangeList;
import com.belnovex.docupg.model.responseBean.ProductDetail;
import com.belnovex.docupg.model.responseBean.ShareBean;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BindingBaseActivity<ProductDetailBinding> {
    /**
     * Read but never assigned in the shown code, so it stays 0: the pager opens on the first image
     * and the counter starts at "1/N".
     */
    int mPosition;
    /**
     * Replaced by the server's image list on each load; the adapter, page listener and image
     * clicks read this field when they run, so they always use the latest list.
     */
    List<String> strings = new ArrayList<>();
    /**
     * Set by share() only when the response carries a non-empty value; shown once after a
     * successful share, then cleared so a later share stays silent unless the server sends it
     * again.
     */
    private String nib;
    /**
     * Holds the share content built by the most recent share() call.
     */
    UMWeb web;
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only success shows a toast; start, error and cancel do nothing.
            if (!TextUtils.isEmpty(nib)) {
                ToastUtil.centerToast(ProductDetailActivity.this,nib);
                nib = "";
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {


        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Only entries with a null SHARE_MEDIA are handled, matched by keyword: "WEIXIN" maps
            // to shareType 1 and "WEIXIN_CIRCLE" to 0; any other keyword is ignored.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("WEIXIN")) {
                    share(1);
                } else if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")) {
                    share(0);
                }

            }
        }
    };
    @Override
    public void initData() {
        // Swipe-to-close is turned off for this screen.
        this.getSwipeBackLayout().setEnableGesture(false);

        Window window = getWindow();
        // Drops the translucent bar flags, which would otherwise stop the status bar colour and
        // light-bar setting below from taking effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Lays the content out behind the status bar and asks for dark status icons, so the
        // transparent bar sits over the page.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Sizes the spacer view to the status bar height so content under the edge-to-edge bar is
        // pushed below it.
        binding.statebarView.setLayoutParams(new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, SystemUtil.getStatusBarHeight(this)));
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProductDetailActivity.this,IntegralTaskActivity.class));
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.openShareDialog(ProductDetailActivity.this, shareBoardlistener, shareListener);
            }
        });
    }

    /**
     * Reloads on every resume, so changes made in screens opened from here, such as an order
     * placed via the address screen, appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // The body is a BaseIdBody built from the "baseId" extra, which falls back to 0 when the
        // extra is missing; tag(this) groups the request under this activity.
        OkGo.<BaseResponse<ProductDetail>>post("https://api.example/lyjbapi/api/v1/score/selectProductDetail")
                .upJson(gson.toJson(new BaseIdBody(getIntent().getIntExtra("baseId", 0))))
                .tag(this)
                .execute(new JsonCallback<BaseResponse<ProductDetail>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ProductDetail>> response) {
                        ExchangeList.SnsPointsMerchandisesBean bean = response.body().content.getSnsPointsMerchandises();
                        binding.setData(bean);
                        // An empty or null description hides the web view and shows the
                        // placeholder instead.
                        if (TextUtils.isEmpty(response.body().content.getSnsPointsMerchandises().getContent())) {
                            binding.webView.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.webView.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                            String data = response.body().content.getSnsPointsMerchandises().getContent();
                            // The regex matches the literal four characters backslash, r,
                            // backslash, n, not real line breaks: text "a\r\nb" becomes "a<br>b".
                            data=data.replaceAll("\\\\r\\\\n","<br>");
                            // A null base URL is used, and the fragment is wrapped by getHtmlData
                            // so images fit the screen width.
                            binding.webView.loadDataWithBaseURL(null, getHtmlData(data), "text/html;charset=utf-8", "utf-8", null);
                        }
                        strings = response.body().content.getSnsPointsMerchandises().getImgList();
                        // Integer addition runs before string concatenation: with mPosition 0 and
                        // 3 images this shows "1/3".
                        binding.imgSize.setText(mPosition + 1 + "/" + strings.size());
                        binding.viewPager.setCurrentItem(mPosition);
                        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Pager positions are zero-based, so page index 2 of 3 shows
                                // "3/3".
                                binding.imgSize.setText(position + 1 + "/" + strings.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                        // A new adapter is set on each load, which rebuilds the pages from the
                        // current list.
                        binding.viewPager.setAdapter(new PagerAdapter() {
                            @Override
                            public int getCount() {
                                return strings.size();
                            }

                            @Override
                            public Object instantiateItem(final ViewGroup container, final int position) {
                                ImageView imageView = new ImageView(ProductDetailActivity.this);
                                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        // The viewer gets the whole list under "image" and the
                                        // tapped URL under "img"; the cast needs the list to be an
                                        // ArrayList.
                                        intent.putStringArrayListExtra("image", (ArrayList<String>) strings);
                                        intent.putExtra("img", strings.get(position));
                                        intent.setClass(ProductDetailActivity.this, ActPhotoView.class);
                                        startActivity(intent);
                                    }
                                });
                                ImageLoader.load(imageView, strings.get(position));
                                container.addView(imageView);
                                return imageView;
                            }

                            @Override
                            public void destroyItem(ViewGroup container, int position, Object object) {
                                // Removes exactly the view that instantiateItem added and returned
                                // as the page key.
                                container.removeView((View) object);
                            }

                            @Override
                            public boolean isViewFromObject(View view, Object object) {
                                // Identity comparison works because instantiateItem returns the
                                // ImageView itself as the key.
                                return view == object;
                            }
                        });
                        // The listener is rebound on each load to the freshly loaded bean; only
                        // btnType() 1 starts redemption, and other values make the button do
                        // nothing.
                        binding.btn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (bean.btnType() == 1) {
                                    beforeCreateOrder(bean.getId());
                                }
                            }
                        });

                    }
                });
    }

    /**
     * Asks the server whether the product can be redeemed; the returned holdFlag decides the next
     * step.
     */
    private void beforeCreateOrder(int baseId) {
        OkGo.<BaseResponse<CreateOrderResult>>post("https://api.example/lyjbapi/api/v1/score/beforeCreateOrder")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(baseId)))
                .execute(new JsonCallback<BaseResponse<CreateOrderResult>>() {
                    @Override
                    public void onSuccess(final Response<BaseResponse<CreateOrderResult>> response) {
                        // holdFlag 0 and 3 both open the confirm dialog; any other value shows the
                        // server's holdFlagStr and reloads the detail.
                        if (response.body().content.getHoldFlag() == 0 || response.body().content.getHoldFlag() == 3) {
                            // The cost is wrapped in a coloured font tag, which Html.fromHtml
                            // renders in the dialog, so needScore 500 appears highlighted as
                            // "500积分".
                            String message = "您将使用<font color='#12B3B3'>" + response.body().content.getNeedScore() + "积分</font>兑换商品，兑换后不可撤销，是否兑换？";
                            CustomDialog.show(ProductDetailActivity.this, R.layout.dialog_article_authorized,
                                    new CustomDialog.OnBindView() {

                                        @Override
                                        public void onBind(final CustomDialog dialog, View v) {
                                            TextView text = v.findViewById(R.id.text);
                                            text.setText(Html.fromHtml(message));
                                            TextView title = v.findViewById(R.id.title);
                                            title.setText("兑换商品");
                                            TextView ok = v.findViewById(R.id.ok);
                                            ok.setText("立即兑换");
                                            TextView cancel = v.findViewById(R.id.cancel);
                                            cancel.setText("暂不兑换");
                                            ok.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The dialog is dismissed first, in both branches.
                                                    dialog.doDismiss();
                                                    // holdFlag 0 places the order at once; 3 passes the
                                                    // whole check result to ConfirmAddressActivity,
                                                    // which needs CreateOrderResult to be Serializable.
                                                    if (response.body().content.getHoldFlag() == 0) {
                                                        createOrder(response.body().content);
                                                    } else {
                                                        Intent intent = new Intent(ProductDetailActivity.this, ConfirmAddressActivity.class);
                                                        intent.putExtra("CreateOrderResult", (Serializable) response.body().content);
                                                        startActivity(intent);
                                                    }

                                                }
                                            });
                                            cancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.doDismiss();
                                                }
                                            });
                                        }
                                    });
                        } else {
                            ToastUtil.centerToast(ProductDetailActivity.this, response.body().content.getHoldFlagStr(), View.GONE);
                            // Reloading refreshes the button and other product state after a
                            // refused redemption.
                            getData();
                        }
                    }
                });
    }


    private void createOrder(CreateOrderResult result) {
        // Sends the pre-order check result back unchanged as the order body, so the server gets
        // the same fields it returned.
        OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/score/createOrder")
                .tag(this)
                .upJson(gson.toJson(result))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.centerToast(ProductDetailActivity.this, "兑换成功", View.GONE);
                        // Reloads so the product view reflects the completed redemption.
                        getData();
                    }
                });
    }

    //获取webview的基本html模板
    private String getHtmlData(String bodyHTML) {

        // The viewport meta tag fits the page to the device width, and the img rule caps images at
        // 100% width while keeping their aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        String html = head + "<body>" + bodyHTML + "</body></html>";
        return html;
    }

    /**
     * shareType 0 targets WEIXIN_CIRCLE and any other value targets WEIXIN; the server receives
     * the same type alongside "baseId".
     */
    private void share(final int shareType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId",getIntent().getIntExtra("baseId", 0));
        jsonObject.addProperty("shareType", shareType);
        OkGo.<BaseResponse<ShareBean>>post("https://api.example/lyjbapi/api/v1/wap/share/selectShareProduct")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ShareBean>> response) {
                        // Installation is checked only after the share request has already been
                        // sent, so the request runs even when the toast reports the app missing.
                        if (!UMShareAPI.get(ProductDetailActivity.this).isInstall(ProductDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtil.show("未安装微信");
                        } else {
                            ToastUtil.show("正在打开微信...");
                            // An empty nib leaves the previous value in place.
                            if (!TextUtils.isEmpty(response.body().content.getNib())) {
                                nib = response.body().content.getNib();
                            }
                            web = new UMWeb(response.body().content.getShareUrl());
                            web.setTitle(response.body().content.getShareTtl());
                            UMImage image = new UMImage(ProductDetailActivity.this, response.body().content.getShareCvr());
                            web.setThumb(image);
                            // String concatenation turns a null brief into the text "null".
                            web.setDescription("" + response.body().content.getShareBrief());
                            if (shareType == 0) {
                                new ShareAction(ProductDetailActivity.this).withMedia(web)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .setCallback(shareListener)
                                        .share();
                            } else {
                                new ShareAction(ProductDetailActivity.this).withMedia(web)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .setCallback(shareListener)
                                        .share();
                            }
                        }
                    }
                });
    }
    @Override
    public int getLayoutId() {
        // Layout inflated by the binding base class and exposed as binding.
        return R.layout.product_detail;
    }
}
