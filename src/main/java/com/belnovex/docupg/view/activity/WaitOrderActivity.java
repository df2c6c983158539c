/*
 * Lists orders that are open for grabbing in a pull-to-refresh list and lets the user claim one.
 * initData wires up the adapter, the refresh listener, row and button clicks, and the empty view.
 * onResume then calls getData, so the list is fetched on first show and again each time the screen
 * returns to the foreground. getData replaces the shared list field and hands it to the adapter,
 * and both click handlers index that same field by position. Claiming goes through holdOrder,
 * which opens the detail screen only when the claim succeeds.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListTopbarBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.HoldOrderBean;
import com.belnovex.docupg.model.responseBean.OrderListBean;
import com.belnovex.docupg.utils.DialogUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;
import com.belnovex.docupg.view.adapter.WaitOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class WaitOrderActivity extends BindingBaseActivity<CommonListTopbarBinding> {
    private WaitOrderAdapter adapter;
    /**
     * Shared with the adapter and read by both click handlers; getData swaps in a new list with
     * each response, so positions keep matching the rows on screen.
     */
    private List<OrderListBean.NewOrderListBean> list=new ArrayList<>();

    @Override
    public void initData() {
        binding.tips.setVisibility(View.VISIBLE);
        binding.titleBarView.topBarView.config("抢单",true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter = new WaitOrderAdapter(list,12, this,R.layout.fm_waitorder_list_item);
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads the list, and finishRefresh(500) closes the indicator after a
        // half-second delay whether or not the request has answered yet.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                refreshNum(true);
                getData();
                refreshLayout.finishRefresh(500);
            }
        });

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(WaitOrderActivity.this,OrderDetailActivity.class);
                // A row tap opens the order detail by id, while the button tap in the next
                // listener tries to claim the order first.
                intent.putExtra("orderId",list.get(pos).getOrderId());
                startActivity(intent);
            }
        });

        adapter.setOnItemBtnClickListener(new WaitOrderAdapter.OnItemBtnClickListener() {
            @Override
            public void ItemBtnClick(View view, int pos) {
                holdOrder(list.get(pos).getOrderId());
            }
        });

        binding.emptyLayout.bindView(binding.scrollView);
        View v = View.inflate(this, R.layout.search_list_empty, null);
        ((ImageView)v.findViewById(R.id.img)).setImageResource(R.mipmap.empty6);
        ((TextView)v.findViewById(R.id.tv)).setText("没有可抢的订单，去学术圈逛逛吧");
        binding.emptyLayout.setmEmptyView(v);
        // The list stays in the loading state until getData's response switches it to empty or
        // success.
        binding.emptyLayout.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than only in initData refreshes the list every time the user comes
        // back, for example from OrderDetailActivity.
        getData();
    }

    public void getData() {
        OkGo.<BaseResponse<OrderListBean>>post("https://www.medapp.example/lyjbapi/api/v1/yOrderInfo/doctorNewOrderList")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<OrderListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderListBean>> response) {
                        // A totalElements of zero shows the custom empty view built in initData;
                        // any other count shows the list.
                        if (response.body().content.getTotalElements() == 0) {
                            binding.emptyLayout.showEmpty();
                        } else {
                            binding.emptyLayout.showSuccess();
                        }
                        // The field is reassigned rather than filled in place, so the adapter must
                        // receive the new reference for clicks and rows to agree.
                        list = response.body().content.getNewOrderList();
                        adapter.setmDatas(list);
                    }
                });
    }

    /**
     * Posts the order id as a JSON body and handles the answer in three branches, checked in
     * order.
     */
    public void holdOrder(String orderId) {
        JsonObject body = new JsonObject();
        body.addProperty("orderId",orderId);
        OkGo.<BaseResponse<HoldOrderBean>>post("https://www.medapp.example/lyjbapi/api/v1/yOrderInfo/holdOrderInfo")
                .upJson(body.toString())
                .execute(new JsonCallback<BaseResponse<HoldOrderBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<HoldOrderBean>> response) {
                        HoldOrderBean bean = response.body().content;
                        // holdFlag is checked first, and a successful claim shows a toast and
                        // opens the detail for the same id. Otherwise authFlag marks a doctor who
                        // is not certified and shows the certification dialog. Any other failure
                        // shows the server's message.
                        if (bean.isHoldFlag()){
                            ToastUtil.centerToast(WaitOrderActivity.this,"抢单成功!", View.GONE);
                            Intent intent = new Intent(WaitOrderActivity.this,OrderDetailActivity.class);
                            intent.putExtra("orderId",orderId);
                            startActivity(intent);
                        }else if (bean.isAuthFlag()){
                            DialogUtil.articleAuthorizedDialog(WaitOrderActivity.this,"只有<font color='#12B3B3'>认证医生</font>才能提供咨询服务，请先通过认证再操作。");
                        }else {
                            DialogUtil.showOrderFailDialog(WaitOrderActivity.this,response.body().message);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }
}
