/*
 * Builds the main screen: a status-bar spacer, a three-tab pager holding one list of followed
 * content and two article lists, and a menu button that opens the host activity's left drawer.
 * Tabs take their titles from the title array by index. No page-change listener is attached, so
 * selecting a tab does not ask its list to reload.
 */
package com.belnovex.docupg.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.databinding.FragmentMain2Binding;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.view.activity.MainActivity;
import com.belnovex.docupg.view.adapter.PagerAdapter;

import java.util.ArrayList;

public class Main2Fragment extends BindingBaseFragment<FragmentMain2Binding> {
    private String[] title = {"关注", "推荐", "大查访"};
    private ArrayList<Fragment> list;
    private PagerAdapter adapter;
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams titleLayoutParams;//标题左右边距
    private float titleWidth;
    private float oldMargin = 0;
    @Override
    public int initContentView() {
        return R.layout.fragment_main2;
    }

    @Override
    public void initData() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemUtil.getStatusBarHeight(getActivity()));
        binding.statebarView.setLayoutParams(params);

        // Both casts require parent layouts whose layout params carry margins; otherwise a
        // ClassCastException is thrown.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) binding.tabLayout.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) binding.title.getLayoutParams();//获取标题对象
        list = new ArrayList<Fragment>();
        list.add(AttentionListFragment.newInstance(null));
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", "1");
        // Tab index 1 holds article type 1 and index 2 holds type 4.
        list.add(ArticleListFragment.newInstance(bundle));
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("type", "4");
        list.add(ArticleListFragment.newInstance(bundle3));

        adapter = new PagerAdapter(getChildFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page in memory.
        binding.viewPager.setOffscreenPageLimit(3);//缓存个数
        binding.viewPager.setCurrentItem(0, false);
        binding.tabLayout.setTabSpaceEqual(true);
        binding.tabLayout.setIndicatorWidthEqualTitle(true);
        binding.tabLayout.setViewPager(binding.viewPager, title);

        binding.menu.setOnClickListener(new View.OnClickListener() {
            // Assumes the host is MainActivity; under any other activity the cast throws
            // ClassCastException.
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).getBinding().drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
    }
}
