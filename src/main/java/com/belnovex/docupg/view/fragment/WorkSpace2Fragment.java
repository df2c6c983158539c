/*
 * Runs a workspace screen with a pull-to-refresh list of pending orders, two on/off service
 * switches, navigation buttons and a WeChat share action. initData registers with EventBus, builds
 * the title bar, list and empty view, then calls getData and checkOnline; a "refreshWorkSpace"
 * event repeats those two calls. Switch state lives in baseType and callType. checkOnline seeds
 * them through setBtnStatus, and they change only when a toggle request comes back with flag 0.
 * Sharing runs from the share board to share, which fetches content from the server and hands it
 * to ShareAction; shareListener then shows a one-time nib message.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.FragmentWorkspace2Binding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.OnlineBean;
import com.belnovex.docupg.model.responseBean.OnlineStatus;
import com.belnovex.docupg.model.responseBean.OrderListBean;
import com.belnovex.docupg.model.responseBean.ShareBean;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.activity.HistoryOrderActivity;
import com.belnovex.docupg.view.activity.ModeSetActivity;
import com.belnovex.docupg.view.activity.MyPatientActivity;
import com.belnovex.docupg.view.activity.OrderDetailActivity;
import com.belnovex.docupg.view.activity.WaitOrderActivity;
import com.belnovex.docupg.view.activity.WebActivity;
import com.belnovex.docupg.view.adapter.ClockAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing View.OnClickListener lets a single onClick handle all seven buttons registered in
 * initData.
 */
public class WorkSpace2Fragment extends BindingBaseFragment<FragmentWorkspace2Binding> implements View.OnClickListener {

    ClockAdapter adapter;
    /**
     * A value of 1 means on and anything else means off. A click sends the opposite value, and the
     * field changes only after the server accepts it.
     */
    private int callType, baseType;

