/*
 * Shows one post's detail screen: its content, image grid, linked article, expert comments and
 * top-level comments, and lets the user comment, reply, like and delete. Every onResume calls
 * getData, which loads the post and also starts getCommentsList, so both lists refresh together.
 * Every input path fills the shared commentOrReplyBody, then opens the KeyMapDailog input. Its
 * send callback uses parentid to choose between a top-level comment and a reply. A reply thread
 * opens in a FullScreenDialog whose view and comment id are kept in dialog, dialogView and
 * replayPos, so later replies, likes and deletes can re-fetch into that same view.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.FullScreenDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityCaseDetailBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetCommentBody;
import com.belnovex.docupg.model.responseBean.CaseDetailBean;
import com.belnovex.docupg.model.responseBean.CommentList;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.BindingUtil;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.StringReplaceUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.adapter.MyCommentAdapter;
import com.belnovex.docupg.view.widget.KeyMapDailog;
import com.belnovex.docupg.view.widget.TopBarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Taps on the comment icon and the write button are handled by this class's onClick, which
 * initData registers with setOnClickListener(this).
 */
public class CaseDetailActivity extends BindingBaseActivity<ActivityCaseDetailBinding> {


    /**
     * Id of the shown post. It is the post id in the detail, comment-list, comment and delete
     * requests.
     */
    private int baseId;
    /**
     * Set only in getData's success callback, and every listener that reads it is attached inside
     * that same callback.
     */
    CaseDetailBean.CmsPostDetailResponseBean responseBean;
    /**
     * Read from Hawk storage in initData. Its user id is compared with the post's member id to
     * decide whether to show the owner menu.
     */
    MemberInfoResponse memberInfoResponse;
    private MvvmCommonAdapter adapter2;
    /**
     * Starts empty and is replaced by the post's image list on each detail load. The image click
     * listener reads this field, so it always sees the latest list.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private MyCommentAdapter adapter3;
    /**
     * Top-level comments, replaced as a whole by each successful getCommentsList response.
     */
    List<CommentListBean> commentList = new ArrayList<>();
    /**
     * Expert comments shown in the horizontal list. They are replaced only when the server reports
     * more than zero, so an empty result keeps whatever was shown before.
     */
    List<CommentListBean> commentZjList = new ArrayList<>();

