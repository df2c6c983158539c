/*
 * Shows and edits the signed-in member's profile. On every resume it asks the presenter for the
 * member's info; getUserInfoSuccess passes it to initData, which fills the views and seeds the
 * shared EditInfoBody. Sex is edited in place and sent at once. Nickname, mobile, email and
 * introduction open ActEditorSubmit with that same body. The avatar goes through the TakePhoto
 * library: a picked or shot image is shown, Base64-encoded and uploaded, and success responses
 * update the cached MemberInfoResponse in Hawk.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseActivity;
import com.belnovex.docupg.model.requestBody.EditInfoBody;
import com.belnovex.docupg.model.requestBody.UploadHeadImgBody;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.UploadHeadImgBean;
import com.belnovex.docupg.presenter.EdtInfoPresenter;
import com.belnovex.docupg.presenter.contract.EdtInfoContract;
import com.belnovex.docupg.rxbusentity.UpdateUserInfoEntity;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.ImageUtil;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.utils.crop.CustomHelper;
import com.belnovex.docupg.view.widget.CircleImageView;
import com.belnovex.docupg.view.widget.SelectDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;

/**
 * 修改个人资料
 */

public class ActEditInfo extends BaseActivity<EdtInfoPresenter> implements EdtInfoContract.View, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.cbSexBoy)
    CheckBox cbSexBoy;
    @BindView(R.id.cbSexGirl)
    CheckBox cbSexGirl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvRealName)
    TextView tvRealName;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvHospital)
    TextView tvHospital;
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;
    @BindView(R.id.tvIDCard)
    TextView tvIDCard;
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.layoutArea)
    AutoLinearLayout layoutArea;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.layoutIDCard)
    AutoLinearLayout layoutIDCard;
    @BindView(R.id.layoutRealName)
    AutoLinearLayout layoutRealName;
    @BindView(R.id.layoutHospital)
    AutoLinearLayout layoutHospital;

    @BindView(R.id.layoutDepart)
    AutoLinearLayout layoutDepart;
    @BindView(R.id.tvDepart)
    TextView tvDepart;
    @BindView(R.id.layoutLevel)
    AutoLinearLayout layoutLevel;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.layoutSchool)
    AutoLinearLayout layoutSchool;
    @BindView(R.id.tvSchool)
    TextView tvSchool;
    @BindView(R.id.layoutCompany)
    AutoLinearLayout layoutCompany;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.layoutOrg)
    AutoLinearLayout layoutOrg;
    @BindView(R.id.tvOrg)
    TextView tvOrg;
    @BindView(R.id.layoutJob)
    AutoLinearLayout layoutJob;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.layoutPrefession)
    AutoLinearLayout layoutPrefession;
    @BindView(R.id.tvPrefession)
    TextView tvPrefession;
    /**
     * Request body shared by every edit path. initData seeds its sex, nickname, email and resume,
     * the sex checkboxes change its sex, and each editor screen receives it as the "body" extra.
     */
    private EditInfoBody body;
    /**
     * Last profile received with user info. It stays null until the first such load, and both
     * success callbacks skip their cache update while it is null.
     */
    private MemberInfoResponse memberInfoResponse;
    /**
     * Avatar source dialog, built on first tap and then reused.
     */
    private SelectDialog selectDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Created before the checkbox listeners exist, since both listeners write into it.
        body = new EditInfoBody();
        cbSexBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking toggles the box before this listener runs. Checking boy gives sex 0 and
                // unchecks girl; unchecking boy gives sex 1 and re-checks girl, so exactly one box
                // stays checked. The request is sent on every click, even when the value ends up
                // unchanged.
                if (cbSexBoy.isChecked()) {
                    body.setSex(0);
                    cbSexGirl.setChecked(false);
                } else {
                    body.setSex(1);
                    cbSexGirl.setChecked(true);
                }
                mPresenter.editInfo(body);
            }
        });

        cbSexGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the boy listener: sex 1 when girl ends up checked, otherwise 0 with
                // boy re-checked.
                if (cbSexGirl.isChecked()) {
                    body.setSex(1);
                    cbSexBoy.setChecked(false);
                } else {
                    body.setSex(0);
                    cbSexBoy.setChecked(true);
                }
                mPresenter.editInfo(body);
            }
        });
    }

    /**
     * Called on every successful load. Optional rows are only ever made visible here and never
     * hidden again. A null field leaves the row's previous text in place.
     */
    private void initData(MemberInfoResponse response) {
        // A null response or one without user info leaves the screen and memberInfoResponse as
        // they were.
        if (response != null && response.getUserInfo() != null) {
            memberInfoResponse = response;
            // "12-01" is the code editInfoSuccess writes back for sex 0. Any other value, null
            // included, selects girl with sex 1.
            if ("12-01".equals(response.getUserInfo().getSexCd())) {
                cbSexBoy.setChecked(true);
                cbSexGirl.setChecked(false);
                body.setSex(0);
            } else {
                cbSexGirl.setChecked(true);
                cbSexBoy.setChecked(false);
                body.setSex(1);
            }
            if (response.getUserInfo().getHeadimg() != null) {
                ImageLoader.load(mContext, response.getUserInfo().getHeadimg(), civ);
            }
            if (response.getUserInfo().getNickname() != null) {
                tvNickName.setText(response.getUserInfo().getNickname());
                // Only nickname, email and resume (plus sex) are copied into the body; mobile and
                // the other rows are display-only here.
                body.setNickname(response.getUserInfo().getNickname());
            }

            if (response.getUserInfo().getMobile() != null) {
                tvMobile.setText(response.getUserInfo().getMobile());
            }

            if (response.getUserInfo().getEmail() != null) {
                tvEmail.setText(response.getUserInfo().getEmail());
                body.setEmail(response.getUserInfo().getEmail());
            }

            if (response.getUserInfo().getResume() != null) {
                tvIntroduce.setText(response.getUserInfo().getResume());
                body.setResume(response.getUserInfo().getResume());
            }

            if (response.getUserInfo().getIdentitycard() != null) {
                layoutIDCard.setVisibility(View.VISIBLE);
                tvIDCard.setText(response.getUserInfo().getIdentitycard());
            }

            if (response.getUserInfo().getRealname() != null) {
                layoutRealName.setVisibility(View.VISIBLE);
                tvRealName.setText(response.getUserInfo().getRealname());

            }

            if (response.getHospitalInfo() != null) {
                layoutHospital.setVisibility(View.VISIBLE);
                tvHospital.setText(response.getHospitalInfo().getName());
            }

            if (response.getUserInfo().getArea() != null) {
                layoutArea.setVisibility(View.VISIBLE);
                tvArea.setText(response.getUserInfo().getArea());
            }

            if (response.getSectionInfo() != null) {
                layoutDepart.setVisibility(View.VISIBLE);
                // Example: section "Surgery" with small section "Cardiac" shows "Surgery-Cardiac";
                // without a small section it shows just "Surgery".
                tvDepart.setText(response.getSectionInfo().getDsc() + (response.getSectionSmlInfo() != null ? "-" + response.getSectionSmlInfo().getDsc() : ""));
            }

            if (response.getDoctorLvlInfo() != null) {
                layoutLevel.setVisibility(View.VISIBLE);
                tvLevel.setText(response.getDoctorLvlInfo().getDsc());
            }

            if (response.getUserInfo().getSchool() != null) {
                layoutSchool.setVisibility(View.VISIBLE);
                tvSchool.setText(response.getUserInfo().getSchool());
            }

            if (response.getUserInfo().getCompany() != null) {
                layoutCompany.setVisibility(View.VISIBLE);
                tvCompany.setText(response.getUserInfo().getCompany());
            }

            if (response.getUserInfo().getOrgNm() != null) {
                layoutOrg.setVisibility(View.VISIBLE);
                tvOrg.setText(response.getUserInfo().getOrgNm());
            }

            if (response.getUserInfo().getJobs() != null) {
                layoutJob.setVisibility(View.VISIBLE);
                tvJob.setText(response.getUserInfo().getJobs());
            }

            if (response.getUserInfo().getSpecialty() != null) {
                layoutPrefession.setVisibility(View.VISIBLE);
                tvPrefession.setText(response.getUserInfo().getSpecialty());
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.act_edit_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, not just once, refreshes the screen after returning from ActEditorSubmit
        // or any other screen that changed the profile.
        mPresenter.getUserInfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's back arrow arrives as android.R.id.home and just closes the screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void uploadHeadImgSuccess(UploadHeadImgBean bean) {
        // The avatar preview was already set in takeSuccess. With no loaded profile, nothing is
        // cached or broadcast.
        if (memberInfoResponse != null) {
            memberInfoResponse.getUserInfo().setHeadimg(bean.getHeaderImg());
            ImageLoader.load(mContext, memberInfoResponse.getUserInfo().getHeadimg(), civ);
            // Overwrites the cached profile under "MemberInfoResponse" and posts it on RxBus so
            // other subscribers can refresh the user's info.
            Hawk.put("MemberInfoResponse", memberInfoResponse);
            RxBus.getDefault().post(new UpdateUserInfoEntity(memberInfoResponse));
        }
    }

    @Override
    public void editInfoSuccess() {
        if (memberInfoResponse != null) {
            // Writes the body's sex back as its code, "12-01" for 0 and "12-02" otherwise, so the
            // cached copy matches what was sent.
            memberInfoResponse.getUserInfo().setSexCd(body.getSex() == 0 ? "12-01" : "12-02");
            Hawk.put("MemberInfoResponse", memberInfoResponse);
        }
    }

    @Override
    public void getUserInfoSuccess(MemberInfoResponse response) {
        initData(response);
    }

    @OnClick({2131297695, 2131296934, 2131296949, 2131296948, 2131296940, 2131296943, 2131296942, 2131296957})
    public void onClick(View view) {
        // The four text rows open the same editor, told apart by "type" 0 to 3 and a title. Each
        // carries the current body, so its nickname, email and resume are those of the last load.
        switch (view.getId()) {
            case R.id.layoutNickName:
                Intent intent = new Intent(this, ActEditorSubmit.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", "修改昵称");
                intent.putExtra("body", body);
                startActivity(intent);
                break;

            case R.id.layoutMobile:
                Intent intent2 = new Intent(this, ActEditorSubmit.class);
                intent2.putExtra("type", 1);
                intent2.putExtra("title", "修改手机");
                intent2.putExtra("body", body);
                startActivity(intent2);
                break;

            case R.id.layoutEmail:
                Intent intent5 = new Intent(this, ActEditorSubmit.class);
                intent5.putExtra("type", 2);
                intent5.putExtra("title", "修改邮箱");
                intent5.putExtra("body", body);
                startActivity(intent5);
                break;

            case R.id.layoutIntroduce:
                Intent intent6 = new Intent(this, ActEditorSubmit.class);
                intent6.putExtra("type", 3);
                intent6.putExtra("title", "修改简介");
                intent6.putExtra("body", body);
                startActivity(intent6);
                break;

            case R.id.tvJumpOver:
                Intent intent3 = new Intent(this, ActLegalize.class);
                // Opens ActLegalize with "alreadyMain" set to true.
                intent3.putExtra("alreadyMain", true);
                startActivity(intent3);
                break;

            case R.id.layoutCiv:
                // The listener below is built once with the dialog and later taps only show it
                // again.
                if (selectDialog == null) {
                    selectDialog = new SelectDialog(this, "从手机相册选择", "拍照", new SelectDialog.OnSelectClick() {
                        @Override
                        public void onClick(int i) {
                            // Index 1 is the album choice and 2 the camera choice. The two
                            // CustomHelper calls differ only in their second argument. They read
                            // the takePhoto field directly, which getTakePhoto has filled in
                            // onCreate.
                            switch (i) {
                                case 1:
                                    //从相册选择
                                    new CustomHelper(
                                            ActEditInfo.this.takePhoto,
                                            false,
                                            true,
                                            false,
                                            600,
                                            600,
                                            true,
                                            true,
                                            true,
                                            true,
                                            true,
                                            1024 * 100,
                                            false,
                                            true,
                                            false,
                                            1);
                                    break;
                                case 2:
                                    //拍照
                                    new CustomHelper(
                                            ActEditInfo.this.takePhoto,
                                            true,
                                            true,
                                            false,
                                            600,
                                            600,
                                            true,
                                            true,
                                            true,
                                            true,
                                            true,
                                            1024 * 100,
                                            false,
                                            true,
                                            false,
                                            1);
                                    break;
                            }
                            // The dialog is closed after either choice, and after any other index
                            // as well.
                            selectDialog.dismiss();
                        }
                    });
                    selectDialog.setCanceledOnTouchOutside(true);
                }
                selectDialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creates the TakePhoto proxy and restores its state before the base class's onCreate
        // runs, so the field is non-null for the rest of the activity's life.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its own state alongside the activity's.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results come back here and must reach TakePhoto so it can crop and
        // compress the image and call takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the system's grant result into TakePhoto's permission type. The handler then
        // uses the invokeParam saved by invoke to carry on the call that was waiting for
        // permission.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Held only while a TakePhoto call waits for a permission answer.
     */
    private InvokeParam invokeParam;
    /**
     * Always read through getTakePhoto, except in the dialog, which relies on onCreate having set
     * it.
     */
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Lazily wraps TakePhotoImpl in a proxy bound to this activity as invoke listener, so
            // proxied calls go through invoke for a permission check first. This activity is also
            // the TakePhoto result listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed copy of the image, not the original, for both the preview and the
        // upload.
        File file = new File(result.getImage().getCompressPath());
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        civ.setImageBitmap(bitmap);
        String headImgBase64 = ImageUtil.bitmapToBase64(bitmap);
        // Strips every space and line feed so the Base64 string is sent as one continuous token.
        headImgBase64 = headImgBase64.replaceAll(" ", "").replaceAll("\n", "");
        // The extension is taken after the last dot. Example: "IMG_1.jpg" gives lastIndexOf 5,
        // substring "jpg", sent as ".jpg". A name without a dot gives -1, so the whole name
        // follows the dot.
        UploadHeadImgBody uploadHeadImgBody = new UploadHeadImgBody("." + file.getName().substring(file.getName().lastIndexOf(".") + 1), headImgBase64);
        mPresenter.uploadHeadImg(uploadHeadImgBody);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks PermissionManager whether the requested TakePhoto method may run now.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending. The call is kept so
        // onRequestPermissionsResult can resume it later.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
