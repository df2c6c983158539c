/*
 * Shows one live-broadcast article. getData posts the article id, and setUIData rebuilds the whole
 * screen from the reply. It picks one of three layouts: ended (with or without a replay), live, or
 * upcoming. It also gates paid or certification-restricted video behind a five-minute trial and
 * rebuilds the intro, material and discussion tabs. Clicks, the five-minute check and share
 * results work on the stored articleDetailBean, while payment callbacks and the refresh event call
 * getData again, so the screen is re-rendered rather than patched. initData fills baseId before
 * calling getData; the sensor listener is paired across onResume and onPause, and the countdown
 * timer is cancelled before replacement and on destroy.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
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
import com.belnovex.docupg.custommedia.JZMediaIjk;
import com.belnovex.docupg.databinding.ActivityArticleDetailLiveBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.ShareBean;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.utils.WxOrderUtil;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.fragment.ArticleDetailFragment1;
import com.belnovex.docupg.view.fragment.ArticleDetailFragment2;
import com.belnovex.docupg.view.fragment.ArticleDetailFragment4;
import com.belnovex.docupg.view.widget.MyJzvdStd;
import com.belnovex.docupg.wxapi.PayResultListener;
import com.belnovex.docupg.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the video player's UI-change listener and as the payment-result listener; the latter is
 * registered in initData through WXPayEntryActivity.setListener.
 */
public class ArticleDetailLiveActivity extends BindingBaseActivity<ActivityArticleDetailLiveBinding> implements MyJzvdStd.PlayerUIchangeListener, PayResultListener {

