/*
 * Shows the comment thread for one article inside a fragment. It has a list of top-level comments,
 * a full-screen dialog with the replies under one comment, and a shared text-input dialog for
 * posting. initData reads the article and its id from the arguments, wires the list adapter and
 * loads the top-level comments; each post, like or delete then reloads that list over HTTP. The
 * single request body commentOrReplyBody is filled by whichever control opened the input dialog,
 * and its parent id decides whether sending posts a top-level comment or a reply. replayPos,
 * dialog and dialogView remember the reply dialog so later callbacks can reload its replies in
 * place.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.FullScreenDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.FragmentMeeting3Binding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetCommentBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.CommentList;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.BindingUtil;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.StringReplaceUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.activity.DocPageActivity;
import com.belnovex.docupg.view.activity.Meeting2Activity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.adapter.MyCommentAdapter;
import com.belnovex.docupg.view.widget.KeyMapDailog;
import com.belnovex.docupg.view.widget.TopBarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The host activity must be a Meeting2Activity, because the list callback casts to it, and an
 * AppCompatActivity, because the dialogs cast to it. The arguments must carry a serializable
 * "bean" and a numeric "baseId" string.
 */
public class MeetingFragment3 extends BindingBaseFragment<FragmentMeeting3Binding> implements View.OnClickListener {


    /**
     * Replaced rather than appended to on each list reload, and the main adapter is given the same
     * list, so a position from an adapter click indexes both.
     */
    List<CommentListBean> commentList = new ArrayList<>();
    private MyCommentAdapter adapter;
    private ArticleListBean bean;
    /**
     * One body is shared by every posting path. Each opener sets the topic, parent and replied-to
     * ids just before showing the input dialog, so the body always reflects the last opener.
     */
    private CommentOrReplyBody commentOrReplyBody = new CommentOrReplyBody();
    /**
     * The last full-screen reply dialog shown. Delete and reply callbacks check it for null to
     * decide whether to reload replies into dialogView.
     */
    FullScreenDialog dialog;
    View dialogView;
    /**
     * Holds -1 until a reply dialog is first opened.
     */
    int replayPos = -1;//打开回复弹窗的一级评论id
    /**
     * Created once in initData and reused for every comment and reply, so initKeyMapDialog must
     * run before any click handler shows it.
     */
    KeyMapDailog mKeyMapdialog;

