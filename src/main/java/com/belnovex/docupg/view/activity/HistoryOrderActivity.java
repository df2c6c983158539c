/*
 * Shows order records from the orderRecordList endpoint in a pull-to-refresh list, and opens
 * OrderDetailActivity for a tapped row. initData sets up the list, the listeners and the
 * empty-state view, then sends the first request. getData builds its body from the inherited
 * getstart and getnumber values. On success it either replaces or extends the rows, depending on
 * the inherited isRefresh flag. Pull-down calls refreshNum(true) and pull-up calls
 * refreshNum(false), each just before getData.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListTopbarBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.OrderListBean;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrderActivity extends BindingBaseActivity<CommonListTopbarBinding> {
    /**
     * Backing rows for the adapter and for item clicks; a refresh response replaces this reference
     * with the server's list.
     */
    List<OrderListBean.OrderRecordListBean> list = new ArrayList<>();

    /**
     * Declared here, this field hides the inherited adapter of the same name, and all code in this
     * class uses this one.
     */
    MvvmCommonAdapter adapter;

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("历史订单", true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter(
                list, 14, this, R.layout.service_list_item
        );
        binding.recyclerView.setAdapter(adapter);
        // The first fetch starts before any refresh listener is attached, so it needs no gesture.
        getData();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshNum(true);
                getData();
                // The header closes 500 ms after the request starts, whether or not the response
                // has arrived.
                refreshlayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // refreshNum(false) runs before getData so the load-more request is built after
                // the paging values change.
                refreshNum(false);
                getData();
                refreshlayout.finishLoadMore(500);
            }
        });
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(HistoryOrderActivity.this, OrderDetailActivity.class);
                // The position indexes the current list reference, so taps read from whatever rows
                // the last success stored.
                intent.putExtra("orderId",list.get(position).getOrderId());
                startActivity(intent);
            }
        });


        // The empty layout swaps between the recycler view and the inflated placeholder below.
        binding.emptyLayout.bindView(binding.recyclerView);
        View rl = View.inflate(this, R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(rl);
        // The placeholder's button is made invisible rather than gone, so its space in the layout
        // stays reserved.
        rl.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) rl.findViewById(R.id.tv)).setText("暂无咨询订单");
        ((ImageView) rl.findViewById(R.id.img)).setImageResource(R.mipmap.empty1);
        // Loading is shown while the first request, started above, is still in flight.
        binding.emptyLayout.showLoading();
    }

    private void getData() {
        OkGo.<BaseResponse<OrderListBean>>post("https://api.service.example/lyjbapi/api/v1/yOrderInfo/orderRecordList")
                .tag(this)
                .upJson(gson.toJson(new CommonListBody(getstart,getnumber)))
                .execute(new JsonCallback<BaseResponse<OrderListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderListBean>> response) {
                        // A total of zero shows the empty view and returns before the rows are
                        // touched, so earlier rows stay in the list.
                        if (response.body().content.getTotalElements()==0){
                            binding.emptyLayout.showEmpty();
                            return;
                        }else {
                            binding.emptyLayout.showSuccess();
                        }
                        if (isRefresh){
                            // On refresh the field is pointed at the server's list instead of
                            // clearing and refilling the old one.
                            list = response.body().content.getOrderRecordList();

                        }else {
                            list.addAll(response.body().content.getOrderRecordList());
                        }
                        // The adapter is handed the list reference again because a refresh may
                        // have replaced it.
                        adapter.setmDatas(list);

                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }
}
