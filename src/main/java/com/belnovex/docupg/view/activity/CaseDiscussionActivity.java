/*
 * Shows the case-discussion screen: a collapsing header with text from the server, two tabs (case
 * list and expert list) in a ViewPager, and a button for writing a new case. initData makes the
 * status bar transparent and adds a spacer of status-bar height. It wires the back and rules
 * buttons and shows a compact toolbar once the header is scrolled far enough. It also sets up the
 * tabs, styles the selected title using the shared pos field, and finally calls getParm to fill in
 * the header text.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityCasediscussionBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.StmParm;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.fragment.CaseListFragment;
import com.belnovex.docupg.view.fragment.ExpertListFragment;
import com.belnovex.docupg.view.widget.GoTopScrollview;

import java.util.ArrayList;

public class CaseDiscussionActivity extends BindingBaseActivity<ActivityCasediscussionBinding> implements GoTopScrollview.OnScrollListener, View.OnClickListener {
    private PagerAdapter adapter;
    /**
     * Order must match titles: index 0 is the case list, index 1 the expert list.
     */
    private ArrayList<Fragment> list = new ArrayList<>();

    private String[] titles = {"交流区", "版块专家"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_casediscussion;
    }


    @Override
    public void initData() {
        getSwipeBackLayout().setEnableGesture(false);

        Window window = getWindow();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect. The layout flags let content draw under the bar, and the
        // light-bar flag gives dark status icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //使状态栏为透明色
        window.setStatusBarColor(Color.TRANSPARENT);
        // The spacer view takes the status bar's height, so the header starts below the icons even
        // though the window draws under the bar.
        binding.statebarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()));


        binding.imgBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Removes the toolbar's default content insets so its custom content spans the full width.
        binding.toolbar.setContentInsetsAbsolute(0,0);
        binding.topBarView.config("病例交流区",true).configRightTxt("规则说明", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(CaseDiscussionActivity.this, WebActivity.class);
                intent2.putExtra("title", "规则说明");
                intent2.putExtra("parmCd", "CASE_COMMUNICATION_NOTES_RULES");
                startActivity(intent2);
            }
        });
        // Opens the same rules page as the top bar's right-hand text.
        binding.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(CaseDiscussionActivity.this, WebActivity.class);
                intent2.putExtra("title", "规则说明");
                intent2.putExtra("parmCd", "CASE_COMMUNICATION_NOTES_RULES");
                startActivity(intent2);
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when the app bar is fully expanded and grows more negative
                // as it collapses. For example, -400 is at most -350, so the toolbar shows; -200
                // hides it.
                if(verticalOffset <= -350){
                    binding.toolbar.setVisibility(View.VISIBLE);
                }else{
                    binding.toolbar.setVisibility(View.GONE);
                }

            }
        });
        list.add(new CaseListFragment());
        list.add(new ExpertListFragment());
        adapter = new PagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        // The limit of 6 exceeds the two pages, so both fragments stay alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(6);
        binding.tabLayout.setTabSpaceEqual(true);
        binding.tabLayout.setIndicatorWidthEqualTitle(true);
        binding.tabLayout.setViewPager(binding.viewPager, titles);
        binding.viewPager.setCurrentItem(0, false);
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // statusCode defaults to 0 when nothing is stored. Codes 1, 2 and 3 get the
                // authorization dialog; any other value, including the default 0, opens
                // EditCaseActivity.
                int status = Hawk.get("statusCode", 0);
                if(status == 1 || status == 2 || status == 3){
                    DialogUtil.articleAuthorizedDialog(CaseDiscussionActivity.this,"只有已通过医生认证的用户才能操作,请先进行认证。");
                }else{
                    Intent intent = new Intent(CaseDiscussionActivity.this, EditCaseActivity.class);
                    startActivity(intent);
                }
            }
        });
        // pos is already 0 here because field initializers run at construction, so the first tab
        // starts at 18sp bold.
        binding.tabLayout.getTitleView(pos).setTextSize(18);
        binding.tabLayout.getTitleView(pos).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The new-case button is shown only on the case-list tab.
                if(i == 0){
                    binding.btn.setVisibility(View.VISIBLE);
                }else{
                    binding.btn.setVisibility(View.GONE);
                }
                // pos tracks the tab currently styled. For example, selecting page 1 while pos is
                // 0 sets title 0 to 16sp normal and title 1 to 18sp bold, then makes pos 1.
                // Reselecting the same page returns early.
                if(i == pos){
                    return;
                }
                binding.tabLayout.getTitleView(pos).setTextSize(16);
                binding.tabLayout.getTitleView(pos).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tabLayout.getTitleView(i).setTextSize(18);
                binding.tabLayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                pos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        getParm();
    }
    private int pos = 0;

    private void getParm() {
        JsonObject jsonObject = new JsonObject();
        // The request sends the key under the property name "pramCd", as the endpoint receives it
        // here.
        jsonObject.addProperty("pramCd", "CASE_COMMUNICATION_NOTES");
        PostRequest<BaseResponse<StmParm>> postRequest = OkGo.<BaseResponse<StmParm>>post("https://www.server.example/lyjbapi/api/v1/cache/getStmParmByPramCd")//
                .tag(this)//
                .upJson(jsonObject.toString());
        postRequest.execute(new JsonCallback<BaseResponse<StmParm>>() {
            @Override
            public void onSuccess(Response<BaseResponse<StmParm>> response) {
                // parmDsc is used both for the header title and the top bar title, replacing its
                // initial title; stringValue fills the body text.
                binding.title.setText(response.body().content.getParmDsc());
                binding.topBarView.config(response.body().content.getParmDsc(), true);
                binding.content.setText(response.body().content.getStringValue());
            }
        });

    }

    /**
     * Looks up the platform dimension "status_bar_height". If it is not found, the result stays 0
     * and the spacer collapses to zero height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onScroll(int y) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public void scrollOritention(int isUp) {

    }

}