    public static WorkSpace2Fragment newInstance() {
        Bundle bundle = new Bundle();
        WorkSpace2Fragment fragment = new WorkSpace2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy. Without this call onMessageEvent never receives
        // events.
        EventBus.getDefault().register(this);
        // Sizes the spacer view to the status bar height so the title bar content sits below the
        // status bar.
        binding.titleBarView.statebarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemUtil.getStatusBarHeight(getActivity())));
        // Both title bar actions open WebActivity with a title and a parmCd code instead of a url.
        binding.titleBarView.topBarView.config("工作室").configRight(R.mipmap.space_icon7, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("parmCd", "X_CONTACT_SERVICE");
                startActivity(intent);
            }
        }).configLeftTxt("攻略", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", "必读攻略");
                intent.putExtra("parmCd", "X_CONSULT_SERVICE_RULE");
                startActivity(intent);
            }
        });
        // The state layout wraps the recycler view. It starts in loading, and getData later
        // switches it to empty or to content.
        binding.emptyLayout.bindView(binding.recyclerView);
        View empty = View.inflate(getActivity(), R.layout.search_list_empty, null);
        ImageView img = empty.findViewById(R.id.img);
        img.setImageResource(R.mipmap.empty5);
        TextView tv = empty.findViewById(R.id.tv);
        tv.setText("没有待处理的订单");
        binding.emptyLayout.setmEmptyView(empty);
        binding.emptyLayout.showLoading();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ClockAdapter(getActivity(), list);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                // Ends the spinner after 500 ms, whether or not getData's response has arrived.
                refreshLayout.finishRefresh(500);
            }
        });
        adapter.setOnItemClickListener(new ClockAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", adapter.getList().get(position).getOrderId());
                startActivity(intent);
            }
        });
        // Only pull-down refresh is active here; load-more is switched off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.myOrder.setOnClickListener(this);
        binding.myPatient.setOnClickListener(this);
        binding.modeSet.setOnClickListener(this);
        binding.readme.setOnClickListener(this);
        binding.baseBtn.setOnClickListener(this);
        binding.callBtn.setOnClickListener(this);
        binding.orderBtn.setOnClickListener(this);
        // The two requests run independently and may finish in either order, since they update
        // separate views.
        getData();
        checkOnline();
    }

    /**
     * Reads the current state of both services from the server. A null body leaves both switches
     * as they are.
     */
    private void checkOnline() {
        OkGo.<BaseResponse<OnlineStatus>>post("https://www.docservice.example/lyjbapi/api/v1/member/consultTpZS")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<OnlineStatus>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OnlineStatus>> response) {
                        if (response.body() != null) {
                            setBtnStatus(response.body().content);
                        }
                    }
                });
    }

    /**
     * Sends {"on": type}. Example: with callType 1 a click sends 0; a flag of 0 then sets callType
     * to 0, shows the closed text and unchecks online2Switch. A non-zero flag opens a dialog for
     * that flag and leaves callType at 1.
     */
    private void setOnline(int type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("on", type);
        OkGo.<BaseResponse<OnlineBean>>post("https://www.docservice.example/lyjbapi/api/v1/member/onlineOffline")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<OnlineBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OnlineBean>> response) {
                        if (response.body().content.getFlag() != 0) {
                            DialogUtil.showRzDialog((AppCompatActivity) getActivity(), response.body().content.getFlag());
                        } else {
                            callType = type;
                            binding.callTv.setText(callType == 1 ? "已开启" : "已关闭");
                            binding.online2Switch.setChecked(callType == 1);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as setOnline against a separate endpoint, updating baseType, baseTv
     * and online1Switch instead.
     */
    private void setOnlineWord(int type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("on", type);
        OkGo.<BaseResponse<OnlineBean>>post("https://www.docservice.example/lyjbapi/api/v1/member/onlineOfflineWord")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<OnlineBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OnlineBean>> response) {
                        if (response.body().content.getFlag() != 0) {
                            DialogUtil.showRzDialog((AppCompatActivity) getActivity(), response.body().content.getFlag());
                        } else {
                            baseType = type;
                            binding.baseTv.setText(baseType == 1 ? "已开启" : "已关闭");
                            binding.online1Switch.setChecked(baseType == 1);
                        }
                    }
                });
    }

    /**
     * Each entry drives one switch: code "44-01" sets the base switch and any other code sets the
     * call switch. If several entries have other codes, the last one decides callType.
     */
    private void setBtnStatus(OnlineStatus onlineStatus) {
        for (OnlineStatus.ConsultSetIndexListBean bean : onlineStatus.getConsultSetIndexList()) {
            if (bean.getConsultTpCd().equals("44-01")) {
                baseType = bean.getFlag();
                binding.baseTv.setText(baseType == 1 ? "已开启" : "已关闭");
                binding.online1Switch.setChecked(baseType == 1);
            } else {
                callType = bean.getFlag();
                binding.callTv.setText(callType == 1 ? "已开启" : "已关闭");
                binding.online2Switch.setChecked(callType == 1);
            }
        }
    }

    /**
     * A field initializer, so the list exists at construction, before initData hands it to the
     * adapter.
     */
    List<OrderListBean.ToBeProcessedListBean> list = new ArrayList<>();

    public void getData() {
        OkGo.<BaseResponse<OrderListBean>>post("https://www.docservice.example/lyjbapi/api/v1/yOrderInfo/toBeProcessedList")
                .tag(this)
                .upJson(gson.toJson(new CommonListBody(0, 100)))
                .execute(new JsonCallback<BaseResponse<OrderListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderListBean>> response) {
                        // Unlike the check on the total, setList below runs for every response, so
                        // a zero total still replaces the rows with whatever list the server
                        // returned.
                        if (response.body().content.getTotalElements() == 0) {
                            binding.emptyLayout.showEmpty();
                        } else {
                            binding.emptyLayout.showSuccess();
                        }
                        adapter.setList(response.body().content.getToBeProcessedList());
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // Only the "refreshWorkSpace" message triggers a reload; all other CommonEvent messages
        // are ignored. Delivery on the main thread lets the callbacks update views.
        if (event.getMsg().equals("refreshWorkSpace")) {
            getData();
            checkOnline();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the adapter's timers, then drops the EventBus registration made in initData.
        adapter.cancelAllTimers();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_order:
                startActivity(new Intent(getActivity(), HistoryOrderActivity.class));
                break;
            case R.id.my_patient:
                startActivity(new Intent(getActivity(), MyPatientActivity.class));
                break;
            case R.id.mode_set:
                startActivity(new Intent(getContext(), ModeSetActivity.class));
                break;
            case R.id.readme:
                // Results of the share board come back through shareBoardlistener, and share
                // outcomes come back through shareListener.
                DialogUtil.openShareDialog(getActivity(), shareBoardlistener, shareListener);
                break;
            case R.id.baseBtn:
                // Example: baseType 1 sends 0 and baseType 0 sends 1. The label and switch flip
                // only after the server confirms the change.
                setOnlineWord(baseType == 1 ? 0 : 1);
                break;
            case R.id.callBtn:
                setOnline(callType == 1 ? 0 : 1);
                break;
            case R.id.orderBtn:
                startActivity(new Intent(getActivity(), WaitOrderActivity.class));
                break;
        }
    }

    /**
     * Holds the message from the latest share response. shareListener shows it once when a share
     * completes, then resets it to "".
     */
    private String nib;

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Only board entries that arrive with a null SHARE_MEDIA are handled, matched by
            // keyword. WEIXIN calls share(0, 1), WEIXIN_CIRCLE calls share(0, 0), and any other
            // keyword does nothing.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("WEIXIN")) {
                    share(0, 1);
                } else if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")) {
                    share(0, 0);
                }
            }
        }
    };
    UMWeb web;
    UMMin umMin;

    /**
     * platform selects sharePlatformCd: 0 gives "213-01" and any other value gives "213-02". type
     * is sent as shareType and also picks the target platform in the callback.
     */
    public void share(int platform, int type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sharePlatformCd", platform == 0 ? "213-01" : "213-02");
        jsonObject.addProperty("shareType", type);
        OkGo.<BaseResponse<ShareBean>>post("https://www.docservice.example/lyjbapi/api/v1/wap/share/selectSharePlatformInfo")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ShareBean>> response) {
                        // When WeChat is not installed, the toast appears and the method returns
                        // before nib or the media objects are touched.
                        if (!UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                            ToastUtil.show("未安装微信");
                            return;
                        }
                        ToastUtil.show("正在打开微信...");
                        // nib is overwritten only by a non-empty value from the response.
                        if (!TextUtils.isEmpty(response.body().content.getNib())) {
                            nib = response.body().content.getNib();
                        }
                        // Builds the web card from the response's share url, title, cover image
                        // and brief. The same thumb object also goes to umMin.
                        web = new UMWeb(response.body().content.getShareUrl());
                        web.setTitle(response.body().content.getShareTtl());//标题
                        UMImage thumb = new UMImage(getActivity(), response.body().content.getShareCvr());
                        web.setThumb(thumb);  //缩略图
                        web.setDescription(response.body().content.getShareBrief());//描述

                        umMin = new UMMin(response.body().content.getShareUrl());
                        umMin.setThumb(thumb);
                        umMin.setTitle(response.body().content.getShareTtl());
                        umMin.setDescription(response.body().content.getShareBrief());
                        umMin.setPath(response.body().content.getXcxRegisterUrl());
                        umMin.setUserName("MINI_PROGRAM_ORIGINAL_ID");

                        // type 0 shares to WeChat Moments, anything else to a WeChat chat
                        if (type == 0) {
                            new ShareAction(getActivity())
                                    .withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            new ShareAction(getActivity())
                                    .withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)
                                    .share();
                        }

                    }
                });
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Shows the message once per share result, then empties it so a later result with no
            // fresh nib shows nothing.
            if (!TextUtils.isEmpty(nib)) {
                ToastUtil.centerToast(getActivity(), nib);
                nib = "";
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
    public int initContentView() {
        return R.layout.fragment_workspace2;
    }
}
