/*
 * Collects a doctor's supplementary profile and posts it to the memberinfo/additional endpoint:
 * real name, province and city, a two-level job title, and then either hospital and department or
 * school, major, education and enrollment year. Clicks go through onClick, which opens option
 * pickers that are built once and reused. The province and title lists are fetched on the first
 * tap and then cached. The hospital comes back as an EventBus CommonEvent, and that event starts
 * the department fetch. Picker callbacks write into the draft fillMemberInfoRequest, and save()
 * validates the draft with the text fields and copies only the fields that apply to the chosen
 * title level into fillMemberInfoRequest2 before sending.
 */
package com.belnovex.docupg.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BindingBaseActivity;
import com.belnovex.docupg.callback.JsonCallback;
import com.belnovex.docupg.databinding.ActivityFillinfoBinding;
import com.belnovex.docupg.event.CommonEvent;
import com.belnovex.docupg.model.okresponse.BaseResponse;
import com.belnovex.docupg.model.requestBody.CommonListBody;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.belnovex.docupg.model.requestBody.GetDeptsByHospitalRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetDeptsByHospitalResponse;
import com.belnovex.docupg.model.responseBean.GetDocLevCdResponse;
import com.belnovex.docupg.model.responseBean.GetHospitalByProvinceCityResponse;
import com.belnovex.docupg.model.responseBean.GetProvinceCitysResponse;
import com.belnovex.docupg.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 补充信息页面
 */

public class FillInfoActivity extends BindingBaseActivity<ActivityFillinfoBinding> {

    /**
     * Each picker is created on first use and then reused, so its selection listener is bound
     * once, when it is built.
     */
    private OptionsPickerView pvOptionsArea; //城市
    private OptionsPickerView pvOptionsEducation; //学历
    private OptionsPickerView pvOptionsDepart; //科室
    private OptionsPickerView pvOptionsLev; //职称
    private TimePickerView timePickerView; //时间

    private String ctCd;  //城市id
    /**
     * Province code chosen in the area picker; it is always set together with ctCd, and onClick
     * needs both before it opens hospital search.
     */
    private String pvCd;
    /**
     * Title codes preselected before the title list loads. initData writes them into the draft,
     * initLevPickerView uses them to find default positions, and each title selection overwrites
     * them. save() compares docLv1Cd with 57-04 to decide which fields are required.
     */
    private String docLv1Cd="57-01";
    private String docLv2Cd="58-07";

    /**
     * Picker positions matching docLv1Cd and docLv2Cd. They stay 0 until a loaded list contains a
     * match, and after that they follow the last selection.
     */
    private int defultDocLv1Pos; //默认的一级
    private int defultDocLv2Pos; //默认的二级

    /**
     * Fixed options for the education picker, filled once in initData; the chosen string itself is
     * what gets sent.
     */
    private List<String> educationList = new ArrayList<>();

    private GetProvinceCitysResponse provinceCitysResponse; //省市区的数据

    /**
     * Reused for every department fetch. Its paging arguments 1 and 10 are set once in initData,
     * and only its hospital id changes, in onMessageEvent.
     */
    private GetDeptsByHospitalRequest deptsByHospitalRequest; //科室的请求参数
    /**
     * Null until the departments of the current hospital arrive, and set back to null when the
     * city or hospital changes; the department click checks it.
     */
    private GetDeptsByHospitalResponse deptsByHospitalResponse; //科室数据
    private List<GetDeptsByHospitalResponse.DeptListBean> departList; //科室选择器当前显示的数据

    private GetDocLevCdResponse docLevCdResponse; //职称的数据

    /**
     * Working draft written by the picker callbacks and the hospital event; it is never posted
     * itself.
     */
    private FillMemberInfoRequest fillMemberInfoRequest; //补充信息的实体类
    /**
     * Rebuilt by every save() call from the draft and the text fields; this is the body actually
     * posted.
     */
    private FillMemberInfoRequest fillMemberInfoRequest2; //补充信息的实体类

