/*
 * Builds the profile screen: initData attaches one click handler to each tappable view, then
 * starts two POST requests whose callbacks fill the view. getInfo stores the member record in the
 * memberInfoResponse field, in Hawk and in the data binding, and runs again whenever an EventBus
 * CommonEvent with the message "updateInfo" arrives. getParm puts a phone number into phoneNum.
 * onClick opens an activity for each row, and two of its branches depend on what the requests left
 * behind: the dial row reads phoneNum's text and the certification row needs memberInfoResponse.
 * onDestroy undoes the EventBus registration made in initData.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.MineFragmentBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.StmParm;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.activity.ArticleOrderListActivity;
import com.belnovex.docupg.view.activity.AttentionActivity;
import com.belnovex.docupg.view.activity.BalanceInfoActivity;
import com.belnovex.docupg.view.activity.EditInfoActivity;
import com.belnovex.docupg.view.activity.MyCertificationActivity;
import com.belnovex.docupg.view.activity.MyCollectionActivity;
import com.belnovex.docupg.view.activity.MyIntegralActivity;
import com.belnovex.docupg.view.activity.MyQRCodeActivity;
import com.belnovex.docupg.view.activity.MyQuestionActivity;
import com.belnovex.docupg.view.activity.PersonalInfoActivity;
import com.belnovex.docupg.view.activity.SettingActivity;
import com.belnovex.docupg.view.activity.SubscribeListActivity;
import com.belnovex.docupg.view.activity.WebChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener, so every listed view leads into the single onClick switch keyed
 * by view id.
 */
public class MineFragment extends BindingBaseFragment<MineFragmentBinding> implements View.OnClickListener {
    /**
     * Holds the last member record from getInfo and stays null until the first success or cache
     * callback, which is why the ly_rz branch checks it first.
     */
    private MemberInfoResponse memberInfoResponse;

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; while registered, onMessageEvent receives
        // CommonEvent posts on the main thread.
        EventBus.getDefault().register(this);
        binding.lyAttention.setOnClickListener(this);
        binding.lyCollection.setOnClickListener(this);
        binding.lyKf.setOnClickListener(this);
        binding.lyPurse.setOnClickListener(this);
        binding.lyQrcode.setOnClickListener(this);
        binding.lyRz.setOnClickListener(this);
        binding.lySet.setOnClickListener(this);
        binding.lyYj.setOnClickListener(this);
        binding.headImg.setOnClickListener(this);
        binding.lyIntegral.setOnClickListener(this);
        binding.rightBtn.setOnClickListener(this);
        binding.subscribe.setOnClickListener(this);
        binding.name.setOnClickListener(this);
        binding.lyQuestion.setOnClickListener(this);
        binding.orderList.setOnClickListener(this);
        // Both requests run asynchronously, and nothing orders their callbacks relative to each
        // other.
        getInfo();
        getParm();
    }

    private void getInfo(){
        // Tagging the request with the fragment lets OkGo cancel pending calls together by this
        // tag.
        OkGo.<BaseResponse<MemberInfoResponse>>post("https://api.example/lyjbapi/api/v1/memberinfo/memberDetail")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<MemberInfoResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<MemberInfoResponse>> response) {
                        memberInfoResponse = response.body().content;
                        // Saved in Hawk under the key MemberInfoResponse, replacing any earlier
                        // copy, so the latest record outlives this fragment.
                        Hawk.put("MemberInfoResponse",memberInfoResponse);
                        // 9 is the generated binding variable id for the member info
                        binding.setVariable(9, memberInfoResponse);
                        // The avatar is loaded only for a non-empty URL; otherwise headImg keeps
                        // whatever image it already shows.
                        if(!TextUtils.isEmpty(memberInfoResponse.getUserInfo().getHeadimg()))
                        ImageLoader.loadCircle(binding.headImg,memberInfoResponse.getUserInfo().getHeadimg());
                    }

                    // A cached response goes through the same steps as a fresh one, and a later
                    // network success overwrites the field, the Hawk entry and the binding.
                    @Override
                    public void onCacheSuccess(Response<BaseResponse<MemberInfoResponse>> response) {
                        onSuccess(response);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent message) {
        // Other message strings are ignored; "updateInfo" refetches the profile, which also
        // rewrites the Hawk copy.
        if (message.getMsg().equals("updateInfo")) {
            getInfo();
        }
    }

    /**
     * Requests the parameter whose pramCd is BUSINESS_COOPERATION and shows its string value as
     * the number to dial.
     */
    private void getParm(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pramCd","BUSINESS_COOPERATION");
        OkGo.<BaseResponse<StmParm>>post("https://api.example/lyjbapi/api/v1/cache/getStmParmByPramCd")
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<StmParm>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<StmParm>> response) {
                        // The click listener is attached only after the number arrives, so
                        // phoneNum is not tappable until this request succeeds.
                        binding.phoneNum.setText(response.body().content.getStringValue());
                        binding.phoneNum.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the text at click time and builds a tel: URI; ACTION_VIEW
                                // opens the dialer with the number filled in rather than placing
                                // the call.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"+ binding.phoneNum.getText().toString()));
                                startActivity(intent);
                            }
                        });
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the register call in initData, so the destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Each case maps a view id to one activity; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.headImg:
                //个人信息
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            case R.id.orderList:
                //订单列表
                startActivity(new Intent(getActivity(), ArticleOrderListActivity.class));
                break;
            case R.id.ly_set:
                //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            // name and right_btn fall through to the same screen that headImg opens.
            case R.id.name:
            case R.id.right_btn:
                //个人信息
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;

            case R.id.ly_yj:
                //商务合作
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"+binding.phoneNum.getText().toString()));
                startActivity(intent);

                break;
            case R.id.ly_kf:
                startActivity(new Intent(getActivity(), WebChatActivity.class));

                break;
            case R.id.ly_attention:
                Intent intent2 = new Intent(getActivity(),AttentionActivity.class);
                intent2.putExtra("type",1);
                startActivity(intent2);
                break;
            case R.id.ly_qrcode:
                //二维码
                startActivity(new Intent(getActivity(), MyQRCodeActivity.class));
                break;
            case R.id.ly_collection:
                //收藏
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.ly_question:
                //我的问题
                startActivity(new Intent(getActivity(), MyQuestionActivity.class));
                break;
            case R.id.ly_purse:
                //我的钱包
                startActivity(new Intent(getActivity(), BalanceInfoActivity.class));
                break;
            case R.id.ly_rz:
                //认证
                if (memberInfoResponse == null) {
                    break;
                }
                // A status code equal to "59-01" opens EditInfoActivity; any other code opens
                // MyCertificationActivity.
                if(memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")) {
                    startActivity(new Intent(getActivity(), EditInfoActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), MyCertificationActivity.class));
                }
                break;
            case R.id.ly_integral:
                //积分
                startActivity(new Intent(getActivity(), MyIntegralActivity.class));
                break;
            case R.id.subscribe:
                startActivity(new Intent(getActivity(), SubscribeListActivity.class));
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.mine_fragment;
    }


}
