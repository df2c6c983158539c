/*
 * Shows the points mall: the user's total score and a list of merchandise fetched from the score
 * API, with buttons that open exchange records, score details and tasks. getData runs on every
 * onResume and again after a successful exchange, so the score and list reload each time. Tapping
 * an item's button, when its btnType is 1, starts a two-step exchange. First beforeCreateOrder
 * asks the server for a hold flag and the needed score. A confirm dialog then either calls
 * createOrder directly or hands the server's result to ConfirmAddressActivity.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.MyIntegralBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.CreateOrderResult;
import com.belnovex.docupg.model.responseBean.ExchangeList;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.IntegralTaskAdapter;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyIntegralActivity extends BindingBaseActivity<MyIntegralBinding> {
    IntegralTaskAdapter adapter;
    /**
     * Backs the adapter and the click handlers; getData replaces this reference with each
     * response's list, so the listeners index into the latest data.
     */
    List<ExchangeList.SnsPointsMerchandisesBean> list = new ArrayList<>();

    @Override
    public void initData() {
        // The right-hand title text opens WebActivity, passing the page title and the parmCd key
        // as extras.
        binding.titleBarView.topBarView.config("积分商城", true)
        .configRightTxt("规则说明", v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title","积分规则");
            intent.putExtra("parmCd","LYJ_SCORE_RULE_DESCRIPTION");
            startActivity(intent);

        });
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyIntegralActivity.this, ExchangeRecordActivity.class));
            }
        });

        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyIntegralActivity.this, IntegralDetailActivity.class));
            }
        });
        binding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyIntegralActivity.this, IntegralTaskActivity.class));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new IntegralTaskAdapter<>(list, 9, this, R.layout.exchange_list_item);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemBtnClickListener(new IntegralTaskAdapter.OnItemBtnClickListener() {
            @Override
            public void ItemBtnClick(View view, int position) {
                // Only items whose btnType is 1 start an exchange; tapping the button of any other
                // item does nothing.
                if(list.get(position).btnType() == 1){
                    beforeCreateOrder(list.get(position).getId());
                }
            }
        });

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(MyIntegralActivity.this,ProductDetailActivity.class);
                intent.putExtra("baseId",list.get(pos).getId());
                startActivity(intent);
            }
        });
        // The empty layout wraps the recycler view and starts in the loading state until getData's
        // response switches it to success or to this custom empty view, whose button is INVISIBLE
        // and so still takes its space.
        binding.emptyLayout.bindView(binding.recyclerView);
        View emptyview = View.inflate(this, R.layout.attention_list_empty, null);
        binding.emptyLayout.setmEmptyView(emptyview);
        emptyview.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView) emptyview.findViewById(R.id.tv)).setText("大波礼品正在路上，敬请期待！");
        ((ImageView) emptyview.findViewById(R.id.img)).setImageResource(R.mipmap.empty13);
        binding.emptyLayout.showLoading();
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Sends the fixed arguments 0 and 10000 instead of paging fields, and there is no
        // load-more handler, so the whole list comes from this one request; tag(this) files the
        // request under this activity so OkGo can cancel it by tag.
        OkGo.<BaseResponse<ExchangeList>>post("https://api.example/lyjbapi/api/v1/score/merchandiseList").tag(this)
                .upJson(gson.toJson(new CommonListBody(0, 10000)))
                .execute(new JsonCallback<BaseResponse<ExchangeList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ExchangeList>> response) {
                        // The score label is set before the empty check, so it updates even when
                        // the list is empty.
                        binding.integral.setText(response.body().content.getAllScore());

                        list = response.body().content.getSnsPointsMerchandises();
                        if(list.size()>0){
                            binding.emptyLayout.showSuccess();
                        }else{
                            binding.emptyLayout.showEmpty();
                        }
                        // setmDatas runs in both branches, so an empty response also clears rows
                        // left from an earlier load.
                        adapter.setmDatas(list);
                    }
                });
    }

//创建订单之前执行的判断地址操作
    private void beforeCreateOrder(int id) {
        OkGo.<BaseResponse<CreateOrderResult>>post("https://api.example/lyjbapi/api/v1/score/beforeCreateOrder").tag(this)
                .upJson(gson.toJson(new BaseIdBody(id)))
                .execute(new JsonCallback<BaseResponse<CreateOrderResult>>() {
                    @Override
                    public void onSuccess(final Response<BaseResponse<CreateOrderResult>> response) {
                        // Only hold flags 0 and 3 lead to the confirm dialog, and any other value
                        // shows the server's holdFlagStr in a toast; for example, flag 3 shows the
                        // dialog and, on confirm, opens ConfirmAddressActivity instead of creating
                        // the order here.
                        int holdFlag = response.body().content.getHoldFlag();
                        if (holdFlag ==0 || holdFlag ==3) {
                            // The needed score sits inside a font tag and is rendered by
                            // Html.fromHtml below, so only that part is colored.
                            String text = "您将使用<font color='#12B3B3'>"+response.body().content.getNeedScore()+"积分</font>兑换商品，兑换后不可撤销，是否兑换？";
                            CustomDialog.show(MyIntegralActivity.this, R.layout.dialog_article_authorized, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(final CustomDialog dialog, View v) {
                                    ((TextView) v.findViewById(R.id.text)).setText(Html.fromHtml(text));
                                    ((TextView) v.findViewById(R.id.title)).setText("兑换商品");
                                    TextView ok = (TextView) v.findViewById(R.id.ok);
                                    ok.setText("立即兑换");
                                    TextView cancel = (TextView) v.findViewById(R.id.cancel);
                                    cancel.setText("暂不兑换");
                                    ok.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            // Dismissed first, so the dialog closes in both
                                            // branches.
                                            dialog.doDismiss();
                                            if(holdFlag ==0){
                                                createOrder(response.body().content);
                                            }else{
                                                Intent intent = new Intent(MyIntegralActivity.this, ConfirmAddressActivity.class);
                                                // The whole server result is passed on, so the
                                                // address screen gets the data that createOrder
                                                // would have sent; the cast needs CreateOrderResult
                                                // to implement Serializable.
                                                intent.putExtra("CreateOrderResult", (Serializable) response.body().content);
                                                startActivity(intent);
                                            }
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
                        } else {
                            ToastUtil.centerToast(MyIntegralActivity.this, response.body().content.getHoldFlagStr(), View.GONE);
                        }

                    }
                });
    }




    //创建订单
    private void createOrder(CreateOrderResult result) {
        // Posts the CreateOrderResult from beforeCreateOrder back unchanged as the JSON body; on
        // success it shows a toast and calls getData, so the reduced score and list show at once.
        OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/score/createOrder").tag(this)
                .upJson(gson.toJson(result))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.centerToast(MyIntegralActivity.this, "兑换成功", View.GONE);
                        getData();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_integral;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the score after returning from ConfirmAddressActivity or any
        // screen opened from this one.
        getData();
    }
}