    @Override
    public int getLayoutId() {
        return R.layout.activity_fillinfo;
    }

    @Override
    public void initData() {
        // Together with dispatchKeyEvent, turning off the swipe-back gesture leaves save and
        // cancel as the ways out of this page.
        getSwipeBackLayout().setEnableGesture(false);
        // Must be registered before hospital search returns its choice through onMessageEvent;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        deptsByHospitalRequest = new GetDeptsByHospitalRequest(1, 10);

        fillMemberInfoRequest = new FillMemberInfoRequest();

        educationList.add("专科");
        educationList.add("本科");
        educationList.add("硕士");
        educationList.add("博士");
        educationList.add("其他");

        //初始化默认的职称Cd
        fillMemberInfoRequest.setDoctorLvlCd(docLv2Cd);
        fillMemberInfoRequest.setMbrTpCd(docLv1Cd);

        binding.layoutJobTitle.setOnClickListener(this);
        binding.tvArea.setOnClickListener(this);
        binding.tvHospital.setOnClickListener(this);
        binding.tvDepart.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.education.setOnClickListener(this);
        binding.enrollmentYear.setOnClickListener(this);

    }

    /**
     * 根据医院得到科室数据
     */
    private void getDeptsByHospital(GetDeptsByHospitalRequest request){

        // Captures the hospital id at request time, so a reply for a hospital the user has since
        // replaced can be recognised and dropped.
        final String hospitalId = fillMemberInfoRequest.getHospitalId();
        PostRequest postRequest = OkGo.<BaseResponse<GetDeptsByHospitalResponse>>post("https://api.backend.example/api/v1/memberinfo/getDeptsByHospital").tag(this)
                .upJson(gson.toJson(request));

        postRequest.execute(new JsonCallback<BaseResponse<GetDeptsByHospitalResponse>>() {
            @Override
            public void onSuccess(Response<BaseResponse<GetDeptsByHospitalResponse>> response) {

                // Example: hospital 12 is chosen, then hospital 15 before the first reply arrives.
                // The reply for 12 compares "12" with "15" and is discarded, so the field stays
                // null until the reply for 15 comes. The list is only stored here; the picker
                // opens on the next department tap.
                if (TextUtils.equals(hospitalId, fillMemberInfoRequest.getHospitalId())) {
                    deptsByHospitalResponse = response.body().content;
                }

            }
        });

    }

    /**
     * 得到省与城市数据
     */
    private void getProvinceCitys(){

        // Runs only while provinceCitysResponse is null. The reply is cached and opens the area
        // picker at once, so the first tap costs one round trip and later taps use the cache.
        PostRequest postRequest = OkGo.<BaseResponse<GetProvinceCitysResponse>>post("https://api.backend.example/api/v1/memberinfo/getProvinceCitys").tag(this)
                .upJson(gson.toJson(new CommonListBody(0,50)));

        postRequest.execute(new JsonCallback<BaseResponse<GetProvinceCitysResponse>>() {
            @Override
            public void onSuccess(Response<BaseResponse<GetProvinceCitysResponse>> response) {

                provinceCitysResponse = response.body().content;

                initAreaPickerView(provinceCitysResponse.getProvinceCityList());

            }
        });

    }

    /**
     * 得到职称cd
     */
    private void getDocLevCd(){

        // Same lazy pattern as getProvinceCitys: the first title tap fetches the list, caches it
        // in docLevCdResponse and opens the picker.
        PostRequest postRequest = OkGo.<BaseResponse<GetDocLevCdResponse>>post("https://api.backend.example/api/v1/memberinfo/getDoctorLVl").tag(this)
                .upJson(gson.toJson(new CommonListBody(0,50)));

        postRequest.execute(new JsonCallback<BaseResponse<GetDocLevCdResponse>>() {
            @Override
            public void onSuccess(Response<BaseResponse<GetDocLevCdResponse>> response) {

                docLevCdResponse = response.body().content;

                initLevPickerView(docLevCdResponse.getLevelCdList());

            }
        });

    }

