/*
 * Shows one comment thread, with the top comment and its replies, and lets the user like, reply to
 * or delete entries in it. initData reads the intent extras and may mark a message read. It then
 * calls getSecondCommentsList, whose success handler rebuilds the whole screen from the response.
 * The reply and delete success handlers call that loader again with replayPos, so every change
 * ends in a full reload. The reply buttons fill commentOrReplyBody with ids, and the input
 * dialog's callback then adds the text before secondComments posts it.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.DialogReplyBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetCommentBody;
import com.belnovex.docupg.model.responseBean.CommentList;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.SysMessageList;
import com.belnovex.docupg.utils.BindingUtil;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.StringReplaceUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.adapter.MyCommentAdapter;
import com.belnovex.docupg.view.widget.KeyMapDailog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentListActivity extends BindingBaseActivity<DialogReplyBinding>{

    /**
     * One request body reused for every reply. A tap handler sets its article, parent and
     * replied-to ids, then the dialog callback adds the text, so a reply only carries correct ids
     * if the dialog was opened through one of those handlers.
     */
    private CommentOrReplyBody commentOrReplyBody = new CommentOrReplyBody();
    /**
     * Id of the thread being shown, parsed from the "baseId" extra. It stays -1 until initData
     * runs, and every reload after a reply or a reply deletion passes it back to
     * getSecondCommentsList.
     */
    private int replayPos = -1;
    /**
     * Created by initKeyMapDialog at the start of initData, before any click handler that shows it
     * can be wired.
     */
    KeyMapDailog mKeyMapdialog;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reply;
    }

    @Override
    public void initData() {
        // Must run before the list request, because its success handler installs listeners that
        // call show on this dialog.
        initKeyMapDialog();
        // The extra arrives as a string and must be a decimal integer; Integer.valueOf throws
        // NumberFormatException otherwise.
        replayPos = Integer.valueOf(getIntent().getStringExtra("baseId"));
        // A message id is present only when the caller supplies one; it is then marked read with
        // the type code "DG".
        msgId = getIntent().getStringExtra("msgId");
        if (msgId != null) {
            //读消息
            readMsg("DG", Integer.valueOf(msgId));
        }

        binding.emptyLayout.bindView(binding.recyclerView);
        // Custom placeholder for a thread with no replies: its button is hidden and only the text
        // and image are kept.
        View view = View.inflate(this, R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(view);
        view.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) view.findViewById(R.id.tv)).setText("暂无回复，快来说两句");
        ((ImageView) view.findViewById(R.id.img)).setImageResource(R.mipmap.empty7);
        // The loading state stays until the list response picks either the empty or the success
        // state.
        binding.emptyLayout.showLoading();
        getSecondCommentsList(replayPos);
    }

    /**
     * Each call rebuilds everything: header views, header listeners and a brand-new adapter. Every
     * listener therefore captures the commentList from the latest response, and listeners from an
     * earlier load are replaced.
     */
    private void getSecondCommentsList(int pos) {
        OkGo.<BaseResponse<CommentList>>post("https://www.app-host.example/lyjbapi/api/v1/cms/getArticleCommentsReplys")
                .tag(this)
                .upJson(gson.toJson(new GetCommentBody(pos,getstart,10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>(){
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {
                        CommentList commentList = response.body().content;
                        // The empty state follows getTotalElements, while the title counts the
                        // returned list; for example, three replies give the title "3条回复".
                        if (commentList.getTotalElements() == 0) {
                            binding.emptyLayout.showEmpty();
                        } else {
                            binding.emptyLayout.showSuccess();
                        }
                        binding.topBarView.config(commentList.getCommentList().size() + "条回复", true);
                        // The extra defaults to true, so the "view original" button is hidden only
                        // when a caller passes false explicitly.
                        if (getIntent().getBooleanExtra("rightBtn", true)) {
                            binding.topBarView.configRightTxt("查看原文", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty article type code is treated as a deleted article:
                                    // a toast is shown and no screen is opened.
                                    if (TextUtils.isEmpty(commentList.getPartnerComment().getArticleTpCd())) {
                                        ToastUtil.show("文章已被删除");
                                        return;
                                    }
                                    // Type code "16" opens the live detail screen. Any other code
                                    // opens ArticleDetail2Activity when getType() is 2, and
                                    // ArticleDetailActivity otherwise. All three targets receive
                                    // the article id under "baseId".
                                    if (commentList.getPartnerComment().getArticleTpCd().equals("16")) {//直播
                                        Intent intent = new Intent(CommentListActivity.this, ArticleDetailLiveActivity.class);
                                        intent.putExtra("baseId", commentList.getPartnerComment().getArticleid());
                                        startActivity(intent);
                                    } else {
                                        Intent intent;
                                        if (commentList.getPartnerComment().getType() == 2) {
                                            intent = new Intent(CommentListActivity.this, ArticleDetail2Activity.class);
                                        } else {
                                            intent = new Intent(CommentListActivity.this, ArticleDetailActivity.class);
                                        }
                                        intent.putExtra("baseId", commentList.getPartnerComment().getArticleid());
                                        startActivity(intent);
                                    }
                                }
                            });
                        }

                        // The count is hidden when it is zero or less, but the view keeps its
                        // space (INVISIBLE) so the layout does not shift.
                        binding.likeNum.setText(commentList.getPartnerComment().getAllFabulousNumber() + "");
                        if (commentList.getPartnerComment().getAllFabulousNumber() > 0) binding.likeNum.setVisibility(View.VISIBLE);
                        else binding.likeNum.setVisibility(View.INVISIBLE);
                        if (commentList.getPartnerComment().getIsFabulous() > 0) {//点过赞了
                            binding.likeNum.setTextColor(getResources().getColor(R.color.like));
                            binding.ivLike.setImageResource(R.drawable.comment_like);
                        } else {//没点过赞
                            binding.likeNum.setTextColor(getResources().getColor(R.color.unlike));
                            binding.ivLike.setImageResource(R.drawable.comment_unlike);
                        }
                        // A like is one-way. Only when the top comment is not yet liked does the
                        // tap show count+1 and the liked colour and icon at once, then send the
                        // request. It then removes its own listener, so a second tap cannot post
                        // again even though commentList itself is never changed.
                        binding.ivLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (commentList.getPartnerComment().getIsFabulous() == 0) {
                                    binding.likeNum.setTextColor(getResources().getColor(R.color.like));
                                    binding.likeNum.setText((commentList.getPartnerComment().getAllFabulousNumber() + 1) + "");
                                    binding.likeNum.setVisibility(View.VISIBLE);
                                    binding.ivLike.setImageResource(R.drawable.comment_like);
                                    commentLike(commentList.getPartnerComment().getId());
                                    v.setOnClickListener(null);
                                }
                            }
                        });

                        ImageLoader.loadCircle(binding.headImg, commentList.getPartnerComment().getMemberheader());
                        binding.vipLogo.setVisibility(commentList.getPartnerComment().isShowVip()?View.VISIBLE:View.GONE);
                        binding.vipLogo2.setVisibility(commentList.getPartnerComment().isShowVip2()?View.VISIBLE:View.GONE);
                        binding.tvUname.setText(commentList.getPartnerComment().getMembernickname());
                        binding.tvContent.setText(commentList.getPartnerComment().getContent());
                        BindingUtil.binding(binding.tvContent, commentList.getPartnerComment().getContent());
                        binding.tvTime.setText(DateUtil.stampToDate2(commentList.getPartnerComment().getCreatetime()));
                        binding.tvReplyCount.setText(commentList.getPartnerComment().getCountReplyText());
                        // The label reuses the nickname already shown in tvUname, so both must be
                        // set in this order.
                        binding.btnWriteComment.setText("回复@" + binding.tvUname.getText().toString());
                        // Replying to the top comment itself: the parent id and the replied-to id
                        // are both the top comment's id.
                        binding.btnWriteComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commentOrReplyBody.setArticleid(commentList.getPartnerComment().getArticleid());
                                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                                commentOrReplyBody.setBereplyid(commentList.getPartnerComment().getId());
                                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                                mKeyMapdialog.updateHint("回复@" + binding.tvUname.getText().toString());
                            }
                        });

                        List<CommentListBean> secondComments = commentList.getCommentList();
                        // A new adapter over the response's reply list is created on every load,
                        // instead of refreshing an existing one.
                        final MyCommentAdapter otherAdapter = new MyCommentAdapter(CommentListActivity.this, secondComments, R.layout.item_comment3);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(CommentListActivity.this, LinearLayoutManager.VERTICAL, false));
                        binding.recyclerView.setAdapter(otherAdapter);
                        otherAdapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
                            @Override
                            public void ItemImgClick(View v, int position) {
                                //点击头像跳到医生首页
                                Intent intent = new Intent(CommentListActivity.this, DocPageActivity.class);
                                // Opens the author page with the reply creator's member id, looked
                                // up by the tapped position.
                                intent.putExtra("doctorId",secondComments.get(position).getComment().getCreatememberid());
                                startActivity(intent);
                            }
                        });
                        final MemberInfoResponse memberInfo = (MemberInfoResponse) Hawk.get("MemberInfoResponse");
                        // Replying to a reply: the parent stays the top comment, the replied-to id
                        // is the tapped reply, and the hint names that reply's author.
                        otherAdapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                commentOrReplyBody.setArticleid(commentList.getCommentList().get(position).getComment().getArticleid());
                                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                                commentOrReplyBody.setBereplyid(commentList.getCommentList().get(position).getComment().getId());
                                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                                mKeyMapdialog.updateHint("回复@" + commentList.getCommentList().get(position).getComment().getMembernickname());
                            }
                        });
                        otherAdapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
                            @Override
                            public void ItemDelClick(View v, int position) {
                                // false means a successful delete reloads the thread instead of
                                // closing the screen.
                                delCommnet(false, commentList.getCommentList().get(position).getComment().getId());
                            }
                        });
                        otherAdapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
                            @Override
                            public void ItemLikeClick(View v, int position) {
                                // Marks the adapter's own bean as liked and raises its count
                                // before any response arrives. A second tap on the same row then
                                // finds the flag set and sends nothing.
                                CommentListBean bean = otherAdapter.getmDatas().get(position);
                                if (bean.getComment().getIsFabulous() == 0){
                                    commentLike(bean.getComment().getId());
                                    bean.getComment().setIsFabulous(1);
                                    bean.getComment().setAllFabulousNumber(bean.getComment().getAllFabulousNumber() + 1);
                                }
                            }
                        });

                        // The delete button appears only when deleteState is 0; any other value
                        // hides it.
                        if (commentList.getPartnerComment().getDeleteState() == 0) binding.delBtn.setVisibility(View.VISIBLE);
                        else binding.delBtn.setVisibility(View.GONE);
                        binding.delBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //删除自己的评论
                                delCommnet(true, commentList.getPartnerComment().getId());
                            }
                        });
                    }

                });
    }

    /**
     * Asks for confirmation first; only "ok" sends the removal request. A success closes the screen
     * when the top comment was deleted, and otherwise reloads the thread.
     */
    private void delCommnet(boolean isParent, int id){
        CustomDialog.show(this, R.layout.dialog_delcomment, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog customDialog, View v) {
                ((TextView)v.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog; nothing is sent.
                        customDialog.doDismiss();
                    }
                });
                ((TextView)v.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.doDismiss();
                        // The same removeReply request, with body {"baseId": id}, serves both top
                        // comments and replies; isParent only changes what happens after success.
                        JsonObject bodyJson = new JsonObject();
                        bodyJson.addProperty("baseId", id);
                        OkGo.<BaseResponse<CommonBean>>post("https://www.app-host.example/lyjbapi/api/v1/cms/removeReply")
                                .tag(CommentListActivity.this)
                                .upJson(gson.toJson(bodyJson))
                                .execute(new JsonCallback<BaseResponse<CommonBean>>(){
                                    @Override
                                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                        ToastUtil.show("评论已删除");
                                        if (isParent) {
                                            CommentListActivity.this.finish();
                                        } else {
                                            getSecondCommentsList(replayPos);
                                        }
                                    }
                                });
                    }
                });
            }
        });
    }

    /**
     * Builds the input dialog once, with an empty initial value; each reply tap reuses it and only
     * changes the hint.
     */
    private void initKeyMapDialog(){
        mKeyMapdialog = new KeyMapDailog("", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String inputV) {
                // Input that is empty after trimming is rejected with a toast and the dialog stays
                // open, so the text is kept.
                if (TextUtils.isEmpty(inputV.trim())) {
                    ToastUtil.show("评论不能为空");
                    return;
                }
                // The text is formatted by StringReplaceUtil.endFormat before it goes into the
                // shared body. The dialog is dismissed only after the post has been started.
                commentOrReplyBody.setConent(StringReplaceUtil.endFormat(inputV));
                secondComments();
                mKeyMapdialog.dismiss();
            }
        });
    }

    /**
     * Posts the shared body as it stands, so the ids from the last reply tap are included.
     */
    private void secondComments() {
        OkGo.<BaseResponse<CommentListBean>>post("https://www.app-host.example/lyjbapi/api/v1/cms/commentOrReply")
                .tag(this)
                .upJson(gson.toJson(commentOrReplyBody))
                .execute(new JsonCallback<BaseResponse<CommentListBean>>(){
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentListBean>> response) {
                        ToastUtil.show("回复成功");
                        // A non-empty getNib value in the response is shown as a second, centred
                        // toast after the success toast.
                        if (!TextUtils.isEmpty(response.body().content.getNib())) {
                            ToastUtil.centerToast(CommentListActivity.this, response.body().content.getNib());
                        }
                        // Reloads with the thread id rather than the reply id, so the new reply
                        // appears in a rebuilt list.
                        getSecondCommentsList(replayPos);
                    }
                });
    }

    /**
     * Set from the "msgId" extra in initData; null when the screen was not opened for a message.
     */
    private String msgId;
    /**
     * Posts the type code and id. On success it broadcasts a CommonEvent named "updateMsg" on the
     * default EventBus for any subscriber that keeps message state.
     */
    public void readMsg(String bType, int id) {
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("bType", bType);
        bodyJson.addProperty("id", id);
        OkGo.<BaseResponse<SysMessageList>>post("https://www.app-host.example/lyjbapi/api/v1/message/readMessage")
                .upJson(bodyJson.toString())
                .tag(this)
                .execute(new JsonCallback<BaseResponse<SysMessageList>>(){
                    @Override
                    public void onSuccess(Response<BaseResponse<SysMessageList>> response) {
                        EventBus.getDefault().post(new CommonEvent("updateMsg"));
                    }
                });
    }

    /**
     * Used both for the top comment and for replies. Callers update the visible state before
     * calling, so success only shows a centred toast.
     */
    private void commentLike(int id) {
        OkGo.<BaseResponse<CommonBean>>post("https://www.app-host.example/lyjbapi/api/v1/cms/favArticle")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(id)))
                .execute(new JsonCallback<BaseResponse<CommonBean>>(){
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.centerToast(CommentListActivity.this, "点赞成功", View.GONE);
                    }
                });
    }
}
