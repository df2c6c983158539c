/*
 * Builds the main tabbed screen. It has a status-bar spacer, a ViewPager of three list fragments
 * driven by a tab strip, a menu button that opens the host activity's drawer, and a vertical
 * scroller of hot-search terms. initData registers with EventBus, wires the pager and the
 * listeners, then requests the hot-search terms; that callback fills titleList and starts the
 * scroller. The field pos records which tab title is enlarged so the page listener can restyle the
 * old and new titles, and onMessageEvent refreshes one page or jumps to the middle page based on a
 * message string.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.FragmentMain3Binding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.HotSearch;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.view.activity.MainActivity;
import com.belnovex.docupg.view.activity.SearchActivity;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.widget.VerticalTextview;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main3Fragment extends BindingBaseFragment<FragmentMain3Binding> {
  private String[] title = new String[] { "关注", "首页", "学科" };
  private ArrayList<Fragment> list ;
  private PagerAdapter adapter;

  private ArrayList<String> titleList = new ArrayList<>();

  @Override
  public int initContentView() {
    return R.layout.fragment_main3;
  }

  @Override
  public void initData() {
    EventBus.getDefault().register(this);
    // The spacer takes the exact status bar height, so the content below it starts under the
    // system bar.
    binding.statebarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemUtil.getStatusBarHeight(getActivity())));

    list = new ArrayList<>();
    // The order of these adds fixes the page indices 0, 1 and 2, which must match the title array
    // and the list.get calls in onMessageEvent.
    list.add(AttentionListFragment.newInstance(null));
    list.add(RecommendFragment.newInstance(null));
    list.add(SubjectFragment.newInstance(null));

    adapter = new PagerAdapter(getChildFragmentManager(),list);
    binding.viewPager.setAdapter(adapter);
    // With exactly three pages, a limit of 3 keeps every page attached, so none is torn down when
    // the user swipes away from it.
    binding.viewPager.setOffscreenPageLimit(3);
    binding.tabLayout.setViewPager(binding.viewPager, title);
    // Opens on the middle page without animation; this must agree with the initial value pos = 1,
    // which the tab styling relies on.
    binding.viewPager.setCurrentItem(1,false);

    // getActivity is cast to MainActivity, so this fragment only works when hosted by that
    // activity.
    binding.menu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((MainActivity)getActivity()).getBinding().drawerLayout.openDrawer(Gravity.LEFT);
        ((MainActivity)getActivity()).getMenuData();

      }
    });

    binding.searchBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        if (binding.latestSearch.textList != null && binding.latestSearch.textList.size() > 0) {
          // The scroller's currentId can keep counting past the list end, so it is wrapped by the
          // text count. For example, currentId 5 with 3 terms gives titleList.get(2).
          intent.putExtra("content", titleList.get(binding.latestSearch.currentId % binding.latestSearch.textList.size()));
        } else {
          intent.putExtra("content", "");
        }
        startActivity(intent);
      }
    });


    // Enlarges the title of the starting tab (pos is 1 here), since onPageSelected only restyles
    // titles on later changes.
    binding.tabLayout.getTitleView(pos).setTextSize(18);
    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        // Reselecting the current page would shrink and then re-enlarge the same title, so it is
        // skipped.
        if(i == pos) return;
        binding.tabLayout.getTitleView(pos).setTextSize(16);
        binding.tabLayout.getTitleView(pos).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tabLayout.getTitleView(i).setTextSize(18);
        binding.tabLayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Saved so that the next selection knows which title to return to 16 and normal weight.
        pos = i;
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    binding.latestSearch.setText(12, 0, Color.parseColor("#999999"));
    binding.latestSearch.setTextStillTime(3 * 1000);
    binding.latestSearch.setAnimTime(800);
    binding.latestSearch.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // position indexes titleList, which is the same list handed to the scroller in
        // getHotSearch.
        intent.putExtra("content", titleList.get(position));
        startActivity(intent);
      }
    });

    getHotSearch();


  }

  private void getHotSearch() {
    OkGo.<BaseResponse<HotSearch>>post("https://www.app-backend.example/lyjbapi/api/v1/cms/hotsearch")
        .tag(this)
        .execute(new JsonCallback<BaseResponse<HotSearch>>() {
          @Override
          public void onSuccess(Response<BaseResponse<HotSearch>> response) {

            if (response.body() == null) return;
            // Cleared before refilling so that a repeated response does not append duplicate
            // terms.
            titleList.clear();

            for(HotSearch.DataBean dataBean : response.body().content.getData()){
              titleList.add(dataBean.getSearchHeat());
            }

            // The scroller is started only once the terms exist, so it never animates an empty
            // list.
            binding.latestSearch.setTextList(titleList);
            binding.latestSearch.startAutoScroll();

          }
        });
  }

  public int getCurrentItem(){
    return binding.viewPager.getCurrentItem();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Index of the currently emphasised tab; it starts at 1 to match setCurrentItem(1) in initData.
   */
  int pos = 1;

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    binding.latestSearch.stopAutoScroll();
    // Pairs with the register call in initData, so events stop reaching this fragment once it is
    // destroyed.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Runs on the main thread, so the handlers can touch views and pages directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CommonEvent event){
    if (event.getMsg().equals("updateAttention")) {//刷新关注列表
      ((AttentionListFragment)(list.get(0))).refreshData();
    }else if (event.getMsg().equals("updateRecommend")){//刷新推荐列表
      ((RecommendFragment)(list.get(1))).refreshData();
    }else if (event.getMsg().equals("updateArticleList")){//刷新学科列表
      ((ArticleListFragment)(list.get(2))).refreshData();
    }else if (event.getMsg().equals("articleRecommend")){//切换到首页
      // Changing the page here also fires onPageSelected, which moves the title emphasis to the
      // middle tab.
      binding.viewPager.setCurrentItem(1,false);
    }
  }

}
