/*
 * Shows one consultation order, found by the "orderId" intent extra, and lets the doctor act on
 * it. Each refresh goes through getOrderDetail. It runs on every onResume and again after a
 * successful grab, call, confirm or summary save. Its response fills orderStatus, serviceTpCd,
 * tid, nickName, serviceTpNm and visitorId, which the other methods read. The status and
 * service-type codes in that response decide which sections show and, through setOrderBtn, the
 * main button's label. The button handler then picks its action by reading that label back.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.impl.customization.DefaultTeamSessionCustomization;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.OrderDetailBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.HoldOrderBean;
import com.belnovex.docupg.model.responseBean.OrderDetailBean;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BindingBaseActivity<OrderDetailBinding> {
    private String orderId;//订单id
    /**
     * Status code from the latest detail response; it drives setOrderBtn and which sections show,
     * and it is null until the first response arrives.
     */
    private String orderStatus;
    private String serviceTpCd;//咨询服务类型
    private String tid;//聊天室id

    //订单图片
    private ArrayList<String> imgList = new ArrayList<>();

    //记录
    private MvvmCommonAdapter recordAdapter;
    /**
     * The record adapter's data is swapped for the list in each detail response, so this empty
     * list only serves until the first load.
     */
    private List<String> recordList = new ArrayList<>();

    /**
     * These three come from the latest detail response and are used only to build the chat
     * screen's arguments in enterChatRoom.
     */
    private String nickName;
    private String serviceTpNm;
    private String visitorId;

    @Override
    public void initData() {

        binding.titleBarView.topBarView.config("订单详情", true);

        // The empty layout wraps the root view and stays in its loading state until a detail
        // response calls showSuccess.
        binding.emptyLayout.bindView(binding.root);
        binding.emptyLayout.showLoading();

        orderId = getIntent().getStringExtra("orderId");

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Three-column grid for the order's pictures, held by the adapter field that
        // getOrderDetail later refills.
        adapter = new MvvmCommonAdapter(imgList, 9, this, R.layout.detail_img_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener reads the imgList field at click time, so after a refresh it uses
                // the same list the adapter was given, and the position matches.
                Intent intent = new Intent();
                intent.putStringArrayListExtra("image", imgList);
                intent.putExtra("img", imgList.get(position));
                intent.setClass(OrderDetailActivity.this, ActPhotoView.class);
                startActivity(intent);
            }
        });

        binding.recordRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new MvvmCommonAdapter(recordList, 9, this, R.layout.detail_record_item);
        binding.recordRv.setAdapter(recordAdapter);

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSummary();
            }
        });

        binding.orderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen from the button's current text, which setOrderBtn wrote. A
                // label changed there must be matched here, and any text not listed does nothing.
                // For example, status 43-03 with service 44-02 gives 准备通话, so a tap runs call().
                String btnStr = binding.orderBtn.getText().toString();
                switch (btnStr) {
                    case "去抢单":
                        holdOrder();
                        break;
                    case "准备通话":
                        call();
                        break;
                    case "去处理"://对话窗口
                    case "对话窗口":
                        enterChatRoom(tid);
                        break;
                }
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button runs confirm(), and that refreshes the page once the server
                // accepts it.
                MessageDialog.show(OrderDetailActivity.this, "", "是否确认咨询问题已解决", "确定", "取消").setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        confirm();
                        return false;
                    }
                }).setTitleTextInfo(new TextInfo().setFontSize(1));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here keeps the page current whenever it returns to the front, for example
        // after the photo viewer or chat screen closes.
        getOrderDetail();
    }

    /**
     * 订单详情
     */
    private void getOrderDetail() {
        JsonObject object = new JsonObject();
        object.addProperty("orderId", orderId);
        OkGo.<BaseResponse<OrderDetailBean>>post("https://api.docapp.example/lyjbapi/api/v1/yOrderInfo/yOrderInfoDetail")
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<OrderDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderDetailBean>> response) {

                        binding.emptyLayout.showSuccess();

                        // The handler expects content to be present; every later step reads fields
                        // from it.
                        OrderDetailBean orderDetailBean = response.body().content;
                        binding.setVariable(13, orderDetailBean);

                        // Cached for setOrderBtn, the button handler and enterChatRoom, which all
                        // run after this response.
                        orderStatus = orderDetailBean.getOrderStCd();
                        serviceTpCd = orderDetailBean.getServiceTpCd();
                        tid = orderDetailBean.getTid();
                        nickName = orderDetailBean.getCstNickname();
                        serviceTpNm = orderDetailBean.getServiceTpNm();
                        visitorId = orderDetailBean.getVisitorId();

                        //确认解决按钮
                        if (orderStatus.equals("43-04") && (serviceTpCd.equals("44-02") || serviceTpCd.equals("44-03"))) {
                            // Reached only for status 43-04 with service 44-02 or 44-03. The
                            // confirm button also needs a positive service time, so 44-03 with a
                            // service time of 0 keeps it hidden.
                            if (orderDetailBean.getServiceTime() > 0)
                                binding.btnConfirm.setVisibility(View.VISIBLE);
                            else
                                binding.btnConfirm.setVisibility(View.GONE);
                        } else
                            binding.btnConfirm.setVisibility(View.GONE);

                        if (serviceTpCd.equals("44-01") || serviceTpCd.equals("44-04")) {//这两类服务隐藏记录区域
                            binding.recordLy.setVisibility(View.GONE);
                        } else {
                            binding.recordLy.setVisibility(View.VISIBLE);
                        }

                        if (orderStatus.equals("43-04") || orderStatus.equals("43-06")) {//总结
                            if (serviceTpCd.equals("44-03")) {//44-03 服务展示总结
                                binding.summaryLy.setVisibility(View.VISIBLE);
                            } else {//其他服务隐藏总结
                                binding.summaryLy.setVisibility(View.GONE);
                            }
                        } else {//其他状态隐藏总结
                            binding.summaryLy.setVisibility(View.GONE);
                        }

                        // Sets the record area's visibility again from the call-record list alone,
                        // so a null or empty list hides it whatever the service-type check above
                        // chose.
                        if (orderDetailBean.getCallRecode() != null && orderDetailBean.getCallRecode().size() > 0) {
                            binding.recordLy.setVisibility(View.VISIBLE);
                        }else {
                            binding.recordLy.setVisibility(View.GONE);
                        }

                        recordAdapter.setmDatas(orderDetailBean.getCallRecode());

                        // The field is replaced rather than refilled, so the image click listener
                        // reads this new list.
                        imgList = orderDetailBean.getImgSrc();
                        adapter.setmDatas(imgList);

                        // A non-empty exception reason is shown with a prefix; otherwise the text
                        // is cleared and hidden.
                        if (!TextUtils.isEmpty(orderDetailBean.getExceptionRsn())) {
                            binding.exceptionRsn.setText("异常原因:" + orderDetailBean.getExceptionRsn());
                            binding.exceptionRsn.setVisibility(View.VISIBLE);
                        } else {
                            binding.exceptionRsn.setText("");
                            binding.exceptionRsn.setVisibility(View.GONE);
                        }

                        //订单数据被抢
                        if (orderDetailBean.getHoldByOther()) {
                            // The response flags the order as held by someone else, so the page
                            // closes with a notice.
                            ToastUtil.show("订单已被抢");
                            finish();
                        }
                        // An empty doctor summary shows the editable box; a saved one is shown
                        // read-only instead.
                        if (TextUtils.isEmpty(orderDetailBean.getDoctorSummarize())) {
                            binding.etSummary.setVisibility(View.VISIBLE);
                            binding.tvSummary.setVisibility(View.GONE);
                        } else {
                            binding.etSummary.setVisibility(View.GONE);
                            binding.tvSummary.setVisibility(View.VISIBLE);
                            binding.tvSummary.setText(orderDetailBean.getDoctorSummarize());
                        }
                        // Runs last so the button reflects the status and service type cached
                        // above.
                        setOrderBtn();
                    }
                });
    }

    /**
     * 抢单
     */
    public void holdOrder() {
        JsonObject object = new JsonObject();
        object.addProperty("orderId", orderId);
        OkGo.<BaseResponse<HoldOrderBean>>post("https://api.docapp.example/lyjbapi/api/v1/yOrderInfo/holdOrderInfo")
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<HoldOrderBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<HoldOrderBean>> t) {
                        HoldOrderBean bean = t.body().content;
                        // There are three outcomes. A successful grab reloads the detail to show
                        // the next step. A set auth flag shows the certification prompt. Otherwise
                        // the server's message appears in a failure dialog.
                        if (bean.isHoldFlag()) {
                            ToastUtil.centerToast(OrderDetailActivity.this, "抢单成功!", View.GONE);
                            getOrderDetail();
                        } else if (bean.isAuthFlag())
                            DialogUtil.articleAuthorizedDialog(OrderDetailActivity.this, "只有<font color='#12B3B3'>认证医生</font>才能提供咨询服务，请先通过认证再操作。");
                        else {
                            DialogUtil.showOrderFailDialog(OrderDetailActivity.this, t.body().message);
                        }
                    }
                });
    }

    /**
     * Status 43-02 shows "grab". For 43-03 and 43-04, services 44-02/44-03 get 准备通话 and others get
     * 去处理. Status 43-05 hides the button for 44-02/44-03 and shows 对话窗口 otherwise. Statuses 43-06
     * to 43-09 hide it. Visibility is reset first, so a status outside the switch leaves the
     * button shown with its previous text.
     */
    private void setOrderBtn() {//根据订单状态和服务类型设置按钮
        binding.orderBtn.setVisibility(View.VISIBLE);
        switch (orderStatus) {
            case "43-02":
                binding.orderBtn.setText("去抢单");
                break;
            case "43-03":
            case "43-04":
                if (serviceTpCd.equals("44-02") || serviceTpCd.equals("44-03"))
                    binding.orderBtn.setText("准备通话");
                else
                    binding.orderBtn.setText("去处理");
                break;
            case "43-05":
                if (serviceTpCd.equals("44-02") || serviceTpCd.equals("44-03"))
                    binding.orderBtn.setVisibility(View.GONE);
                else {
                    binding.orderBtn.setVisibility(View.VISIBLE);
                    binding.orderBtn.setText("对话窗口");
                }
                break;
            case "43-06":
            case "43-07":
            case "43-08":
            case "43-09":
                binding.orderBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 保存总结
     */
    private void saveSummary() {
        // A blank summary stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(binding.content.getText().toString())) {
            ToastUtil.show("请填写总结");
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("orderId", orderId);
        object.addProperty("doctorSummarize", binding.content.getText().toString());
        OkGo.<BaseResponse<CommonBean>>post("https://api.docapp.example/lyjbapi/api/v1/ycstconsultinfo/editYCstConsultInfo")
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Reloading after the save lets the read-only summary replace the input
                        // box once the server returns it.
                        getOrderDetail();
                    }
                });
    }

    /**
     * 确认问题已解决
     */
    private void confirm() {
        JsonObject object = new JsonObject();
        object.addProperty("orderId", orderId);
        OkGo.<BaseResponse<CommonBean>>post("https://api.docapp.example/lyjbapi/api/v1/yOrderInfo/confirmOrder")
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Reloading shows the order's new status and hides the confirm button
                        // unless the response still qualifies for it.
                        getOrderDetail();
                    }
                });
    }

    /**
     * 准备通话
     */
    private void call() {
        JsonObject object = new JsonObject();
        object.addProperty("orderId", orderId);
        OkGo.<BaseResponse<CommonBean>>post("https://api.docapp.example/lyjbapi/api/v1/yunxin/call")
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // The server's message is shown first, then the detail reloads to pick up
                        // any status change.
                        ToastUtil.show(response.body().message);
                        getOrderDetail();
                    }
                });
    }

    private void enterChatRoom(final String teamId) {
        // The tid from the last detail response is the team id. The title joins nickname and
        // service name with 的, so nickname A and service name B give A的B.
        MyTeamMessageActivity.start(this, teamId, new DefaultTeamSessionCustomization(), null, null, orderId, nickName + "的" + serviceTpNm, visitorId);
    }
}
