/*
 * Lists the user's points-exchange orders and lets them view delivery details or open the
 * exchanged product. initData configures the list with refresh and load-more turned off and sets
 * up a custom empty view. It hooks an item-button handler that opens a logistics dialog and an
 * item handler that opens ProductDetailActivity, then shows the loading state. Data is fetched in
 * onResume through getData, so the list reloads each time the screen returns to the foreground.
 * The response decides between the success and empty states.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListTopbarBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.ExchangeRecordList;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.IntegralTaskAdapter;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends BindingBaseActivity<CommonListTopbarBinding> {
    IntegralTaskAdapter adapter;
    /**
     * Replaced by each getData response. The click handlers read this field at tap time, so they
     * index the list last handed to the adapter.
     */
    List<ExchangeRecordList.DataBean> list = new ArrayList<>();

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("兑换记录", true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralTaskAdapter(list, 9, this, R.layout.exchange_record_list_item);
        binding.recyclerView.setAdapter(adapter);
        // Pull gestures are disabled, so reloading happens only through onResume.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        adapter.setOnItemBtnClickListener(new IntegralTaskAdapter.OnItemBtnClickListener() {
            @Override
            public void ItemBtnClick(View view, int position) {
                // The tapped record is captured once, so the dialog's text and its copy button
                // both use the same record.
                ExchangeRecordList.DataBean dataBean = list.get(position);
                CustomDialog.show(ExchangeRecordActivity.this, R.layout.dialog_logistics_detail, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView name = (TextView) v.findViewById(R.id.name);
                        TextView phoneNum = (TextView) v.findViewById(R.id.phoneNum);
                        TextView address = (TextView) v.findViewById(R.id.address);
                        TextView logisticsCompany = (TextView) v.findViewById(R.id.logisticsCompany);
                        TextView logisticsOrder = (TextView) v.findViewById(R.id.logisticsOrder);
                        name.setText(dataBean.getConsigneeName());
                        phoneNum.setText(dataBean.getConsigneeMobile());
                        // Province, city and street address are joined with no separator.
                        address.setText(dataBean.getProvinceName() + dataBean.getCityName() + dataBean.getConsigneeAddress());
                        // A missing carrier or tracking number shows a placeholder text instead of
                        // an empty field.
                        logisticsCompany.setText(TextUtils.isEmpty(dataBean.getLogisticsCompany()) ? "暂无" : dataBean.getLogisticsCompany());
                        logisticsOrder.setText(TextUtils.isEmpty(dataBean.getLogisticsOrder()) ? "暂无" : dataBean.getLogisticsOrder());
                        TextView ok = (TextView) v.findViewById(R.id.ok);
                        TextView cancel = (TextView) v.findViewById(R.id.cancel);
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With no tracking number the copy action only shows a toast.
                                // Otherwise the displayed number goes to the clipboard; past this
                                // check it equals getLogisticsOrder.
                                if (TextUtils.isEmpty(dataBean.getLogisticsOrder())) {
                                    ToastUtil.show("暂无物流单号");
                                    return;
                                }
                                SystemUtil.copyToClipBoard(ExchangeRecordActivity.this, logisticsOrder.getText().toString());
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                    }
                });


            }
        });
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Records whose state is 1 show a toast and do not navigate; any other state opens
                // the product by its merchandise id.
                if (list.get(position).getState() == 1) {
                    ToastUtil.centerToast(ExchangeRecordActivity.this, "商品已下架", View.GONE);
                    return;
                }
                Intent intent = new Intent(ExchangeRecordActivity.this, ProductDetailActivity.class);
                intent.putExtra("baseId", list.get(position).getMerchandiseId());
                startActivity(intent);
            }
        });
        binding.emptyLayout.bindView(binding.recyclerView);
        View view = View.inflate(this, R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(view);
        // INVISIBLE hides the empty view's button while keeping its space in the layout.
        view.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) view.findViewById(R.id.tv)).setText("暂无兑换记录");
        ((ImageView) view.findViewById(R.id.img)).setImageResource(R.mipmap.empty12);
        // The loading state stays until the first getData response in onResume switches to success
        // or empty.
        binding.emptyLayout.showLoading();
    }

    public void getData() {
        PostRequest<BaseResponse<ExchangeRecordList>> request = OkGo.<BaseResponse<ExchangeRecordList>>post("https://www.app-host.example/lyjbapi/api/v1/score/selectOrderList").tag(this);
        // Sends fixed arguments 0 and 10000 in a single request, since no paging is set up here.
        request
                .upJson(gson.toJson(new CommonListBody(0, 10000)))
                .execute(new JsonCallback<BaseResponse<ExchangeRecordList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ExchangeRecordList>> response) {
                        list = response.body().content.getData();
                        // An empty result shows the custom empty view prepared in initData; any
                        // records show the list.
                        if (list.size() > 0) {
                            binding.emptyLayout.showSuccess();
                        } else {
                            binding.emptyLayout.showEmpty();
                        }
                        adapter.setmDatas(list);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here instead of in initData loads the records on first display and again after
        // returning from ProductDetailActivity or any other screen.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }
}