    /**
     * One request body shared by every send. Each path that opens the input dialog must first set
     * postId, parentid and bereplyid. The send callback then adds the content, and a parentid of 0
     * means a top-level comment.
     */
    private CommentOrReplyBody commentOrReplyBody = new CommentOrReplyBody();
    /**
     * Built once by initKeyMapDialog at the end of initData, then shown and re-hinted by each
     * comment or reply entry point.
     */
    KeyMapDailog mKeyMapdialog;
    /**
     * The last reply dialog that was opened. It is never set back to null here, so once any thread
     * has been opened, later replies and deletes re-fetch replies for replayPos.
     */
    FullScreenDialog dialog;
    View dialogView;
    /**
     * Owner menu, built on the first tap of the menu icon and reused after that.
     */
    PopupWindow popupWindow;
    /**
     * Id of the comment whose replies the reply dialog shows, or -1 before any thread has been
     * opened.
     */
    int replayPos = -1;
    @Override
    public void initData() {
        getSwipeBackLayout().setEnableGesture(false);
        memberInfoResponse = Hawk.get("MemberInfoResponse");
        // A string extra takes priority. Otherwise the int extra, defaulting to 0, is turned into
        // a string and parsed. For example, an int extra of 42 gives "42" and then 42. A
        // non-numeric string extra throws NumberFormatException.
        baseId = Integer.valueOf(getIntent().getStringExtra("baseId") == null ? getIntent().getIntExtra("baseId", 0) + "" : getIntent().getStringExtra("baseId"));
        binding.titleBarView.topBarView.config("帖子详情", true);
        // The post images are shown three per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MvvmCommonAdapter(imgList, 9, this, R.layout.detail_img_item);
        binding.recyclerView.setAdapter(adapter);
        // Opens the photo viewer with the whole image list plus the tapped URL, so the viewer can
        // start at that image.
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("image", imgList);
                intent.putExtra("img", imgList.get(position));
                intent.setClass(CaseDetailActivity.this, ActPhotoView.class);
                startActivity(intent);
            }
        });
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter2 = new MvvmCommonAdapter(commentZjList, 9, this, R.layout.item_expertcomment);
        binding.recyclerView2.setAdapter(adapter2);
        // Tapping an expert comment opens the reply thread: an empty full-screen dialog is shown
        // with its title hidden by a font size of 0, and it is filled in later by initDialogUI
        // when the replies arrive.
        adapter2.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog = FullScreenDialog.show(CaseDetailActivity.this, R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
                    @Override
                    public void onBind(FullScreenDialog dialog, View rootView) {

                    }
                }).setTitleTextInfo(new TextInfo().setFontSize(0));
                // The view must be captured before the fetch starts, because the fetch callback
                // renders into dialogView, not into the dialog argument.
                dialogView = dialog.getCustomView();
                replayPos = commentZjList.get(position).getComment().getId();
                getSecondCommentsList(replayPos);

            }
        });
        binding.ivComment.setOnClickListener(this);
        binding.btnWriteComment.setOnClickListener(this);
        binding.scrollView.setHeight(400);
        binding.scrollView.setImgeViewOnClickListener(binding.upBtn);
        adapter3 = new MyCommentAdapter(this, commentList);
        // For a top-level comment with no reply count, tapping replies to it directly. For one
        // with a count, tapping opens its reply thread instead.
        adapter3.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CommentListBean commentListBean = adapter3.getmDatas().get(position);
                // TextUtils.isEmpty is true for both null and "", so both cases take the
                // direct-reply branch.
                if (TextUtils.isEmpty(commentListBean.getComment().getCountReply())) {
                    int statusCode = Hawk.get("statusCode", 0);
                    // Status values 1, 2 and 3 get the certification prompt and stop here. Any
                    // other value, including the default 0 when nothing is stored, is allowed
                    // through.
                    if (statusCode == 1 || statusCode == 2 || statusCode == 3) {
                        DialogUtil.articleAuthorizedDialog(CaseDetailActivity.this, "只有已通过医生认证的用户才能操作,请先进行认证。");
                        return;
                    }
                    commentOrReplyBody.setPostId(baseId);
                    // Parent and replied-to id are both this comment's id. The nonzero parentid
                    // later sends the text through secondComments.
                    commentOrReplyBody.setParentid(commentListBean.getComment().getId());
                    commentOrReplyBody.setBereplyid(commentListBean.getComment().getId());
                    mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                    mKeyMapdialog.updateHint("回复@" + commentListBean.getComment().isAnonymousName());
                } else {
                    dialog = FullScreenDialog.show(CaseDetailActivity.this, R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
                        @Override
                        public void onBind(FullScreenDialog dialog, View rootView) {

                        }
                    }).setTitleTextInfo(new TextInfo().setFontSize(0));
                    dialogView = dialog.getCustomView();
                    // Reads the id from the commentList field, while the branch above reads from
                    // adapter3's data.
                    replayPos = commentList.get(position).getComment().getId();
                    getSecondCommentsList(replayPos);
                }
            }
        });

        adapter3.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View view, int position) {
                CommentListBean commentListBean = adapter3.getmDatas().get(position);
                // Anonymous authors (flag 1) have no profile to open.
                if (commentListBean.getComment().getAnonymous() == 1) return;
                Intent intent = new Intent(CaseDetailActivity.this, DocPageActivity.class);
                intent.putExtra("doctorId", commentListBean.getComment().getCreatememberid());
                intent.putExtra("name", commentListBean.getComment().getMembernickname());
                startActivity(intent);

            }
        });
        adapter3.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
            @Override
            public void ItemDelClick(View view, int position) {
                CommentListBean commentListBean = adapter3.getmDatas().get(position);
                // isFirst is false, so after deleting, any open reply dialog stays open and is
                // refreshed.
                delCommnet(false, commentListBean.getComment().getId());
            }
        });

        adapter3.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
            @Override
            public void ItemLikeClick(View view, int position) {
                CommentListBean commentListBean = adapter3.getmDatas().get(position);
                // A like counts once per comment: only while isFabulous is 0 is the request sent,
                // the flag set to 1 and the count raised by one locally. For example, 4 likes
                // become 5 at once, before the server confirms.
                if (commentListBean.getComment().getIsFabulous() == 0) {
                    commentLike(commentListBean.getComment().getId());
                    commentListBean.getComment().setIsFabulous(1);
                    commentListBean.getComment().setAllFabulousNumber(commentListBean.getComment().getAllFabulousNumber() + 1);
                }
            }
        });
        binding.recyclerView3.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView3.setAdapter(adapter3);
        // Must run before any handler can call mKeyMapdialog.show, and those handlers only fire on
        // user taps after initData has finished.
        initKeyMapDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the post and its comments after returning from, for
        // example, the edit screen.
        getData();
    }

    private void initKeyMapDialog() {
        // The input dialog's send callback checks the text and sends it either as a reply or as a
        // top-level comment.
        mKeyMapdialog = new KeyMapDailog("adfa", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String content) {
                // The text is trimmed only for this check, so input of only spaces shows the
                // empty-comment toast and keeps the dialog open.
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtil.show("评论不能为空");
                    return;
                }
                // The formatted text is what gets sent, but the length check below uses the raw
                // input.
                commentOrReplyBody.setConent(StringReplaceUtil.endFormat(content));
                // A nonzero parentid was set by one of the reply entry points. Replies have no
                // minimum length.
                if (commentOrReplyBody.getParentid() != 0) {
                    //二级评论
                    secondComments();
                } else {
                    //一级评论
                    if (content.length() >= 15) {
                        // Top-level comments need at least 15 characters of raw input. For
                        // example, 14 characters shows the too-short toast and nothing is sent.
                        comments();
                    } else {
                        ToastUtil.show("评论内容不能少于15个字");
                    }
                }
                // Dismisses after a send and also after the too-short toast, but not after the
                // empty-text return above.
                mKeyMapdialog.dismiss();
            }
        });
    }

    /**
     * Puts a tag icon, chosen by article type code, in front of the title through Html.fromHtml.
     * When the article id is 0 it returns at once and leaves the title untouched.
     */
    public void formatTitle(String title, String articleTpCd, int id) {
        if (id == 0) return;
        // The img src holds a drawable resource id written as a decimal string. The getter parses
        // it back, and returns null for a src that does not parse.
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable;
                int rId;
                try {
                    rId = Integer.parseInt(source);
                } catch (NumberFormatException e) {
                    return null;
                }
                drawable = binding.title.getContext()
                        .getResources().getDrawable(rId);
                // The size comes from the drawable's own width and height. A top of -5 moves the
                // icon up by 5 pixels relative to the text.
                drawable.setBounds(0, -5, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); // 设置显示图片大小
                return drawable;
            }
        };
        // Any code not listed below keeps this default. For example, "3" shows tag1.
        int iconId = R.mipmap.tag1;
        switch (articleTpCd) {
            case "1":
                iconId = R.mipmap.tag1;
                break;
            case "2":
                iconId = R.mipmap.tag2;
                break;
            case "5":
                iconId = R.mipmap.tag5;
                break;
            case "4":
                iconId = R.mipmap.tag4;
                break;
            case "16":
                iconId = R.mipmap.tag16;
                break;
            case "17":
                iconId = R.mipmap.tag17;
                break;
            case "15":
                iconId = R.mipmap.tag15;
                break;
            case "99":
                iconId = R.mipmap.tag99;
                break;
        }

        // The chosen resource id becomes the img src, and the ImageGetter above turns it back into
        // the drawable.
        String html = "<img src=\"" + iconId + "\" align=\"bottom\"  width=\"200\" height=\"130\"/>  " + title;
        binding.title.setText(Html.fromHtml(html, imgGetter, null));
    }

    public void getData() {
        // Posts the post id and binds the returned detail. getCommentsList is called right after
        // this request is queued, not from its callback, so detail and comments load in parallel.
        OkGo.<BaseResponse<CaseDetailBean>>post("https://api.example/lyjbapi/api/v1/cmspost/cmsPostDetail")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(baseId)))
                .execute(new JsonCallback<BaseResponse<CaseDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CaseDetailBean>> response) {
                        responseBean = response.body().content.getCmsPostDetailResponse();
                        binding.setVariable(9, responseBean);
                        // The checkbox only mirrors the post's anonymous flag.
                        if (responseBean.getAnonymous() == 1) {
                            binding.checkbox.setChecked(true);
                        } else {
                            binding.checkbox.setChecked(false);
                        }
                        // The listeners are attached again on every load, replacing earlier ones.
                        // They read responseBean when clicked, so they use the latest detail.
                        binding.headImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (responseBean.getAnonymous() == 1) return;
                                Intent intent = new Intent(CaseDetailActivity.this, DocPageActivity.class);
                                intent.putExtra("doctorId", responseBean.getMemberId());
                                startActivity(intent);
                            }
                        });
                        formatTitle(responseBean.getCmsPostArticleResponse().getTitle(), responseBean.getCmsPostArticleResponse().getArticleTpCd(), responseBean.getCmsPostArticleResponse().getId());
                        binding.articleLy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Article routing: type code "16" opens the live article screen.
                                // Otherwise a type of 2 opens ArticleDetail2Activity and any other
                                // type opens ArticleDetailActivity, all with the article id.
                                if (responseBean.getCmsPostArticleResponse().getArticleTpCd().equals("16")) {
                                    Intent intent = new Intent(CaseDetailActivity.this, ArticleDetailLiveActivity.class);
                                    intent.putExtra("baseId", responseBean.getCmsPostArticleResponse().getId());
                                    startActivity(intent);
                                } else {
                                    Intent intent;
                                    if (responseBean.getCmsPostArticleResponse().getType() == 2) {
                                        intent = new Intent(CaseDetailActivity.this, ArticleDetail2Activity.class);
                                    } else {
                                        intent = new Intent(CaseDetailActivity.this, ArticleDetailActivity.class);
                                    }
                                    intent.putExtra("baseId", responseBean.getCmsPostArticleResponse().getId());
                                    startActivity(intent);
                                }
                            }
                        });
                        // The cast requires the returned list to be an ArrayList instance.
                        imgList = (ArrayList<String>) responseBean.getPostImgs();
                        adapter.setmDatas(imgList);

                        // Only the post's author gets the right-hand menu icon with the delete and
                        // edit actions.
                        if (memberInfoResponse.getUserInfo().getId() == responseBean.getMemberId()) {
                            binding.titleBarView.topBarView.configRight(R.mipmap.menu, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The menu is built once and reused. Each later tap toggles it
                                    // between shown and dismissed.
                                    if (popupWindow == null) {
                                        View contentView1 = LayoutInflater.from(CaseDetailActivity.this).inflate(R.layout.popup_view, null);
                                        ((LinearLayout) contentView1.findViewById(R.id.del)).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // A deleteAlert of 1 selects the warning variant of
                                                // the delete dialog.
                                                if (responseBean.getDeleteAlert() == 1) {
                                                    delPost(1);
                                                } else {
                                                    delPost(0);
                                                }
                                                popupWindow.dismiss();
                                            }
                                        });
                                        ((LinearLayout) contentView1.findViewById(R.id.edit)).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(CaseDetailActivity.this, EditCaseActivity.class);
                                                intent.putExtra("edit", true);
                                                intent.putExtra("bean", responseBean);
                                                startActivity(intent);
                                                popupWindow.dismiss();
                                            }
                                        });
                                        popupWindow = new PopupWindow(contentView1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        // A transparent background together with focusable and
                                        // outside-touchable lets a tap outside the popup close it.
                                        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
                                        popupWindow.setFocusable(true);
                                        popupWindow.setOutsideTouchable(true);
                                    }
                                    if (popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    } else {
                                        popupWindow.showAsDropDown(binding.titleBarView.topBarView.getImgBtnRight(), 0, 0);
                                    }

                                }
                            });
                        }
                    }
                });
        getCommentsList();
    }

    /**
     * Sends a top-level comment. On success it shows the server's nib message if there is one, or
     * the success toast if not, then reloads the lists and scrolls to the comment title.
     */
    private void comments() {
        OkGo.<BaseResponse<CommentListBean>>post("https://api.example/lyjbapi/api/v1/cmspost/postcommentOrReply")
                .tag(this)
                .upJson(gson.toJson(commentOrReplyBody))
                .execute(new JsonCallback<BaseResponse<CommentListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentListBean>> response) {
                        if(!TextUtils.isEmpty(response.body().content.getNib())){
                            ToastUtil.centerToast(CaseDetailActivity.this, response.body().content.getNib());
                        }else {
                            ToastUtil.show("评论成功");
                        }
                        getCommentsList();
                        // Posting the scroll to the view's queue delays it until after pending
                        // layout. The reload above is still in flight, so the scroll uses the
                        // title's current position.
                        binding.commentLy.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.scrollView.scrollTo(0, binding.commentTitle.getTop());
                            }
                        });
                    }
                });
    }

    /**
     * Sends a reply through the same endpoint as comments(). The fields already set in
     * commentOrReplyBody mark it as a reply.
     */
    private void secondComments() {
        OkGo.<BaseResponse<CommentListBean>>post("https://api.example/lyjbapi/api/v1/cmspost/postcommentOrReply")
                .tag(this)
                .upJson(gson.toJson(commentOrReplyBody))
                .execute(new JsonCallback<BaseResponse<CommentListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentListBean>> response) {
                        if(!TextUtils.isEmpty(response.body().content.getNib())){
                            ToastUtil.centerToast(CaseDetailActivity.this, response.body().content.getNib());
                        }else {
                            ToastUtil.show("回复成功");
                        }
                        // Re-fetches the open thread only if a reply dialog has ever been created.
                        // The top-level list is reloaded either way, so reply counts stay current.
                        if (dialog != null) {
                            getSecondCommentsList(replayPos);
                        }
                        getCommentsList();
                    }
                });
    }

    /**
     * Runs two independent requests, top-level comments and expert comments, each asking for up to
     * 10000 items from getstart.
     */
    private void getCommentsList() {
        //一级评论
        OkGo.<BaseResponse<CommentList>>post("https://api.example/lyjbapi/api/v1/cmspost/getPostPtComments")
                .tag(this)
                .upJson(gson.toJson(new GetCommentBody(baseId, getstart, 10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {
                        // The badge and the visibility choice use the server's total, not the
                        // length of the returned list.
                        int size = response.body().content.getTotalElements();
                        commentList = response.body().content.getCommentList();
                        adapter3.setmDatas(commentList);
                        // For example, a total of 0 hides the badge, makes the comment area
                        // invisible and shows the empty view. A total of 7 shows "7" and the list.
                        binding.commentNum.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
                        binding.commentNum.setText(size + "");
                        if (size > 0) {
                            binding.commentLy.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                        } else {
                            // INVISIBLE keeps the comment area's space in the layout, while GONE
                            // would remove it.
                            binding.commentLy.setVisibility(View.INVISIBLE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }

                    }
                });
        //专家点评
        OkGo.<BaseResponse<CommentList>>post("https://api.example/lyjbapi/api/v1/cmspost/getPostZjComments")
                .tag(this)
                .upJson(gson.toJson(new GetCommentBody(baseId, getstart, 10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {
                        // When the total is zero, the expert list is left as it was.
                        if (response.body().content.getTotalElements() > 0) {
                            commentZjList = response.body().content.getCommentList();
                            adapter2.setmDatas(commentZjList);
                        }

                    }
                });
    }

    /**
     * Likes a comment by id. On success it reloads the top-level comments so counts and like flags
     * come from the server.
     */
    private void commentLike(int id) {
        OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/cmspost/favPost")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(id)))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.centerToast(CaseDetailActivity.this, "点赞成功", View.GONE);
                        getCommentsList();
                    }
                });
    }

    /**
     * Asks before deleting the post. Type 1 shows the warning wording with the delete label on the
     * cancel view, and type 0 shows the normal wording with the delete label on the ok view. Each
     * button sends the delete only when its own text is the delete label.
     */
    private void delPost(int type) {
        CustomDialog.show(this, R.layout.dialog_delcomment, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View rootView) {
                TextView cancel = rootView.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        // The click sends the delete only when this view currently reads "删除",
                        // which happens only in the type 1 layout.
                        if (cancel.getText().toString().equals("删除")) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("baseId", baseId);
                            OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/cmspost/deletePost")
                                    .tag(CaseDetailActivity.this)
                                    .upJson(gson.toJson(jsonObject))
                                    .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                        @Override
                                        public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                            ToastUtil.show("帖子已删除");
                                            // After finishing, the event asks any screen listening
                                            // for "refreshCaseList" to reload the post list.
                                            finish();
                                            EventBus.getDefault().post(new CommonEvent("refreshCaseList"));
                                        }
                                    });
                        }
                    }
                });

                TextView title = rootView.findViewById(R.id.title);
                TextView content = rootView.findViewById(R.id.content);
                TextView ok = rootView.findViewById(R.id.ok);
                // The labels set here decide which of the two buttons actually deletes.
                if (type == 1) {
                    title.setText("郑重提醒");
                    content.setText(Html.fromHtml("您的操作存在灌水刷分的可能，请谨慎操作，否则核实后将<font color='#ff4000'>对您进行封号处理！</font>"));
                    cancel.setText("删除");
                    ok.setText("取消");
                } else {
                    title.setText("温馨提示");
                    content.setText("删除后不可恢复，是否继续删除帖子？");
                    cancel.setText("取消");
                    ok.setText("删除");
                }
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        // In the type 0 layout this is the delete button. In the type 1 layout it
                        // reads "取消" and only dismisses the dialog.
                        if (ok.getText().toString().equals("删除")) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("baseId", baseId);
                            OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/cmspost/deletePost")
                                    .tag(CaseDetailActivity.this)
                                    .upJson(gson.toJson(jsonObject))
                                    .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                        @Override
                                        public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                            ToastUtil.show("帖子已删除");
                                            finish();
                                            EventBus.getDefault().post(new CommonEvent("refreshCaseList"));
                                        }
                                    });
                        }
                    }
                });

            }
        });
    }

    /**
     * Fetches the replies of comment id, with the comment id in the body's first field, and
     * renders them into dialogView, which is whichever reply dialog was opened last.
     */
    private void getSecondCommentsList(int id) {
        OkGo.<BaseResponse<CommentList>>post("https://api.example/lyjbapi/api/v1/cmspost/getTopicCommentsReplys")
                .tag(this)
                .upJson(gson.toJson(new GetCommentBody(id, getstart, 10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {
                        initDialogUI(dialogView, response.body().content);
                    }
                });

    }

    /**
     * Confirms, then deletes the comment or reply by id. isFirst is true only when the thread's
     * parent comment is deleted from inside the reply dialog, and then the dialog is closed after
     * the refresh.
     */
    private void delCommnet(boolean isFirst, int id) {  //评论或二级回复删除

        CustomDialog.show(this, R.layout.dialog_delcomment, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View rootView) {
                TextView cancel = rootView.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });

                TextView ok = rootView.findViewById(R.id.ok);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        JsonObject jsonObject = new JsonObject();
                        // The "baseId" key carries the comment id here, not the post id.
                        jsonObject.addProperty("baseId", id);
                        OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/cmspost/removePostReply")
                                .tag(CaseDetailActivity.this)
                                .upJson(gson.toJson(jsonObject))
                                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                        ToastUtil.show("评论已删除");
                                        // Refreshes the open thread when a reply dialog exists,
                                        // then the top-level list.
                                        if (CaseDetailActivity.this.dialog != null) {
                                            getSecondCommentsList(replayPos);

                                        }
                                        getCommentsList();
                                        if (isFirst) {
                                            // isFirst is true only from the reply dialog's delete
                                            // button, so dialog has been set by then.
                                            CaseDetailActivity.this.dialog.doDismiss();

                                        }
                                    }
                                });
                    }
                });

            }
        });
    }


    /**
     * Fills a reply dialog view: the parent comment (partnerComment) at the top, then its replies
     * in a list. It runs on every fetch, so it replaces all listeners and builds a new adapter
     * each time.
     */
    private void initDialogUI(View view, CommentList commentList) {
        TopBarView topBarView = view.findViewById(R.id.top_bar_view);
        // The title count is the number of replies returned. For example, 3 replies give "3条回复".
        topBarView.config(commentList.getCommentList().size() + "条回复")
                .configRight(R.mipmap.comment_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
        ImageView ivLike = view.findViewById(R.id.ivLike);
        final TextView likeNum = view.findViewById(R.id.likeNum);
        likeNum.setText(commentList.getPartnerComment().getAllFabulousNumber() + "");
        // A like count of zero is hidden with INVISIBLE, so the space is kept.
        if (commentList.getPartnerComment().getAllFabulousNumber() > 0) {
            likeNum.setVisibility(View.VISIBLE);
        } else {
            likeNum.setVisibility(View.INVISIBLE);
        }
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
                // The like is shown only in this view. The count shown is the stored count plus
                // one, and the stored count is not changed. Setting the flag to 1 makes later taps
                // do nothing.
                if (commentList.getPartnerComment().getIsFabulous() == 0) {
                    likeNum.setTextColor(CaseDetailActivity.this.getResources().getColor(R.color.like));
                    likeNum.setVisibility(View.VISIBLE);
                    likeNum.setText((commentList.getPartnerComment().getAllFabulousNumber() + 1) + "");
                    ivLike.setImageResource(R.drawable.comment_like);
                    // commentLike reloads only the top-level list, not this thread.
                    commentLike(commentList.getPartnerComment().getId());
                    commentList.getPartnerComment().setIsFabulous(1);
                }

            }
        });
        ImageView headImg = view.findViewById(R.id.headImg);
        TextView uname = view.findViewById(R.id.tvUname);
        TextView content = view.findViewById(R.id.tvContent);
        TextView time = view.findViewById(R.id.tvTime);
        TextView tvReplyCount = view.findViewById(R.id.tvReplyCount);
        ImageView vipLogo = view.findViewById(R.id.vipLogo);
        ImageView vipLogo2 = view.findViewById(R.id.vipLogo2);
        TextView delBtn = view.findViewById(R.id.delBtn);
        // A deleteState of 0 shows the delete button on the parent comment.
        if (commentList.getPartnerComment().getDeleteState() == 0) {
            delBtn.setVisibility(View.VISIBLE);
        } else {
            delBtn.setVisibility(View.GONE);
        }
        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaseDetailActivity.this.delCommnet(true, commentList.getPartnerComment().getId());
            }
        });
        vipLogo.setVisibility(commentList.getPartnerComment().isShowVip() ? View.VISIBLE : View.GONE);
        vipLogo2.setVisibility(commentList.getPartnerComment().isShowVip2() ? View.VISIBLE : View.GONE);

        // The avatar loader also gets the anonymous flag and the sex code along with the image
        // URL.
        ImageLoader.loadCircle3(headImg, commentList.getPartnerComment().getMemberheader(), commentList.getPartnerComment().getAnonymous(), commentList.getPartnerComment().getSexCd());
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentList.getPartnerComment().getAnonymous() == 1) return;
                Intent intent = new Intent(CaseDetailActivity.this, DocPageActivity.class);
                intent.putExtra("doctorId", commentList.getPartnerComment().getCreatememberid());
                intent.putExtra("name", commentList.getPartnerComment().getMembernickname());
                startActivity(intent);

            }
        });
        uname.setText(commentList.getPartnerComment().isAnonymousName());
        content.setText(commentList.getPartnerComment().getContent());
        BindingUtil.binding(content, commentList.getPartnerComment().getContent());
        time.setText(DateUtil.stampToDate2(commentList.getPartnerComment().getCreatetime()));
        tvReplyCount.setText(commentList.getPartnerComment().getCountReplyText());
        final Button btnWriteComment = view.findViewById(R.id.btnWriteComment);
        // The hint uses the name as shown in uname, which comes from isAnonymousName.
        btnWriteComment.setText("回复@" + uname.getText().toString());
        btnWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int status = Hawk.get("statusCode", 0);
                if (status == 1 || status == 2 || status == 3) {
                    DialogUtil.articleAuthorizedDialog(CaseDetailActivity.this, "只有已通过医生认证的用户才能操作,请先进行认证。");
                    return;
                }
                // Replying to the parent comment: parent and replied-to id are both the parent's
                // id.
                commentOrReplyBody.setPostId(baseId);
                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                commentOrReplyBody.setBereplyid(commentList.getPartnerComment().getId());
                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("回复@" + uname.getText().toString());
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        List<CommentListBean> secondComments = commentList.getCommentList();
        // The replies use the item_comment3 row layout instead of the default top-level row.
        MyCommentAdapter otherAdapter = new MyCommentAdapter(this, secondComments, R.layout.item_comment3);
        recyclerView.setLayoutManager(new LinearLayoutManager(CaseDetailActivity.this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(otherAdapter);
        otherAdapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View view, int position) {
                if (secondComments.get(position).getComment().getAnonymous() == 1) return;
                Intent intent = new Intent(CaseDetailActivity.this, DocPageActivity.class);
                intent.putExtra("doctorId", secondComments.get(position).getComment().getCreatememberid());
                intent.putExtra("name", secondComments.get(position).getComment().getMembernickname());
                startActivity(intent);

            }
        });
        MemberInfoResponse memberInfo = Hawk.get("MemberInfoResponse");
        otherAdapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int status = Hawk.get("statusCode", 0);
                if (status == 1 || status == 2 || status == 3) {
                    DialogUtil.articleAuthorizedDialog(CaseDetailActivity.this, "只有已通过医生认证的用户才能操作,请先进行认证。");
                    return;
                }
                commentOrReplyBody.setPostId(baseId);
                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                // Replying to a reply keeps the thread's parent comment as parentid and puts the
                // tapped reply's id in bereplyid, so the new reply stays in the same thread.
                commentOrReplyBody.setBereplyid(commentList.getCommentList().get(position).getComment().getId());
                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("回复@" + commentList.getCommentList().get(position).getComment().isAnonymousName());
            }
        });
        otherAdapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
            @Override
            public void ItemDelClick(View view, int position) {
                // isFirst is false, so deleting a reply keeps the dialog open and re-fetches it.
                CaseDetailActivity.this.delCommnet(false, commentList.getCommentList().get(position).getComment().getId());
            }
        });
        otherAdapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
            @Override
            public void ItemLikeClick(View view, int position) {
                // Same once-only local like as the top-level list. The server reload that follows
                // refreshes only the top-level comments.
                CommentListBean commentListBean = otherAdapter.getmDatas().get(position);
                if (commentListBean.getComment().getIsFabulous() == 0) {
                    commentLike(commentListBean.getComment().getId());
                    commentListBean.getComment().setIsFabulous(1);
                    commentListBean.getComment().setAllFabulousNumber(commentListBean.getComment().getAllFabulousNumber() + 1);
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivComment:
                // The scroll is queued on the comment list, so it runs after that list's pending
                // layout.
                binding.recyclerView3.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.scrollTo(0, binding.commentTitle.getTop());
                    }
                });
                break;
            case R.id.btnWriteComment:
                int status = Hawk.get("statusCode", 0);
                if (status == 1 || status == 2 || status == 3) {
                    DialogUtil.articleAuthorizedDialog(this, "只有已通过医生认证的用户才能操作,请先进行认证。");
                    return;
                }
                commentOrReplyBody.setPostId(baseId);
                // Zeros mark a top-level comment, so sendBack applies the 15-character minimum.
                commentOrReplyBody.setParentid(0);
                commentOrReplyBody.setBereplyid(0);
                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                // Clears any "回复@" hint left over from an earlier reply.
                mKeyMapdialog.updateHint("");
                break;
        }
    }

    /**
     * Opens the reply thread for a given comment id, the same way the expert-comment tap does: it
     * shows the empty dialog, stores its view and the id, then fetches the replies.
     */
    public void openDialog(int id) {
        dialog = FullScreenDialog.show(CaseDetailActivity.this, R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
            @Override
            public void onBind(FullScreenDialog dialog, View rootView) {

            }
        }).setTitleTextInfo(new TextInfo().setFontSize(0));
        dialogView = dialog.getCustomView();
        replayPos = id;
        getSecondCommentsList(replayPos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_detail;
    }


}
