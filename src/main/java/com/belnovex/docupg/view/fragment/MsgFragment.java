package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.MsgFragmentBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.AllMessage;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.view.activity.MainActivity;
import com.belnovex.docupg.view.activity.MsgListActivity;
import com.belnovex.docupg.view.activity.RedPacketListActivity;
import com.belnovex.docupg.view.activity.WebChatActivity;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message hub: four entry buttons plus a summary row per message type. It is refreshed from the
 * server on start and on "updateMsg" events.
 */
public class MsgFragment extends BindingBaseFragment<MsgFragmentBinding> {

    private MvvmCommonAdapter adapter;

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // Sizes the spacer to the real status bar height so the title bar sits below it.
        binding.titleBarView.statebarView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, SystemUtil.getStatusBarHeight(getActivity())));
        binding.titleBarView.topBarView.config("消息");
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MsgListActivity.class);
                intent.putExtra("title","系统消息");
                // "XT" and "HD" are the same type codes that updateMsg switches on, so each list
                // screen matches its summary row.
                intent.putExtra("bType","XT");
                startActivity(intent);
            }
        });
        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MsgListActivity.class);
                intent.putExtra("title","我的互动");
                intent.putExtra("bType","HD");
                startActivity(intent);
            }
        });
        binding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebChatActivity.class);
                startActivity(intent);
            }
        });
        binding.btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RedPacketListActivity.class);
                startActivity(intent);
            }
        });
        // Initial fetch. Later refreshes arrive through the "updateMsg" event.
        updateMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent message) {
        if (message.getMsg().equals("updateMsg")) {
            updateMsg();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView() {
        return R.layout.msg_fragment;
    }

    /**
     * Fetches the unread counts and latest title for every message type.
     */
    public void updateMsg(){
        OkGo.<BaseResponse<AllMessage>>post("https://api.example/lyjbapi/api/v1/message/allMessageList")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<AllMessage>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AllMessage>> response) {
                        AllMessage allMessage = response.body().content;
          // The cast means this fragment only works when hosted by MainActivity. The dot reflects
          // the overall count, not any single type.
          if (allMessage.getAllNum() > 0){
              ((MainActivity)getActivity()).showDot(true);
          }else{
              ((MainActivity)getActivity()).showDot(false);
          }
                        // Each bean updates only its own row. Types missing from the list keep
                        // their previous state, and unknown codes are ignored.
                        for(AllMessage.AllMessageListResponseListBean bean:allMessage.getAllMessageListResponseList()){
                            switch (bean.getbType()){
                                case "HD"://互动消息
                                    // An empty title hides the preview line. Non-empty titles are
                                    // parsed as HTML, so markup in them is rendered, not shown
                                    // literally.
                                    if (bean.getTitle().equals("")){
                                        binding.content2.setVisibility(View.GONE);
                                    }else{
                                        binding.content2.setVisibility(View.VISIBLE);

                                    binding.content2.setText(Html.fromHtml(bean.getTitle()));}
                                    if (bean.getNum() > 0){
                                        // The count is concatenated with "" because setText(int)
                                        // would treat a bare int as a string resource id.
                                        binding.num2.setText(bean.getNum()+"");
                                        binding.num2.setVisibility(View.VISIBLE);
                                    }else{
                                        binding.num2.setVisibility(View.GONE);
                                    }
                                    break;
                                case "XT"://系统消息
                                    if (bean.getTitle().equals("")){
                                        binding.content1.setVisibility(View.GONE);
                                    }else{
                                        binding.content1.setVisibility(View.VISIBLE);
                                    binding.content1.setText(Html.fromHtml(bean.getTitle()));}
                                    if (bean.getNum() > 0){
                                        binding.num1.setText(bean.getNum()+"");
                                        binding.num1.setVisibility(View.VISIBLE);
                                    }else{
                                        binding.num1.setVisibility(View.GONE);
                                    }
                                    break;
                                // HB fills content4/num4 and XZS fills content3/num3, matching
                                // btn4 (red packets) and btn3 (chat) rather than case order.
                                case "HB"://红包
                                    if (bean.getTitle().equals("")){
                                        binding.content4.setVisibility(View.GONE);
                                    }else{
                                        binding.content4.setVisibility(View.VISIBLE);
                                    binding.content4.setText(Html.fromHtml(bean.getTitle()));}
                                    if (bean.getNum() > 0){
                                        binding.num4.setText(bean.getNum()+"");
                                        binding.num4.setVisibility(View.VISIBLE);
                                    }else{
                                        binding.num4.setVisibility(View.GONE);
                                    }
                                    break;
                                case "XZS"://消息助手
                                    if (bean.getTitle().equals("")){
                                        binding.content3.setVisibility(View.GONE);
                                    }else{
                                        binding.content3.setVisibility(View.VISIBLE);
                                        binding.content3.setText(Html.fromHtml(bean.getTitle()));}
                                    if (bean.getNum() > 0){
                                        binding.num3.setText(bean.getNum()+"");
                                        binding.num3.setVisibility(View.VISIBLE);
                                    }else{
                                        binding.num3.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                        }
                    }
                });

    }
}
