/*
 * Fragment for the home screen that loads a banner and then the home data, and fills a tag cloud,
 * a four-column category grid and four article lists from them. Loading is chained:
 * initEventAndData, pull-to-refresh, retry and subscription changes each request the banner, and
 * only getBannerSuccess requests the home data. getHomeDataSuccess then builds or refreshes the
 * widgets. Taps on like or collect in any of the four lists record the list and row in shared
 * fields, and the success callbacks flip that row's flag. The doc-service entry is open only to a
 * member cached with a specific auth status, and an EventBus event clears its dot on the grid.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootFragment;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.HomeDataBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.presenter.FMHomePresenter;
import com.belnovex.docupg.presenter.contract.FMHomeContract;
import com.belnovex.docupg.rxbusentity.SubscribeEntity;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.activity.ActArticleDetail;
import com.belnovex.docupg.view.activity.ActArticleDetailVideo;
import com.belnovex.docupg.view.activity.ActDayHotMonth;
import com.belnovex.docupg.view.activity.ActHomeSearch;
import com.belnovex.docupg.view.activity.ActHotCommentArticleList;
import com.belnovex.docupg.view.activity.ActSubscribeArticleList;
import com.belnovex.docupg.view.activity.ActSubscription;
import com.belnovex.docupg.view.activity.ActTopic;
import com.belnovex.docupg.view.activity.ActTopicMeeting;
import com.belnovex.docupg.view.activity.ActTranslationList;
import com.belnovex.docupg.view.activity.ActWeb;
import com.belnovex.docupg.view.activity.MyDocServiceActivity;
import com.belnovex.docupg.view.adapter.ArticleListWithBtnAdapter;
import com.belnovex.docupg.view.adapter.HomeGlideAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view side of the presenter contract; the presenter calls back into the get*Success and
 * get*Failure methods, and also into collectSuccess, likeSuccess and subscribeChange, to drive the
 * screen.
 */
