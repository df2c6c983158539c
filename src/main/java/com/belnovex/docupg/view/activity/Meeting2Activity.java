/*
 * Builds a topic column screen from a topic id passed in the intent. On load, getData makes two
 * chained requests: the first decides whether there is a column tab, the second fills the header
 * and adds the article and comment tabs. It then attaches list and titleList to the ViewPager and
 * tab strip; the two lists grow in step and must stay index-aligned. The subscribe button keeps
 * its state in isSubscription, which updateDy flips and setDyBtn draws. Sharing runs from the
 * share dialog through shareBoardlistener to share(), which fetches share data and starts the
 * share with shareListener as the callback.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityMeeting2Binding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.ArticleListRequest;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.ShareBean;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.PagerAdapter;
import com.belnovex.docupg.view.fragment.MeetingFragment1;
import com.belnovex.docupg.view.fragment.MeetingFragment2;
import com.belnovex.docupg.view.fragment.MeetingFragment3;
import com.belnovex.docupg.view.widget.GoTopScrollview;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the click callback does work: it routes both comment buttons to the last page. The scroll
 * listener methods are empty.
 */
public class Meeting2Activity extends BindingBaseActivity<ActivityMeeting2Binding> implements GoTopScrollview.OnScrollListener, View.OnClickListener {

    /**
     * Built once, in the second request's success callback, over the full fragment list.
     */
    private PagerAdapter adapter;
    /**
     * Pages in tab order, filled only inside getData's callbacks. Once loading is done, the last
     * entry is always the MeetingFragment3 comment page, which onClick, openDialog and the page
     * listener rely on.
     */
    private ArrayList<Fragment> list = new ArrayList<>();
    /**
     * Index of the tab drawn as selected. It starts at 0 to match setCurrentItem(0, false).
     */
    private int pos = 0;
    /**
     * Topic id as text. It is sent in every request and passed to each page.
     */
    private String baseId;
    /**
     * 0 means not subscribed. setDyBtn treats any other value as subscribed, and updateDy switches
     * between 0 and 1 after each successful call.
     */
    private int isSubscription;

