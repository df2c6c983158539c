/*
 * Extends the NIM team chat fragment for a chat tied to an order: it swaps in its own layout,
 * reads orderId and nickName from the arguments and fetches the order's status over HTTP.
 * getOrderStatus fills the status, service type, account and time fields and hides the input bar
 * for four status codes. It runs again on a refreshOrderStatus event of either EventBus
 * CommonEvent type, or on a custom notification whose action is refreshMessage. sendMessage sends
 * allowed messages and reports each success through changeOrderStatus, while a blocked message is
 * stored locally as a tip. onDestroy undoes both registrations made in onActivityCreated.
 */
package com.belnovex.docupg.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.netease.nim.avchatkit.CommonEvent;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.belnovex.docupg.R;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.OrderDetailBean;
import com.belnovex.docupg.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTeamMessageFragment extends TeamMessageFragment {
    private String remainingServiceMunites = "0";//剩余可使用的音频视频时长
    private String minRingTime = "0";//最小挂机时间
    private Fragment fragment;
    private String orderId;
    private String nickName;//群名
    private String orderStCd = "";//订单状态
    private String serviceTpCd = "";//订单类型
    private String cstAccid = "";//医生云信id
    /**
     * Kept so that unregistering passes the same instance that was registered; a new observer
     * would not remove the original one.
     */
    private Observer<CustomNotification> customNotificationObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces the parent's layout with my_message_fragment and keeps the result in the
        // inherited rootView field.
        rootView = inflater.inflate(R.layout.my_message_fragment, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        myRegisterObservers(true);
        fragment = this;
        // Arguments are required here: without a bundle, getArguments returns null and this line
        // throws.
        orderId = getArguments().getString("orderId");
        nickName = getArguments().getString("nickName");
        // The input bar starts visible and is hidden later only if getOrderStatus reports one of
        // the four listed status codes.
        inputPanel.isShowBottomLy(true);
        getOrderStatus();
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        IMMessage imMessage;
        if (isAllowSendMessage(message)) {
            // Push targets are added to the incoming message before conversion, while the push
            // config goes on the converted message that is actually sent.
            appendTeamMemberPush(message);
            imMessage = changeToRobotMsg(message);
            appendPushConfig(imMessage);
            // A final reference is needed because the anonymous callback captures it for the
            // blacklist handling on failure.
            final IMMessage sentMessage = imMessage;
            // 发送消息。如果需要关心发送结果，可设置回调函数。发送完成时，会收到回调。如果失败，会有具体的错误码。
            NIMClient.getService(MsgService.class).sendMessage(imMessage, false).setCallback(new RequestCallback<Void>() {

                @Override
                public void onSuccess(Void param) {
                    Log.i("????MyTeam", "发送消息成功laa");
                    // Every successful send, including the call-time tip posted from
                    // onMessageEvent, triggers a firstMessage POST for this order.
                    changeOrderStatus();
                }

                @Override
                public void onFailed(int code) {
                    sendFailWithBlackList(code, sentMessage);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });

        } else {
            // A disallowed message is replaced by a local tip marked success and saved without
            // notification, so it never reaches the server.
            imMessage = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            imMessage.setContent("该消息无法发送");
            imMessage.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, false);
        }
        // Both branches add the resulting message to the list right away, so the user sees the
        // sent message or the tip before the send callback returns.
        messageListPanel.onMsgSend(imMessage);

        if (aitManager != null) {
            aitManager.reset();
        }

        // Returns true in every case, including a blocked message or a send that later fails.
        return true;
    }


    @Override
    protected List<BaseAction> getActionList() {
        // Offers only the image action plus any customization actions, in place of the parent's
        // default list.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        if (customization != null && customization.actions != null)
            actions.addAll(customization.actions);
        return actions;
    }

    public void getOrderStatus() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        OkGo.<BaseResponse<OrderDetailBean>>post("https://api.example/lyjbapi/api/v1/yOrderInfo/orderStatus")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<OrderDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderDetailBean>> response) {
                        orderStCd = response.body().content.getOrderStCd();
                        serviceTpCd = response.body().content.getServiceTpCd();
                        cstAccid = response.body().content.getCstAccid();
                        // These overwrite the "0" defaults with the server's values for remaining
                        // minutes and minimum ring time.
                        remainingServiceMunites = response.body().content.getRemainingServiceMunites();
                        minRingTime = response.body().content.getMinRingTime();
                        // Hiding is one-way here: a later status outside these four codes does not
                        // show the bar again.
                        if (orderStCd.equals("43-05") || orderStCd.equals("43-07") || orderStCd.equals("43-08") || orderStCd.equals("43-09")) {
                            //这些订单状态下隐藏输入栏
                            inputPanel.isShowBottomLy(false);
                        }
                    }
                });
    }


    /**
     * Posts the order id to firstMessage after each successful send; the response body is not
     * used.
     */
    private void changeOrderStatus() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/yOrderInfo/firstMessage")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                    }
                });
    }

    private void myRegisterObservers(boolean register) {
        // The observer is created only on the first call, so the later call from onDestroy removes
        // this same instance.
        if (customNotificationObserver == null) customNotificationObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification customNotification) {
                // Parses the notification content as JSON; only the action "refreshMessage"
                // reloads the order status.
                if (JSONObject.parseObject(customNotification.getContent()).getString("action").equals("refreshMessage")) {
                    getOrderStatus();
                }
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent message) {
        // This handler takes the chat kit's CommonEvent and MessageEvent below takes the app's own
        // one; EventBus dispatches by parameter type, so refreshOrderStatus works from either.
        if (message.getMsg().equals("refreshOrderStatus")) {
            getOrderStatus();
        }
        if (message.getMsg().equals("sendTip")) {
            // Builds a tip in the team session named by the account argument, with the current
            // time formatted by stampToDate2 followed by the Integer in getObj formatted by
            // formatSecond.
            IMMessage textMessage = MessageBuilder.createTipMessage(getArguments().getString("account"), SessionTypeEnum.Team);
            textMessage.setContent(DateUtil.stampToDate2(String.valueOf(System.currentTimeMillis())) + " " + "本次通话时间" + DateUtil.formatSecond((Integer) message.getObj()));
            CustomMessageConfig customMessageConfig = new CustomMessageConfig();
            // Push is disabled for this tip, and because it goes through sendMessage, a successful
            // send also triggers changeOrderStatus.
            customMessageConfig.enablePush = false;
            textMessage.setConfig(customMessageConfig);

            sendMessage(textMessage);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(com.belnovex.docupg.event.CommonEvent message) {
        if (message.getMsg().equals("refreshOrderStatus")) {
            getOrderStatus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Passing false removes the observer held in customNotificationObserver.
        myRegisterObservers(false);
    }
}
