/*
 * Shows one top-level comment with every reply under it, and lets the user like, reply to or
 * delete them. initData reads the top comment id from the "baseId" extra, marks an optional
 * message as read, prepares the empty view and loads the thread through getSecondCommentsList.
 * Each response rebuilds the header, the adapter and every click handler. Reply clicks fill the
 * shared commentOrReplyBody with topic, parent and target ids and open the input dialog; its send
 * callback adds the text, and secondComments posts it. After a reply or a reply deletion the
 * thread reloads, and deleting the top comment closes the screen.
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

public class CommentList2Activity extends BindingBaseActivity<DialogReplyBinding> {

    //二级评论
    private CommentOrReplyBody commentOrReplyBody = new CommentOrReplyBody();
    /**
     * Single reply input dialog, built in initKeyMapDialog and reused for every reply target; only
     * its hint text changes between targets.
     */
    KeyMapDailog mKeyMapdialog;
    /**
     * Id of the top comment, parsed from the "baseId" string extra. Every reload passes it to
     * getSecondCommentsList, and the -1 only holds until initData runs.
     */
    private int replayPos = -1;
    /**
     * Message id from the "msgId" extra. When it is present, that message is marked read once as
     * the screen opens.
     */
    private String msgId;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reply;
    }

    @Override
    public void initData() {


        // The dialog is created before the first load because the reply buttons wired in that
        // load's callback show it.
        initKeyMapDialog();

        replayPos = Integer.valueOf(getIntent().getStringExtra("baseId"));
        msgId = getIntent().getStringExtra("msgId");
        if (msgId != null) readMsg("DG", Integer.valueOf(msgId));
        // The empty layout wraps the list, so showLoading, showEmpty and showSuccess switch
        // between the spinner, the custom empty view and the replies.
        binding.emptyLayout.bindView(binding.recyclerView);
        View emptyViev = View.inflate(this, R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(emptyViev);
        // INVISIBLE hides the empty view's button but keeps its space in the layout.
        emptyViev.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) emptyViev.findViewById(R.id.tv)).setText("暂无回复，快来说两句");
        ((ImageView) emptyViev.findViewById(R.id.img)).setImageResource(R.mipmap.empty7);

        binding.emptyLayout.showLoading();

        getSecondCommentsList(replayPos);
    }

    private void getSecondCommentsList(int baseId) {


        // Asks for up to 10000 replies in one page, so the whole thread arrives in a single
        // response and this screen does no paging.
        GetCommentBody commentBody = new GetCommentBody(baseId, getstart, 10000);

        OkGo.<BaseResponse<CommentList>>post("https://app.example/lyjbapi/api/v1/cms/getTopicCommentsReplys")
                .tag(this)
                .upJson(gson.toJson(commentBody))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {

                        final CommentList commentList = response.body().content;


                        // Empty versus loaded is decided by the server's total count, while the
                        // title below uses the size of the returned list. The two values come from
                        // different fields of the response.
                        if (commentList.getTotalElements() == 0) {
                            binding.emptyLayout.showEmpty();
                        } else {
                            binding.emptyLayout.showSuccess();
                        }

                        binding.topBarView.config(commentList.getCommentList().size() + "条回复", true);


                        binding.likeNum.setText("" + commentList.getPartnerComment().getAllFabulousNumber());
                        // A zero like count is hidden instead of showing 0. INVISIBLE keeps its
                        // slot, so the row does not shift when a like makes it appear.
                        if (commentList.getPartnerComment().getAllFabulousNumber() > 0) {

                            binding.likeNum.setVisibility(View.VISIBLE);
                        } else {
                            binding.likeNum.setVisibility(View.INVISIBLE);

                        }


                        if (commentList.getPartnerComment().getIsFabulous() > 0) {
                            binding.likeNum.setTextColor(getResources().getColor(R.color.like));
                            binding.ivLike.setImageResource(R.drawable.comment_like);
                        } else {
                            binding.likeNum.setTextColor(getResources().getColor(R.color.unlike));
                            binding.ivLike.setImageResource(R.drawable.comment_unlike);

                        }
                        // The top comment is liked only when the server reports it as not yet
                        // liked. The count becomes the fetched number plus one and the icon
                        // changes without waiting for the request. The listener is then removed so
                        // a second tap sends nothing. The fetched data itself is not changed, so
                        // the next reload shows the server's state.
                        binding.ivLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (commentList.getPartnerComment().getIsFabulous() == 0) {
                                    binding.likeNum.setTextColor(getResources().getColor(R.color.like));
                                    binding.likeNum.setVisibility(View.VISIBLE);
                                    binding.likeNum.setText("" + (commentList.getPartnerComment().getAllFabulousNumber() + 1));
                                    binding.ivLike.setImageResource(R.drawable.comment_like);
                                    commentLike(commentList.getPartnerComment().getId());
                                    binding.ivLike.setOnClickListener(null);
                                }

                            }
                        });

                        ImageLoader.loadCircle(binding.headImg, commentList.getPartnerComment().getMemberheader());
                        binding.vipLogo.setVisibility(commentList.getPartnerComment().isShowVip() ? View.VISIBLE : View.GONE);
                        binding.vipLogo2.setVisibility(commentList.getPartnerComment().isShowVip2() ? View.VISIBLE : View.GONE);
                        binding.tvUname.setText(commentList.getPartnerComment().getMembernickname());
                        binding.tvContent.setText(commentList.getPartnerComment().getContent());
                        BindingUtil.binding(binding.tvContent, commentList.getPartnerComment().getContent());
                        binding.tvTime.setText(DateUtil.stampToDate2(commentList.getPartnerComment().getCreatetime()));
                        binding.tvReplyCount.setText(commentList.getPartnerComment().getCountReplyText());
                        // The label reads the nickname back from tvUname, so it must come after
                        // tvUname is set above.
                        binding.btnWriteComment.setText("回复@" + binding.tvUname.getText().toString());
                        //主评论回复按钮点击事件
                        binding.btnWriteComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A reply to the top comment sets both parent and target to that
                                // comment. A reply to a reply, below, keeps the top comment as
                                // parent and targets that reply. These ids stay in
                                // commentOrReplyBody until the next click overwrites them, and the
                                // send callback adds only the text.
                                commentOrReplyBody.setTopicId(commentList.getPartnerComment().getTopicid());
                                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                                commentOrReplyBody.setBereplyid(commentList.getPartnerComment().getId());
                                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                                mKeyMapdialog.updateHint("回复@" + binding.tvUname.getText().toString());
                            }
                        });


                        //回复列表
                        final List<CommentListBean> secondComments = commentList.getCommentList();


                        // A new adapter with fresh listeners is made on every load, so a reload
                        // after posting or deleting replaces the list instead of merging into it.
                        final MyCommentAdapter otherAdapter = new MyCommentAdapter(CommentList2Activity.this, secondComments, R.layout.item_comment3);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(CommentList2Activity.this, LinearLayoutManager.VERTICAL, false));
                        binding.recyclerView.setAdapter(otherAdapter);


                        otherAdapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
                            @Override
                            public void ItemImgClick(View v, int position) {

                                // Tapping a reply's image opens the page of that reply's author,
                                // passing the creating member id as "doctorId".
                                Intent intent = new Intent(CommentList2Activity.this, DocPageActivity.class);
                                intent.putExtra("doctorId", secondComments.get(position).getComment().getCreatememberid());
                                CommentList2Activity.this.startActivity(intent);

                            }
                        });


                        MemberInfoResponse memberInfoResponse = Hawk.get("MemberInfoResponse");

                        otherAdapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                commentOrReplyBody.setTopicId(commentList.getCommentList().get(position).getComment().getTopicid());
                                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                                commentOrReplyBody.setBereplyid(commentList.getCommentList().get(position).getComment().getId());

                                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                                mKeyMapdialog.updateHint("回复@" + commentList.getCommentList().get(position).getComment().getMembernickname());
                            }

                        });

                        otherAdapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
                            @Override
                            public void ItemDelClick(View v, int position) {
                                // Passing false makes a successful delete reload the thread
                                // instead of closing the screen.
                                delCommnet(false, commentList.getCommentList().get(position).getComment().getId());
                            }
                        });

                        otherAdapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
                            @Override
                            public void ItemLikeClick(View v, int position) {


                                // The item is read from the adapter's own list. When it is not yet
                                // liked, the like is sent, and that item's isFabulous is set to 1
                                // and its count raised by one. Later taps on the same item are
                                // then ignored until a reload brings fresh data.
                                CommentListBean commentListBean = otherAdapter.getmDatas().get(position);
                                if (commentListBean.getComment().getIsFabulous() == 0) {
                                    commentLike(commentListBean.getComment().getId());
                                    commentListBean.getComment().setIsFabulous(1);
                                    commentListBean.getComment().setAllFabulousNumber(commentListBean.getComment().getAllFabulousNumber() + 1);
                                }

                            }
                        });

                        // A delete state of 0 shows the delete button for the top comment, and any
                        // other value hides it. The click listener below is attached either way.
                        if (commentList.getPartnerComment().getDeleteState() == 0) {
                            binding.delBtn.setVisibility(View.VISIBLE);
                        } else {
                            binding.delBtn.setVisibility(View.GONE);
                        }
                        binding.delBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passing true makes a successful delete finish this activity
                                // instead of reloading the list.
                                delCommnet(true, commentList.getPartnerComment().getId());
                            }
                        });


                    }
                });
    }

    /**
     * Asks for confirmation first. The dialog closes before the request. A success closes the
     * screen when the top comment was deleted, and otherwise reloads the list for replayPos. The
     * request body carries only the id, under "baseId".
     */
    private void delCommnet(boolean isTopComment, int id) {

        CustomDialog.show(this, R.layout.dialog_delcomment, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog customDialog, View v) {

                ((TextView) v.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        customDialog.doDismiss();

                    }
                });

                ((TextView) v.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        customDialog.doDismiss();


                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("baseId", id);


                        OkGo.<BaseResponse<CommonBean>>post("https://app.example/lyjbapi/api/v1/cms/removeTopicReply")
                                .tag(CommentList2Activity.this)
                                .upJson(gson.toJson(jsonObject))
                                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {

                                        ToastUtil.show("评论已删除");

                                        if (isTopComment) {
                                            CommentList2Activity.this.finish();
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


    private void initKeyMapDialog() {
        // Empty or whitespace-only input is rejected with a toast, and the dialog stays open.
        // Otherwise the text goes through StringReplaceUtil.endFormat into the shared body and the
        // post starts. The dialog closes without waiting for the response.
        mKeyMapdialog = new KeyMapDailog("", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String input) {

                //input为dialog输入的评论内容
                if (TextUtils.isEmpty(input.trim())) {
                    ToastUtil.show("评论不能为空");
                    return;
                }

                commentOrReplyBody.setConent(StringReplaceUtil.endFormat(input));
                secondComments();


                mKeyMapdialog.dismiss();

            }
        });
    }


    private void secondComments() {

        // Posts commentOrReplyBody as last filled in by a reply click and the send callback. On
        // success, an optional nib message from the response is also shown centred, and then the
        // thread reloads so the new reply appears.
        OkGo.<BaseResponse<CommentListBean>>post("https://app.example/lyjbapi/api/v1/cms/topiccommentOrReply")
                .tag(this)
                .upJson(gson.toJson(commentOrReplyBody))
                .execute(new JsonCallback<BaseResponse<CommentListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentListBean>> response) {


                        ToastUtil.show("回复成功");


                        if (!TextUtils.isEmpty(response.body().content.getNib())) {
                            ToastUtil.centerToast(CommentList2Activity.this, response.body().content.getNib());
                        }


                        getSecondCommentsList(replayPos);


                    }
                });

    }


    /**
     * Marks one message read by type and id; initData passes the "DG" type. On success an
     * "updateMsg" event is posted for subscribers, and nothing is shown on this screen.
     */
    public void readMsg(String bType, int id) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bType", bType);
        jsonObject.addProperty("id", id);

        OkGo.<BaseResponse<SysMessageList>>post("https://app.example/lyjbapi/api/v1/message/readMessage")
                .upJson(jsonObject.toString())
                .tag(this)
                .execute(new JsonCallback<BaseResponse<SysMessageList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<SysMessageList>> response) {

                        EventBus.getDefault().post(new CommonEvent("updateMsg"));

                    }
                });
    }


    /**
     * Sends a like for the given id; it is used for both the top comment and replies, whatever the
     * parameter name says. Callers update the UI before this request, and only a successful
     * response shows the centred toast.
     */
    private void commentLike(int topicid) {


        BaseIdBody baseIdBody = new BaseIdBody(topicid);


        OkGo.<BaseResponse<CommonBean>>post("https://app.example/lyjbapi/api/v1/cms/favTopic")
                .tag(this)
                .upJson(gson.toJson(baseIdBody))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {


                        ToastUtil.centerToast(CommentList2Activity.this, "点赞成功", View.GONE);

                    }
                });

    }


}