    @Override
    public void initData() {
        // transparent status bar with dark icons, content drawn behind it
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // setStatusBarColor takes effect only with the translucent flags cleared and this flag
        // set; without it the transparent colour would be ignored.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The spacer view gets exactly the status bar height, so header content starts below the
        // bar even though the layout draws behind it.
        binding.statebarView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SystemUtil.getStatusBarHeight(this)));
        binding.emptyLayout.bindView(binding.root);
        // The loading state stays until the second request succeeds and calls showSuccess.
        binding.emptyLayout.showLoading();

        // The id may come as a String or an int extra. A missing String falls back to the int read
        // and is turned into text, so with neither extra present baseId becomes "0".
        baseId = getIntent().getStringExtra("baseId")==null?String.valueOf(getIntent().getIntExtra("baseId",0)):getIntent().getStringExtra("baseId");
        getData();
        binding.imgBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Removes the toolbar's default side insets, so the custom top bar spans the full width.
        binding.toolbar.setContentInsetsAbsolute(0,0);
        // Placeholder title. It is replaced by the topic name once the second request returns.
        binding.topBarView.config("专栏",true);

        // show the collapsed toolbar once the header has scrolled far enough
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the header is fully expanded and grows more negative as
                // it collapses. At -400 the toolbar shows; at -200 it stays hidden.
                if(verticalOffset<=-350){
                    binding.toolbar.setVisibility(View.VISIBLE);
                }else{
                    binding.toolbar.setVisibility(View.GONE);
                }
            }
        });
        // Both comment buttons share the activity's onClick, which forwards to the comment page.
        binding.btnWriteComment.setOnClickListener(this);
        binding.btnWriteComment2.setOnClickListener(this);
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header share icon and the toolbar share icon open the same dialog with the
                // same two listeners.
                DialogUtil.openShareDialog(Meeting2Activity.this,shareBoardlistener,shareListener);
            }
        });
        binding.topBarView.configRight(R.mipmap.share_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.openShareDialog(Meeting2Activity.this,shareBoardlistener,shareListener);
            }
        });
    }

    /**
     * Adds nothing to the saved state, so fragments and tabs come only from the network loads.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    /**
     * One request body, start getstart and size 10000, is reused for both calls. Tabs are appended
     * in a fixed order: "栏目" if childTopic reports elements, then "文章" if the second response
     * does, then "留言" always. Example: first total 0, second total 5 gives titles [文章, 留言] and
     * pages [MeetingFragment2, MeetingFragment3].
     */
    public void getData(){
        final ArticleListRequest articleListRequest = new ArticleListRequest(getstart, 10000);
        articleListRequest.setBaseId(baseId);
        // Titles start empty so that index positions in titleList match those in list.
        titleList.clear();
        // Tagging with the activity lets OkGo cancel these calls by tag.
        OkGo.<BaseResponse<ArticleListBean>>post("https://www.service.example/lyjbapi/api/v1/cms/childTopic")
                .tag(this)
                .upJson(gson.toJson(articleListRequest))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        // Only this first response's element count decides whether the column page
                        // exists.
                        if(response.body().content.getTotalElements()>0) {
                            titleList.add("栏目");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("baseId", baseId);
                            list.add(MeetingFragment1.newInstance(bundle));
                        }
                        // Nested inside the first success so the column tab is always appended
                        // before the article and comment tabs.
                        OkGo.<BaseResponse<ArticleListBean>>post("https://www.service.example/lyjbapi/api/v1/cms/listArticlesNewTypeList")
                                .tag(Meeting2Activity.this)
                                .upJson(gson.toJson(articleListRequest))
                                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                                        binding.setData(response.body().content);
                                        binding.topBarView.config(response.body().content.getTopicName(),true);
                                        ImageLoader.load(binding.imageView,response.body().content.getUrl());
                                        // Kept final so the click listener below can capture it.
                                        final String content = response.body().content.getTopicIntroduce();
                                        if(TextUtils.isEmpty(content)) {
                                            // INVISIBLE rather than GONE, so the header keeps its
                                            // layout when there is no introduction.
                                            binding.btn.setVisibility(View.INVISIBLE);
                                        }else{
                                            binding.btn.setVisibility(View.VISIBLE);
                                        }
                                        binding.btn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(Meeting2Activity.this,WebActivity.class);
                                                intent.putExtra("title","专栏介绍");
                                                intent.putExtra("htmlData",content);
                                                startActivity(intent);
                                            }
                                        });
                                        isSubscription = response.body().content.getIsSubscription();
                                        // Draws the button from the server's value before any
                                        // local toggling.
                                        setDyBtn(isSubscription);
                                        binding.dy.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                updateDy();
                                            }
                                        });

                                        // Runs before the tabs are built, so the page shows even
                                        // if tab setup follows a moment later.
                                        binding.emptyLayout.showSuccess();
                                        if(response.body().content.getTotalElements()>0){
                                            titleList.add("文章");
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("baseId",baseId);
                                            list.add(MeetingFragment2.newInstance(bundle));
                                        }
                                        titleList.add("留言");
                                        String[] array = new String[titleList.size()];
                                        // The presized array means toArray fills it and returns
                                        // the same array.
                                        String[] titles = titleList.toArray(array);

                                        Bundle bundle = new Bundle();
                                        bundle.putString("baseId",baseId);
                                        bundle.putSerializable("bean",response.body().content);
                                        // Added last, so the comment page is always the final
                                        // index. Unlike the other pages, it gets baseId as a
                                        // String plus the whole response bean.
                                        list.add(MeetingFragment3.newInstance(bundle));


                                        adapter = new PagerAdapter(getSupportFragmentManager(),list);
                                        binding.viewPager.setAdapter(adapter);
                                        // A limit of 6 is above the maximum of three pages, so
                                        // every page stays alive once created.
                                        binding.viewPager.setOffscreenPageLimit(6);
                                        binding.tabLayout.setTabSpaceEqual(true);
                                        binding.tabLayout.setIndicatorWidthEqualTitle(true);
                                        binding.tabLayout.setViewPager(binding.viewPager, titles);
                                        // Jumps to the first tab with no animation, which matches
                                        // pos = 0.
                                        binding.viewPager.setCurrentItem(0, false);

                                        // With one page, that page is the comment page, so the
                                        // operation bar shows. This matches the last-page rule in
                                        // onPageSelected.
                                        if(list.size() == 1){
                                            binding.layoutOper.setVisibility(View.VISIBLE);
                                        }else{
                                            binding.layoutOper.setVisibility(View.GONE);
                                        }
                                        // pos is still 0 here, so the first tab gets the enlarged
                                        // selected size.
                                        binding.tabLayout.getTitleView(pos).setTextSize(18);

                                        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                            }

                                            @Override
                                            public void onPageSelected(int position) {
                                                // The operation bar is visible only while the
                                                // comment page, always the last, is selected.
                                                if(position == list.size()-1){
                                                    binding.layoutOper.setVisibility(View.VISIBLE);
                                                }else{
                                                    binding.layoutOper.setVisibility(View.GONE);
                                                }
                                                // Nothing to restyle if the selected tab did not
                                                // change.
                                                if(position == pos){
                                                    return;
                                                }
                                                // Returns the old tab to 16 and normal weight,
                                                // enlarges and bolds the new one, then records it as
                                                // pos for the next switch.
                                                binding.tabLayout.getTitleView(pos).setTextSize(16);
                                                binding.tabLayout.getTitleView(pos).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                                binding.tabLayout.getTitleView(position).setTextSize(18);
                                                binding.tabLayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                                pos = position;
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {

                                            }
                                        });
                                    }
                                });

                    }
                });
    }

    /**
     * Posts the same kind of request body as getData to the subscribe endpoint. Only success is
     * acted on; the response body is not read.
     */
    private void updateDy(){
        ArticleListRequest articleListRequest = new ArticleListRequest(getstart, 10000);
        articleListRequest.setBaseId(baseId);

        OkGo.<BaseResponse<CommonBean>>post("https://www.service.example/lyjbapi/api/v1/cms/subscribeTopic")
                .tag(this)
                .upJson(gson.toJson(articleListRequest))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Local state flips on each success. Going from 0 to 1 also shows a
                        // dialog, whose text depends on whether app notifications are enabled;
                        // going back to 0 shows nothing.
                        if(isSubscription == 0){
                            isSubscription = 1;
                            boolean isEnabled = NotificationManagerCompat.from(Meeting2Activity.this).areNotificationsEnabled();
                            if(!isEnabled) {
                                DialogUtil.openNotificationDialog(Meeting2Activity.this, "请先设置允许通知，否则将影响后续接收专栏更新！", "订阅成功");
                            }else{
                                DialogUtil.showOrderFailDialog(Meeting2Activity.this, "后续专栏更新内容，将会第一时间通知您！", "订阅成功");
                            }
                        }else{
                            isSubscription = 0;
                        }
                        // Redraws the button after every flip, in either direction.
                        setDyBtn(isSubscription);
                    }
                });

    }

    /**
     * 0 draws the dark-text "+订阅" style. Any other value draws the white-text "已订阅" style.
     */
    private void setDyBtn(int is){
        if(is == 0) {
            binding.dy.setText("+订阅");
            binding.dy.setTextColor(Color.parseColor("#333333"));
            binding.dy.setBackgroundResource(R.drawable.radius_ffffff_90dp_bg);
        }else{
            binding.dy.setText("已订阅");
            binding.dy.setTextColor(Color.parseColor("#ffffff"));
            binding.dy.setBackgroundResource(R.drawable.rectangle_0000_stroke_fff);
        }
    }

    /**
     * The scroll callbacks from GoTopScrollview are accepted but ignored.
     */
    @Override
    public void onScroll(int top) {

    }

    @Override
    public void scrollOritention(int orit) {

    }

    @Override
    public void onClick(View v) {
        // Both comment buttons fall through to the same branch, which casts the last page to
        // MeetingFragment3 and opens its comment input.
        switch (v.getId()){
            case R.id.btnWriteComment2:
            case R.id.btnWriteComment:
                ((MeetingFragment3)list.get(list.size()-1)).clickCommentBtn();
                break;
            default:
                break;
        }
    }

    /**
     * Parallel to list: the title at each index names the page at that index.
     */
    List<String> titleList = new ArrayList<>();

    /**
     * Finds the comment tab by its title rather than a fixed index. For example, titles [栏目, 文章,
     * 留言] give index 2. A positive count shows the badge; zero or less hides it.
     */
    public void updateCommentNum(int num){
        if(num>0) {
            binding.tabLayout.getMsgView(titleList.indexOf("留言")).setText(""+num);
            binding.tabLayout.getMsgView(titleList.indexOf("留言")).setVisibility(View.VISIBLE);
        }else{
            binding.tabLayout.getMsgView(titleList.indexOf("留言")).setVisibility(View.GONE);
        }

    }

    /**
     * Forwards the dialog type unchanged to the comment page, always last in list.
     */
    public void openDialog(int type){
        ((MeetingFragment3)list.get(list.size()-1)).openDialog(type);
    }

    /**
     * Rebuilt from each share response before the share starts.
     */
    UMWeb web;


    /**
     * Only onResult does work: it shows the server's nib message once, then clears it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
           if(!TextUtils.isEmpty(nib)) {
               ToastUtil.centerToast(Meeting2Activity.this, nib);
               // Cleared so a later share with no new message does not repeat the old one.
               nib="";
           }
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Message from the last share response. It is overwritten only when the response carries a
     * non-empty one.
     */
    private String nib;
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Only entries without a SHARE_MEDIA value are handled, matched by keyword: WEIXIN
            // gives type 1 (chat) and WEIXIN_CIRCLE gives type 0 (moments). Any other keyword does
            // nothing.
            if(share_media == null) {
                if (snsPlatform.mKeyword.equals("WEIXIN")) {
                    share(1);
                }else if(snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")){
                    share(0);
                }
            }
        }
    };

    /**
     * shareType is sent to the server and also selects the platform below: 0 means
     * moments, anything else means a chat.
     */
    private void share(final int shareType){
        // The request body carries the numeric topic id and the share type.
        JsonObject json = new JsonObject();
        // Taken from baseId, which holds the id whether it arrived as a String or an int extra.
        int topicId;
        try {
            // A numeric baseId such as "42" gives 42. Text that does not parse falls back to the
            // int extra, or 0 if it is missing.
            topicId = Integer.parseInt(baseId);
        } catch (NumberFormatException e) {
            topicId = getIntent().getIntExtra("baseId",0);
        }
        json.addProperty("topicId",topicId);
        json.addProperty("shareType",shareType);
        OkGo.<BaseResponse<ShareBean>>post("https://www.service.example/lyjbapi/api/v1/wap/share/selectShareTopic")
                .tag(this)
                .upJson(json.toString())
                .execute(new JsonCallback<BaseResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ShareBean>> response) {
                        // The install check runs only after the server replies. If WeChat is
                        // missing, only a toast appears and no share starts.
                        if(!UMShareAPI.get(Meeting2Activity.this).isInstall(Meeting2Activity.this, SHARE_MEDIA.WEIXIN)){
                            ToastUtil.show("未安装微信");
                            return;
                        }
                        ToastUtil.show("正在打开微信...");
                        // An empty nib leaves any earlier value in place.
                        if(!TextUtils.isEmpty(response.body().content.getNib())) {
                            nib = response.body().content.getNib();
                        }

                        // The server's share URL, title, cover image and brief become the shared
                        // web card.
                        web = new UMWeb(response.body().content.getShareUrl());
                        web.setTitle(response.body().content.getShareTtl());
                        UMImage image = new UMImage(Meeting2Activity.this,response.body().content.getShareCvr());
                        web.setThumb(image);
                        web.setDescription(response.body().content.getShareBrief()+"");
                        // The platform follows the same mapping as the share board: 0 shares to
                        // moments, any other type to a chat.
                        if (shareType==0){
                            new ShareAction(Meeting2Activity.this).withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(shareListener).share();
                        }else {
                            new ShareAction(Meeting2Activity.this).withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                        }
                    }
                });
    }

    /**
     * The layout resource for this screen, whose generated binding class is
     * ActivityMeeting2Binding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting2;
    }
}
