/*
 * Hosts two fragments, FMFAQ and FM_FAQSubmit, in a ViewPager under a sliding tab bar with fixed
 * titles. initEventAndData builds the adapter and wires the tab bar once, and a page listener
 * moves the selected tab whenever a page is selected.
 */
package com.belnovex.docupg.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.SimpleActivity;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.fragment.FMFAQ;
import com.belnovex.docupg.view.fragment.FM_FAQSubmit;

import java.util.ArrayList;

public class ActFAQ extends SimpleActivity {


    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private PagerAdapter viewPageAdapter;


    @Override
    protected int getLayout() {
        return R.layout.act_faq;
    }

    @Override
    protected void initEventAndData() {
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Titles are matched to pages by index, so this array and the fragment list must stay in
        // the same order and have the same length.
        String[] title = {"常见问题", "提交反馈"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new FMFAQ());
        fragments.add(new FM_FAQSubmit());
        viewPageAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPageAdapter);
        tablayout.setViewPager(viewPager, title);
        //监听页面切换
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab on the page reached by swiping.
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With only two pages, a limit of 2 keeps both fragments attached, so switching tabs
        // doesn't destroy the other page's view.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes the screen; every other item falls through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
