/*
 * Shows one article's detail screen: the body in a web view, the article's header and counters, a
 * related-article list, and a live-event booking button. initData reads the arguments and the
 * cached member info, wires the views, then calls getData, which sends two independent requests,
 * one for the related list and one for the article detail. Collect and like clicks post to the
 * server, and each success callback posts an EventBus event that onMessageEvent receives to flip
 * the icon, the bean's flag and the counter. The fields bean, list, collectNum and likeNum are
 * shared between those callbacks. bean stays null until the detail response arrives, so collect
 * and like do nothing before then.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.FragmentArticle1Binding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.ArticleListRequest;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.activity.ArticleDetail2Activity;
import com.belnovex.docupg.view.activity.ArticleDetailActivity;
import com.belnovex.docupg.view.activity.ArticleDetailLiveActivity;
import com.belnovex.docupg.view.activity.EditInfoActivity;
import com.belnovex.docupg.view.activity.Meeting2Activity;
import com.belnovex.docupg.view.activity.MyCertificationActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.widget.GoTopScrollview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so the collect and like icons can share one click handler,
 * onClick, which switches on the view id.
 */
public class ArticleDetailFragment1  extends BindingBaseFragment<FragmentArticle1Binding> implements View.OnClickListener{

    /**
     * Shows either the first two entries of list or all of it, depending on the state of the
     * "more" button.
     */
    private MvvmCommonAdapter adapter;
    /**
     * Starts empty and is replaced by the related-article response in getData. Item clicks index
     * into it by adapter position, which lines up because the adapter holds either this list or
     * its first two items.
     */
    private List<ArticleBean> list = new ArrayList<>();
    /**
     * Article id taken from the arguments. It is sent as baseId to the web page, the list request,
     * the detail load and the live booking request.
     */
    private String id;
    /**
     * Null until the loadArticle request succeeds; updateCollect and updateLike return early while
     * it is null.
     */
    private ArticleDetailBean bean;
    private String introduction;
    /**
     * Cleared on the first showing of the tips panel, so the panel appears at most once per
     * fragment instance.
     */
    private boolean isFirstShow = true;
    private MemberInfoResponse memberInfoResponse;
    /**
     * Read from the arguments with a default of 0; showTips acts only when it equals 16.
     */
    private int articleTpCd;

    /**
     * A null bundle is replaced with an empty one, so getArguments() in initData is non-null.
     * Missing keys then read as null strings and as 0 for articleTpCd.
     */
    public static ArticleDetailFragment1 newInstance(Bundle args) {

        if (null == args) {
            args = new Bundle();
        }
        ArticleDetailFragment1 fragment = new ArticleDetailFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_article1;
    }

