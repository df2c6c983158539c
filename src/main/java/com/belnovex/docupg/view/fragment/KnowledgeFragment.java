/*
 * Hosts a six-tab pager of knowledge lists: one list of followed content, four article lists told
 * apart by a type string, and a web page for tools. Selecting a list tab asks its fragment to
 * reload. EventBus messages let other screens switch the visible tab; the fragment registers for
 * them in initData and unregisters in onDestroy. The title array and the fragment list are matched
 * by index, so both must change together.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belnovex.docupg.R;
import com.belnovex.docupg.app.Constants;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.databinding.KnowledgeFragmentBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.view.activity.SearchActivity;
import com.belnovex.docupg.view.adapter.PagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnowledgeFragment extends BindingBaseFragment<KnowledgeFragmentBinding> {
    private String[] title = {"关注", "热点", "专栏", "病例", "会议", "工具"};
    private ArrayList<Fragment> list;
    private PagerAdapter adapter;

    @Override
    public int initContentView() {
        return R.layout.knowledge_fragment;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // Sizes the spacer view to the status bar height so the content starts below the status
        // bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemUtil.getStatusBarHeight(getActivity()));
        binding.statebarView.setLayoutParams(params);
        list = new ArrayList<Fragment>();
        list.add(AttentionListFragment.newInstance(null));
        Bundle bundle = new Bundle();
        // Article types are added in the order 1, 4, 5, 2, so a tab index is not its type value;
        // for example, index 4 holds type 2.
        bundle.putSerializable("type", "1");
        list.add(ArticleListFragment.newInstance(bundle));
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("type", "4");
        list.add(ArticleListFragment.newInstance(bundle3));
        Bundle bundle4 = new Bundle();
        bundle4.putSerializable("type", "5");
        list.add(ArticleListFragment.newInstance(bundle4));
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("type", "2");
        list.add(ArticleListFragment.newInstance(bundle1));

        //工具
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("url", Constants.TOOLLIST);
        list.add(WebFragment.newInstance(bundle2));
        adapter = new PagerAdapter(getChildFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        // A limit of 6 with six pages keeps every page alive, so each fragment keeps its state
        // across tab switches.
        binding.viewPager.setOffscreenPageLimit(6);//缓存个数
        binding.viewPager.setCurrentItem(0, false);
        binding.tabLayout.setTabSpaceEqual(true);
        binding.tabLayout.setIndicatorWidthEqualTitle(true);
        binding.tabLayout.setViewPager(binding.viewPager, title);
        binding.searchLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Index 0 is cast to the followed-content list and indexes 1 to 4 to article
                // lists; index 5, the web page, gets no refresh. These casts hold only while the
                // list keeps the order built above.
                if (i == 0) {
                    AttentionListFragment attentionListFragment = (AttentionListFragment) adapter.getItem(i);
                    attentionListFragment.refreshData();
                } else if (i > 0 && i < 5) {
                    ArticleListFragment articleListFragment = (ArticleListFragment) adapter.getItem(i);
                    articleListFragment.refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMsg().equals("meeting")) {//跳到会议
            binding.viewPager.setCurrentItem(4, false);
        } else if (event.getMsg().equals("knowledge")) {//跳到知识库指定页
            // The event object must be the text of a page index: "3" selects page 3, and
            // non-numeric text makes Integer.valueOf throw NumberFormatException.
            binding.viewPager.setCurrentItem(Integer.valueOf(event.getObj().toString()), false);
        } else if (event.getMsg().equals("clickKnowledge")) {//跳到热点并刷新
            binding.viewPager.setCurrentItem(1, false);
            // Reads the fragment from list directly instead of through the adapter; index 1 holds
            // the type 1 article list.
            ArticleListFragment articleListFragment = (ArticleListFragment) list.get(1);
            articleListFragment.refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
