/*
 * Shows the comment area and action bar of an article detail screen. It loads the article's full
 * and hot comment lists, lets the user collect, like, share and comment, and opens a full-screen
 * dialog listing the replies to one comment. Network calls go through OkGo, and their success
 * callbacks reload the lists. Collect and like results travel back through the default EventBus to
 * onMessageEvent, which updates the icons, the counts and the article bean. Every comment and
 * reply uses one shared request body: each entry point fills it before opening the input dialog,
 * and sendBack chooses a top-level comment or a reply by its parent id.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.FullScreenDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.FragmentArticle4Binding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetCommentBody;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.CommentList;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.AppMarketUtils;
import com.belnovex.docupg.utils.BindingUtil;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.StringReplaceUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.activity.ArticleDetailLiveActivity;
import com.belnovex.docupg.view.activity.DocPageActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.adapter.MyCommentAdapter;
import com.belnovex.docupg.view.widget.KeyMapDailog;
import com.belnovex.docupg.view.widget.TopBarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Expects arguments that carry a Serializable "bean" holding an ArticleDetailBean and an "id"
 * string that Integer.valueOf can parse. countDown must run before the share button is tapped,
 * because only countDown creates the timer that click cancels.
 */
public class ArticleDetailFragment4 extends BindingBaseFragment<FragmentArticle4Binding> implements View.OnClickListener {
    /**
     * Replaced by each getCommentsList response. The top list's item click reads rows by position
     * from this field as well as from the adapter's data.
     */
    List<CommentListBean> commentList = new ArrayList<>();
    /**
     * Hot comments shown in the horizontal strip. It is replaced on each hot-comment response and
     * read by the strip's item click.
     */
    List<CommentListBean> topCommentList = new ArrayList<>();
    private ArticleDetailBean bean;
    private MyCommentAdapter adapter;
    private MvvmCommonAdapter adapter2;
    private CountDownTimer timer;
    /**
     * Holds the reply dialog opened most recently. This class never sets it back to null, so null
     * checks on it pass once any reply dialog has been opened.
     */
    FullScreenDialog dialog;
    /**
     * Root of the reply dialog's custom layout. initDialogUI fills it whenever a reply list
     * arrives, so it must be set before getSecondCommentsList is called.
     */
    View dialogView;
    KeyMapDailog mKeyMapdialog;
    /**
     * Shared request body for comments and replies. Every path that opens the input dialog first
     * sets the article id, parent id and replied-to id, and a parent id of 0 marks a top-level
     * comment.
     */
    private CommentOrReplyBody commentOrReplyBody = new CommentOrReplyBody();
    /**
     * Lets only the first timer finish show the share tip; later finishes leave it hidden.
     */
    private boolean isFirstShow=true;

