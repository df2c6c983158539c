/*
 * Shows a swipeable set of share cards fetched from the server and lets the user share one through
 * the social share SDK. initData loads the card list, fills a CardPagerAdapter and keeps the page
 * background and HTML text in step with the selected card. Tapping a card's share action opens a
 * share board, whose custom buttons call share() with the current page index and a share type.
 * share() fetches that card's share content, builds web and mini-program media, and hands one of
 * them to a ShareAction. The nib field carries a server message from share() to the share
 * listener, which shows it once the share returns a result.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.MyQrcodeBinding;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.QrcodeInfo;
import com.belnovex.docupg.model.responseBean.QrcodeList;
import com.belnovex.docupg.model.responseBean.ShareBean;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.widget.viewpagercard.CardPagerAdapter;
import com.belnovex.docupg.view.widget.viewpagercard.ShadowTransformer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyQRCodeActivity extends BindingBaseActivity<MyQrcodeBinding> {

    /**
     * Stays null until the card list request succeeds; the page-change listener only reads it
     * after the adapter built from it is attached.
     */
    CardPagerAdapter mCardAdapter;
    UMWeb web;
    UMMin umMin;
    /**
     * Set by share() when the server sends a non-empty message and cleared after it is shown, so
     * each message is shown at most once.
     */
    private String nib;
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Runs after a share completes: shows any pending server message as a centered toast, then
        // empties it so a later share without a message shows nothing.
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (!TextUtils.isEmpty(nib)) {
                ToastUtil.centerToast(MyQRCodeActivity.this, nib);
                nib = "";
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    /**
     * Handles the board's custom buttons, which arrive with a null SHARE_MEDIA and are told apart
     * by keyword.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Only custom buttons are handled; a built-in platform (non-null share_media) does
            // nothing here. Keyword WEIXIN maps to type 1 (chat) and WEIXIN_CIRCLE to type 0
            // (timeline); both share the page now showing.
            if (share_media == null){
                if (snsPlatform.mKeyword.equals("WEIXIN")){
                    share(binding.viewPager.getCurrentItem(), 1);
                } else if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")){
                    share(binding.viewPager.getCurrentItem(), 0);
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.my_qrcode;
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("推荐给他人", true);

        // The empty layout wraps the root view and shows a loading state until the card list
        // arrives; no failure handler is set here.
        binding.emptyLayout.bindView(binding.root);
        binding.emptyLayout.showLoading();
        OkGo.<BaseResponse<QrcodeList>>post("https://www.server.example/lyjbapi/api/v1/wap/share/selectSharePlatformInfoApp")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<QrcodeList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<QrcodeList>> response) {
                        binding.emptyLayout.showSuccess();
                        mCardAdapter = new CardPagerAdapter();
                        // The first card gets a fixed background color and the second another;
                        // cards from index 2 on keep whatever color the server sent.
                        for (int i = 0; i < response.body().content.getList().size(); i++) {
                            QrcodeInfo info = response.body().content.getList().get(i);
                            if (i == 0) {
                                info.setBgColor("#FF20B8B9");
                            } else if (i == 1) {
                                info.setBgColor("#FFFE7D62");
                            }
                            mCardAdapter.addQrcodeInfo(info);
                        }
                        // The transformer scales pages as they scroll, and an offscreen limit of 3
                        // keeps neighbouring cards built so the scaled cards beside the current
                        // one stay drawn.
                        ShadowTransformer mCardShadowTransformer = new ShadowTransformer(binding.viewPager, mCardAdapter);
                        mCardShadowTransformer.enableScaling(true);
                        binding.viewPager.setScroll(true);
                        binding.viewPager.setPageTransformer(false, mCardShadowTransformer);
                        binding.viewPager.setOffscreenPageLimit(3);
                        binding.viewPager.setAdapter(mCardAdapter);
                        // Seeds the background and text from card 0, since onPageSelected does not
                        // fire for the page shown first.
                        if (response.body().content != null && response.body().content.getList().size() > 0) {
                            binding.root.setBackgroundColor(Color.parseColor(mCardAdapter.getmData().get(0).getBgColor()));
                            binding.info.setText(Html.fromHtml(mCardAdapter.getmData().get(0).getShareCntnt()));
                        }

                        mCardAdapter.setOnItemClickListener(new CardPagerAdapter.OnItemShareClickListener() {
                            @Override
                            public void onClick(View v, int position) {
                                // Every card opens the same share board; the clicked position is
                                // not passed on, so share() later reads the pager's current item
                                // instead.
                                DialogUtil.openShareDialog(MyQRCodeActivity.this, shareBoardlistener,shareListener);
                            }
                        });
                    }
                });


        // Registered before the adapter exists; it can only fire after onSuccess attaches the
        // adapter, so mCardAdapter is set when it runs.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.root.setBackgroundColor(Color.parseColor(mCardAdapter.getmData().get(position).getBgColor()));
                binding.info.setText(Html.fromHtml(mCardAdapter.getmData().get(position).getShareCntnt()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Asks the server for the share content of one card and sends it to the chosen platform.
     * position 0 maps to the first platform code and every other position to the second; type is
     * sent as shareType and also picks the target (0 timeline, otherwise chat).
     */
    public void share(int position, int type) {
        JsonObject object = new JsonObject();
        String sharePlatformCd = position == 0 ? "213-01" : "213-02";
        object.addProperty("sharePlatformCd", sharePlatformCd);
        object.addProperty("shareType", type);
        OkGo.<BaseResponse<ShareBean>>post("https://www.server.example/lyjbapi/api/v1/wap/share/selectSharePlatformInfo")
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ShareBean>> response) {
                        // The install check runs only after the server replies; when the app is
                        // missing the user is told and nothing is shared.
                        boolean install = UMShareAPI.get(MyQRCodeActivity.this).isInstall(MyQRCodeActivity.this, SHARE_MEDIA.WEIXIN);
                        if (!install) {
                            ToastUtil.show("未安装微信");
                            return;
                        } else {
                            ToastUtil.show("正在打开微信...");
                        }

                        if (!TextUtils.isEmpty(response.body().content.getNib())) {
                            nib = response.body().content.getNib();
                        }

                        // One thumbnail image serves both the web link and the mini-program card,
                        // and both use the same URL, title and description.
                        web = new UMWeb(response.body().content.getShareUrl());
                        web.setTitle(response.body().content.getShareTtl());//标题
                        UMImage image = new UMImage(MyQRCodeActivity.this, response.body().content.getShareCvr());
                        web.setThumb(image);  //缩略图
                        web.setDescription(response.body().content.getShareBrief());//描述


                        // The mini-program card also gets a page path from the server; it is only
                        // used for a chat share from page 1.
                        umMin = new UMMin(response.body().content.getShareUrl());
                        //缩略图
                        umMin.setThumb(image);
                        // 标题
                        umMin.setTitle(response.body().content.getShareTtl());
                        //描述
                        umMin.setDescription(response.body().content.getShareBrief());
                        //小程序页面路径
                        umMin.setPath(response.body().content.getXcxRegisterUrl());
                        // 原始ID
                        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                        // Routing: type 0 always posts the web link to the timeline; type 1 sends
                        // the mini-program card when page 1 is showing, else the web link to chat.
                        // For example, page 1 with the chat button sends umMin, while page 0 with
                        // the chat button sends web.
                        if (type == 0){
                            new ShareAction(MyQRCodeActivity.this)
                                    .withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            if (binding.viewPager.getCurrentItem() == 1) {
                                new ShareAction(MyQRCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).setCallback(shareListener).share();
                            } else {
                                new ShareAction(MyQRCodeActivity.this)
                                        .withMedia(web)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .setCallback(shareListener)
                                        .share();
                            }
                        }

                    }
                });
    }

    /**
     * Renders a view into a PNG under DCIM/Camera on external storage and asks the media scanner
     * to index it. The view must already be laid out, since its current width and height size the
     * bitmap.
     */
    public void saveBitmap(View view) {
        Bitmap bitmap;
        // The millisecond timestamp keeps names distinct across saves, so an earlier screenshot is
        // not overwritten.
        String fileName = "screenshot_" + System.currentTimeMillis() + ".png";
        bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        Logger.i("保存图片");
        FileOutputStream out = null;

        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path + "/DCIM/Camera/" + fileName);
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            Logger.i("已经保存");
            ToastUtil.show("已保存到本地");
            // The scan broadcast makes the new file appear in gallery apps without waiting for a
            // later media scan.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + file.getPath());
            intent.setData(uri);
            MyQRCodeActivity.this.sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK, which needs it to deliver share callbacks after
        // the target app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity once the screen is gone.
        UMShareAPI.get(this).release();
    }


}
