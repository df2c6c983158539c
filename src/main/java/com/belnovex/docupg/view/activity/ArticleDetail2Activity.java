/*
 * Shows one article's detail screen. initData reads the baseId extra and calls getData, which
 * posts it to the article-load endpoint; setUIData then rebuilds the page from the returned
 * ArticleDetailBean. For video articles (type 2) it sets up the embedded player with purchase or
 * certification overlays, and onProgress enforces a five-minute preview. Below the player a
 * ViewPager holds an introduction page, an optional material page and a discussion page, and
 * EventBus messages keep the reply badge current. Payment callbacks and the refresh event reload
 * through getData, while a successful share updates the share counts in place.
 */
package com.belnovex.docupg.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.belnovex.docupg.GlideApp;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.custommedia.JZMediaIjk;
import com.belnovex.docupg.databinding.ActivityArticleDetail2Binding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.ShareBean;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.utils.WxOrderUtil;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.fragment.ArticleDetailFragment1;
import com.belnovex.docupg.view.fragment.ArticleDetailFragment2;
import com.belnovex.docupg.view.fragment.ArticleDetailFragment3;
import com.belnovex.docupg.view.widget.MyJzvdStd;
import com.belnovex.docupg.wxapi.PayResultListener;
import com.belnovex.docupg.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the video player's control-layer callbacks through PlayerUIchangeListener and payment
 * results through PayResultListener, which initData registers.
 */
