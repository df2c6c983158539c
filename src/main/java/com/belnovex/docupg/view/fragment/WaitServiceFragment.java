/*
 * Shows pending orders fetched from the server in a pull-to-refresh list and opens an order's
 * detail screen when a row is tapped. initData wires up the list, the refresh handler and the
 * empty-state view, and it starts in the loading state. getData posts one request with a fixed
 * body and switches the state view to empty or to content. getData runs on every onResume and on
 * every pull, so the list reloads each time the fragment returns to the foreground.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.OrderListBean;
import com.belnovex.docupg.view.activity.OrderDetailActivity;
import com.belnovex.docupg.view.adapter.ClockAdapter;

import java.util.ArrayList;
import java.util.List;

public class WaitServiceFragment extends BindingBaseFragment<CommonListBinding> {

    /**
     * Created in initData. The click handler and onDestroy both use it, so they depend on initData
     * having run first.
     */
    ClockAdapter adapter;
    /**
     * The starting list given to the adapter. Responses replace the adapter's data through setList
     * rather than filling this field.
     */
    List<OrderListBean.ToBeProcessedListBean> list = new ArrayList<>();

    public static WaitServiceFragment newInstance() {
        Bundle bundle = new Bundle();
        WaitServiceFragment fragment = new WaitServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ClockAdapter(getActivity(), list);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                // The spinner closes after a fixed 1000 ms delay, not when the request answers, so
                // it can stop before or after the new rows arrive.
                refreshLayout.finishRefresh(1000);
            }
        });
        adapter.setOnItemClickListener(new ClockAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                // Reads the id from the adapter's current list, so the position matches the rows
                // on screen after setList has replaced them.
                intent.putExtra("orderId", adapter.getList().get(position).getOrderId());
                startActivity(intent);
            }
        });
        // The state layout swaps the bound scroll view against its loading and empty views. The
        // custom empty view below replaces its default one.
        binding.emptyLayout.bindView(binding.scrollView);
        View empty = View.inflate(getActivity(), R.layout.search_list_empty, null);
        ImageView img = empty.findViewById(R.id.img);
        img.setImageResource(R.mipmap.empty5);
        TextView tv = empty.findViewById(R.id.tv);
        tv.setText("没有要处理的订单，快去抢单吧");
        binding.emptyLayout.setmEmptyView(empty);
        // Loading stays visible until the first getData response, which onResume triggers.
        binding.emptyLayout.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    public void getData() {
        OkGo.<BaseResponse<OrderListBean>>post("https://www.docservice.example/lyjbapi/api/v1/yOrderInfo/toBeProcessedList")
                .tag(this)
                .upJson(gson.toJson(new CommonListBody(0, 100)))
                .execute(new JsonCallback<BaseResponse<OrderListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderListBean>> response) {
                        // A total of zero shows the empty view and leaves the adapter's earlier
                        // rows untouched. Any other total shows the content and replaces the rows
                        // with the returned pending list.
                        if (response.body().content.getTotalElements() == 0) {
                            binding.emptyLayout.showEmpty();
                        } else {
                            binding.emptyLayout.showSuccess();
                            adapter.setList(response.body().content.getToBeProcessedList());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and calls cancelAllTimers on the adapter that initData
        // created.
        adapter.cancelAllTimers();
    }

    @Override
    public int initContentView() {
        return R.layout.common_list;
    }
}
