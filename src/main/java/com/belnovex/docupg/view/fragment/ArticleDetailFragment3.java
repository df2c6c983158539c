/*
 * Shows an article's collect, like and share counters and its comment threads, and lets the user
 * comment, reply, like and delete. initData reads the article from the arguments, wires both
 * comment lists and the action buttons, seeds the counters, then loads comments. Every comment or
 * reply goes through one shared request body: each entry point fills its ids, and the input
 * dialog's callback picks the request from parentid. Collect and like changes reach the screen
 * only as EventBus messages that onMessageEvent handles. A reply thread opens in a full-screen
 * dialog whose view is filled when its replies load, and replayPos keeps that thread's comment id
 * so later refreshes reload it.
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
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.FragmentArticle3Binding;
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
 * Uses the binding generated for fragment_article3 (see initContentView) through `binding`, and
 * handles the five action buttons itself via onClick.
 */
public class ArticleDetailFragment3 extends BindingBaseFragment<FragmentArticle3Binding> implements View.OnClickListener{

    /**
     * Article passed in under "bean". It supplies the article id for every request and the
     * collect/like flags that updateCollect and updateLike read to choose a direction.
     * onMessageEvent rewrites those flags after each change.
     */
    private ArticleDetailBean bean;

    /**
     * Adapter for the full comment list. Each refresh hands it a new list through setmDatas.
     */
    private MyCommentAdapter adapter;
    List<CommentListBean> commentList = new ArrayList<>();
    /**
     * Hot comments shown in the horizontal recyclerView2. getCommentsList replaces this reference
     * on each load.
     */
    List<CommentListBean> topCommentList = new ArrayList<>();
    private MvvmCommonAdapter adapter2;

    /**
     * Most recently opened reply-thread dialog. It is assigned each time a thread opens and is not
     * cleared here, so non-null means a thread has been opened at least once.
     */
    FullScreenDialog dialog;
    View dialogView;  //二级评论dialog
    /**
     * Single request body shared by every comment and reply. Each entry point sets articleid,
     * parentid and bereplyid before showing mKeyMapdialog, and sendBack adds the text. A parentid
     * of 0 marks a top-level comment.
     */
    private CommentOrReplyBody commentOrReplyBody = new CommentOrReplyBody();
    
    /**
     * A null bundle becomes an empty one, but initData still needs a serializable "bean" and a
     * numeric string "id" in it, so callers must put both.
     */
    public static ArticleDetailFragment3 newInstance(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        ArticleDetailFragment3 f = new ArticleDetailFragment3();
        f.setArguments(bundle);
        return f;
    }


    /**
     * Text-input dialog shared by all comment and reply entry points. It is built in
     * initKeyMapDialog during initData, before any click can show it.
     */
    KeyMapDailog mKeyMapdialog;
    /**
     * Holds the check box of whichever custom dialog was bound last. marketDialog's dismiss
     * listener reads it.
     */
    CheckBox checkBox;
    
