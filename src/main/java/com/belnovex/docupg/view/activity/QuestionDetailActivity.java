/*
 * Shows one daily question in a WebView, loaded with the intent's baseId and the stored token, and
 * keeps the native controls in step with the server. A page navigation whose URL contains
 * "topic:ok" triggers getDetail, which stores the question id, shows or hides the share-score
 * label and share bar, and records isChoose and okScore. Options in list are picked through the
 * adapter (selPos), and saveBtn sends the chosen one to save. Sharing goes through the share
 * board, then share() for the server's share content, then a Umeng ShareAction whose result shows
 * the stored nib toast and calls getDetail again. share() posts whatever baseId holds, which only
 * a getDetail response sets, so it is 0 until the first detail arrives.
 */
package com.belnovex.docupg.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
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
import com.belnovex.docupg.databinding.ActivityQuestionDetailBinding;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.QuestionDetail;
import com.belnovex.docupg.model.responseBean.ShareBean;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题详情
 */

public class QuestionDetailActivity extends BindingBaseActivity<ActivityQuestionDetailBinding> {
    /**
     * Backs the option adapter; the adapter holds this same instance, so setMemberChoose changes
     * to its items show after notifyDataSetChanged.
     */
    List<QuestionDetail.OptionListBean> list = new ArrayList<>();
    /**
     * Index into list of the chosen option, or -1 when none is chosen. save() reads
     * list.get(selPos), so it must be -1 or a valid index; its callback only clears it.
     */
    private int selPos = -1;
    /**
     * Copied from the detail response; 1 makes item taps do nothing and shows the share bar, 0
     * hides the bar.
     */
    private int isChoose = 0;
    UMWeb web;
    /**
     * Share result callback used both by the share dialog and by share(); only a successful result
     * does anything here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // nib is shown once and then cleared, because share() only overwrites it when the
            // server sends a non-empty value.
            if (!TextUtils.isEmpty(nib)) {
                ToastUtil.centerToast(QuestionDetailActivity.this, nib);
                nib = "";
            }
            // Refetches the detail so the score label and share bar reflect the finished share.
            getDetail();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
    /**
     * Points for a correct answer, copied from the detail response and used only in save's success
     * toast.
     */
    private int okScore;
    /**
     * Message from the last share response, shown after a successful share.
     */
    private String nib;
    /**
     * Question id from the last detail response, sent as baseId by share().
     */
    private int baseId;

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("题目详情", true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter(list, 9, this, R.layout.question_option_item);
        binding.recyclerView.setAdapter(adapter);
        binding.saveBtn.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Once the server reports the question as chosen, the selection is locked.
                if (isChoose == 1) return;
                // Only one option is marked: for example, after picking 2 then 5, option 2 is
                // reset to 0, option 5 set to 3, and selPos becomes 5.
                if (selPos != -1) {
                    list.get(selPos).setMemberChoose(0);
                }
                list.get(position).setMemberChoose(3);
                selPos = position;
                adapter.notifyDataSetChanged();
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.openShareDialog(QuestionDetailActivity.this, shareBoardlistener, shareListener);
            }
        });
        // URLs containing "topic:ok" act as a signal from the page and are never loaded; any other
        // URL is loaded in this same WebView.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.i(url);
                if (url != null && url.contains("topic:ok")) {
                    getDetail();
                    return true;
                }
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // baseId falls back to 0 when the extra is missing and the token to an empty string when
        // Hawk has none.
        binding.webView.loadUrl("https://www.service-host.example/ywebsite/dailyTopicS.html?id=" + getIntent().getIntExtra("baseId", 0) + "&token=" + Hawk.<String>get("token", ""));
    }

    /**
     * Sends the intent's baseId and updates fields and views from the response; it is called after
     * a "topic:ok" navigation, after a successful share and after an answer is committed.
     */
    public void getDetail() {
        OkGo.<BaseResponse<QuestionDetail>>post("https://www.service-host.example/lyjbapi/api/v1/dailyquestion/dailyQuestionDetail")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(getIntent().getIntExtra("baseId", 0))))
                .execute(new JsonCallback<BaseResponse<QuestionDetail>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<QuestionDetail>> response) {
                        QuestionDetail obj = response.body().content;
                        // Kept for share(), which has no other source for the question id.
                        baseId = obj.getCmsDailyQuestion().getId();
                        // The "可获得N积分" label shows only when the share score is above 0; with 0 it
                        // is hidden.
                        if (obj.getCmsDailyQuestion().getShareScore() > 0) {
                            binding.shareScore.setVisibility(View.VISIBLE);
                            binding.shareScore.setText("可获得" + obj.getCmsDailyQuestion().getShareScore() + "积分");
                        } else {
                            binding.shareScore.setVisibility(View.GONE);
                        }
                        okScore = obj.getCmsDailyQuestion().getOkScore();
                        isChoose = obj.getCmsDailyQuestion().getIsChoose();
                        // 0 hides the share bar; any other value shows it.
                        if (isChoose == 0) {
                            binding.shareLy.setVisibility(View.GONE);
                        } else {
                            binding.shareLy.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Caller must ensure selPos is a valid index, which onClick checks before calling.
     */
    private void save(int id, int questionId) {
        // Read before the request starts, so the answer is judged on the option picked when save
        // was pressed.
        final boolean correct = list.get(selPos).getIsAnswer() == 1;
        JsonObject object = new JsonObject();
        object.addProperty("id", id);
        object.addProperty("questionId", questionId);
        OkGo.<BaseResponse<CommonBean>>post("https://www.service-host.example/lyjbapi/api/v1/dailyquestion/commitAnswer")
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Correctness is judged from the option at selPos when save() is
                        // called, with getIsAnswer() == 1 meaning correct.
                        if (correct) {
                            // A correct answer worth 0 points shows no toast at all.
                            if (okScore > 0)
                                ToastUtil.centerToast(QuestionDetailActivity.this,
                                        "答对了！获得" + okScore + "积分！",
                                        8);
                        } else {
                            ToastUtil.centerToast(QuestionDetailActivity.this,
                                    "答错了！下次再接再厉！",
                                    8);
                        }
                        selPos = -1;
                        // Reloads the detail so isChoose and the share bar reflect the committed
                        // answer.
                        getDetail();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, before this activity's own ids are matched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.saveBtn:
                // With no option picked, only a prompt toast is shown and nothing is sent.
                if (selPos != -1) {
                    save(list.get(selPos).getId(), list.get(selPos).getQuestionId());
                } else {
                    ToastUtil.centerToast(QuestionDetailActivity.this,
                            "请选择答案",
                            8);
                }
                break;
        }
    }

    /**
     * Acts only when share_media is null, mapping the WEIXIN keyword to share type 1 and
     * WEIXIN_CIRCLE to 0; other keywords are ignored.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("WEIXIN")) {
                    share(1);
                } else if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")) {
                    share(0);
                }
            }
        }
    };

    /**
     * shareType 0 shares to WEIXIN_CIRCLE, and any other value to WEIXIN; the same value is sent
     * to the server.
     */
    private void share(int shareType) {
        JsonObject object = new JsonObject();
        object.addProperty("baseId", baseId);
        object.addProperty("shareType", shareType);
        OkGo.<BaseResponse<ShareBean>>post("https://www.service-host.example/lyjbapi/api/v1/wap/share/selectShareQuestion")
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ShareBean>> response) {

                        // Both targets require the WEIXIN app, so without it the method returns
                        // after a toast and leaves nib and web untouched.
                        if (!UMShareAPI.get(QuestionDetailActivity.this).isInstall(QuestionDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtil.show("未安装微信");
                            return;
                        } else {
                            ToastUtil.show("正在打开微信...");
                        }
                        // An empty nib keeps the earlier one, which onResult clears after it is
                        // shown.
                        if (!TextUtils.isEmpty(response.body().content.getNib())) {
                            nib = response.body().content.getNib();
                        }
                        web = new UMWeb(response.body().content.getShareUrl());
                        web.setTitle(response.body().content.getShareTtl());
                        UMImage image = new UMImage(QuestionDetailActivity.this, response.body().content.getShareCvr());
                        web.setThumb(image);  //缩略图
                        web.setDescription("" + response.body().content.getShareBrief());
                        // This check is applied after the request, so the platform follows the
                        // shareType captured for this call.
                        if (shareType == 0)
                            new ShareAction(QuestionDetailActivity.this).withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(shareListener).share();
                        else
                            new ShareAction(QuestionDetailActivity.this).withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener).share();
                    }
                });
    }
}
