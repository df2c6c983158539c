/*
 * Shows one top-level comment of a post with all of its replies, and lets the user like, reply to
 * or delete them. initData reads the comment id and an optional message id from the intent, marks
 * that message read, then getSecondCommentsList fetches the thread and binds the header views and
 * a MyCommentAdapter list, with click handlers that capture the fetched CommentList. Reply taps
 * fill the shared commentOrReplyBody with post, parent and replied-to ids and then open the
 * KeyMapDailog. Its send callback adds the text, and secondComments posts the body and reloads the
 * thread. Deletes are confirmed in a CustomDialog and then either close the screen or reload it.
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

/**
 * Uses the dialog_reply layout through the DialogReplyBinding held by the base class, which also
 * supplies the gson instance and the getstart value used in the requests.
 */
public class CommentList3Activity extends BindingBaseActivity<DialogReplyBinding> {
    /**
     * Created once in initKeyMapDialog and reused for every reply, whether to the top comment or
     * to one of its replies.
     */
    KeyMapDailog mKeyMapdialog;
    /**
     * Null when the screen was not opened with a "msgId" extra; in that case no read receipt is
     * sent.
     */
    private String msgId;
    /**
     * Shared request body. Each reply tap overwrites postId, parentid and bereplyid, and the send
     * callback adds the content, so a post always goes to the targets of the most recent tap.
     */
    private CommentOrReplyBody commentOrReplyBody = new CommentOrReplyBody();
    /**
     * Holds the top comment's id parsed from the "baseId" extra, not a list position. It is -1
     * until initData runs, and every reload after a reply or delete uses it.
     */
    private int replayPos = -1;

    public int getLayoutId() {
        return R.layout.dialog_reply;
    }

