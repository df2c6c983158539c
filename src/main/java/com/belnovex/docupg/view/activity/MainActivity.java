/*
 * Hosts the app's four tab pages in a view pager driven by a bottom navigation bar, and routes
 * everything that arrives at launch or through a new intent. An action extra, a deep-link query or
 * an IM notification becomes a tab switch, a detail screen or a team chat. Tab changes and server
 * results reach the pages as EventBus CommonEvent messages, and the same bus brings "gotoWork" and
 * "articleRecommend" back here to switch tabs. At startup it checks the app version, and only when
 * no update is pending does it ask for the index alert. It also watches the IM online status so
 * that a forced logout clears the stored login and returns to the login screen.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.google.gson.JsonObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.customization.DefaultTeamSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.hawk.Hawk;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMShareAPI;
import com.belnovex.docupg.App;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityMainBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.OnlineBean;
import com.belnovex.docupg.model.responseBean.OrderDetailBean;
import com.belnovex.docupg.model.responseBean.VersionBean;
import com.belnovex.docupg.utils.AppUpdateUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.StatusBarUtil;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.fragment.Main3Fragment;
import com.belnovex.docupg.view.fragment.MineFragment;
import com.belnovex.docupg.view.fragment.MsgFragment;
import com.belnovex.docupg.view.fragment.WorkSpace2Fragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus and the IM status observer in initData and unregisters both in
 * onDestroy. Hawk holds the login keys, "token" and "accId", which both openApp and kickOut rely
 * on.
 */
public class MainActivity extends BindingBaseActivity<ActivityMainBinding> {

    /**
     * Holds the four tab fragments, in the same order as the bottom bar items, so a tab position
     * is also the pager index.
     */
    private PagerAdapter adapter;
    private List<Fragment> list;
    private int currentShowFM = 0;
    private MvvmCommonAdapter menuAdapter;
    /**
     * Drawer menu categories shown by menuAdapter. getMenuData replaces this reference with the
     * server's list.
     */
    List<LoreCateTagsBean.CategoriesBean> menuList = new ArrayList<>();
    /**
     * Red dot badge on the messages tab. It is created hidden and changed only through showDot.
     */
    ShapeBadgeItem shapeBadgeItem;
    /**
     * Counts reselect taps on the current tab within one double-tap attempt. It only ever holds 0,
     * 1 or 2.
     */
    private int count = 0;
    private long firstClick = 0;
    private long secondClick = 0;
    /**
     * Longest gap in milliseconds between two reselect taps that still counts as a double tap.
     */
    private final int totalTime = 300;


    @Override
    public void initData() {
        // Handles an IM notification that may have launched the activity before any UI is built.
        onIntent();
        // The main screen is the app's root, so swipe-back is disabled to stop it being dismissed
        // by a gesture.
        getSwipeBackLayout().setEnableGesture(false);
        //状态栏文字变黑
        StatusBarUtil.StatusBarLightMode(this, true);
        //监听在线状态
        registerObservers(true);
        // Must run before intentSomething at the end of initData, because a "goWork" action is
        // turned into a "gotoWork" event that only this subscriber handles.
        EventBus.getDefault().register(this);
        //禁用侧边菜单
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //Fragment数据集合
        list = new ArrayList<>();
        // The position of each page here must match the order of the addItem calls on the bottom
        // bar.
        list.add(new Main3Fragment());//首页
        list.add(new WorkSpace2Fragment());//工作室
        list.add(new MsgFragment());//消息
        list.add(new MineFragment());//我的
        //Adapter绑定
        adapter = new PagerAdapter(getSupportFragmentManager(), list);
        binding.mViewPager.setAdapter(adapter);
        // Starts on the first page with no scroll animation.
        binding.mViewPager.setCurrentItem(0, false);
        // With four pages, a limit of 4 keeps every fragment alive, so switching tabs never
        // rebuilds a page.
        binding.mViewPager.setOffscreenPageLimit(4);

        binding.bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        shapeBadgeItem = new ShapeBadgeItem()
                .setShapeColor("#ff0000")
                .setShape(ShapeBadgeItem.SHAPE_OVAL)
                .setEdgeMarginInDp(this, 0)
                .setSizeInDp(this, 10, 10)
                .setHideOnSelect(false);
        // The badge starts hidden and only shows after a caller passes true to showDot.
        shapeBadgeItem.hide();

        // Items are added in fragment-list order, so tab index n selects list.get(n).
        binding.bottomNavigationBar
                .setActiveColor("#FF37AFB5")
                .setInActiveColor("#FF666666")
                .addItem(new BottomNavigationItem(R.mipmap.tab1_sel, "学术圈")
                        .setInactiveIconResource(R.mipmap.tab1_nor))
                .addItem(new BottomNavigationItem(R.mipmap.tab2_sel, "工作室")
                        .setInactiveIconResource(R.mipmap.tab2_nor))
                .addItem(new BottomNavigationItem(R.mipmap.tab3_sel, "消息")
                        .setInactiveIconResource(R.mipmap.tab3_nor)
                        .setBadgeItem(shapeBadgeItem))
                .addItem(new BottomNavigationItem(R.mipmap.tab4_sel, "我的")
                        .setInactiveIconResource(R.mipmap.tab4_nor))

                .initialise();


        binding.bottomNavigationBar
                .setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int position) {
                        // Refreshes the stored online flag on every tab switch.
                        checkStatus();
                        // Keeps the pager in step with the selected tab.
                        binding.mViewPager.setCurrentItem(position);
                        // Tells the newly shown page to refresh. Tab 0 posts nothing here.
                        switch (position) {
                            case 1:
                                EventBus.getDefault().post(new CommonEvent("refreshWorkSpace"));
                                break;
                            case 2:
                                EventBus.getDefault().post(new CommonEvent("updateMsg"));
                                break;
                            case 3:
                                EventBus.getDefault().post(new CommonEvent("updateInfo"));
                                break;
                        }
                    }

