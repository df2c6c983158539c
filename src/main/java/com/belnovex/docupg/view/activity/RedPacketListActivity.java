/*
 * Lists the user's red packets from one request of up to 10000 entries, with refresh and load-more
 * disabled, and scrolls the page to the end of the list after each load. Tapping an entry with
 * state 0 opens a dialog whose open button posts clickEnvelopes for that id; on success the list
 * is reloaded, the detail screen opens for the same id and the dialog closes. An entry with state
 * 1 opens the detail screen directly, and any other state does nothing. Each list response
 * replaces list and the adapter's data, so positions always refer to the latest response.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListTopbarBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.RedPacketList;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class RedPacketListActivity extends BindingBaseActivity<CommonListTopbarBinding> {
    List<RedPacketList.DataBean> list = new ArrayList<>();

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("红包助手", true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MvvmCommonAdapter(list, 9, this, R.layout.red_packet_list_item);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Only states 0 and 1 have a case; other values fall through and the tap is
                // ignored.
                switch (list.get(position).getState()) {
                    case 0:
                        CustomDialog.show(RedPacketListActivity.this, R.layout.dialog_redpacket, new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(final CustomDialog dialog, View v) {
                                final Button open = v.findViewById(R.id.open);
                                ImageView closeBtn = v.findViewById(R.id.close);
                                TextView title = v.findViewById(R.id.title);
                                // The dialog title is the tapped packet's name, read through the
                                // position captured when the entry was tapped.
                                title.setText(list.get(position).getName());
                                open.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tagged with the activity so cancelling by the activity's
                                        // tag also covers this request.
                                        OkGo.<BaseResponse<CommonBean>>post("https://www.service-host.example/lyjbapi/api/v1/envelopes/clickEnvelopes")
                                                .tag(RedPacketListActivity.this)
                                                .upJson(gson.toJson(new BaseIdBody(list.get(position).getId())))
                                                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                                    @Override
                                                    public void onStart(Request<BaseResponse<CommonBean>, ? extends Request> request) {
                                                        super.onStart(request);
                                                        // The open button stays disabled while the request
                                                        // runs, so repeated taps cannot send it twice;
                                                        // onFinish turns it back on.
                                                        open.setEnabled(false);
                                                    }

                                                    @Override
                                                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                                        // getData only queues the list request, so the id
                                                        // read just below still comes from the list that was
                                                        // tapped.
                                                        getData();
                                                        Intent intent = new Intent(RedPacketListActivity.this, RedPacketDetailActivity.class);
                                                        intent.putExtra("baseId", list.get(position).getId());
                                                        startActivity(intent);
                                                        // The dialog is closed only on success; on failure
                                                        // it stays open with the button enabled again by
                                                        // onFinish.
                                                        dialog.doDismiss();
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        super.onFinish();
                                                        // Runs when the request ends, whether it succeeded
                                                        // or failed.
                                                        open.setEnabled(true);
                                                    }
                                                });
                                    }
                                });
                                closeBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.doDismiss();
                                    }
                                });
                            }
                        });
                        break;
                    case 1:
                        // Already-opened packets skip the dialog and request and go straight to
                        // their detail.
                        Intent intent = new Intent(RedPacketListActivity.this, RedPacketDetailActivity.class);
                        intent.putExtra("baseId", list.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        // First load; item taps use positions in whatever list the latest response set.
        getData();
    }

    private void getData() {
        OkGo.<BaseResponse<RedPacketList>>post("https://www.service-host.example/lyjbapi/api/v1/envelopes/myEnvelopesList")
                .tag(this)
                .upJson(gson.toJson(new CommonListBody(getstart, 10000)))
                .execute(new JsonCallback<BaseResponse<RedPacketList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<RedPacketList>> response) {
                        // Reassigning list keeps the click handler and the adapter on the same,
                        // newest data.
                        list = response.body().content.getData();
                        adapter.setmDatas(list);
                        // Posted to the RecyclerView so the scroll runs after the new items are
                        // laid out and getBottom reflects them.
                        binding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.scrollView.scrollTo(0, binding.recyclerView.getBottom());
                            }
                        });
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }
}
