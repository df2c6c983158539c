/*
 * Hosts two tabbed pages, each a nested fragment that lists subjects, plus a button that opens
 * AttentionActivity. initData builds the pages and attaches them to the ViewPager through the
 * child fragment manager. It then links tab and page changes in both directions so the tab strip
 * and pager show the same index.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.databinding.FragmentSubjectBinding;
import com.belnovex.docupg.view.activity.AttentionActivity;
import com.belnovex.docupg.view.adapter.PagerAdapter;

import java.util.ArrayList;

public class SubjectFragment extends BindingBaseFragment<FragmentSubjectBinding> {


    /**
     * Titles are in tab order: index 0 labels SubjectList2Fragment and index 1 labels
     * SubjectList1Fragment, matching the order in which initData adds the pages.
     */
    private String[] mTitles = {"新生儿科", "儿科"};
    private PagerAdapter adapter;
    private ArrayList<Fragment> list;

    public static SubjectFragment newInstance(Bundle args) {
        if (args == null) {
            args = new Bundle();
        }
        SubjectFragment detailFragment = new SubjectFragment();
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_subject;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        list.add(new SubjectList2Fragment());
        list.add(new SubjectList1Fragment());
        // getChildFragmentManager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        adapter = new PagerAdapter(getChildFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        binding.tl4.setTabData(mTitles);

        // Tab selection moves the pager and page selection moves the tab, so swipes and taps stay
        // in step; reselecting the current tab does nothing.
        binding.tl4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                binding.tl4.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
     // The button only starts AttentionActivity and passes no extras.
     binding.attention.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             Intent intent = new Intent(getActivity(), AttentionActivity.class);
             startActivity(intent);
         }
     });

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    public void getData() {

    }


}
