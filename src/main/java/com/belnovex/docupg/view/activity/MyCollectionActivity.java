/*
 * Builds a three-tab collection screen. Each tab is a CollectListFragment created from a Bundle
 * whose "type" string selects what it lists, and only the first tab also gets a "data" list of
 * codes. The fragments go into a pager adapter, and the tab strip is then bound to that pager
 * using the title array.
 */
package com.belnovex.docupg.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.databinding.MycollectionBinding;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.fragment.CollectListFragment;

import java.util.ArrayList;
import java.util.Collections;

public class MyCollectionActivity extends BindingBaseActivity<MycollectionBinding>{

    /**
     * The order here must match the order fragments are added to list, because tab i is labelled
     * with title[i].
     */
    private String[] title = {"全部","病例","直播"};
    private ArrayList<Fragment> list;
    private PagerAdapter adapter;

    @Override
    public void initData() {

        binding.titleBarView.topBarView.config("我的收藏", true);

        list = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putSerializable("type", "0");
        // Only the first tab receives this list under "data". The other two tabs pass just a
        // single "type".
        String [] array = {"4","2","5","1","9","10","11","12","15","16"};
        ArrayList<String> arrayList = new ArrayList<>();
        Collections.addAll(arrayList,array);
        bundle.putStringArrayList("data",arrayList);
        list.add(CollectListFragment.newInstance(bundle));

        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("type", "5");
        list.add(CollectListFragment.newInstance(bundle2));

        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("type", "16");
        list.add(CollectListFragment.newInstance(bundle3));

        adapter = new PagerAdapter(getSupportFragmentManager(),list);
        binding.viewPager.setAdapter(adapter);
        // A limit of 6 is more than the three pages, so every page stays alive and is not
        // recreated when swiping between tabs.
        binding.viewPager.setOffscreenPageLimit(6);//所有
        binding.viewPager.setCurrentItem(0, false);
        binding.tabLayout.setTabSpaceEqual(true);
        binding.tabLayout.setIndicatorWidthEqualTitle(true);
        // This binding comes last, after the adapter is set on the pager, so the tab strip can
        // read the page count.
        binding.tabLayout.setViewPager(binding.viewPager, title);

    }

    @Override
    public int getLayoutId() {
        return R.layout.mycollection;
    }
}