    @Override
    public void initData() {

        // Registration is needed for onMessageEvent and is undone in onDestroy.
        EventBus.getDefault().register(this);
        
        bean = (ArticleDetailBean) getArguments().getSerializable("bean");

        adapter = new MyCommentAdapter(getActivity(),commentList);   //评论列表
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This local `bean` hides the article field, which is why the field is reached
                // below as ArticleDetailFragment3.this.bean.
                CommentListBean bean = adapter.getmDatas().get(position);


                // An empty reply count means the comment has no thread yet, so the input opens
                // straight away as a reply to it. Parent and replied-to ids are then both this
                // comment's id. Otherwise the thread dialog opens.
                if (TextUtils.isEmpty(bean.getComment().getCountReply())){
                    commentOrReplyBody.setArticleid(ArticleDetailFragment3.this.bean.getId());
                    commentOrReplyBody.setParentid(bean.getComment().getId());
                    commentOrReplyBody.setBereplyid(bean.getComment().getId());

                    // The hint is set only after show, so the input names the comment's author.
                    mKeyMapdialog.show(getChildFragmentManager(), "dialog");
                    mKeyMapdialog.updateHint("回复@"+bean.getComment().getMembernickname());

                }else{
                    // The bind callback is empty. The dialog's contents are filled by initDialogUI
                    // once getSecondCommentsList returns.
                    dialog = FullScreenDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
                        @Override
                        public void onBind(FullScreenDialog dialog, View v) {


                        }
                    })
                            .setTitleTextInfo(new TextInfo().setFontSize(0));
                    // Kept so the asynchronous replies request can find the views to fill.
                    dialogView = dialog.getCustomView();
                    // Stores the comment id, not the list position, so delete and reply callbacks
                    // can reload this same thread.
                    replayPos = commentList.get(position).getComment().getId();
                    getSecondCommentsList(replayPos);
                }
            }
        });

        adapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View view, int position) {
                CommentListBean item = adapter.getmDatas().get(position);
                // Opens the comment author's page, passing the author id as "doctorId" and the
                // nickname as "name".
                Intent intent2 = new Intent(getActivity(), DocPageActivity.class);
                intent2.putExtra("doctorId",item.getComment().getCreatememberid());
                intent2.putExtra("name",item.getComment().getMembernickname());
                startActivity(intent2);
            }
        });

        adapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
            @Override
            public void ItemDelClick(View view, int position) {
                CommentListBean bean = adapter.getmDatas().get(position);

                // isFirst is false: after deletion only the lists are reloaded and any open thread
                // dialog stays.
                delCommnet(false,bean.getComment().getId());
            }
        });
        adapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
            @Override
            public void ItemLikeClick(View view, int position) {
                CommentListBean bean = adapter.getmDatas().get(position);

                // A comment can be liked only once from here. The flag and count change locally at
                // once, and commentLike's success then reloads the lists from the server.
                if (bean.getComment().getIsFabulous() == 0){
                    commentLike(bean.getComment().getId());
                    bean.getComment().setIsFabulous(1);
                    bean.getComment().setAllFabulousNumber(bean.getComment().getAllFabulousNumber()+1);
                }
            }
        });
        
        // Vertical list of all comments.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        binding.recyclerView.setAdapter(adapter);


        // Hot comments scroll horizontally above the main list.
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        adapter2 = new MvvmCommonAdapter<CommentListBean>(topCommentList,9,getActivity(),R.layout.item_topcomment);
        binding.recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a hot comment always opens its thread, without the reply-count check the
                // main list makes.
                dialog = FullScreenDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
                    @Override
                    public void onBind(FullScreenDialog dialog, View v) {


                    }
                })
                        .setTitleTextInfo(new TextInfo().setFontSize(0));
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


        // These counters start from the article's values. onMessageEvent then moves them by one
        // for each collect or like change.
        collectNum = bean.getCollecttimes();
        likeNum = bean.getLiketimes();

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

        // Labels are capped at two digits. For example, 150 shows "99" and 42 shows "42".
        binding.collectNum.setText(collectNum >= 100 ? "99" : "" + collectNum);
        binding.likeNum.setText(likeNum >= 100 ? "99" : "" + likeNum);
        binding.shareNum.setText(bean.getForwardCount() >= 100 ? "99" : "" + bean.getForwardCount());

        // A zero count hides its label, leaving only the icon.
        if (bean.getForwardCount()==0){
            binding.shareNum.setVisibility(View.GONE);
        }else{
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

        // The empty view replaces recyclerView when there are no comments. Its button is made
        // INVISIBLE, so it keeps its space, and its text and image are set for comments.
        binding.emptyLayout.bindView(binding.recyclerView);
        View emptyView = View.inflate(getActivity(),R.layout.attention_list_empty,null);
        binding.emptyLayout.setmEmptyView(emptyView);
        emptyView.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView)emptyView.findViewById(R.id.tv)).setText("暂无回复，快来说两句");
        ((ImageView)emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.empty7);

        // Loading stays on screen until getCommentsList's callback calls showEmpty or showSuccess.
        binding.emptyLayout.showLoading();
        initKeyMapDialog();
        getCommentsList();


    }

    /**
     * Builds the shared input dialog. Its callback rejects blank or whitespace-only text with a
     * toast and returns before dismiss, so the dialog stays open to be corrected.
     */
    private void initKeyMapDialog() {
        mKeyMapdialog = new KeyMapDailog("adfa", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String input) {
                if (TextUtils.isEmpty(input.trim())){
                    ToastUtil.show("评论不能为空");
                    return;
                }
                // The trimmed check above only gates the send. The text stored is the untrimmed
                // input after StringReplaceUtil.endFormat.
                commentOrReplyBody.setConent(StringReplaceUtil.endFormat(input));


                // For example, the write-comment button leaves parentid at 0 and leads to
                // comments(), while a reply from a list sets it to the comment's id and leads to
                // secondComments().
                if (commentOrReplyBody.getParentid()!=0){
                    secondComments();
                }else{
                    comments();
                }


                // The dialog closes right after the request is queued, without waiting for its
                // result.
                mKeyMapdialog.dismiss();

            }
        });
    }

    int collectNum;
    int likeNum;

    /**
     * Asks for confirmation and sends the delete only when OK is tapped. isFirst is true only when
     * the thread's head comment is deleted from the dialog header, so the thread dialog is closed
     * after success.
     */
    private void delCommnet(boolean isFirst,int id) {
        CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_delcomment, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView cancel = (TextView) v.findViewById(R.id.cancel);
                checkBox = (CheckBox) v.findViewById(R.id.checkbox);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the confirmation, and nothing is sent.
                        dialog.doDismiss();
                    }
                });
                TextView ok = (TextView) v.findViewById(R.id.ok);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();

                        JsonObject jsonObject = new JsonObject();
                        // The body is just {"baseId": id} for the comment being removed.
                        jsonObject.addProperty("baseId", id);

                        OkGo.<BaseResponse<CommonBean>>post("https://api.example/app/api/v1/cms/removeReply")
                                .tag(ArticleDetailFragment3.this)
                                .upJson(gson.toJson(jsonObject))
                                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                        // On success the open thread is reloaded first (while a
                                        // dialog exists), then both lists, and the thread dialog
                                        // closes last if its head comment was the one deleted.
                                        ToastUtil.show("评论已删除");   //刷新页面


                                        if (ArticleDetailFragment3.this.dialog!=null){
                                            getSecondCommentsList(replayPos);
                                        }

                                        getCommentsList();
                                        if (isFirst){
                                            ArticleDetailFragment3.this.dialog.doDismiss();
                                        }

                                    }
                                });
                    }
                });
            }
        });

    }

    /**
     * Sends the comment id for a like. On success it shows a centred toast and reloads both lists,
     * which replaces the optimistic counts with the server's numbers.
     */
    private void commentLike(int commentId){
        OkGo.<BaseResponse<CommonBean>>post("https://api.example/app/api/v1/cms/favArticle")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(commentId)))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.centerToast(getActivity(), "点赞成功", View.GONE);

                        getCommentsList();

                    }
                });
    }

    /**
     * Sends a top-level comment from commentOrReplyBody. On success the server's nib message is
     * shown if present, otherwise a default toast, and then the lists reload.
     */
    private void comments(){

        OkGo.<BaseResponse<CommentListBean>>post("https://api.example/app/api/v1/cms/commentOrReply")
                .tag(this)
                .upJson(gson.toJson(commentOrReplyBody))
                .execute(new JsonCallback<BaseResponse<CommentListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentListBean>> response) {
                        if (!TextUtils.isEmpty(response.body().content.getNib())) {
                            ToastUtil.centerToast(getActivity(), response.body().content.getNib());
                        } else {
                            ToastUtil.show("评论成功");
                        }

                        getCommentsList();


                        // Posting to the list delays the scroll until after pending layout. The
                        // scroll view then moves to the list's top plus 80 pixels.
                        binding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.scrollview.scrollTo(0,binding.recyclerView.getTop()+80);

                            }
                        });

                    }
                });
    }

    /**
     * Uses the same endpoint and body as comments(). It differs in reloading the open thread, when
     * a dialog exists, and in not scrolling.
     */
    private void secondComments() {
        OkGo.<BaseResponse<CommentListBean>>post("https://api.example/app/api/v1/cms/commentOrReply")
                .tag(this)
                .upJson(gson.toJson(commentOrReplyBody))
                .execute(new JsonCallback<BaseResponse<CommentListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentListBean>> response) {

                        if (!TextUtils.isEmpty(response.body().content.getNib())) {
                            ToastUtil.centerToast(getActivity(), response.body().content.getNib());
                        } else {
                            ToastUtil.show("回复成功");
                        }

                        // replayPos still holds the id of the thread last opened, so the new reply
                        // shows up in it.
                        if (dialog!=null){
                            getSecondCommentsList(replayPos);
                        }

                        getCommentsList();

                    }
                });
    }
    
    /**
     * Runs on the main thread, so it can update views directly. Collect and like results come here
     * as CommonEvent, with the message choosing the counter and the Boolean object the direction.
     * Other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMsg().equals("updateCollectNum")) {
            boolean isCollect = (boolean) event.getObj();
            // collectNum starts with the count read in initData and follows every change here,
            // and the label shows it capped at 99.
            if (isCollect) {
                binding.ivCollect.setImageResource(R.mipmap.article_collect);
                bean.setIsCollect(1);
                // The count is changed before it is shown. For example, 99 becomes 100 and shows
                // "99", while 5 becomes 6 and shows "6".
                if (++collectNum >= 100) {
                    binding.collectNum.setText("99");
                } else {

                    binding.collectNum.setText(""+collectNum);
                }
            } else {
                binding.ivCollect.setImageResource(R.mipmap.article_uncollect);
                bean.setIsCollect(0);
                if (--collectNum >= 100) {
                    binding.collectNum.setText("99");
                } else {
                    binding.collectNum.setText(""+collectNum);

                }
            }
            // Visibility is decided by parsing the label back, so a count that reaches 0 hides it.
            if (Integer.valueOf(binding.collectNum.getText().toString())==0){
                binding.collectNum.setVisibility(View.GONE);
            }else{
                binding.collectNum.setVisibility(View.VISIBLE);
            }
        } else if (event.getMsg().equals("updateLikeNum")) {

            boolean isLike = (boolean) event.getObj();
            if (isLike) {
                // A new like may first open the rating prompt, which marketDialog skips once the
                // user has opted out.
                marketDialog();

                binding.ivLike.setImageResource(R.mipmap.article_like);
                bean.setIsLike(1);
                if (++likeNum >= 100) {
                    binding.likeNum.setText("99");
                } else {
                    binding.likeNum.setText(""+likeNum);

                }
            } else {
                binding.ivLike.setImageResource(R.mipmap.article_unlike);
                bean.setIsLike(0);
                if (--likeNum >= 100) {
                    binding.likeNum.setText("99");
                } else {
                    binding.likeNum.setText(""+likeNum);

                }
            }
            if (Integer.valueOf(binding.likeNum.getText().toString())==0){
                binding.likeNum.setVisibility(View.GONE);
            }else{
                binding.likeNum.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * Adds one to the share label's current number and shows it. The label always holds a number
     * set by initData, and it is capped in the same way. For example, "3" becomes "4", while "99"
     * becomes 100 and still shows "99".
     */
    public void  updateShareNum(){
        int count = Integer.valueOf(binding.shareNum.getText().toString());
        binding.shareNum.setVisibility(View.VISIBLE);
        binding.shareNum.setText(count + 1 >= 100 ? "99" : (count+1) + "");
    }

    /**
     * Toggles the collect state on the server and changes no views itself. The view update arrives
     * through the EventBus message posted on success.
     */
    private void updateCollect() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", bean.getId());

        OkGo.<BaseResponse<CommonBean>>post("https://api.example/app/api/v1/cms/addFavorite")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // The direction comes from the state before the toggle. An uncollected
                        // article (0) posts true, meaning it is now collected, and a collected one
                        // posts false.
                        if (bean.getIsCollect()==0){
                            EventBus.getDefault().post(new CommonEvent("updateCollectNum",true));
                        }else{
                            EventBus.getDefault().post(new CommonEvent("updateCollectNum",false));

                        }
                    }
                });

    }

    /**
     * Works like updateCollect, but for likes. A not-yet-liked article (0) posts true on success,
     * otherwise false.
     */
    private void updateLike() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", bean.getId());

        OkGo.<BaseResponse<CommonBean>>post("https://api.example/app/api/v1/cms/likeit")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        if (bean.getIsLike()==0){
                            EventBus.getDefault().post(new CommonEvent("updateLikeNum",true));
                        }else{
                            EventBus.getDefault().post(new CommonEvent("updateLikeNum",false));

                        }
                    }
                });
    }
    
    /**
     * Offers to open the app market after a like, unless the stored "tickLike" flag is true. The
     * flag is rewritten from the check box on every dismiss, so ticking it stops later prompts and
     * leaving it unticked keeps them.
     */
    public void marketDialog() {

        boolean tickLike = Hawk.get("tickLike",false);
        if (tickLike)return;
        
            CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_commentlike, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView cancel = (TextView) v.findViewById(R.id.cancel);
                    checkBox = (CheckBox) v.findViewById(R.id.checkbox);

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.doDismiss();
                        }
                    });
                    TextView ok = (TextView) v.findViewById(R.id.ok);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.doDismiss();
                            // The dialog is dismissed before leaving for the market, and that
                            // dismiss triggers the listener below, which saves the check box
                            // state.
                            AppMarketUtils.gotoMarket(getActivity());
                        }
                    });
                }
            }).setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (checkBox.isChecked()) {
                        Hawk.put("tickLike",true);
                    } else {
                        Hawk.put("tickLike",false);
                    }
                }
            });
        
    }


    /**
     * Fires two independent requests, one for all comments and one for hot comments. Both send the
     * article id parsed from the "id" argument, getstart, and a size of 10000. Integer.valueOf
     * throws if "id" is missing or not numeric.
     */
    private void getCommentsList(){
        OkGo.<BaseResponse<CommentList>>post("https://api.example/app/api/v1/cms/getArticleComments")
                .tag(this)
                .upJson(gson.toJson(new GetCommentBody(Integer.valueOf(getArguments().getString("id")), getstart,10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {

                        // The total decides whether the empty view shows and whether the comment
                        // tips are visible. It is also broadcast as "updateCommentNum", a message
                        // onMessageEvent here ignores.
                        int total = response.body().content.getTotalElements();

                        if (total==0){
                            binding.emptyLayout.showEmpty();
                        }else{
                            binding.emptyLayout.showSuccess();
                        }

                        // The field is replaced and passed to the adapter. Click handlers look up
                        // items through adapter.getmDatas().
                        commentList = response.body().content.getCommentList();
                        adapter.setmDatas(commentList);
                        binding.commentTips.setVisibility(total==0?View.GONE:View.VISIBLE);

                        EventBus.getDefault().post(new CommonEvent("updateCommentNum",total));
                    }
                });

        OkGo.<BaseResponse<CommentList>>post("https://api.example/app/api/v1/cms/getHotComments")
                .tag(this)
                .upJson(gson.toJson(new GetCommentBody(Integer.valueOf(getArguments().getString("id")), getstart,10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {

                        topCommentList = response.body().content.getCommentList();

                        // The hot-comment section is hidden whenever the server returns none.
                        if (topCommentList.size()>0){
                            binding.topCommentRoot.setVisibility(View.VISIBLE);
                        }else{
                            binding.topCommentRoot.setVisibility(View.GONE);
                        }
                        adapter2.setmDatas(topCommentList);
                    }
                });

    }


    /**
     * The parameter hides the field of the same name. It sends the thread's comment id in place of
     * an article id and fills whichever dialogView is current when the response arrives.
     */
    private void getSecondCommentsList(int replayPos) {

        OkGo.<BaseResponse<CommentList>>post("https://api.example/app/api/v1/cms/getArticleCommentsReplys")
                .tag(this)
                .upJson(gson.toJson(new GetCommentBody(replayPos, getstart,10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {
                        initDialogUI(dialogView, response.body().content);

                    }
                });
    }
    /**
     * 替换二级评论dialog UI
     */
    private void initDialogUI(View view, CommentList commentList) {
        // Fills the thread dialog. The title shows the number of replies returned, and the close
        // icon dismisses the dialog held in the field.
        TopBarView top_bar_view = (TopBarView) view.findViewById(R.id.top_bar_view);




        top_bar_view.config(commentList.getCommentList().size()+"条回复")
                .configRight(R.mipmap.comment_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });

        ImageView ivLike = (ImageView)view.findViewById(R.id.ivLike);
        TextView likeNum = (TextView) view.findViewById(R.id.likeNum);

        // The partner comment is the thread's head. Its like count is INVISIBLE at zero, which
        // keeps its space in the layout.
        likeNum.setText(""+commentList.getPartnerComment().getAllFabulousNumber());
        if (commentList.getPartnerComment().getAllFabulousNumber()>0){
            likeNum.setVisibility(View.VISIBLE);
        }else{
            likeNum.setVisibility(View.INVISIBLE);
        }
        if (commentList.getPartnerComment().getIsFabulous()>0){
            likeNum.setTextColor(getResources().getColor(R.color.like));
            ivLike.setImageResource(R.drawable.comment_like);
        }else{
            likeNum.setTextColor(getResources().getColor(R.color.unlike));
            ivLike.setImageResource(R.drawable.comment_unlike);
        }

        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The head comment can be liked once. Its views update at once, and commentLike's
                // success then reloads the main lists, not this thread.
                if (commentList.getPartnerComment().getIsFabulous()==0){
                    likeNum.setTextColor(getResources().getColor(R.color.like));
                    likeNum.setText(""+(commentList.getPartnerComment().getAllFabulousNumber()+1));
                    likeNum.setVisibility(View.VISIBLE);
                    ivLike.setImageResource(R.drawable.comment_like);
                    commentList.getPartnerComment().setIsFabulous(1);
                    commentLike(commentList.getPartnerComment().getId());
                }
            }
        });


        ImageView headImg = (ImageView) view.findViewById(R.id.headImg);
        TextView tvUname = (TextView) view.findViewById(R.id.tvUname);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
        TextView tvReplyCount = (TextView) view.findViewById(R.id.tvReplyCount);
        ImageView vipLogo = (ImageView) view.findViewById(R.id.vipLogo);
        ImageView vipLogo2 = (ImageView) view.findViewById(R.id.vipLogo2);
        TextView delBtn = (TextView) view.findViewById(R.id.delBtn);
        
        // A delete state of 0 shows the delete button. Deleting from here passes isFirst true, so
        // the thread closes once the head comment is gone.
        if (commentList.getPartnerComment().getDeleteState()==0){
            delBtn.setVisibility(View.VISIBLE);
        }else{
            delBtn.setVisibility(View.GONE);
        }
        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delCommnet(true,commentList.getPartnerComment().getId());
            }
        });
        vipLogo.setVisibility(commentList.getPartnerComment().isShowVip()?View.VISIBLE:View.GONE);
        vipLogo2.setVisibility(commentList.getPartnerComment().isShowVip2()?View.VISIBLE:View.GONE);
        ImageLoader.loadCircle3(headImg,commentList.getPartnerComment().getMemberheader(),commentList.getPartnerComment().getAnonymous(),commentList.getPartnerComment().getSexCd());

        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(getActivity(), DocPageActivity.class);
                intent2.putExtra("doctorId",commentList.getPartnerComment().getCreatememberid());
                intent2.putExtra("name",commentList.getPartnerComment().getMembernickname());
                startActivity(intent2);
            }
        });

        tvUname.setText(commentList.getPartnerComment().getMembernickname());

        tvContent.setText(commentList.getPartnerComment().getContent() );

        // The raw text set just above is then processed again by BindingUtil with the same
        // content.
        BindingUtil.binding(tvContent,commentList.getPartnerComment().getContent());
        tvTime.setText(DateUtil.stampToDate2(commentList.getPartnerComment().getCreatetime()));

        tvReplyCount.setText(commentList.getPartnerComment().getCountReplyText());

        Button btnWriteComment = (Button) view.findViewById(R.id.btnWriteComment);
        // Replying from the header targets the head comment, so its id is both parent and
        // replied-to id.
        btnWriteComment.setText("回复@" + tvUname.getText().toString());
        btnWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commentOrReplyBody.setArticleid(bean.getId());
                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                commentOrReplyBody.setBereplyid(commentList.getPartnerComment().getId());

                mKeyMapdialog.show(getChildFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("回复@" + tvUname.getText().toString());
            }
        });


        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        List<CommentListBean> secondComments = commentList.getCommentList();
        // Replies use the item_comment3 layout and are rebuilt with a new adapter on each reload.
        MyCommentAdapter adapter = new MyCommentAdapter(getActivity(),secondComments,R.layout.item_comment3);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View view, int position) {
                Intent intent2 = new Intent(getActivity(), DocPageActivity.class);
                intent2.putExtra("doctorId",secondComments.get(position).getComment().getCreatememberid());
                intent2.putExtra("name",secondComments.get(position).getComment().getMembernickname());
                startActivity(intent2);
            }
        });


        MemberInfoResponse memberInfoResponse = Hawk.get("MemberInfoResponse");

        // Replying to a reply keeps the head as parent but sets the tapped reply as replied-to.
        // Because parentid is non-zero, the send goes through secondComments().
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                commentOrReplyBody.setArticleid(bean.getId());
                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                commentOrReplyBody.setBereplyid(commentList.getCommentList().get(position).getComment().getId());

                mKeyMapdialog.show(getChildFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("回复@" + commentList.getCommentList().get(position).getComment().getMembernickname());
            }
        });

        adapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
            @Override
            public void ItemDelClick(View view, int position) {
                // isFirst is false here: after deletion the thread reloads in place, since dialog
                // is non-null, rather than closing.
                delCommnet(false,commentList.getCommentList().get(position).getComment().getId());

            }
        });

        adapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
            @Override
            public void ItemLikeClick(View view, int position) {
                // This local `bean` hides the article field. The like flow is the same as in the
                // main list.
                CommentListBean bean = adapter.getmDatas().get(position);

                if (bean.getComment().getIsFabulous() == 0){
                    commentLike(bean.getComment().getId());
                    bean.getComment().setIsFabulous(1);
                    bean.getComment().setAllFabulousNumber(bean.getComment().getAllFabulousNumber()+1);
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivCollect:
                updateCollect();
                break;
            case R.id.ivLike:
                updateLike();
                break;
            case R.id.ivShare:
                EventBus.getDefault().post(new CommonEvent("share"));
                break;
            case R.id.btnWriteComment:
                commentOrReplyBody.setArticleid(bean.getId());
                commentOrReplyBody.setParentid(0);
                commentOrReplyBody.setBereplyid(0);

                mKeyMapdialog.show(getChildFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("");

                break;
            case R.id.ivComment:

                // The comment icon jumps the comment list back to its first item.
                binding.recyclerView.scrollToPosition(0);

                break;

        }
    }
    /**
     * Comment id of the last opened thread, used by delete and reply callbacks to reload it. It is
     * -1 until a thread opens.
     */
    int replayPos = -1;
    @Override
    public int initContentView() {
        return R.layout.fragment_article3;
    }

    /**
     * Opens the reply thread for the given comment id, in the same steps as the list clicks: show
     * the empty dialog, keep its view and id, then load replies.
     */
    public void openDialog(int id){
        dialog = FullScreenDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
            @Override
            public void onBind(FullScreenDialog dialogin, View v) {


            }
        })
                .setTitleTextInfo(new TextInfo().setFontSize(0));
        dialogView = dialog.getCustomView();
        replayPos = id;
        getSecondCommentsList(replayPos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initData.
        EventBus.getDefault().unregister(this);
    }
}