public class FMHome extends RootFragment<FMHomePresenter> implements FMHomeContract.View {
    @BindView(R.id.homeGlideRecylerView)
    RecyclerView homeGlideRecylerView;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.dayHotRecyclerView)
    RecyclerView dayHotRecyclerView;
    @BindView(R.id.recylerViewRP)
    RecyclerView recylerViewRP;
    @BindView(R.id.recylerViewBL)
    RecyclerView recylerViewBL;
    @BindView(R.id.mysubRecyclerView)
    RecyclerView mysubRecyclerView;
    @BindView(R.id.layoutSub)
    AutoLinearLayout layoutSub;
    @BindView(R.id.layoutSub2)
    AutoLinearLayout layoutSub2;
    @BindView(R.id.layoutAddSub)
    AutoLinearLayout layoutAddSub;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.statebarView)
    View statebarView;

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Adapters are created once, on the first successful home-data load, and reused afterwards;
     * the grid adapter also backs the layoutBL click and the dot event.
     */
    private HomeGlideAdapter mHomeGlideAdapter;
    private ArticleListWithBtnAdapter mHotAdapter;
    private ArticleListWithBtnAdapter mSubAdapter;
    private ArticleListWithBtnAdapter mRPAdapter;
    private ArticleListWithBtnAdapter mBLAdapter;
    /**
     * The list whose like or collect button was tapped last; collectSuccess and likeSuccess update
     * the row at mPosition in this adapter.
     */
    private ArticleListWithBtnAdapter mAdapter;
    private int mPosition;
    /**
     * One request body shared by all four lists; each button tap overwrites its id with the tapped
     * article's id before calling the presenter.
     */
    private BaseIdBody baseIdBody;

    private BannerBody bannerBody;
    /**
     * Cached member snapshot read from Hawk in initEventAndData; the doc-service gates in the
     * banner and grid handlers check it.
     */
    private MemberInfoResponse memberInfoResponse;

    /**
     * The arguments Bundle is set but left empty, so the fragment takes no arguments.
     */
    public static FMHome newInstance() {
        Bundle args = new Bundle();
        FMHome fragment = new FMHome();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injects this fragment's dependencies through the component supplied by the base class.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_home;
    }

    /**
     * Sets up the status bar spacer, reads the cached member, builds the request bodies, starts
     * the first banner load and registers for refresh and EventBus events.
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // On API 21 and above the spacer view gets a height equal to the status bar height, with
        // full width.
        if (Build.VERSION.SDK_INT >= 21) {
            statebarView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SystemUtil.getStatusBarHeight(getActivity())));
        }
        memberInfoResponse = (MemberInfoResponse) Hawk.get("MemberInfoResponse");
        // Starts at id 0; a real article id is written in before every like or collect call.
        baseIdBody = new BaseIdBody(0);
        bannerBody = new BannerBody("06", "00");

        // The first load starts here with state still true; the home data request follows only
        // once the banner call succeeds.
        mPresenter.getBanner(bannerBody, state);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting isRefresh first means getHomeDataSuccess refreshes the existing adapters
                // instead of creating new ones.
                isRefresh = true;
                mPresenter.getBanner(bannerBody, state);
            }
        });

        // Registration pairs with the unregister in onDestroy; onMessageEvent receives events only
        // while the fragment is registered.
        EventBus.getDefault().register(this);
    }

    /**
     * Retry sets state back to true and restarts the chain at the banner request; unlike
     * pull-to-refresh it leaves isRefresh unchanged.
     */
    @Override
    public void btnRetryClick() {
        state = true;
        mPresenter.getBanner(bannerBody, state);
    }

    /**
     * Unregisters so the bus stops delivering events to this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Configures and starts the banner with one image per banner item; the click handler indexes
     * the same list, so a banner position maps to the item at that index.
     */
    private void initBannerView(final BannerBean bannerBean) {
        // Collects each item's pic value in list order; an empty list gives an empty image array.
        String[] pics = new String[bannerBean.getBannerList().size()];
        for (int i = 0; i < bannerBean.getBannerList().size(); i++) {
            pics[i] = bannerBean.getBannerList().get(i).getPic();
        }
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new ImageLoader());
        banner.setImages(Arrays.asList(pics));
        banner.setBannerAnimation(Transformer.Stack);
        // Auto-play advances the slides every 2000 ms, as set by setDelayTime.
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Routes a tap by the item's type: 0 opens a web page with the item's content as url, 1
        // treats the content as a category code, and any other type opens an article whose id is
        // the content.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Any exception is caught and dropped, so a tap whose content will not parse as an
                // integer does nothing.
                try {
                    if (bannerBean.getBannerList().get(position).getType() == 0) {//网页
                        Intent intent = new Intent(getActivity(), ActWeb.class);
                        intent.putExtra("url", bannerBean.getBannerList().get(position).getContent());
                        intent.putExtra("title", bannerBean.getBannerList().get(position).getTitle());
                        startActivity(intent);
                    } else if (bannerBean.getBannerList().get(position).getType() == 1) {//分类
                        // Integer.valueOf throws on non-numeric content, which the catch below
                        // absorbs; for example, content "3" opens the translation list.
                        int categoryCd = Integer.valueOf(bannerBean.getBannerList().get(position).getContent());
                        switch (categoryCd) {
                            // Category code 0, and any code not listed below, starts no activity.
                            case 0:
                                break;
                            // Codes 1, 4, 5, 6 and 7 all open the topic screen with the code as
                            // "cd", a fixed "tp" of "37" and an empty toolbar title.
                            case 1:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                Intent intent = new Intent(getActivity(), ActTopic.class);
                                intent.putExtra("cd", String.valueOf(categoryCd));
                                intent.putExtra("tp", "37");
                                intent.putExtra("toolBarTitle", "");
                                startActivity(intent);
                                break;
                            case 2:
                                intent = new Intent(getActivity(), ActTopicMeeting.class);
                                intent.putExtra("cd", String.valueOf(categoryCd));
                                intent.putExtra("tp", "37");
                                intent.putExtra("toolBarTitle", "");
                                startActivity(intent);
                                break;
                            case 3:
                                intent = new Intent(getActivity(), ActTranslationList.class);
                                startActivity(intent);
                                break;
                            case 8:
                                // Entry needs a cached member whose auth status code equals
                                // "59-04". The member is read from Hawk only once, in
                                // initEventAndData, so later cache changes are not seen here.
                                if (memberInfoResponse != null && memberInfoResponse.getUserInfo() != null && "59-04".equals(memberInfoResponse.getUserInfo().getAuthStCd())) {
                                    intent = new Intent(getActivity(), MyDocServiceActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.show("请提交职称证审核");
                                }
                                // Posted whether or not the member passed the gate; this
                                // fragment's own onMessageEvent receives it and hides the dot on
                                // grid item 7.
                                EventBus.getDefault().post(new CommonEvent("docServiceDot", false));
                                break;
                        }
                    } else {//文章，文章视频
                        // Type 2 opens the video detail screen and every other type opens the
                        // plain article detail; both get the parsed content as the integer baseId.
                        Intent intent;
                        if (bannerBean.getBannerList().get(position).getType() == 2) {//文章视频
                            intent = new Intent(getActivity(), ActArticleDetailVideo.class);
                        } else {//文章
                            intent = new Intent(getActivity(), ActArticleDetail.class);
                        }
                        intent.putExtra("baseId", Integer.parseInt(bannerBean.getBannerList().get(position).getContent()));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Starts the banner only after images, animation, timing and listener are set.
        banner.start();
    }

    /**
     * Passed through to every getBanner and getHomeData call; true until the first home data
     * arrives, set true again by retry.
     */
    private boolean state = true;
    /**
     * False means the next successful home-data load builds the widgets; getHomeDataSuccess flips
     * it after every load.
     */
    private boolean isRefresh;

    /**
     * Builds the hot-search tag cloud only when isRefresh is false, so a refresh leaves the tags
     * from the earlier build in place.
     */
    private void initHotSearchFloatView(HomeDataBean bean) {
        // With isRefresh false the tags are rebuilt from bean.getHotserch(); for example, three
        // entries give three tags at positions 0 to 2.
        if (!isRefresh) {
            String[] mVals = new String[bean.getHotserch().size()];
            for (int i = 0; i < mVals.length; i++) {
                mVals[i] = bean.getHotserch().get(i).getItemname();
            }
            // At most one tag can be selected at a time.
            flowlayout.setMaxSelectCount(1);
            flowlayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.view_home_hotsearch_tv, flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
            // A tag tap opens search with that tag's text as "keyWord"; the listener keeps the
            // mVals array built here.
            flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    Intent intent = new Intent(getActivity(), ActHomeSearch.class);
                    intent.putExtra("keyWord", mVals[position]);
                    startActivity(intent);
                    return true;
                }
            });
        }
    }

    /**
     * Creates the grid and list adapters and listeners when isRefresh is false, then on every call
     * loads new data into all five adapters and toggles the subscription section.
     */
    private void initToolView(HomeDataBean bean) {
        if (!isRefresh) {
            // Four columns, so eight category items form two rows.
            homeGlideRecylerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            mHomeGlideAdapter = new HomeGlideAdapter();
            // Grid actions are chosen by position, not by item content: positions 0, 2, 4, 5 and 6
            // open topics, 1 opens meetings, 3 opens translations and 7 is the doc-service entry.
            mHomeGlideAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (position) {
                        case 0:
                        case 2:
                        case 4:
                        case 5:
                        case 6:
                            Intent intent = new Intent(getActivity(), ActTopic.class);
                            intent.putExtra("cd", mHomeGlideAdapter.getItem(position).getCd());
                            intent.putExtra("tp", mHomeGlideAdapter.getItem(position).getTp());
                            intent.putExtra("toolBarTitle", mHomeGlideAdapter.getItem(position).getDsc());
                            startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(getActivity(), ActTopicMeeting.class);
                            intent.putExtra("cd", mHomeGlideAdapter.getItem(position).getCd());
                            intent.putExtra("tp", mHomeGlideAdapter.getItem(position).getTp());
                            intent.putExtra("toolBarTitle", mHomeGlideAdapter.getItem(position).getDsc());
                            startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(getActivity(), ActTranslationList.class);
                            startActivity(intent);
                            break;
                        // Same member gate as banner category 8: only a cached member whose auth
                        // status code is "59-04" reaches the doc-service screen, and others see a
                        // toast.
                        case 7:
                            if (memberInfoResponse != null && memberInfoResponse.getUserInfo() != null && "59-04".equals(memberInfoResponse.getUserInfo().getAuthStCd())) {
                                intent = new Intent(getActivity(), MyDocServiceActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.show("请提交职称证审核");
                            }
                            // Always posted after the tap at position 7, so the dot on that grid
                            // item is cleared whether or not the screen opened.
                            EventBus.getDefault().post(new CommonEvent("docServiceDot", false));
                            break;

                    }
                }
            });
            homeGlideRecylerView.setAdapter(mHomeGlideAdapter);
            // Each of the four article lists gets a vertical linear layout, a divider, its own
            // adapter and the same two listeners.
            dayHotRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            dayHotRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            mHotAdapter = new ArticleListWithBtnAdapter();
            // A row tap opens the video detail for type 2 and the article detail otherwise,
            // passing the row's id as baseId.
            mHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent;
                    if (mHotAdapter.getItem(position).getType() == 2) {
                        intent = new Intent(getActivity(), ActArticleDetailVideo.class);
                    } else {
                        intent = new Intent(getActivity(), ActArticleDetail.class);
                    }
                    intent.putExtra("baseId", mHotAdapter.getItem(position).getId());
                    startActivity(intent);
                }
            });
            // A like or collect tap stores the adapter, row and id before the presenter call, so
            // the success callback knows which row to flip.
            mHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // This assignment and mPosition are shared fields; if a second tap comes
                    // before the first call returns, the callback updates the second row.
                    mAdapter = mHotAdapter;
                    mPosition = position;
                    // Reuses the shared body, so only its id changes between calls.
                    baseIdBody.setBaseId(mHotAdapter.getItem(position).getId());
                    switch (view.getId()) {
                        case R.id.ivLike:
                            mPresenter.like(baseIdBody);
                            break;
                        case R.id.ivCollect:
                            mPresenter.collect(baseIdBody);
                            break;
                    }
                }
            });
            dayHotRecyclerView.setAdapter(mHotAdapter);

            // The subscription list uses the same wiring as the hot list, with mSubAdapter as the
            // target of callbacks.
            mysubRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mysubRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            mSubAdapter = new ArticleListWithBtnAdapter();
            mSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent;
                    if (mSubAdapter.getItem(position).getType() == 2) {
                        intent = new Intent(getActivity(), ActArticleDetailVideo.class);
                    } else {
                        intent = new Intent(getActivity(), ActArticleDetail.class);
                    }
                    intent.putExtra("baseId", mSubAdapter.getItem(position).getId());
                    startActivity(intent);
                }
            });
            mSubAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    mAdapter = mSubAdapter;
                    mPosition = position;
                    baseIdBody.setBaseId(mSubAdapter.getItem(position).getId());
                    switch (view.getId()) {
                        case R.id.ivLike:
                            mPresenter.like(baseIdBody);
                            break;
                        case R.id.ivCollect:
                            mPresenter.collect(baseIdBody);
                            break;
                    }
                }
            });
            mysubRecyclerView.setAdapter(mSubAdapter);

            // The hot-comment list follows the same pattern and is fed from the landscape section
            // of the home data.
            recylerViewRP.setLayoutManager(new LinearLayoutManager(mContext));
            recylerViewRP.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            mRPAdapter = new ArticleListWithBtnAdapter();
            mRPAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent;
                    if (mRPAdapter.getItem(position).getType() == 2) {
                        intent = new Intent(getActivity(), ActArticleDetailVideo.class);
                    } else {
                        intent = new Intent(getActivity(), ActArticleDetail.class);
                    }
                    intent.putExtra("baseId", mRPAdapter.getItem(position).getId());
                    startActivity(intent);
                }
            });
            mRPAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    mAdapter = mRPAdapter;
                    mPosition = position;
                    baseIdBody.setBaseId(mRPAdapter.getItem(position).getId());
                    switch (view.getId()) {
                        case R.id.ivLike:
                            mPresenter.like(baseIdBody);
                            break;
                        case R.id.ivCollect:
                            mPresenter.collect(baseIdBody);
                            break;
                    }
                }
            });
            recylerViewRP.setAdapter(mRPAdapter);

            // This list follows the same pattern and is fed from bean.getCaseofillness().
            recylerViewBL.setLayoutManager(new LinearLayoutManager(mContext));
            recylerViewBL.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            mBLAdapter = new ArticleListWithBtnAdapter();
            mBLAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent;
                    if (mBLAdapter.getItem(position).getType() == 2) {
                        intent = new Intent(getActivity(), ActArticleDetailVideo.class);
                    } else {
                        intent = new Intent(getActivity(), ActArticleDetail.class);
                    }
                    intent.putExtra("baseId", mBLAdapter.getItem(position).getId());
                    startActivity(intent);
                }
            });
            mBLAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    mAdapter = mBLAdapter;
                    mPosition = position;
                    baseIdBody.setBaseId(mBLAdapter.getItem(position).getId());
                    switch (view.getId()) {
                        case R.id.ivLike:
                            mPresenter.like(baseIdBody);
                            break;
                        case R.id.ivCollect:
                            mPresenter.collect(baseIdBody);
                            break;
                    }
                }
            });
            recylerViewBL.setAdapter(mBLAdapter);
        }
        // Runs on every call, so a refresh replaces each adapter's data; this needs the adapters
        // from an earlier build when isRefresh is true.
        mHomeGlideAdapter.setNewData(bean.getCategories());
        mHotAdapter.setNewData(bean.getHotArticles());
        mSubAdapter.setNewData(bean.getInterest());
        mRPAdapter.setNewData(bean.getLandscape().getHotcomments());
        mBLAdapter.setNewData(bean.getCaseofillness());

        // A non-empty subscription list shows layoutSub and the list and hides the add prompt and
        // layoutSub2; zero items shows the add prompt and layoutSub2 instead.
        if (mSubAdapter.getItemCount() != 0) {
            layoutAddSub.setVisibility(View.GONE);
            layoutSub.setVisibility(View.VISIBLE);
            layoutSub2.setVisibility(View.GONE);
            mysubRecyclerView.setVisibility(View.VISIBLE);
        } else {
            layoutAddSub.setVisibility(View.VISIBLE);
            mysubRecyclerView.setVisibility(View.GONE);
            layoutSub2.setVisibility(View.VISIBLE);
            layoutSub.setVisibility(View.GONE);
        }
    }

    /**
     * Header and prompt clicks bound by ButterKnife; each id opens one activity, and layoutSub and
     * layoutSub2 both open the subscribed-article list.
     */
    @OnClick({R.id.layoutTodayHot, R.id.layoutRP, R.id.layoutBL,
            R.id.layoutSub, R.id.layoutSub2, R.id.layoutAddSub, R.id.layoutSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutTodayHot://文章月热榜
                startActivity(new Intent(getActivity(), ActDayHotMonth.class));
                break;
            case R.id.layoutRP://热评文章
                startActivity(new Intent(getActivity(), ActHotCommentArticleList.class));
                break;
            // Uses the same grid item that grid position 6 opens, so it needs at least seven
            // categories loaded.
            case R.id.layoutBL://第7个分类的专题
                Intent intent = new Intent(getActivity(), ActTopic.class);
                intent.putExtra("cd", mHomeGlideAdapter.getItem(6).getCd());
                intent.putExtra("tp", mHomeGlideAdapter.getItem(6).getTp());
                intent.putExtra("toolBarTitle", mHomeGlideAdapter.getItem(6).getDsc());
                startActivity(intent);
                break;
            case R.id.layoutSub:
            case R.id.layoutSub2:
                startActivity(new Intent(getActivity(), ActSubscribeArticleList.class));
                break;
            case R.id.layoutAddSub:
                startActivity(new Intent(getActivity(), ActSubscription.class));
                break;
            case R.id.layoutSearch:
                startActivity(new Intent(getActivity(), ActHomeSearch.class));
                break;
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly; only events named
     * "docServiceDot" are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMsg().equals("docServiceDot")) {
            // Sets the dot flag on grid item 7 from the event's object; the fragment's own posts
            // send false, which hides it.
            mHomeGlideAdapter.getData().get(7).setShowDot((Boolean) event.getObj());
            mHomeGlideAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the home data before building the banner, passing the current state; a banner
     * failure therefore also stops the home data load.
     */
    @Override
    public void getBannerSuccess(BannerBean bean) {
        mPresenter.getHomeData(state);
        initBannerView(bean);
    }

    /**
     * Ends the refresh animation as failed; the home data is not requested in this case.
     */
    @Override
    public void getBannerFailure() {
        refreshLayout.finishRefresh(false);
    }

    /**
     * Ends the refresh, clears state, then fills the tag cloud and the tool views before toggling
     * isRefresh.
     */
    @Override
    public void getHomeDataSuccess(HomeDataBean bean) {
        refreshLayout.finishRefresh();
        // From here on, loads pass false unless retry sets state back to true.
        state = false;
        initHotSearchFloatView(bean);
        initToolView(bean);
        // Trace: first load isRefresh false builds the views and becomes true; a pull-to-refresh
        // sets true, skips the build and leaves it false.
        isRefresh = !isRefresh;
    }

    @Override
    public void getHomeDataFailure() {
        refreshLayout.finishRefresh(false);
    }

    /**
     * A subscription change that asks for a refresh reloads everything the same way as a
     * pull-to-refresh.
     */
    @Override
    public void subscribeChange(SubscribeEntity entity) {
        if (entity.isNeedRefresh()) {
            isRefresh = true;
            mPresenter.getBanner(bannerBody, state);
        }
    }

    /**
     * Flips the collect flag of the last tapped row between 0 and 1; any value other than 0
     * becomes 0.
     */
    @Override
    public void collectSuccess() {
        // Example: isCollect 0 becomes 1 and 1 becomes 0, and the whole list is redrawn.
        mAdapter.getItem(mPosition).setIsCollect(mAdapter.getItem(mPosition).getIsCollect() == 0 ? 1 : 0);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Flips the like flag of the last tapped row the same way, 0 to 1 and anything else to 0, then
     * redraws that list.
     */
    @Override
    public void likeSuccess() {
        mAdapter.getItem(mPosition).setIsLike(mAdapter.getItem(mPosition).getIsLike() == 0 ? 1 : 0);
        mAdapter.notifyDataSetChanged();
    }
}
