/*
 * Hosts a chat web page inside a JS bridge view and supplies it with uploaded images. The page is
 * opened with the stored token, or with an empty string when none is saved. When the page's script
 * calls the openImage handler, a single-picture picker starts with REQUEST4. onActivityResult
 * takes the picked image, uploadHeadImg sends it as Base64, and the returned URL is passed back to
 * the page's functionInJs handler.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.net.Uri;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.tencent.smtt.sdk.ValueCallback;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityWebchatBinding;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.UpLoadImg;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class WebChatActivity extends BindingBaseActivity<ActivityWebchatBinding> {
    private String imgHeadUrl;

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("医声小助手",true);
        binding.webView.loadUrl("https://www.medapp.example/ywebsite/littleHelper.html?token="+Hawk.get("token",""));
        binding.emptyLayout.bindView(binding.webView);
        binding.webView.registerHandler("openImage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The data sent from the page is ignored; the result arrives later in
                // onActivityResult.
                ImageLoader.singlePic(WebChatActivity.this,REQUEST4);
            }
        });
    }

    /**
     * Request code that ties the picker launch to its result.
     */
    public final int REQUEST4 = 4;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks stop here, so no upload starts.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST4:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selection's compressed file path is used.
                imgHeadUrl = selectList.get(0).getCompressPath();
                uploadHeadImg();
                break;
        }
    }

    private void uploadHeadImg(){
        UpLoadImg upLoadImg = new UpLoadImg();
        List<String> list=new ArrayList<>();
        // The image is encoded to Base64 and sent as a one-element array.
        String photoStr = ImageUtil.imageToBase64(imgHeadUrl);
        list.add(photoStr);
        upLoadImg.setHeadImgArray(list);
        OkGo.<BaseResponse<UpLoadImg>>post("https://www.medapp.example/lyjbapi/api/v1/batch/uploadImgList")
                .tag(this)
                .upJson(gson.toJson(upLoadImg))
                .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                        // The first returned URL belongs to the single image that was sent; the
                        // page's reply is ignored.
                        String imgUrl = response.body().content.getHeadImgArray().get(0);
                        binding.webView.callHandler("functionInJs",imgUrl, new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {

                            }
                        });
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webchat;
    }

    private final static int FILECHOOSER_RESULTCODE = 2;
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;
}
