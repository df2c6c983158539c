/*
 * Shows the user's collections with one tab per top-level category. On start and on retry it asks
 * the presenter for the categories. getDataSuccess then makes an FMCollection fragment for each
 * category code and puts them in a ViewPager. It links the SlidingTabLayout and the pager both
 * ways, so a swipe moves the tab and a tab tap moves the page. The state flag is passed to the
 * presenter with every category request.
 */
package com.belnovex.docupg.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.RootActivity;
import com.belnovex.docupg.model.responseBean.MaxCateBean;
import com.belnovex.docupg.presenter.MyCollectPresenter;
import com.belnovex.docupg.presenter.contract.MyCollectContract;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.fragment.FMCollection;

import java.util.ArrayList;

public class ActMyCollection extends RootActivity<MyCollectPresenter> implements MyCollectContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.view_main)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private PagerAdapter viewPageAdapter;
    /**
     * This flag is only passed to getMaxCate; this class sets it to true at creation and on retry,
     * and never to false.
     */
    private boolean state = true;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        //标题
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //获取最大分类
        mPresenter.getMaxCate(state);
    }

    @Override
    public void btnRetryClick() {
        state = true;
        mPresenter.getMaxCate(state);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(ActMyCollection.this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_my_collection;
    }

    @Override
    public void getDataSuccess(MaxCateBean bean) {
        // Titles come from getDsc and fragments from getCd, in the same list order, so tab i and
        // page i show the same category. For example, three categories give three titles and three
        // fragments.
        String[] mTitles = new String[bean.getCategories().size()];
        for (int m = 0; m < bean.getCategories().size(); m++) {
            mTitles[m] = bean.getCategories().get(m).getDsc();
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            fragments.add(FMCollection.newInstance(bean.getCategories().get(i).getCd()));
        }
        viewPageAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPageAdapter);
        // Syncs pager to tabs: each page the user swipes to is selected in the tab strip.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // An offscreen limit equal to the page count keeps every category fragment alive. With 3
        // pages and a limit of 3, switching tabs never recreates a fragment.
        viewPager.setOffscreenPageLimit(mTitles.length);
        tablayout.setViewPager(viewPager, mTitles);
        // Syncs tabs to pager: tapping a tab moves the pager, and tapping the tab that is already
        // selected does nothing.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Nothing happens here on failure; a new load starts only through btnRetryClick.
     */
    @Override
    public void getDataFailure() {

    }
}
