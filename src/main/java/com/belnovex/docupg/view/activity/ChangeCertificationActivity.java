/*
 * Drives a form where a member reviews and resubmits their professional certification: profile
 * fields, area, hospital, department, job level, education and up to three image grids. initData
 * loads a MemberInfoResponse from the intent and copies it into fillMemberInfoRequest, which the
 * pickers, EventBus events and text fields keep updating until save. save validates the form and
 * uploads each newly picked local image one at a time. It then merges the returned paths with
 * images already on the server and posts the request. The rules differ by member type: code 57-04
 * uses the school fields, and every other code needs a hospital, a department, a specialty and a
 * head image.
 */
package com.belnovex.docupg.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityChangeCertificationBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.logger.Logger;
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
import com.belnovex.docupg.utils.ImageUtil;
import com.belnovex.docupg.utils.SystemUtil;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.adapter.GridImageAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeCertificationActivity extends BindingBaseActivity<ActivityChangeCertificationBinding> {

    /**
     * Profile from the launching intent; its userInfo feeds the form. onMessageEvent may replace
     * it after the brief-editing screen reports back.
     */
    private MemberInfoResponse memberInfoResponse;
    /**
     * Request body sent by updateInfo. Pickers and events write into it as the user edits, so by
     * save time it already holds every picked code.
     */
    private FillMemberInfoRequest fillMemberInfoRequest;
    /**
     * Images of the three grids: list1 starts from the industrial certificate list, list2 from the
     * certificate list and list3 from the selfie list. onActivityResult and the level picker
     * reassign these fields and hand the new list to the matching adapter, which keeps field and
     * adapter in step.
     */
    private List<LocalMedia> list1 = new ArrayList<>();
    private List<LocalMedia> list2 = new ArrayList<>();
    private List<LocalMedia> list3 = new ArrayList<>();
    /**
     * One adapter per grid. save and updateInfo read adapterN.getList() rather than listN, so the
     * adapters hold the authoritative image lists.
     */
    private GridImageAdapter adapter1, adapter2, adapter3;
    /**
     * Request codes that onActivityResult uses to route picker results: 1 to 3 for the image
     * grids, 4 for the head image.
     */
    public final int REQUEST3 = 3;
    public final int REQUEST2 = 2;
    public final int REQUEST1 = 1;
    public final int REQUEST4 = 4;
    private TimePickerView timePickerView;

    /**
     * Area picker, built once on first use and reused. setPicker refreshes its data before each
     * show.
     */
    private OptionsPickerView pvOptionsArea;
    private GetProvinceCitysResponse provinceCitysResponse;
    private GetProvinceCitysRequest provinceCitysRequest;
    /**
     * Province and city codes, seeded from the profile. The hospital search opens only when both
     * are non-null.
     */
    private String pvCd;
    private String ctCd;
    /**
     * Initial picker selections. initAreaPickerView recomputes them from the current codes, and
     * the picker callback overwrites them with the chosen indices.
     */
    private int defultPvPos;
    private int defultCtPos;
    /**
     * Hospital id as text and any free-text hospital name. save copies them into the request only
     * for non-student member types.
     */
    private String hospitalId;
    private String otherHospital;

    private OptionsPickerView pvOptionsDepart;
    private GetDeptsByHospitalResponse deptsByHospitalResponse;
    private GetDeptsByHospitalRequest deptsByHospitalRequest;
    private String sectionSmlTpCd;

    private OptionsPickerView pvOptionsLev;
    private GetDocLevCdResponse docLevCdResponse;
    private GetDocLevCdRequest docLevCdRequest;
    private String docLv1Cd;
    private String docLv2Cd;
    private int defultDocLv1Pos;
    private int defultDocLv2Pos;
    /**
     * Compressed paths of the local images awaiting upload, in grid order: grid 1, then grid 2,
     * then grid 3. Server results are sliced back into grids using this same order.
     */
    private List<String> imgLocal = new ArrayList<>();
    /**
     * Counts of local images per grid from the last save. updateInfo uses them to split the
     * uploaded paths, and the upload error handler uses them to find the failing image.
     */
    private int localNum1 = 0;
    private int localNum2 = 0;
    private int localNum3 = 0;
    private OptionsPickerView pvOptionsEducation;
    private List<String> educationList = new ArrayList<>();
    /**
     * Compressed path of the last picked head image. uploadHeadImg sends it and the head view
     * displays it.
     */
    private String imgHeadUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_certification;
    }

    @Override
    public void initData() {
        // Registers for CommonEvent so that results from the hospital search, specialty input and
        // brief editor reach onMessageEvent. Unregistering does not appear in this class.
        EventBus.getDefault().register(this);
        // The intent must carry this extra. The next lines dereference it and its userInfo without
        // null checks.
        memberInfoResponse = (MemberInfoResponse) getIntent().getSerializableExtra("MemberInfoResponse");
        initMemberInfoRequest();
        educationList.add("专科");
        educationList.add("本科");
        educationList.add("硕士");
        educationList.add("博士");
        educationList.add("其他");
        binding.setBean(memberInfoResponse);

        // Server images become LocalMedia entries whose path and compress path are both the stored
        // URL. save and updateInfo use the "http" in that path to tell them apart from newly
        // picked files.
        for (String path : memberInfoResponse.getUserInfo().getIndustrialCtfList()) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressPath(path);
            localMedia.setPath(path);
            list1.add(localMedia);
        }

        for (String path : memberInfoResponse.getUserInfo().getCertificateList()){
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressPath(path);
            localMedia.setPath(path);
            list2.add(localMedia);
        }

        for (String path : memberInfoResponse.getUserInfo().getSelfieList()) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressPath(path);
            localMedia.setPath(path);
            list3.add(localMedia);
        }

        binding.titleBarView.topBarView.config("我的认证",true);
        // A three-column grid holding at most three images. The add tile opens the multi-picker
        // through onAddPicClickListener1.
        GridLayoutManager manager1 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView1.setLayoutManager(manager1);
        adapter1 = new GridImageAdapter(this, onAddPicClickListener1,R.layout.gv_filter_image,R.mipmap.certificate_add);
        adapter1.setList(list1);
        adapter1.setSelectMax(3);
        binding.recyclerView1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping an image opens the photo viewer with every path in this grid plus the
                // tapped one. The list is read from the adapter at tap time, so it reflects the
                // latest picks.
                ArrayList<String> imageList = new ArrayList<>();
                for (LocalMedia localMedia : adapter1.getList()) {
                    imageList.add(localMedia.getPath());
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("image",imageList);
                intent.putExtra("img", imageList.get(position));
                intent.setClass(ChangeCertificationActivity.this, ActPhotoView.class);
                startActivity(intent);
            }
        });


        // Second grid, set up exactly like the first but bound to list2 and request code 2.
        GridLayoutManager manager2 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView2.setLayoutManager(manager2);
        adapter2 = new GridImageAdapter(this, onAddPicClickListener2,R.layout.gv_filter_image,R.mipmap.certificate_add);
        adapter2.setList(list2);
        adapter2.setSelectMax(3);
        binding.recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                ArrayList<String> imageList = new ArrayList<>();
                for (LocalMedia localMedia : adapter2.getList()) {
                    imageList.add(localMedia.getPath());
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("image",imageList);
                intent.putExtra("img", imageList.get(position));
                intent.setClass(ChangeCertificationActivity.this, ActPhotoView.class);
                startActivity(intent);
            }
        });


        // Third grid, set up exactly like the first but bound to list3 and request code 3.
        GridLayoutManager manager3 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView3.setLayoutManager(manager3);
        adapter3 = new GridImageAdapter(this, onAddPicClickListener3,R.layout.gv_filter_image,R.mipmap.certificate_add);
        adapter3.setList(list3);
        adapter3.setSelectMax(3);
        binding.recyclerView3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                ArrayList<String> imageList = new ArrayList<>();
                for (LocalMedia localMedia : adapter3.getList()) {
                    imageList.add(localMedia.getPath());
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("image",imageList);
                intent.putExtra("img", imageList.get(position));
                intent.setClass(ChangeCertificationActivity.this, ActPhotoView.class);
                startActivity(intent);
            }
        });

        // Request objects are kept as fields because later calls reuse them. getDeptsByHospital in
        // particular reads the hospital id stored in deptsByHospitalRequest.
        provinceCitysRequest = new GetProvinceCitysRequest(1, 10);
        deptsByHospitalRequest = new GetDeptsByHospitalRequest(1, 10);
        docLevCdRequest = new GetDocLevCdRequest(1, 10);

        binding.exampleImg.setOnClickListener(v -> {
            CustomDialog.show(this, R.layout.example_view, (customDialog, view1) -> {
                TextView btn = view1.findViewById(R.id.btn);
                btn.setOnClickListener(v1 -> customDialog.doDismiss());
            });
        });

        // Picking a head image returns through onActivityResult with REQUEST4.
        binding.imgLy.setOnClickListener(v -> {
            ImageLoader.singlePic(ChangeCertificationActivity.this, REQUEST4);
        });

        binding.layoutArea.setOnClickListener(v -> {
            // Hides the keyboard before a picker covers the screen. Cached provinces reopen the
            // picker right away; otherwise getProvinceCitys fetches them and opens the picker when
            // the reply arrives.
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            if (provinceCitysResponse != null)
                initAreaPickerView(provinceCitysResponse.getProvinceCityList());

            else
                getProvinceCitys(provinceCitysRequest);

        });
        binding.layoutHospital.setOnClickListener(v -> {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // The hospital search needs both province and city codes. Its choice comes back as a
            // "DeptsByHospital" CommonEvent.
            if (ctCd != null && pvCd != null) {
                Intent intent = new Intent(this, SearchHospitalActivity.class);
                intent.putExtra("ctCd", ctCd);
                intent.putExtra("pvCd", pvCd);
                startActivity(intent);
            } else {
                ToastUtil.show("请先选择城市");
            }

        });

        binding.layoutDepart.setOnClickListener(v -> {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // With no cached departments this only starts a fetch. getDeptsByHospital stores the
            // list without opening the picker, so the picker appears on the next tap after the
            // reply.
            if (deptsByHospitalResponse != null)
                initDepartPickerView(deptsByHospitalResponse.getDeptList());
            else
                getDeptsByHospital(deptsByHospitalRequest);
        });

        binding.layoutJobTitle.setOnClickListener(v -> {
            // Like the area row, a cached level list opens the picker at once; otherwise the fetch
            // opens it when the reply arrives.
            if (docLevCdResponse != null)
                initLevPickerView(docLevCdResponse.getLevelCdList());
            else
                getDocLevCd(docLevCdRequest);

        });
        // The specialty editor reports back through a "goodAt" event. The brief editor gets the
        // whole profile and reports back through a "doctorBrief" event.
        binding.goodAtLy.setOnClickListener(v -> {
            Intent intent = new Intent(this,InputTextActivity.class);
            intent.putExtra("type", "goodAt");
            intent.putExtra("content", binding.goodAt.getText().toString());
            startActivity(intent);
        });

        binding.doctorBriefLy.setOnClickListener(v -> {
            Intent intent = new Intent(this,ResumeActivity.class);
            intent.putExtra("type", "doctorBrief");
            intent.putExtra("content", memberInfoResponse);
            startActivity(intent);
        });

        binding.agreement.setOnClickListener(v -> {
            Intent intent = new Intent(this,WebActivity.class);
            intent.putExtra("title", "服务协议");
            intent.putExtra("parmCd", "X_LYJ_USER_AGREEMENT");
            startActivity(intent);
        });

        binding.agreement2.setOnClickListener(v -> {
            Intent intent = new Intent(this,WebActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("parmCd", "X_PRIVACY_POLICY");
            startActivity(intent);
        });

        // save runs only when SystemUtil.isFastClick returns true.
        binding.saveBtn.setOnClickListener(v -> {
            if (SystemUtil.isFastClick())
                save();
        });
        binding.serviceBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this,WebChatActivity.class);
            startActivity(intent);
        });

        binding.education.setOnClickListener(v -> {
            initEducationPickerView(educationList);
        });

        binding.enrollmentYear.setOnClickListener(v -> {
            //时间选择器
            Calendar nowTime = Calendar.getInstance();
            // The year picker is built once. Its range runs from 1 January 2010 to the moment of
            // that first tap, and only the year column is shown.
            Calendar startDate = Calendar.getInstance();//起始时间
            Calendar endDate = Calendar.getInstance();//终止时间
            startDate.set(2010, 0, 1);

            if (timePickerView == null) {
                timePickerView = new TimePickerView.Builder(this, (date, v1) -> {

                    // The "yyyy" pattern keeps only the year. For example, a date in 2019 is
                    // written as "2019" to both the field and the request.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
                    binding.enrollmentYear.setText(dateFormat.format(date));
                    fillMemberInfoRequest.setEnrollmentYear(dateFormat.format(date));
                })
                        .setType(new boolean[]{true, false, false, false, false, false})
                        .isCenterLabel(false)
                        .isCyclic(true)
                        .setLabel("", "", "", "", "", "")
                        .setContentSize(16)
                        .setDate(nowTime)
                        .setRangDate(startDate, endDate)
                        .build();
            }
            timePickerView.show();
        });
        // Prefetches the department list using whatever hospital id deptsByHospitalRequest
        // currently holds, so a later department tap can open the picker without waiting.
        getDeptsByHospital(deptsByHospitalRequest);

    }



    /**
     * Seeds the request and the selection fields from the loaded profile. This lets a user
     * resubmit without touching any field, and every later edit overwrites just its own entry.
     */
    private void initMemberInfoRequest() {
        fillMemberInfoRequest = new FillMemberInfoRequest();
        // Head image URLs are stored without the server's host prefix. Null values are skipped,
        // which leaves the request field unset; save then rejects non-student types through the
        // realHeadimg check.
        if (memberInfoResponse.getUserInfo().getHeadimg() != null)
        fillMemberInfoRequest.setHeadimg(memberInfoResponse.getUserInfo().getHeadimg().replace("https://www.clinic-portal.example",""));
        if (memberInfoResponse.getUserInfo().getRealHeadimg() != null)
        fillMemberInfoRequest.setRealHeadimg(memberInfoResponse.getUserInfo().getRealHeadimg().replace("https://www.clinic-portal.example",""));
        fillMemberInfoRequest.setNickname(memberInfoResponse.getUserInfo().getNickname());
        fillMemberInfoRequest.setSexCd(memberInfoResponse.getUserInfo().getSexCd());
        fillMemberInfoRequest.setMobile(memberInfoResponse.getUserInfo().getMobile());
        fillMemberInfoRequest.setRealname(memberInfoResponse.getUserInfo().getRealname());
        fillMemberInfoRequest.setCityCd(memberInfoResponse.getUserInfo().getCityCd());
        fillMemberInfoRequest.setProvinceCd(memberInfoResponse.getUserInfo().getProvinceCd());
        // String concatenation turns the id into its text form, matching the String type the
        // request and the hospitalId field use.
        fillMemberInfoRequest.setHospitalId(""+memberInfoResponse.getUserInfo().getHospitalId());
        fillMemberInfoRequest.setOtherHospital(""+memberInfoResponse.getUserInfo().getOtherHospital());
        fillMemberInfoRequest.setSectionSmlTpCd(memberInfoResponse.getUserInfo().getSectionSmlTpCd());
        fillMemberInfoRequest.setMbrTpCd(memberInfoResponse.getUserInfo().getMbrTpCd());
        fillMemberInfoRequest.setDoctorLvlCd(memberInfoResponse.getUserInfo().getDoctorLvlCd());
        // The code must be non-null, because a switch on a null String throws
        // NullPointerException.
        updateDocImgs(memberInfoResponse.getUserInfo().getMbrTpCd());
        fillMemberInfoRequest.setResume(memberInfoResponse.getUserInfo().getResume());
        fillMemberInfoRequest.setPractisingExperience(memberInfoResponse.getUserInfo().getPractisingExperience());
        fillMemberInfoRequest.setScienceJob(memberInfoResponse.getUserInfo().getScienceJob());
        fillMemberInfoRequest.setScienceResearch(memberInfoResponse.getUserInfo().getScienceResearch());
        fillMemberInfoRequest.setHonorAward(memberInfoResponse.getUserInfo().getHonorAward());
        fillMemberInfoRequest.setSchoolName(memberInfoResponse.getUserInfo().getSchoolName());
        fillMemberInfoRequest.setMajor(memberInfoResponse.getUserInfo().getMajor());
        fillMemberInfoRequest.setEducation(memberInfoResponse.getUserInfo().getEducation());
        fillMemberInfoRequest.setEnrollmentYear(memberInfoResponse.getUserInfo().getEnrollmentYear());

        // Local copies of the selected codes. Pickers update these alongside the request, and save
        // reads hospitalId, otherHospital and sectionSmlTpCd back from them.
        ctCd = memberInfoResponse.getUserInfo().getCityCd();
        pvCd = memberInfoResponse.getUserInfo().getProvinceCd();
        docLv1Cd = memberInfoResponse.getUserInfo().getMbrTpCd();
        docLv2Cd = memberInfoResponse.getUserInfo().getDoctorLvlCd();
        hospitalId = ""+memberInfoResponse.getUserInfo().getHospitalId();
        sectionSmlTpCd = memberInfoResponse.getUserInfo().getSectionSmlTpCd();
        otherHospital = memberInfoResponse.getUserInfo().getOtherHospital();

        // Type 57-04 shows speInfoLy and hides norInfoLy and the head-image row. Every other type
        // gets the reverse. The level picker applies the same switch after a new choice.
        if ("57-04".equals(memberInfoResponse.getUserInfo().getMbrTpCd())){
            binding.norInfoLy.setVisibility(View.GONE);
            binding.speInfoLy.setVisibility(View.VISIBLE);
            binding.imgLy.setVisibility(View.GONE);
        }else{
            binding.norInfoLy.setVisibility(View.VISIBLE);
            binding.speInfoLy.setVisibility(View.GONE);
            binding.imgLy.setVisibility(View.VISIBLE);
        }

        // The initial certification form holds each server list joined with commas, or "" for an
        // empty list. updateInfo replaces this form before any submission.
        FillMemberInfoRequest.CertificationFormBean bean = new FillMemberInfoRequest.CertificationFormBean();
        bean.setIdcardNo(memberInfoResponse.getUserInfo().getIdentitycard());
        bean.setIndustrialCtf(memberInfoResponse.getUserInfo().getIndustrialCtfList().size() > 0 ? Java7ListToString(memberInfoResponse.getUserInfo().getIndustrialCtfList()) : "");
        bean.setCertificate(memberInfoResponse.getUserInfo().getCertificateList().size() > 0 ? Java7ListToString(memberInfoResponse.getUserInfo().getCertificateList()) : "");
        bean.setSelfie(memberInfoResponse.getUserInfo().getSelfieList().size() > 0 ? Java7ListToString(memberInfoResponse.getUserInfo().getSelfieList()) : "");
        fillMemberInfoRequest.setCertificationForm(bean);
    }


    /**
     * Posts the request as JSON, tagged with this activity. On success it caches the province
     * list, so later taps skip the network, and then opens the area picker.
     */
    private void getProvinceCitys(GetProvinceCitysRequest provinceCitysRequest) {
        OkGo.<BaseResponse<GetProvinceCitysResponse>>post("https://www.clinic-portal.example/lyjbapi/api/v1/memberinfo/getProvinceCitys")
                .tag(this)
                .upJson(gson.toJson(provinceCitysRequest))
                .execute(new JsonCallback<BaseResponse<GetProvinceCitysResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GetProvinceCitysResponse>> response) {
                        provinceCitysResponse = response.body().content;
                        initAreaPickerView(provinceCitysResponse.getProvinceCityList());
                    }
                });

    }

    /**
     * Fetches the two-level job title tree, caches it and opens the level picker.
     */
    private void getDocLevCd(GetDocLevCdRequest docLevCdRequest) {
        OkGo.<BaseResponse<GetDocLevCdResponse>>post("https://www.clinic-portal.example/lyjbapi/api/v1/memberinfo/getDoctorLVl")
                .tag(this)
                .upJson(gson.toJson(docLevCdRequest))
                .execute(new JsonCallback<BaseResponse<GetDocLevCdResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GetDocLevCdResponse>> response) {
                        docLevCdResponse = response.body().content;
                        initLevPickerView(docLevCdResponse.getLevelCdList());
                    }
                });

    }

    /**
     * Captures the hospital id at send time. A reply is stored only when the request still names
     * that hospital. For example, picking hospital 7 and then hospital 9 before 7's reply arrives
     * means 7's departments are dropped and only 9's reply is cached.
     */
    private void getDeptsByHospital(GetDeptsByHospitalRequest deptsByHospitalRequest) {
        final int forHospital = deptsByHospitalRequest.getHospitalId();
        OkGo.<BaseResponse<GetDeptsByHospitalResponse>>post("https://www.clinic-portal.example/lyjbapi/api/v1/memberinfo/getDeptsByHospital")
                .tag(this)
                .upJson(gson.toJson(deptsByHospitalRequest))
                .execute(new JsonCallback<BaseResponse<GetDeptsByHospitalResponse>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<GetDeptsByHospitalResponse>> response) {
                        // Kept only for the hospital still chosen.
                        if (forHospital == deptsByHospitalRequest.getHospitalId()) {
                            deptsByHospitalResponse = response.body().content;
                        }
                    }
                });

    }

    /**
     * Builds the second-level city lists that the linked picker needs, one list per province in
     * the same order. While scanning, it records the indices of the current province and city
     * codes as the default selection.
     */
    private void initAreaPickerView(List<GetProvinceCitysResponse.ProvinceCityListBean> areaDatas) {

        ArrayList<ArrayList<GetProvinceCitysResponse.ProvinceCityListBean.ChildListBean>> cityDatas = new ArrayList<>();
        for (int i = 0; i < areaDatas.size(); i++) {
            // Codes that match nothing leave the previous default indices in place. With several
            // provinces, the city index is set by whichever province contains a city with that
            // code.
            if (areaDatas.get(i).getCd().equals(pvCd)) {
                defultPvPos = i;
            }
            ArrayList<GetProvinceCitysResponse.ProvinceCityListBean.ChildListBean> provinceAreaList = new ArrayList<>();
            for (int j = 0; j < areaDatas.get(i).getChildList().size(); j++) {
                provinceAreaList.add(areaDatas.get(i).getChildList().get(j));
                if (areaDatas.get(i).getChildList().get(j).getCd().equals(ctCd)) {
                    defultCtPos = j;
                }
            }
            cityDatas.add(provinceAreaList);

        }

        // The callback is created once, with the data lists of that first call.
        if (pvOptionsArea == null) {
            pvOptionsArea = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
                binding.tvArea.setText(areaDatas.get(options1).getDsc() + "," + cityDatas.get(options1).get(option2).getDsc());
                // Changing the area invalidates everything that depends on it. Hospital, free-text
                // hospital, cached departments and department are all cleared in both the request
                // and the view.
                pvCd = areaDatas.get(options1).getCd();
                ctCd = cityDatas.get(options1).get(option2).getCd();
                fillMemberInfoRequest.setProvinceCd(pvCd);
                fillMemberInfoRequest.setCityCd(ctCd);
                fillMemberInfoRequest.setHospitalId(null);
                binding.tvHospital.setText("");
                hospitalId = null;
                deptsByHospitalResponse = null;
                otherHospital = null;
                fillMemberInfoRequest.setSectionSmlTpCd(null);
                binding.tvDepart.setText("");
                sectionSmlTpCd = null;
                defultPvPos = options1;
                defultCtPos = option2;
            })
                    .setBackgroundId(0xffffff)
                    .build();
        }
        // Selection is set before the data and the show. setPicker then fills the wheels and show
        // displays them.
        pvOptionsArea.setSelectOptions(defultPvPos, defultCtPos);
        pvOptionsArea.setPicker(areaDatas, cityDatas);
        pvOptionsArea.show();
    }

    private void initDepartPickerView(List<GetDeptsByHospitalResponse.DeptListBean> departDatas) {
        if (pvOptionsDepart == null) {
            pvOptionsDepart = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
                // Reads from deptsByHospitalResponse at selection time, not from departDatas. The
                // department list is single-level, so only options1 is used.
                fillMemberInfoRequest.setSectionSmlTpCd(deptsByHospitalResponse.getDeptList().get(options1).getCd());
                binding.tvDepart.setText(deptsByHospitalResponse.getDeptList().get(options1).getDsc());
                sectionSmlTpCd = deptsByHospitalResponse.getDeptList().get(options1).getCd();
            })
                    .setBackgroundId(0xffffff)
                    .build();
        }
        pvOptionsDepart.setPicker(departDatas);
        pvOptionsDepart.show();
    }

    /**
     * Same two-level construction as the area picker, applied to job levels: it builds the child
     * lists and finds the default indices for the current level codes.
     */
    private void initLevPickerView(List<GetDocLevCdResponse.LevelCdListBean> levDatas) {

        ArrayList<ArrayList<GetDocLevCdResponse.LevelCdListBean.ChildListBean>> lev2Datas = new ArrayList<>();
        for (int i = 0; i < levDatas.size(); i++) {
            if (levDatas.get(i).getCd().equals(docLv1Cd)) {
                defultDocLv1Pos = i;
            }
            ArrayList<GetDocLevCdResponse.LevelCdListBean.ChildListBean> provinceAreaList = new ArrayList<>();
            for (int j = 0; j < levDatas.get(i).getChildList().size(); j++) {
                provinceAreaList.add(levDatas.get(i).getChildList().get(j));
                if (levDatas.get(i).getChildList().get(j).getCd().equals(docLv2Cd)) {
                    defultDocLv2Pos = j;
                }
            }
            lev2Datas.add(provinceAreaList);

        }

        if (pvOptionsLev == null) {
            pvOptionsLev = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
                binding.tvJobTitle.setText(lev2Datas.get(options1).get(option2).getDsc());
                fillMemberInfoRequest.setDoctorLvlCd(lev2Datas.get(options1).get(option2).getCd());
                fillMemberInfoRequest.setMbrTpCd(levDatas.get(options1).getCd());
                Logger.i("选择了==" + options1 + "==" + option2);
                docLv1Cd = levDatas.get(options1).getCd();
                docLv2Cd = lev2Datas.get(options1).get(option2).getCd();
                // defultDocLv1Pos still holds the previous first-level index at this point. Only a
                // change of first level switches the image section labels and empties all three
                // grids, since the required certificates differ per type. For example, going from
                // index 0 to 2 clears the grids, while changing only the second level keeps them.
                if (defultDocLv1Pos != options1) {
                    updateDocImgs(levDatas.get(options1).getCd());
                    list1 = new ArrayList<>();
                    adapter1.setList(list1);
                    adapter1.notifyDataSetChanged();
                    list2 = new ArrayList<>();
                    adapter2.setList(list2);
                    adapter2.notifyDataSetChanged();
                    list3 = new ArrayList<>();
                    adapter3.setList(list3);
                    adapter3.notifyDataSetChanged();
                }
                // Same layout switch as in initMemberInfoRequest, driven by the newly chosen
                // first-level code.
                if (docLv1Cd.equals("57-04")){
                    binding.norInfoLy.setVisibility(View.GONE);
                    binding.speInfoLy.setVisibility(View.VISIBLE);
                    binding.imgLy.setVisibility(View.GONE);
                }else{
                    binding.norInfoLy.setVisibility(View.VISIBLE);
                    binding.speInfoLy.setVisibility(View.GONE);
                    binding.imgLy.setVisibility(View.VISIBLE);
                }
                // The indices are stored after the comparison above, so the next selection is
                // compared against this one.
                defultDocLv1Pos = options1;
                defultDocLv2Pos = option2;
            })
                    .setBackgroundId(0xffffff)
                    .build();
        }
        pvOptionsLev.setSelectOptions(defultDocLv1Pos, defultDocLv2Pos);
        pvOptionsLev.setPicker(levDatas, lev2Datas);
        pvOptionsLev.show();
    }

    /**
     * Single-column picker over the fixed education list. The chosen text goes into both the view
     * and the request.
     */
    private void initEducationPickerView(List<String> datas){
        if (pvOptionsEducation == null) {
            pvOptionsEducation = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
                fillMemberInfoRequest.setEducation(datas.get(options1));
                binding.education.setText(datas.get(options1));
            })
                    .setBackgroundId(0xffffff)
                    .build();
        }
        pvOptionsEducation.setPicker(datas);
        pvOptionsEducation.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent commonEvent) {
        if (commonEvent.getMsg().equals("DeptsByHospital")) {
            GetHospitalByProvinceCityResponse.HospitalListBean hospitalListBean = (GetHospitalByProvinceCityResponse.HospitalListBean) commonEvent.getObj();
            // A new hospital resets the department. The request's hospital id is updated and
            // departments are fetched again; the stale check in getDeptsByHospital discards any
            // reply still pending for the earlier hospital.
            fillMemberInfoRequest.setHospitalId(""+hospitalListBean.getId());
            fillMemberInfoRequest.setOtherHospital(hospitalListBean.getOtherName());
            hospitalId = ""+hospitalListBean.getId();
            otherHospital = hospitalListBean.getOtherName();
            deptsByHospitalRequest.setHospitalId(hospitalListBean.getId());
            deptsByHospitalResponse = null;
            getDeptsByHospital(deptsByHospitalRequest);
            // Id -1 marks a hospital entered by name, so the view shows its other name instead of
            // a listed name.
            if (hospitalListBean.getId() == -1) {
                binding.tvHospital.setText(hospitalListBean.getOtherName());
            } else {
                binding.tvHospital.setText(hospitalListBean.getName());
            }
            fillMemberInfoRequest.setSectionSmlTpCd(null);
            binding.tvDepart.setText("");
            sectionSmlTpCd = null;
        }
        else if (commonEvent.getMsg().equals("goodAt")){
            // The returned specialty text is stored as the request's resume field.
            binding.goodAt.setText(commonEvent.getObj().toString());
            fillMemberInfoRequest.setResume(binding.goodAt.getText().toString());
        }
        else if (commonEvent.getMsg().equals("doctorBrief")){
            // The brief editor returns a whole profile, which replaces memberInfoResponse. Only
            // its four brief fields are copied into the request; the rest of the request keeps the
            // values edited on this screen.
            memberInfoResponse = (MemberInfoResponse) commonEvent.getObj();
            fillMemberInfoRequest.setPractisingExperience(memberInfoResponse.getUserInfo().getPractisingExperience());
            fillMemberInfoRequest.setScienceJob(memberInfoResponse.getUserInfo().getScienceJob());
            fillMemberInfoRequest.setScienceResearch(memberInfoResponse.getUserInfo().getScienceResearch());
            fillMemberInfoRequest.setHonorAward(memberInfoResponse.getUserInfo().getHonorAward());
        }
    }

    /**
     * Validates in order and stops at the first failure with a toast. It then collects the local
     * images, and either uploads them one by one or submits directly when there are none.
     */
    private void save(){
        if (TextUtils.isEmpty(binding.realName.getText().toString())){
            ToastUtil.show("请输入真实姓名");
            return;
        }
        String name = binding.realName.getText().toString();
        // Any space anywhere is rejected, because the name is not trimmed. For example, "Li Ming"
        // and "LiMing " both fail.
        if (name.indexOf(" ")!=-1){
            ToastUtil.show("姓名不能带有空格符号");
            return;
        }
        // Names containing either of the two reserved words are refused.
        if (name.contains("良医聚")){
            ToastUtil.show("姓名不能带有“良医聚”字眼");
            return;
        }
        if (name.contains("医声")){
            ToastUtil.show("姓名不能带有“医声”字眼");
            return;
        }
        if (name.contains("\n")||name.contains("\r\n")){
            ToastUtil.show("姓名不能带有换行符号");
            return;
        }

        if (TextUtils.isEmpty(pvCd)) {
            ToastUtil.show("请选择城市");
            return;
        }
        // Student-type rules: school, major, education and year are required and copied into the
        // request. Hospital and department are blanked so that the request carries only student
        // fields.
        if ("57-04".equals(docLv1Cd)){
            if (TextUtils.isEmpty(binding.schoolName.getText().toString())){
                ToastUtil.show("请填写您的学校");
                return;
            }
            if (TextUtils.isEmpty(binding.major.getText().toString())){
                ToastUtil.show("请填写您的专业");
                return;
            }
            if (TextUtils.isEmpty(binding.education.getText().toString())){
                ToastUtil.show("请填写您的学历");
                return;
            }
            if (TextUtils.isEmpty(binding.enrollmentYear.getText().toString())){
                ToastUtil.show("请选择入学年份");
                return;
            }
            fillMemberInfoRequest.setSchoolName(binding.schoolName.getText().toString());
            fillMemberInfoRequest.setMajor(binding.major.getText().toString());
            fillMemberInfoRequest.setEducation(binding.education.getText().toString());
            fillMemberInfoRequest.setEnrollmentYear(binding.enrollmentYear.getText().toString());
            fillMemberInfoRequest.setHospitalId(null);
            fillMemberInfoRequest.setOtherHospital("");
            fillMemberInfoRequest.setSectionSmlTpCd("");
        }else{
            // realHeadimg comes from the profile or from a finished uploadHeadImg. A head image
            // whose upload has not yet returned fails this check.
            if (TextUtils.isEmpty(fillMemberInfoRequest.getRealHeadimg())) {
                ToastUtil.show("请选择职业头像");
                return;
            }
            if (TextUtils.isEmpty(binding.tvHospital.getText().toString())) {
                ToastUtil.show("请选择医院");
                return;
            }
            if (TextUtils.isEmpty(binding.tvDepart.getText().toString())) {
                ToastUtil.show("请选择科室");
                return;
            }
            // The trimmed, newline-free text is used only for these checks. The value sent is the
            // one already stored through setResume.
            String goodAt = binding.goodAt.getText().toString().trim();
            goodAt = goodAt.replace("\r\n","");
            goodAt = goodAt.replace("\n","");
            if (TextUtils.isEmpty(goodAt)){
                ToastUtil.show("请填写擅长");
                return;
            }
            if (goodAt.contains("良医聚")){
                ToastUtil.show("擅长不能带有“良医聚”字眼");
                return;
            }
            if (goodAt.contains("医声")){
                ToastUtil.show("擅长不能带有“医声”字眼");
                return;
            }
            // Non-student types blank the school fields and send the hospital and department held
            // in the local fields.
            fillMemberInfoRequest.setSchoolName("");
            fillMemberInfoRequest.setMajor("");
            fillMemberInfoRequest.setEducation("");
            fillMemberInfoRequest.setEnrollmentYear("");
            fillMemberInfoRequest.setHospitalId(hospitalId);
            fillMemberInfoRequest.setOtherHospital(otherHospital);
            fillMemberInfoRequest.setSectionSmlTpCd(sectionSmlTpCd);
        }
        // Each visible image section needs at least one image. Section 1 is checked against the
        // second grid, section 2 against the first, and section 3 against the third. Sections
        // hidden by updateDocImgs are skipped.
        if (binding.imgRoot1.getVisibility() == View.VISIBLE &&adapter2.getList().size() == 0){
            ToastUtil.show("请上传" + binding.imgTitle1.getText().toString());
            return;
        }

        if (binding.imgRoot2.getVisibility() == View.VISIBLE &&adapter1.getList().size() == 0){
            ToastUtil.show("请上传" + binding.imgTitle2.getText().toString());
            return;
        }

        if (binding.imgRoot3.getVisibility() == View.VISIBLE &&adapter3.getList().size() == 0){
            ToastUtil.show("请上传" + binding.imgTitle3.getText().toString());
            return;
        }

        fillMemberInfoRequest.setRealname(binding.realName.getText().toString());

        // imgLocal is rebuilt on every save, so a retry after a failure uploads the current grid
        // contents again from the start.
        if (imgLocal.size() > 0) {
            imgLocal.clear();
        }

        // Paths without "http" are new local picks. Their compressed files are queued, and the
        // per-grid counts record how many each grid added to the queue.
        list1 = adapter1.getList();
        localNum1 = 0;
        for (int i = 0; i < list1.size(); i++) {
            LocalMedia localMedia = list1.get(i);
            if (!localMedia.getPath().contains("http")) {
                localNum1++;
                imgLocal.add(localMedia.getCompressPath());
            }
        }
        list2 = adapter2.getList();
        localNum2 = 0;
        for (int i = 0; i < list2.size(); i++) {
            LocalMedia localMedia = list2.get(i);
            if (!localMedia.getPath().contains("http")) {
                localNum2++;
                imgLocal.add(localMedia.getCompressPath());
            }
        }

        list3 = adapter3.getList();
        localNum3 = 0;
        for (int i = 0; i < list3.size(); i++) {
            LocalMedia localMedia = list3.get(i);
            if (!localMedia.getPath().contains("http")) {
                localNum3++;
                imgLocal.add(localMedia.getCompressPath());
            }
        }
        Logger.i("localNum1=="+localNum1+">>>localNum2=="+localNum2+">>>===localNum3==="+localNum3);
        Logger.i(imgLocal.toString());
         // The upload dialog cannot be cancelled by the user. It closes on an upload error, or in
         // updateInfo once the submit returns.
         if (imgLocal.size() > 0) {
             customDialogView = View.inflate(this,R.layout.dialog_upload_img,null);
             upLoadDialog = CustomDialog.show(this, customDialogView, new CustomDialog.OnBindView() {
                 @Override
                 public void onBind(CustomDialog dialog, View v) {
                 }
             });
             upLoadDialog.setCancelable(false);
             // Clears results and position from any earlier attempt and removes old error markers
             // from the grids before the first upload starts.
             upLoadImgSuccess.clear();
             upLoadImgPos = 0;
             adapter1.setShowErr(false);
             adapter1.notifyDataSetChanged();
             adapter2.setShowErr(false);
             adapter2.notifyDataSetChanged();
             adapter3.setShowErr(false);
             adapter3.notifyDataSetChanged();

             upLoadSingleImg(upLoadImgPos);


         }else{
             // With nothing local to upload, every count is zero, so updateInfo builds the form
             // from the server URLs alone.
             updateInfo(new ArrayList<>());
         }

    }

    /**
     * Sends all queued images in one JSON request as Base64 strings. The returned path list goes
     * to updateInfo, which expects it in imgLocal order.
     */
    private void uploadImg(){
        WaitDialog.show(this, "正在上传");
        UpLoadImg upLoadImg = new UpLoadImg();
        List<String> img = new ArrayList<>();
        for (int i = 0; i < imgLocal.size(); i++) {
            img.add(ImageUtil.imageToBase64(imgLocal.get(i)));
        }
        upLoadImg.setHeadImgArray(img);
        OkGo.<BaseResponse<UpLoadImg>>post("https://www.clinic-portal.example/lyjbapi/api/v1/batch/uploadImgList")
                .tag(this)
                .upJson(gson.toJson(upLoadImg))
                .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                        Logger.i(response.body().content.getHeadImgArray().toString());
                        List<String> list = response.body().content.getHeadImgArray();
                        updateInfo(list);

                    }

                    @Override
                    public void onError(Response<BaseResponse<UpLoadImg>> response) {
                        super.onError(response);
                        WaitDialog.dismiss();
                        ToastUtil.show("上传失败");
                    }
                });

    }

    /**
     * Sends all queued images as multipart "file" parameters in one request, then hands the
     * returned path list to updateInfo like uploadImg does.
     */
    private void uploadImg2(){
        WaitDialog.show(this, "正在上传");
        List<File> files = new ArrayList<>();
        for (int i = 0; i < imgLocal.size(); i++) {
            files.add(new File(imgLocal.get(i)));
        }
        PostRequest postRequest = OkGo.post("https://www.clinic-portal.example/lyjbapi/api/v1/batch/uploadFile");
        postRequest.tag(this);
        //设置上传的文件
        postRequest.addFileParams("file", files);
        postRequest.execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
            @Override
            public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                Logger.i(response.body().content.getHeadImgArray().toString());
                List<String> list = response.body().content.getHeadImgArray();
                updateInfo(list);
            }
            @Override
            public void onError(Response<BaseResponse<UpLoadImg>> response) {
                super.onError(response);
                WaitDialog.dismiss();
                ToastUtil.show("上传失败");
            }
        });
    }


    /**
     * Upload progress state shared by upLoadSingleImg and its callbacks: the dialog, the index of
     * the next image, and the server paths collected so far.
     */
    CustomDialog upLoadDialog;
    private int upLoadImgPos = 0;
    private List<String> upLoadImgSuccess = new ArrayList<>();
    View customDialogView;
    /**
     * Uploads imgLocal[pos]. Each success starts the next image, so uploads run strictly one after
     * another and upLoadImgSuccess ends up in imgLocal order. Once pos reaches the queue size,
     * everything is submitted.
     */
    private void upLoadSingleImg(int pos) {
        if (pos < imgLocal.size()) {
            PostRequest postRequest = OkGo.post("https://www.clinic-portal.example/lyjbapi/api/v1/batch/uploadFile1");
            postRequest.tag(this);
            postRequest.params("file",new File(imgLocal.get(pos)));
            postRequest.execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                @Override
                public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                    // Only the first returned path is kept, one per uploaded file. The progress
                    // text shows the finished count, for example "3/5" after the third success.
                    upLoadImgSuccess.add(response.body().content.getHeadImgArray().get(0));
                    upLoadImgPos++;
                    upLoadSingleImg(upLoadImgPos);
                    ((TextView)(customDialogView.findViewById(R.id.title))).setText("已上传"+upLoadImgPos+"/"+imgLocal.size()+"张图片...");
                }

                @Override
                public void onError(Response<BaseResponse<UpLoadImg>> response) {
                    super.onError(response);
                    upLoadDialog.doDismiss();
                    ToastUtil.show("提交认证失败，请重新提交");
                    Logger.i("upLoadImgPos=="+upLoadImgPos+">>>localNum1=="+localNum1+">>>localNum2=="+localNum2+">>>imgLocal.size()=="+imgLocal.size());
                    // Maps the failing queue index back to a grid. Queue indices below localNum1
                    // belong to grid 1, the next localNum2 indices to grid 2, and the rest to grid
                    // 3.
                    if (upLoadImgPos < localNum1) {
                        int totalNum1 = adapter1.getList().size();
                        // The offset formula places a grid's local images after its remote ones.
                        // For example, with 3 images in grid 1, 2 of them local, and a failure at
                        // index 1, errPos = 3 - 2 + 1 = 2.
                        int errPos = totalNum1 - localNum1 + upLoadImgPos;
                        adapter1.setShowErr(true);
                        adapter1.setErrPos(errPos);
                        adapter1.notifyDataSetChanged();
                    }else if (localNum1 <= upLoadImgPos && upLoadImgPos < localNum1 + localNum2){
                        int totalNum2 = adapter2.getList().size();
                        int errPos = totalNum2 - localNum2 + upLoadImgPos - localNum1;
                        adapter2.setShowErr(true);
                        adapter2.setErrPos(errPos);
                        adapter2.notifyDataSetChanged();
                    }else if (localNum1 + localNum2 <= upLoadImgPos && upLoadImgPos < imgLocal.size()){
                        int totalNum3 = adapter3.getList().size();
                        // Example for grid 3: counts 2, 1 and 2, a failure at queue index 4, and 3
                        // images in grid 3. errPos = 3 - 2 + 4 - 2 - 1 = 2.
                        int errPos = totalNum3 - localNum3 + upLoadImgPos - localNum1 - localNum2;
                        adapter3.setShowErr(true);
                        adapter3.setErrPos(errPos);
                        adapter3.notifyDataSetChanged();
                    }


                }
            });

        }else {
            Logger.i(upLoadImgSuccess.toString());
            updateInfo(upLoadImgSuccess);
        }
    }


    /**
     * Builds the certification form from the uploaded paths plus the server URLs still in each
     * grid, then posts the full request. headImgArray must follow imgLocal order.
     */
    private void updateInfo(List<String> headImgArray) {

        FillMemberInfoRequest.CertificationFormBean bean = new FillMemberInfoRequest.CertificationFormBean();

        // Slices the uploaded paths by the per-grid counts. For example, counts 2, 1 and 2 with
        // five paths give grid 1 [0,2), grid 2 [2,3) and grid 3 [3,5).
        List<String> img1 = new ArrayList<>();
        if (localNum1 > 0)
            img1 = new ArrayList<>(headImgArray.subList(0, localNum1));

        List<String> img2 = new ArrayList<>();
        if (localNum2 > 0)
            img2 = new ArrayList<>(headImgArray.subList(localNum1, localNum1 + localNum2));

        List<String> img3 = new ArrayList<>();
        // The third slice runs to the end of the returned list.
        if (localNum3 > 0)
            img3 = new ArrayList<>(headImgArray.subList(localNum1+localNum2, headImgArray.size()));

        // Existing server images are appended after the new uploads in each grid's list.
        for (LocalMedia localMedia : adapter1.getList()) {
            if (localMedia.getPath().contains("http")) {
                img1.add(localMedia.getPath());
            }
        }
        // Grid 1 feeds the industrial certificate, grid 2 the certificate and grid 3 the selfie,
        // matching how initData filled the grids. The host prefix is removed from every joined
        // URL.
        String url1 = Java7ListToString(img1);

        for (LocalMedia localMedia : adapter2.getList()) {
            if (localMedia.getPath().contains("http")) {
                img2.add(localMedia.getPath());
            }
        }
        String url2 = Java7ListToString(img2);

        for (LocalMedia localMedia : adapter3.getList()) {
            if (localMedia.getPath().contains("http")) {
                img3.add(localMedia.getPath());
            }
        }
        String url3 = Java7ListToString(img3);

        bean.setCertificate(url2.replace("https://www.clinic-portal.example",""));
        bean.setIndustrialCtf(url1.replace("https://www.clinic-portal.example",""));
        bean.setSelfie(url3.replace("https://www.clinic-portal.example",""));
        fillMemberInfoRequest.setCertificationForm(bean);

        // Update type 1 is set on every submission from this screen.
        fillMemberInfoRequest.setUpdateType(1);

        Logger.i(fillMemberInfoRequest.toString());
        OkGo.<BaseResponse<CommonBean>>post("https://www.clinic-portal.example/lyjbapi/api/v1/memberinfo/additional")
                .upJson(gson.toJson(fillMemberInfoRequest))
                .tag(this)
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        if (upLoadDialog != null)
                            upLoadDialog.doDismiss();
                        // On success it opens the main screen and then the review-completed screen
                        // on top of it, and closes this form.
                        startActivity(new Intent(ChangeCertificationActivity.this,MainActivity.class));
                        startActivity(new Intent(ChangeCertificationActivity.this,ReviewCompletedActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(Response<BaseResponse<CommonBean>> response) {
                        super.onError(response);
                        if (upLoadDialog != null)
                            upLoadDialog.doDismiss();
                        ToastUtil.show("提交认证失败，请重新提交");
                    }
                });

    }

    /**
     * Encodes the single head image as Base64 and uploads it. Until the reply arrives, realHeadimg
     * keeps its earlier value; there is no error handler here.
     */
    private void uploadHeadImg() {
        UpLoadImg upLoadImg = new UpLoadImg();
        List<String> img = new ArrayList<>();
        img.add(ImageUtil.imageToBase64(imgHeadUrl));
        upLoadImg.setHeadImgArray(img);
        OkGo.<BaseResponse<UpLoadImg>>post("https://www.clinic-portal.example/lyjbapi/api/v1/batch/uploadImgList")
                .tag(this)
                .upJson(gson.toJson(upLoadImg))
                .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                        fillMemberInfoRequest.setRealHeadimg(response.body().content.getHeadImgArray().get(0));
                    }
                });

    }


    /**
     * Add-tile handlers for each grid. Each opens the multi-picker with a limit of 3, its current
     * list and its own request code.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener1 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            ImageLoader.multiplePic(ChangeCertificationActivity.this, 3, list1,REQUEST1);
        }
    };

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            ImageLoader.multiplePic(ChangeCertificationActivity.this, 3, list2,REQUEST2);
        }
    };

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener3 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            ImageLoader.multiplePic(ChangeCertificationActivity.this, 3, list3,REQUEST3);
        }
    };

    /**
     * Joins with commas and strips the trailing one; an empty list gives "". For example, ["a",
     * "b"] builds "a,b," and returns "a,b".
     */
    public static String Java7ListToString(List<String> list) {
        if (list.size() == 0)
            return "";
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            sb.append(str).append(",");
        }
        String tempStr = sb.toString();
        int endIndex = tempStr.length() - ",".length();
        return tempStr.substring(0, endIndex);
    }

    /**
     * Shows the image sections and titles required for a member type. Codes not listed leave the
     * current visibility and titles unchanged.
     */
    private void updateDocImgs(String cd){
        switch (cd){
            case "57-01":
                //医学专业人员信息
                binding.imgRoot1.setVisibility(View.VISIBLE);
                binding.imgRoot2.setVisibility(View.VISIBLE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle1.setText("医师资格证书");
                binding.imgTitle2.setText("执业医生证书");
                binding.imgTitle3.setText("工作证");
                binding.imgTitle4.setVisibility(View.VISIBLE);
                break;
            case "57-02":
                //护士
                binding.imgRoot1.setVisibility(View.VISIBLE);
                binding.imgRoot2.setVisibility(View.VISIBLE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle1.setText("护士资格证");
                binding.imgTitle2.setText("护士执业证");
                binding.imgTitle3.setText("工作证");
                binding.imgTitle4.setVisibility(View.VISIBLE);
                break;
            case "57-03":
                //药剂士
                binding.imgRoot1.setVisibility(View.VISIBLE);
                binding.imgRoot2.setVisibility(View.GONE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle1.setText("执业药师资格证");
                binding.imgTitle3.setText("工作证");
                binding.imgTitle4.setVisibility(View.VISIBLE);
                break;
            case "57-08":
                binding.imgRoot1.setVisibility(View.VISIBLE);
                binding.imgRoot2.setVisibility(View.GONE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle1.setText("卫生专业技术资格证");
                binding.imgTitle3.setText("工作证");
                binding.imgTitle4.setVisibility(View.VISIBLE);
                break;
            case "57-09":
                binding.imgRoot1.setVisibility(View.VISIBLE);
                binding.imgRoot2.setVisibility(View.GONE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle1.setText("卫生专业技术资格证");
                binding.imgTitle3.setText("工作证");
                binding.imgTitle4.setVisibility(View.VISIBLE);
                break;
            // Students need only the third section, titled as a student card, and imgTitle4 is
            // hidden.
            case "57-04":
                //医科专业学生
                binding.imgRoot1.setVisibility(View.GONE);
                binding.imgRoot2.setVisibility(View.GONE);
                binding.imgRoot3.setVisibility(View.VISIBLE);
                binding.imgTitle3.setText("学生证");
                binding.imgTitle4.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a non-OK result and change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case REQUEST1:
                    // A picker result replaces the whole grid, including any server images it
                    // held, with the returned selection.
                    list1 = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : list1) {
                        Logger.i(localMedia.getPath());
                        Logger.i(localMedia.getCompressPath());
                    }
                    adapter1.setList(list1);
                    adapter1.notifyDataSetChanged();
                    break;
                case REQUEST2:
                    // 图片选择结果回调
                    list2 = PictureSelector.obtainMultipleResult(data);
                    adapter2.setList(list2);
                    adapter2.notifyDataSetChanged();
                    break;
                case REQUEST3:
                    // 图片选择结果回调
                    list3 = PictureSelector.obtainMultipleResult(data);
                    adapter3.setList(list3);
                    adapter3.notifyDataSetChanged();
                    break;
                case REQUEST4:
                    // 头像选择结果回调
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked image is used. Its compressed file is uploaded and
                    // shown as a circle in the head view.
                    imgHeadUrl =  list.get(0).getCompressPath();
                    uploadHeadImg();
                    ImageLoader.loadCircle(binding.headImg,imgHeadUrl);
                    break;
            }
        }

    }


}
