/*
 * Edits a doctor's profile as the first of two certification steps, then submits it and opens
 * CertificationActivity. On initData it loads the saved profile from the server and copies it into
 * the views and into fillMemberInfoRequest, which acts as the working draft. Pickers for area, job
 * title, department and education, and EventBus messages from the hospital search, text and resume
 * screens, keep updating that draft and the views. Area, job title and department lists are
 * fetched only when needed and cached in response fields. Submit checks the views and the draft,
 * copies them into a fresh fillMemberInfoRequest2, uploads a newly picked head image if there is
 * one, posts the request and opens CertificationActivity.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.EditInfoBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.belnovex.docupg.model.requestBody.GetDeptsByHospitalRequest;
import com.belnovex.docupg.model.requestBody.GetDocLevCdRequest;
import com.belnovex.docupg.model.requestBody.GetProvinceCitysRequest;
import com.belnovex.docupg.model.requestBody.UpLoadImg;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetDeptsByHospitalResponse;
import com.belnovex.docupg.model.responseBean.GetDocLevCdResponse;
import com.belnovex.docupg.model.responseBean.GetHospitalByProvinceCityResponse;
import com.belnovex.docupg.model.responseBean.GetProvinceCitysResponse;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.widget.SelectDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditInfoActivity extends BindingBaseActivity<EditInfoBinding> {

    private TakePhoto takePhoto;

    private SelectDialog selectDialog;

    private InvokeParam invokeParam;
    /**
     * Each picker is built the first time it is needed and then reused; every show call first
     * hands it the current data.
     */
    private OptionsPickerView pvOptionsArea, pvOptionsDepart, pvOptionsLev, pvOptionsEducation;
    /**
     * Holds the server image URL after setInfoData, or a local compressed file path after the user
     * picks an image; submit compares it with the draft's realHeadimg to decide whether an upload
     * is needed.
     */
    private String imgUrl;

    /**
     * Request code handed to the image picker and matched again in onActivityResult.
     */
    public final int REQUEST4 = 4;


    /**
     * Cached lookup results. A null area or job-title response means the list has not been fetched
     * yet. A null department response means no list is loaded for the hospital currently chosen.
     */
    private GetProvinceCitysResponse getProvinceCitysResponse;
    private GetDeptsByHospitalResponse getDeptsByHospitalResponse;
    private GetDocLevCdResponse docLevCdResponse;

    /**
     * Request bodies created once in initData with the arguments 1 and 10.
     * getDeptsByHospitalRequest is shared and its hospital id is changed in place before each
     * department fetch.
     */
    private GetProvinceCitysRequest getProvinceCitysRequest;
    private GetDeptsByHospitalRequest getDeptsByHospitalRequest;
    private GetDocLevCdRequest docLevCdRequest;
    /**
     * fillMemberInfoRequest is the draft that loading, pickers and events write into.
     * fillMemberInfoRequest2 is rebuilt on every submit tap and is the object actually posted.
     */
    private FillMemberInfoRequest fillMemberInfoRequest, fillMemberInfoRequest2;
    /**
     * pvCd and ctCd follow the province and city currently chosen; the hospital row needs both.
     * docLv1Cd and docLv2Cd start at these defaults, are replaced by the loaded profile, and
     * decide which form layout is shown and which submit branch runs.
     */
    private String ctCd, pvCd, docLv1Cd = "57-01", docLv2Cd  ="58-07";
    /**
     * Wheel positions preselected in the job-title picker. They keep their old value (0 at first)
     * when no entry matches the current codes.
     */
    private int defultDocLv1Pos, defultDocLv2Pos;
    /**
     * Replaced by the server profile and by the "doctorBrief" event, and passed whole to
     * ResumeActivity.
     */
    private MemberInfoResponse memberInfoResponse;
    private int type;

    private TimePickerView timePickerView;

    /**
     * Education choices for the education picker, filled in initData.
     */
    private List<String> educationList = new ArrayList<>();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep a reference to
        // this finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {

        // Registered before any request goes out, so events sent back by screens opened from here
        // are received.
        EventBus.getDefault().register(this);
        getProvinceCitysRequest = new GetProvinceCitysRequest(1, 10);
        getDeptsByHospitalRequest = new GetDeptsByHospitalRequest(1, 10);
        docLevCdRequest = new GetDocLevCdRequest(1, 10);
        // The draft must exist before getInfo, because its callback and every picker write into
        // it.
        fillMemberInfoRequest = new FillMemberInfoRequest();

        binding.titleBarView.topBarView.config("医生认证(1/2)", true);
        memberInfoResponse = new MemberInfoResponse();
        educationList.add("专科");
        educationList.add("本科");
        educationList.add("硕士");
        educationList.add("博士");
        educationList.add("其他");

        // Seeds the default codes so the draft has them even when the loaded profile has no
        // doctor-level info. setInfoData always overwrites the member type code at least.
        fillMemberInfoRequest.setDoctorLvlCd(docLv2Cd);
        fillMemberInfoRequest.setMbrTpCd(docLv1Cd);
        // getInfo only returns after its response arrives, while initOnclick wires the rows at
        // once. Taps made before the profile has loaded therefore see the defaults.
        getInfo();
        initOnclick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_info;
    }

    private void getInfo() {
        // Posts without a body and fills the form from the returned content. Only the success path
        // is handled here. tag(this) groups the request under this activity.
        OkGo.<BaseResponse<MemberInfoResponse>>post("https://api.service.example/lyjbapi/api/v1/memberinfo/memberAuditDetail")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<MemberInfoResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<MemberInfoResponse>> response) {
                        memberInfoResponse = response.body().content;
                        setInfoData(memberInfoResponse);
                    }
                });
    }

    private void getProvinceCitys(GetProvinceCitysRequest clazz) {
        // Fetches the province and city tree, caches it and opens the area picker straight from
        // the response, so later taps skip the network.
        OkGo.<BaseResponse<GetProvinceCitysResponse>>post("https://api.service.example/lyjbapi/api/v1/memberinfo/getProvinceCitys")
                .tag(this)
                .upJson(gson.toJson(clazz))
                .execute(new JsonCallback<BaseResponse<GetProvinceCitysResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GetProvinceCitysResponse>> response) {
                        getProvinceCitysResponse = response.body().content;
                        initAreaPickerView(getProvinceCitysResponse.getProvinceCityList());

                    }
                });
    }

    private void getDocLevCd(GetDocLevCdRequest clazz) {
        // Fetches the job-title tree, caches it and opens the level picker from the response.
        OkGo.<BaseResponse<GetDocLevCdResponse>>post("https://api.service.example/lyjbapi/api/v1/memberinfo/getDoctorLVl")
                .tag(this)
                .upJson(gson.toJson(clazz))
                .execute(new JsonCallback<BaseResponse<GetDocLevCdResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GetDocLevCdResponse>> response) {
                        docLevCdResponse = response.body().content;
                        initLevPickerView(docLevCdResponse.getLevelCdList());
                    }
                });
    }

    private void getDeptsByHospital(GetDeptsByHospitalRequest clazz) {
        // The id is captured when the request is sent. clazz is the shared
        // getDeptsByHospitalRequest, which a later hospital pick changes in place, so comparing
        // the two in the callback tells whether this answer still matches the latest hospital.
        final int hospitalId = clazz.getHospitalId();
        OkGo.<BaseResponse<GetDeptsByHospitalResponse>>post("https://api.service.example/lyjbapi/api/v1/memberinfo/getDeptsByHospital")
                .tag(this)
                .upJson(gson.toJson(clazz))
                .execute(new JsonCallback<BaseResponse<GetDeptsByHospitalResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GetDeptsByHospitalResponse>> response) {
                        // Only cached here, and only for the hospital still chosen. The department
                        // row opens the picker from this response and shows a toast while it is
                        // still null or empty.
                        if (hospitalId == clazz.getHospitalId()) {
                            getDeptsByHospitalResponse = response.body().content;
                        }

                    }
                });
    }

    private void setInfoData(MemberInfoResponse memberInfoResponse) {
        // Any null in the chained getters, for example a missing userInfo, cityInfo or member type
        // code, throws into the catch below. That stops the copy at that point, so the later
        // fields and the department fetch are skipped.
        try {
            ImageLoader.load(this, memberInfoResponse.getUserInfo().getRealHeadimg(), binding.headImg);
            fillMemberInfoRequest.setRealHeadimg(memberInfoResponse.getUserInfo().getRealHeadimg());
            imgUrl = memberInfoResponse.getUserInfo().getRealHeadimg();
            binding.realName.setText(memberInfoResponse.getUserInfo().getRealname());
            fillMemberInfoRequest.setRealname(memberInfoResponse.getUserInfo().getRealname());
            // Any sex code other than "12-02", including null, is stored as "12-01".
            if ("12-02".equals(memberInfoResponse.getUserInfo().getSexCd()))
                fillMemberInfoRequest.setSexCd("12-02");
            else
                fillMemberInfoRequest.setSexCd("12-01");

            if (memberInfoResponse.getProvinceInfo() != null) {
                // Shows "province,city" built from the two descriptions, for example "A,B", or an
                // empty text when the province description is null. cityInfo is dereferenced
                // whenever provinceInfo is present.
                binding.tvArea.setText(memberInfoResponse.getProvinceInfo().getDsc()==null? "" : memberInfoResponse.getProvinceInfo().getDsc()+","+memberInfoResponse.getCityInfo().getDsc());
                fillMemberInfoRequest.setCityCd(memberInfoResponse.getCityInfo().getCd());
                fillMemberInfoRequest.setProvinceCd(memberInfoResponse.getProvinceInfo().getCd());
            }
            if (memberInfoResponse.getHospitalInfo() != null) {
                // A hospital id of -1 marks a hospital typed in by hand: the otherHospital text is
                // shown instead of the hospital name. The id is stored as a string, so 42 becomes
                // "42".
                binding.tvHospital.setText(memberInfoResponse.getHospitalInfo().getId()!=-1?  memberInfoResponse.getHospitalInfo().getName() :  memberInfoResponse.getUserInfo().getOtherHospital());
                fillMemberInfoRequest.setHospitalId(memberInfoResponse.getHospitalInfo().getId() + "");
                fillMemberInfoRequest.setOtherHospital(memberInfoResponse.getUserInfo().getOtherHospital());
            }

            if (memberInfoResponse.getSectionSmlInfo() != null) {
                binding.tvDepart.setText(memberInfoResponse.getSectionSmlInfo().getDsc());
                fillMemberInfoRequest.setSectionSmlTpCd(memberInfoResponse.getSectionSmlInfo().getCd());
            }
            if (memberInfoResponse.getDoctorLvlInfo() != null) {
                binding.tvJobTitle.setText(memberInfoResponse.getDoctorLvlInfo().getDsc());
                fillMemberInfoRequest.setDoctorLvlCd(memberInfoResponse.getDoctorLvlInfo().getCd());
            }

            binding.goodAt.setText(memberInfoResponse.getUserInfo().getResume());
            fillMemberInfoRequest.setResume(memberInfoResponse.getUserInfo().getResume());
            fillMemberInfoRequest.setMbrTpCd(memberInfoResponse.getUserInfo().getMbrTpCd());

            fillMemberInfoRequest.setPractisingExperience(memberInfoResponse.getUserInfo().getPractisingExperience());
            fillMemberInfoRequest.setScienceJob(memberInfoResponse.getUserInfo().getScienceJob());
            fillMemberInfoRequest.setScienceResearch(memberInfoResponse.getUserInfo().getScienceResearch());
            fillMemberInfoRequest.setHonorAward(memberInfoResponse.getUserInfo().getHonorAward());

            // The area codes come from userInfo, while the draft's codes above come from
            // provinceInfo and cityInfo. The hospital row and submit read these fields.
            ctCd = memberInfoResponse.getUserInfo().getCityCd();
            pvCd = memberInfoResponse.getUserInfo().getProvinceCd();

            // Overwrites the defaults. The level picker uses these codes to choose its starting
            // positions, and submit uses them to choose its branch.
            docLv1Cd = memberInfoResponse.getUserInfo().getMbrTpCd();
            docLv2Cd = memberInfoResponse.getUserInfo().getDoctorLvlCd();

            // Member type "57-04" shows the speInfoLy section and hides norInfoLy and the
            // head-image row. The level picker applies the same switch, and submit validates the
            // matching set of fields.
            if (docLv1Cd.equals("57-04")) {
                binding.norInfoLy.setVisibility(View.GONE);
                binding.speInfoLy.setVisibility(View.VISIBLE);
                binding.imgLy.setVisibility(View.GONE);
            }else {
                binding.norInfoLy.setVisibility(View.VISIBLE);
                binding.speInfoLy.setVisibility(View.GONE);
                binding.imgLy.setVisibility(View.VISIBLE);
            }

            binding.schoolName.setText(memberInfoResponse.getUserInfo().getSchoolName());
            binding.major.setText(memberInfoResponse.getUserInfo().getMajor());
            binding.education.setText(memberInfoResponse.getUserInfo().getEducation());
            binding.enrollmentYear.setText(memberInfoResponse.getUserInfo().getEnrollmentYear());

            // Loads the departments of the saved hospital, so the department row works without the
            // hospital being picked again.
            getDeptsByHospitalRequest.setHospitalId(memberInfoResponse.getUserInfo().getHospitalId());
            getDeptsByHospital(getDeptsByHospitalRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAreaPickerView(final List<GetProvinceCitysResponse.ProvinceCityListBean> areaDatas) {

        // Copies each province's children into a list at the same index, so cityDatas.get(i)
        // always holds the cities of areaDatas.get(i), as the two-level picker expects.
        final ArrayList<ArrayList<GetProvinceCitysResponse.ProvinceCityListBean.ChildListBean>> cityDatas = new ArrayList<>();
        for (int i = 0; i < areaDatas.size(); i++) {
            ArrayList<GetProvinceCitysResponse.ProvinceCityListBean.ChildListBean> city_AreaList = new ArrayList<>();
            for (int c = 0; c < areaDatas.get(i).getChildList().size(); c++) {
                city_AreaList.add(areaDatas.get(i).getChildList().get(c));
            }
            cityDatas.add(city_AreaList);
        }

        if (pvOptionsArea == null) {
            // The listener is created once and keeps the lists from the first call. Every call
            // passes the cached province list, so the indexes still line up.
            pvOptionsArea = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Indexes come from the two wheels. For example, options1 = 2 and options2 = 0
                    // selects the third province and its first city.
                    binding.tvArea.setText(areaDatas.get(options1).getDsc() + "," + cityDatas.get(options1).get(options2).getDsc());
                    pvCd = areaDatas.get(options1).getCd();
                    ctCd = cityDatas.get(options1).get(options2).getCd();

                    fillMemberInfoRequest.setProvinceCd(pvCd);
                    fillMemberInfoRequest.setCityCd(ctCd);

                    // A new area clears the hospital, the cached departments and the chosen
                    // department, so the draft never pairs an old hospital with a new city. The
                    // department row then shows its toast until a hospital is picked again.
                    fillMemberInfoRequest.setHospitalId(null);
                    getDeptsByHospitalResponse = null;
                    binding.tvHospital.setText("");

                    fillMemberInfoRequest.setSectionSmlTpCd(null);
                    binding.tvDepart.setText("");
                }

            }).setBackgroundId(0X00FFFFFF).build(); //设置外部遮罩颜色透明
        }
        pvOptionsArea.setPicker(areaDatas, cityDatas);//二级选择器
        pvOptionsArea.show();
    }

    private void initDepartPickerView(final List<GetDeptsByHospitalResponse.DeptListBean> departDatas) {
        if (pvOptionsDepart == null) {
            pvOptionsDepart = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Reads the department from the cached response at the moment of selection
                    // rather than from departDatas, so the index refers to the list loaded last.
                    fillMemberInfoRequest.setSectionSmlTpCd(getDeptsByHospitalResponse.getDeptList().get(options1).getCd());
                    binding.tvDepart.setText(getDeptsByHospitalResponse.getDeptList().get(options1).getDsc());
                }
            }).setBackgroundId(0X00FFFFFF).build(); //设置外部遮罩颜色透明;
        }

        pvOptionsDepart.setPicker(departDatas);
        pvOptionsDepart.show();
    }

    private void initLevPickerView(final List<GetDocLevCdResponse.LevelCdListBean> levDatas) {
        // Builds the second level in the same order as the first. While doing so it records the
        // positions of the current codes. For example, docLv1Cd at index 1 and docLv2Cd as the
        // third child give positions (1, 2). A child code that matches under several parents
        // leaves the last match.
        final ArrayList<ArrayList<GetDocLevCdResponse.LevelCdListBean.ChildListBean>> lev2Datas = new ArrayList<>();
        for (int i = 0; i < levDatas.size(); i++) {
            if (levDatas.get(i).getCd().equals(docLv1Cd)) {
                defultDocLv1Pos = i;
            }
            ArrayList<GetDocLevCdResponse.LevelCdListBean.ChildListBean> lev2List = new ArrayList<>();
            for (int c = 0; c < levDatas.get(i).getChildList().size(); c++) {
                lev2List.add(levDatas.get(i).getChildList().get(c));
                if (levDatas.get(i).getChildList().get(c).getCd().equals(docLv2Cd)) {
                    defultDocLv2Pos = c;
                }
            }
            lev2Datas.add(lev2List);
        }

        if (pvOptionsLev == null) {
            pvOptionsLev = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    binding.tvJobTitle.setText(lev2Datas.get(options1).get(options2).getDsc());

                    // Stores both codes in the draft and in the fields. The fields decide the
                    // submit branch and the positions preselected when the picker opens again.
                    fillMemberInfoRequest.setDoctorLvlCd(lev2Datas.get(options1).get(options2).getCd());
                    fillMemberInfoRequest.setMbrTpCd(levDatas.get(options1).getCd());

                    docLv1Cd = levDatas.get(options1).getCd();
                    docLv2Cd = lev2Datas.get(options1).get(options2).getCd();

                    defultDocLv1Pos = options1;
                    defultDocLv2Pos = options2;

                    // Same layout switch as in setInfoData, applied as soon as the member type
                    // changes.
                    if (docLv1Cd.equals("57-04")) {
                        binding.norInfoLy.setVisibility(View.GONE);
                        binding.speInfoLy.setVisibility(View.VISIBLE);
                        binding.imgLy.setVisibility(View.GONE);
                    }else {
                        binding.norInfoLy.setVisibility(View.VISIBLE);
                        binding.speInfoLy.setVisibility(View.GONE);
                        binding.imgLy.setVisibility(View.VISIBLE);
                    }
                }

            }).setBackgroundId(0X00FFFFFF).build(); //设置外部遮罩颜色透明
        }
        // Positions computed in the loop above, so the picker opens on the current choice.
        pvOptionsLev.setSelectOptions(defultDocLv1Pos, defultDocLv2Pos);
        pvOptionsLev.setPicker(levDatas, lev2Datas);//二级选择器
        pvOptionsLev.show();
    }

    private void initEducationPickerView(final List<String> datas) {
        if (pvOptionsEducation == null) {
            pvOptionsEducation = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The chosen text goes into both the draft and the view. Submit reads the
                    // view.
                    fillMemberInfoRequest.setEducation(datas.get(options1));
                    binding.education.setText(datas.get(options1));
                }
            }).setBackgroundId(0X00FFFFFF).build(); //设置外部遮罩颜色透明;
        }

        pvOptionsEducation.setPicker(datas);
        pvOptionsEducation.show();
    }

    private void uploadHeadImg(String url) {
        // Sends the given URL as a one-element list. On success it posts the draft itself, with an
        // empty certification form, and opens CertificationActivity with it.
        WaitDialog.show(this, "正在保存");
        UpLoadImg upLoadImg = new UpLoadImg();
        List<String> strings = new ArrayList<>();
        strings.add(url);
        upLoadImg.setHeadImgArray(strings);
        OkGo.<BaseResponse<UpLoadImg>>post("https://api.service.example/lyjbapi/api/v1/batch/uploadImgList")
                .tag(this)
                .upJson(gson.toJson(upLoadImg))
                .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                        WaitDialog.dismiss();
                        // The uploaded path is taken from the first element of the returned list.
                        fillMemberInfoRequest.setRealHeadimg(response.body().content.getHeadImgArray().get(0));
                        fillMemberInfoRequest.setUpdateType(0);
                        FillMemberInfoRequest.CertificationFormBean certificationFormBean = new FillMemberInfoRequest.CertificationFormBean();
                        fillMemberInfoRequest.setCertificationForm(certificationFormBean);
                        OkGo.<BaseResponse<CommonBean>>post("https://api.service.example/lyjbapi/api/v1/memberinfo/additional")
                                .upJson(gson.toJson(fillMemberInfoRequest))
                                .tag(EditInfoActivity.this)
                                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                        Intent intent = new Intent(EditInfoActivity.this, CertificationActivity.class);
                                        intent.putExtra("fillMemberInfoRequest", fillMemberInfoRequest);
                                        startActivity(intent);
                                    }
                                });
                    }
                });
    }

    private void uploadHeadImg(File url) {
        // Uploads the picked file as the multipart part "file". On success it fills
        // fillMemberInfoRequest2, which submit must have built beforehand, with the returned path,
        // then posts that request.
        WaitDialog.show(this, "正在保存");
        OkGo.<BaseResponse<UpLoadImg>>post("https://api.service.example/lyjbapi/api/v1/batch/uploadFile1")
                .tag(this)
                .params("file", url)
                .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                        WaitDialog.dismiss();
                        // The first element of the returned list becomes the head image path of
                        // the request being submitted.
                        fillMemberInfoRequest2.setRealHeadimg(response.body().content.getHeadImgArray().get(0));
                        fillMemberInfoRequest2.setUpdateType(0);
                        FillMemberInfoRequest.CertificationFormBean certificationFormBean = new FillMemberInfoRequest.CertificationFormBean();
                        // The certification form is sent with empty strings here, the same as in
                        // the other submit paths.
                        certificationFormBean.setCertificate("");
                        certificationFormBean.setIndustrialCtf("");
                        certificationFormBean.setSelfie("");
                        fillMemberInfoRequest2.setCertificationForm(certificationFormBean);
                        // Chained inside the upload callback, so the profile is only posted once
                        // the image path is known.
                        OkGo.<BaseResponse<CommonBean>>post("https://api.service.example/lyjbapi/api/v1/memberinfo/additional")
                                .upJson(gson.toJson(fillMemberInfoRequest2))
                                .tag(EditInfoActivity.this)
                                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                        Intent intent = new Intent(EditInfoActivity.this, CertificationActivity.class);
                                        intent.putExtra("fillMemberInfoRequest", fillMemberInfoRequest2);
                                        startActivity(intent);
                                    }
                                });
                    }
                });
    }

    private void initOnclick() {
        binding.exampleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows an example layout in a dialog; its single button dismisses the dialog.
                CustomDialog.show(EditInfoActivity.this, R.layout.example_view, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView btn = v.findViewById(R.id.btn);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.doDismiss();
                            }
                        });
                    }
                });
            }
        });
        binding.serviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditInfoActivity.this, WebChatActivity.class);
                startActivity(intent);
            }
        });

        binding.goodAtLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current text for editing. The edited text comes back through the
                // "goodAt" event.
                Intent intent = new Intent(EditInfoActivity.this, InputTextActivity.class);
                intent.putExtra("type", "goodAt");
                intent.putExtra("content", binding.goodAt.getText().toString());
                startActivity(intent);
            }
        });

        binding.doctorBriefLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole profile object. The edited copy comes back through the
                // "doctorBrief" event.
                Intent intent = new Intent(EditInfoActivity.this, ResumeActivity.class);
                intent.putExtra("type", "doctorBrief");
                intent.putExtra("content", memberInfoResponse);
                startActivity(intent);
            }
        });

        binding.layoutArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first tap the list is fetched and the picker opens from the response;
                // later taps open it from the cache.
                if (getProvinceCitysResponse != null) {
                    initAreaPickerView(getProvinceCitysResponse.getProvinceCityList());
                } else {
                    getProvinceCitys(getProvinceCitysRequest);
                }
            }
        });

        binding.layoutHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both codes come from the loaded profile or from the area picker. The hospital
                // chosen on the search screen comes back through the "DeptsByHospital" event.
                if (ctCd != null && pvCd != null) {
                    Intent intent = new Intent(EditInfoActivity.this, SearchHospitalActivity.class);
                    intent.putExtra("ctCd", ctCd);
                    intent.putExtra("pvCd", pvCd);
                    startActivity(intent);
                } else {
                    ToastUtil.show("请先选择城市");
                }

            }
        });

        binding.layoutDepart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens only when a non-empty list is cached for the current hospital; otherwise
                // it shows a toast asking for a hospital first.
                if (getDeptsByHospitalResponse != null && getDeptsByHospitalResponse.getDeptList().size() != 0) {
                    initDepartPickerView(getDeptsByHospitalResponse.getDeptList());
                } else {
                    ToastUtil.show("请先选择医院");
                }

            }
        });

        binding.layoutJobTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same fetch-once pattern as the area row.
                if (docLevCdResponse != null) {
                    initLevPickerView(docLevCdResponse.getLevelCdList());
                } else {
                    getDocLevCd(docLevCdRequest);
                }

            }
        });


        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh object on every tap, so values from an earlier attempt in the other
                // branch never carry over. The level codes come from the draft.
                fillMemberInfoRequest2 = new FillMemberInfoRequest();
                fillMemberInfoRequest2.setDoctorLvlCd(fillMemberInfoRequest.getDoctorLvlCd());
                fillMemberInfoRequest2.setMbrTpCd(fillMemberInfoRequest.getMbrTpCd());


                // Each failed check shows a toast and returns before any request is made, in the
                // order written here.
                if (TextUtils.isEmpty(binding.realName.getText().toString())) {
                    ToastUtil.show("请输入真实姓名");
                    return;
                }

                String realName = binding.realName.getText().toString();
                // The name must not be empty, must contain no space, neither of the two listed
                // words and no line break. For example, a name with a space between two words is
                // rejected here.
                if (realName.indexOf(" ") != -1) {
                    ToastUtil.show("姓名不能带有空格符号");
                    return;
                }
                if (realName.contains("良医聚")) {
                    ToastUtil.show("姓名不能带有“良医聚”字眼");
                    return;
                }
                if (realName.contains("医声")) {
                    ToastUtil.show("姓名不能带有“医声”字眼");
                    return;
                }

                if (realName.contains("\n") || realName.contains("\r\n")) {
                    ToastUtil.show("姓名不能带有换行符号");
                    return;
                }

                fillMemberInfoRequest2.setRealname(binding.realName.getText().toString());

                // The check reads the draft's province, but the values copied are pvCd and ctCd,
                // which setInfoData and the area picker set alongside the draft's codes.
                if (fillMemberInfoRequest.getProvinceCd() == null) {
                    ToastUtil.show("请选择城市");
                    return;
                }
                fillMemberInfoRequest2.setProvinceCd(pvCd);
                fillMemberInfoRequest2.setCityCd(ctCd);


                // The "57-04" branch reads school, major, education and enrollment year from the
                // views and requires all four. It blanks the hospital, department, resume,
                // experience and head image fields, then posts directly.
                if ("57-04".equals(docLv1Cd)) {
                    if (TextUtils.isEmpty(binding.schoolName.getText().toString())){
                        ToastUtil.show("请填写您的学校");
                        return;
                    }
                    fillMemberInfoRequest2.setSchoolName(binding.schoolName.getText().toString());
                    if (TextUtils.isEmpty(binding.major.getText().toString())){
                        ToastUtil.show("请填写您的专业");
                        return;
                    }
                    fillMemberInfoRequest2.setMajor(binding.major.getText().toString());
                    if (TextUtils.isEmpty(binding.education.getText().toString())){
                        ToastUtil.show("请填写您的学历");
                        return;
                    }
                    fillMemberInfoRequest2.setEducation(binding.education.getText().toString());
                    if (TextUtils.isEmpty(binding.enrollmentYear.getText().toString())){
                        ToastUtil.show("请选择入学年份");
                        return;
                    }
                    fillMemberInfoRequest2.setEnrollmentYear(binding.enrollmentYear.getText().toString());

                    fillMemberInfoRequest2.setHospitalId(null);
                    fillMemberInfoRequest2.setOtherHospital("");
                    fillMemberInfoRequest2.setSectionSmlTpCd("");
                    fillMemberInfoRequest2.setResume("");


                    fillMemberInfoRequest2.setPractisingExperience("");
                    fillMemberInfoRequest2.setScienceJob("");
                    fillMemberInfoRequest2.setScienceResearch("");
                    fillMemberInfoRequest2.setHonorAward("");

                    fillMemberInfoRequest2.setRealHeadimg("");
                    fillMemberInfoRequest2.setUpdateType(0);
                    FillMemberInfoRequest.CertificationFormBean certificationFormBean = new FillMemberInfoRequest.CertificationFormBean();
                    certificationFormBean.setCertificate("");
                    certificationFormBean.setIndustrialCtf("");
                    certificationFormBean.setSelfie("");
                    fillMemberInfoRequest2.setCertificationForm(certificationFormBean);
                    // On success opens CertificationActivity with the posted request.
                    OkGo.<BaseResponse<CommonBean>>post("https://api.service.example/lyjbapi/api/v1/memberinfo/additional")
                            .upJson(gson.toJson(fillMemberInfoRequest2))
                            .tag(EditInfoActivity.this)
                            .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                @Override
                                public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                    Intent intent = new Intent(EditInfoActivity.this, CertificationActivity.class);
                                    intent.putExtra("fillMemberInfoRequest", fillMemberInfoRequest2);
                                    startActivity(intent);
                                }
                            });

                }else {
                    // Every other member type clears the four school fields and requires a head
                    // image, hospital, department and specialty text.
                    fillMemberInfoRequest2.setSchoolName("");
                    fillMemberInfoRequest2.setMajor("");
                    fillMemberInfoRequest2.setEducation("");
                    fillMemberInfoRequest2.setEnrollmentYear("");


                    if (TextUtils.isEmpty(imgUrl)) {
                        ToastUtil.show("请选择职业头像");
                        return;
                    }

                    // The hospital and department are checked in the draft, where the hospital
                    // event and the pickers store them. A new area clears both back to null.
                    if (fillMemberInfoRequest.getHospitalId() == null) {
                        ToastUtil.show("请选择医院");
                        return;
                    }
                    fillMemberInfoRequest2.setHospitalId(fillMemberInfoRequest.getHospitalId());
                    fillMemberInfoRequest2.setOtherHospital(fillMemberInfoRequest.getOtherHospital());

                    if (fillMemberInfoRequest.getSectionSmlTpCd() == null) {
                        ToastUtil.show("请选择科室");
                        return;
                    }
                    fillMemberInfoRequest2.setSectionSmlTpCd(fillMemberInfoRequest.getSectionSmlTpCd());

                    // The text is trimmed and stripped of line breaks only for these checks. For
                    // example, " \n " becomes "" and is rejected. The value sent is the resume
                    // held in the draft.
                    String goodAt = binding.goodAt.getText().toString().trim();
                    goodAt = goodAt.replace("\r\n", "");
                    goodAt = goodAt.replace("\n", "");

                    if (TextUtils.isEmpty(goodAt)) {
                        ToastUtil.show("请填写擅长");
                        return;
                    }

                    if (goodAt.contains("良医聚")) {
                        ToastUtil.show("擅长不能带有“良医聚”字眼");
                        return;
                    }
                    if (goodAt.contains("医声")) {
                        ToastUtil.show("擅长不能带有“医声”字眼");
                        return;
                    }

                    // The resume and the four experience fields come from the draft, which the
                    // "goodAt" and "doctorBrief" events keep current.
                    fillMemberInfoRequest2.setResume(fillMemberInfoRequest.getResume());


                    fillMemberInfoRequest2.setPractisingExperience(fillMemberInfoRequest.getPractisingExperience());
                    fillMemberInfoRequest2.setScienceJob(fillMemberInfoRequest.getScienceJob());
                    fillMemberInfoRequest2.setScienceResearch(fillMemberInfoRequest.getScienceResearch());
                    fillMemberInfoRequest2.setHonorAward(fillMemberInfoRequest.getHonorAward());

                    // a newly picked local image has to be uploaded first
                    if (TextUtils.isEmpty(fillMemberInfoRequest.getRealHeadimg()) || !imgUrl.equals(fillMemberInfoRequest.getRealHeadimg())) {
                        uploadHeadImg(new File(imgUrl));
                    }else {
                        // The image is unchanged, so the existing URL is reused and the request is
                        // posted directly.
                        fillMemberInfoRequest2.setRealHeadimg(fillMemberInfoRequest.getRealHeadimg());
                        fillMemberInfoRequest2.setUpdateType(0);
                        FillMemberInfoRequest.CertificationFormBean certificationFormBean = new FillMemberInfoRequest.CertificationFormBean();
                        certificationFormBean.setCertificate("");
                        certificationFormBean.setIndustrialCtf("");
                        certificationFormBean.setSelfie("");
                        fillMemberInfoRequest2.setCertificationForm(certificationFormBean);
                        OkGo.<BaseResponse<CommonBean>>post("https://api.service.example/lyjbapi/api/v1/memberinfo/additional")
                                .upJson(gson.toJson(fillMemberInfoRequest2))
                                .tag(EditInfoActivity.this)
                                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                                        Intent intent = new Intent(EditInfoActivity.this, CertificationActivity.class);
                                        intent.putExtra("fillMemberInfoRequest", fillMemberInfoRequest2);
                                        startActivity(intent);
                                    }
                                });
                    }
                }



            }
        });


        binding.imgLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the single-image picker; its result arrives in onActivityResult under
                // REQUEST4.
                ImageLoader.singlePic(EditInfoActivity.this, REQUEST4);
            }
        });

        binding.education.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initEducationPickerView(educationList);
            }
        });

        binding.enrollmentYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel range runs from the fixed start set below to the current time. Because
                // the picker is built only on the first tap, the end of the range stays at that
                // moment.
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();
                startDate.set(2010, 0, 1);

                if (timePickerView == null) {
                    // Only the year wheel is shown, and it wraps around.
                    timePickerView = new TimePickerView.Builder(EditInfoActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Formats the chosen date as a four-digit year and writes it to both
                            // the view and the draft. Submit reads the view.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                            binding.enrollmentYear.setText(simpleDateFormat.format(date));
                            fillMemberInfoRequest.setEnrollmentYear(simpleDateFormat.format(date));
                        }
                    }).setType(new boolean[]{true, false, false, false, false, false})
                            .isCenterLabel(false)
                            .isCyclic(true)
                            .setLabel("", "", "", "", "", "")
                            .setContentSize(16)
                            .setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .build();
                }
                timePickerView.show();

            }
        });

    }


    /**
     * Runs on the main thread, so views can be updated directly. The message text selects the
     * action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMsg().equals("DeptsByHospital")) {
            // The hospital chosen on the search screen. It replaces the draft hospital and clears
            // the cached departments before a new list is fetched for it.
            GetHospitalByProvinceCityResponse.HospitalListBean hospitalListBean = (GetHospitalByProvinceCityResponse.HospitalListBean) event.getObj();
            fillMemberInfoRequest.setHospitalId(hospitalListBean.getId() + "");
            fillMemberInfoRequest.setOtherHospital(hospitalListBean.getOtherName());

            getDeptsByHospitalRequest.setHospitalId(hospitalListBean.getId());
            getDeptsByHospitalResponse = null;
            getDeptsByHospital(getDeptsByHospitalRequest);

            // Id -1 marks a hand-entered hospital, so its otherName is shown instead of its name.
            if (hospitalListBean.getId()==-1){
                binding.tvHospital.setText(hospitalListBean.getOtherName());
            }else {
                binding.tvHospital.setText(hospitalListBean.getName());
            }

            // The old department belongs to the old hospital, so it is cleared and must be picked
            // again.
            fillMemberInfoRequest.setSectionSmlTpCd(null);
            binding.tvDepart.setText("");

        }else if (event.getMsg().equals("finishEditInfo")){
            finish();
        }else if (event.getMsg().equals("goodAt")){
            // The edited text becomes both the shown specialty and the draft's resume.
            binding.goodAt.setText(event.getObj().toString());
            fillMemberInfoRequest.setResume(event.getObj().toString());
        }else if (event.getMsg().equals("doctorBrief")){

            // Replaces the whole profile object so the next resume edit starts from it, and copies
            // the four experience fields into the draft.
            memberInfoResponse = (MemberInfoResponse) event.getObj();
            fillMemberInfoRequest.setPractisingExperience(memberInfoResponse.getUserInfo().getPractisingExperience());
            fillMemberInfoRequest.setScienceJob(memberInfoResponse.getUserInfo().getScienceJob());
            fillMemberInfoRequest.setScienceResearch(memberInfoResponse.getUserInfo().getScienceResearch());
            fillMemberInfoRequest.setHonorAward(memberInfoResponse.getUserInfo().getHonorAward());
        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST4 is handled. The first selected item's compressed
        // path becomes imgUrl and is shown as a circle. The draft's realHeadimg is left unchanged,
        // so submit sees the difference and uploads the file.
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST4){
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                imgUrl = result.get(0).getCompressPath();
                ImageLoader.loadCircle(binding.headImg, imgUrl);
            }

        }
    }



}
