/*
 * Shows a knowledge home screen with an auto-playing image banner on top and a three-column grid
 * of article categories below, both filled through the presenter. Loading is chained: setup asks
 * for the banner, and only a successful banner reply asks for categories, while pull-to-refresh
 * fetches categories alone. Tapping a banner routes by its type to a web page, a native screen or
 * an article detail, and tapping a category opens its article list. The state flag goes to every
 * presenter call and turns false after the first category load succeeds.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.presenter.FMLorePresenter;
import com.belnovex.docupg.presenter.contract.FMLoreContract;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.activity.ActArticleDetail;
import com.belnovex.docupg.view.activity.ActArticleDetailVideo;
import com.belnovex.docupg.view.activity.ActLoreArticleList;
import com.belnovex.docupg.view.activity.ActTopic;
import com.belnovex.docupg.view.activity.ActTopicMeeting;
import com.belnovex.docupg.view.activity.ActTranslationList;
import com.belnovex.docupg.view.activity.ActWeb;
import com.belnovex.docupg.view.activity.MyDocServiceActivity;
import com.belnovex.docupg.view.widget.DividerGridItemDecoration;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class FMLore extends RootFragment<FMLorePresenter> implements FMLoreContract.View {

    @BindView(R.id.statebarView)
    View statebarView;
    @BindView(R.id.view_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Request for the banner list, built once in initEventAndData and reused by the retry button,
     * so a retry sends the same request.
     */
    private BannerBody bannerBody;
    private QuickAdapter mAdapter;
    /**
     * Passed unchanged to each presenter request; it is true until getLoreCateTagsSuccess first
     * runs and false after that.
     */
    private boolean state = true;
    /**
     * Read once from Hawk during setup and not reloaded, so the banner's service-provider check
     * sees the member data cached at that moment.
     */
    private MemberInfoResponse memberInfoResponse; //用户信息

    public static FMLore newInstance() {
        Bundle args = new Bundle();
        FMLore fragment = new FMLore();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // Null when nothing is stored under this key, a case the banner's service-provider branch
        // checks for.
        memberInfoResponse = (MemberInfoResponse) Hawk.get("MemberInfoResponse");

        // From API 21 up, the placeholder view is given the status bar's height at full width, so
        // the content below starts under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statebarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemUtil.getStatusBarHeight(getActivity())));

        }
        bannerBody = new BannerBody("02", "00");
        // Only the banner is requested here; categories follow from getBannerSuccess.
        mPresenter.getBanner(bannerBody, state);


        initRecylerView();
    }

    @Override
    public void btnRetryClick() {
        // Restarts from the banner, which again chains to the category load on success.
        mPresenter.getBanner(bannerBody, state);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void getBannerSuccess(BannerBean response) {
        // A null or empty banner reply leaves the banner untouched, but categories are still
        // requested.
        initBannerView(response);
        mPresenter.getLoreCateTags(state);
    }

    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads only the categories; the banner keeps what it shows.
                mPresenter.getLoreCateTags(state);

            }
        });

        mAdapter = new QuickAdapter();

        // Three columns, the same count given to the divider decoration, so the two must change
        // together.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getActivity(), 3));

        recyclerView.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ActLoreArticleList.class);
                // Both extras come from the category at the tapped position in the adapter's
                // current data.
                intent.putExtra("cd", mAdapter.getItem(position).getCd());
                intent.putExtra("toolBarTitle", mAdapter.getItem(position).getDsc());
                startActivity(intent);

            }
        });
    }

    private void initBannerView(final BannerBean response) {
        // Returns before touching the banner when there is nothing to show, so the banner is never
        // started with an empty list.
        if (response == null || response.getBannerList() == null || response.getBannerList().size() == 0) {
            return;
        }
        // Picture URLs are collected in list order so banner position i maps back to bannerList
        // item i in the click handler; a three-item list fills indexes 0 to 2 with their pics.
        String[] images = new String[response.getBannerList().size()];
        for (int index = 0; index < response.getBannerList().size(); index++) {

            images[index] = response.getBannerList().get(index).getPic();
        }
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new ImageLoader());
        banner.setImages(Arrays.asList(images));
        banner.setBannerAnimation(Transformer.Stack);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Any exception here ends the click with no navigation, for example content that
                // does not parse as an integer.
                try {
                    // Type 0 treats content as a URL for the web screen, type 1 as a number
                    // choosing a native screen, and any other type as an article id, where type 2
                    // opens the video detail and the rest the plain article detail.
                    if (response.getBannerList().get(position).getType() == 0) {//内容跳转链接
                        Intent intent = new Intent(getActivity(), ActWeb.class);
                        intent.putExtra("url", response.getBannerList().get(position).getContent());
                        intent.putExtra("title", response.getBannerList().get(position).getTitle());
                        startActivity(intent);
                    } else if (response.getBannerList().get(position).getType() == 1) {// 内容跳转原生
                        // Content "3", for example, becomes index 3 and opens the translation list
                        // below.
                        int index = Integer.valueOf(response.getBannerList().get(position).getContent());
                        switch (index) {
                            case 1:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                // This intent variable's scope is the whole switch block, so the
                                // later cases assign it instead of declaring a new one.
                                Intent intent = new Intent(getActivity(), ActTopic.class);
                                intent.putExtra("cd", String.valueOf(index));
                                intent.putExtra("tp", "37");
                                intent.putExtra("toolBarTitle", "");
                                startActivity(intent);
                                break;
                            case 2://圆桌会议
                                intent = new Intent(getActivity(), ActTopicMeeting.class);
                                intent.putExtra("cd", String.valueOf(index));
                                intent.putExtra("tp", "37");
                                intent.putExtra("toolBarTitle", "");
                                startActivity(intent);
                                break;
                            case 3://试译
                                intent = new Intent(getActivity(), ActTranslationList.class);
                                startActivity(intent);

                                break;
                            case 8://服务提供者
                                // Opens the service screen only when cached user info exists and
                                // its auth status code equals this value; otherwise only a toast
                                // is shown.
                                if (memberInfoResponse != null && memberInfoResponse.getUserInfo() != null && "59-04".equals(memberInfoResponse.getUserInfo().getAuthStCd())) {
                                    intent = new Intent(getActivity(), MyDocServiceActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.show("请提交职称证审核");
                                }
                                // Posted on both paths, after either the screen opens or the toast
                                // shows.
                                EventBus.getDefault().post(new CommonEvent("docServiceDot", false));
                                break;
                            default:
                                break;
                        }
                    } else {
                        Intent intent;
                        if (response.getBannerList().get(position).getType() == 2) {
                            intent = new Intent(getActivity(), ActArticleDetailVideo.class);

                        } else {
                            intent = new Intent(getActivity(), ActArticleDetail.class);
                        }
                        // Content must be a decimal integer string here; anything else throws, is
                        // caught above and nothing opens.
                        intent.putExtra("baseId", Integer.parseInt(response.getBannerList().get(position).getContent()));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }

            }
        });
        // Called last so the banner starts with its images, animation and click listener already
        // in place.
        banner.start();
    }

    @Override
    public void getLoreCateTagsSuccess(LoreCateTagsBean loreCateTagsBean) {
        state = false;
        refreshLayout.finishRefresh();
        // Replaces the grid's items with the new list rather than appending.
        mAdapter.setNewData(loreCateTagsBean.getCategories());
    }

    @Override
    public void getLoreCateTagsFailure() {
        // Ends the refresh animation as failed; the grid keeps its previous items.
        refreshLayout.finishRefresh(false);
    }

    /**
     * Each grid cell shows its category's description text and loads the category picture into the
     * image view.
     */
    public class QuickAdapter extends BaseQuickAdapter<LoreCateTagsBean.CategoriesBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_lorecategory_glideview);
        }

        @Override
        protected void convert(BaseViewHolder helper, LoreCateTagsBean.CategoriesBean item) {
            helper.setText(R.id.tv, item.getDsc());
            ImageLoader.load(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_lore;
    }
}
