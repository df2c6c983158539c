/*
 * Shows the article list for one category, passed in by intent as the extras "cd" and "tp". The
 * list has a banner carousel header, a search box, sort buttons and a tag-filter popup. Startup
 * asks the presenter for the banner first, and getBannerSuccess then starts the first list request
 * through refresh. refresh and loadMore set the page and the isRefresh flag, and the presenter
 * answers through getArticleListSuccess or getArticleListFailure, which read that flag. One
 * GetArticleListBody is shared by search, sorting, tag filtering and paging. Each filter change
 * edits it in place and then calls autoRefresh, which reloads page 0. The filter row exists twice,
 * bound from the activity layout and inside the list header, and every change updates both copies.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.presenter.TopicPresenter;
import com.belnovex.docupg.presenter.contract.TopicContract;
import com.belnovex.docupg.utils.ACache;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.ArticleListAdapter;
import com.belnovex.docupg.view.adapter.PopupWindowAdapter;
import com.belnovex.docupg.view.adapter.entity.PopupWindowItem;
import com.belnovex.docupg.view.widget.CommonPopupWindow;
import com.belnovex.docupg.view.widget.HeaderProductLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, as the content provider for the tag popup through getChildView,
 * and as the click handler for the sort and type buttons of both filter rows.
 */
