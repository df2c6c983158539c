/*
 * Shows the pushed messages of one category, chosen by the "bType" intent extra, and opens the
 * screen each tapped message points to. initData builds the recycler, the adapter, the tap routing
 * and the empty view. onResume fetches the whole list every time the screen comes back, and
 * onDestroy sends a read request for the category. readMsg posts a read request and, on success,
 * broadcasts a CommonEvent over EventBus. The list field is shared: the fetch callback replaces
 * it, and the tap handler reads from it by position.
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
import com.lzy.okgo.request.PostRequest;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.CommonListTopbarBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.MsgListBody;
import com.belnovex.docupg.model.responseBean.SysMessageList;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgListActivity extends BindingBaseActivity<CommonListTopbarBinding> {

    /**
     * Backing data for the adapter. getData swaps in the list from each response and hands that
     * same reference to the adapter, so taps resolve positions against the rows on screen.
     */
    List<SysMessageList.MessagePushLogListBean> list = new ArrayList<>();

    /**
     * Category from the "bType" extra. It picks the item layout, goes into the list request and is
     * sent to readMsg when the screen is destroyed.
     */
    private String bType;
    @Override
    public void initData() {

        binding.titleBarView.topBarView.config(getIntent().getStringExtra("title"), true);
        // Both pull gestures are disabled because getData asks for up to 100000 entries in one
        // call, so there is no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        bType = getIntent().getStringExtra("bType");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // "XT" uses msg_list_item and any other value uses msg_list_item2. The extra must be
        // present, since equals is called on it.
        adapter = new MvvmCommonAdapter(list, 9, this, bType.equals("XT")?R.layout.msg_list_item:R.layout.msg_list_item2);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped message read under category "DG" with its msgId, then
                // navigates. The switch passes getMsgBsnId as "baseId", or as "orderId" for type
                // 3, to targets that need it.
                readMsg("DG",list.get(position).getMsgId());
                // Types 4 and 10 share a target, as do 6 and 11. A type with no case, such as 2 or
                // 12, only sends the read request and stays on this screen.
                switch (list.get(position).getType()){
                    case 0://认证申请通过/驳回  回复
                        Intent intentCertification = new Intent(MsgListActivity.this, MyCertificationActivity.class);
                        startActivity(intentCertification);
                        break;
                    case 1://问题回复
                        Intent intentCommentList = new Intent(MsgListActivity.this, CommentListActivity.class);
                        intentCommentList.putExtra("baseId", list.get(position).getMsgBsnId());
                        startActivity(intentCommentList);
                        break;
                    case 3://技术服务回复
                        Intent intentTechServiceDetail = new Intent(MsgListActivity.this, OrderDetailActivity.class);
                        intentTechServiceDetail.putExtra("orderId", list.get(position).getMsgBsnId());
                        startActivity(intentTechServiceDetail);
                        break;
                    case 4://会议问题回复
                    case 10:
                        Intent intentMeetingQuestionList = new Intent(MsgListActivity.this, CommentList2Activity.class);
                        intentMeetingQuestionList.putExtra("baseId", list.get(position).getMsgBsnId());
                        startActivity(intentMeetingQuestionList);
                        break;
                    case 5://会议访客提问
                        Intent intentMeetingVisitQuestion = new Intent(MsgListActivity.this, Meeting2Activity.class);
                        intentMeetingVisitQuestion.putExtra("baseId", list.get(position).getMsgBsnId());
                        startActivity(intentMeetingVisitQuestion);
                        break;
                    case 6://病例问题回复
                    case 11:
                        Intent intentCaseQuestionList = new Intent(MsgListActivity.this, CommentList3Activity.class);
                        intentCaseQuestionList.putExtra("baseId", list.get(position).getMsgBsnId());
                        startActivity(intentCaseQuestionList);
                        break;
                    case 7://病例回复
                        Intent intentCaseDetailActivity = new Intent(MsgListActivity.this, CaseDetailActivity.class);
                        intentCaseDetailActivity.putExtra("baseId", list.get(position).getMsgBsnId());
                        startActivity(intentCaseDetailActivity);
                        break;
                    case 8://活动回复
                        Intent intentDetailLive = new Intent(MsgListActivity.this, ArticleDetailLiveActivity.class);
                        intentDetailLive.putExtra("baseId", list.get(position).getMsgBsnId());
                        startActivity(intentDetailLive);
                        break;
                    case 9://文章问题回复
                        Intent intentCommentArticle = new Intent(MsgListActivity.this, CommentListActivity.class);
                        intentCommentArticle.putExtra("baseId", list.get(position).getMsgBsnId());
                        startActivity(intentCommentArticle);
                        break;
                    case 13://积分到账
                        startActivity(new Intent(MsgListActivity.this, IntegralDetailActivity.class));
                        break;
                    case 14://兑换回复
                        Intent intentExchange = new Intent(MsgListActivity.this, ExchangeRecordActivity.class);
                        startActivity(intentExchange);
                        break;
                    case 15:
                        Intent intentOderDetail = new Intent(MsgListActivity.this, ArticleOrderDetailActivity.class);
                        intentOderDetail.putExtra("baseId", list.get(position).getMsgBsnId());
                        startActivity(intentOderDetail);
                        break;
                }
            }
        });
        // The empty layout is bound to the recycler and given a custom empty view with its button
        // hidden and its own text and image.
        binding.emptyLayout.bindView(binding.recyclerView);

        View emptyView = View.inflate(this, R.layout.attention_list_empty,null);
        binding.emptyLayout.setmEmptyView(emptyView);
        emptyView.findViewById(R.id.btn).setVisibility(View.INVISIBLE);
        ((TextView)emptyView.findViewById(R.id.tv)).setText("暂无消息");
        ((ImageView)emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.empty5);

        // Stays in the loading state until the first onResume fetch answers with showEmpty or
        // showSuccess.
        binding.emptyLayout.showLoading();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the screen closes, sends a read request for this category with id 0. Its success
        // callback still posts the event.
        readMsg(bType,0);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the list reloads each time the user returns from a screen
        // opened by a tap.
        getData();
    }
    public void getData() {
        // Requests from offset getstart with a size of 100000 in a single call. The request is
        // tagged with this activity.
        PostRequest<BaseResponse<SysMessageList>> request = OkGo.<BaseResponse<SysMessageList>>post("https://api.example/api/v1/message/messagePushLogList")
                .upJson(gson.toJson(new MsgListBody(bType,getstart,100000)))
                .tag(this);
        request.execute(new JsonCallback<BaseResponse<SysMessageList>>() {

            @Override
            public void onSuccess(Response<BaseResponse<SysMessageList>> response) {
                // A totalElements of 0 shows the empty view and any other count shows the list. In
                // both cases the list is still replaced and handed to the adapter.
                if (response.body().content.getTotalElements() == 0) {
                    binding.emptyLayout.showEmpty();
                } else {
                    binding.emptyLayout.showSuccess();
                }
                list= response.body().content.getMessagePushLogList();
                adapter.setmDatas(list);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list_topbar;
    }

    /**
     * 将消息更新为已读
     */
    public void readMsg(String bType,int msgId) {
        // Body is a JSON object with bType and id. For example, tapping message 42 sends
        // {"bType":"DG","id":42}.
        JsonObject jsonParamsArg = new JsonObject();
        jsonParamsArg.addProperty("bType", bType);
        jsonParamsArg.addProperty("id", msgId);

        PostRequest<BaseResponse<SysMessageList>> request = OkGo.<BaseResponse<SysMessageList>>post("https://api.example/api/v1/message/readMessage")
                .upJson(jsonParamsArg.toString())
                .tag(this);
        request.execute(new JsonCallback<BaseResponse<SysMessageList>>() {
            @Override
            public void onSuccess(Response<BaseResponse<SysMessageList>> response) {
                // Posted only when the read request succeeds, with the text "updateMsg".
                EventBus.getDefault().post(new CommonEvent("updateMsg"));
            }
        });
    }
}