    /**
     * A null bundle becomes an empty one, but initData still reads "bean" and "baseId" from it, so
     * callers need to supply both.
     */
    public static MeetingFragment3 newInstance(Bundle bundle) {
        bundle = bundle == null ? new Bundle() : bundle;
        MeetingFragment3 fragment = new MeetingFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // The article supplies the topic id that every comment or reply body carries.
        bean = (ArticleListBean) getArguments().getSerializable("bean");
        adapter = new MyCommentAdapter(getActivity(), commentList);
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This local bean is the tapped comment, so the article is reached through
                // MeetingFragment3.this.bean below.
                CommentListBean bean = adapter.getmDatas().get(position);
                // A comment with empty reply-count text has no replies to list. The tap then goes
                // straight to the input dialog, with this comment as both parent and replied-to
                // target; otherwise the reply dialog opens.
                if (TextUtils.isEmpty(bean.getComment().getCountReply())) {
                    commentOrReplyBody.setTopicId(MeetingFragment3.this.bean.getTopicid());
                    commentOrReplyBody.setParentid(bean.getComment().getId());
                    commentOrReplyBody.setBereplyid(bean.getComment().getId());
                    mKeyMapdialog.show(getChildFragmentManager(), "dialog");
                    mKeyMapdialog.updateHint("回复@" + bean.getComment().getMembernickname());
                } else {
                    // The bind callback leaves the view empty; initDialogUI fills dialogView once
                    // the replies arrive. The built-in title gets font size 0 while the layout's
                    // own top bar shows the reply count.
                    dialog = FullScreenDialog.show((AppCompatActivity) getActivity(),
                            R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
                                @Override
                                public void onBind(FullScreenDialog dialog, View rootView) {

                                }
                            }).setTitleTextInfo(new TextInfo().setFontSize(0));
                    dialogView = dialog.getCustomView();
                    // Stores the comment's id, not its position, so later reloads fetch this
                    // thread even after the main list has been replaced.
                    replayPos = commentList.get(position).getComment().getId();
                    getSecondCommentsList(replayPos);
                }
            }
        });
        adapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View view, int position) {
                CommentListBean bean = adapter.getmDatas().get(position);
                // Opens the author's profile page with the comment creator's id and nickname.
                Intent intent = new Intent(getActivity(), DocPageActivity.class);
                intent.putExtra("doctorId", bean.getComment().getCreatememberid());
                intent.putExtra("name", bean.getComment().getMembernickname());
                startActivity(intent);
            }
        });
        adapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
            @Override
            public void ItemDelClick(View view, int position) {
                CommentListBean bean = adapter.getmDatas().get(position);
                // Passing false means deleting from the main list never closes a reply dialog.
                delCommnet(false, bean.getComment().getId());
            }
        });
        adapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
            @Override
            public void ItemLikeClick(View view, int position) {
                CommentListBean bean = adapter.getmDatas().get(position);
                // Liking is one-way, so a tap on an already liked comment does nothing. The flag
                // and count change locally before the server answers: 3 likes becomes 4 at once,
                // and the reload after success then replaces the list from the server.
                if (bean.getComment().getIsFabulous() == 0) {
                    commentLike(bean.getComment().getId());
                    bean.getComment().setIsFabulous(1);
                    bean.getComment().setAllFabulousNumber(bean.getComment().getAllFabulousNumber() + 1);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        //绑定
        binding.emptyLayout.bindView(binding.recyclerView);
        View emptyView = View.inflate(getActivity(), R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(emptyView);
        // INVISIBLE hides the empty view's button but keeps its space in the layout.
        emptyView.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) emptyView.findViewById(R.id.tv)).setText("暂无留言，快发第一个留言吧！");
        ((ImageView) emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.empty7);
        // The loading state stays until the first list response switches it to empty or success.
        binding.emptyLayout.showLoading();
        // The input dialog is built before the first load so that any item handler can show it.
        initKeyMapDialog();
        getCommentsList();
    }

    private void initKeyMapDialog() {
        mKeyMapdialog = new KeyMapDailog("adfa", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String etContent) {
                // Whitespace-only text is rejected with a toast, and the input dialog stays open.
                if (TextUtils.isEmpty(etContent.trim())) {
                    ToastUtil.show("评论不能为空");
                    return;
                }
                commentOrReplyBody.setConent(StringReplaceUtil.endFormat(etContent));
                // A non-zero parent id means a reply; clickCommentBtn sets it to 0 for a top-level
                // comment. Both paths post the same body to the same endpoint and differ only in
                // the success message and in reloading the reply dialog.
                if (commentOrReplyBody.getParentid() != 0) {
                    secondComments();
                } else {
                    comments();
                }
                // Dismissed as soon as the request is queued, without waiting for its result.
                mKeyMapdialog.dismiss();
            }
        });

    }


    //2级删除1级评论时 isFirst=true
    private void delCommnet(final boolean isFirst, final int id) {
        // Asks for confirmation in a custom dialog, and only the ok button sends the delete, keyed
        // by baseId. isFirst is true when the top-level comment shown at the head of the reply
        // dialog is deleted, so that dialog is closed after the reload.
        CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_delcomment, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                ((TextView) v.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                ((TextView) v.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("baseId", id);
                        OkGo.<BaseResponse<CommonBean>>post("https://www.app.example/lyjbapi/api/v1/cms/removeTopicReply").tag(MeetingFragment3.this).upJson(gson.toJson(jsonObject))
                                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                        ToastUtil.show("评论已删除");
                                        // Reloads the open thread's replies first, then the main
                                        // list, which also refreshes the comment count.
                                        if (MeetingFragment3.this.dialog != null) {
                                            getSecondCommentsList(replayPos);
                                        }
                                        getCommentsList();
                                        if (isFirst)
                                            MeetingFragment3.this.dialog.doDismiss();
                                    }
                                });
                    }
                });
            }
        });
    }

    private void commentLike(int id) {
        // Changes no local state; callers update the like flag and count themselves. Success
        // reloads the main list so the totals match the server.
        OkGo.<BaseResponse<CommonBean>>post("https://www.app.example/lyjbapi/api/v1/cms/favTopic").tag(this).upJson(gson.toJson(new BaseIdBody(id)))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.centerToast(getActivity(), "点赞成功", View.GONE);
                        getCommentsList();
                    }
                });
    }

    //1级评论
    private void comments() {
        OkGo.<BaseResponse<CommentListBean>>post("https://www.app.example/lyjbapi/api/v1/cms/topiccommentOrReply").tag(this).upJson(gson.toJson(commentOrReplyBody))
                .execute(new JsonCallback<BaseResponse<CommentListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentListBean>> response) {
                        // A non-empty nib text from the server replaces the default success toast
                        // and is shown centred.
                        if (!TextUtils.isEmpty(response.body().content.getNib())) {
                            ToastUtil.centerToast(getActivity(), response.body().content.getNib());
                        } else {
                            ToastUtil.show("评论成功");
                        }
                        getCommentsList();
                        // The scroll to the top is posted to the view's message queue rather than
                        // run directly inside the callback.
                        binding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.recyclerView.scrollToPosition(0);
                            }
                        });
                    }
                });
    }

    //2级评论
    private void secondComments() {
        OkGo.<BaseResponse<CommentListBean>>post("https://www.app.example/lyjbapi/api/v1/cms/topiccommentOrReply").tag(this).upJson(gson.toJson(commentOrReplyBody))
                .execute(new JsonCallback<BaseResponse<CommentListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentListBean>> response) {
                        if (!TextUtils.isEmpty(response.body().content.getNib())) {
                            ToastUtil.centerToast(getActivity(), response.body().content.getNib());
                        } else {
                            ToastUtil.show("回复成功");
                        }
                        // Reloads the replies under replayPos only when a reply dialog has been
                        // set, then the main list in both cases.
                        if (dialog != null)
                            getSecondCommentsList(replayPos);
                        getCommentsList();
                    }
                });
    }

    private void getCommentsList() {
        // Requests top-level comments from offset getstart with a page size of 10000. baseId is
        // parsed from a string argument, so a null or non-numeric value throws
        // NumberFormatException here.
        OkGo.<BaseResponse<CommentList>>post("https://www.app.example/lyjbapi/api/v1/cms/getTopicComments").tag(this)
                .upJson(gson.toJson(new GetCommentBody(Integer.valueOf(getArguments().getString("baseId")),
                        getstart, 10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {
                        // The total drives three outputs: the host activity's counter, the empty
                        // or success state (0 shows the empty view), and a CommonEvent posted as
                        // updateCommentNum.
                        int num = response.body().content.getTotalElements();
                        ((Meeting2Activity) getActivity()).updateCommentNum(num);
                        if (num == 0) {
                            binding.emptyLayout.showEmpty();
                        } else {
                            binding.emptyLayout.showSuccess();
                        }
                        // The adapter receives the new list object itself, keeping the field and
                        // the adapter's data the same.
                        commentList = response.body().content.getCommentList();
                        adapter.setmDatas(commentList);
                        EventBus.getDefault().post(new CommonEvent("updateCommentNum", num));
                    }
                });
    }

    private void getSecondCommentsList(int replyId) {
        // Fetches the replies under the given top-level comment id and rebuilds the whole dialog
        // from the response, so dialogView must already be set.
        OkGo.<BaseResponse<CommentList>>post("https://www.app.example/lyjbapi/api/v1/cms/getTopicCommentsReplys").tag(this)
                .upJson(gson.toJson(new GetCommentBody(replyId, getstart, 10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {
                        initDialogUI(dialogView, response.body().content);
                    }
                });
    }


    /**
     * Rebinds every view in the reply dialog from one response. This covers the header with the
     * reply count, the top-level (partner) comment with its like, delete, avatar and reply
     * controls, and a fresh adapter over its replies. Each reload calls this again, replacing the
     * listeners and the adapter.
     */
    private void initDialogUI(View dialogView, final CommentList commentList) {
        ((TopBarView) dialogView.findViewById(R.id.top_bar_view)).config(commentList.getCommentList().size() + "条回复").configRight(R.mipmap.comment_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.doDismiss();
            }
        });
        //点赞
        final ImageView ivLike = (ImageView) dialogView.findViewById(R.id.ivLike);
        final TextView likeNum = (TextView) dialogView.findViewById(R.id.likeNum);
        likeNum.setText("" + commentList.getPartnerComment().getAllFabulousNumber());
        // With zero likes the number is hidden, and INVISIBLE keeps its space.
        if (commentList.getPartnerComment().getAllFabulousNumber() > 0) {
            likeNum.setVisibility(View.VISIBLE);
        } else {
            likeNum.setVisibility(View.INVISIBLE);
        }
        // A positive isFabulous marks the comment as already liked by the user and picks the liked
        // colour and icon.
        if (commentList.getPartnerComment().getIsFabulous() > 0) {
            likeNum.setTextColor(getResources().getColor(R.color.like));
            ivLike.setImageResource(R.drawable.comment_like);
        } else {
            likeNum.setTextColor(getResources().getColor(R.color.unlike));
            ivLike.setImageResource(R.drawable.comment_unlike);
        }
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like is one-way here too, so tapping again after liking does nothing.
                if (commentList.getPartnerComment().getIsFabulous() == 0) {
                    likeNum.setTextColor(getResources().getColor(R.color.like));
                    likeNum.setVisibility(View.VISIBLE);
                    // Only the header's displayed count moves ahead by one here: with 7 likes it
                    // shows 8. The partner comment object is only marked as liked; its count is
                    // not changed.
                    likeNum.setText("" + (commentList.getPartnerComment().getAllFabulousNumber() + 1));
                    ivLike.setImageResource(R.drawable.comment_like);
                    commentLike(commentList.getPartnerComment().getId());
                    commentList.getPartnerComment().setIsFabulous(1);
                }
            }
        });
        final ImageView headImg = (ImageView) dialogView.findViewById(R.id.headImg);
        final TextView name = (TextView) dialogView.findViewById(R.id.tvUname);
        final TextView contentView = (TextView) dialogView.findViewById(R.id.tvContent);
        final TextView timeView = (TextView) dialogView.findViewById(R.id.tvTime);
        final TextView replyCountView = (TextView) dialogView.findViewById(R.id.tvReplyCount);
        ImageView vipLogo = (ImageView) dialogView.findViewById(R.id.vipLogo);
        ImageView vipLogo2 = (ImageView) dialogView.findViewById(R.id.vipLogo2);
        TextView delBtn = (TextView) dialogView.findViewById(R.id.delBtn);
        // The delete button shows only when deleteState is 0.
        if (commentList.getPartnerComment().getDeleteState() == 0) {
            delBtn.setVisibility(View.VISIBLE);
        } else {
            delBtn.setVisibility(View.GONE);
        }
        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes the delete callback close this dialog, since the thread's
                // top-level comment is gone.
                delCommnet(true,
                        commentList.getPartnerComment().getId());
            }
        });
        vipLogo.setVisibility(commentList.getPartnerComment().isShowVip() ? View.VISIBLE : View.GONE);
        vipLogo2.setVisibility(commentList.getPartnerComment().isShowVip2() ? View.VISIBLE : View.GONE);
        // The avatar is loaded as a circle and opens the author's profile on tap.
        ImageLoader.loadCircle(headImg, commentList.getPartnerComment().getMemberheader());
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DocPageActivity.class);
                intent.putExtra("doctorId", commentList.getPartnerComment().getCreatememberid());
                intent.putExtra("name", commentList.getPartnerComment().getMembernickname());
                startActivity(intent);
            }
        });
        name.setText(commentList.getPartnerComment().getMembernickname());
        contentView.setText(commentList.getPartnerComment().getContent());
        BindingUtil.binding(contentView, commentList.getPartnerComment().getContent());
        timeView.setText(DateUtil.stampToDate2(commentList.getPartnerComment().getCreatetime()));
        replyCountView.setText(commentList.getPartnerComment().getCountReplyText());
        final Button button = (Button) dialogView.findViewById(R.id.btnWriteComment);
        // Replying from this button targets the top-level comment as both parent and replied-to,
        // the same way as a tap in the main list.
        button.setText("回复@" + name.getText().toString());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentOrReplyBody.setTopicId(bean.getTopicid());
                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                commentOrReplyBody.setBereplyid(commentList.getPartnerComment().getId());
                mKeyMapdialog.show(getChildFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("回复@" + name.getText().toString());
            }
        });
        //recycleview
        final RecyclerView recyclerView = ((RecyclerView) dialogView.findViewById(R.id.recyclerView));
        // The reply list from the response is handed to the new adapter as is, with a different
        // item layout from the main list.
        final List<CommentListBean> secondComments = commentList.getCommentList();
        final MyCommentAdapter otherAdapter = new MyCommentAdapter(getActivity(), secondComments,
                R.layout.item_comment3);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false));
        recyclerView.setAdapter(otherAdapter);
        otherAdapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View view, int position) {
                Intent intent = new Intent(getActivity(), DocPageActivity.class);
                intent.putExtra("doctorId", secondComments.get(position).getComment().getCreatememberid());
                intent.putExtra("name", secondComments.get(position).getComment().getMembernickname());
                startActivity(intent);
            }
        });
        // This local bean shadows the article field, which is why the handlers below write
        // MeetingFragment3.this.bean to reach the topic id.
        final MemberInfoResponse bean = Hawk.get("MemberInfoResponse");
        otherAdapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // For a reply to a reply, the parent id stays the top-level comment while the
                // replied-to id names the tapped reply, and the hint shows that reply's author.
                commentOrReplyBody.setTopicId(MeetingFragment3.this.bean.getTopicid());
                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());//一级
                commentOrReplyBody.setBereplyid(commentList.getCommentList().get(position).getComment().getId());//二级
                mKeyMapdialog.show(getChildFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("回复@" + commentList.getCommentList().get(position).getComment().getMembernickname());
            }
        });
        otherAdapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
            @Override
            public void ItemDelClick(View view, int position) {
                // Passing false keeps the dialog open; the delete callback reloads its replies.
                delCommnet(false,
                        commentList.getCommentList().get(position).getComment().getId());
            }
        });
        otherAdapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
            @Override
            public void ItemLikeClick(View view, int position) {
                // Reads from this dialog adapter's data; the same one-way, update-first like rule
                // applies as in the main list.
                CommentListBean bean = otherAdapter.getmDatas().get(position);
                if (bean.getComment().getIsFabulous() == 0) {
                    commentLike(bean.getComment().getId());
                    bean.getComment().setIsFabulous(1);
                    bean.getComment().setAllFabulousNumber(bean.getComment().getAllFabulousNumber() + 1);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public int initContentView() {
        // Supplies the layout that the base class inflates into the binding.
        return R.layout.fragment_meeting3;
    }

    /**
     * Called from outside to start a top-level comment. The zero parent and replied-to ids make
     * sendBack call comments(), and the hint is cleared of any earlier reply target.
     */
    public void clickCommentBtn() {
        commentOrReplyBody.setTopicId(bean.getTopicid());
        commentOrReplyBody.setParentid(0);
        commentOrReplyBody.setBereplyid(0);
        mKeyMapdialog.show(getChildFragmentManager(), "dialog");
        mKeyMapdialog.updateHint("");
    }

    /**
     * Public entry that opens the reply dialog for a known top-level comment id, following the
     * same steps as the tapped-item path in initData.
     */
    public void openDialog(int replyId) {
        dialog = FullScreenDialog.show((AppCompatActivity) getActivity(),
                R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
                    @Override
                    public void onBind(FullScreenDialog dialog, View rootView) {

                    }
                }).setTitleTextInfo(new TextInfo().setFontSize(0));
        dialogView = dialog.getCustomView();
        replayPos = replyId;
        getSecondCommentsList(replayPos);
    }
}