public class ArticleDetail2Activity extends BindingBaseActivity<ActivityArticleDetail2Binding> implements MyJzvdStd.PlayerUIchangeListener, PayResultListener {
    /**
     * Non-null exactly while the night overlay is attached; the night button uses this nullness as
     * its on/off state.
     */
    private View mNightView;
    /**
     * Pages in tab order, rebuilt on every load. Index 0 is always ArticleDetailFragment1 and the
     * last entry is always ArticleDetailFragment3, which the share listener and openDialog cast
     * to; null until the first response arrives.
     */
    private ArrayList<Fragment> list;
    /**
     * Message returned by the share request, shown once after a successful share and then cleared.
     */
    private String nib;
    private UMWeb web;
    /**
     * Latest loaded article; click, progress and share handlers read it, so they assume getData
     * has already succeeded at least once.
     */
    private ArticleDetailBean articleDetailBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onMessageEvent receives the posted
        // CommonEvents.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that initData's getIntent reads the new baseId; without it
        // the reload would use the old extras.
        setIntent(intent);
        initData();
    }
    @Override
    public void initData() {
        // Stores this activity as the payment listener, so success, error and cancel are called
        // back here.
        WXPayEntryActivity.setListener(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        getSwipeBackLayout().setEnableGesture(false);
        // Created here but registered only in onResume and removed in onPause; onResume
        // dereferences mSensorManager, so initData must have run first.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new MyJzvdStd.JZAutoFullscreenListener();
        // Read from Hawk on each initData; onClick and changeUiToPreparing dereference it without
        // a null check.
        memberInfoResponse = Hawk.get("MemberInfoResponse");
        // The id may arrive as a String or an int extra. With no String extra the int is used, for
        // example 42 becomes "42", and a missing extra becomes "0".
        baseId = getIntent().getStringExtra("baseId") == null ? "" + getIntent().getIntExtra("baseId",0) : getIntent().getStringExtra("baseId");
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.nightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tap attaches a new overlay view and switches the icon; the next tap
                // removes that same view and resets the field, so the two calls always act on one
                // instance.
                if(mNightView == null){
                    mNightView = new View(ArticleDetail2Activity.this);
                    SystemUtil.addNightView(ArticleDetail2Activity.this, mNightView);
                    binding.nightBtn.setImageResource(R.mipmap.article_night2_white);
                }else{
                    SystemUtil.removeNightView(ArticleDetail2Activity.this, mNightView);
                    mNightView=null;
                    binding.nightBtn.setImageResource(R.mipmap.article_night_white);
                }
            }
        });//白天黑夜切换
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(ArticleDetail2Activity.this,SearchActivity.class);
                intent.putExtra("content","");
               startActivity(intent);
            }
        });//search
        // Runs last, after every button listener is in place.
        getData();
    }

    /**
     * 获取网页内容接口数据
     */
    private void getData(){
        // The body carries the article id and a fixed fontType of 1.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", baseId);
        jsonObject.addProperty("fontType", 1);
        // The request is tagged with this activity, which is how OkGo groups requests by owner.
        OkGo.<BaseResponse<ArticleDetailBean> >post("https://www.appserver.example/lyjbapi/api/v1/cms/loadArticle")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<ArticleDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleDetailBean>> response) {
                        // The response content replaces articleDetailBean before setUIData, so
                        // handlers that run later see the new data; a non-empty nib is shown as a
                        // centered toast.
                        binding.emptyLayout.showSuccess();
                        articleDetailBean = response.body().content;
                        if(!TextUtils.isEmpty(articleDetailBean.getNib())){
                            ToastUtil.centerToast(ArticleDetail2Activity.this,articleDetailBean.getNib());
                        }
                        setUIData(articleDetailBean);
                    }
                });
    }

    private MemberInfoResponse memberInfoResponse;
    private String baseId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail2;
    }

    /**
     * Shows the certification overlay only when readingConditions is 1 and the Hawk statusCode is
     * 1, 2 or 3. An absent statusCode defaults to 0, which hides the overlay.
     */
    private void initRzUI(ArticleDetailBean bean){
        if(bean.getReadingConditions() == 1 ) {
            int statusCode = Hawk.get("statusCode",0);
            if (statusCode == 1 || statusCode == 2 || statusCode == 3) {
                binding.tipsRoot4.setVisibility(View.VISIBLE);
                // SAVE_PROGRESS is a static flag shared by every JzvdStd player; it is turned off
                // while a preview limit applies and back on otherwise.
                JzvdStd.SAVE_PROGRESS = false;
                binding.btn4.setText("立即认证");
                binding.btn4.setTextColor(Color.parseColor("#58dbe2"));
                binding.tipsRoot4title.setText("试看5分钟，认证后可观看完整版 |");
            } else {
                binding.tipsRoot4.setVisibility(View.GONE);

            JzvdStd.SAVE_PROGRESS = true;
            }
        }else{
            binding.tipsRoot4.setVisibility(View.GONE);
            JzvdStd.SAVE_PROGRESS = true;
        }
    }

    private void setUIData(ArticleDetailBean bean){
        // Only type 2 articles get player setup; other types skip straight to the tab pages.
        if(bean.getType() == 2){
            // All three overlays are hidden first, so a reload, for example after payment, starts
            // from a clean state before one of them is shown again.
            binding.tipsRoot4.setVisibility(View.GONE);
            binding.playBackRoot.setVisibility(View.GONE);
            binding.playBackRoot2.setVisibility(View.GONE);
            // Purchase check comes first. A price in WeChat money or points combined with isPay
            // "0" shows the buy overlay; every other case falls through to the certification
            // check.
            if(bean.getWeChatType() == 1 || bean.getIntegralType() == 1) {//微信支付弹窗
                if(bean.getIsPay().equals("0")){
                    binding.tipsRoot4.setVisibility(View.VISIBLE);
                    JzvdStd.SAVE_PROGRESS = false;
                    binding.btn4.setText("去购买");
                    binding.btn4.setTextColor(Color.parseColor("#ff4000"));
                    binding.tipsRoot4title.setText("试看5分钟，购买后可观看完整版 |");
                    // Builds the price label with points first, a slash only when both prices
                    // exist, then the cash price. For example 100 points and 9.9 gives
                    // "100积分/¥9.9", and a cash-only price gives "¥9.9".
                    StringBuilder sb = new StringBuilder();
                    if(articleDetailBean.getIntegralType() == 1){
                        sb.append(articleDetailBean.getIntegralMoney() + "积分");
                    }
                    if(articleDetailBean.getWeChatType() == 1){
                        if(!TextUtils.isEmpty(sb.toString())){
                            sb.append("/");
                        }
                        sb.append("¥" + articleDetailBean.getWeChatMoney());
                    }
                    binding.playBack2Title.setText(sb.toString() + "继续观看视频");
                }else {
                    initRzUI(bean);
                }
            }else{
                initRzUI(bean);
            }
            // Loads the source URL with an empty title and selects JZMediaIjk as the playback
            // engine.
            binding.videoplayer2.setUp(bean.getSourceurl(),"",0,JZMediaIjk.class);
            // The same cover image fills the poster and both end-of-preview overlay backgrounds.
            GlideApp.with(ArticleDetail2Activity.this)
                    .load(bean.getVideoCvrImg())
                    .into(binding.videoplayer2.posterImageView);
            GlideApp.with(ArticleDetail2Activity.this)
                    .load(bean.getVideoCvrImg())
                    .into(binding.playBackBg);
            GlideApp.with(ArticleDetail2Activity.this)
                    .load(bean.getVideoCvrImg())
                    .into(binding.playBackBg2);
            // The start button and the overlay buttons are all routed to this activity's onClick,
            // which tells them apart by view id.
            binding.startPlay.setVisibility(View.VISIBLE);
            binding.startPlay.setOnClickListener(this);
            binding.videoplayer2.setListener(this);
            binding.btn4.setOnClickListener(this);
            binding.playBack.setOnClickListener(this);
            binding.renzheng.setOnClickListener(this);
            binding.playBack2.setOnClickListener(this);
            binding.pay.setOnClickListener(this);
        }

        // The title array must match the page count: three titles when material is non-null, two
        // otherwise.
        final String[] titlesWithMaterial = {"简介", "资料", "讨论"};
        final String[] titlesWithoutMaterial = {"简介", "讨论"};

        list = new ArrayList<>();

        Bundle arguments1 = new Bundle();
        arguments1.putString("id", baseId);
        // An empty content field falls back to the introduction text.
        if(TextUtils.isEmpty(bean.getContent())){
            arguments1.putString("introduction", bean.getIntroduction());
        }else{
            arguments1.putString("introduction", bean.getContent());
        }
        arguments1.putInt("articleTpCd", bean.getArticleTpCd());
        list.add(ArticleDetailFragment1.newInstance(arguments1));

        // Only null drops the material page; an empty string still adds it.
        if(bean.getMaterial() != null){
            Bundle arguments2 = new Bundle();
            arguments2.putString("material", bean.getMaterial());
            list.add(ArticleDetailFragment2.newInstance(arguments2));
        }

        Bundle arguments3 = new Bundle();
        arguments3.putString("id", baseId);
        arguments3.putSerializable("bean",bean);
        list.add(ArticleDetailFragment3.newInstance(arguments3));

        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(pagerAdapter);

        // Keeps up to three neighbouring pages attached, which covers every page here, so no tab
        // is destroyed while swiping.
        binding.viewPager.setOffscreenPageLimit(3);

        binding.tabLayout.setTabSpaceEqual(true);
        binding.tabLayout.setIndicatorWidthEqualTitle(true);
        binding.tabLayout.setViewPager(binding.viewPager, bean.getMaterial() == null ? titlesWithoutMaterial:titlesWithMaterial);

        // A reply count above zero is shown as a badge; zero or below hides it. The same badge is
        // updated later by onMessageEvent.
        if (bean.getCountReply() > 0) {
            binding.tabLayout.getMsgView(binding.tabLayout.getTabCount()).setText(""+bean.getCountReply());
            binding.tabLayout.getMsgView(binding.tabLayout.getTabCount()).setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.getMsgView(binding.tabLayout.getTabCount()).setVisibility(View.GONE);
        }

        // Each load returns to the first tab without animation.
        binding.viewPager.setCurrentItem(0,false);
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null SHARE_MEDIA marks one of the board's custom buttons, which are matched by
            // keyword: WEIXIN shares to a friend (type 1) and WEIXIN_CIRCLE to moments (type 0).
            // Other buttons are ignored.
            if(share_media == null){
                if(snsPlatform.mKeyword.equals("WEIXIN")){
                    share(1);
                }else if(snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")){
                    share(0);
                }
            }
        }
    };
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Shows the stored message once, then clears it so a later share without a message
            // does not repeat it.
            if(!TextUtils.isEmpty(nib)){
                ToastUtil.centerToast(ArticleDetail2Activity.this, nib);
                nib = "";
            }
            ((ArticleDetailFragment1)list.get(0)).updateShareNum();
            ((ArticleDetailFragment3)list.get(list.size()-1)).updateShareNum();
            // Marks the article as shared, which lifts the share gate in the startPlay click
            // without a reload.
            articleDetailBean.setIsShare(1);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    /**
     * 改变当前评论数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // updateCommentNum expects an Integer payload, for example 3 gives the badge "3", and zero
        // hides it. tabComment jumps to the last page; share opens the share dialog;
        // refreshArticleData reloads.
        if(event.getMsg().equals("updateCommentNum")){
            if((int)event.getObj() >0) {
                binding.tabLayout.getMsgView(binding.tabLayout.getTabCount()).setText(""+(int)event.getObj());
                binding.tabLayout.getMsgView(binding.tabLayout.getTabCount()).setVisibility(View.VISIBLE);
            }else{
                binding.tabLayout.getMsgView(binding.tabLayout.getTabCount()).setVisibility(View.GONE);
            }
        }else if(event.getMsg().equals("tabComment")){
            binding.tabLayout.setCurrentTab(list.size()-1);
        }else if(event.getMsg().equals("share")){
            DialogUtil.openShareDialog(ArticleDetail2Activity.this,shareBoardlistener,shareListener);
        }else if(event.getMsg().equals("refreshArticleData")){
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.renzheng:
            {
                // An authStCd of "59-01" opens EditInfoActivity; any other value opens
                // MyCertificationActivity.
                if(memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")){
                    Intent intent = new Intent(ArticleDetail2Activity.this,EditInfoActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(ArticleDetail2Activity.this,MyCertificationActivity.class);
                    startActivity(intent);
                }
                break;
            }
            case R.id.btn4:
                // btn4 has two roles, chosen by its current label. The label that initRzUI sets
                // starts certification; any other label starts a purchase.
                if(binding.btn4.getText().toString().equals("立即认证")){
                    if(memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")){
                        Intent intent = new Intent(ArticleDetail2Activity.this, EditInfoActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(ArticleDetail2Activity.this,MyCertificationActivity.class);
                        startActivity(intent);
                    }
                }else {
                    // An article that already has an order opens that order's detail instead of
                    // creating a new one.
                    if(!TextUtils.isEmpty(articleDetailBean.getOrderId())) {
                        Intent intent = new Intent(ArticleDetail2Activity.this, ArticleOrderDetailActivity.class);
                        intent.putExtra("baseId", articleDetailBean.getOrderId());
                        startActivity(intent);
                        return;
                    }
                    // 微信支付
                    if(SystemUtil.isFastClick()){
                        WxOrderUtil.confirmOrder(ArticleDetail2Activity.this,baseId);
                    }

                }
                break;
            case R.id.startPlay:
                // When the video requires a share and none has been recorded, the share dialog
                // opens and playback does not start.
                if(articleDetailBean.getVideoConditions() == 1 && articleDetailBean.getIsShare() == 0){
                    DialogUtil.selectShareDialog(ArticleDetail2Activity.this,shareBoardlistener,shareListener);
                    return;
                }
                // In either preview mode the tips overlay is hidden once playback starts, so it
                // does not cover the video.
                if((articleDetailBean.getWeChatType() == 1 || articleDetailBean.getIntegralType() == 1) && articleDetailBean.getIsPay().equals("0")) {//微信支付弹窗
                    binding.tipsRoot4.setVisibility(View.GONE);
                }
                if(articleDetailBean.getReadingConditions() == 1 ) {
                    int statusCode = Hawk.get("statusCode",0);
                    if(statusCode == 1 || statusCode == 2|| statusCode == 3){
                        binding.tipsRoot4.setVisibility(View.GONE);
                    }
                }
                binding.videoplayer2.startVideo();
                binding.startPlay.setVisibility(View.GONE);
                break;
            case R.id.playBack:
            // Replay and continue restart the video and hide both end overlays; onProgress shows
            // them again if the five-minute limit is reached once more.
            case R.id.playBack2:
            {
                // 立即重播或继续观看
                binding.videoplayer2.startVideo();
                binding.playBackRoot.setVisibility(View.GONE);
                binding.playBackRoot2.setVisibility(View.GONE);
                break;
            }
            case R.id.pay:
                // Same purchase flow as btn4, but here SystemUtil.isFastClick guards the
                // order-detail branch as well.
                if(SystemUtil.isFastClick()) {
                    if (!TextUtils.isEmpty(articleDetailBean.getOrderId())) {
                        Intent intent = new Intent(ArticleDetail2Activity.this, ArticleOrderDetailActivity.class);
                        intent.putExtra("baseId", articleDetailBean.getOrderId());
                        startActivity(intent);
                        return;
                    }
                    // 微信支付
                    WxOrderUtil.confirmOrder(ArticleDetail2Activity.this, baseId);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onBackPressedSupport() {
        // When MyJzvdStd.backPress returns true the player has consumed the press, so the activity
        // stays open.
        if (MyJzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    MyJzvdStd.JZAutoFullscreenListener mSensorEventListener;
    SensorManager mSensorManager;


    @Override
    public void onResume() {
        super.onResume();
        // The accelerometer listener is registered at the fastest rate only while the activity is
        // resumed.
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing releases every video and stops sensor updates, so playback does not continue in
        // the background.
        MyJzvdStd.releaseAllVideos();
        mSensorManager.unregisterListener(mSensorEventListener);
    }

    @Override
    public void changeUiToProgress(long position) {

    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 形参event为MotionEvent(对象，里面保存着手势的状态）
        binding.videoplayer2.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     *
     * @param type  分享类型 1微信好友， 0朋友圈
     */
    private void share(final int type){
        // Requests share data for this article and share type, then builds the web share on
        // success. The WeChat install check runs only after the response, so the request is sent
        // even when WeChat is missing.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("articleId", baseId);
        jsonObject.addProperty("shareType", type);
        OkGo.<BaseResponse<ShareBean>>post("https://www.appserver.example/lyjbapi/api/v1/wap/share/selectShareDoctor")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ShareBean>> response) {

                        if(!UMShareAPI.get(ArticleDetail2Activity.this).isInstall(ArticleDetail2Activity.this,SHARE_MEDIA.WEIXIN)){
                            ToastUtil.show("未安装微信");
                            return;
                        }
                        ToastUtil.show("正在打开微信...");
                        // The message is stored only when non-empty, for shareListener to show
                        // after a successful share.
                        if(!TextUtils.isEmpty(response.body().content.getNib())){
                            nib = response.body().content.getNib();
                        }

                        web = new UMWeb(response.body().content.getShareUrl());
                        web.setTitle(response.body().content.getShareTtl());//标题
                        UMImage image = new UMImage(ArticleDetail2Activity.this, response.body().content.getShareCvr());
                        web.setThumb(image);  //缩略图
                        web.setDescription("" + response.body().content.getShareBrief());//描述
                        // Type 0 targets moments; any other value targets a friend chat.
                        if(type == 0){
                            new ShareAction(ArticleDetail2Activity.this).withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(shareListener)
                                    .share();
                        }else {
                            new ShareAction(ArticleDetail2Activity.this).withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .share();
                        }
                    }
                });
    }

    /*
    * 以下UI为视频播放器控制层的UI改变
    * */
    @Override
    public void changeUiToPlayingShow() {
        // The player's control-layer callbacks below show or hide the title bar in step with the
        // player controls.
        binding.titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToPlayingClear() {
        binding.titleView.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPauseShow() {
        binding.titleView.setVisibility(View.VISIBLE);
    }
    @Override
    public void changeUiToPauseClear() {
        binding.titleView.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToError() {
        binding.titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToComplete() {
        binding.titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        // 1000 * 60 * 5 is 300000 ms, or five minutes. For an unpaid, purchasable video a position
        // of 300500 forces completion, shows the continue overlay and returns, so the
        // certification check below is skipped.
        if(articleDetailBean.getWeChatType() == 1 || articleDetailBean.getIntegralType() == 1) {
            if(articleDetailBean.getIsPay().equals("0") && position >= 1000 * 60 * 5) {
                binding.videoplayer2.onCompletion();
                binding.playBackRoot2.setVisibility(View.VISIBLE);
                // An empty click listener consumes taps on the overlay so they do not reach the
                // player beneath.
                binding.playBackRoot2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //消耗点击事件
                    }
                });
                binding.titleView.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Same five-minute cutoff for the certification preview; it shows the replay overlay and
        // hides the purchase overlay.
        if(articleDetailBean.getReadingConditions() == 1) {
            int statusCode = Hawk.get("statusCode",0);
            if(statusCode == 1 || statusCode == 2|| statusCode == 3){
                if(position >= 1000 * 60 * 5){
                    //播放自动完成
                    binding.videoplayer2.onCompletion();
                    binding.playBackRoot.setVisibility(View.VISIBLE);
                    binding.playBackRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //消耗点击事件
                        }
                    });
                    binding.titleView.setVisibility(View.VISIBLE);
                    binding.playBackRoot2.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void dissmissControlView() {
        // The change is posted to the UI thread, which view updates require, unlike the other
        // callbacks that touch views directly.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.titleView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void changeUiToPreparing() {
        // Skipped for an authStCd of "59-04" and for readingConditions 1. Otherwise the tip
        // overlay appears for 5000 ms (1000 * 5) with a button into the certification flow.
        if(!memberInfoResponse.getUserInfo().getAuthStCd().equals("59-04")){
            if(articleDetailBean.getReadingConditions() == 1){
                return;
            }
            binding.tipsRoot.setVisibility(View.VISIBLE);
            binding.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")){
                        Intent intent = new Intent(ArticleDetail2Activity.this,EditInfoActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(ArticleDetail2Activity.this,MyCertificationActivity.class);
                        startActivity(intent);
                    }
                }
            });
            binding.tipsRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tipsRoot.setVisibility(View.GONE);
                }
            },1000 * 5);
        }
    }

    /**
     * Delegates to the discussion page, which is always the last entry in the list.
     */
    public void openDialog(int pos){
        ((ArticleDetailFragment3)list.get(list.size()-1)).openDialog(pos);
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and releases the share API together with the activity.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    @Override
    public void success() {
        // Success, error and cancel all reload the article so the purchase state matches the
        // server. Cancel also opens the order list.
        getData();
    }

    @Override
    public void error() {
        getData();
    }

    @Override
    public void cancel() {
        getData();
        Intent intent = new Intent(ArticleDetail2Activity.this, ArticleOrderListActivity.class);
        startActivity(intent);
    }

    /**
     * 处理分享回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK, which needs it to deliver the shareListener
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