    @Override
    public void initData() {
        // Registered before the requests start, so events posted by this fragment's own callbacks
        // reach onMessageEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        memberInfoResponse = Hawk.get("MemberInfoResponse");
        introduction = getArguments().getString("introduction");
        id = getArguments().getString("id");
        articleTpCd = getArguments().getInt("articleTpCd",0);
        // The page receives the article id and the stored token as query parameters; the token is
        // read with an empty-string default.
        binding.webView.loadUrl("https://www.app.example/ywebsite/aAupport.html?baseId="+id + "&authorization=" +(String) Hawk.get("token", ""));


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter(list, 9, getActivity(), R.layout.article_list_item3);
        binding.recyclerView.setAdapter(adapter);

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps in the full list kept by getData and hides the button, so expanding
                // happens locally with no new request.
                adapter.setmDatas(list);
                binding.moreBtn.setVisibility(View.GONE);
            }
        });

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The type code is compared as a string here, while the detail bean's code is
                // compared as an int further down. Items with "16" open the live screen; otherwise
                // type 2 opens ArticleDetail2Activity and every other type opens
                // ArticleDetailActivity.
                if(list.get(position).getArticleTpCd().equals("16")){
                    Intent intent = new Intent(getActivity(), ArticleDetailLiveActivity.class);
                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                }else{
                    Intent intent;
                    if (list.get(position).getType() == 2) {
                        intent = new Intent(getActivity(), ArticleDetail2Activity.class);
                    } else {
                        intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    }

                    intent.putExtra("baseId", ((ArticleBean) adapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                }

            }
        });

        binding.webView.getSettings().setBuiltInZoomControls(false);

        binding.scrollview.setHeight(400);
        binding.scrollview.setImgeViewOnClickListener(binding.upBtn);

        binding.scrollview.setOnScrollListener(new GoTopScrollview.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Fires on every scroll event past 100; showTips checks isFirstShow itself, so
                // repeated calls are harmless.
                if (scrollY > 100) {
                    showTips();
                }
            }

            @Override
            public void scrollOritention(int oritention) {
                // The operation bar is visible only while the user scrolls up and hidden for any
                // other direction.
                if (oritention == GoTopScrollview.SCROLL_UP) {
                    binding.layoutOper.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutOper.setVisibility(View.GONE);
                }
            }
        });

        // ivShare is replaced by a share-event listener in the detail callback. Until then its
        // clicks reach onClick, which has no case for it and does nothing.
        binding.ivCollect.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);

        getData();
    }
    List<ArticleDetailBean.WriterBean> nameList;
    /**
     * Real counts, seeded from the detail response and moved by one in onMessageEvent; only the
     * displayed text is capped at "99".
     */
    int collectNum;
    int likeNum;
    //关注作者
    private void addMyConcernAuthor(){
        // Sends the first writer's id as an int; Integer.valueOf throws NumberFormatException if
        // that id is not numeric.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", Integer.valueOf(nameList.get(0).getId()));

        OkGo.<BaseResponse<CommonBean>>post("https://www.app.example/lyjbapi/api/v1/cms/addMyConcernAuthor")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Marks the bound model as followed only on success, so a failed request
                        // leaves the follow state unchanged.
                        binding.getData().setSubscribeFlag(1);
                    }


                });
    }
    private void cancelMyConcernAuthors(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", Integer.valueOf(nameList.get(0).getId()));

        OkGo.<BaseResponse<CommonBean>>post("https://www.app.example/lyjbapi/api/v1/cms/cancelMyConcernAuthors")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Mirror of the follow call: on success the bound model's flag goes back
                        // to 0.
                        binding.getData().setSubscribeFlag(0);
                    }


                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent commonEvent) {
        if (commonEvent.getMsg().equals("updateCommentNum")) {
            if (((int) commonEvent.getObj()) > 0) {
                // For example, 150 shows "99", 42 shows "42", and 0 or less hides the badge.
                binding.commentNum.setText(((int) commonEvent.getObj()) >= 100 ? "99" : "" + (int) commonEvent.getObj());
                binding.commentNum.setVisibility(View.VISIBLE);
            } else {
                binding.commentNum.setVisibility(View.GONE);
            }
        } else if (commonEvent.getMsg().equals("updateCollectNum")) {
            // A true payload means the article is now collected. updateCollect decides this from
            // the flag before the change, and this branch then sets the flag to 1, so the next
            // click sends the opposite event.
            if ((boolean) commonEvent.getObj()) {
                binding.ivCollect.setImageResource(R.mipmap.article_collect);
                bean.setIsCollect(1);
                // collectNum starts with the count from the detail load and follows every change
                // here, so this check uses the real count, not the shown one. For example, loaded 99 and
                // collected gives 100 and shows "99". Loaded 5 shows 6.
                if ((++collectNum) >= 100) {
                    binding.collectNum.setText("99");
                }else{
                    // Below the cap the shown text is the real count.
                    binding.collectNum.setText("" + collectNum);
                }

            } else {
                // Uncollect path: the count drops by one and the text follows the same cap as
                // before.
                binding.ivCollect.setImageResource(R.mipmap.article_uncollect);
                bean.setIsCollect(0);
                if ((--collectNum) >= 100) {
                    binding.collectNum.setText("99");
                }else{
                    binding.collectNum.setText("" + collectNum);
                }
            }
            // Visibility is decided by parsing the shown text, so a capped "99" stays visible and
            // only a real 0 hides the badge.
            if(Integer.valueOf(binding.collectNum.getText().toString()) == 0){
                binding.collectNum.setVisibility(View.GONE);
            }else{
                binding.collectNum.setVisibility(View.VISIBLE);
            }
        } else if (commonEvent.getMsg().equals("updateLikeNum")) {
            // Same steps as the collect branch, applied to likeNum, the like icon and bean's like
            // flag.
            if ((boolean) commonEvent.getObj()) {
                binding.ivLike.setImageResource(R.mipmap.article_like);
                bean.setIsLike(1);
                if ((++likeNum) >= 100) {
                    binding.likeNum.setText("99");
                }else{
                    binding.likeNum.setText("" + likeNum);
                }


            } else {
                binding.ivLike.setImageResource(R.mipmap.article_unlike);
                bean.setIsLike(0);
                if ((--likeNum) >= 100) {
                    binding.likeNum.setText("99");
                }else{
                    binding.likeNum.setText("" + likeNum);
                }
            }
            if(Integer.valueOf(binding.likeNum.getText().toString()) == 0){
                binding.likeNum.setVisibility(View.GONE);
            }else{
                binding.likeNum.setVisibility(View.VISIBLE);
            }
        }
    }

    public void updateShareNum() {
        // Increments from the shown text, not from a stored count. For example, "5" becomes "6",
        // while "98" and "99" both show "99". Integer.valueOf throws if the text is not numeric,
        // and the text is numeric once the detail has loaded.
        int shareNum = Integer.valueOf(binding.shareNum.getText().toString());
        binding.shareNum.setVisibility(View.VISIBLE);
        binding.shareNum.setText(shareNum >= 99 ? "99" : ("" + (shareNum + 1)));
    }

    private void updateCollect() {
        // No-op until the detail has loaded, because both the id and the current flag come from
        // bean.
        if (bean == null) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", Integer.valueOf(bean.getId()));

        // The request is the same whether the article is collected or not. The direction of the
        // change comes from bean's collect flag when the response arrives.
        OkGo.<BaseResponse<CommonBean>>post("https://www.app.example/lyjbapi/api/v1/cms/addFavorite")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // A flag of 0 before the request means the click collected the article, so
                        // the event carries true; onMessageEvent then flips the flag.
                        if (bean.getIsCollect() == 0) {
                            EventBus.getDefault().post(new CommonEvent("updateCollectNum", true));
                        } else {
                            EventBus.getDefault().post(new CommonEvent("updateCollectNum", false));
                        }

                    }


                });
    }

    private void updateLike() {
        if (bean == null) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", Integer.valueOf(bean.getId()));

        // Like toggle, built the same way: one request, with the direction taken from bean's like
        // flag when the response arrives.
        OkGo.<BaseResponse<CommonBean>>post("https://www.app.example/lyjbapi/api/v1/cms/likeit")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        if (bean.getIsLike() == 0) {
                            EventBus.getDefault().post(new CommonEvent("updateLikeNum", true));
                        } else {
                            EventBus.getDefault().post(new CommonEvent("updateLikeNum", false));
                        }

                    }


                });
    }

    private void getData() {
        // Asks for up to 10000 items in one request, so the list holds every related article and
        // the "more" button only reveals what is already loaded.
        ArticleListRequest articleListRequest = new ArticleListRequest(getstart, 10000);
        articleListRequest.setBaseId(id);

        OkGo.<BaseResponse<ArticleListBean>>post("https://www.app.example/lyjbapi/api/v1/cms/listArticlesNewType")
                .tag(this)
                .upJson(gson.toJson(articleListRequest))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        // A null list leaves the adapter, the "more" button and the article
                        // section as they were.
                        list = response.body().content.getArticlesList();
                        if (null != list) {
                            // For example, 5 items show the first two with the "more" button
                            // visible; 2 or fewer show all of them with the button hidden.
                            if (list.size() > 2) {
                                adapter.setmDatas(list.subList(0, 2));
                                binding.moreBtn.setVisibility(View.VISIBLE);
                                binding.articleRoot.setVisibility(View.VISIBLE);
                            } else {
                                adapter.setmDatas(list);
                                binding.moreBtn.setVisibility(View.GONE);
                                binding.articleRoot.setVisibility(View.VISIBLE);
                            }
                        }
                    }


                });

        // Sent right after the list request and independent of it, so the two responses may arrive
        // in either order.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", id);

        OkGo.<BaseResponse<ArticleDetailBean>>post("https://www.app.example/lyjbapi/api/v1/cms/loadArticle")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<ArticleDetailBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleDetailBean>> response) {
                        // From here on, updateCollect and updateLike can run.
                        bean = response.body().content;
                        binding.title.setText(bean.getTitle());
                        // Prefixes a label to the creation timestamp formatted by
                        // DateUtil.stampToDate2, and appends a label to the read count on the next
                        // line.
                        binding.cTime.setText("发布于" + DateUtil.stampToDate2(bean.getCreatetime()));
                        binding.readTime.setText(bean.getReadtimes() + "阅读");


                        binding.newTopicName.setText(bean.getNewTopicName());
                        binding.relatedArticleCount.setText(bean.getRelatedArticleCount()+"个内容");
                        // The topic row appears only when at least one related item exists;
                        // tapping it opens Meeting2Activity with the topic id.
                        if(bean.getRelatedArticleCount()>0){
                            binding.newTopicNameLy.setVisibility(View.VISIBLE);
                        }else{
                            binding.newTopicNameLy.setVisibility(View.GONE);
                        }
                        binding.newTopicNameLy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), Meeting2Activity.class);
                                intent.putExtra("baseId", bean.getNowTopicId());
                                startActivity(intent);
                            }
                        });


                        // A flag of 0 shows the outline icon; any other value shows the filled
                        // one.
                        if (bean.getIsCollect() == 0) {
                            binding.ivCollect.setImageResource(R.mipmap.article_uncollect);
                        } else {
                            binding.ivCollect.setImageResource(R.mipmap.article_collect);
                        }


                        if (bean.getIsLike() == 0) {
                            binding.ivLike.setImageResource(R.mipmap.article_unlike);
                        } else {
                            binding.ivLike.setImageResource(R.mipmap.article_like);
                        }

                        // For example, collecttimes of 120 shows "99" while collectNum keeps 120,
                        // so a later uncollect gives 119 and still shows "99".
                        collectNum = bean.getCollecttimes();
                        likeNum = bean.getLiketimes();
                        binding.collectNum.setText(collectNum >= 100 ? "99" : "" + collectNum);
                        binding.likeNum.setText(likeNum >= 100 ? "99" : "" + likeNum);
                        binding.commentNum.setText(bean.getCountReply() >= 100 ? "99" : "" + bean.getCountReply());
                        // The share count uses the same cap; updateShareNum later increments from
                        // this text.
                        binding.shareNum.setText(bean.getForwardCount() >= 100 ? "99" : "" + bean.getForwardCount());

                        if (bean.getForwardCount() == 0) {
                            binding.shareNum.setVisibility(View.GONE);
                        } else {
                            binding.shareNum.setVisibility(View.VISIBLE);
                        }


                        if (collectNum == 0) {
                            binding.collectNum.setVisibility(View.GONE);
                        } else {
                            binding.collectNum.setVisibility(View.VISIBLE);
                        }


                        if (likeNum == 0) {
                            binding.likeNum.setVisibility(View.GONE);
                        } else {
                            binding.likeNum.setVisibility(View.VISIBLE);
                        }
                        // Comment and share taps only post events. This fragment's onMessageEvent
                        // handles neither name, so another subscriber must act on them.
                        binding.ivComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new CommonEvent("tabComment"));
                            }
                        });
                        binding.ivShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new CommonEvent("share"));
                            }
                        });

                        // The booking button appears only when the detail's type code is 16 and
                        // the live state string is "2"; every other case hides it.
                        if(bean.getArticleTpCd()==16){
                            if(bean.getLiveBroadcastState().equals("2")){
                                binding.attendLive.setVisibility(View.VISIBLE);
                                // An attend flag of 0 gets a clickable reminder button; any other
                                // value sets the booked label and background on the button, which
                                // stays hidden.
                                if(bean.getIsAttend()==0){
                                    binding.attendLive.setText("直播提醒我");
                                    binding.attendLive.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Once a success has set the booked label, further
                                            // taps return here without sending another request.
                                            if(binding.attendLive.getText().toString().equals("已预约")){
                                                return;
                                            }
                                            OkGo.<BaseResponse<CommonBean>>post("https://www.app.example/lyjbapi/api/v1/cms/attendArticleLive")
                                                    .tag(ArticleDetailFragment1.this)
                                                    .upJson(gson.toJson(new BaseIdBody(Integer.valueOf(id))))
                                                    .execute(new JsonCallback<BaseResponse<CommonBean>>() {

                                                        @Override
                                                        public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                                            // On success the button is hidden and relabelled, a
                                                            // toast is shown, and an "attention" event is posted
                                                            // for other subscribers.
                                                            binding.attendLive.setVisibility(View.GONE);
                                                            ToastUtil.centerToast(getActivity(), "报名成功", View.GONE);
                                                            binding.attendLive.setText("已预约");
                                                            binding.attendLive.setBackgroundResource(R.drawable.radius_cccccc_12dp_bg);
                                                            EventBus.getDefault().post(new CommonEvent("attention"));
                                                        }


                                                    });
                                        }
                                    });
                                }else{
                                    binding.attendLive.setVisibility(View.GONE);
                                    binding.attendLive.setText("已预约");
                                    binding.attendLive.setBackgroundResource(R.drawable.radius_cccccc_12dp_bg);
                                }
                            }else{
                                binding.attendLive.setVisibility(View.GONE);
                            }
                        }else{
                            binding.attendLive.setVisibility(View.GONE);
                        }
                    }
                });
    }

    public void showTips() {
        // Uses the type code from the arguments, not from bean, so this works before the detail
        // load finishes.
        if(articleTpCd!=16){
            return;
        }
        // Requires memberInfoResponse to be non-null with user info. The panel shows only when the
        // auth state code is not "59-04", and it hides itself after 5000 ms.
        if (isFirstShow && !memberInfoResponse.getUserInfo().getAuthStCd().equals("59-04")) {
            isFirstShow = false;
            binding.tipsRoot.setVisibility(View.VISIBLE);
            binding.tipsRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tipsRoot.setVisibility(View.GONE);
                }
            }, 5000);

            binding.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code "59-01" leads to EditInfoActivity; every other code leads to
                    // MyCertificationActivity.
                    if (memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")) {
                        Intent intent = new Intent(getActivity(), EditInfoActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), MyCertificationActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only ivCollect and ivLike are matched; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.ivCollect:
                updateCollect();
                break;
            case R.id.ivLike:
                updateLike();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initData, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
