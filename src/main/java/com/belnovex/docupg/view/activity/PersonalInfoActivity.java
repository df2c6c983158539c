/*
 * Loads the member profile from the server into an editable form, then saves nickname, sex and,
 * optionally, a new avatar. getInfo fills the form on start. Picking a photo stores its compressed
 * local path in imgHeadUrl through onActivityResult. Submitting either saves directly or, when a
 * photo was picked, uploads it first and calls save from the upload callback, with the shared
 * baseInfoBody carrying the returned image address into the save request.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.PersonalinfoBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.BaseInfoBody;
import com.belnovex.docupg.model.requestBody.UpLoadImg;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.ImageUtil;
import com.belnovex.docupg.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的资料
 */
public class PersonalInfoActivity extends BindingBaseActivity<PersonalinfoBinding> {

    /**
     * Request code given to the picture picker; onActivityResult matches on it.
     */
    public final int REQUEST4 = 4;
    private MemberInfoResponse memberInfoResponse;
    /**
     * Null until a photo is picked and not cleared afterwards, so every later submit uploads it
     * again.
     */
    private String imgHeadUrl;//选择的头像本地路径
    /**
     * Built once in initData and reused across submits, so a head image set by an earlier upload
     * stays in it.
     */
    private BaseInfoBody baseInfoBody;//保存资料


    @Override
    public void initData() {

        baseInfoBody = new BaseInfoBody();
        binding.titleBarView.topBarView.config("我的资料", true);


        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a new photo the profile is saved at once; with one, uploadHeadImg runs
                // first and calls save when it succeeds.
                if (TextUtils.isEmpty(imgHeadUrl))
                    save();
                else
                    uploadHeadImg();
            }
        });

        binding.imgLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageLoader.singlePic(PersonalInfoActivity.this, REQUEST4);
            }
        });

        getInfo();
    }


    @Override
    public int getLayoutId() {
        return R.layout.personalinfo;
    }

    private void getInfo() {
        OkGo.<BaseResponse<MemberInfoResponse>>post("https://api.docapp.example/lyjbapi/api/v1/memberinfo/memberDetail")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<MemberInfoResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<MemberInfoResponse>> response) {
                        memberInfoResponse = response.body().content;
                        Logger.i("memberInfoResponse.getUserInfo().getHeadimg()=="+memberInfoResponse.getUserInfo().getHeadimg());
                        ImageLoader.load(PersonalInfoActivity.this, memberInfoResponse.getUserInfo().getHeadimg(), binding.headImg);
                        binding.nickName.setText(memberInfoResponse.getUserInfo().getNickname());

                        // Only the code 12-02 selects female; any other value, including null,
                        // selects male.
                        if (memberInfoResponse.getUserInfo().getSexCd() != null && memberInfoResponse.getUserInfo().getSexCd().equals("12-02"))
                            binding.rbFemale.setChecked(true);
                        else
                            binding.rbMale.setChecked(true);

                        binding.tvMobile.setText(memberInfoResponse.getUserInfo().getMobile());

                        binding.status.setText(memberInfoResponse.getAuthStCdInfo().getDsc());
                        // Attached only after the profile loads. Code 59-01 opens the fill-in
                        // form; any other code opens the certification page.
                        binding.layoutCertification.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (memberInfoResponse.getUserInfo().getAuthStCd().equals("59-01")) {//59-01 跳转填写页面
                                    Intent intent = new Intent(PersonalInfoActivity.this, EditInfoActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(PersonalInfoActivity.this, MyCertificationActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 保存资料
     */
    private void save() {
        // Checks run in order, and the first failure shows a toast and returns without sending
        // anything.
        if (TextUtils.isEmpty(binding.nickName.getText().toString())) {
            ToastUtil.show("请输入昵称");
            return;
        }

        String nickname = binding.nickName.getText().toString();
        if (nickname.indexOf(" ") != -1) {
            ToastUtil.show("昵称不能带有空格符号");
            return;
        }

        // Two reserved words are rejected anywhere in the nickname.
        if (nickname.contains("良医聚")) {
            ToastUtil.show("昵称不能带有“良医聚”字眼");
            return;
        }

        if (nickname.contains("医声")) {
            ToastUtil.show("昵称不能带有“医声”字眼");
            return;
        }

        if ((nickname.contains("\n")) || (nickname.contains("\r\n"))) {
            ToastUtil.show("昵称不能带有换行符号");
            return;
        }

        // Trimmed before sending, though inner and edge spaces were already rejected above.
        baseInfoBody.setNickname(binding.nickName.getText().toString().trim());

        // Male maps to 12-01 and anything else to 12-02, the same codes getInfo reads.
        if (binding.rbMale.isChecked())
            baseInfoBody.setSexCd("12-01");
        else
            baseInfoBody.setSexCd("12-02");

        OkGo.<BaseResponse<CommonBean>>post("https://api.docapp.example/lyjbapi/api/v1/memberinfo/updateOrdinaryZl")
                .tag(this)
                .upJson(gson.toJson(baseInfoBody))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.show("保存成功");
                        EventBus.getDefault().post(new CommonEvent("updateInfo"));//通知资料已更新
                        // The page closes only after the server accepts the save.
                        finish();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves imgHeadUrl and the shown avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST4:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item's compressed path is kept.
                    imgHeadUrl = images.get(0).getCompressPath();
                    ImageLoader.loadCircle(binding.headImg, imgHeadUrl);
                    break;
                default:
                    break;
            }
        }
    }


    private void uploadHeadImg() {

        UpLoadImg img = new UpLoadImg();
        List<String> list = new ArrayList<>();
        // The picked file is sent as a single Base64 string in the list.
        list.add(ImageUtil.imageToBase64(imgHeadUrl));
        img.setHeadImgArray(list);

        OkGo.<BaseResponse<UpLoadImg>>post("https://api.docapp.example/lyjbapi/api/v1/batch/uploadImgList")
                .tag(this)
                .upJson(gson.toJson(img))
                .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                        // The first returned address becomes the avatar in baseInfoBody before
                        // save validates the nickname. If validation then fails, the photo is
                        // uploaded again on the next submit.
                        baseInfoBody.setHeadimg(response.body().content.getHeadImgArray().get(0));
                        save();
                    }
                });
    }


}
