package com.belnovex.docupg.view.activity;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.databinding.ActivityAttentionBinding;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.fragment.AttentionFragment1;
import com.belnovex.docupg.view.fragment.AttentionFragment2;

import java.util.ArrayList;

/**
 * Shows either the followed-subject list or the followed-author list as a single pager page. The
 * selected tab title is drawn larger and bold.
 */
public class AttentionActivity extends BindingBaseActivity<ActivityAttentionBinding> {

    private ArrayList<Fragment> list;
    private PagerAdapter adapter;


    private String[] title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public void initData() {

        list = new ArrayList<>();

        // A missing extra or 0 picks subjects, and any other value picks authors. title needs one
        // entry per fragment in list.
        if (getIntent().getIntExtra("type", 0) == 0) {
            list.add(new AttentionFragment1());
            title = new String[]{"关注学科"};

        } else {
            list.add(new AttentionFragment2());
            title = new String[]{"关注作者"};
        }


        adapter = new PagerAdapter(getSupportFragmentManager(), list);

        binding.viewPager.setAdapter(adapter);

        binding.tabLayout.setViewPager(binding.viewPager, title);

        binding.viewPager.setCurrentItem(0, false);

        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tabLayout.setLayoutMode(0);

        // pos starts at 0, matching setCurrentItem(0) above, so the first tab is styled as
        // selected before any page change.
        binding.tabLayout.getTitleView(pos).setTextSize(18);//Set the text size of the current Tab title, and pass in the sp unit

        binding.tabLayout.getTitleView(pos).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {


                // Without this return, reselecting the current page would set the same tab to
                // normal and then back to bold.
                if (i == pos) {
                    return;
                }


                binding.tabLayout.getTitleView(pos).setTextSize(16);//Set the text size of the current Tab title, and pass in the sp unit

                binding.tabLayout.getTitleView(pos).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//Set the font style of the current Tab title, BOLD means bold; ITALIC means italic; BOLD_ITALIC means bold slanted font; NORMAL means normal font type


                binding.tabLayout.getTitleView(i).setTextSize(18);//Set the text size of the current Tab title, and pass in the sp unit

                binding.tabLayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//Set the font style of the current Tab title, BOLD means bold; ITALIC means italic; BOLD_ITALIC means bold slanted font; NORMAL means normal font type

                // Updated last because the lines above still need the previous page index.
                pos = i;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    int pos = 0;

}
