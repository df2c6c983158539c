/*
 * Runs the second step of a member certification flow. It shows up to three photo groups and lets
 * the user pick up to three images in each, then uploads them and submits them with the
 * FillMemberInfoRequest passed in from the previous step. The member type code in that request
 * decides which groups are visible and what their titles say. Picks go through ImageLoader with
 * request codes 3, 4 and 5, and onActivityResult puts each returned selection into the matching
 * list and adapter. On save, the compressed paths of adapter1, adapter3 and adapter2, in that
 * order, are flattened into imgLocal and uploaded one at a time, each success starting the next
 * upload; when all succeed, updateInfo slices the returned URLs back into three comma-joined
 * strings by the same group sizes and posts the request. The upload state (upLoadImgPos,
 * upLoadImgSuccess and the dialog) is shared by these callbacks and reset by each save.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.FragmentCertification2Binding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.belnovex.docupg.model.requestBody.UpLoadImg;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.GridImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CertificationActivity extends BindingBaseActivity<FragmentCertification2Binding>{

    /**
     * Grid adapters for the three photo groups. save pairs adapter1 with imgRoot1, adapter3 with
     * imgRoot2 and adapter2 with imgRoot3, and that pairing also fixes the upload order and the
     * order of the returned URLs.
     */
    private GridImageAdapter adapter1;
    private GridImageAdapter adapter2;
    private GridImageAdapter adapter3;
    /**
     * Request codes given to the picker and matched in onActivityResult, one per grid: 3 for
     * list1, 4 for list2 and 5 for list3.
     */
    public final int REQUEST3 = 3;
    public final int REQUEST4 = 4;
    public final int REQUEST5 = 5;
    /**
     * Current selections. onActivityResult replaces these references, and the add-picture
     * listeners read the fields at click time, so they pass the latest selection.
     */
    private List<LocalMedia> list1 = new ArrayList<>();
    private List<LocalMedia> list2 = new ArrayList<>();
    private List<LocalMedia> list3 = new ArrayList<>();
    /**
     * Compressed file paths to upload. Each save rebuilds it in group order adapter1, adapter3,
     * adapter2, and upLoadImgPos indexes into it.
     */
    private List<String> imgLocal = new ArrayList<>();
    /**
     * Limit per grid, given both to each adapter and to the picker.
     */
    private int maxSelectNum = 3;
    /**
     * Data from the previous step. It must be in the launching intent because initData uses it
     * right away, and updateInfo fills it in and sends it.
     */
    private FillMemberInfoRequest fillMemberInfoRequest;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_certification2;
    }

    @Override
    public void initData() {
        // Read first because updateDocImgs needs its member type code to decide which groups are
        // shown.
        fillMemberInfoRequest = (FillMemberInfoRequest) getIntent().getSerializableExtra ("fillMemberInfoRequest");
        binding.titleBarView.topBarView.config("医生认证(2/2)", true);

        // Changes only visibility and titles; the three grids below are set up whichever groups
        // end up visible.
        updateDocImgs(fillMemberInfoRequest.getMbrTpCd ());

        binding.saveBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // save runs only when SystemUtil.isFastClick() returns true.
                if (SystemUtil.isFastClick()) {
                    save ();
                }

            }
        });

        // Both agreement links open WebActivity with a title and a parmCd code.
        binding.agreement.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (CertificationActivity.this,  WebActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("parmCd", "X_LYJ_USER_AGREEMENT");
                startActivity (intent);
            }
        });

        binding.agreement2.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (CertificationActivity.this,  WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("parmCd", "X_PRIVACY_POLICY");
                startActivity (intent);
            }
        });

        // Opens WebChatActivity with no extras.
        binding.serviceBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (CertificationActivity.this,  WebChatActivity.class);
                startActivity (intent);
            }
        });


        //上传图片init
        GridLayoutManager manager = new GridLayoutManager(CertificationActivity.this, 3, OrientationHelper.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        // Each grid is three columns wide and uses certificate_add as its add tile; the listener
        // passed here opens the picker for this grid's list.
        adapter1 = new GridImageAdapter (CertificationActivity.this, onAddPicClickListener, R.layout.gv_filter_image, R.mipmap.certificate_add);
        adapter1.setList(list1);
        adapter1.setSelectMax(maxSelectNum);
        binding.recyclerView.setAdapter(adapter1);
        // Tapping an image opens ActPhotoView with every path of this grid under "image" and the
        // tapped one under "img"; previews use getPath, while uploads use getCompressPath.
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                ArrayList<String> imagePathList = new ArrayList<String>();
                List<LocalMedia> adapterList = adapter1.getList();
                Iterator<LocalMedia> imgIterator = adapterList.iterator();
                while (imgIterator.hasNext()) {
                    LocalMedia next = imgIterator.next();
                    imagePathList.add(next.getPath());
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("image",imagePathList);
                intent.putExtra("img",imagePathList.get(position));
                intent.setClass(CertificationActivity.this, ActPhotoView.class);
                startActivity(intent);
            }
        });

        // Same setup for list2 and onAddPicClickListener2; save treats this grid as the third
        // group, imgRoot3, so its images upload last.
        GridLayoutManager manager2 = new GridLayoutManager(CertificationActivity.this, 3, OrientationHelper.VERTICAL, false);
        binding.recyclerView2.setLayoutManager(manager2);
        adapter2 = new GridImageAdapter (CertificationActivity.this, onAddPicClickListener2, R.layout.gv_filter_image, R.mipmap.certificate_add);
        adapter2.setList(list2);
        adapter2.setSelectMax(maxSelectNum);
        binding.recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                ArrayList<String> imagePathList = new ArrayList<String>();
                List<LocalMedia> adapterList = adapter2.getList();
                Iterator<LocalMedia> imgIterator = adapterList.iterator();
                while (imgIterator.hasNext()) {
                    LocalMedia next = imgIterator.next();
                    imagePathList.add(next.getPath());
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("image",imagePathList);
                intent.putExtra("img",imagePathList.get(position));
                intent.setClass(CertificationActivity.this, ActPhotoView.class);
                startActivity(intent);
            }
        });

        // Same setup for list3; save treats this grid as the second group, imgRoot2, so its images
        // upload right after adapter1's.
        GridLayoutManager manager3 = new GridLayoutManager(CertificationActivity.this, 3, OrientationHelper.VERTICAL, false);
        binding.recyclerView3.setLayoutManager(manager3);
        adapter3 = new GridImageAdapter (CertificationActivity.this, onAddPicClickListener3, R.layout.gv_filter_image, R.mipmap.certificate_add);
        adapter3.setList(list3);
        adapter3.setSelectMax(maxSelectNum);
        binding.recyclerView3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                ArrayList<String> imagePathList = new ArrayList<String>();
                List<LocalMedia> adapterList = adapter3.getList();
                Iterator<LocalMedia> imgIterator = adapterList.iterator();
                while (imgIterator.hasNext()) {
                    LocalMedia next = imgIterator.next();
                    imagePathList.add(next.getPath());
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("image",imagePathList);
                intent.putExtra("img",imagePathList.get(position));
                intent.setClass(CertificationActivity.this, ActPhotoView.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the multi-picker for the first grid with its current list and the limit; the result
     * comes back through onActivityResult under REQUEST3.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //多选图片
            ImageLoader.multiplePic(CertificationActivity.this, maxSelectNum, list1, REQUEST3);
        }
    };

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //多选图片
            ImageLoader.multiplePic(CertificationActivity.this, maxSelectNum, list2, REQUEST4);
        }
    };

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener3 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //多选图片
            ImageLoader.multiplePic(CertificationActivity.this, maxSelectNum, list3, REQUEST5);
        }
    };

    /**
     * Only RESULT_OK with one of the three codes changes anything, so a cancelled pick leaves the
     * selection as it was. Each case replaces both the field and the adapter list with the
     * picker's result, so the group becomes the returned list as a whole rather than an addition
     * to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST3:
                    list1 = PictureSelector.obtainMultipleResult(data);
                    adapter1.setList(list1);
                    adapter1.notifyDataSetChanged();
                    break;
                case REQUEST4:
                    list2 = PictureSelector.obtainMultipleResult(data);
                    adapter2.setList(list2);
                    adapter2.notifyDataSetChanged();
                    break;
                case REQUEST5:
                    list3 = PictureSelector.obtainMultipleResult(data);
                    adapter3.setList(list3);
                    adapter3.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Index of the next image in imgLocal, which also equals the number uploaded so far; the
     * upload callbacks share it and save resets it.
     */
    private int upLoadImgPos = 0;
    /**
     * Server URLs in the same order as imgLocal, so updateInfo can cut them apart by group sizes.
     */
    private List<String> upLoadImgSuccess = new ArrayList<>();
    CustomDialog upLoadDialog;
    View customDialogView;
    /**
     * Uploads imgLocal at this position. On success it records the URL and calls itself with the
     * next index, so uploads run strictly one after another. Once the position reaches
     * imgLocal.size(), the collected URLs go to updateInfo.
     */
    private void upLoadSingleImg(int position){
        if (position < imgLocal.size()){
            OkGo.<BaseResponse<UpLoadImg>>post("https://api.example/lyjbapi/api/v1/batch/uploadFile1")//
                    .tag(CertificationActivity.this) //
                    .params("file", new File (imgLocal.get(position)))//
                    .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<UpLoadImg>> response) {
                            // Only the first entry of getHeadImgArray is kept, giving one URL per
                            // uploaded file.
                            upLoadImgSuccess.add(response.body().content.getHeadImgArray().get(0));
                            upLoadImgPos++;
                            upLoadSingleImg(upLoadImgPos);
                            ((TextView) customDialogView.findViewById(R.id.title)).setText("已上传" + upLoadImgPos + "/" +imgLocal.size() + "张图片...");
                        }

                        @Override
                        public void onError(Response<BaseResponse<UpLoadImg>> response) {
                            // The chain stops here: the dialog closes and no later image is sent.
                            // The branches below map the flat failing index back to its grid using
                            // the upload order adapter1, adapter3, adapter2. Example: with sizes
                            // 2, 1 and 3, imgLocal holds 6; a failure at index 4 misses the first
                            // branch (4 >= 2) and the second (4 >= 3), so adapter2 marks position
                            // 4 - 3 = 1.
                            super.onError(response);
                            upLoadDialog.doDismiss();
                            ToastUtil.show("提交认证失败，请重新提交");
                            Logger.i("upLoadImgPos=="+upLoadImgPos+">>>adapter1.getList().size()=="+adapter1.getList().size()+">>>adapter3.getList().size()=="+adapter3.getList().size()+">>>imgLocal.size()=="+imgLocal.size());
                            if (upLoadImgPos < adapter1.getList().size()){
                                adapter1.setShowErr(true);
                                adapter1.setErrPos(upLoadImgPos);
                                adapter1.notifyDataSetChanged();
                            }else if (adapter1.getList().size() <= upLoadImgPos && upLoadImgPos < adapter1.getList().size() + adapter3.getList().size()){
                                int pos = upLoadImgPos - adapter1.getList().size();
                                adapter3.setShowErr(true);
                                adapter3.setErrPos(pos);
                                adapter3.notifyDataSetChanged();
                            }else if (adapter1.getList().size() + adapter3.getList().size() <= upLoadImgPos && upLoadImgPos < imgLocal.size()){
                                int pos = upLoadImgPos - adapter1.getList().size() - adapter3.getList().size();
                                adapter2.setShowErr(true);
                                adapter2.setErrPos(pos);
                                adapter2.notifyDataSetChanged();
                            }
                        }
                    });
        }else {
            Logger.i(upLoadImgSuccess.toString());
            updateInfo(upLoadImgSuccess);
        }
    }

    /**
     * Splits the URL list by group sizes read from the adapters at this moment. The first
     * adapter1-size URLs become certificate, the next adapter3-size become industrialCtf, and the
     * rest become selfie. Example: sizes 2, 1 and 3 give slices [0,2), [2,3) and [3,6).
     */
    private void updateInfo(List<String> imgDownAddress){
        FillMemberInfoRequest.CertificationFormBean certificationFormBean = new FillMemberInfoRequest.CertificationFormBean ();
        if (adapter1.getList().size() > 0){
            String img1 = Java7ListToString(imgDownAddress.subList(0, adapter1.getList().size()));
            certificationFormBean.setCertificate (img1);
        }else {
            certificationFormBean.setCertificate ("");
        }

        if (adapter3.getList().size() > 0){
            String img3 = Java7ListToString(imgDownAddress.subList(adapter1.getList().size(), adapter1.getList().size()+adapter3.getList().size()));
            certificationFormBean.setIndustrialCtf (img3);
        }else {
            certificationFormBean.setIndustrialCtf ("");
        }

        // Takes whatever remains after the first two slices, which is adapter2's images.
        String img2 = Java7ListToString(imgDownAddress.subList(adapter1.getList().size()+adapter3.getList().size(), imgDownAddress.size()));
        certificationFormBean.setSelfie (img2);
        fillMemberInfoRequest.setCertificationForm (certificationFormBean);
        fillMemberInfoRequest.setUpdateType (1);
        Logger.i(fillMemberInfoRequest.toString ());
        // The request, now carrying the certification form, is sent as JSON; tag(this) groups it
        // with this activity's other OkGo requests.
        OkGo.<BaseResponse<CommonBean>>post("https://api.example/lyjbapi/api/v1/memberinfo/additional")
                .upJson (gson.toJson (fillMemberInfoRequest))
                .tag (this)
                .execute(new JsonCallback<BaseResponse<CommonBean>> () {
                    // On success the dialog closes, MainActivity and then ReviewCompletedActivity
                    // are started, an updateInfo CommonEvent is posted on the default EventBus,
                    // and this screen finishes.
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        if(upLoadDialog != null){
                            upLoadDialog.doDismiss();
                        }
                        startActivity(new Intent(CertificationActivity.this, MainActivity.class));
                        startActivity(new Intent(CertificationActivity.this, ReviewCompletedActivity.class));
                        EventBus.getDefault().post(new CommonEvent("updateInfo"));
                        finish();
                    }

                    // On failure the selections stay as they are, but a new save clears the
                    // collected URLs and uploads every image again from index zero.
                    @Override
                    public void onError(Response<BaseResponse<CommonBean>> response) {
                        super.onError(response);
                        if(upLoadDialog != null){
                            upLoadDialog.doDismiss();
                        }
                        ToastUtil.show("提交认证失败，请重新提交");
                    }
                });
    }

    /**
     * Each visible group needs at least one image, and the toast names the missing group by its
     * on-screen title. The check order pairs imgRoot2 with adapter3 and imgRoot3 with adapter2.
     */
    private void save() {
        if (binding.imgRoot1.getVisibility() == View.VISIBLE && adapter1.getList().size() == 0) {
            ToastUtil.show("请上传"+binding.imgTitle1.getText().toString());
            return;
        }
        if (binding.imgRoot2.getVisibility() == View.VISIBLE && adapter3.getList().size() == 0) {
            ToastUtil.show("请上传"+binding.imgTitle2.getText().toString());
            return;
        }
        if (binding.imgRoot3.getVisibility() == View.VISIBLE && adapter2.getList().size() == 0) {
            ToastUtil.show("请上传"+binding.imgTitle3.getText().toString());
            return;
        }

        // Rebuilt from scratch so a repeat save does not add to the paths of the previous attempt.
        if (imgLocal.size() > 0){
            imgLocal.clear();
        }
        List<LocalMedia> list_1 = adapter1.getList();
        List<LocalMedia> list_2 = adapter3.getList();
        List<LocalMedia> list_3 = adapter2.getList();

        Iterator<LocalMedia> imgIterator = list_1.iterator();
        while (imgIterator.hasNext()){
            LocalMedia next = imgIterator.next();
            imgLocal.add(next.getCompressPath());
        }

        imgIterator = list_2.iterator();
        while (imgIterator.hasNext()){
            LocalMedia next = imgIterator.next();
            imgLocal.add(next.getCompressPath());
        }

        imgIterator = list_3.iterator();
        while (imgIterator.hasNext()){
            LocalMedia next = imgIterator.next();
            imgLocal.add(next.getCompressPath());
        }

        // Kept in a field so the upload success callback can write progress into its title view.
        customDialogView = View.inflate(CertificationActivity.this,R.layout.dialog_upload_img,null);

        upLoadDialog = CustomDialog.show(CertificationActivity.this, customDialogView, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {

            }
        });
        // Not cancelable; the upload callbacks dismiss it on failure or after the final submit.
        upLoadDialog.setCancelable(false);
        // Clears the collected URLs, the progress index and any error marks from an earlier failed
        // attempt before starting at index zero.
        upLoadImgSuccess.clear();
        upLoadImgPos = 0;
        adapter1.setShowErr(false);
        adapter1.notifyDataSetChanged();
        adapter2.setShowErr(false);
        adapter2.notifyDataSetChanged();
        adapter3.setShowErr(false);
        adapter3.notifyDataSetChanged();
        upLoadSingleImg(upLoadImgPos);
    }

    /**
     * Shows and titles the photo groups for a member type code, and these titles are what save's
     * toasts quote. An empty or unmatched code changes nothing, leaving the layout's own settings.
     * Codes 57-08 and 57-09 give the same layout, and 57-04 shows only the third group and hides
     * imgTitle4.
     */
    private void updateDocImgs(String mbrTpCd){

        if (TextUtils.isEmpty(mbrTpCd)){
            return;
        }

        switch (mbrTpCd){
            case "57-01":
                binding.imgRoot1.setVisibility (View.VISIBLE);
                binding.imgRoot2.setVisibility (View.VISIBLE);
                binding.imgRoot3.setVisibility (View.VISIBLE);
                binding.imgTitle1.setText ("医师资格证书");
                binding.imgTitle2.setText ("执业医生证书");
                binding.imgTitle3.setText ("工作证");
                binding.imgTitle4.setVisibility (View.VISIBLE);
                break;
            case "57-02":
                binding.imgRoot1.setVisibility (View.VISIBLE);
                binding.imgRoot2.setVisibility (View.VISIBLE);
                binding.imgRoot3.setVisibility (View.VISIBLE);
                binding.imgTitle1.setText ("护士资格证");
                binding.imgTitle2.setText ("护士执业证");
                binding.imgTitle3.setText ("工作证");
                binding.imgTitle4.setVisibility (View.VISIBLE);
                break;
            case "57-03":
                binding.imgRoot1.setVisibility (View.VISIBLE);
                binding.imgRoot2.setVisibility (View.GONE);
                binding.imgRoot3.setVisibility (View.VISIBLE);
                binding.imgTitle1.setText ("执业药师资格证");
                binding.imgTitle3.setText ("工作证");
                binding.imgTitle4.setVisibility (View.VISIBLE);
                break;
            case "57-09":
                binding.imgRoot1.setVisibility (View.VISIBLE);
                binding.imgRoot2.setVisibility (View.GONE);
                binding.imgRoot3.setVisibility (View.VISIBLE);
                binding.imgTitle1.setText ("卫生专业技术资格证");
                binding.imgTitle3.setText ("工作证");
                binding.imgTitle4.setVisibility (View.VISIBLE);
                break;
            case "57-08":
                binding.imgRoot1.setVisibility (View.VISIBLE);
                binding.imgRoot2.setVisibility (View.GONE);
                binding.imgRoot3.setVisibility (View.VISIBLE);
                binding.imgTitle1.setText ("卫生专业技术资格证");
                binding.imgTitle3.setText ("工作证");
                binding.imgTitle4.setVisibility (View.VISIBLE);
                break;
            case "57-04":
                binding.imgRoot1.setVisibility (View.GONE);
                binding.imgRoot2.setVisibility (View.GONE);
                binding.imgRoot3.setVisibility (View.VISIBLE);
                binding.imgTitle3.setText ("学生证");
                binding.imgTitle4.setVisibility (View.GONE);
                break;
        }
    }

    /**
     * Joins the items with commas by appending one after each item and then cutting the final
     * comma: [a, b] builds "a,b," and returns "a,b". Expects at least one item, since for an empty
     * list the end index is -1 and substring throws.
     */
    public static String Java7ListToString(List<String> list){
        StringBuilder sb = new StringBuilder();
        for (String string : list){
            sb.append(string).append(",");
        }
        String s = sb.toString();
        return s.substring(0, s.length()-",".length());
    }
}
