/*
 * Shows one meeting topic as a screen with a banner header, year tabs and a paged article list.
 * initEventAndData builds the banner and list request bodies from the intent extras and asks for
 * the banner. getBannerSuccess then asks for the meeting years, and getMeetingYearsSuccess builds
 * the tabs, sets the date range and calls refresh. The presenter never fetches the list before the
 * years arrive. refresh and loadMore share the one GetArticleListBody and the isRefresh flag,
 * which decide how getArticleListSuccess and getArticleListFailure apply the result. Every
 * presenter call also gets the state flag.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.MeetingYearsBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.presenter.TopicMeetPresenter;
import com.belnovex.docupg.presenter.contract.TopicMeetContract;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.MeetingListAdapter;
import com.belnovex.docupg.view.widget.HeaderTopicMeetLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
* 会议专题
* */

public class ActTopicMeeting extends RootActivity<TopicMeetPresenter> implements TopicMeetContract.View,TabLayout.OnTabSelectedListener {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MeetingListAdapter mAdapter;
    private HeaderTopicMeetLayout mHeaderView;
    private TabLayout mTablayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    private Banner banner;
    private MeetingYearsBean meetingYearsBean;
    private AutoLinearLayout layout;
    /**
     * Screen Y of the floating tab layout, taken each time the scroll state changes and compared
     * in onScrolled with the header's distance.
     */
    private int imageY = 0;
    private int totalSize;              // 总条目数
    private int currentSize;            // 当前条目数
    /**
     * True for a page-0 reload and false for load-more; it chooses between replacing and appending
     * the data, and whether a failure rolls the page back.
     */
    private boolean isRefresh = true;
    private GetArticleListBody body;    // 列表请求体
    /**
     * Passed to every presenter call; it stays true until the first article list arrives and
     * btnRetryClick sets it true again.
     */
    private boolean state = true;
    private BannerBody bannerBody;
    private MemberInfoResponse memberInfoResponse;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // May be null when nothing is stored; the banner's case 8 checks for null before using it.
        memberInfoResponse = (MemberInfoResponse) Hawk.get("MemberInfoResponse");
        String topicCd = getIntent().getStringExtra("cd");
        String topicTp = getIntent().getStringExtra("tp");
        Logger.i(topicCd+"==topcd---------"+topicTp+"==toptp");
        bannerBody = new BannerBody(topicCd,topicTp);
        body = new GetArticleListBody(0, 15, 0, 1, "", 4);
        // The list is filtered to the single topic code taken from the intent.
        List<String> maxcds = new ArrayList<>();
        maxcds.add(topicCd);
        body.setMaxcds(maxcds);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        toolbarTitle.setText(getIntent().getStringExtra("toolBarTitle"));
        setSupportActionBar(toolbar);
        initRecylerView();
        // Starts the chain of banner, then years, then the article list.
        mPresenter.getBanner(bannerBody,state);
    }

    @Override
    public void btnRetryClick() {
        // Sets state back to true and reruns the whole chain from the banner.
        state = true;
        mPresenter.getBanner(bannerBody,state);
    }


    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mAdapter = new MeetingListAdapter();//创建Adapter并且实现事件监听
        // Load-more stays off while the first page does not fill the RecyclerView.
        mAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        },recyclerView);
        mAdapter.openLoadAnimation(2);//动画效果
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mHeaderView = new HeaderTopicMeetLayout(this);
        // mTablayout is inside the list header and tablayout is the floating copy in the activity
        // layout; onTabSelected keeps both on the same position.
        mTablayout = mHeaderView.tablayout;
        // Looked up in the activity view, not the header; it is the floating bar that the scroll
        // listener shows and hides.
        layout = findViewById(R.id.layout);
        banner = mHeaderView.findViewById(R.id.banner);
        mAdapter.addHeaderView(mHeaderView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ActTopicMeeting.this, ActMeeting.class);
                intent.putExtra("baseId", ((ArticleBean) mAdapter.getItem(position)).getId());
                startActivity(intent);
            }
        });
        //RecyclerView 中滚动监听，控制是否显示悬浮布局
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Takes the layout's on-screen Y once a scroll starts or stops, so onScrolled can
                // compare against a fresh value.
                final int[] location = new int[2];
                layout.getLocationOnScreen(location);
                imageY = location[1];
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mHeaderView == null) return;

                // For example, a header distance of 300 with imageY 400 shows the floating bar; a
                // distance of 500 hides it and resets its Y to 0.
                if (mHeaderView.getDistanceY() <= imageY) {
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setY(0);
                    layout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initBannerView(final BannerBean bannerBean) {
        // A null or empty banner hides the banner view, and that visibility later picks the empty
        // view in getArticleListSuccess.
        if (bannerBean==null||bannerBean.getBannerList()==null||bannerBean.getBannerList().size() == 0){
            banner.setVisibility(View.GONE);
            return;
        }else {
            banner.setVisibility(View.VISIBLE);
        }
        // Image URLs stay in bannerList order, so a click position indexes the same entry in
        // bannerList.
        String[] nurl = new String[bannerBean.getBannerList().size()];
        for (int i = 0; i < bannerBean.getBannerList().size(); i++) {
            nurl[i] = bannerBean.getBannerList().get(i).getPic();
        }
        //设置banner样式
        banner.setBannerStyle(6);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader());
        //设置图片集合
        banner.setImages(Arrays.asList(nurl));
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Stack);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Type 0 opens the content as a web page. Type 1 reads the content as a section
                // number. Any other type reads the content as an article id.
                if (bannerBean.getBannerList().get(position).getType() == 0) {          //网页活动
                    Intent intent = new Intent(ActTopicMeeting.this, ActWeb.class);
                    intent.putExtra("url", bannerBean.getBannerList().get(position).getContent());
                    intent.putExtra("title", bannerBean.getBannerList().get(position).getTitle());
                    startActivity(intent);
                } else if (bannerBean.getBannerList().get(position).getType() == 1) {    //app跳转
                    // The content must be a numeric string; a number with no matching case opens
                    // nothing.
                    switch (Integer.valueOf(bannerBean.getBannerList().get(position).getContent())) {
                        case 1://演讲头条
                            Intent intent = new Intent(ActTopicMeeting.this, ActTopic.class);
                            intent.putExtra("cd", String.valueOf(1));
                            intent.putExtra("tp","37");
                            intent.putExtra("toolBarTitle", "");
                            startActivity(intent);
                            break;
                        case 2://政要专访
                            // Case 2 opens this same activity again, with cd 2 and tp 37.
                            Intent intentZyfp = new Intent(ActTopicMeeting.this, ActTopicMeeting.class);
                            intentZyfp.putExtra("cd", String.valueOf(2));
                            intentZyfp.putExtra("tp","37");
                            intentZyfp.putExtra("toolBarTitle", "");
                            startActivity(intentZyfp);
                            break;
                        case 3://翻译赛事
                            Intent intentFysm = new Intent(ActTopicMeeting.this, ActTranslationList.class);
                            startActivity(intentFysm);
                            break;
                        case 4://演讲精选
                            Intent intentYzjx = new Intent(ActTopicMeeting.this, ActTopic.class);
                            intentYzjx.putExtra("cd", String.valueOf(4));
                            intentYzjx.putExtra("tp","37");
                            intentYzjx.putExtra("toolBarTitle", "");
                            startActivity(intentYzjx);
                            break;
                        case 5://会议专访
                            Intent intentHyzf = new Intent(ActTopicMeeting.this, ActTopic.class);
                            intentHyzf.putExtra("cd", String.valueOf(5));
                            intentHyzf.putExtra("tp","37");
                            intentHyzf.putExtra("toolBarTitle", "");
                            startActivity(intentHyzf);
                            break;
                        case 6://现场见证
                            Intent intentXcjz = new Intent(ActTopicMeeting.this, ActTopic.class);
                            intentXcjz.putExtra("cd", String.valueOf(6));
                            intentXcjz.putExtra("tp","37");
                            intentXcjz.putExtra("toolBarTitle", "");
                            startActivity(intentXcjz);
                            break;
                        case 7://活动嘉宾
                            Intent intentHdjb = new Intent(ActTopicMeeting.this, ActTopic.class);
                            intentHdjb.putExtra("cd", String.valueOf(7));
                            intentHdjb.putExtra("tp","37");
                            intentHdjb.putExtra("toolBarTitle", "");
                            startActivity(intentHdjb);
                            break;
                        case 8:
                            // Only an auth status code equal to "59-04" opens the service screen;
                            // a missing member or user info shows the toast instead.
                            if (memberInfoResponse == null || memberInfoResponse.getUserInfo() == null ||
                                    !"59-04".equals(memberInfoResponse.getUserInfo().getAuthStCd())) {
                                ToastUtil.show("请提交职称证审核");
                            } else {
                                Intent intentZwyzx = new Intent(ActTopicMeeting.this, MyDocServiceActivity.class);
                                startActivity(intentZwyzx);
                            }
                            // Posted after either branch, so the dot is cleared whether or not the
                            // screen opened.
                            EventBus.getDefault().post(new CommonEvent("docServiceDot", false));
                            break;
                    }
                } else {
                    // A content value that does not parse as an int is swallowed here and nothing
                    // opens.
                    try {
                        Intent intent;
                        // Type 2 opens the video detail; every other type outside 0 and 1 opens
                        // the article detail.
                        if (bannerBean.getBannerList().get(position).getType() == 2) {//视频详情
                            intent = new Intent(ActTopicMeeting.this, ActArticleDetailVideo.class);
                        } else {
                            intent = new Intent(ActTopicMeeting.this, ActArticleDetail.class);
                        }
                        intent.putExtra("baseId", Integer.parseInt(bannerBean.getBannerList().get(position).getContent()));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    @Override
    protected int getLayout() {
        return R.layout.act_topic_meeting;
    }

    @Override
    public void getBannerSuccess(BannerBean bean) {
        initBannerView(bean);
        // Years are requested only after the banner succeeds, so a banner failure also stops the
        // list from loading.
        mPresenter.getMeetingYears(state);
    }

    @Override
    public void getMeetingYearsSuccess(MeetingYearsBean bean) {
        meetingYearsBean = bean;
        // Each year is added to both tab layouts in list order, so a tab position equals its
        // yearList index.
        for (int i = 0; i < bean.getYearList().size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(bean.getYearList().get(i).getYear()));
            mTablayout.addTab(mTablayout.newTab().setText(bean.getYearList().get(i).getYear()));
        }
        tablayout.setOnTabSelectedListener(this);
        mTablayout.setOnTabSelectedListener(this);
        // A year value V gives the range V0101 to V1231; with no years the range stays unset but
        // refresh still runs.
        if (!bean.getYearList().isEmpty()) {
            body.setStartTime(bean.getYearList().get(0).getValue()+"0101");
            body.setEndTime(bean.getYearList().get(0).getValue()+"1231");
        }
        refresh();
    }

    @Override
    public void getArticleListSuccess(ArticleListBean bean) {
        // From now on the presenter gets false for later loads.
        state = false;
        totalSize = bean.getTotalElements();
        // A refresh replaces the data and ends the pull animation; load-more appends the page.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            mAdapter.setNewData(bean.getArticlesList());
        } else {
            mAdapter.addData(bean.getArticlesList());
        }
        // Number of articles shown after the new data is applied, compared against the server total
        // below.
        currentSize = mAdapter.getData().size();
        // When the banner is shown, the header stays visible together with the empty view.
        if (banner.getVisibility() == View.VISIBLE) {
            mAdapter.setHeaderAndEmpty(true);
            mAdapter.setEmptyView(R.layout.view_empty_lookfwt , recyclerView);
        } else {
            mAdapter.setEmptyView(R.layout.view_empty);
        }
        // For example, 3 items of 3 ends load-more and hides the end text, 20 of 20 ends it with
        // the text shown, and 15 of 40 allows another page.
        if (currentSize >= totalSize) {
            mAdapter.loadMoreEnd(currentSize <= 5);//条目较少时隐藏加载完毕的提示
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void getArticleListFailure() {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            // Undoes the increment in loadMore, so the next load-more asks for the same page
            // again.
            body.setPage(body.getPage() - 1);
            mAdapter.loadMoreFail();
        }
    }


    private void refresh() {
        isRefresh = true;
        // A refresh always restarts from page 0, whatever page load-more had reached.
        body.setPage(0);
        mPresenter.getArticleList(body, state);
    }

    private void loadMore() {
        isRefresh = false;
        // The page goes up before the request, and getArticleListFailure takes it back down if the
        // request fails.
        body.setPage(body.getPage() + 1);
        mPresenter.getArticleList(body, state);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting the tab that is already selected in a TabLayout fires onTabReselected and not
        // onTabSelected, so syncing the two layouts does not loop forever.
        tablayout.getTabAt(tab.getPosition()).select();
        mTablayout.getTabAt(tab.getPosition()).select();
        // The tab position indexes meetingYearsBean, which getMeetingYearsSuccess set before it
        // added any listener.
        body.setStartTime(meetingYearsBean.getYearList().get(tab.getPosition()).getValue()+"0101");
        body.setEndTime(meetingYearsBean.getYearList().get(tab.getPosition()).getValue()+"1231");
        refresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the current year again does not reload the list.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
