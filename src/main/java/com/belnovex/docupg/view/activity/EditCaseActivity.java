/*
 * Creates a new case post or edits an existing one, chosen by the "edit" boolean extra, with the
 * existing post passed as the "bean" extra. initData fills the form in edit mode and sets up a
 * three-column image grid of up to 16 items, an expert picker and a submit button. Submitting runs
 * commitCase, which validates the text fields and fills the shared request field. uplaodImg then
 * uploads local images as base64, and updateOrSubmit merges the returned paths with already-remote
 * ones and posts to the update or commit endpoint. On success the screen closes and a
 * "refreshCaseList" event goes out on EventBus.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.EditCaseBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.EditCaseRequest;
import com.belnovex.docupg.model.requestBody.UpLoadImg;
import com.belnovex.docupg.model.responseBean.CaseDetailBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.TaskBean;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.ImageUtil;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.GridImageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditCaseActivity extends BindingBaseActivity<EditCaseBinding> {

    GridImageAdapter adapter;
    /**
     * Images shown in the grid; in edit mode it is seeded with the post's existing image URLs, and
     * picker results replace it as a whole.
     */
    private List<LocalMedia> list1=new ArrayList<>();
    public final int REQUEST1 = 1;
    public final int REQUEST2 = 2;
    private boolean edit;
    private CaseDetailBean.CmsPostDetailResponseBean bean;

    /**
     * Chosen expert id; 0 means none and is sent as null.
     */
    private int expertId;

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("内容编辑",true);
        edit=getIntent().getBooleanExtra("edit",false);
        bean = (CaseDetailBean.CmsPostDetailResponseBean) getIntent().getSerializableExtra("bean");
        // bean is only read when edit is true, so the create flow needs no "bean" extra.
        if (edit){
            expertId=bean.getExpertId();
            binding.title.setText(bean.getPostAppeal());
            binding.content.setText(bean.getPostSub());
            binding.expertName.setText(bean.getExpertName());
            if (bean.getAnonymous()==1){
                binding.checkbox.setChecked(true);
            }else {
                binding.checkbox.setChecked(false);
            }
            // Existing images are wrapped as LocalMedia with the same URL as path and compressed
            // path. Because these paths contain "http", commitCase skips them for upload and
            // updateOrSubmit resends them as stored paths.
            for (String s : bean.getPostImgs()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(s);
                localMedia.setPath(s);
                list1.add(localMedia);
            }

        }
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.imgRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener1, R.layout.gv_filter_image, R.mipmap.certificate_add);
        adapter.setList(list1);
        // 16 matches the maximum passed to the picker in onAddPicClickListener1.
        adapter.setSelectMax(16);
        binding.imgRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Collects every grid item's path so ActPhotoView receives the full set plus the
                // tapped one as its starting image.
                ArrayList<String> list = new ArrayList<String>();
                for (LocalMedia localMedia : adapter.getList()) {
                    list.add(localMedia.getPath());
                }
                Intent intent1 = new Intent();
                intent1.putStringArrayListExtra("image", list);
                intent1.putExtra("img", list.get(position));
                intent1.setClass(EditCaseActivity.this, ActPhotoView.class);
                startActivity(intent1);
            }
        });
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commitCase runs only when SystemUtil.isFastClick returns true, which gates
                // repeated taps on the submit button.
                if (SystemUtil.isFastClick()){
                    commitCase();
                }

            }
        });
        binding.expertBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditCaseActivity.this,SelectExpertListActivity.class);
                // onActivityResult reads the chosen expert under REQUEST2.
                startActivityForResult(intent,REQUEST2);
            }
        });
        binding.yj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditCaseActivity.this,FeedBackActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the multi-image picker with a limit of 16 and the current list1; the result comes back
     * in onActivityResult under REQUEST1.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener1 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            ImageLoader.multiplePic(EditCaseActivity.this,16,list1,REQUEST1);
        }
    };

    /**
     * Built by commitCase and completed later by updateOrSubmit, possibly after the asynchronous
     * upload, so for one submission they must run in that order.
     */
    EditCaseRequest request;
    //提交病例
    public void commitCase(){
        // Both the appeal title and the case description must be non-empty; each failure shows a
        // toast and returns before any request is built.
        if (TextUtils.isEmpty(binding.title.getText().toString())){
            ToastUtil.centerToast(EditCaseActivity.this,"交流诉求不能为空", View.GONE);
            return;
        }
        if (TextUtils.isEmpty(binding.content.getText().toString())){
            ToastUtil.centerToast(EditCaseActivity.this,"病例描述不能为空", View.GONE);
            return;
        }
        request=new EditCaseRequest();
        request.setPostAppeal(binding.title.getText().toString());
        request.setPostSub(binding.content.getText().toString());
        // An id of 0 is sent as null; any other id is sent as its decimal string, so 42 becomes
        // "42".
        request.setExpertId(expertId==0?null:""+expertId);
        request.setAnonymous(binding.checkbox.isChecked()?1:0);
        // imgLocal is a field that lasts across submissions, so it is emptied before being rebuilt
        // from the current grid.
        if (imgLocal.size()>0){
            imgLocal.clear();
        }
        for (LocalMedia localMedia : adapter.getList()) {
            // Paths without "http" count as new local files, and their compressed copies are
            // queued for upload; remote paths are handled in updateOrSubmit.
            if (!localMedia.getPath().contains("http")){
                imgLocal.add(localMedia.getCompressPath());
            }
        }
        // With no local images the upload request is skipped and updateOrSubmit runs with an empty
        // list of new paths.
        if (imgLocal.size()>0){
            uplaodImg();
        }else {
            updateOrSubmit(new ArrayList<>());
        }


    }

    private List<String> imgLocal=new ArrayList<>();
    //上传照片
    private void uplaodImg(){
        WaitDialog.show(this,"正在上传");
        UpLoadImg img = new UpLoadImg();
        List<String> arrayList = new ArrayList<>();
        // Each queued file is converted to base64, one array entry per file, in imgLocal order.
        for (int i = 0; i < imgLocal.size(); i++) {
            arrayList.add(ImageUtil.imageToBase64(imgLocal.get(i)));
        }
        img.setHeadImgArray(arrayList);
        PostRequest<BaseResponse<UpLoadImg>> request = OkGo.<BaseResponse<UpLoadImg>>post("https://www.app-host.example/lyjbapi/api/v1/batch/uploadImgList").tag(this);
        request.upJson(gson.toJson(img))
                .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                        // The paths the server returns become the new-image part of the final
                        // image list.
                        List<String> headImgArray = response.body().content.getHeadImgArray();
                        updateOrSubmit(headImgArray);

                    }
                });
    }

    private void updateOrSubmit(List<String> list2){
        // Copies list2 so the uploaded paths come first, then appends remote images with the app
        // host prefix removed. Two uploaded images and one existing remote one give a three-entry
        // list with the uploads first.
        List<String>list = new ArrayList<>();
        list.addAll(list2);
        for (LocalMedia localMedia : adapter.getList()) {
            if (localMedia.getPath().contains("http")){
                list.add(localMedia.getPath().replace("https://www.app-host.example",""));
            }
        }
        request.setImg(list);
        // Editing adds the post id and calls the update endpoint; creating calls the commit
        // endpoint instead, which returns a TaskBean.
        if (edit){
            request.setId(""+bean.getId());
            PostRequest<BaseResponse<CommonBean>> request1 = OkGo.<BaseResponse<CommonBean>>post("https://www.app-host.example/lyjbapi/api/v1/cmspost/updatePost").tag(this);
            request1.upJson(gson.toJson(request))
                    .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                            WaitDialog.dismiss();
                            ToastUtil.centerToast(EditCaseActivity.this,"更新成功", View.GONE);
                            finish();
                            // Posted after finish so subscribers listening for "refreshCaseList"
                            // can reload with the change.
                            EventBus.getDefault().post(new CommonEvent("refreshCaseList"));
                        }
                    });
        }else {
            PostRequest<BaseResponse<TaskBean>> request1 = OkGo.<BaseResponse<TaskBean>>post("https://www.app-host.example/lyjbapi/api/v1/cmspost/commitPost").tag(this);
            request1.upJson(gson.toJson(request))
                    .execute(new JsonCallback<BaseResponse<TaskBean>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<TaskBean>> response) {
                            WaitDialog.dismiss();
                            // A non-empty nib string from the server is shown as the toast in
                            // place of the default success message.
                            if (response.body().content.getNib()!=null&&!TextUtils.isEmpty(response.body().content.getNib())){
                                ToastUtil.centerToast(EditCaseActivity.this,response.body().content.getNib());
                            }else{
                                ToastUtil.centerToast(EditCaseActivity.this,"发布成功", View.GONE);
                            }
                            finish();
                            EventBus.getDefault().post(new CommonEvent("refreshCaseList"));
                        }
                    });
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST1:
                if (resultCode == RESULT_OK) {
                    // The picker's full result replaces list1 instead of being added to it, and
                    // the adapter is pointed at the new list and redrawn.
                    list1 = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : list1) {
                        Logger.i(localMedia.getPath());
                        Logger.i(localMedia.getCompressPath());
                    }
                    adapter.setList(list1);
                    adapter.notifyDataSetChanged();
                }
                break;
            case REQUEST2:
                if (resultCode==RESULT_OK){
                    // A missing expertId extra falls back to 0, which commitCase sends as no
                    // expert.
                    expertId = data.getIntExtra("expertId",0);
                    binding.expertName.setText(data.getStringExtra("expertName"));
                }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_case;
    }
}
