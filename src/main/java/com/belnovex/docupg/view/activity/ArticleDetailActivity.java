/*
 * Shows one article and everything around it. The body is a bridged web view loaded with the
 * article id and the stored token. Native views show the title, counters, author card, related
 * articles, hot comments and the full comment list, all filled by POST requests that getData
 * fires. Fields carry state between the asynchronous callbacks: setUIData seeds articleDetailBean
 * and the collect and like counters, and the toggle callbacks move them. commentOrReplyBody is
 * primed by whichever reply entry point was tapped, and the shared input dialog's send callback
 * then posts it. Reply threads open in a full-screen dialog whose view is kept in dialogView so
 * the thread response can be bound into it later. The scroll offset is saved per user and article
 * when the activity is destroyed, and restored once the page reports it has finished loading.
 */
package com.belnovex.docupg.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.JsonObject;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.FullScreenDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.belnovex.docupg.GlideApp;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.custommedia.JZMediaIjk;
import com.belnovex.docupg.databinding.ActivityArticleDetailBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.ArticleRecord;
import com.belnovex.docupg.model.ArticleRecord_Table;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.ArticleListRequest;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetCommentBody;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.CommentList;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.DocPage;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.ShareBean;
import com.belnovex.docupg.utils.AppMarketUtils;
import com.belnovex.docupg.utils.BindingUtil;
import com.belnovex.docupg.utils.DateUtil;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.StringReplaceUtil;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.utils.WxOrderUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.adapter.MyCommentAdapter;
import com.belnovex.docupg.view.widget.GoTopScrollview;
import com.belnovex.docupg.view.widget.KeyMapDailog;
import com.belnovex.docupg.view.widget.MyJzvdStd;
import com.belnovex.docupg.view.widget.TopBarView;
import com.belnovex.docupg.wxapi.PayResultListener;
import com.belnovex.docupg.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the base activity, it listens to the custom video player's UI and progress callbacks and
 * to the payment result callbacks. Both kinds of listener are wired in initData and setUIData.
 */