    /**
     * Builds the reply dialog first so it exists before any handler set up by the network callback
     * can open it.
     */
    public void initData() {
        this.initKeyMapDialog();
        // The "baseId" extra is read as a String and parsed, so the caller must put a numeric
        // string and not an int.
        this.replayPos = Integer.valueOf(this.getIntent().getStringExtra("baseId"));
        this.msgId = this.getIntent().getStringExtra("msgId");
        if (this.msgId != null) {
            // Only runs when a message id was passed, and that id must also parse as an integer.
            this.readMsg("DG", Integer.valueOf(this.msgId));
        }

        // Binding lets the show-loading, show-empty and show-success calls switch between the
        // recycler view and the placeholder views.
        this.binding.emptyLayout.bindView(this.binding.recyclerView);
        View view = View.inflate(this, R.layout.attention_list_empty, null);
        this.binding.emptyLayout.setmEmptyView(view);
        // INVISIBLE rather than GONE hides the button but keeps its space, so the empty view's
        // layout does not shift.
        view.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView)view.findViewById(R.id.tv)).setText("暂无回复，快来说两句");
        ((ImageView)view.findViewById(R.id.img)).setImageResource(R.mipmap.empty7);
        // Loading stays visible until the first response arrives and picks success or empty.
        this.binding.emptyLayout.showLoading();
        this.getSecondCommentsList(this.replayPos);
    }

    /**
     * Requests the thread in one page of up to 10000 items starting at getstart. Each call creates
     * a new adapter and sets every listener again, so a reload replaces the screen's state rather
     * than adding to it.
     */
    private void getSecondCommentsList(int baseId) {
        ((PostRequest)((PostRequest)OkGo.post("https://www.app-server.example/lyjbapi/api/v1/cmspost/getTopicCommentsReplys").tag(this)).upJson(this.gson.toJson(new GetCommentBody(baseId, this.getstart, 10000)))).execute(new JsonCallback<BaseResponse<CommentList>>() {
            public void onSuccess(Response<BaseResponse<CommentList>> response) {
                final CommentList commentList = (CommentList)((BaseResponse)response.body()).content;
                // The empty state depends on the server's totalElements, while the title count
                // below uses the size of the returned list.
                if (commentList.getTotalElements() == 0) {
                    CommentList3Activity.this.binding.emptyLayout.showEmpty();
                } else {
                    CommentList3Activity.this.binding.emptyLayout.showSuccess();
                }

                // Title is the reply count followed by a suffix; for example 3 returned replies
                // give "3条回复".
                CommentList3Activity.this.binding.topBarView.config(commentList.getCommentList().size() + "条回复", true);
                // The right-hand text opens CaseDetailActivity for the post this comment belongs
                // to, using the comment's post id as "baseId".
                CommentList3Activity.this.binding.topBarView.configRightTxt("查看帖子", new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(CommentList3Activity.this, CaseDetailActivity.class);
                        intent.putExtra("baseId", commentList.getPartnerComment().getPostId());
                        CommentList3Activity.this.startActivity(intent);
                    }
                });
                CommentList3Activity.this.binding.likeNum.setText("" + commentList.getPartnerComment().getAllFabulousNumber());
                // The like count only shows when it is above zero; INVISIBLE keeps its space, so
                // the icon does not move when the first like appears.
                if (commentList.getPartnerComment().getAllFabulousNumber() > 0) {
                    CommentList3Activity.this.binding.likeNum.setVisibility(View.VISIBLE);
                } else {
                    CommentList3Activity.this.binding.likeNum.setVisibility(View.INVISIBLE);
                }

                // Any isFabulous value above zero counts as liked and gets the liked color and
                // icon.
                if (commentList.getPartnerComment().getIsFabulous() > 0) {
                    CommentList3Activity.this.binding.likeNum.setTextColor(CommentList3Activity.this.getResources().getColor(R.color.like));
                    CommentList3Activity.this.binding.ivLike.setImageResource(R.drawable.comment_like);
                } else {
                    CommentList3Activity.this.binding.likeNum.setTextColor(CommentList3Activity.this.getResources().getColor(R.color.unlike));
                    CommentList3Activity.this.binding.ivLike.setImageResource(R.drawable.comment_unlike);
                }

                // Likes once and updates the view before the request returns: with 4 stored likes
                // the label shows 5 at once. Setting isFabulous to 1 makes later taps do nothing,
                // while the stored count stays at 4.
                CommentList3Activity.this.binding.ivLike.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (commentList.getPartnerComment().getIsFabulous() == 0) {
                            CommentList3Activity.this.binding.likeNum.setTextColor(CommentList3Activity.this.getResources().getColor(R.color.like));
                            CommentList3Activity.this.binding.likeNum.setVisibility(View.VISIBLE);
                            CommentList3Activity.this.binding.likeNum.setText("" + (commentList.getPartnerComment().getAllFabulousNumber() + 1));
                            CommentList3Activity.this.binding.ivLike.setImageResource(R.drawable.comment_like);
                            CommentList3Activity.this.commentLike(commentList.getPartnerComment().getId());
                            commentList.getPartnerComment().setIsFabulous(1);
                        }

                    }
                });
                // The anonymous flag is passed to the image loader along with the avatar URL.
                ImageLoader.loadCircle2(CommentList3Activity.this.binding.headImg, commentList.getPartnerComment().getMemberheader(), commentList.getPartnerComment().getAnonymous());
                CommentList3Activity.this.binding.headImg.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // An anonymous author (flag 1) has no profile to open, so the tap is
                        // ignored.
                        if (commentList.getPartnerComment().getAnonymous() != 1) {
                            Intent intent = new Intent(CommentList3Activity.this, DocPageActivity.class);
                            intent.putExtra("doctorId", commentList.getPartnerComment().getCreatememberid());
                            intent.putExtra("name", commentList.getPartnerComment().getMembernickname());
                            CommentList3Activity.this.startActivity(intent);
                        }
                    }
                });
                CommentList3Activity.this.binding.vipLogo.setVisibility(commentList.getPartnerComment().isShowVip() ? View.VISIBLE : View.GONE);
                CommentList3Activity.this.binding.vipLogo2.setVisibility(commentList.getPartnerComment().isShowVip2() ? View.VISIBLE : View.GONE);
                CommentList3Activity.this.binding.tvUname.setText(commentList.getPartnerComment().isAnonymousName());
                CommentList3Activity.this.binding.tvContent.setText(commentList.getPartnerComment().getContent());
                BindingUtil.binding(CommentList3Activity.this.binding.tvContent, commentList.getPartnerComment().getContent());
                CommentList3Activity.this.binding.tvTime.setText(DateUtil.stampToDate2(commentList.getPartnerComment().getCreatetime()));
                CommentList3Activity.this.binding.tvReplyCount.setText(commentList.getPartnerComment().getCountReplyText());
                // Reads the name already placed in tvUname, so it must run after the name is set.
                CommentList3Activity.this.binding.btnWriteComment.setText("回复@" + CommentList3Activity.this.binding.tvUname.getText().toString());
                CommentList3Activity.this.binding.btnWriteComment.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Replying to the top comment uses its id as both the parent and the
                        // replied-to id.
                        CommentList3Activity.this.commentOrReplyBody.setPostId(commentList.getPartnerComment().getPostId());
                        CommentList3Activity.this.commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                        CommentList3Activity.this.commentOrReplyBody.setBereplyid(commentList.getPartnerComment().getId());
                        CommentList3Activity.this.mKeyMapdialog.show(CommentList3Activity.this.getSupportFragmentManager(), "dialog");
                        CommentList3Activity.this.mKeyMapdialog.updateHint("回复@" + CommentList3Activity.this.binding.tvUname.getText().toString());
                    }
                });
                // The adapter is given this same list, so positions from its click callbacks index
                // straight into it.
                final List<CommentListBean> secondComments = commentList.getCommentList();
                // Uses the item_comment3 row layout for each reply.
                final MyCommentAdapter otherAdapter = new MyCommentAdapter(CommentList3Activity.this, secondComments, R.layout.item_comment3);
                CommentList3Activity.this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(CommentList3Activity.this, LinearLayoutManager.VERTICAL, false));
                CommentList3Activity.this.binding.recyclerView.setAdapter(otherAdapter);
                otherAdapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
                    public void ItemImgClick(View view, int position) {
                        // Same anonymous check as the header avatar: taps on anonymous authors
                        // open nothing.
                        if (secondComments.get(position).getComment().getAnonymous() != 1) {
                            Intent intent = new Intent(CommentList3Activity.this, DocPageActivity.class);
                            intent.putExtra("doctorId", secondComments.get(position).getComment().getCreatememberid());
                            CommentList3Activity.this.startActivity(intent);
                        }
                    }
                });
                MemberInfoResponse memberInfo = (MemberInfoResponse)Hawk.get("MemberInfoResponse");
                otherAdapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
                    public void onItemClick(View view, int position) {
                        // Replying to a reply keeps the top comment as parent and only sets
                        // bereplyid to the tapped reply, so a thread stays two levels deep.
                        CommentList3Activity.this.commentOrReplyBody.setPostId(commentList.getCommentList().get(position).getComment().getPostId());
                        CommentList3Activity.this.commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                        CommentList3Activity.this.commentOrReplyBody.setBereplyid(commentList.getCommentList().get(position).getComment().getId());

                        CommentList3Activity.this.mKeyMapdialog.show(CommentList3Activity.this.getSupportFragmentManager(), "dialog");
                        // The hint uses the reply's display name from isAnonymousName, matching
                        // how the header gets its name.
                        CommentList3Activity.this.mKeyMapdialog.updateHint("回复@" + commentList.getCommentList().get(position).getComment().isAnonymousName());

                    }
                });
                otherAdapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
                    public void ItemDelClick(View view, int position) {
                        // false marks a reply rather than the top comment, so a successful delete
                        // reloads the list instead of closing the screen.
                        CommentList3Activity.this.delCommnet(false, commentList.getCommentList().get(position).getComment().getId());
                    }
                });
                otherAdapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
                    public void ItemLikeClick(View view, int position) {
                        // Reads the bean through the adapter's own data, which is the
                        // secondComments list given to it.
                        CommentListBean bean = otherAdapter.getmDatas().get(position);
                        // Like a reply only once: the flag is set and the count raised in the
                        // model, e.g. 2 becomes 3, while the request is sent.
                        if (bean.getComment().getIsFabulous() == 0) {
                            CommentList3Activity.this.commentLike(bean.getComment().getId());
                            bean.getComment().setIsFabulous(1);
                            bean.getComment().setAllFabulousNumber(bean.getComment().getAllFabulousNumber() + 1);
                        }

                    }
                });
                // A deleteState of 0 shows the delete button for the top comment; any other value
                // hides it.
                if (commentList.getPartnerComment().getDeleteState() == 0) {
                    CommentList3Activity.this.binding.delBtn.setVisibility(View.VISIBLE);
                } else {
                    CommentList3Activity.this.binding.delBtn.setVisibility(View.GONE);
                }

                CommentList3Activity.this.binding.delBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // true marks the top comment, so after a successful delete the screen
                        // closes.
                        CommentList3Activity.this.delCommnet(true, commentList.getPartnerComment().getId());
                    }
                });
            }
        });
    }

    /**
     * Asks for confirmation in a custom dialog and posts the delete only when the user confirms.
     * The flag chooses what happens after success; on cancel nothing is sent.
     */
    private void delCommnet(final boolean isTopComment, final int id) {
        CustomDialog.show(this, R.layout.dialog_delcomment, new CustomDialog.OnBindView() {
            public void onBind(final CustomDialog customDialog, View v) {
                ((TextView) v.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel only closes the dialog and sends nothing.
                        customDialog.doDismiss();
                    }
                });

                ((TextView) v.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before the request is sent, so it is gone whatever the
                        // result.
                        customDialog.doDismiss();
                        JsonObject object = new JsonObject();
                        // The body is a single "baseId" property holding the id of the comment
                        // being deleted.
                        object.addProperty("baseId", Integer.valueOf(id));
                        ((PostRequest) ((PostRequest)
                                OkGo.post("https://www.app-server.example/lyjbapi/api/v1/cmspost/removePostReply")
                                        .tag(CommentList3Activity.this))
                                .upJson(gson.toJson(object)))
                                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                        ToastUtil.show("评论已删除");
                                        // Deleting the top comment closes the screen. Otherwise
                                        // the whole thread reloads instead of removing one row, so
                                        // counts and the header come from the server again.
                                        if (isTopComment) {
                                            CommentList3Activity.this.finish();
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
     * Builds the reply input dialog with an empty initial hint; each tap sets the hint through
     * updateHint when it opens the dialog.
     */
    private void initKeyMapDialog() {
        this.mKeyMapdialog = new KeyMapDailog("", new KeyMapDailog.SendBackListener() {
            public void sendBack(String text) {
                // Trimming means text made only of spaces or newlines is rejected with a toast,
                // and the dialog stays open.
                if (TextUtils.isEmpty(text.trim())) {
                    ToastUtil.show("评论不能为空");
                } else {
                    // Content is formatted with endFormat and stored in the shared body after a
                    // tap has already set the target ids.
                    CommentList3Activity.this.commentOrReplyBody.setConent(StringReplaceUtil.endFormat(text));
                    CommentList3Activity.this.secondComments();
                    // Closes the dialog as soon as the request is sent, without waiting for the
                    // response.
                    CommentList3Activity.this.mKeyMapdialog.dismiss();
                }
            }
        });
    }

    /**
     * Posts the shared body as JSON; it carries the ids from the latest tap and the text from the
     * send callback.
     */
    private void secondComments() {
        ((PostRequest)((PostRequest)OkGo.post("https://www.app-server.example/lyjbapi/api/v1/cmspost/postcommentOrReply").tag(this)).upJson(this.gson.toJson(this.commentOrReplyBody))).execute(new JsonCallback<BaseResponse<CommentListBean>>() {
            public void onSuccess(Response<BaseResponse<CommentListBean>> response) {
                ToastUtil.show("回复成功");
                // When the response includes a non-empty nib text, it is shown as a centered toast
                // after the success toast.
                if (!TextUtils.isEmpty(((CommentListBean)((BaseResponse)response.body()).content).getNib())) {
                    ToastUtil.centerToast(CommentList3Activity.this, ((CommentListBean)((BaseResponse)response.body()).content).getNib());
                }

                // Reloads the whole thread so the new reply and the updated counts come from the
                // server.
                CommentList3Activity.this.getSecondCommentsList(CommentList3Activity.this.replayPos);
            }
        });
    }

    /**
     * Marks one message read with its type and id, then posts an "updateMsg" CommonEvent on the
     * default EventBus so subscribers can refresh their message state.
     */
    public void readMsg(String bType, int id) {
        JsonObject object = new JsonObject();
        object.addProperty("bType", bType);
        object.addProperty("id", Integer.valueOf(id));
        ((PostRequest)((PostRequest)OkGo.post("https://www.app-server.example/lyjbapi/api/v1/message/readMessage").upJson(object.toString())).tag(this)).execute(new JsonCallback<BaseResponse<SysMessageList>>() {
            public void onSuccess(Response<BaseResponse<SysMessageList>> response) {
                EventBus.getDefault().post(new CommonEvent("updateMsg"));
            }
        });
    }

    /**
     * Sends the comment id wrapped in a BaseIdBody. The caller has already updated the like view
     * and flag, and success only shows a centered toast.
     */
    private void commentLike(int commentId) {
        ((PostRequest)((PostRequest)OkGo.post("https://www.app-server.example/lyjbapi/api/v1/cmspost/favPost").tag(this)).upJson(this.gson.toJson(new BaseIdBody(commentId)))).execute(new JsonCallback<BaseResponse<CommonBean>>() {
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                ToastUtil.centerToast(CommentList3Activity.this, "点赞成功", View.GONE);
            }
        });
    }
}