public class ActTopic extends RootActivity<TopicPresenter> implements TopicContract.View, CommonPopupWindow.ViewInterface, View.OnClickListener {
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.tvType)
    TextView tvType;
    /**
     * Fields with the m prefix are the same controls taken from the list header. The fields
     * without it are bound from the activity layout.
     */
    private  TextView mtvType;
    @BindView(R.id.tvPopular)
    TextView tvPopular;
    private  TextView mtvPopular;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    private  TextView mtvPrice;
    @BindView(R.id.tvTime)
    TextView tvTime;
    private  TextView mtvTime;

    /**
     * The list header that holds the banner and the second filter row. It is created in
     * initRecylerView before any request is made.
     */
    private HeaderProductLayout mHeaderView;
    private Banner banner;
    private ArticleListAdapter mAdapter;
    private BannerBody bannerBody;
    private GetArticleListBody body;
    /**
     * Tells the result callbacks whether the last request was for page 0, which replaces the data
     * and ends the pull-to-refresh, or for a further page, which appends the data.
     */
    private boolean isRefresh = true;
    // passed to the presenter; true until the first article list has loaded
    private boolean state = true;
    /**
     * totalSize is the server's element count. currentSize is how many articles the adapter holds.
     */
    private int totalSize, currentSize;
    /**
     * Read once at startup and used only by the banner's code-8 branch, which checks it for null
     * first.
     */
    private MemberInfoResponse memberInfoResponse;

    @Override
    protected int getLayout() {
        return R.layout.act_topic;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        memberInfoResponse = (MemberInfoResponse) Hawk.get("MemberInfoResponse");
        // Reused by the tag popup to hold the one selected tag code.
        cdList = new ArrayList<>();

        String cd = getIntent().getStringExtra("cd");
        String tp = getIntent().getStringExtra("tp");
        Logger.i(cd + "==topcd" + "---------" + tp + "==toptp");

        // The category code and type from the intent go into the banner request. The code also
        // becomes the only entry of maxcds below, and if the extra is missing that entry is null.
        bannerBody = new BannerBody(cd, tp);

        // Later requests reuse this one object. Page, sort key, sort type, title and tags are
        // changed through setters.
        body = new GetArticleListBody(0, 15, 0, 0, "", 0);
        List<String> list = new ArrayList<>();
        list.add(cd);
        body.setMaxcds(list);

        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        // The toolbar's own title is blanked so that only the separate toolbarTitle view shows a
        // title.
        toolbar.setTitle("");
        toolbarTitle.setText(getIntent().getStringExtra("toolBarTitle"));
        setSupportActionBar(toolbar);

        // This must run before any request, because it creates mAdapter and finds banner in the
        // header, and both success callbacks use them.
        initRecylerView();
        initSearchEditText();

        // Only the banner is requested here. The article list is first requested from
        // getBannerSuccess, so it loads after the banner answer.
        mPresenter.getBanner(bannerBody, state);
    }

    @Override
    public void btnRetryClick() {
        // Sets state back to true and restarts the full chain of banner request, then list.
        state = true;
        mPresenter.getBanner(bannerBody, state);
    }

    @Override
    public void getBannerSuccess(BannerBean bean) {
        // The banner is set up before the list request so that its visibility is known when the
        // list arrives, because that visibility picks the empty view.
        initBannerView(bean);

        refresh();
    }

    @Override
    public void getArticleListSuccess(ArticleListBean bean) {
        state = false;

        totalSize = bean.getTotalElements();

        // Page 0 replaces the data and closes the refresh animation. Later pages are appended.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            mAdapter.setNewData(bean.getArticlesList());
        } else {
            mAdapter.addData(bean.getArticlesList());
        }

        // This is the number of articles held after the new page is applied. It is compared with
        // the server total to decide whether more pages exist.
        currentSize = mAdapter.getData().size();

        // With a visible banner, the header stays shown together with an empty view that uses its
        // own layout. Otherwise the plain empty view is used.
        if (banner.getVisibility() == View.VISIBLE) {
            mAdapter.setHeaderAndEmpty(true);
            mAdapter.setEmptyView(R.layout.view_empty_lookfwt, recyclerView);
        } else {
            mAdapter.setEmptyView(R.layout.view_empty);
        }

        // Example: the server reports 40 and 10 are held, so loadMoreComplete lets another page
        // load. Once 40 are held, loadMoreEnd(false) shows the end state. With only 3 results,
        // loadMoreEnd(true) is called because 3 is at most 5.
        if (currentSize >= totalSize) {
            mAdapter.loadMoreEnd(currentSize <= 5);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getArticleListFailure() {
        // A failed refresh only stops the animation, because the page is already 0.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // loadMore raised the page before requesting it. Lowering it again here makes the next
            // load-more ask for the same page.
            body.setPage(body.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }

    private void initBannerView(BannerBean bannerBean) {
        // Hides the banner when the response or its list is null or empty, which also switches
        // getArticleListSuccess to the plain empty view.
        if (bannerBean == null || bannerBean.getBannerList() == null || bannerBean.getBannerList().size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);

        // Image URLs are taken in list order, so a click position indexes the same entry in
        // getBannerList.
        final String[] imgs = new String[bannerBean.getBannerList().size()];
        for (int i = 0; i < bannerBean.getBannerList().size(); i++) {
            imgs[i] = bannerBean.getBannerList().get(i).getPic();
        }

        banner.setBannerStyle(6);
        banner.setImageLoader(new ImageLoader());
        banner.setImages(Arrays.asList(imgs));
        banner.setBannerAnimation(Transformer.Stack);
        banner.isAutoPlay(true);
        // Auto-play moves to the next slide every 2000 milliseconds.
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(7);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // type 0: web page, type 1: category code, otherwise: article id
                if (bannerBean.getBannerList().get(position).getType() == 0) {
                    Intent intent = new Intent(ActTopic.this, ActWeb.class);
                    intent.putExtra("url", bannerBean.getBannerList().get(position).getContent());
                    intent.putExtra("title", bannerBean.getBannerList().get(position).getTitle());
                    startActivity(intent);
                } else if (bannerBean.getBannerList().get(position).getType() == 1) {

                    // Here the content must be a decimal integer code.
                    int getCd = Integer.valueOf(bannerBean.getBannerList().get(position).getContent());

                    // Codes 1, 4, 5, 6 and 7 reopen this screen for that code. Code 2 opens the
                    // meeting screen, 3 the translation list and 8 the service screen. Any other
                    // code does nothing.
                    switch (getCd) {
                        case 1:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            // Starts a new instance of this same activity with the fixed tp value
                            // and an empty toolbar title.
                            Intent intent2 = new Intent(ActTopic.this, ActTopic.class);
                            intent2.putExtra("cd", String.valueOf(getCd));
                            intent2.putExtra("tp", "37");
                            intent2.putExtra("toolBarTitle","");

                            startActivity(intent2);
                            break;
                        case 2:
                            Intent intent = new Intent(ActTopic.this, ActTopicMeeting.class);
                            intent.putExtra("cd", String.valueOf(getCd));
                            intent.putExtra("tp", "37");
                            intent.putExtra("toolBarTitle","");
                            startActivity(intent);
                            break;
                        case 3:
                            Intent intent1 = new Intent(ActTopic.this, ActTranslationList.class);
                            startActivity(intent1);
                            break;
                        case 8:
                            // The service screen opens only when member info and its user info
                            // exist and the auth status code equals the fixed value. Otherwise a
                            // toast is shown.
                            if (memberInfoResponse != null && memberInfoResponse.getUserInfo() != null &&
                                    "59-04".equals(memberInfoResponse.getUserInfo().getAuthStCd())) {
                                Intent iServiceIntent = new Intent(ActTopic.this, MyDocServiceActivity.class);
                                startActivity(iServiceIntent);
                            } else {
                                ToastUtil.show("请提交职称证审核");
                            }
                            // Posted whether or not the service screen was opened.
                            EventBus.getDefault().post(new CommonEvent("docServiceDot", false));
                            break;
                        default:
                            break;
                    }

                } else {
                    // Type 2 opens the video detail screen and any other type the plain detail
                    // screen. The content is parsed as the article id. If parsing throws, the
                    // exception is swallowed and the click has no effect.
                    try {
                        Intent intent;
                        if (bannerBean.getBannerList().get(position).getType() == 2) {
                            intent = new Intent(ActTopic.this, ActArticleDetailVideo.class);
                        } else {
                            intent = new Intent(ActTopic.this, ActArticleDetail.class);
                        }
                        intent.putExtra("baseId", Integer.parseInt(bannerBean.getBannerList().get(position).getContent()));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }
        });
        banner.start();
    }

    private void initSearchEditText() {
        searchView.setVoiceSearch(false);
        searchView.setCursorDrawable(R.drawable.color_cursor_white);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // The query is stored on the shared body, so it stays in force for later sorting,
                // tag changes and pages until another search is submitted.
                body.setTitle(s);
                searchView.hideKeyboard(searchView);
                // autoRefresh plays the refresh animation and fires the OnRefreshListener set in
                // initRecylerView, which calls refresh and loads page 0 with the new title.
                refreshLayout.autoRefresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to the search view's default handling, so nothing
                // reloads until submit.
                return false;
            }
        });
    }

    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        mAdapter = new ArticleListAdapter(false, true);
        // Stops the load-more footer from firing when the first page does not fill the
        // RecyclerView.
        mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        mHeaderView = new HeaderProductLayout(this);
        mtvType = mHeaderView.tvType;

        // The bound type label goes through onClick, and its header copy calls showDownPop
        // directly. Both open the same popup.
        tvType.setOnClickListener(this);
        mtvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                showDownPop(v);
            }
        });
         mtvPopular =  mHeaderView.tvPopular;
        tvPopular.setOnClickListener(this);
        mtvPopular.setOnClickListener(this);
         mtvPrice =  mHeaderView.tvPrice;
        tvPrice.setOnClickListener(this);
        mtvPrice.setOnClickListener(this);
         mtvTime =  mHeaderView.tvTime;
        tvTime.setOnClickListener(this);
        mtvTime.setOnClickListener(this);
        // The banner lives in the header, so it exists only after the header is built here.
        banner = mHeaderView.findViewById(R.id.banner);

        // The header scrolls with the list. The bound row in layout is shown or hidden by the
        // scroll listener below.
        mAdapter.addHeaderView(mHeaderView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // Same rule as the banner: type 2 opens the video detail screen and anything else
                // the plain one. The id is passed as "baseId".
                if (mAdapter.getItem(position).getType() == 2) {
                    intent = new Intent(ActTopic.this, ActArticleDetailVideo.class);
                } else {
                    intent = new Intent(ActTopic.this, ActArticleDetail.class);
                }

                intent.putExtra("baseId", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        // show the pinned filter bar once the header's filter row has scrolled past it
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int location[] = new int[2] ;
                // Records the bound filter row's on-screen Y each time the scroll state changes.
                // onScrolled compares it against the header's distance.
                layout.getLocationOnScreen(location);
                imageY = location[1];
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Guards against the header not being set up yet.
                if(mHeaderView == null){
                    return;
                }
                // At or below the recorded Y, the bound row is shown. Otherwise its Y is reset to
                // 0 and it is hidden.
                if(mHeaderView.getDistanceY() <= imageY) {
                    layout.setVisibility(View.VISIBLE);
                }else {
                    layout.setY(0);
                    layout.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Screen Y of the bound filter row, updated at each scroll state change. It stays 0 until the
     * first change.
     */
    private int imageY = 0 ;
    /**
     * The bound filter row. getChildView also hides it when no cached tag data exists.
     */
    @BindView(R.id.layout)
    LinearLayout layout ;
    /**
     * Always restarts from page 0 with the current filters. Callers that changed the body reach it
     * through autoRefresh.
     */
    private void refresh() {
        isRefresh = true;

        body.setPage(0);
        mPresenter.getArticleList(body, state);
    }

    /**
     * The page is raised before the request and lowered again by getArticleListFailure if the
     * request fails.
     */
    private void loadMore() {
        isRefresh = false;

        body.setPage(body.getPage() + 1);
        mPresenter.getArticleList(body, state);
    }

    /**
     * Call this after the sort fields on body are updated. It resets all six sort labels to the
     * unselected colour and descending icon, then marks the given pair as selected. It ends by
     * reloading page 0 with the new sort.
     */
    private void changeChoice(TextView passView, TextView mtextView) {
        tvPopular.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        mtvPopular.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        mtvTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        mtvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);

        tvPopular.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));
        mtvPopular.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));
        tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));
        mtvTime.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));
        tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));
        mtvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_unselected));

        passView.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_selected));
        mtextView.setTextColor(ContextCompat.getColor(mContext, R.color.drop_down_selected));

        // Picks the icon from the sort type the caller just set: 0 gives the descending icon and
        // any other value the ascending one.
        if (body.getSortType() == 0) {
            passView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
            mtextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.ic_des), null);
        } else {
            passView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.ic_as), null);
            mtextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.ic_as), null);
        }

        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // Clicks from both filter rows are routed here by view id.
        switch (v.getId()) {
            case R.id.tvPopular:
                // Popular, time and price use sort keys 0, 1 and 2. Tapping the active key flips
                // the sort type between 0 and 1, and tapping another key selects it with type 0.
                // Example: if key 0 with type 0 is active, tapping popular gives type 1, and then
                // tapping time gives key 1 with type 0.
                if (body.getSortkey() == 0) {
                    body.setSortType(body.getSortType() == 0 ? 1 : 0);
                } else {
                    body.setSortkey(0);
                    body.setSortType(0);
                }
                changeChoice(tvPopular, mtvPopular);
                break;
            case R.id.tvTime:
                if (body.getSortkey() == 1) {
                    body.setSortType(body.getSortType() == 0 ? 1 : 0);
                } else {
                    body.setSortkey(1);
                    body.setSortType(0);
                }
                changeChoice(tvTime, mtvTime);
                break;
            case R.id.tvPrice:
                if (body.getSortkey() == 2) {
                    body.setSortType(body.getSortType() == 0 ? 1 : 0);
                } else {
                    body.setSortkey(2);
                    body.setSortType(0);
                }
                changeChoice(tvPrice, mtvPrice);
                break;
            case R.id.tvType:
                showDownPop(v);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Hands the menu's search item to the search view so that the item opens it.
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's back arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes an open search first and only leaves the screen when no search is open.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * Created on the first showDownPop and reused after that.
     */
    private CommonPopupWindow popupWindow;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing when the activity is destroyed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showDownPop(View anchorView) {
        // On first use, the popup is built at full width and half the screen height. This activity
        // is passed as its view listener, which ties getChildView below to the popup content.
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.view_lorecate_popupwindow)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight() / 2)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
        } else if (popupWindow.isShowing()) {
            // A second tap while the popup is showing does nothing.
            return;
        }

        popupWindow.showAsDropDown(anchorView);

        // Both type labels show the selected icon while the popup is open. The dismiss listener
        // set below restores the unselected icon.
        tvType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.drop_down_selected_icon), null);
        mtvType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.drop_down_selected_icon), null);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext, R.mipmap.drop_down_unselected_icon), null);
                mtvType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext, R.mipmap.drop_down_unselected_icon), null);
            }
        });
    }

    /**
     * Cleared before each tag selection, so it holds at most one code.
     */
    private List<String> cdList;

    @Override
    public void getChildView(View view, int layoutResId) {
        // Tag categories come from the ACache entry "loreCateTagsBean". Without it, the bound
        // filter row is hidden and the popup list is left empty.
        LoreCateTagsBean loreCateTagsBean = (LoreCateTagsBean) ACache.get(mContext).getAsObject("loreCateTagsBean");
        if (loreCateTagsBean == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        RecyclerView rv = view.findViewById(R.id.rv);

        // Category codes are kept in list order, parallel to the popup entries. The entries are
        // shifted by one because of the fixed first entry, so position 3 maps to cd[2].
        final String[] cd = new String[loreCateTagsBean.getCategories().size()];
        for (int i = 0; i < loreCateTagsBean.getCategories().size(); i++) {
            cd[i] = loreCateTagsBean.getCategories().get(i).getCd();
        }

        final List<PopupWindowItem> datas = new ArrayList<>();
        // The fixed first entry starts out checked.
        datas.add(new PopupWindowItem("全部", true));
        for (int i = 0; i < cd.length; i++) {
            datas.add(new PopupWindowItem(loreCateTagsBean.getCategories().get(i).getDsc(), false));
        }

        PopupWindowAdapter adapter = new PopupWindowAdapter();
        adapter.setNewData(datas);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the first entry clears the tag filter
                if (position == 0) {
                    // Setting the tags to null removes the tag filter from the request.
                    body.setTagcds(null);
                } else {
                    cdList.clear();
                    cdList.add(cd[position - 1]);
                    body.setTagcds(cdList);
                }

                // Unchecks every entry and then checks only the tapped one, so exactly one entry
                // is checked.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setCheck(false);
                }
                datas.get(position).setCheck(true);
                adapter.notifyDataSetChanged();

                // The tapped entry's name is shown on both type labels.
                tvType.setText(datas.get(position).getName());
                mtvType.setText(datas.get(position).getName());
                // A new tag also resets sorting to key 0 with type 0. changeChoice then marks
                // popular as selected and reloads page 0.
                body.setSortkey(0);
                body.setSortType(0);

                changeChoice(tvPopular, mtvPopular);
                // Closing the popup fires its dismiss listener, which restores the type icons.
                popupWindow.dismiss();
            }
        });
    }

    public int getScreenHeight() {
        // Returns the default display's height in pixels. showDownPop uses half of it as the popup
        // height.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        return point.y;
    }
}