public class ArticleDetailActivity extends BindingBaseActivity<ActivityArticleDetailBinding> implements MyJzvdStd.PlayerUIchangeListener,
        PayResultListener {
    /**
     * Drives the main comment list. Its data is replaced wholesale by getCommentsList on every
     * refresh, so a position from its click listeners always indexes the list it currently holds.
     */
    private MyCommentAdapter adapter;

    /**
     * Horizontal hot-comment strip. A tap opens the reply thread of that comment using
     * topCommentList, which getCommentsList replaces with the same list it hands to this adapter.
     */
    private MvvmCommonAdapter adapter2;
    /**
     * Replaced by reference in getCommentsList, which passes the same list to adapter. The item
     * click that opens a thread reads commentList.get(position), so this reference and the adapter
     * data must stay the same list.
     */
    List<CommentListBean> commentList=new ArrayList<>();
    List<CommentListBean> topCommentList=new ArrayList<>();

    private MvvmCommonAdapter articleAdapter;
    /**
     * Holds every related article returned by the server. articleAdapter shows only a two-item
     * prefix of it until moreBtn swaps in the full list, so adapter positions and list positions
     * line up.
     */
    private List<ArticleBean> list = new ArrayList<>();

    /**
     * The most recently opened reply-thread dialog. Once any thread has been opened this stays
     * non-null, and secondComments and delCommnet use that to decide whether to reload the thread
     * after a post or a delete.
     */
    private FullScreenDialog dialog;

    /**
     * 文章id
     */
    private String baseId;
    /**
     * Server count captured in setUIData and kept as the running value on each collect toggle.
     */
    int collectNum;//收藏数
    /**
     * Running like count. It follows the same scheme as collectNum: seeded in setUIData, moved by
     * one in updateLike, and shown capped at "99".
     */
    int likeNum;//点赞数
    /**
     * Stays null until the article-detail response arrives. Reply handlers, the pay button,
     * startPlay, and the player callbacks read it, so they rely on that response having been
     * handled first.
     */
    ArticleDetailBean articleDetailBean;
    /**
     * Member info cached in Hawk under "MemberInfoResponse". When it is null, the reading-position
     * record is neither read nor written.
     */
    private MemberInfoResponse memberInfoResponse;


    /**
     * Content view of the open reply dialog. It must be assigned before getSecondCommentsList is
     * called, because that response binds its data into this view.
     */
    private View dialogView;
    /**
     * 作者id
     */
    private int docId;
    private MvvmCommonAdapter authorAdapter;

    /**
     * Doubles as the night-mode toggle state. It is non-null only while the overlay view is
     * attached through SystemUtil.addNightView.
     */
    private View mNightView;

    /**
     * The single input dialog that every comment and reply shares. Callers prime
     * commentOrReplyBody before showing it, and its send callback chooses comment or reply from
     * the parent id.
     */
    KeyMapDailog mKeyMapdialog;
    //应用市场评价对话框的勾选框
    CheckBox checkBox;
    //输入评论
    private CommentOrReplyBody commentOrReplyBody = new CommentOrReplyBody();
    //二级回复需额外传id
    int replayPos = -1;
    //首次滑动提示
    private boolean firstScroll = true;

    //文章类型
    private int articleType = 2;
    int height = 0;
    boolean show;


    /**
     * The accelerometer listener is registered in onResume and unregistered in onPause, so it only
     * feeds the player's auto-fullscreen logic while the activity is in the foreground.
     */
    SensorManager mSensorManager;
    MyJzvdStd.JZAutoFullscreenListener mSensorEventListener;
    //友盟分享
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // nib holds a server message saved by share(). It is shown once, after a successful
            // share, and then cleared so the next share does not repeat it.
            if(!TextUtils.isEmpty(nib)){
                ToastUtil.centerToast(ArticleDetailActivity.this, nib);
                nib="";
            }
            // The badge is incremented from its own text, which setUIData always fills with a
            // number. For example, "0" becomes "1" and the badge is made visible; "99" plus one
            // reaches 100, so it stays "99".
            binding.shareNum.setVisibility(View.VISIBLE);
            if(Integer.valueOf(binding.shareNum.getText().toString().trim())+1 >= 100){
                binding.shareNum.setText("99");
            }else {
                binding.shareNum.setText(""+(Integer.valueOf(binding.shareNum.getText()
                        .toString())+1));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }
    //分享面板点击
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media) {
            if (media == null) {
                if (snsPlatform.mKeyword.equals("WEIXIN")) {
                    share(1);
                } else if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")) {
                    share(0);
                }
            }
        }
    };

    @Override
    public void initData() {
        // Registration is paired with the unregister in onDestroy. While registered,
        // onMessageEvent can trigger a full reload.
        EventBus.getDefault().register(this);
        // Routes payment results to success, error and cancel below. Each of them reloads the
        // article so the pay state is refreshed.
        WXPayEntryActivity.setListener(this);
        getSwipeBackLayout().setEnableGesture(false);

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new MyJzvdStd.JZAutoFullscreenListener();

        // Read once here. The scroll tip, the certification buttons and changeUiToPreparing read
        // it without checking for null.
        memberInfoResponse = Hawk.get("MemberInfoResponse");
        // Accepts the id as either a String or an int extra. If neither is present, the int
        // default of 0 makes baseId the string "0".
        baseId = getIntent().getStringExtra("baseId")==null?
                String.valueOf(getIntent().getIntExtra("baseId",0)):getIntent().getStringExtra("baseId");
        // Clears the state-list animator on the title bar root, so state changes do not animate
        // the bar's elevation.
        binding.titleBarView.root.setStateListAnimator(null);
        binding.titleBarView.topBarView
                .config("", true)
                .configRight(R.mipmap.article_night, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first tap attaches a night overlay and swaps the icon. The second
                        // tap removes the same overlay view and clears the field, so the taps
                        // alternate.
                        if (mNightView == null) {
                            mNightView = new View(ArticleDetailActivity.this);
                            SystemUtil.addNightView(ArticleDetailActivity.this, mNightView);
                            binding.titleBarView.topBarView.getImgBtnRight()
                                    .setImageResource(R.mipmap.article_night2);
                        } else {
                            SystemUtil.removeNightView(ArticleDetailActivity.this, mNightView);
                            binding.titleBarView.topBarView.getImgBtnRight()
                                    .setImageResource(R.mipmap.article_night);
                            mNightView = null;
                        }
                    }
                }).configRight2(R.mipmap.article_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search with an empty query string.
                Intent intent = new Intent(ArticleDetailActivity.this, SearchActivity.class);
                intent.putExtra("content", "");
                startActivity(intent);
            }
        });
        //初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager
                (this, LinearLayoutManager.VERTICAL, false));

        adapter = new MyCommentAdapter(this, commentList);
        adapter.setOnItemClickListener(new com.belnovex.docupg.view.adapter.MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // If the comment has no reply count text, the tap opens the input dialog replying
                // directly to it, with parent and target both set to its id. Otherwise the tap
                // opens the full-screen thread for that comment.
                CommentListBean bean = adapter.getmDatas().get(position);
                if(TextUtils.isEmpty(bean.getComment().getCountReply())){
                    commentOrReplyBody.setArticleid(articleDetailBean.getId());
                    commentOrReplyBody.setParentid(bean.getComment().getId());
                    commentOrReplyBody.setBereplyid(bean.getComment().getId());
                    mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                    mKeyMapdialog.updateHint("回复@" + bean.getComment().getMembernickname());
                }else {
                    // The dialog binds nothing itself and its title text size is set to 0. Its
                    // content is filled only when getSecondCommentsList returns, through
                    // dialogView.
                    dialog = FullScreenDialog.show(ArticleDetailActivity.this, R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
                        @Override
                        public void onBind(FullScreenDialog dialog, View rootView) {

                        }
                    }).setTitleTextInfo(new TextInfo().setFontSize(0));
                    dialogView = dialog.getCustomView();
                    // Despite the name, replayPos stores the comment id, not a list position.
                    // Later refreshes of the open thread reuse it.
                    replayPos = commentList.get(position).getComment().getId();
                    getSecondCommentsList(replayPos);
                }
            }
        });
        adapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View view, int position) {
                CommentListBean bean = adapter.getmDatas().get(position);
                Intent intent = new Intent(ArticleDetailActivity.this, DocPageActivity.class);
                // Opens the commenter's page, passing the creator member id and the nickname.
                intent.putExtra("doctorId", bean.getComment().getCreatememberid());
                intent.putExtra("name", bean.getComment().getMembernickname());
                startActivity(intent);
            }
        });
        adapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
            @Override
            public void ItemDelClick(View view, int position) {
                CommentListBean bean = adapter.getmDatas().get(position);
                // false marks this as a list-level delete, so a successful delete does not dismiss
                // a thread dialog.
                delCommnet(false,bean.getComment().getId());
            }
        });
        adapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
            @Override
            public void ItemLikeClick(View view, int position) {

                CommentListBean bean = adapter.getmDatas().get(position);
                // Likes can only be added here, never removed. The bean is flagged and its count
                // is raised locally, for example 3 becomes 4, and commentLike then reloads the
                // lists from the server.
                if(bean.getComment().getIsFabulous()==0){
                    //点赞
                    commentLike(bean.getComment().getId());
                    bean.getComment().setIsFabulous(1);
                    bean.getComment().setAllFabulousNumber(bean.getComment().getAllFabulousNumber()+1);
                }

            }
        });
        binding.recyclerView.setAdapter(adapter);


        //初始化精彩评论列表
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager
                (this, LinearLayoutManager.HORIZONTAL, false));
        // Hot comments scroll horizontally. The section stays hidden until getCommentsList finds
        // at least one.
        adapter2 = new MvvmCommonAdapter(topCommentList, 9,
                this, R.layout.item_topcomment);
        binding.recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new com.belnovex.docupg.view.adapter.MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog = FullScreenDialog.show(ArticleDetailActivity.this, R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
                    @Override
                    public void onBind(FullScreenDialog dialog, View rootView) {

                    }
                }).setTitleTextInfo(new TextInfo().setFontSize(0));
                dialogView = dialog.getCustomView();
                replayPos = topCommentList.get(position).getComment().getId();
                getSecondCommentsList(replayPos);

            }
        });
        //初始化相关文章
        binding.articleRecyclerView.setLayoutManager(new LinearLayoutManager
                (this, LinearLayoutManager.VERTICAL, false));

        // Related articles are listed vertically. getData fills them and starts with at most two
        // visible.
        articleAdapter = new MvvmCommonAdapter(list, 9,
                this, R.layout.article_list_item3);
        binding.articleRecyclerView.setAdapter(articleAdapter);

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps in the full related list and hides the button, so it can expand only once
                // per load.
                articleAdapter.setmDatas(list);
                binding.moreBtn.setVisibility(View.GONE);
            }
        });

        articleAdapter.setOnItemClickListener(new com.belnovex.docupg.view.adapter.MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Routing rule: article type code "16" opens the live page. Otherwise type 2 opens
                // ArticleDetail2Activity and any other type opens a new instance of this activity.
                // The id is read from the adapter data, which is a prefix of list, so the
                // positions agree.
                if (list.get(position).getArticleTpCd().equals("16")) {
                    Intent intent = new Intent(ArticleDetailActivity.this, ArticleDetailLiveActivity.class);
                    intent.putExtra("baseId", ((ArticleBean) articleAdapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                } else {
                    Intent intent;
                    if(list.get(position).getType() == 2){
                        intent = new Intent(ArticleDetailActivity.this, ArticleDetail2Activity.class);
                    }else {
                        intent = new Intent(ArticleDetailActivity.this, ArticleDetailActivity.class);
                    }
                    intent.putExtra("baseId", ((ArticleBean) articleAdapter.getmDatas().get(position)).getId());
                    startActivity(intent);
                }

            }
        });


        // These views route to onClick(View) below, which first calls the base class handler.
        binding.ivComment.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);

        //写评论
        binding.btnWriteComment.setOnClickListener(this);

        binding.btn4.setOnClickListener(this);

        binding.playBack.setOnClickListener(this);


        binding.renzheng.setOnClickListener(this);

        //点赞/收藏
        binding.likeLy.setOnClickListener(this);
        binding.collectLy.setOnClickListener(this);

        //转发文章
        binding.shareBtn.setOnClickListener(this);

        // getData returns at once because its requests are asynchronous. The input dialog is
        // therefore created before any response could lead to a reply being posted.
        getData();

        initKeyMapDialog();


        //滑动悬浮按钮
        binding.scrollView.setHeight(400);
        binding.scrollView.setImgeViewOnClickListener(binding.upBtn);

        // The loading state covers the whole screen until the page calls the "completed" bridge
        // handler, which switches it to success.
        binding.emptyLayout.bindView(binding.root);
        binding.emptyLayout.showLoading();
        // This is registered before loadUrl so the page's completion call has a handler. The
        // handler waits 300 ms, restores the scroll position, and only then attaches the scroll
        // listener.
        binding.webView.registerHandler("completed", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                binding.webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 恢复上次阅读位置
                        if (memberInfoResponse != null && selectArticleRecord() != null) {
                            binding.scrollView.scrollTo(0, selectArticleRecord().browsePos);
                        } else {
                            binding.scrollView.scrollTo(0, 0);
                        }
                        binding.emptyLayout.showSuccess();
                        binding.scrollView.setOnScrollListener(new GoTopScrollview.OnScrollListener() {
                            @Override
                            public void onScroll(int l) {
                                // The scroll tip applies only to non-type-2 articles and never for
                                // auth state "59-04". The first scroll event in this activity shows
                                // it (firstScroll), and it is hidden again after 5000 ms.
                                if (articleType != 2) {
                                    if(memberInfoResponse.getUserInfo().getAuthStCd().equals("59-04")){
                                        return;
                                    }
                                    if(firstScroll){
                                        firstScroll=false;
                                        binding.tipsRoot2.setVisibility(View.VISIBLE);
                                        // Routes by auth state code: "59-01" opens
                                        // EditInfoActivity and any other code opens
                                        // MyCertificationActivity. The same rule appears on the
                                        // expand, btn4, renzheng and tipsRoot buttons.
                                        binding.btn2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if(memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")){
                                                    Intent intent=new Intent(ArticleDetailActivity.this,EditInfoActivity.class);
                                                    startActivity(intent);
                                                }else {
                                                    Intent intent=new Intent(ArticleDetailActivity.this,MyCertificationActivity.class);
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                        binding.tipsRoot2.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.tipsRoot2.setVisibility(View.GONE);
                                            }
                                        }, 5000);
                                    }

                                }


                            }

                            @Override
                            public void scrollOritention(int scrollEnum) {

                            }
                        });

                    }
                }, 300);
            }
        });
        // The article id and the stored token go into the query string. If no token is stored,
        // Hawk's default empty string is appended.
        binding.webView.loadUrl("https://www.vendor.example/ywebsite/aAupport.html?baseId=" + baseId +
                "&authorization=" + (String) Hawk.get("token", ""));
    }


    /**
     * Only delegates to the base class. No layout changes are made here when the configuration
     * changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }



    //获取文章详情及相关文章
    private void getData() {
        // Fires the detail, related-article and comment requests together, and their responses may
        // arrive in any order. Only the detail response calls setUIData. The payment callbacks and
        // the refresh event call this same method again.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", baseId);
        jsonObject.addProperty("fontType", 1);
        OkGo.<BaseResponse<ArticleDetailBean>>post("https://www.vendor.example/lyjbapi/api/v1/cms/loadArticle")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<ArticleDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleDetailBean>> response) {
                        // Keeps the detail bean for later handlers. A non-empty nib field is shown
                        // as a centered toast before the UI is filled.
                        articleDetailBean = response.body().content;
                        if(!TextUtils.isEmpty(articleDetailBean.getNib())){
                            ToastUtil.centerToast(ArticleDetailActivity.this, articleDetailBean.getNib());
                        }
                        setUIData(articleDetailBean);


                    }

                });

        // Uses the base class's start value with a page size of 10000, so the related list comes
        // back as one page.
        ArticleListRequest request = new ArticleListRequest(getstart, 10000);
        request.setBaseId(baseId);

        OkGo.<BaseResponse<ArticleListBean>>post("https://www.vendor.example/lyjbapi/api/v1/cms/listArticlesNewType")
                .tag(this)
                .upJson(gson.toJson(request))
                .execute(new JsonCallback<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ArticleListBean>> response) {
                        // When the server returns no article list, the previous list and the
                        // section's visibility are left as they were.
                        List<ArticleBean> articles = response.body().content.getArticlesList();
                        if (articles != null) {
                            list = articles;
                            //默认显示2个相关文章
                            if (list.size() > 2) {
                                // subList gives a view of the first two entries. With 5 articles,
                                // two are shown and moreBtn appears; with 2 or fewer, all are
                                // shown and the button is hidden.
                                articleAdapter.setmDatas(list.subList(0, 2));
                                binding.moreBtn.setVisibility(View.VISIBLE);
                                binding.articleRoot.setVisibility(View.VISIBLE);
                            } else {
                                articleAdapter.setmDatas(list);
                                binding.moreBtn.setVisibility(View.GONE);
                                binding.articleRoot.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                });
        getCommentsList();
    }



    /**
     * Posts the parent comment id with the same start value and page size as the other lists. The
     * response is bound into whatever dialogView holds when it arrives.
     */
    private void getSecondCommentsList(int replayPos) {
        OkGo.<BaseResponse<CommentList>>post("https://www.vendor.example/lyjbapi/api/v1/cms/getArticleCommentsReplys")
                .tag(this)
                .upJson(gson.toJson(new GetCommentBody(replayPos,getstart, 10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {
                        initDialogUI(dialogView, response.body().content);
                    }

                });
    }

    //初始化回复对话框
    private  void initDialogUI(View view,CommentList commentList){
        ((TopBarView)view.findViewById(R.id.top_bar_view))
                .config(commentList.getCommentList().size()+"条回复")
                .configRight(R.mipmap.comment_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });

        // The header area shows the thread's parent comment. The title above shows the reply count
        // as the size of the returned reply list.
        ImageView ivLike=view.findViewById(R.id.ivLike);
        TextView likeNum=view.findViewById(R.id.likeNum);

        // This local TextView hides the likeNum field. The text shows the parent comment's count
        // and is hidden when that count is zero.
        likeNum.setText(""+commentList.getPartnerComment().getAllFabulousNumber());

        if(commentList.getPartnerComment().getAllFabulousNumber()>0){
            likeNum.setVisibility(View.VISIBLE);
        }else {
            likeNum.setVisibility(View.INVISIBLE);
        }
        if(commentList.getPartnerComment().getIsFabulous()>0){
            likeNum.setTextColor(getResources().getColor(R.color.like));
            ivLike.setImageResource(R.drawable.comment_like);
        }else {
            likeNum.setTextColor(getResources().getColor(R.color.unlike));
            ivLike.setImageResource(R.drawable.comment_unlike);
        }
        // A like can be added only once. The view is updated to the original count plus one, and
        // the parent comment is flagged so later taps do nothing; the stored count is not changed.
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //is_fabulous 有无点赞信息  0无   1有
                if(commentList.getPartnerComment().getIsFabulous()==0){
                    likeNum.setTextColor(getResources().getColor(R.color.like));
                    likeNum.setText(""+(commentList.getPartnerComment().getAllFabulousNumber()+1));
                    likeNum.setVisibility(View.VISIBLE);
                    ivLike.setImageResource(R.drawable.comment_like);
                    commentList.getPartnerComment().setIsFabulous(1);
                    commentLike(commentList.getPartnerComment().getId());
                }
            }
        });
        ImageView headImg=view.findViewById(R.id.headImg);
        TextView name =view.findViewById(R.id.tvUname);
        TextView contentText  = view.findViewById(R.id.tvContent);
        TextView timeText  = view.findViewById(R.id.tvTime);
        TextView replyCountText= view.findViewById(R.id.tvReplyCount);
        // The delete button is visible only when the parent comment's deleteState is 0.
        TextView delBtn=view.findViewById(R.id.delBtn);

        //删除
        if(commentList.getPartnerComment().getDeleteState()==0)
            delBtn.setVisibility(View.VISIBLE);
        else
            delBtn.setVisibility(View.GONE);
        //头像
        ImageLoader.loadCircle3(headImg, commentList.getPartnerComment().getMemberheader(),
                commentList.getPartnerComment().getAnonymous(),commentList.getPartnerComment().getSexCd());
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArticleDetailActivity.this, DocPageActivity.class);
                intent.putExtra("doctorId", commentList.getPartnerComment().getCreatememberid());
                startActivity(intent);
            }
        });
        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true marks the thread's parent comment. After a successful delete, delCommnet
                // also dismisses the thread dialog.
                delCommnet(true,commentList.getPartnerComment().getId());
            }
        });
        ImageView vipLogo=view.findViewById(R.id.vipLogo);
        ImageView vipLogo2=view.findViewById(R.id.vipLogo2);
        vipLogo.setVisibility(commentList.getPartnerComment().isShowVip()?View.VISIBLE:View.GONE);
        vipLogo2.setVisibility(commentList.getPartnerComment().isShowVip2()?View.VISIBLE:View.GONE);

        name.setText(commentList.getPartnerComment().getMembernickname());

        contentText.setText(commentList.getPartnerComment().getContent());
        BindingUtil.binding(contentText,commentList.getPartnerComment().getContent());
        timeText.setText(DateUtil.stampToDate2(commentList.getPartnerComment().getCreatetime()));
        replyCountText.setText(commentList.getPartnerComment().getCountReplyText());

        Button button = view.findViewById(R.id.btnWriteComment);
        button.setText("回复@"+name.getText().toString());
        // The thread's reply button answers the parent comment, with both parent and target set to
        // its id, and the hint names its author.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentOrReplyBody.setArticleid(articleDetailBean.getId());
                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                commentOrReplyBody.setBereplyid(commentList.getPartnerComment().getId());
                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("回复@" + name.getText().toString());

            }
        });
        RecyclerView replyRecycler = view.findViewById(R.id.recyclerView);
        List<CommentListBean>secondComments=commentList.getCommentList();
        // Reply rows use the item_comment3 layout over the reply list from the response. Each
        // thread load creates a fresh adapter.
        MyCommentAdapter otherAdapter = new MyCommentAdapter(this,secondComments,R.layout.item_comment3);
        replyRecycler.setLayoutManager(new LinearLayoutManager
                (this, LinearLayoutManager.VERTICAL, false));
        replyRecycler.setAdapter(otherAdapter);
        otherAdapter.setOnItemImgClickListener(new MyCommentAdapter.OnItemImgClickListener() {
            @Override
            public void ItemImgClick(View view, int position) {
                Intent intent = new Intent(ArticleDetailActivity.this, DocPageActivity.class);
                intent.putExtra("doctorId", secondComments.get(position).getComment().getCreatememberid());
                startActivity(intent);
            }
        });
        MemberInfoResponse response=Hawk.get("MemberInfoResponse");
        // Replying to a reply keeps the thread root as parent and targets the tapped reply. For
        // example, root 10 and reply 42 give parentid 10 and bereplyid 42.
        otherAdapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                commentOrReplyBody.setArticleid(articleDetailBean.getId());
                commentOrReplyBody.setParentid(commentList.getPartnerComment().getId());
                commentOrReplyBody.setBereplyid(commentList.getCommentList().get(position).getComment().getId());
                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("回复@" + commentList.getCommentList().get(position).getComment().getMembernickname());
            }
        });
        otherAdapter.setOnItemDelClickListener(new MyCommentAdapter.OnItemDelClickListener() {
            @Override
            public void ItemDelClick(View view, int position) {
                // Deleting a reply inside the thread passes false, so the dialog stays open and is
                // reloaded instead.
                delCommnet(false,commentList.getCommentList().get(position).getComment().getId());
            }
        });
        otherAdapter.setOnItemLikeClickListener(new MyCommentAdapter.OnItemLikeClickListener() {
            @Override
            public void ItemLikeClick(View view, int position) {

                CommentListBean bean = otherAdapter.getmDatas().get(position);
                // Same one-way like as the main list, applied to the thread adapter's bean before
                // commentLike reloads the main lists.
                if(bean.getComment().getIsFabulous()==0){
                    //点赞
                    commentLike(bean.getComment().getId());
                    bean.getComment().setIsFabulous(1);
                    bean.getComment().setAllFabulousNumber(bean.getComment().getAllFabulousNumber()+1);
                }

            }
        });
    }
    //获取评论及精彩评论
    private void getCommentsList() {
        // Integer.valueOf(baseId) requires a numeric id and throws NumberFormatException
        // otherwise. Both comment requests run concurrently and each updates only its own views.
        OkGo.<BaseResponse<CommentList>>post("https://www.vendor.example/lyjbapi/api/v1/cms/getArticleComments")
                .tag(this)
                .upJson(gson.toJson(new GetCommentBody(Integer.valueOf(baseId),getstart, 10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {
                        commentList= response.body().content.getCommentList();
                        adapter.setmDatas(commentList);
                        // Visibility follows the size of the returned list, while the text follows
                        // the server's total, capped at "99". For example, a total of 150 shows
                        // "99".
                        binding.commentNum.setVisibility(commentList.size()==0?View.GONE:View.VISIBLE);
                        binding.commentNum.setText(response.body().content.getTotalElements()>=100?"99":""+response.body().content.getTotalElements());
                        if(adapter.getmDatas().size()>0)
                            binding.commentTips.setVisibility(View.VISIBLE);
                        else
                            binding.commentTips.setVisibility(View.GONE);
                    }

                });
        OkGo.<BaseResponse<CommentList>>post("https://www.vendor.example/lyjbapi/api/v1/cms/getHotComments")
                .tag(this)
                .upJson(gson.toJson(new GetCommentBody(Integer.valueOf(baseId),getstart, 10000)))
                .execute(new JsonCallback<BaseResponse<CommentList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentList>> response) {
                        // Hides the hot-comment section when the list is empty. Otherwise the
                        // adapter gets the new list, which item clicks then index.
                        topCommentList= response.body().content.getCommentList();
                        if(topCommentList.size()>0)
                            binding.topCommentRoot.setVisibility(View.VISIBLE);
                        else
                            binding.topCommentRoot.setVisibility(View.GONE);
                        adapter2.setmDatas(topCommentList);
                    }
                });
    }

    //评论
    private void comments() {
        // Used for top-level comments, with parentid 0. After success it reloads both lists and
        // posts a scroll to 80 px below the list's top.
        OkGo.<BaseResponse<CommentListBean>>post("https://www.vendor.example/lyjbapi/api/v1/cms/commentOrReply")
                .tag(this)
                .upJson(gson.toJson(commentOrReplyBody))
                .execute(new JsonCallback<BaseResponse<CommentListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentListBean>> response) {
                        if(!TextUtils.isEmpty(response.body().content.getNib())){
                            ToastUtil.centerToast(ArticleDetailActivity.this, response.body().content.getNib());
                        }else {
                            ToastUtil.show("评论成功");
                        }
                        //刷新评论列表
                        getCommentsList();
                        // Posting queues the scroll behind work already waiting on the view's
                        // message queue, instead of scrolling immediately.
                        binding.scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.scrollView.scrollTo(0,binding.recyclerView.getTop()+80);
                            }
                        });

                    }
                });
    }

    //二级评论
    private void secondComments() {
        // Sends the same kind of body as comments(), with a non-zero parent id. It reloads the
        // thread when a dialog has been opened, then the main lists.
        OkGo.<BaseResponse<CommentListBean>>post("https://www.vendor.example/lyjbapi/api/v1/cms/commentOrReply")
                .tag(this)
                .upJson(gson.toJson(commentOrReplyBody))
                .execute(new JsonCallback<BaseResponse<CommentListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommentListBean>> response) {
                        if(!TextUtils.isEmpty(response.body().content.getNib())){
                            ToastUtil.centerToast(ArticleDetailActivity.this, response.body().content.getNib());
                        }else {
                            ToastUtil.show("回复成功");
                        }
                        if (dialog!=null) {
                            //刷新
                            getSecondCommentsList(replayPos);
                        }
                        //刷新评论列表
                        getCommentsList();
                    }


                });
    }

    /**
     * Both adding and removing a favorite go to the same request with only the article id. Which
     * way the UI flips is decided locally, as described below.
     */
    private void updateCollect() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", baseId);
        OkGo.<BaseResponse<CommonBean>>post("https://www.vendor.example/lyjbapi/api/v1/cms/addFavorite")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // The toggle direction comes from the local isCollect flag and is flipped
                        // only after the server succeeds. collectNum is moved by 1, e.g. 4
                        // becomes 5, and the badge shows it capped at 99.
                        if (articleDetailBean.getIsCollect() == 0) {
                            binding.ivCollect.setImageResource(R.mipmap.article_collect);
                            binding.ivCollect2.setImageResource(R.mipmap.article_collect);
                            articleDetailBean.setIsCollect(1);
                            collectNum++;
                            if(collectNum >= 100){
                                binding.collectNum.setText("99");
                            }else {
                                binding.collectNum.setText(""+collectNum);
                            }
                        } else {
                            binding.ivCollect.setImageResource(R.mipmap.article_uncollect);
                            binding.ivCollect2.setImageResource(R.mipmap.article_uncollect);
                            articleDetailBean.setIsCollect(0);
                            collectNum--;
                            if(collectNum >= 100){
                                binding.collectNum.setText("99");
                            }else {
                                binding.collectNum.setText(""+collectNum);
                            }
                        }
                        // The badge is hidden when its text parses to 0. For example,
                        // un-collecting at 1 leaves "0" and hides it.
                        if(Integer.valueOf(binding.collectNum.getText().toString()) == 0){
                            binding.collectNum.setVisibility(View.GONE);
                        }else {
                            binding.collectNum.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * Same toggle pattern as updateCollect, using the like endpoint. A like, but not an unlike,
     * may also show the rating prompt through marketDialog.
     */
    private void updateLike() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", baseId);
        OkGo.<BaseResponse<CommonBean>>post("https://www.vendor.example/lyjbapi/api/v1/cms/likeit")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        if (articleDetailBean.getIsLike() == 0) {
                            marketDialog();
                            binding.ivLike.setImageResource(R.mipmap.article_like);
                            binding.ivLike2.setImageResource(R.mipmap.article_like);
                            articleDetailBean.setIsLike(1);
                            likeNum++;
                            // For example, likeNum 99 goes to 100 and the badge still reads "99".
                            if(likeNum >= 100){
                                binding.likeNum.setText("99");
                            }else {
                                binding.likeNum.setText(""+likeNum);
                            }
                        } else {
                            likeNum--;
                            if(likeNum >= 100){
                                binding.likeNum.setText("99");
                            }else {
                                binding.likeNum.setText(""+likeNum);
                            }
                            binding.ivLike.setImageResource(R.mipmap.article_unlike);
                            binding.ivLike2.setImageResource(R.mipmap.article_unlike);
                            articleDetailBean.setIsLike(0);
                        }
                        if(Integer.valueOf(binding.likeNum.getText().toString()) == 0){
                            binding.likeNum.setVisibility(View.GONE);
                        }else {
                            binding.likeNum.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Empty or whitespace-only input shows a toast and keeps the dialog open. Otherwise the text
     * is formatted by StringReplaceUtil.endFormat, sent as a reply when parentid is non-zero or as
     * a comment when it is 0, and the dialog closes without waiting for the response.
     */
    private void initKeyMapDialog() {
        mKeyMapdialog = new KeyMapDailog("", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String inputText) {
                if (TextUtils.isEmpty(inputText.trim())) {
                    ToastUtil.show("评论不能为空");
                } else {
                    commentOrReplyBody.setConent(StringReplaceUtil.endFormat(inputText));
                    if (commentOrReplyBody.getParentid() != 0) {
                        secondComments();
                    } else {
                        comments();
                    }
                    mKeyMapdialog.dismiss();
                }
            }
        });
    }

    /**
     * Fills the native views from the detail bean, seeds the counters, and then branches on
     * article type. Type 2 gets the video layout; other types get the pay or certification gate.
     */
    private void setUIData(final ArticleDetailBean bean) {
        binding.contentTitle.setText(bean.getTitle());
        binding.time.setText(DateUtil.formatOtherTime(bean.getCreatetime()));

        if (bean.getIsCollect() == 0) {   //没收藏
            binding.ivCollect.setImageResource(R.mipmap.article_uncollect);
            binding.ivCollect2.setImageResource(R.mipmap.article_uncollect);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.article_collect);
            binding.ivCollect2.setImageResource(R.mipmap.article_collect);
        }
        if (bean.getIsLike() == 0) {
            binding.ivLike.setImageResource(R.mipmap.article_unlike);
            binding.ivLike2.setImageResource(R.mipmap.article_unlike);
        } else {
            binding.ivLike.setImageResource(R.mipmap.article_like);
            binding.ivLike2.setImageResource(R.mipmap.article_like);
        }

        // These counters become the running values that updateCollect and updateLike move by one.
        collectNum = bean.getCollecttimes();
        likeNum = bean.getLiketimes();

        binding.collectNum.setText(collectNum>=100?"99":""+collectNum);
        binding.likeNum.setText(likeNum>=100?"99":""+likeNum);
        // Badges are capped at "99", and a zero count hides its badge. The share badge still
        // receives "0" as text, which the share callback later parses.
        binding.shareNum.setText(bean.getForwardCount()>=100?"99":""+bean.getForwardCount());
        if(bean.getForwardCount() == 0){
            binding.shareNum.setVisibility(View.GONE);
        }else {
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
        binding.cTime.setText("发布于" + DateUtil.stampToDate2(bean.getCreatetime()));
        binding.readTime.setText(bean.getReadtimes() + "阅读");
        binding.newTopicName.setText("#" + bean.getNewTopicName());
        binding.relatedArticleCount.setText(bean.getRelatedArticleCount() + "个内容");
        // The topic row is shown only when the article has at least one related item.
        if (bean.getRelatedArticleCount() > 0) {
            binding.newTopicNameLy.setVisibility(View.VISIBLE);
        } else {
            binding.newTopicNameLy.setVisibility(View.GONE);
        }
        binding.newTopicNameLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArticleDetailActivity.this, Meeting2Activity.class);
                intent.putExtra("baseId", bean.getNowTopicId());
                startActivity(intent);
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.openShareDialog(ArticleDetailActivity.this, shareBoardlistener, shareListener);
            }
        });
        // 关注功能
        if (bean.getWriter() != null) {
            // With a writer present, getDocInfo fetches the author card and installs the follow
            // button handler. Tapping the card opens the writer's page.
            docId = bean.getWriter().getId();
            getDocInfo();
            binding.subscribeFlag.setVisibility(View.VISIBLE);
            binding.docRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ArticleDetailActivity.this, DocPageActivity.class);
                    intent.putExtra("doctorId", docId);
                    intent.putExtra("name", bean.getWriter().getRealname());
                    startActivity(intent);
                }
            });

        } else {
            // Without a writer, a fixed author name is shown and the follow flag is hidden.
            binding.docName.setText("儿科医声");
            binding.subscribeFlag.setVisibility(View.GONE);
        }

        // Stored for the scroll-tip check in the completed handler, which shows the tip only for
        // types other than 2.
        articleType = bean.getType();
        // Type 2 always lets the web view wrap its full content. The restriction tip tipsRoot4
        // appears only when reading condition is 1 and the stored statusCode is 1, 2 or 3.
        if (bean.getType() == 2) {
            //webview改成wrapconnect
            ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.webView.setLayoutParams(params);

            binding.expand.setVisibility(View.GONE);
            if (articleDetailBean.getReadingConditions() == 1) {
                int auth = Hawk.get("statusCode", 0);
                if (auth == 1 || auth == 2|| auth == 3) {
                    binding.tipsRoot4.setVisibility(View.VISIBLE);
                }else {
                    binding.tipsRoot4.setVisibility(View.GONE);
                }
            }else {
                binding.tipsRoot4.setVisibility(View.GONE);
            }

            binding.titleView2.setVisibility(View.VISIBLE);
            // Without a source URL, the method returns here, so no player is set up and the close
            // and share overlay buttons are not wired.
            if (bean.getSourceurl() == null || "".equals(bean.getSourceurl()))//没视频链接
                return;
            //有视频链接时初始化播放器
            binding.titleBarView.root.setVisibility(View.GONE);
            binding.videoplayerLy.setVisibility(View.VISIBLE);
            JzvdStd.SAVE_PROGRESS = true;
            // Sets up the player with the source URL, an empty title, screen mode 0 and the
            // JZMediaIjk engine. Both poster views load the same cover image.
            binding.videoplayer2.setUp(bean.getSourceurl(), "", 0, JZMediaIjk.class);
            GlideApp.with(this)
                    .load(bean.getVideoCvrImg())
                    .into(binding.videoplayer2.posterImageView);
            GlideApp.with(this)
                    .load(bean.getVideoCvrImg())
                    .into(binding.playBackBg);
            binding.startPlay.setOnClickListener(this);
            binding.videoplayer2.setListener(this);

            binding. backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.openShareDialog(ArticleDetailActivity.this, shareBoardlistener, shareListener);
                }
            });
        } else {

            // Non-type-2 articles have no overlay title. Their expand button sends the user to
            // profile editing or certification by auth state code.
            binding.titleView2.setVisibility(View.GONE);
            binding.expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")){
                        Intent intent=new Intent(ArticleDetailActivity.this,EditInfoActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent=new Intent(ArticleDetailActivity.this,MyCertificationActivity.class);
                        startActivity(intent);
                    }
                }
            });
            //微信或积分付费
            if (articleDetailBean.getWeChatType() == 1 || articleDetailBean.getIntegralType() == 1) {
                // The pay panel appears only while isPay equals the string "0" and at least one
                // pay method is enabled. Otherwise the certification gate in showRZExpand decides
                // the layout.
                if(articleDetailBean.getIsPay().equals("0")){
                    binding.payExpand.setVisibility(View.VISIBLE);
                    StringBuilder payMsg = new StringBuilder();
                    // The price text joins both methods with "/". For example, 50 points and 9.9
                    // give "50积分/¥9.9可继续阅读"; only the second method gives "¥9.9可继续阅读".
                    if(articleDetailBean.getIntegralType() == 1){
                        payMsg.append((articleDetailBean.getIntegralMoney() + "积分"));
                    }
                    if(articleDetailBean.getWeChatType() == 1){
                        if(!TextUtils.isEmpty(payMsg.toString())){
                            payMsg.append("/");
                        }
                        payMsg.append("¥"+articleDetailBean.getWeChatMoney());
                    }
                    binding.payExpandTips.setText(payMsg.toString()+"可继续阅读");

                    // Cuts the web view to 400 dp so only a preview of the body shows above the
                    // pay panel.
                    ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
                    params.height = SystemUtil.dp2px(this, 400);
                    binding.webView.setLayoutParams(params);

                    binding.payExpandBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An existing order id opens that order's details. Otherwise an order
                            // is confirmed for this article, but only when
                            // SystemUtil.isFastClick() returns true.
                            if(!TextUtils.isEmpty(articleDetailBean.getOrderId())){
                                Intent intent=new Intent(ArticleDetailActivity.this,ArticleOrderDetailActivity.class);
                                intent.putExtra("baseId",articleDetailBean.getOrderId());
                                startActivity(intent);
                            }else {
                                if (SystemUtil.isFastClick()) {
                                    WxOrderUtil.confirmOrder(ArticleDetailActivity.this,baseId);
                                }
                            }
                        }
                    });
                }else{
                    showRZExpand();
                }


            }else {
                showRZExpand();
            }
        }

    }

    /**
     * Hides the pay panel, then applies the certification gate. Reading condition 1 with
     * statusCode 1, 2 or 3 cuts the body to 400 dp and shows expand; every other case wraps the
     * full body.
     */
    public void showRZExpand(){
        binding.payExpand.setVisibility(View.GONE);
        if(articleDetailBean.getReadingConditions() == 1){
            int auth = Hawk.get("statusCode", 0);
            if (auth == 1 || auth == 2|| auth == 3) {
                ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
                params.height = SystemUtil.dp2px(this, 400);
                binding.webView.setLayoutParams(params);

                binding.expand.setVisibility(View.VISIBLE);
            }else {
                //webview改成wrapconnect
                ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.webView.setLayoutParams(params);

                binding.expand.setVisibility(View.GONE);
            }
        }else {
            //webview改成wrapconnect
            ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.webView.setLayoutParams(params);

            binding.expand.setVisibility(View.GONE);
        }
    }



    //评论点赞请求
    private void commentLike(int id) {
        // Posts the comment id. On success it shows a toast and reloads both comment lists, and
        // the server data replaces the optimistic local counts.
        OkGo.<BaseResponse<CommonBean>>post("https://www.vendor.example/lyjbapi/api/v1/cms/favArticle")
                .tag(this)
                .upJson(gson.toJson(new BaseIdBody(id)))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.centerToast(ArticleDetailActivity.this, "点赞成功", View.GONE);
                        getCommentsList();
                    }
                });
    }

    /**
     * Binds the author data into the layout variable with id 9. The follow handler reads the flag
     * back from the bound object each time it is tapped.
     */
    void getDocInfo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", docId);
        OkGo.<BaseResponse<DocPage>>post("https://www.vendor.example/lyjbapi/api/v1/memberinfo/doctorDetail")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<DocPage>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DocPage>> response) {
                        binding.setVariable(9, response.body().content);
                        binding.subscribeFlag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A flag of 0 follows the author and any other value unfollows.
                                // Each request sets the bound flag only after it succeeds, so the
                                // next tap goes the other way.
                                if (binding.getData().getSubscribeFlag() == 0) {  //未关注
                                    addMyConcernAuthor();
                                } else {  //已关注
                                    cancelMyConcernAuthors();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Asks for confirmation first; cancel only closes the dialog. On ok, the comment id is posted,
     * the open thread and the main lists are reloaded, and the thread dialog closes when isFirst
     * is true.
     */
    private void delCommnet(final boolean isFirst,final int id) {
        CustomDialog.show(this, R.layout.dialog_delcomment, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog mdialog, View v) {
                TextView cancelView= v.findViewById(R.id.cancel);
                TextView okView=v.findViewById(R.id.ok);
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mdialog.doDismiss();
                    }
                });
                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mdialog.doDismiss();
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("baseId", id);
                        OkGo.<BaseResponse<CommonBean>>post("https://www.vendor.example/lyjbapi/api/v1/cms/removeReply")
                                .tag(ArticleDetailActivity.this)
                                .upJson(gson.toJson(jsonObject))
                                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                        ToastUtil.show("评论已删除");
                                        // dialog stays set once any thread has been shown, so the
                                        // thread is reloaded using the last replayPos.
                                        if (dialog!=null) {
                                            //刷新
                                            getSecondCommentsList(replayPos);
                                        }
                                        getCommentsList();
                                        if(isFirst){
                                            dialog.doDismiss();
                                        }
                                    }
                                });
                    }
                });
            }
        });

    }

    // 添加关注医生
    private void addMyConcernAuthor() {
        // Posts the author id. The local follow flag changes only after the server confirms.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", docId);
        OkGo.<BaseResponse<CommonBean>>post("https://www.vendor.example/lyjbapi/api/v1/cms/addMyConcernAuthor")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        binding.getData().setSubscribeFlag(1);
                    }
                });
    }

    // 取消关注医生
    private void cancelMyConcernAuthors() {
        // Mirror of addMyConcernAuthor: on success the flag returns to 0.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseId", docId);
        OkGo.<BaseResponse<CommonBean>>post("https://www.vendor.example/lyjbapi/api/v1/cms/cancelMyConcernAuthors")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        binding.getData().setSubscribeFlag(0);

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the click is dispatched by view id. Ids not listed in
        // the switch do nothing further here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn4:
            case R.id.renzheng:
                if(memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")){
                    startActivity(new Intent(this, EditInfoActivity.class));
                }else {
                    startActivity(new Intent(this, MyCertificationActivity.class));
                }
                break;
            case R.id.btnWriteComment:
                // A top-level comment uses parent and target 0, so the send callback routes it to
                // comments(). It also needs a numeric baseId.
                commentOrReplyBody.setArticleid(Integer.valueOf(baseId));
                commentOrReplyBody.setParentid(0);
                commentOrReplyBody.setBereplyid(0);
                mKeyMapdialog.show(getSupportFragmentManager(), "dialog");
                mKeyMapdialog.updateHint("");
                break;
            case R.id.ivCollect:
            case R.id.collectLy:
                updateCollect();
                break;
            case R.id.ivLike:
            case R.id.likeLy:
                updateLike();
                break;
            case R.id.ivComment:
                // Jumps to the hot comments when that section is visible, otherwise to the main
                // list.
                if(binding.topCommentRoot.getVisibility()==View.VISIBLE){
                    binding.scrollView.scrollTo(0,binding.topCommentRoot.getTop());
                }else {
                    binding.scrollView.scrollTo(0,binding.recyclerView.getTop());
                }


                break;
            case R.id.startPlay:
                // Starting playback hides the restriction tip for the same reading-condition and
                // statusCode case that setUIData used to show it.
                if(articleDetailBean.getReadingConditions() == 1){
                    int auth = Hawk.get("statusCode", 0);
                    if (auth == 1 || auth == 2|| auth == 3) {
                        binding.tipsRoot4.setVisibility(View.GONE);
                    }
                }
                binding.videoplayer2.startVideo();
                binding.startPlay.setVisibility(View.GONE);
                break;
            case R.id.playBack:
                // Replays from the playback screen that onProgress shows when it stops restricted
                // playback.
                binding.videoplayer2.startVideo();
                binding.playBackRoot.setVisibility(View.GONE);
                break;
            case R.id.shareBtn:
                DialogUtil.openShareDialog(this, shareBoardlistener, shareListener);
                break;
        }
    }


    /**
     * The rating prompt is skipped once "tickLike" is stored as true. The value is written on
     * dismiss from the checkbox, so dismissing without ticking keeps the prompt active for the
     * next like.
     */
    public void marketDialog() {
        boolean isHaveTickLike = Hawk.get("tickLike", false);
        if (!isHaveTickLike) {
            CustomDialog.show(this, R.layout.dialog_commentlike, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View view) {
                    TextView cancelView = view.findViewById(R.id.cancel);
                    checkBox = view.findViewById(R.id.checkbox);
                    cancelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                        }
                    });
                    TextView okview = view.findViewById(R.id.ok);
                    okview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                            AppMarketUtils.gotoMarket(ArticleDetailActivity.this);
                        }
                    });
                }
            }).setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    // checkBox is the field assigned in onBind, so it refers to the checkbox of
                    // the dialog shown most recently.
                    if (checkBox.isChecked()) {
                        Hawk.put("tickLike", true);
                    } else {
                        Hawk.put("tickLike", false);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Also saves the reading position, using the scroll offset the view still reports at this
        // point.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();

        updateArticleRecord();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Upsert keyed by user and article: it updates browsePos when a record exists and inserts a
     * new one otherwise. Without cached member info, nothing is stored.
     */
    private void updateArticleRecord() {
        if (memberInfoResponse == null)
            return;
        ArticleRecord record = selectArticleRecord();
        if (record != null) {
            record.browsePos = binding.scrollView.getScrollY();
            record.update();
        } else {
            ArticleRecord articleRecord = new ArticleRecord();
            articleRecord.userId = String.valueOf(memberInfoResponse.getUserInfo().getId());
            articleRecord.articleId = baseId;
            articleRecord.browsePos = binding.scrollView.getScrollY();
            articleRecord.save();
        }
    }

    /**
     * Looks up the record for the cached member's id (as a string) and baseId, returning null when
     * none is found. The caller must ensure memberInfoResponse is not null.
     */
    private ArticleRecord selectArticleRecord() {
        return SQLite.select().from(ArticleRecord.class)
                .where(ArticleRecord_Table.userId.is(String.valueOf(memberInfoResponse.getUserInfo().getId())), ArticleRecord_Table.articleId.is(baseId))
                .querySingle();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registers at the fastest rate so the player's auto-fullscreen listener reacts quickly to
        // rotation. onPause unregisters it.
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so its share callbacks can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    UMWeb web;

    /**
     * shareType 1 shares to a WEIXIN chat and 0 to WEIXIN_CIRCLE. The link, title, cover and
     * description come from the server response, and nothing is shared if the app is not
     * installed.
     */
    private void share(int shareType) {
        //1微信 0朋友圈
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("articleId", baseId);
        jsonObject.addProperty("shareType", shareType);
        OkGo.<BaseResponse<ShareBean>>post("https://www.vendor.example/lyjbapi/api/v1/wap/share/selectShareDoctor")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ShareBean>> response) {
                        if (!UMShareAPI.get(ArticleDetailActivity.this).isInstall(ArticleDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                            ToastUtil.show("未安装微信");
                        } else {
                            ToastUtil.show("正在打开微信...");
                            if(!TextUtils.isEmpty(response.body().content.getNib())){
                                // A server message is kept in nib and shown by shareListener only
                                // after the share succeeds.
                                nib = response.body().content.getNib();
                            }
                            web = new UMWeb(response.body().content.getShareUrl());
                            web.setTitle(response.body().content.getShareTtl());
                            UMImage thumb = new UMImage(ArticleDetailActivity.this, response.body().content.getShareCvr());
                            web.setThumb(thumb);
                            web.setDescription(response.body().content.getShareBrief() + "");
                            if (shareType == 0) {
                                new ShareAction(ArticleDetailActivity.this).withMedia(web)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .setCallback(shareListener).share();

                            } else {
                                new ShareAction(ArticleDetailActivity.this).withMedia(web)
                                        .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();

                            }
                        }
                    }

                });

    }

    /**
     * Pending server message from share(). It is empty or null when nothing is pending.
     */
    private String nib;
    //微信支付成功回调
    @Override
    public void success() {
        // Every payment outcome reloads the article. A cancelled payment also opens the order
        // list.
        getData();
    }
    @Override
    public void error() {
        getData();
    }
    @Override
    public void cancel() {
        getData();
        startActivity(new Intent(this, ArticleOrderListActivity.class));
    }

    @Override
    public void onBackPressedSupport() {
        // When the player consumes the back press, the activity stays open.
        if (MyJzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releases every player and stops the sensor listener, pairing with the registration in
        // onResume.
        MyJzvdStd.releaseAllVideos();
        mSensorManager.unregisterListener(mSensorEventListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Passes each activity touch event to the player, then lets the base class handle it.
        binding.videoplayer2.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void changeUiToPreparing() {
        // The tip is skipped for auth state "59-04" and for reading condition 1. Otherwise
        // tipsRoot is shown while the video prepares and hidden 5000 ms later.
        if (!memberInfoResponse.getUserInfo().getAuthStCd().equals("59-04")) {
            if(articleDetailBean.getReadingConditions() == 1)  return;
            binding.tipsRoot.setVisibility(View.VISIBLE);
            binding.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")){
                        Intent intent=new Intent(ArticleDetailActivity.this,EditInfoActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent=new Intent(ArticleDetailActivity.this,MyCertificationActivity.class);
                        startActivity(intent);
                    }
                }
            });
            binding.tipsRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tipsRoot.setVisibility(View.GONE);
                }
            }, 5000);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        // These player callbacks only show or hide the overlay title bar to match the player's
        // control state.
        binding.titleView2.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToPlayingClear() {
        binding.titleView2.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToPauseShow() {
        binding.titleView2.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToPauseClear() {
        binding.titleView2.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToError() {
        binding.titleView2.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUiToComplete() {
        binding.titleView2.setVisibility(View.VISIBLE);
    }


    @Override
    public void onProgress(int progress, long position, long duration) {

        // Restricted playback stops at 5 * 60 * 1000 = 300000 ms. From then on, each progress call
        // forces completion and shows the playback screen and overlay title.
        if(articleDetailBean.getReadingConditions() == 1){
            int auth = Hawk.get("statusCode", 0);
            //播放满5分钟后停止
            if ((auth == 1 || auth == 2|| auth == 3) && position >= 5*60*1000) {
                binding.videoplayer2.onCompletion();
                binding.playBackRoot.setVisibility(View.VISIBLE);
                binding.titleView2.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void changeUiToProgress(long position) {

    }

    @Override
    public void dissmissControlView() {
        // The change runs on the UI thread through runOnUiThread, whichever thread the player
        // calls this from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.titleView2.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Public entry that opens a reply thread. pos is a comment id, stored in replayPos like the
     * item-click paths.
     */
    public void openDialog(int pos){
        dialog = FullScreenDialog.show(this, R.layout.dialog_reply, new FullScreenDialog.OnBindView() {
            @Override
            public void onBind(FullScreenDialog dialog, View rootView) {

            }
        }).setTitleTextInfo(new TextInfo().setFontSize(0));
        dialogView = dialog.getCustomView();
        replayPos = pos;
        getSecondCommentsList(replayPos);
    }


    /**
     * Delivered on the main thread. Only the "refreshArticleData" message reloads the page's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if(event.getMsg().equals("refreshArticleData")){
            getData();
        }
    }


}
