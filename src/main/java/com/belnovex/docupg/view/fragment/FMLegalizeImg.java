/*
 * Collects three images and two text fields, adds them to the saved certification request and
 * submits it. Each image button opens a single-image gallery pick under its own request code.
 * onActivityResult routes the picked path by that code to upload, which shows a preview and stores
 * the returned URL in the matching field. submit checks the texts, then that all three URLs have
 * arrived, and only then builds the request for the presenter. A success closes the host activity.
 */
package com.belnovex.docupg.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseFragment;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.LegalizeImgViewBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.belnovex.docupg.model.requestBody.UpLoadImg;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.presenter.FMLegalizeImgPresenter;
import com.belnovex.docupg.presenter.contract.FMLegalizeImgContract;
import com.belnovex.docupg.utils.ACache;
import com.belnovex.docupg.utils.ImageUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 3 of the certification: real name, ID card number and the ID card, certificate and selfie
 * images; completes the form that FMLegalizeInfo saved in ACache and submits it.
 */
public class FMLegalizeImg extends BaseFragment<FMLegalizeImgPresenter> implements FMLegalizeImgContract.View {

    /**
     * The three codes must stay distinct, since onActivityResult and the upload callback tell the
     * images apart by them alone.
     */
    private static final int REQUEST_ID_CARD = 1001;
    private static final int REQUEST_CERTIFICATE = 1002;
    private static final int REQUEST_SELFIE = 1003;

    private LegalizeImgViewBinding binding;
    /**
     * Each holds the server URL of one uploaded image and stays null until that upload succeeds.
     */
    private String idCardImg;
    private String certificateImg;
    private String selfieImg;

    public static FMLegalizeImg newInstance() {
        return new FMLegalizeImg();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.legalize_img_view;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Binds the fragment view that is already inflated rather than inflating a new one.
        binding = DataBindingUtil.bind(mView);
        binding.identitycardBtn.setOnClickListener(pick(REQUEST_ID_CARD));
        binding.certificateBtn.setOnClickListener(pick(REQUEST_CERTIFICATE));
        binding.selfieBtn.setOnClickListener(pick(REQUEST_SELFIE));
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Builds one listener per request code, so the three buttons share this code and differ only
     * in the code they pass on.
     */
    private View.OnClickListener pick(final int requestCode) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(requestCode);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here with nothing changed.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        // Only the first picked item's original path is used; the pick is in single mode.
        String path = selectList.get(0).getPath();
        switch (requestCode) {
            // Codes other than these three fall through the switch untouched.
            case REQUEST_ID_CARD:
                upload(path, binding.identityCardImg, requestCode);
                break;
            case REQUEST_CERTIFICATE:
                upload(path, binding.ivCre, requestCode);
                break;
            case REQUEST_SELFIE:
                upload(path, binding.ivJobTitle, requestCode);
                break;
        }
    }

    /**
     * Shows the chosen image and uploads it; the returned URL is what the form carries.
     */
    private void upload(String path, ImageView imageView, final int requestCode) {
        // The preview shows the local file at once, before the upload has finished.
        Glide.with(this).load(path).into(imageView);
        UpLoadImg upLoadImg = new UpLoadImg();
        List<String> img = new ArrayList<>();
        // The image goes up as one Base64 string in a single-element list, and the first entry of
        // the reply's list is taken as its URL.
        img.add(ImageUtil.imageToBase64(path));
        upLoadImg.setHeadImgArray(img);
        // The fragment is the request's tag, so OkGo can cancel the request by that tag.
        OkGo.<BaseResponse<UpLoadImg>>post("https://www.med-service.example/lyjbapi/api/v1/batch/uploadImgList")
                .tag(this)
                .upJson(new Gson().toJson(upLoadImg))
                .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                        String url = response.body().content.getHeadImgArray().get(0);
                        // The else branch covers REQUEST_SELFIE, the only other code that reaches
                        // upload.
                        if (requestCode == REQUEST_ID_CARD) {
                            idCardImg = url;
                        } else if (requestCode == REQUEST_CERTIFICATE) {
                            certificateImg = url;
                        } else {
                            selfieImg = url;
                        }
                    }
                });
    }

    private void submit() {
        String realName = binding.edtRealName.getText().toString().trim();
        String idCard = binding.edtIdCard.getText().toString().trim();
        // The texts are checked before the images, so when both are missing the name message
        // shows.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCard)) {
            ToastUtil.show("请填写姓名和身份证号");
            return;
        }
        // An upload still in flight, or one that never succeeded, leaves its field null and stops
        // the submit here.
        if (idCardImg == null || certificateImg == null || selfieImg == null) {
            ToastUtil.show("请上传证件照片");
            return;
        }
        // Starts from the request cached under "FillMemberInfoRequest"; when nothing is cached, a
        // blank request is used and only this step's fields get filled.
        FillMemberInfoRequest request = (FillMemberInfoRequest) ACache.get(mContext).getAsObject("FillMemberInfoRequest");
        if (request == null) {
            request = new FillMemberInfoRequest();
        }
        // The form object is created when absent so that the setters below cannot hit null.
        if (request.getCertificationForm() == null) {
            request.setCertificationForm(new FillMemberInfoRequest.CertificationFormBean());
        }
        request.setRealname(realName);
        request.getCertificationForm().setIdcardNo(idCard);
        request.getCertificationForm().setIdentityCardImg(idCardImg);
        request.getCertificationForm().setCertificate(certificateImg);
        request.getCertificationForm().setSelfie(selfieImg);
        // Update type 1 is set on every submit from this step.
        request.setUpdateType(1);
        mPresenter.fillMemberInfo(request);
    }

    @Override
    public void fillMemberInfoSuccess(CommonBean commonBean) {
        // Closing the host activity ends the flow once the presenter reports that the form was
        // accepted.
        getActivity().finish();
    }

    @Override
    public void fillMemberInfoFailure() {
    }
}
