/*
 * Shows the member's certification details. On start, it can mark a message as read. It then sets
 * up three image grids and requests the audit detail. The success callback fills the data binding
 * and the grids, and it picks which info and image sections appear from the member type code. It
 * also adds a title-bar edit action that carries the response to the edit screen. Tapping any grid
 * image opens a photo viewer with that grid's full list. readMsg tells other screens to refresh
 * through EventBus once the server confirms the read.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityMyCertificationBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.SysMessageList;
import com.belnovex.docupg.view.adapter.MvvmCommonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的认证
 */
public class MyCertificationActivity extends BindingBaseActivity<ActivityMyCertificationBinding> {
    MvvmCommonAdapter adapter1;
    MvvmCommonAdapter adapter2;
    MvvmCommonAdapter adapter3;
    /**
     * The adapters start on these empty lists. getInfo later replaces each adapter's data with the
     * lists from the response.
     */
    List<String> list1=new ArrayList<>();
    List<String> list2=new ArrayList<>();
    List<String> list3=new ArrayList<>();
    /**
     * This is only set when the launching intent carries a "msgId" extra. Without it, no read
     * request is sent.
     */
    private String msgId;

    @Override
    public void initData() {
        msgId=getIntent().getStringExtra("msgId");
        if (msgId!=null){
            // msgId must be a decimal integer string, because Integer.valueOf throws
            // NumberFormatException otherwise. This request runs independently of getInfo and only
            // affects message state, not this screen.
            readMsg("DG",Integer.valueOf(msgId));
        }
        binding.titleBarView.topBarView.config("我的认证", true);

        // Each grid has three columns and stays empty until the audit detail arrives.
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(this,3));
        adapter1=new MvvmCommonAdapter<String>(list1,9,this,R.layout.img_item);
        binding.recyclerView1.setAdapter(adapter1);
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(this,3));
        adapter2=new MvvmCommonAdapter<String>(list2,9,this,R.layout.img_item);
        binding.recyclerView2.setAdapter(adapter2);
        binding.recyclerView3.setLayoutManager(new GridLayoutManager(this,3));
        adapter3=new MvvmCommonAdapter<String>(list3,9,this,R.layout.img_item);
        binding.recyclerView3.setAdapter(adapter3);

        // This runs after all three adapters exist, because the success callback calls setmDatas
        // on them. Starting the request before they are built would risk touching null adapters.
        getInfo();
        /*
        示例图
         */
        binding.exampleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.show(MyCertificationActivity.this,R.layout.example_view, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        TextView btn=v.findViewById(R.id.btn);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });

                    }
                });
            }
        });
        // 客服
        binding.serviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCertificationActivity.this, WebChatActivity.class);
                startActivity(intent);
            }
        });
        // All three grids work the same way. They send their whole current list as "image" and the
        // tapped entry as "img", so the viewer can start at that picture.
        adapter1.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent();
                i.putStringArrayListExtra("image", (ArrayList<String>) adapter1.getmDatas());
                i.putExtra("img", (String) ((ArrayList<String>) adapter1.getmDatas()).get(position));
                i.setClass(MyCertificationActivity.this, ActPhotoView.class);
                startActivity(i);
            }
        });
        adapter2.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent();
                i.putStringArrayListExtra("image", (ArrayList<String>) adapter2.getmDatas());
                i.putExtra("img", (String) ((ArrayList<String>) adapter2.getmDatas()).get(position));
                i.setClass(MyCertificationActivity.this, ActPhotoView.class);
                startActivity(i);
            }
        });
        adapter3.setOnItemClickListener(new MvvmCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent();
                i.putStringArrayListExtra("image", (ArrayList<String>) adapter3.getmDatas());
                i.putExtra("img", (String) ((ArrayList<String>) adapter3.getmDatas()).get(position));
                i.setClass(MyCertificationActivity.this, ActPhotoView.class);
                startActivity(i);
            }
        });
    }

    /*
    获取信息
     */
    private void getInfo() {
        // The request is tagged with this activity, so OkGo can match or cancel it by that tag.
        PostRequest<BaseResponse<MemberInfoResponse>> postRequest = (PostRequest) OkGo.<BaseResponse<MemberInfoResponse>>post
                ("https://www.app.example/lyjbapi/api/v1/memberinfo/memberAuditDetail").tag(this);
        postRequest.execute(new JsonCallback<BaseResponse<MemberInfoResponse>>() {
            @Override
            public void onSuccess(final Response<BaseResponse<MemberInfoResponse>> response) {
                //更新所有上传图片
                updateDocImgs(response.body().content.getUserInfo().getMbrTpCd());
                //xml赋值
                binding.setBean(response.body().content);
                // The grids map in order to industrial certificates, general certificates and
                // selfies. These are the same three slots whose titles updateDocImgs sets.
                adapter1.setmDatas(response.body().content.getUserInfo().getIndustrialCtfList());
                adapter2.setmDatas(response.body().content.getUserInfo().getCertificateList());
                adapter3.setmDatas(response.body().content.getUserInfo().getSelfieList());
                // The edit action is added only after a successful response, so the edit screen
                // always receives loaded content rather than nothing.
                binding.titleBarView.topBarView.configRightTxt("修改", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //修改认证
                        Intent intent = new Intent(MyCertificationActivity.this, ChangeCertificationActivity.class);
                        // The content object is handed over as a Serializable extra, so
                        // MemberInfoResponse must implement Serializable for the cast to succeed.
                        intent.putExtra("MemberInfoResponse", (Serializable) response.body().content);
                        startActivity(intent);
                    }
                }).setTextColor(Color.parseColor("#FF24B3B3"));

                // The constant is placed on the left so a null type code falls to the else branch
                // instead of throwing. Only "57-04" swaps to the special info layout and hides the
                // image area. Every other code, including ones updateDocImgs does not know, shows
                // the normal info and image layout.
                if("57-04".equals(response.body().content.getUserInfo().getMbrTpCd())){
                    binding.norInfoLy.setVisibility(View.GONE);
                    binding.speInfoLy.setVisibility(View.VISIBLE);
                    binding.imgLy.setVisibility(View.GONE);
                }else{
                    binding.norInfoLy.setVisibility(View.VISIBLE);
                    binding.speInfoLy.setVisibility(View.GONE);
                    binding.imgLy.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //更新所有上传图片
    private void updateDocImgs(String mbrTpCd) {
        // Switching on a null String throws NullPointerException, so a response without a type
        // code would fail here before the binding is filled. Codes not listed leave the visibility
        // and titles from the layout untouched. For example, "57-03" shows slots 1 and 3, hides
        // slot 2, and retitles only slots 1 and 3. Slot 2 keeps whatever text it had, but it is
        // hidden. "57-08" and "57-09" produce identical results.
        switch (mbrTpCd) {
            case "57-01":
                binding.imgRoot1.setVisibility(View.VISIBLE);
                binding.imgRoot2.setVisibility(View.VISIBLE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle1.setText("医师资格证书");
                binding.imgTitle2.setText("执业医生证书");
                binding.imgTitle3.setText("工作证");
                break;
            case "57-02":
                binding.imgRoot1.setVisibility(View.VISIBLE);
                binding.imgRoot2.setVisibility(View.VISIBLE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle1.setText("护士资格证");
                binding.imgTitle2.setText("护士执业证");
                binding.imgTitle3.setText("工作证");
                break;
            case "57-03":
                binding.imgRoot1.setVisibility(View.VISIBLE);
                binding.imgRoot2.setVisibility(View.GONE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle1.setText("执业药师资格证");
                binding.imgTitle3.setText("工作证");
                break;
            case "57-08":
                binding.imgRoot1.setVisibility(View.VISIBLE);
                binding.imgRoot2.setVisibility(View.GONE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle1.setText("卫生专业技术资格证");
                binding.imgTitle3.setText("工作证");
                break;
            case "57-09":
                binding.imgRoot1.setVisibility(View.VISIBLE);
                binding.imgRoot2.setVisibility(View.GONE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle1.setText("卫生专业技术资格证");
                binding.imgTitle3.setText("工作证");
                break;
            case "57-04":
                binding.imgRoot1.setVisibility(View.GONE);
                binding.imgRoot2.setVisibility(View.GONE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle3.setText("学生证");
                break;
        }
    }

    /**
     * This sends a JSON body with "bType" and "id" properties. Only a successful response posts
     * the "updateMsg" CommonEvent, so subscribers elsewhere refresh their message state. On
     * failure, nothing is broadcast.
     */
    public void readMsg(String bType,int id){
        JsonObject o = new JsonObject();
        o.addProperty("bType",bType);
        o.addProperty("id",id);

        OkGo.<BaseResponse<SysMessageList>>post(
                "https://www.app.example/lyjbapi/api/v1/message/readMessage").tag(this)
                .upJson(o.toString())
                .execute(new JsonCallback<BaseResponse<SysMessageList>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<SysMessageList>> response) {
                        EventBus.getDefault().post(new CommonEvent("updateMsg"));
                    }
                });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_certification;
    }
}