    /**
     * A null bundle becomes an empty one, but initData still needs the "bean" and "id" entries.
     */
    public static ArticleDetailFragment4 newInstance(Bundle arg) {
        if (arg == null) arg = new Bundle();
        ArticleDetailFragment4 fragment = new ArticleDetailFragment4();
        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy. Without it, the collect and like results this
        // fragment posts would never reach onMessageEvent.
        EventBus.getDefault().register(this);
        bean = (ArticleDetailBean) getArguments().getSerializable("bean");
        adapter = new MyCommentAdapter(getActivity(), commentList);


        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CommentListBean bean = adapter.getmDatas().get(position);
                // A comment with no reply count is answered directly, with its id as both parent
                // and replied-to id, so sendBack takes the reply branch. Otherwise the reply
                // dialog opens and loads that comment's replies.
                if (TextUtils.isEmpty(bean.getComment().getCountReply())) {
                    commentOrReplyBody.setArticleid(ArticleDetailFragment4.this.bean.getId());
                    commentOrReplyBody.setParentid(bean.getComment().getId());
                    commentOrReplyBody.setBereplyid(bean.getComment().getId());
                    mKeyMapdialog.show(getChildFragmentManager(), "dialog");
                    mKeyMapdialog.updateHint("回复@" + bean.getComment().getMembernickname());
                } else {
                    dialog = FullScreenDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
                        @Override
                        public void onBind(FullScreenDialog dialog, View rootView) {
                        }
                    }).setTitleTextInfo(new TextInfo().setFontSize(0));
                    // The dialog view is captured before the request because the response callback
                    // fills it through initDialogUI.
                    dialogView = dialog.getCustomView();
                    // replayPos stores the comment id, not the list position, and later reloads of
                    // the dialog reuse it.
                    replayPos = commentList.get(position).getComment().getId();
                    getSecondCommentsList(replayPos);
                }
            }
        });
        adapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View view, int position) {
                CommentListBean bean = adapter.getmDatas().get(position);
                Intent it =new Intent(getActivity(), DocPageActivity.class);
                it.putExtra("doctorId",bean.getComment().getCreatememberid());
                it.putExtra("name",bean.getComment().getMembernickname());
                startActivity(it);
            }
        });
        adapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
            @Override
            public void ItemDelClick(View view, int position) {
                CommentListBean bean = adapter.getmDatas().get(position);
                // isFirst is false, so after the deletion any open reply dialog stays open and is
                // reloaded.
                delCommnet(false, bean.getComment().getId());

            }
        });
        adapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
            @Override
            public void ItemLikeClick(View view, int position) {
                CommentListBean bean = adapter.getmDatas().get(position);
                // Optimistic update: the item is marked liked and its count raised before the
                // request returns, so a second tap sends nothing, and there is no unlike path. For
                // example, a count of 4 shows 5 at once, and commentLike's success then reloads
                // the whole list.
                if (bean.getComment().getIsFabulous() == 0) {
                    commentLike(bean.getComment().getId());
                    bean.getComment().setIsFabulous(1);
                    bean.getComment().setAllFabulousNumber(bean.getComment().getAllFabulousNumber() + 1);
                }
            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        // Hot comments bind through the generic adapter with item_topcomment rows, laid out
        // horizontally.
        adapter2 = new MvvmCommonAdapter(topCommentList, 9, getActivity(), R.layout.item_topcomment);
        binding.recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same reply-dialog flow as a top-list item that has replies, keyed by the hot
                // comment's id.
                dialog = FullScreenDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
                    @Override
                    public void onBind(FullScreenDialog dialog, View rootView) {

                    }
                }).setTitleTextInfo(new TextInfo().setFontSize(0));
                dialogView = dialog.getCustomView();
                replayPos = topCommentList.get(position).getComment().getId();
                getSecondCommentsList(replayPos);

            }
        });

        binding.ivCollect.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.btnWriteComment.setOnClickListener(this);
        binding.ivComment.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);


        // These counts are taken here and kept up to date by onMessageEvent, whose cap checks
        // compare against them.
        collectNum = bean.getCollecttimes();
        likeNum = bean.getLiketimes();

        // Icons start from the article bean's state, and onMessageEvent later flips both the icon
        // and that state.
        if (bean.getIsCollect() == 0) {
//            未收藏
            binding.ivCollect.setImageResource(R.mipmap.article_uncollect);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.article_collect);

        }

        if (bean.getIsLike() == 0) {
//            未点赞
            binding.ivLike.setImageResource(R.mipmap.article_unlike);
        } else {
            binding.ivLike.setImageResource(R.mipmap.article_like);

        }


        // Counts of 100 or more show as "99". For example, 150 shows "99" and 42 shows "42".
        binding.collectNum.setText(collectNum >= 100 ? "99" : collectNum + "");
        binding.likeNum.setText(likeNum >= 100 ? "99" : likeNum + "");
        binding.shareNum.setText(bean.getForwardCount() >= 100 ? "99" : bean.getForwardCount() + "");
        // A zero count hides its label instead of showing "0". The label text stays set, so
        // updateShareNum can still parse it.
        if (bean.getForwardCount() == 0) {
            binding.shareNum.setVisibility(View.GONE);
        }else
            binding.shareNum.setVisibility(View.VISIBLE);

        if (collectNum == 0) {
            binding.collectNum.setVisibility(View.GONE);
        } else
            binding.collectNum.setVisibility(View.VISIBLE);
        if (likeNum == 0) {
            binding.likeNum.setVisibility(View.GONE);
        } else
            binding.likeNum.setVisibility(View.VISIBLE);

        // The empty layout wraps the comment list, with the empty view's button hidden. It shows
        // loading until the first comment-list response calls showEmpty or showSuccess.
        binding.emptyLayout.bindView(binding.recyclerView);
        View empyView = View.inflate(getActivity(), R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(empyView);
        empyView.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) empyView.findViewById(R.id.tv)).setText("暂无回复，快来说两句");
        ((ImageView) empyView.findViewById(R.id.img)).setImageResource(R.mipmap.empty7);

        binding.emptyLayout.showLoading();

        // The input dialog is built before the lists load, because row clicks can open it as soon
        // as rows appear.
        initKeyMapDialog();
        getCommentsList();


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh reloads both comment lists. finishRefresh(200) ends the spinner
                // after 200 ms, whether or not the requests have returned.
                refreshNum(true);
                getCommentsList();
                refreshLayout.finishRefresh(200);

            }
        });


    }

    private void initKeyMapDialog() {
        mKeyMapdialog = new KeyMapDailog("adfa", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String input) {
                // Blank or whitespace-only input shows a toast and leaves the dialog open; nothing
                // is sent.
                if (TextUtils.isEmpty(input.trim())) {
                    ToastUtil.show("评论不能为空");
                    return;
                }

                // The text passes through StringReplaceUtil.endFormat before it is stored in the
                // shared body.
                commentOrReplyBody.setConent(StringReplaceUtil.endFormat(input));

                // The parent id set by whichever entry opened the dialog decides the call. A 0
                // from the write button goes to comments, and any comment id goes to
                // secondComments.
                if (commentOrReplyBody.getParentid() != 0)
                    secondComments();
                else
                    comments();

                // The dialog closes as soon as the request is queued, before any response.
                mKeyMapdialog.dismiss();
            }
        });

    }


    /**
     * Confirms, then deletes a comment or reply by id. isFirst is true only for the parent comment
     * shown in the reply dialog, and in that case the reply dialog is also closed after success.
     */
    private void delCommnet(boolean isFirst, final int id) {
        CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_delcomment, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                TextView cancel = (TextView) v.findViewById(R.id.cancel);
                // Assigns the shared checkBox field, which marketDialog's dismiss handler also
                // reads.
                checkBox = (CheckBox) v.findViewById(R.id.checkbox);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });
                TextView ok = (TextView) v.findViewById(R.id.ok);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The confirm dialog closes before the request is sent; cancel only closes
                        // it.
                        dialog.doDismiss();

                        JsonObject object = new JsonObject();
                        object.addProperty("baseId", id);
                        ((PostRequest) (OkGo.post("https://service.example/lyjbapi/api/v1/cms/removeReply").tag(ArticleDetailFragment4.this)).upJson(gson.toJson(object))).execute(new JsonCallback<BaseResponse<CommonBean>>() {
                            @Override
                            public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                ToastUtil.show("评论已删除");
                                // If a reply dialog has been opened, its reply list is reloaded
                                // for replayPos before the top list is refreshed.
                                if (ArticleDetailFragment4.this.dialog != null)
                                    getSecondCommentsList(replayPos);
                                getCommentsList();
                                if (isFirst)
                                    ArticleDetailFragment4.this.dialog.doDismiss();
                            }
                        });

                    }
                });
            }
        });
    }

    //    评论点赞
    private void commentLike(int id) {
        ((PostRequest) (OkGo.post("https://service.example/lyjbapi/api/v1/cms/favArticle").tag(this)).upJson(gson.toJson(new BaseIdBody(id)))).execute(new JsonCallback<BaseResponse<CommonBean>>() {
            // Success only shows a toast and reloads the top-level lists. Callers have already
            // changed the local like state and count.
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                ToastUtil.centerToast(getActivity(), "点赞成功", View.GONE);
                getCommentsList();

            }
        });
    }

    /**
     * Posts the shared body as a top-level comment. A non-empty nib message from the server
     * replaces the default success toast.
     */
    private void comments() {

        ((PostRequest) (OkGo.post("https://service.example/lyjbapi/api/v1/cms/commentOrReply").tag(this)).upJson(gson.toJson(commentOrReplyBody))).execute(new JsonCallback<BaseResponse<CommentListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommentListBean>> response) {
                if (!TextUtils.isEmpty(response.body().content.getNib())) {
                    ToastUtil.centerToast(getActivity(), response.body().content.getNib());
                } else {
                    ToastUtil.show("评论成功");
                }
                getCommentsList();
                // Posting to the list defers the scroll until after the queued layout work, then
                // scrolls the page to 80 px below the list's top.
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollview.scrollTo(0, binding.recyclerView.getTop() + 80);
                    }
                });
            }
        });
    }

    /**
     * Posts the shared body as a reply. It then reloads the reply dialog, if one has been opened,
     * and the top-level list, so reply counts stay in step.
     */
    private void secondComments() {
        ((PostRequest) (OkGo.post("https://service.example/lyjbapi/api/v1/cms/commentOrReply").tag(this)).upJson(gson.toJson(commentOrReplyBody))).execute(new JsonCallback<BaseResponse<CommentListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommentListBean>> response) {
                if (!TextUtils.isEmpty(response.body().content.getNib())) {
                    ToastUtil.centerToast(getActivity(), response.body().content.getNib());
                } else {
                    ToastUtil.show("回复成功");
                }
                if (dialog != null) {
                    getSecondCommentsList(replayPos);
                }
                getCommentsList();
            }
        });

    }

    /**
     * Article collect count. initData seeds it from the bean and each event moves it by one, so it
     * can pass 99 while the label stays at "99".
     */
    int collectNum;
    /**
     * Set by whichever of the delete or market dialogs bound last.
     */
    CheckBox checkBox;
    /**
     * Article like count, seeded and updated the same way as collectNum.
     */
    int likeNum;

    /**
     * Runs on the main thread. For "updateCollectNum" and "updateLikeNum" the event object is a
     * Boolean: true means the item is now collected or liked. The zero check parses the label
     * text, so that text must always be an integer string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // Event names are compared with equals, so other events on the bus fall through both
        // branches with no effect.
        if (event.getMsg().equals("updateCollectNum")) {
            if ((boolean) event.getObj()) {
                binding.ivCollect.setImageResource(R.mipmap.article_collect);
                bean.setIsCollect(1);
                // collectNum tracks the true count and the label is set from it. For example,
                // collecting at 5 shows "6", and collecting at 99 shows "99".
                if (++collectNum >= 100) {
                    binding.collectNum.setText("99");
                } else
                    binding.collectNum.setText(collectNum + "");
            } else {
                binding.ivCollect.setImageResource(R.mipmap.article_uncollect);
                bean.setIsCollect(0);
                // When un-collecting from 100, the label shows "99".
                if (--collectNum >= 100) {
                    binding.collectNum.setText("99");
                } else
                    binding.collectNum.setText(collectNum + "");
            }
            // The visibility check reads the label back. After un-collecting from 1, the label is
            // "0" and hides.
            if (Integer.valueOf(binding.collectNum.getText().toString()) == 0) {
                binding.collectNum.setVisibility(View.GONE);
            } else
                binding.collectNum.setVisibility(View.VISIBLE);
        } else if (event.getMsg().equals("updateLikeNum")) {
            // True means a like. The market prompt is offered first, but only while the stored
            // tickLike flag is false, and an unlike never shows it.
            if ((boolean) event.getObj()) {
//                点赞
                marketDialog();

                binding.ivLike.setImageResource(R.mipmap.article_like);
                bean.setIsLike(1);
                // Same rule as the collect branch: likeNum tracks the true count and the label is
                // set from it.
                if (++likeNum >= 100) {
                    binding.likeNum.setText("99");
                } else
                    binding.likeNum.setText(likeNum + "");
            } else {
                binding.ivLike.setImageResource(R.mipmap.article_unlike);
                bean.setIsLike(0);
                if (--likeNum >= 100) {
                    binding.likeNum.setText("99");
                } else
                    binding.likeNum.setText(likeNum + "");


            }
            // Same label read-back as the collect branch: a label of "0" hides.
            if (Integer.valueOf(binding.likeNum.getText().toString()) == 0) {
                binding.likeNum.setVisibility(View.GONE);
            } else
                binding.likeNum.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Adds one to the displayed share count by parsing its label, so the label must hold an
     * integer string. For example, "5" becomes "6", "99" stays "99", and a hidden "0" becomes a
     * visible "1".
     */
    public void updateShareNum() {
        int num = Integer.valueOf(binding.shareNum.getText().toString());
        binding.shareNum.setVisibility(View.VISIBLE);
        binding.shareNum.setText(num >= 99 ? "99" : (num + 1) + "");
    }

    /**
     * Toggles the article's collect state on the server with a body that carries only the article
     * id. Success posts true when the bean was not collected and false when it was, and
     * onMessageEvent then flips the bean, icon and count.
     */
    private void updateCollect() {
        JsonObject body = new JsonObject();
        body.addProperty("baseId", bean.getId());
        ((PostRequest) (OkGo.post("https://service.example/lyjbapi/api/v1/cms/addFavorite").tag(this)).upJson(body.toString())).execute(new JsonCallback<BaseResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                if (bean.getIsCollect() == 0)
                    EventBus.getDefault().post(new CommonEvent("updateCollectNum", true));
                else
                    EventBus.getDefault().post(new CommonEvent("updateCollectNum", false));
            }
        });
    }

    /**
     * Toggles the like state the same way as updateCollect, with the event carrying the direction.
     */
    private void updateLike() {
        JsonObject body = new JsonObject();
        body.addProperty("baseId", bean.getId());
        ((PostRequest) (OkGo.post("https://service.example/lyjbapi/api/v1/cms/likeit").tag(this)).upJson(body.toString())).execute(new JsonCallback<BaseResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                // A like that succeeds posts the event that updates the icon and count, and the
                // event handler may show the market prompt.
                if (bean.getIsLike() == 0) {
                    EventBus.getDefault().post(new CommonEvent("updateLikeNum", true));
                } else
                    EventBus.getDefault().post(new CommonEvent("updateLikeNum", false));
            }
        });
    }

    /**
     * Shows a prompt that can open the app market. It is skipped when the stored tickLike flag is
     * true, and the flag defaults to false when absent.
     */
    public void marketDialog() {
        if (!(boolean) Hawk.get("tickLike", false)) {
            CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_commentlike, new CustomDialog.OnBindView() {
                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    TextView cancel = (TextView) v.findViewById(R.id.cancel);
                    checkBox = (CheckBox) v.findViewById(R.id.checkbox);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                        }
                    });
                    TextView ok = (TextView) v.findViewById(R.id.ok);

                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                            AppMarketUtils.gotoMarket(getActivity());
                        }
                    });
                }

            }).setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Any dismissal stores the checkbox state. Ticking it stops all later prompts,
                    // and leaving it unticked keeps them.
                    if (checkBox.isChecked()) {
                        Hawk.put("tickLike", true);
                    } else {
                        Hawk.put("tickLike", false);
                    }
                }
            });
        }
    }

    /**
     * 获取评论列表
     */
    private void getCommentsList() {
        ((PostRequest) (OkGo.post("https://service.example/lyjbapi/api/v1/cms/getArticleComments").tag(this)).upJson(gson.toJson(new GetCommentBody(Integer.valueOf(getArguments().getString("id")), getstart, 10000)))).execute(new JsonCallback<BaseResponse<CommentList>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommentList>> response) {
              // Both requests use the article id parsed from the "id" argument and a page size of
              // 10000. They run in parallel, so either may finish first. The total count, not the
              // list size, picks the empty view or the list, sets the comment tip's visibility and
              // is posted on the bus as updateCommentNum.
              int num= response.body().content.getTotalElements();
                if(num==0)
                {
                    binding.emptyLayout.showEmpty();
                }else
                    binding.emptyLayout.showSuccess();
                // The field is replaced by the server's list before the list goes to the adapter,
                // and the item click reads positions from this field.
                commentList = response.body().content.getCommentList();

                adapter.setmDatas(commentList);
                binding.commentTips.setVisibility(num==0?View.GONE:View.VISIBLE);
                EventBus.getDefault().post(new CommonEvent("updateCommentNum",num));
            }
        });
        ((PostRequest) (OkGo.post("https://service.example/lyjbapi/api/v1/cms/getHotComments").tag(this)).upJson(gson.toJson(new GetCommentBody(Integer.valueOf(getArguments().getString("id")), getstart, 10000)))).execute(new JsonCallback<BaseResponse<CommentList>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommentList>> response) {
                // An empty hot list hides the whole hot-comment section.
                topCommentList = response.body().content.getCommentList();
                if (topCommentList.size() > 0) {
                    binding.topCommentRoot.setVisibility(View.VISIBLE);
                } else {
                    binding.topCommentRoot.setVisibility(View.GONE);
                }
                adapter2.setmDatas(topCommentList);

            }
        });
    }


    /**
     * Loads the replies of the given comment id and fills the current dialog view when they
     * arrive, so dialogView must already point at an open reply dialog.
     */
    private void getSecondCommentsList(int id) {
        ((PostRequest) (OkGo.post("https://service.example/lyjbapi/api/v1/cms/getArticleCommentsReplys").tag(this)).upJson(gson.toJson(new GetCommentBody(id, getstart, 10000)))).execute(new JsonCallback<BaseResponse<CommentList>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommentList>> response) {
                initDialogUI(dialogView, response.body().content);
            }
        });
    }

    /**
     * Comment id of the reply dialog's parent, -1 until the first dialog opens. Reloads after a
     * reply or a deletion reuse it.
     */
    int replayPos = -1;

    /**
     * Fills the reply dialog with the parent comment from getPartnerComment and its replies. Each
     * reload builds a fresh adapter and binds every listener again, so nothing carries over
     * between loads except through the response.
     */
    private void initDialogUI(View v, final CommentList commentList) {
        TopBarView topBarView = (TopBarView) v.findViewById(R.id.top_bar_view);
        // The title counts the replies in this response, so three replies show "3条回复". The close
        // icon dismisses the stored dialog.
        topBarView.config(commentList.getCommentList().size() + "条回复").configRight(R.mipmap.comment_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.doDismiss();
            }
        });

        ImageView ivLike = (ImageView) v.findViewById(R.id.ivLike);
        TextView likeNum = (TextView) v.findViewById(R.id.likeNum);
        likeNum.setText(commentList.getPartnerComment().getAllFabulousNumber() + "");
        if (commentList.getPartnerComment().getAllFabulousNumber() > 0)
        {
            likeNum.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE rather than GONE keeps the label's space in the layout when the count is
            // zero.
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
                // The label, icon and like state change here, so a second tap sends no request.
                // commentLike reloads only the top-level list, not this dialog.
                if (commentList.getPartnerComment().getIsFabulous() == 0) {
                    commentList.getPartnerComment().setIsFabulous(1);
                    likeNum.setTextColor(getResources().getColor(R.color.like));
                    likeNum.setText((commentList.getPartnerComment().getAllFabulousNumber() + 1) + "");
                    likeNum.setVisibility(View.VISIBLE);
                    ivLike.setImageResource(R.drawable.comment_like);
                    commentLike(commentList.getPartnerComment().getId());

                }
            }
        });
        ImageView img = (ImageView) v.findViewById(R.id.headImg);
        TextView uname = (TextView) v.findViewById(R.id.tvUname);
        TextView content = (TextView) v.findViewById(R.id.tvContent);
        TextView time = (TextView) v.findViewById(R.id.tvTime);
        TextView replayCount = (TextView) v.findViewById(R.id.tvReplyCount);
        ImageView vipLogo = (ImageView) v.findViewById(R.id.vipLogo);
        ImageView vipLogo2 = (ImageView) v.findViewById(R.id.vipLogo2);
        TextView delBtn = (TextView) v.findViewById(R.id.delBtn);

        // A deleteState of 0 shows the delete button; any other value hides it.
        if (commentList.getPartnerComment().getDeleteState() == 0) {
            delBtn.setVisibility(View.VISIBLE);
        } else {
            delBtn.setVisibility(View.GONE);

        }

        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes a successful delete close this dialog as well.
                delCommnet(true, commentList.getPartnerComment().getId());
            }
        });
        vipLogo.setVisibility(commentList.getPartnerComment().isShowVip() ? View.VISIBLE : View.GONE);
        vipLogo2.setVisibility(commentList.getPartnerComment().isShowVip2() ? View.VISIBLE : View.GONE);

        ImageLoader.loadCircle3(img, commentList.getPartnerComment().getMemberheader(), commentList.getPartnerComment().getAnonymous(), commentList.getPartnerComment().getSexCd());

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it =new Intent(getActivity(),DocPageActivity.class);
                it.putExtra("doctorId",commentList.getPartnerComment().getCreatememberid());
                it.putExtra("name",commentList.getPartnerComment().getMembernickname());
                startActivity(it);
            }
        });


        uname.setText(commentList.getPartnerComment().getMembernickname());
        content.setText(commentList.getPartnerComment().getContent());
        BindingUtil.binding(content, commentList.getPartnerComment().getContent());

        time.setText(DateUtil.stampToDate2(commentList.getPartnerComment().getCreatetime()));
        replayCount.setText(commentList.getPartnerComment().getCountReplyText());


        Button btnWriteComment = (Button) v.findViewById(R.id.btnWriteComment);
        // The dialog's reply button uses the parent comment as both the parent and the replied-to
        // id.
        btnWriteComment.setText("回复@" + uname.getText().toString());
        btnWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentOrReplyBody.setArticleid(bean.getId());
                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                commentOrReplyBody.setBereplyid(commentList.getPartnerComment().getId());
                mKeyMapdialog.show(getChildFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("回复@" + uname.getText().toString());
            }
        });
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        final List<CommentListBean> secondComments = commentList.getCommentList();
        final MyCommentAdapter adapter = new MyCommentAdapter(getActivity(), secondComments, R.layout.item_comment3);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View view, int position) {
                Intent it =new Intent(getActivity(),DocPageActivity.class);
                it.putExtra("doctorId",secondComments.get(position).getComment().getCreatememberid());
                it.putExtra("name",secondComments.get(position).getComment().getMembernickname());
                startActivity(it);
            }
        });
        final MemberInfoResponse response = (MemberInfoResponse) Hawk.get("MemberInfoResponse");

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                commentOrReplyBody.setArticleid(bean.getId());
                // Replying to a reply keeps the dialog comment's id as parent and sets only the
                // replied-to id to the tapped reply, so every reply stays under one parent. For
                // example, tapping reply 77 under comment 42 sends parent 42 and replied-to 77.
                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                commentOrReplyBody.setBereplyid(commentList.getCommentList().get(position).getComment().getId());
                mKeyMapdialog.show(getChildFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("回复@" + commentList.getCommentList().get(position).getComment().getMembernickname());
            }
        });
        adapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
            @Override
            public void ItemDelClick(View view, int position) {
                // Deleting a reply keeps the dialog open, and the delete's success reloads it
                // through replayPos.
                delCommnet(false, commentList.getCommentList().get(position).getComment().getId());

            }
        });
        adapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
            @Override
            public void ItemLikeClick(View view, int position) {
                CommentListBean getBean = adapter.getmDatas().get(position);
                // Same optimistic like as the top list: the local state and count change first,
                // and commentLike then reloads only the top-level lists.
                if (getBean.getComment().getIsFabulous() == 0) {
                    commentLike(getBean.getComment().getId());
                    getBean.getComment().setIsFabulous(1);
                    getBean.getComment().setAllFabulousNumber(getBean.getComment().getAllFabulousNumber() + 1);
                }
            }
        });

    }


    @Override
    public int initContentView() {
        return R.layout.fragment_article4;
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from the five action-bar views registered in initData.
        switch (v.getId()) {
            case R.id.ivCollect:
                updateCollect();
                break;
            case R.id.ivLike:
                updateLike();
                break;

            case R.id.btnWriteComment:
                // A top-level comment: the parent and replied-to ids reset to 0 and the hint is
                // cleared, so sendBack calls comments.
                commentOrReplyBody.setArticleid(bean.getId());
                commentOrReplyBody.setParentid(0);
                commentOrReplyBody.setBereplyid(0);

                mKeyMapdialog.show(getChildFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("");
                break;
            case R.id.ivComment:
                binding.recyclerView.scrollToPosition(0);
                break;
            case R.id.ivShare:
                // Hides the tip and stops the pending timer before asking the host to share. The
                // cast requires the host to be ArticleDetailLiveActivity, and timer exists only
                // after countDown has run.
                binding.tips.setVisibility(View.GONE);
                timer.cancel();
                ((ArticleDetailLiveActivity) getActivity()).openShare();
                break;
        }
    }

    /**
     * Opens the reply dialog from outside the fragment. pos is used as the comment id, the same as
     * replayPos.
     */
    public void openDialog(int pos) {
        dialog = FullScreenDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
            @Override
            public void onBind(FullScreenDialog dialog, View rootView) {

            }
        }).setTitleTextInfo(new TextInfo().setFontSize(0));
        dialogView = dialog.getCustomView();
        replayPos = pos;
        getSecondCommentsList(replayPos);
    }

    /**
     * Each call starts a refresh, which runs the onRefresh listener and reloads both lists. The
     * 5-second timer is created and started only on the first call; later calls neither recreate
     * nor restart it.
     */
    public void countDown() {
        binding.refreshLayout.autoRefresh();
        if (timer == null) {
            timer = new CountDownTimer(5000, 1000) {
                long millisUntil;

                @Override
                public void onTick(long millisUntilFinished) {
                    this.millisUntil = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    // Only the first finish shows the tip, which hides itself 5 seconds later.
                    // isFirstShow is cleared either way.
                    if(isFirstShow) {
                        binding.tips.setVisibility(View.VISIBLE);
                        binding.tips.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.tips.setVisibility(View.GONE);
                            }
                        }, 5000);
                    }
                    isFirstShow=false;
                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in initData so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