                    @Override
                    public void onTabUnselected(int position) {
                    }

                    // Detects a double tap on an already selected tab. For example, taps at 1000
                    // ms and 1200 ms are 200 apart, under 300, so a refresh event is posted and
                    // the state resets. Taps at 1000 ms and 1500 ms are 500 apart, so the second
                    // tap becomes the new first tap and count stays at 1.
                    @Override
                    public void onTabReselected(int position) {
                        count++;
                        if (1 == count) {
                            firstClick = System.currentTimeMillis();
                        } else if (2 == count) {
                            //连续点击了两次
                            secondClick = System.currentTimeMillis();
                            // A gap of exactly 300 ms does not count as a double tap.
                            if (secondClick - firstClick < totalTime) {
                                Logger.i("双击了===" + position);
                                // Whichever tab was reselected, the refresh target comes from the
                                // inner page currently shown by the home fragment. Inner page 0
                                // maps to "updateAttention", 1 to "updateRecommend" and 2 to
                                // "updateArticleList".
                                switch (((Main3Fragment) list.get(0)).getCurrentItem()) {
                                    case 0:
                                        EventBus.getDefault().post(new CommonEvent("updateAttention"));

                                        break;
                                    case 1:
                                        EventBus.getDefault().post(new CommonEvent("updateRecommend"));

                                        break;
                                    case 2:
                                        EventBus.getDefault().post(new CommonEvent("updateArticleList"));
                                        break;
                                }
                                // Resets so the next reselect starts a new double-tap attempt.
                                count = 0;
                                firstClick = 0;
                            } else {
                                // The slow second tap is kept as the start of a new attempt.
                                firstClick = secondClick;
                                count = 1;
                            }
                            // secondClick is cleared after every second tap, whatever the outcome.
                            secondClick = 0;
                        }
                    }
                });

        // Vertical list of categories in the side drawer. A tap toggles the subscription for that
        // category.
        binding.menuRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 9 是列表项布局中数据变量的绑定 id
        menuAdapter = new MvvmCommonAdapter(menuList, 9, this, R.layout.attention_tag_item2);
        menuAdapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                ((LoreCateTagsBean.CategoriesBean) menuAdapter.getmDatas().get(position)).getCd();
                // Passes the position rather than the item, and subscribe reads the item back from
                // the adapter's current data.
                subscribe(position);

            }
        });
        binding.menuRecyclerView.setAdapter(menuAdapter);

        // Startup network calls, each tagged with this activity: version and alert check, online
        // flag, then the drawer menu. intentSomething runs last, after the bottom bar exists, so
        // any tab switch it triggers can be applied.
        checkAppVersion();
        checkStatus();
        getMenuData();
        intentSomething();
    }

    // 处理外部链接唤起应用时携带的页面参数
    public void openApp(Intent intent) {
        Uri uri = intent.getData();
        // Plain launches carry no data URI and fall through with no effect.
        if (uri != null) {
            String pageType = uri.getQueryParameter("type");
            if (pageType != null) {
                String code = uri.toString();

                Logger.i(code);
                if (Hawk.get("token", null) != null && Hawk.get("accId", null) != null) {
                    String scheme = uri.getQueryParameter("type");
                    // scheme is the same "type" value already checked for null above, so the
                    // switch never sees null.
                    switch (scheme) {

                        case "1":
                            break;
                        case "2":
                            Intent intent4 = new Intent(this, ArticleDetailActivity.class);
                            intent4.putExtra("baseId", uri.getQueryParameter("articleId"));
                            startActivity(intent4);
                            break;
                        case "3":
                            Intent intent6;
                            if ("2".equals(uri.getQueryParameter("oype"))) {
                                intent6 = new Intent(this, ArticleDetail2Activity.class);
                            } else if ("3".equals(uri.getQueryParameter("oype"))) {
                                intent6 = new Intent(this, ArticleDetailLiveActivity.class);
                            } else {
                                intent6 = new Intent(this, ArticleDetailActivity.class);
                            }
                            intent6.putExtra("baseId", uri.getQueryParameter("articleId"));
                            startActivity(intent6);
                            break;
                        case "4":
                            Intent intent5 = new Intent(this, Meeting2Activity.class);
                            intent5.putExtra("baseId", uri.getQueryParameter("zId"));
                            startActivity(intent5);
                            break;
                    }
                } else {
                    startActivity(new Intent(this, LoginOrRegActivity.class));
                    finish();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every return to the foreground, including the first start, so the message page
        // can refresh its contents.
        EventBus.getDefault().post(new CommonEvent("updateMsg"));
    }

    /**
     * Runs on the main thread because it changes the bottom bar. selectTab with true fires
     * onTabSelected, so the pager moves and that tab's refresh event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMsg().equals("gotoWork")) {
            binding.bottomNavigationBar.selectTab(1, true);
        } else if (event.getMsg().equals("articleRecommend")) {
            binding.bottomNavigationBar.selectTab(0, true);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that intentSomething and onIntent, which both read
        // getIntent, see the new extras instead of the launch intent.
        setIntent(intent);
        intentSomething();
        onIntent();
    }

    /**
     * Handles the "action" extra, then any deep link. "goWork" and "gochuli" both go through the
     * bus to onMessageEvent, which selects the workspace tab.
     */
    private void intentSomething() {
        if (getIntent().getStringExtra("action") != null) {
            String action = getIntent().getStringExtra("action");
            switch (action) {
                case "goWork":
                case "gochuli":
                    EventBus.getDefault().post(new CommonEvent("gotoWork"));
                    break;
            }
        }
        openApp(getIntent());
    }

    /**
     * Only intents that carry the IM notification extra are handled. Any other intent returns at
     * once.
     */
    private void onIntent() {
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            return;
        }
        parseNotifyIntent(intent);
    }

    private void parseNotifyIntent(Intent intent) {
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        // Only a notification that carries a single message is followed. Grouped notifications
        // with more than one message are ignored.
        if (messages == null || messages.size() > 1) {
            return;
        }
        // The message's session id is used as the team id for both the order lookup and the chat
        // that opens.
        getOrderDetail(messages.get(0).getSessionId());
    }

    /**
     * Sends {"tid": tid} as the JSON body. On success it opens the team chat for that order,
     * titled with the customer nickname, "的" and the service type name, and passes the order and
     * visitor ids along.
     */
    private void getOrderDetail(String tid) {
        JsonObject j = new JsonObject();
        j.addProperty("tid", tid);
        OkGo.<BaseResponse<OrderDetailBean>>post("https://www.api-host.example/lyjbapi/api/v1/yOrderInfo/pushMessage")
                .tag(this)
                .upJson(j.toString())
                .execute(new JsonCallback<BaseResponse<OrderDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderDetailBean>> response) {
                        Logger.i(response.body().content + "");
                        MyTeamMessageActivity.start(
                                MainActivity.this,
                                tid,
                                new DefaultTeamSessionCustomization(),
                                null,
                                null,
                                response.body().content.getOrderId(),
                                response.body().content.getCstNickname() + "的" + response.body().content.getServiceTpNm()
                                , response.body().content.getVisitorId());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that share and third-party login flows started from
        // this screen get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK, then drops the EventBus and online-status registrations made in
        // initData, so no callbacks reach a destroyed activity.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
        registerObservers(false);
    }

    /**
     * ************************************ 网易云通信状态监听 ****************************************
     */

    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            // wontAutoLogin marks a status the IM SDK will not recover from by itself, such as
            // being logged in elsewhere. Only that kind of status forces a logout.
            if (code.wontAutoLogin()) {
                kickOut();
            }
        }
    };

    /**
     * The same observer instance must be used with true and with false, or unregistering does not
     * remove it.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    /**
     * Clears the login keys that openApp checks, logs out of IM, closes every tracked activity and
     * opens the login screen. It then removes the push alias tied to the stored member id, under
     * the alias type "userId", so this device stops getting that user's pushes.
     */
    private void kickOut() {
        ToastUtil.show("账号已在其他设备登录");
        Hawk.delete("token");
        Hawk.delete("accId");
        NimUIKit.logout();
        App.getInstance().removeAllActivity();
        startActivity(new Intent(this, LoginOrRegActivity.class));
        finish();
        PushAgent mPushAgent = PushAgent.getInstance(this);
        MemberInfoResponse response = Hawk.get("MemberInfoResponse");
        // The alias is removed only when the stored member info holds user details.
        if (response.getUserInfo() != null) {

            //umeng删除别名
            mPushAgent.deleteAlias(response.getUserInfo().getId() + "", "userId", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {

                }
            });

        }
    }

    /**
     * If the server's Android version is newer than the installed version code (for example 12
     * against 11), the update flow starts and the alert request is skipped. If the versions are
     * equal or the server's is lower, the index alert is fetched instead.
     */
    public void checkAppVersion() {
        OkGo.<BaseResponse<VersionBean>>get("https://www.api-host.example/lyjbapi/api/v1/base/lastAppVersion")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<VersionBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<VersionBean>> response) {

                        if (response.body().content.getAndroid().getVersion() > SystemUtil.getVersionCode(MainActivity.this)) {
                            AppUpdateUtil.checkUpdate(MainActivity.this);
                        } else {
                            // The alert reply says whether the user has picked subjects and filled
                            // in personal info, and gives banners for a start-up ad dialog.
                            OkGo.<BaseResponse<BannerBean>>post("https://www.api-host.example/lyjbapi/api/v1/cms/indexAlert")
                                    .tag(MainActivity.this)
                                    .execute(new JsonCallback<BaseResponse<BannerBean>>() {
                                        @Override
                                        public void onSuccess(Response<BaseResponse<BannerBean>> response) {
                                            //是否填写过学科

                                            if (response.body() == null) return;

                                            // The subject screen opens only if no subject is
                                            // followed and the user has not chosen to skip it, as
                                            // recorded under "skipFillSubject".
                                            if (response.body().content.getIsAttentXk() == 0) {
                                                if (!Hawk.get("skipFillSubject", false)) {
                                                    startActivity(new Intent(MainActivity.this, FillSubjectActivity.class));
                                                }
                                            }
                                            //是否输入个人信息
                                            if (response.body().content.getIsCollectDate() == 0) {
                                                startActivity(new Intent(MainActivity.this, FillInfoActivity.class));
                                            }

                                            List<BannerBean.BannerListBean> list = ((BannerBean) response.body().content).getBannerList();
                                            // Only the first banner is shown. An empty list shows
                                            // no dialog.
                                            if (list.size() > 0) {
                                                BannerBean.BannerListBean data = list.get(0);
                                                // The dialog cannot be dismissed by back or an
                                                // outside tap, so it closes only from the close
                                                // button or from an ad tap that dismisses it.
                                                CustomDialog.show(MainActivity.this, R.layout.dialog_ad, new CustomDialog.OnBindView() {
                                                    @Override
                                                    public void onBind(CustomDialog dialog, View v) {
                                                        ImageView adView = v.findViewById(R.id.adView);
                                                        ImageLoader.load(MainActivity.this, data.getPic(), adView);
                                                        ImageView close = v.findViewById(R.id.close);
                                                        close.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                dialog.doDismiss();
                                                            }
                                                        });
                                                        adView.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                // A type 0 web banner with empty content leaves the
                                                                // dialog open. Every other type dismisses it first.
                                                                if (data.getType() == 0) {
                                                                    if (!TextUtils.isEmpty(data.getContent())) {
                                                                        dialog.doDismiss();
                                                                    }
                                                                } else {
                                                                    dialog.doDismiss();
                                                                }

                                                                // The click is reported to the server before any
                                                                // navigation, and also for types that open nothing.
                                                                clickBanner(data.getId());

                                                                // Type 0 opens content as a web URL, type 1 opens
                                                                // the meeting list, and types 3 to 6 parse content
                                                                // as a numeric id for an article, a second article
                                                                // screen, a live article or a meeting. Types 7 and 8
                                                                // open points and my questions. For example, type 4
                                                                // with content "17" opens the second article screen
                                                                // with the int 17. Type 2 and unknown types only
                                                                // record the click.
                                                                if (data.getType() == 0) {
                                                                    if (!TextUtils.isEmpty(data.getContent())) {
                                                                        Intent intent = new Intent(MainActivity.this, WebActivity.class);
                                                                        intent.putExtra("url", data.getContent());
                                                                        intent.putExtra("title", data.getTitle());
                                                                        startActivity(intent);
                                                                    }
                                                                } else if (data.getType() == 1) {
                                                                    Intent intent = new Intent(MainActivity.this, ArticleListActivity.class);
                                                                    intent.putExtra("type", "2");
                                                                    intent.putExtra("title", "会议");
                                                                    startActivity(intent);
                                                                } else if (data.getType() == 3) {
                                                                    Intent intent = new Intent(MainActivity.this, ArticleDetailActivity.class);
                                                                    intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                                                    startActivity(intent);
                                                                } else if (data.getType() == 4) {
                                                                    Intent intent = new Intent(MainActivity.this, ArticleDetail2Activity.class);
                                                                    intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                                                    startActivity(intent);
                                                                } else if (data.getType() == 5) {
                                                                    Intent intent = new Intent(MainActivity.this, ArticleDetailLiveActivity.class);
                                                                    intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                                                    startActivity(intent);
                                                                } else if (data.getType() == 6) {
                                                                    Intent intent = new Intent(MainActivity.this, Meeting2Activity.class);
                                                                    intent.putExtra("baseId", Integer.parseInt(data.getContent()));
                                                                    startActivity(intent);
                                                                } else if (data.getType() == 7) {
                                                                    //积分专区
                                                                    Intent intent = new Intent(MainActivity.this, MyIntegralActivity.class);
                                                                    startActivity(intent);
                                                                } else if (data.getType() == 8) {
                                                                    //我的问题
                                                                    Intent intent = new Intent(MainActivity.this, MyQuestionActivity.class);
                                                                    startActivity(intent);
                                                                }
                                                            }
                                                        });


                                                    }
                                                }).setCancelable(false);
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Sends the banner id wrapped in BaseIdBody. The reply is not used.
     */
    public void clickBanner(int id) {
        OkGo.<BaseResponse<CommonBean>>post("https://www.api-host.example/lyjbapi/api/v1/cms/clickBanner")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(id)))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {

                    }
                });
    }

    /**
     * Asks the server for the member's status and keeps its flag in Hawk under "statusCode" for
     * other screens to read. It runs at startup and on every tab selection.
     */
    public void checkStatus() {
        OkGo.<BaseResponse<OnlineBean>>post("https://www.api-host.example/lyjbapi/api/v1/member/selectIfOk")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<OnlineBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OnlineBean>> response) {
                        Hawk.put("statusCode", response.body().content.getFlag());
                    }
                });
    }

    public void getMenuData() {
        OkGo.<BaseResponse<LoreCateTagsBean>>post("https://www.api-host.example/lyjbapi/api/v1/cate/listTags")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<LoreCateTagsBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoreCateTagsBean>> response) {
                        // Replaces the field with the server's list and hands the same list to the
                        // adapter, so menuList and the adapter's data stay the same object.
                        menuList = ((LoreCateTagsBean) response.body().content).getCategories();
                        menuAdapter.setmDatas(menuList);
                    }
                });
    }

    /**
     * Public so other code can set the message badge. Because the badge does not hide on select,
     * it stays visible until a call passes false.
     */
    public void showDot(boolean show) {
        if (show) {
            shapeBadgeItem.show();
        } else {
            shapeBadgeItem.hide();
        }
    }

    /**
     * The item is captured at call time, so a menu refresh during the request does not change
     * which entry gets flipped. The request body is the category's cd parsed as an int and wrapped
     * in BaseIdBody.
     */
    private void subscribe(int pos) {
        final LoreCateTagsBean.CategoriesBean item = (LoreCateTagsBean.CategoriesBean) menuAdapter.getmDatas().get(pos);
        OkGo.<BaseResponse<CommonBean>>post("https://www.api-host.example/lyjbapi/api/v1/cms/subscribe")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(Integer.parseInt(((LoreCateTagsBean.CategoriesBean) menuAdapter.getmDatas().get(pos)).getCd()))))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // The local flag flips only after the server answers, on the item the
                        // request was sent for.
                        if (item.isSubscribe()) {
                            item.setSubscribe(false);

                        } else {
                            item.setSubscribe(true);
                        }
                        // Lets the attention list reload after the subscription changes.
                        EventBus.getDefault().post(new CommonEvent("updateAttention"));
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on any tab other than home returns to home. Back on home sends the task to the
        // background instead of finishing, so the activity and its pages survive. The key is
        // always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.mViewPager.getCurrentItem() != 0) {
                binding.bottomNavigationBar.selectTab(0, true);
            } else {
                moveTaskToBack(false);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