    /**
     * Tab titles and their fragments are kept index-aligned: setUIData adds both in the same
     * order, and later lookups use titleList.indexOf to find a fragment in list.
     */
    private List<String> titleList;
    private ArrayList<Fragment> list;
    /**
     * Article id as a string, sent in every request; filled in initData from either a string or an
     * int extra.
     */
    private String baseId;
    private UMWeb web;
    /**
     * Overlay for night mode; null means night mode is off, and the night button toggles on that
     * test.
     */
    private View mNightView;
    /**
     * Last loaded article; click handlers, the progress check and share results read and update
     * it, so they rely on getData having succeeded at least once.
     */
    private ArticleDetailBean articleDetailBean;
    /**
     * Notice text from the share response, shown once after a successful share and then cleared.
     */
    private String nib;
    /**
     * Member info read from Hawk in initData; its auth status code decides which certification
     * screen opens.
     */
    private MemberInfoResponse memberInfoResponse;
    SensorManager mSensorManager;
    /**
     * Accelerometer listener from the player widget; registered in onResume and unregistered in
     * onPause.
     */
    MyJzvdStd.JZAutoFullscreenListener mSensorEventListener;
    /**
     * Countdown to the live start; setUIData cancels any old one before creating another, so at
     * most one runs.
     */
    private CountDownTimer timer;
    /**
     * Kept so setUIData can remove the previous listener when it rebuilds the tabs.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Starts empty rather than null so the equals checks in onClick and onDestroy work before the
     * article loads. setUIData treats "0" as ended, "1" as live and any other value as upcoming.
     */
    private String liveBroadcastState = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; onMessageEvent receives CommonEvent messages on
        // the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case 1:
                break;
            case 2:
                break;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so initData reads the new baseId and
        // reloads that article instead of the old one.
        setIntent(intent);
        initData();
    }

    @Override
    public void initData() {
        // Payment outcomes come back through success, error and cancel, and each of them reloads
        // the article.
        WXPayEntryActivity.setListener(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        // Read on each initData; the certification buttons in onClick use its auth status code.
        memberInfoResponse = Hawk.get("MemberInfoResponse");
        // Swipe-back gestures are turned off for this screen.
        getSwipeBackLayout().setEnableGesture(false);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new MyJzvdStd.JZAutoFullscreenListener();
        // The id may arrive as a string or an int extra, and a string wins. Otherwise the int is
        // converted: an int of 42 becomes "42", and a missing extra becomes "0".
        baseId = getIntent().getStringExtra("baseId") == null ? getIntent().getIntExtra("baseId", 0) + "" : getIntent().getStringExtra("baseId");

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.nightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap adds an overlay view and swaps the icon; the next tap removes it
                // and resets the field to null.
                if (mNightView == null) {
                    mNightView = new View(ArticleDetailLiveActivity.this);
                    SystemUtil.addNightView(ArticleDetailLiveActivity.this, mNightView);
                    binding.nightBtn.setImageResource(R.mipmap.article_night2_white);

                } else {
                    SystemUtil.removeNightView(ArticleDetailLiveActivity.this, mNightView);
                    mNightView = null;
                    binding.nightBtn.setImageResource(R.mipmap.article_night_white);
                }
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArticleDetailLiveActivity.this, SearchActivity.class);
                // Opens search with an empty query.
                intent.putExtra("content","");
                startActivity(intent);
            }
        });
        // Loads the article only after baseId is set above.
        getData();
        // These views route to onClick in this class, which switches on the view id.
        binding.btn4.setOnClickListener(this);
        binding.playBack.setOnClickListener(this);
        binding.playBack3.setOnClickListener(this);
        binding.renzheng.setOnClickListener(this);
        binding.renzheng2.setOnClickListener(this);
        binding.pay.setOnClickListener(this);
        binding.pay2.setOnClickListener(this);

    }

    public void openShare() {
        DialogUtil.openShareDialog(this, shareBoardlistener, shareListener);
    }


    /**
     * Posts baseId with fontType 1. On success it shows the content area, toasts any notice in the
     * reply, and re-renders everything through setUIData; only onSuccess is handled here.
     */
    private void getData() {
        JsonObject object = new JsonObject();
        object.addProperty("baseId", baseId);
        object.addProperty("fontType", 1);

        OkGo.<BaseResponse<ArticleDetailBean>>post("https://api.example/lyjbapi/api/v1/cms/loadArticle")
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<ArticleDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleDetailBean>> response) {
                        binding.emptyLayout.showSuccess();
                        articleDetailBean = response.body().content;
                        // A non-empty nib is shown as a centred toast before the UI is built.
                        if (!TextUtils.isEmpty(articleDetailBean.getNib())) {
                            ToastUtil.centerToast(ArticleDetailLiveActivity.this, articleDetailBean.getNib());
                        }
                        setUIData(articleDetailBean);
                    }
                });
    }

    /**
     * Rebuilds the screen from the article. It runs on each load and again from the countdown when
     * an upcoming broadcast starts, so each branch sets the visibility of its views explicitly
     * rather than relying on what an earlier render left.
     */
    private void setUIData(ArticleDetailBean bean) {
        ImageLoader.load(binding.playBackBg, bean.getPic());
        ImageLoader.load(binding.playBackBg2, bean.getPic());
        ImageLoader.load(binding.playBackBg3, bean.getPic());
        ImageLoader.load(binding.payRootBg, bean.getPic());

        ImageLoader.load(binding.bg3, bean.getPic());

        // The state drives three layouts: "0" ended, "1" live, and anything else upcoming.
        liveBroadcastState = bean.getLiveBroadcastState();
        // For states "1" and "2" the replay notice is set up front: playback type 1 says no
        // replay, type 2 says limited replay, and other types hide it.
        if (liveBroadcastState.equals("1") || liveBroadcastState.equals("2")) {
            if (bean.getPlayBackType() == 1) {
                binding.playBackTips.setVisibility(View.VISIBLE);
                binding.playBackTips.setText("应版权方要求，本直播不设回放，且看且珍惜");
            } else if (bean.getPlayBackType() == 2) {
                binding.playBackTips.setVisibility(View.VISIBLE);
                binding.playBackTips.setText("应版权方要求，本直播限时回放，且看且珍惜");
            } else {
                binding.playBackTips.setVisibility(View.GONE);
            }
        }

        if (liveBroadcastState.equals("0")) {//直播已结束
            // Ended with no replay address: hide the player, the trial strip and both gate
            // overlays, and show the placeholder. Its two titles depend on playback type 0, 1 or
            // any other value.
            if (TextUtils.isEmpty(bean.getPlayBackAddress())) {//为空
                binding.loadingBack.setVisibility(View.VISIBLE);
                binding.videoplayer2.setVisibility(View.GONE);
                binding.startPlay.setVisibility(View.GONE);
                binding.liveStartTime.setVisibility(View.GONE);
                binding.tipsRoot4.setVisibility(View.GONE);
                binding.playBackRoot.setVisibility(View.GONE);
                binding.playBackRoot3.setVisibility(View.GONE);

                binding.rzRoot.setVisibility(View.GONE);
                binding.payRoot.setVisibility(View.GONE);

                ImageLoader.load(binding.bg3, bean.getPic());
                if (bean.getPlayBackType() == 0) {
                    binding.backTitle.setText("请稍后观看回放...");
                    binding.backTitle2.setText("直播已结束");
                } else if (bean.getPlayBackType() == 1) {
                    binding.backTitle.setText("应版权方要求，本直播不设回放");
                    binding.backTitle2.setText("直播已结束");
                } else {
                    binding.backTitle.setText("应版权方要求，本直播限时回放");
                    binding.backTitle2.setText("敬请关注回放时间");
                }


            } else {//不为空
                // A replay exists: progress saving is turned on for the recorded video, and it is
                // turned off again in the live branch.
                JzvdStd.SAVE_PROGRESS = true;
                binding.loadingBack.setVisibility(View.GONE);
                binding.videoplayer2.setVisibility(View.VISIBLE);
                binding.startPlay.setVisibility(View.VISIBLE);
                binding.liveStartTime.setVisibility(View.GONE);
                binding.playBackRoot.setVisibility(View.GONE);
                binding.playBackRoot3.setVisibility(View.GONE);

                binding.rzRoot.setVisibility(View.GONE);
                binding.payRoot.setVisibility(View.GONE);

                binding.startPlayTitle.setText("查看回放");
                binding.videoplayer2.setListener(this);
                // The replay URL is loaded with the Ijk media engine; playback starts only from
                // the startPlay click handled in onClick.
                binding.videoplayer2.setUp(bean.getPlayBackAddress(), "", 0, JZMediaIjk.class);
                binding.videoplayer2.bottomProgressBar.setVisibility(View.GONE);
                ImageLoader.load(binding.bg1, bean.getPic());


                binding.videoplayer2.progressBar.setEnabled(true);
                binding.startPlay.setOnClickListener(this);


                // If the article is paid and not yet bought, show the trial strip with a buy
                // button. Otherwise fall back to the certification check in initRzUI.
                if (bean.getWeChatType() == 1 || bean.getIntegralType() == 1) {
                    if (bean.getIsPay().equals("0")) {
                        binding.tipsRoot4.setVisibility(View.VISIBLE);
                        binding.btn4.setText("去购买");
                        binding.btn4.setTextColor(Color.parseColor("#ff4000"));
                        binding.tipsRoot4title.setText("试看5分钟，购买后可观看完整版 |");

                        // Price text joins the enabled options. With integral money 100 and WeChat
                        // money 9.9 it gives "100积分/¥9.9继续观看视频"; with only one option there is no
                        // slash.
                        StringBuilder builder = new StringBuilder();
                        if (articleDetailBean.getIntegralType() == 1) {
                            builder.append(articleDetailBean.getIntegralMoney() + "积分");
                        }
                        if (articleDetailBean.getWeChatType() == 1) {
                            if (!TextUtils.isEmpty(builder.toString())) {
                                builder.append("/");
                            }
                            builder.append("¥" + articleDetailBean.getWeChatMoney());
                        }
                        binding.playBack3Title.setText(builder.toString() + "继续观看视频");
                    } else {
                        initRzUI(bean);
                    }
                } else {//非付费
                    initRzUI(bean);
                }

                // Limited-time replay: show the take-down time. Once limitTime (epoch
                // milliseconds, compared with System.currentTimeMillis) has passed, replace the
                // player with the expired placeholder, overriding what was set above.
                if (bean.getPlayBackType() == 2) {
                    binding.playBackTips.setVisibility(View.VISIBLE);
                    binding.playBackTips.setText("应版权方要求，回放至" + DateUtil.stampToDateFormat(bean.getLimitTime(), "MM月dd日 HH:mm") + "下架");
                    if ((Long.valueOf(bean.getLimitTime())) < System.currentTimeMillis()) {
                        binding.loadingBack.setVisibility(View.VISIBLE);
                        binding.videoplayer2.setVisibility(View.GONE);
                        binding.startPlay.setVisibility(View.GONE);
                        binding.backTitle.setText("限时回放结束，视频已下架");
                        binding.backTitle2.setVisibility(View.GONE);
                        binding.playBackTips.setVisibility(View.GONE);
                        binding.tipsRoot4.setVisibility(View.GONE);
                    }
                } else {
                    binding.playBackTips.setVisibility(View.GONE);
                }


            }


        } else if (liveBroadcastState.equals("1")) {//正在直播,不显示预约
            // Live: start from a clean state by hiding the replay overlays, the trial strip and
            // the pay overlay before deciding which one to show.
            binding.playBackRoot.setVisibility(View.GONE);
            binding.playBackRoot3.setVisibility(View.GONE);
            binding.tipsRoot4.setVisibility(View.GONE);

            binding.payRoot.setVisibility(View.GONE);
            // A paid, unbought article shows the pay overlay. Otherwise the certification overlay
            // shows only when reading needs certification and the stored statusCode is 1, 2 or 3.
            if ((bean.getWeChatType() == 1 || bean.getIntegralType() == 1) && bean.getIsPay().equals("0")) {//显示支付
                binding.payRoot.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                if (articleDetailBean.getIntegralType() == 1) {
                    builder.append("本直播需" + articleDetailBean.getIntegralMoney() + "积分");
                }
                if (articleDetailBean.getWeChatType() == 1) {
                    if (!TextUtils.isEmpty(builder.toString())) {
                        builder.append("/");
                    }
                    // Same joining as the replay text, such as "本直播需100积分/¥9.9可观看" when both
                    // options are on.
                    builder.append("¥" + articleDetailBean.getWeChatMoney() + "可观看");
                }
                binding.payRootTitle.setText(builder.toString());
            } else {
                //需要认证
                if (articleDetailBean.getReadingConditions() == 1) {
                    // statusCode defaults to 0 when absent, which keeps the overlay hidden.
                    int code = (Integer) Hawk.get("statusCode", 0);
                    if (code == 1 || code == 2 || code == 3) {
                        binding.rzRoot.setVisibility(View.VISIBLE);
                    } else {
                        binding.rzRoot.setVisibility(View.GONE);
                    }
                } else {
                    binding.rzRoot.setVisibility(View.GONE);
                }
            }
            // Live playback turns off progress saving, speed control and the seek bar, and the
            // player loads the pull address instead of a replay.
            JzvdStd.SAVE_PROGRESS = false;
            binding.videoplayer2.setVisibility(View.VISIBLE);
            binding.startPlay.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.bg1, bean.getPic());

            binding.liveStartTime.setVisibility(View.GONE);
            binding.loadingBack.setVisibility(View.GONE);
            binding.startPlayTitle.setText("正在直播");
            binding.videoplayer2.setListener(this);
            binding.videoplayer2.setSpeed(false);
            binding.videoplayer2.setUp(bean.getPullAddress(), "", 0, JZMediaIjk.class);
            binding.videoplayer2.progressBar.setEnabled(false);
            binding.videoplayer2.bottomProgressBar.setVisibility(View.GONE);

            binding.startPlay.setOnClickListener(this);

        } else {//预约
            // Upcoming: the pay or certification overlay follows the same rules as live, but the
            // player is hidden and a countdown to getLiveBeginTm is shown.
            binding.playBackRoot.setVisibility(View.GONE);
            binding.playBackRoot3.setVisibility(View.GONE);
            binding.tipsRoot4.setVisibility(View.GONE);

            binding.payRoot.setVisibility(View.GONE);

            if ((bean.getWeChatType() == 1 || bean.getIntegralType() == 1) && bean.getIsPay().equals("0")) {//显示支付
                binding.payRoot.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                if (articleDetailBean.getIntegralType() == 1) {
                    builder.append("本直播需" + articleDetailBean.getIntegralMoney() + "积分");
                }
                if (articleDetailBean.getWeChatType() == 1) {
                    if (!TextUtils.isEmpty(builder.toString())) {
                        builder.append("/");
                    }
                    builder.append("¥" + articleDetailBean.getWeChatMoney() + "可观看");
                }
                binding.payRootTitle.setText(builder.toString());
            } else {
                //需要认证
                if (articleDetailBean.getReadingConditions() == 1) {
                    int code = (Integer) Hawk.get("statusCode", 0);
                    if (code == 1 || code == 2 || code == 3) {
                        binding.rzRoot.setVisibility(View.VISIBLE);
                    } else {
                        binding.rzRoot.setVisibility(View.GONE);
                    }
                } else {
                    binding.rzRoot.setVisibility(View.GONE);
                }
            }

            binding.videoplayer2.setVisibility(View.GONE);
            binding.startPlay.setVisibility(View.GONE);
            binding.liveStartTime.setVisibility(View.VISIBLE);

            ImageLoader.load(binding.bg2, bean.getPic());
            binding.loadingBack.setVisibility(View.GONE);

            // Cancel the previous timer so a reload does not leave two countdowns writing to the
            // same fields.
            if (timer != null) {
                timer.cancel();
            }
            // The begin time is epoch milliseconds. If it is still ahead, count down in one-second
            // ticks; otherwise switch to live at once.
            if (Long.valueOf(bean.getLiveBeginTm()) - System.currentTimeMillis() > 0) {
                timer = new CountDownTimer(Long.valueOf(bean.getLiveBeginTm()) - System.currentTimeMillis(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining time into fields. 90061000 ms gives 1 day, 1 hour,
                        // 1 minute and 1 second, each shown with two digits as "01".
                        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                        long hours = (millisUntilFinished - days * 1000 * 60 * 60 * 24) / (1000 * 60 * 60);
                        long minutes = (millisUntilFinished - days * 1000 * 60 * 60 * 24 - hours * 1000 * 60 * 60) / (1000 * 60);
                        long seconds = (millisUntilFinished - days * 1000 * 60 * 60 * 24 - hours * 1000 * 60 * 60 - minutes * 1000 * 60) / 1000;
                        binding.day.setText(String.format("%02d", days));
                        binding.hours.setText(String.format("%02d", hours));
                        binding.min.setText(String.format("%02d", minutes));
                        binding.sec.setText(String.format("%02d", seconds));
                    }

                    @Override
                    public void onFinish() {
                        // At zero the state is set to "1" locally and the screen is re-rendered as
                        // live, without a new request.
                        articleDetailBean.setLiveBroadcastState("1");
                        setUIData(articleDetailBean);
                    }
                }.start();
            } else {
                // The start time is already reached, so render as live right away. The recursive
                // call takes the live branch because the state is now "1".
                articleDetailBean.setLiveBroadcastState("1");
                setUIData(articleDetailBean);
            }

        }
        //是否关注
        if (bean.getIsAttend() == 0) {
            // An isAttend of 0 hides the attention marker; any other value shows it.
            binding.attention.setVisibility(View.GONE);
        } else {
            binding.attention.setVisibility(View.VISIBLE);
        }

        // Tabs are rebuilt on every render. The intro is always first, material appears only when
        // getMaterial is non-null, and discussion is always last, so its index is 1 or 2.
        titleList = new ArrayList<>();
        titleList.add("简介");
        list = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("id", baseId);
        bundle.putString("introduction", bean.getIntroduction());
        bundle.putInt("articleTpCd", bean.getArticleTpCd());
        list.add(ArticleDetailFragment1.newInstance(bundle));
        if (bean.getMaterial() != null) {
            titleList.add("资料");
            Bundle bundle2 = new Bundle();
            bundle2.putString("material", bean.getMaterial());
            list.add(ArticleDetailFragment2.newInstance(bundle2));
        }

        titleList.add("讨论");
        Bundle bundle3 = new Bundle();
        bundle3.putString("id", baseId);
        // The discussion fragment receives the whole bean as a Serializable along with the id.
        bundle3.putSerializable("bean", bean);
        list.add(ArticleDetailFragment4.newInstance(bundle3));

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), list);

        binding.viewPager.setAdapter(adapter);
        // There are at most three pages, so a limit of 3 keeps every page's fragment retained
        // rather than destroyed when it is off screen.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setTabSpaceEqual(true);
        binding.tabLayout.setIndicatorWidthEqualTitle(true);
        binding.tabLayout.setViewPager(binding.viewPager, titleList.toArray(new String[titleList.size()]));
        // A reply count above zero shows a badge on the discussion tab (12 shows "12"); zero hides
        // it.
        if (bean.getCountReply() > 0) {
            binding.tabLayout.getMsgView(titleList.indexOf("讨论")).setText(bean.getCountReply() + "");
            binding.tabLayout.getMsgView(titleList.indexOf("讨论")).setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.getMsgView(titleList.indexOf("讨论")).setVisibility(View.GONE);
        }
        binding.viewPager.setCurrentItem(0, false);
        // Remove the listener added by the previous render so each page change fires once, not
        // once per reload.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the discussion tab calls countDown on its fragment.
                if (position == titleList.indexOf("讨论")) {
                    ((ArticleDetailFragment4) list.get(titleList.indexOf("讨论"))).countDown();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Shows the certification trial strip when reading needs certification and statusCode is 1 to
     * 3. The button text "立即认证" set here is what onClick checks on btn4 to tell certification from
     * purchase.
     */
    private void initRzUI(ArticleDetailBean bean) {
        if (articleDetailBean.getReadingConditions() == 1) {
            int code = (Integer) Hawk.get("statusCode", 0);
            if (code == 1 || code == 2 || code == 3) {
                binding.tipsRoot4.setVisibility(View.VISIBLE);
                binding.btn4.setText("立即认证");
                binding.btn4.setTextColor(Color.parseColor("#58dbe2"));
                binding.tipsRoot4title.setText("试看5分钟，认证后可观看完整版 |");
            } else {
                binding.tipsRoot4.setVisibility(View.GONE);
            }
        } else {
            binding.tipsRoot4.setVisibility(View.GONE);
        }
    }

    /**
     * Handles app-wide messages by name. Comment-count updates refresh the discussion badge from
     * the Integer in getObj. tabComment jumps to the last tab, which setUIData makes the
     * discussion tab. share opens the share dialog, refreshArticleData reloads, and attention
     * shows the marker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMsg().equals("updateCommentNum")) {
            if ((Integer) event.getObj() > 0) {
                binding.tabLayout.getMsgView(titleList.indexOf("讨论")).setText((Integer) event.getObj() + "");
                binding.tabLayout.getMsgView(titleList.indexOf("讨论")).setVisibility(View.VISIBLE);
            } else {
                binding.tabLayout.getMsgView(titleList.indexOf("讨论")).setVisibility(View.GONE);
            }
        } else if (event.getMsg().equals("tabComment")) {
            binding.tabLayout.setCurrentTab(list.size() - 1);
        } else if (event.getMsg().equals("share")) {
            openShare();
        } else if (event.getMsg().equals("refreshArticleData")) {
            getData();
        } else if (event.getMsg().equals("attention")) {
            binding.attention.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // The base onClick runs first; then the view id decides the action.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.startPlay:
                // If the video requires sharing and has not been shared, the share chooser opens
                // instead of playback. After a successful share, shareListener sets isShare to 1,
                // so the next tap plays.
                if (articleDetailBean.getVideoConditions() == 1 && articleDetailBean.getIsShare() == 0) {
                    DialogUtil.selectShareDialog(this, shareBoardlistener, shareListener);
                } else {
                    // The trial strip is hidden once playback starts; the five-minute limit is
                    // then enforced in onProgress.
                    if ((articleDetailBean.getWeChatType() == 1 || articleDetailBean.getIntegralType() == 1) && articleDetailBean.getIsPay().equals("0")) {
                        binding.tipsRoot4.setVisibility(View.GONE);
                    }
                    //需要认证
                    if (articleDetailBean.getReadingConditions() == 1) {
                        int code = (Integer) Hawk.get("statusCode", 0);
                        if (code == 1 || code == 2 || code == 3) {
                            binding.tipsRoot4.setVisibility(View.GONE);
                        }
                    }
                    binding.videoplayer2.startVideo();
                    binding.startPlay.setVisibility(View.GONE);
                    // Only live playback is logged: type 1 here and type 0 in onDestroy.
                    if (liveBroadcastState.equals("1")) {
                        liveLog(1);
                    }

                }
                break;
            case R.id.renzheng:
            case R.id.renzheng2:
                // Auth status "59-01" leads to profile editing; any other status leads to the
                // certification page.
                if (memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")) {
                    startActivity(new Intent(this, EditInfoActivity.class));
                } else {
                    startActivity(new Intent(this, MyCertificationActivity.class));
                }
                break;
            case R.id.playBack3:
            case R.id.playBack:
                // Both gate overlays restart the video and hide themselves.
                binding.videoplayer2.startVideo();
                binding.playBackRoot.setVisibility(View.GONE);
                binding.playBackRoot3.setVisibility(View.GONE);
                break;
            case R.id.pay:
            case R.id.pay2:
                // Proceeds only when SystemUtil.isFastClick returns true. An existing order opens
                // its detail, with the order id passed under the "baseId" extra; otherwise a new
                // order is confirmed for this article.
                if (SystemUtil.isFastClick()) {
                    if (!TextUtils.isEmpty(articleDetailBean.getOrderId())) {
                        Intent intent = new Intent(this, ArticleOrderDetailActivity.class);
                        intent.putExtra("baseId", articleDetailBean.getOrderId());
                        startActivity(intent);
                    } else {
                        WxOrderUtil.confirmOrder(this, baseId);
                    }
                }

                break;
            case R.id.btn4:
                // btn4 serves both trial strips, so its text decides the path. The certification
                // text routes like renzheng, and anything else follows the order path.
                if (binding.btn4.getText().toString().equals("立即认证")) {
                    if (memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")) {
                        startActivity(new Intent(this, EditInfoActivity.class));
                    } else {
                        startActivity(new Intent(this, MyCertificationActivity.class));
                    }
                } else {
                    if (!TextUtils.isEmpty(articleDetailBean.getOrderId())) {
                        Intent intent = new Intent(this, ArticleOrderDetailActivity.class);
                        intent.putExtra("baseId", articleDetailBean.getOrderId());
                        startActivity(intent);
                    } else {
                        if (SystemUtil.isFastClick()) {
                            WxOrderUtil.confirmOrder(this, baseId);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Reports live viewing with the article id and type: 1 when playback starts, 0 on destroy. The
     * response is ignored.
     */
    private void liveLog(int type) {
        JsonObject object = new JsonObject();
        object.addProperty("articleId", baseId);
        object.addProperty("type", type);
        OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/cms/watchLiveLog")
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {

                    }
                });
    }

    @Override
    public void onBackPressedSupport() {
        // When the player's backPress returns true it has handled the press, so the activity stays
        // open.
        if (MyJzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Accelerometer events at the fastest rate feed the player's auto-fullscreen listener
        // until onPause unregisters it.
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    public void onPause() {
        super.onPause();
        // All videos are released whenever the activity pauses, along with removing the sensor
        // listener.
        MyJzvdStd.releaseAllVideos();
        mSensorManager.unregisterListener(mSensorEventListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches on the activity are passed to the player as well as handled normally.
        binding.videoplayer2.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * 分享按钮监听
     */
    public ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Only board entries without a SHARE_MEDIA are handled, matched by keyword: WEIXIN
            // maps to shareType 1 and WEIXIN_CIRCLE to 0. Other entries do nothing.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("WEIXIN")) {
                    share(1);
                } else if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")) {
                    share(0);
                }
            }
        }
    };

    /**
     * 分享
     */
    public void share(int shareType) {
        // Fetches the share card for this article and type from the server. If the WEIXIN app is
        // installed, it shares a web link built from that card to SHARE_MEDIA.WEIXIN for type 1 or
        // to WEIXIN_CIRCLE for type 0.
        JsonObject object = new JsonObject();
        object.addProperty("articleId", baseId);
        object.addProperty("shareType", shareType);
        OkGo.<BaseResponse<ShareBean>>post("https://api.example/lyjbapi/api/v1/wap/share/selectShareDoctor")
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ShareBean>> response) {
                        if (UMShareAPI.get(ArticleDetailLiveActivity.this).isInstall(ArticleDetailLiveActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtil.show("正在打开微信...");
                            // The notice is kept in nib and shown only after the share succeeds.
                            if (!TextUtils.isEmpty(response.body().content.getNib())) {
                                nib = response.body().content.getNib();
                            }
                            web = new UMWeb(response.body().content.getShareUrl());
                            web.setTitle(response.body().content.getShareTtl());
                            UMImage thumb = new UMImage(ArticleDetailLiveActivity.this, response.body().content.getShareCvr());
                            web.setThumb(thumb);
                            web.setDescription(response.body().content.getShareBrief() + "");
                            if (shareType == 0) {
                                new ShareAction(ArticleDetailLiveActivity.this).withMedia(web)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .setCallback(shareListener).share();
                            } else {
                                new ShareAction(ArticleDetailLiveActivity.this).withMedia(web)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .setCallback(shareListener).share();
                            }
                        } else {
                            ToastUtil.show("未安装微信");
                        }
                    }
                });
    }


    /**
     * Share outcome callbacks; only a successful share changes state.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Show the share notice once, then clear it so a later share without a notice shows
            // nothing.
            if (!TextUtils.isEmpty(nib)) {
                ToastUtil.centerToast(ArticleDetailLiveActivity.this, nib);
                nib = "";
            }
            ((ArticleDetailFragment1) list.get(0)).updateShareNum();
            ((ArticleDetailFragment4) list.get(list.size() - 1)).updateShareNum();
            // The two casts above rely on setUIData putting the intro first and discussion last.
            // Marking the article shared stops startPlay from asking for a share again.
            articleDetailBean.setIsShare(1);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("取消分享");
        }
    };

    //播放start
    @Override
    public void changeUiToPreparing() {

    }


    @Override
    public void changeUiToPlayingShow() {
        // The title bar follows the control overlay: shown while the controls are visible and
        // hidden when they clear.
        binding.titleView3.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToPlayingClear() {
        binding.titleView3.setVisibility(View.GONE);
        // The thin bottom progress bar is kept hidden whenever the controls clear.
        binding.videoplayer2.bottomProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPauseShow() {
        binding.titleView3.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToPauseClear() {
        binding.titleView3.setVisibility(View.GONE);
        binding.videoplayer2.bottomProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void dissmissControlView() {
        // Posted to the UI thread so the view changes run there whichever thread the player calls
        // from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.titleView3.setVisibility(View.GONE);
                binding.videoplayer2.bottomProgressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void changeUiToError() {
        binding.titleView3.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToComplete() {
        binding.titleView3.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToProgress(long position) {

    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        // The trial limit is 5 × 60 × 1000 = 300000 ms. A paid, unbought video that reaches it is
        // stopped through onCompletion and covered by the buy overlay. The empty click listener
        // makes the overlay take taps so they do not reach the player.
        if ((articleDetailBean.getWeChatType() == 1 || articleDetailBean.getIntegralType() == 1) && articleDetailBean.getIsPay().equals("0") && position >= 5 * 60 * 1000) {
            binding.videoplayer2.onCompletion();
            binding.playBackRoot3.setVisibility(View.VISIBLE);
            binding.playBackRoot3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            binding.titleView3.setVisibility(View.VISIBLE);

        } else {
            //需要认证
            if (articleDetailBean.getReadingConditions() == 1) {
                // Otherwise, a certification-required video stops at the same limit when
                // statusCode is 1 to 3. It then shows the certification overlay and hides the buy
                // overlay.
                int code = (Integer) Hawk.get("statusCode", 0);
                if ((code == 1 || code == 2 || code == 3) && position >= 5 * 60 * 1000) {
                    binding.videoplayer2.onCompletion();
                    binding.playBackRoot.setVisibility(View.VISIBLE);
                    binding.playBackRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    binding.titleView3.setVisibility(View.VISIBLE);
                    binding.playBackRoot3.setVisibility(View.GONE);
                }
            }

        }
    }
    //播放end


    @Override
    public void success() {
        // Each payment outcome reloads the article so isPay, orderId and the overlays match the
        // server.
        getData();
    }

    @Override
    public void error() {
        getData();
    }

    @Override
    public void cancel() {
        getData();
        // A cancelled payment also opens the order list.
        startActivity(new Intent(this, ArticleOrderListActivity.class));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Forwards to the discussion fragment, found by its tab title.
     */
    public void openDialog(int id) {
        ((ArticleDetailFragment4) list.get(titleList.indexOf("讨论"))).openDialog(id);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the countdown stops onFinish from re-rendering after destroy.
        if (timer != null) {
            timer.cancel();
        }

        // Sends the type 0 watch log whenever the last rendered state is live, whether or not
        // playback was started.
        if (liveBroadcastState.equals("1")) {
            liveLog(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives the activity result so the share callbacks in shareListener can be
        // delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