    /**
     * 初始化城市选择器
     */
    private void initAreaPickerView(final List<GetProvinceCitysResponse.ProvinceCityListBean> areaDatas) {

        // cityDatas.get(i) holds the cities of areaDatas.get(i). The two lists must stay
        // index-aligned, because both setPicker and the selection callback look up
        // cityDatas[options1][options2].
        final ArrayList<ArrayList<GetProvinceCitysResponse.ProvinceCityListBean.ChildListBean>> cityDatas = new ArrayList<>(); //二级集合

        //初始化二级选择
        for (int i=0; i<areaDatas.size(); i++) {
            ArrayList<GetProvinceCitysResponse.ProvinceCityListBean.ChildListBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            for (int k=0; k<areaDatas.get(i).getChildList().size(); k++) {
                GetProvinceCitysResponse.ProvinceCityListBean.ChildListBean city = areaDatas.get(i).getChildList().get(k);
                cityList.add(city);
            }
            cityDatas.add(cityList);
        }

        //条件选择器
        if (pvOptionsArea == null) {
            pvOptionsArea = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    binding.tvArea.setText(areaDatas.get(options1).getDsc() + "," + cityDatas.get(options1).get(options2).getDsc());
                    pvCd = areaDatas.get(options1).getCd();
                    ctCd = cityDatas.get(options1).get(options2).getCd();
                    fillMemberInfoRequest.setProvinceCd(pvCd);
                    fillMemberInfoRequest.setCityCd(ctCd);

                    //重置医院、科室
                    fillMemberInfoRequest.setHospitalId(null);
                    deptsByHospitalResponse = null;
                    binding.tvHospital.setText("");

                    fillMemberInfoRequest.setSectionSmlTpCd(null);
                    binding.tvDepart.setText("");
                }
            }).setBackgroundId(0xFFFFFF).build();
        }

        pvOptionsArea.setPicker(areaDatas, cityDatas);//二级选择器
        pvOptionsArea.show();

    }

    /**
     * 初始化职称选择器
     */
    private void initLevPickerView(final List<GetDocLevCdResponse.LevelCdListBean> levDatas) {

        final ArrayList<ArrayList<GetDocLevCdResponse.LevelCdListBean.ChildListBean>> lev2Datas = new ArrayList<>(); //二级集合

        // Each pass records the default positions. Example: if the level at index 2 has code 57-01
        // and its child at index 3 has code 58-07, the picker opens at (2, 3).
        for (int i=0; i<levDatas.size(); i++) {

            //寻找默认位置

            if (levDatas.get(i).getCd().equals(docLv1Cd)) {
                defultDocLv1Pos = i;
            }

            ArrayList<GetDocLevCdResponse.LevelCdListBean.ChildListBean> lev2List = new ArrayList<>();//该职称的列表（第二级）

            for (int j=0; j<levDatas.get(i).getChildList().size(); j++) {

                GetDocLevCdResponse.LevelCdListBean.ChildListBean lev2 = levDatas.get(i).getChildList().get(j);

                lev2List.add(lev2);

                if (levDatas.get(i).getChildList().get(j).getCd().equals(docLv2Cd)) {
                    defultDocLv2Pos = j;
                }

            }

            lev2Datas.add(lev2List);

        }

        //条件选择器
        if (pvOptionsLev == null) {
            pvOptionsLev = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    binding.tvJobTitle.setText(lev2Datas.get(options1).get(options2).getDsc());
                    fillMemberInfoRequest.setDoctorLvlCd(lev2Datas.get(options1).get(options2).getCd());
                    fillMemberInfoRequest.setMbrTpCd(levDatas.get(options1).getCd());

                    // Keeping the codes and positions makes the next opening start at this choice,
                    // and docLv1Cd also decides which branch save() validates.
                    docLv1Cd = levDatas.get(options1).getCd();
                    docLv2Cd = lev2Datas.get(options1).get(options2).getCd();

                    //设置每次默认选中的位置
                    defultDocLv1Pos = options1;
                    defultDocLv2Pos = options2;

                    //判断是专科还是其他
                    if (docLv1Cd.equals("57-04")) {
                        binding.norInfoLy.setVisibility(View.GONE);
                        binding.speInfoLy.setVisibility(View.VISIBLE);
                    } else {
                        binding.norInfoLy.setVisibility(View.VISIBLE);
                        binding.speInfoLy.setVisibility(View.GONE);
                    }

                }
            }).setBackgroundId(0xFFFFFF).build(); //设置外部遮罩颜色
        }

        // Positions are applied on every opening, so the picker starts at the last choice, or at
        // the default codes if nothing has been chosen yet.
        pvOptionsLev.setSelectOptions(defultDocLv1Pos, defultDocLv2Pos);
        pvOptionsLev.setPicker(levDatas, lev2Datas);//二级选择器
        pvOptionsLev.show();

    }

    /**
     * 初始化科室选择器
     */
    private void initDepartPickerView(final List<GetDeptsByHospitalResponse.DeptListBean> departDatas) {

        //选择器只创建一次，回调需读取当前医院的科室数据
        departList = departDatas;

        if (pvOptionsDepart == null) {
            pvOptionsDepart = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    fillMemberInfoRequest.setSectionSmlTpCd(departList.get(options1).getCd());
                    binding.tvDepart.setText(departList.get(options1).getDsc());
                }
            }).setBackgroundId(0xFFFFFF).build(); //设置外部遮罩颜色
        }
        // The list is handed to setPicker on every opening, which refreshes the options for the
        // current hospital even though the builder ran only once.
        pvOptionsDepart.setPicker(departDatas);//一级选择器
        pvOptionsDepart.show();

    }

    /**
     * 初始化学历选择器
     */
    private void initEducationPickerView(final List<String> datas) {

        // Built once with the list from the first call. onClick always passes educationList, so
        // the captured list matches what is shown. The chosen text also goes into the view, and
        // save() reads the view text rather than the draft.
        if (pvOptionsEducation == null) {
            pvOptionsEducation = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    fillMemberInfoRequest.setEducation(datas.get(options1));
                    binding.education.setText(datas.get(options1));
                }
            }).setBackgroundId(0xFFFFFF).build(); //设置外部遮罩颜色
        }
        pvOptionsEducation.setPicker(datas);//一级选择器
        pvOptionsEducation.show();

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            default:
                break;
            case R.id.tvArea: //城市选择
                //隐藏软键盘
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // The province list is fetched on the first tap only; the fetch callback opens the
                // picker itself.
                if (provinceCitysResponse != null) {
                    initAreaPickerView(provinceCitysResponse.getProvinceCityList());
                }else {
                    getProvinceCitys();
                }
                break;
            case R.id.education: //学历
                //隐藏软键盘
                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(view.getWindowToken(), 0);

                initEducationPickerView(educationList);

                break;
            case R.id.enrollmentYear: //入学年份
                //隐藏软键盘
                InputMethodManager imm5 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm5.hideSoftInputFromWindow(view.getWindowToken(), 0);

                //年份选择范围：2010年至今
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();

                Calendar selectedDate = Calendar.getInstance();
                startDate.set(2010, 0, 1);

                //时间选择器
                if (timePickerView == null) {
                    timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调

                            // Only the year is kept. A date in March 2015 is stored and shown as
                            // "2015", the same string save() later reads from the view.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                            binding.enrollmentYear.setText(sdf.format(date));
                            fillMemberInfoRequest.setEnrollmentYear(sdf.format(date));

                        }
                    })
                            //只显示年
                            .setType(new boolean[]{true, false, false, false, false, false})
                            .isCenterLabel(false)
                            .isCyclic(true)
                            .setLabel("", "", "", "", "", "")
                            .setContentSize(16)
                            .setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .build();
                }

                timePickerView.show();

                break;
            case R.id.layoutJobTitle: //职称
                //隐藏软键盘
                InputMethodManager imm4 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm4.hideSoftInputFromWindow(view.getWindowToken(), 0);

                if (docLevCdResponse != null) { //判断是否为第一次
                    initLevPickerView(docLevCdResponse.getLevelCdList());
                } else{
                    getDocLevCd();
                }

                break;
            case R.id.tvDepart: //科室

                //隐藏软键盘
                InputMethodManager imm3 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // A null list means that no hospital is chosen or that its departments have not
                // arrived yet. An empty list is treated the same way, so all three cases show the
                // prompt to choose a hospital.
                if (deptsByHospitalResponse == null || deptsByHospitalResponse.getDeptList().size() == 0) {
                    ToastUtil.show("请先选择医院");
                    return;
                } else {
                    initDepartPickerView(deptsByHospitalResponse.getDeptList());
                }
                break;
            case R.id.tvHospital: //医院

                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // Both codes are set only in the area picker callback, so a null here means no
                // city has been picked yet.
                if (ctCd == null || pvCd == null) {
                    ToastUtil.show("请先选择城市");
                } else {
                    // The chosen hospital returns through EventBus as a CommonEvent handled in
                    // onMessageEvent, not as an activity result.
                    Intent searchHospital = new Intent(this, SearchHospitalActivity.class);
                    searchHospital.putExtra("ctCd", ctCd);
                    searchHospital.putExtra("pvCd", pvCd);
                    startActivity(searchHospital);
                }
                break;
            case R.id.save: //保存
                save();
                break;
            case R.id.cancel: //跳过
                // Cancel closes the page without sending anything.
                finish();
                break;

        }

    }

    /**
     * 保存基本资料
     */
    private void save() {

        // A fresh request on each save keeps fields from an earlier attempt, or from the other
        // title branch, out of the body.
        fillMemberInfoRequest2 = new FillMemberInfoRequest();

        //职称
        fillMemberInfoRequest2.setDoctorLvlCd(fillMemberInfoRequest.getDoctorLvlCd());
        fillMemberInfoRequest2.setMbrTpCd(fillMemberInfoRequest.getMbrTpCd());

        //真实姓名
        if (TextUtils.isEmpty(binding.realName.getText().toString())) {
            ToastUtil.show("请输入真实姓名");
            return;
        } else {

            String realName = binding.realName.getText().toString();

            // The name must contain no space, neither of the two reserved phrases and no line
            // break. The first rule that fails shows its toast and stops the save.
            if (realName.indexOf(" ") !=-1) {
                ToastUtil.show("姓名不能带有空格符号");
                return;
            }
            else if (realName.contains("良医聚")){
                ToastUtil.show("姓名不能带有“良医聚”字眼");
                return;
            }
            else if (realName.contains("医声")){
                ToastUtil.show("姓名不能带有“医声”字眼");
                return;
            }
            else if (realName.contains("\n") || realName.contains("\r\n")) {
                ToastUtil.show("姓名不能带有换行符号");
                return;
            }
            else {
                fillMemberInfoRequest2.setRealname(binding.realName.getText().toString());
            }

        }

        //城市
        if (fillMemberInfoRequest.getProvinceCd() == null) {
            ToastUtil.show("请选择城市");
            return;
        } else {
            fillMemberInfoRequest2.setProvinceCd(pvCd);
            fillMemberInfoRequest2.setCityCd(ctCd);
        }

        // The title level decides the required fields. Level 57-04 requires school, major,
        // education and enrollment year and blanks the hospital fields. Any other level requires
        // hospital and department and blanks the school fields.
        if (docLv1Cd.equals("57-04")) { //专科
            //学校
            if (TextUtils.isEmpty(binding.schoolName.getText().toString())) {
                ToastUtil.show("请填写您的学校");
                return;
            } else {
                fillMemberInfoRequest2.setSchoolName(binding.schoolName.getText().toString());
            }

            //专业
            if (TextUtils.isEmpty(binding.major.getText().toString())) {
                ToastUtil.show("请填写您的专业");
                return;
            } else {
                fillMemberInfoRequest2.setMajor(binding.major.getText().toString());
            }

            //学历
            if (TextUtils.isEmpty(binding.education.getText().toString())) {
                ToastUtil.show("请填写您的学历");
                return;
            } else {
                fillMemberInfoRequest2.setEducation(binding.education.getText().toString());
            }

            //学年
            if (TextUtils.isEmpty(binding.enrollmentYear.getText().toString())) {
                ToastUtil.show("请选择入学年份");
                return;
            } else {
                fillMemberInfoRequest2.setEnrollmentYear(binding.enrollmentYear.getText().toString());
            }

            //清空
            fillMemberInfoRequest2.setHospitalId(null);
            fillMemberInfoRequest2.setOtherHospital("");
            fillMemberInfoRequest2.setSectionSmlTpCd("");

        } else {
            //清空
            fillMemberInfoRequest2.setSchoolName("");
            fillMemberInfoRequest2.setMajor("");
            fillMemberInfoRequest2.setEducation("");
            fillMemberInfoRequest2.setEnrollmentYear("");

            //医院
            if (fillMemberInfoRequest.getHospitalId() == null) {
                ToastUtil.show("请选择医院");
                return;
            } else {
                fillMemberInfoRequest2.setHospitalId(fillMemberInfoRequest.getHospitalId());
                fillMemberInfoRequest2.setOtherHospital(fillMemberInfoRequest.getOtherHospital());
            }

            //科室
            if (fillMemberInfoRequest.getSectionSmlTpCd() == null) {
                ToastUtil.show("请选择科室");
                return;
            } else {
                fillMemberInfoRequest2.setSectionSmlTpCd(fillMemberInfoRequest.getSectionSmlTpCd());
            }

        }

        //设置updateType为0
        fillMemberInfoRequest2.setUpdateType(0);

        //清空图片信息
        FillMemberInfoRequest.CertificationFormBean bean = new FillMemberInfoRequest.CertificationFormBean();
        bean.setCertificate("");
        bean.setIndustrialCtf("");
        bean.setSelfie("");
        fillMemberInfoRequest2.setRealHeadimg("");
        fillMemberInfoRequest2.setCertificationForm(bean);

        //开始保存基本资料
        PostRequest postRequest = OkGo.<BaseResponse<CommonBean>>post("https://api.backend.example/api/v1/memberinfo/additional").
                upJson(gson.toJson(fillMemberInfoRequest2)).tag(this);

        // The page finishes on success; onSuccess is the only callback overridden here, so in
        // every other case the form stays open.
        postRequest.execute(new JsonCallback<BaseResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {

                finish();

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {

        // Only events with the message DeptsByHospital are handled, and their payload is cast to a
        // HospitalListBean.
        if (event.getMsg().equals("DeptsByHospital")) {

            GetHospitalByProvinceCityResponse.HospitalListBean bean = (GetHospitalByProvinceCityResponse.HospitalListBean)event.getObj();

            // The id is stored as a string in the draft but passed as a number to the department
            // request.
            fillMemberInfoRequest.setHospitalId(bean.getId()+"");
            fillMemberInfoRequest.setOtherHospital(bean.getOtherName());
            deptsByHospitalRequest.setHospitalId(bean.getId());
            // The department list is fetched asynchronously. Until it arrives, tapping the
            // department field finds no department list.
            deptsByHospitalResponse = null;
            getDeptsByHospital(deptsByHospitalRequest);

            // For id -1 the label comes from otherName instead of name.
            if (bean.getId() == -1) {
                binding.tvHospital.setText(bean.getOtherName());
            } else {
                binding.tvHospital.setText(bean.getName());
            }

            // A new hospital invalidates the chosen department, so it is cleared and save() will
            // ask for it again.
            fillMemberInfoRequest.setSectionSmlTpCd(null);
            binding.tvDepart.setText("");

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the finished activity stops receiving
        // hospital events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 拦截返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Returning true for both the down and up events swallows the back key, so the page
            // can be left only through save or cancel.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
