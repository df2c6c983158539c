/*
 * Lets a user fill in and submit certification profile details: nickname, region, hospital,
 * department, job title, specialty and brief, all collected in one FillMemberInfoRequest.
 * initEventAndData builds the reusable lookup requests and the form request, then initData
 * prefills the views and the request from the MemberInfoResponse cached in Hawk and works out the
 * member type. Region, job-title and department lists arrive through presenter callbacks. The
 * first tap on region or job title fetches its list and the success callback opens the picker;
 * later taps reopen the picker from the stored response. Picking a hospital resets the department
 * and fetches that hospital's departments, and submit validates by member type before sending the
 * request through the presenter.
 */
package com.belnovex.docupg.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnovex.docupg.R;
import com.belnovex.docupg.base.BaseFragment;
import com.belnovex.docupg.logger.Logger;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.belnovex.docupg.model.requestBody.GetDeptsByHospitalRequest;
import com.belnovex.docupg.model.requestBody.GetDocLevCdRequest;
import com.belnovex.docupg.model.requestBody.GetProvinceCitysRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetDeptsByHospitalResponse;
import com.belnovex.docupg.model.responseBean.GetDocLevCdResponse;
import com.belnovex.docupg.model.responseBean.GetHospitalByProvinceCityResponse;
import com.belnovex.docupg.model.responseBean.GetProvinceCitysResponse;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.presenter.FMLegalizeInfoPresenter;
import com.belnovex.docupg.presenter.contract.FMLegalizeInfoContract;
import com.belnovex.docupg.rxbusentity.LegalizeFMEntity;
import com.belnovex.docupg.rxbusentity.UpdateUserInfoEntity;
import com.belnovex.docupg.utils.ACache;
import com.orhanobut.hawk.Hawk;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.utils.ToastUtil;
import com.belnovex.docupg.view.activity.ActLegalize;
import com.belnovex.docupg.view.activity.ActSearchHospital;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证信息
 * FMLegalizeInfo
 */
public class FMLegalizeInfo extends BaseFragment<FMLegalizeInfoPresenter> implements FMLegalizeInfoContract.View {


    @BindView(R.id.edtNickName)
    EditText edtNickName;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.layoutDoc)
    AutoLinearLayout layoutDoc;
    @BindView(R.id.edtGoodAt)
    EditText edtGoodAt;
    @BindView(R.id.edtDoctorBrief)
    EditText edtDoctorBrief;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvHospital)
    TextView tvHospital;
    @BindView(R.id.tvDepart)
    TextView tvDepart;
    @BindView(R.id.tvJobTitle)
    TextView tvJobTitle;
    @BindView(R.id.tvArea)
    TextView tvArea;


    /**
     * Each picker is built on first use and kept for later opens; setPicker loads the current list
     * into it before every show.
     */
    private OptionsPickerView pvOptionsDepart;//选择科室
    private OptionsPickerView pvOptionsArea;//选择地区
    private OptionsPickerView pvOptionsLev;//选择职称

    /**
     * The lookup requests are built once in initEventAndData. Each matching response stays null
     * until its presenter success callback stores it, and onClick uses that null to choose between
     * fetching a list and opening a picker.
     */
    private GetProvinceCitysRequest provinceCitysRequest;
    private GetProvinceCitysResponse provinceCitysResponse;

    private GetDocLevCdRequest docLevCdRequest;
    private GetDocLevCdResponse docLevCdResponse;

    private GetDeptsByHospitalRequest deptsByHospitalRequest;
    private GetDeptsByHospitalResponse deptsByHospitalResponse;

    /**
     * The single form request that initData, the pickers, choiceHospital and submit all write
     * into. Submit treats a null province, hospital, section or level field as a choice the user
     * has not made yet.
     */
    private FillMemberInfoRequest fillMemberInfoRequest;

    /**
     * City and province codes of the current region. Both must be non-null before the hospital
     * search can open, and they are passed to it as the "ctCd" and "pvCd" extras.
     */
    private String ctCd;
    private String pvCd;
    /**
     * Member type digit. Values 1 to 3 make submit require the doctor fields, and the digit
     * becomes the last part of mbrTpCd, so type 3 gives "57-03".
     */
    private int type;//类型
    private String name;

    public static FMLegalizeInfo newInstance() {
        Bundle args = new Bundle();
        FMLegalizeInfo fragment = new FMLegalizeInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_legalize_info;
    }

    @Override
    protected void initEventAndData() {
        //省市区
        provinceCitysRequest = new GetProvinceCitysRequest(1, 10);
        //职称
        docLevCdRequest = new GetDocLevCdRequest(1, 10);
        //科室
        deptsByHospitalRequest = new GetDeptsByHospitalRequest(1, 10);

        // This must exist before initData runs, because initData writes the cached profile into
        // it.
        fillMemberInfoRequest = new FillMemberInfoRequest();
        initData();

    }

    /**
     * After a successful submit, posts LegalizeFMEntity(2,1). When ActLegalize.alreadyMain is set,
     * it also writes the submitted nickname into the Hawk-cached MemberInfoResponse and broadcasts
     * the updated object. If no response is cached, the null access throws inside the try and is
     * only printed, so the broadcast is skipped.
     */
    @Override
    public void fillMemberInfoSuccess(CommonBean bean) {
        RxBus.getDefault().post(new LegalizeFMEntity(2,1));
        if(ActLegalize.alreadyMain){
            try{
                MemberInfoResponse memberInfoResponse = (MemberInfoResponse) Hawk.get("MemberInfoResponse");
                memberInfoResponse.getUserInfo().setNickname(fillMemberInfoRequest.getNickname());
                Hawk.put("MemberInfoResponse", memberInfoResponse);

                RxBus.getDefault().post(
                        new UpdateUserInfoEntity(
                                memberInfoResponse
                        )
                );
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void fillMemberInfoFailure() {

    }

    /**
     * Prefills the views and the request from the Hawk-cached MemberInfoResponse. Each field sits
     * in its own try, so a null nested info object skips only that field. With no cached profile
     * the type defaults to 6 ("其他"). A job chosen through ActLegalize overrides the type in either
     * case.
     */
    private void initData() {
        MemberInfoResponse memberInfoResponse = (MemberInfoResponse) Hawk.get("MemberInfoResponse");
        if (memberInfoResponse != null && memberInfoResponse.getUserInfo() != null) {
            try {
                //获得身份
                String mbrTpCd = memberInfoResponse.getUserInfo().getMbrTpCd();
                // The type is the last character of mbrTpCd parsed as a number: "57-03" gives 3. A
                // null or non-numeric code throws and leaves type at its previous value.
                type = Integer.parseInt(mbrTpCd.substring(mbrTpCd.length() - 1, mbrTpCd.length()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                edtNickName.setText(memberInfoResponse.getUserInfo().getNickname());
                fillMemberInfoRequest.setNickname(memberInfoResponse.getUserInfo().getNickname());
            } catch (Exception e) {
                e.printStackTrace();
            }

            //地区
            try {
                fillMemberInfoRequest.setCityCd(memberInfoResponse.getCityInfo().getCd());
                fillMemberInfoRequest.setProvinceCd(memberInfoResponse.getProvinceInfo().getCd());

                // Shows "province,city" built from the two descriptions, or an empty string when
                // the province description is null.
                tvArea.setText(memberInfoResponse.getProvinceInfo().getDsc() == null ?
                        "" : (memberInfoResponse.getProvinceInfo().getDsc()
                        + "," + memberInfoResponse.getCityInfo().getDsc()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //医院
            try {
                tvHospital.setText(memberInfoResponse.getHospitalInfo().getName());
                fillMemberInfoRequest.setHospitalId(memberInfoResponse.getHospitalInfo().getId() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //科室
            try {
                tvDepart.setText(memberInfoResponse.getSectionSmlInfo().getDsc());
                // Both section levels are restored into the request, while the label shows only
                // the smaller section's description.
                fillMemberInfoRequest.setSectionTpCd(memberInfoResponse.getSectionInfo().getCd());
                fillMemberInfoRequest.setSectionSmlTpCd(memberInfoResponse.getSectionSmlInfo().getCd());
            } catch (Exception e) {
                e.printStackTrace();
            }
            //职称
            try {
                tvJobTitle.setText(memberInfoResponse.getDoctorLvlInfo().getDsc());
                fillMemberInfoRequest.setDoctorLvlCd(memberInfoResponse.getDoctorLvlInfo().getCd());
            } catch (Exception e) {
                e.printStackTrace();
            }
            //擅长
            try {
                edtGoodAt.setText(memberInfoResponse.getUserInfo().getResume());
                fillMemberInfoRequest.setResume(memberInfoResponse.getUserInfo().getResume());
            } catch (Exception e) {
                e.printStackTrace();
            }
            //简介
            try {
                edtDoctorBrief.setText(memberInfoResponse.getUserInfo().getDoctorBrief());
                fillMemberInfoRequest.setDoctorBrief(memberInfoResponse.getUserInfo().getDoctorBrief());
            } catch (Exception e) {
                e.printStackTrace();
            }
            //获得城市和省编码 和医院Id
            try {
                // These codes and the hospital id come from UserInfo rather than from the nested
                // info objects. They unlock the hospital search and start the department fetch,
                // whose list only arrives later in getDeptsByHospitalSuccess.
                ctCd = memberInfoResponse.getUserInfo().getCityCd();
                pvCd = memberInfoResponse.getUserInfo().getProvinceCd();
                deptsByHospitalRequest.setHospitalId(memberInfoResponse.getUserInfo().getHospitalId());
                //请求科室
                mPresenter.getDeptsByHospital(deptsByHospitalRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            type = 6;
            name = "其他";
        }
        // FMLegalizeJob sets noJump and jobType 1 with the name "医生", so after it runs the type
        // here becomes 1. A jobType of -1 keeps the type derived above.
        if (ActLegalize.noJump) {
            if (ActLegalize.jobType != -1) {
                type = ActLegalize.jobType;
                name = ActLegalize.jobName;
            }
        }
        // The prefix plus the type digit; for example, the default type 6 gives "57-06".
        fillMemberInfoRequest.setMbrTpCd("57-0" + type);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-running initData each time the fragment becomes visible picks up job changes from
        // ActLegalize and reloads the form fields from the cache.
        if (!hidden) {
            initData();
        }
    }

    //初始化选择职称
    private void initLevPickerView(final List<GetDocLevCdResponse.LevelCdListBean> levDatas) {
        /**
         * 注意：使用的时候首先设置setPicker(options1Items, options2Items,options3Items)，再调用show()
         */
        if (pvOptionsLev == null)
            pvOptionsLev = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                // options1 indexes levDatas. The level code stored here is one that submit
                // requires for types 1 to 3.
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvJobTitle.setText(levDatas.get(options1).getDsc());
                    fillMemberInfoRequest.setDoctorLvlCd(levDatas.get(options1).getCd());
                    Logger.i(levDatas.get(options1).getCd());
                }
            }).setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                    .build();
        pvOptionsLev.setPicker(levDatas);
        pvOptionsLev.show();
    }

    //初始化选择科室
    private void initDepartPickerView(final List<GetDeptsByHospitalResponse.DeptListBean> departDatas) {
        /**
         * 注意：使用的时候首先设置setPicker(options1Items, options2Items,options3Items)，再调用show()
         */
        if (pvOptionsDepart == null)
            pvOptionsDepart = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                // Reads the chosen department by index from deptsByHospitalResponse and sets only
                // the smaller section code.
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    fillMemberInfoRequest.setSectionSmlTpCd(deptsByHospitalResponse.getDeptList().get(options1).getCd());
                    tvDepart.setText(deptsByHospitalResponse.getDeptList().get(options1).getDsc());
                }
            }).setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                    .build();
        pvOptionsDepart.setPicker(departDatas);
        pvOptionsDepart.show();
    }

    //初始化地区选择器
    private void initAreaPickerView(final List<GetProvinceCitysResponse.ProvinceCityListBean> areaDatas) {
        /**
         *
         * 注意：使用的时候首先设置setPicker(options1Items, options2Items,options3Items)，再调用show()
         */
        final ArrayList<ArrayList<GetProvinceCitysResponse.ProvinceCityListBean.ChildListBean>> cityDatas = new ArrayList<>();
        // Builds one city list per province in the same order as areaDatas, so the picker's second
        // column for province i is cityDatas[i].
        for (int i = 0; i < areaDatas.size(); i++) {//遍历省份
            ArrayList<GetProvinceCitysResponse.ProvinceCityListBean.ChildListBean> childDatas = new ArrayList<>();// 该省的城市列表（第二级）
            for (int c = 0; c < areaDatas.get(i).getChildList().size(); c++) {//遍历该省份的所有城市
                childDatas.add(areaDatas.get(i).getChildList().get(c));
            }
            cityDatas.add(childDatas);
        }
        if (pvOptionsArea == null)
            pvOptionsArea = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                // For example, options1 0 and option2 2 show province 0's description, a comma,
                // then that province's third city. pvCd and ctCd are updated as well, so the next
                // hospital search uses the new region.
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = areaDatas.get(options1).getDsc()
                            + "," + cityDatas.get(options1).get(option2).getDsc();
                    tvArea.setText(tx);
                    pvCd = areaDatas.get(options1).getCd();
                    ctCd = cityDatas.get(options1).get(option2).getCd();
                    fillMemberInfoRequest.setProvinceCd(pvCd);
                    fillMemberInfoRequest.setCityCd(ctCd);
                }
            }).setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                    .build();
        pvOptionsArea.setPicker(areaDatas, cityDatas);
        pvOptionsArea.show();
    }


    /**
     * Stores the list so later taps reopen the picker without another request, then opens the
     * picker for the tap that triggered the fetch.
     */
    @Override
    public void getProvinceCitysSuccess(GetProvinceCitysResponse bean) {
        provinceCitysResponse = bean;
        initAreaPickerView(provinceCitysResponse.getProvinceCityList());
    }

    /**
     * The same caching as for regions: the stored list lets later job-title taps skip the request.
     */
    @Override
    public void getDocLevCdSuccess(GetDocLevCdResponse bean) {
        docLevCdResponse = bean;
        initLevPickerView(docLevCdResponse.getLevelCdList());
    }

    @Override
    public void getDeptsByHospitalSuccess(GetDeptsByHospitalResponse bean) {
        // Only stores the departments; the picker opens when the department row is tapped.
        deptsByHospitalResponse = bean;
    }

    //选择的医院
    @Override
    public void choiceHospital(GetHospitalByProvinceCityResponse.HospitalListBean bean) {
        // A new hospital makes the old department choice invalid, so both section codes and the
        // label are cleared before that hospital's departments are fetched.
        fillMemberInfoRequest.setHospitalId(bean.getId() + "");
        fillMemberInfoRequest.setSectionTpCd(null);
        fillMemberInfoRequest.setSectionSmlTpCd(null);
        tvDepart.setText("");
        deptsByHospitalRequest.setHospitalId(bean.getId());
        mPresenter.getDeptsByHospital(deptsByHospitalRequest);
        tvHospital.setText(bean.getName());
    }

    /**
     * Handles taps on the four selector rows and on submit.
     */
    @OnClick({R.id.layoutHospital, R.id.layoutDepart, R.id.layoutJobTitle, R.id.layoutArea, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutHospital:
                // The hospital search is filtered by region, so a region must be set first.
                if (ctCd != null && pvCd != null) {
                    Intent hospitalIntent = new Intent(getActivity(), ActSearchHospital.class);
                    hospitalIntent.putExtra("ctCd", ctCd);
                    hospitalIntent.putExtra("pvCd", pvCd);
                    startActivity(hospitalIntent);
                } else {
                    ToastUtil.show("请先选择地区");
                }
                break;
            case R.id.layoutDepart:
                // A null response or an empty list means no hospital's departments are loaded yet.
                if (deptsByHospitalResponse != null && deptsByHospitalResponse.getDeptList().size() != 0)
                    initDepartPickerView(deptsByHospitalResponse.getDeptList());
                else {
                    ToastUtil.show("请先选择医院");
                }
                break;
            case R.id.layoutJobTitle:
                // The first tap fetches the level list, and getDocLevCdSuccess then opens the
                // picker.
                if (docLevCdResponse != null)
                    initLevPickerView(docLevCdResponse.getLevelCdList());
                else
                    mPresenter.getDocLevCd(docLevCdRequest);
                break;
            case R.id.layoutArea:
                if (provinceCitysResponse != null)
                    initAreaPickerView(provinceCitysResponse.getProvinceCityList());
                else
                    mPresenter.getProvinceCitys(provinceCitysRequest);
                break;
            case R.id.btnSubmit:
                //昵称
                if (TextUtils.isEmpty(edtNickName.getText().toString())) {
                    ToastUtil.show("请输入昵称");
                    return;
                }

                //地区
                if (fillMemberInfoRequest.getProvinceCd() == null) {
                    ToastUtil.show("请选择地区");
                    return;
                }
                fillMemberInfoRequest.setNickname(edtNickName.getText().toString());
                //身份
                switch (type) {
                    case 1:
                    case 2:
                    case 3://医生

                        //医院
                        if (fillMemberInfoRequest.getHospitalId() == null) {
                            ToastUtil.show("请选择医院");
                            return;
                        }
                        //科室
                        if (fillMemberInfoRequest.getSectionSmlTpCd() == null) {
                            ToastUtil.show("请选择科室");
                            return;
                        }
                        //职称
                        if (fillMemberInfoRequest.getDoctorLvlCd() == null) {
                            ToastUtil.show("请选择职称");
                            return;
                        }

                        //擅长
                        if (TextUtils.isEmpty(edtGoodAt.getText().toString())) {
                            ToastUtil.show("请填写擅长");
                            return;
                        } else {
                            fillMemberInfoRequest.setResume(edtGoodAt.getText().toString());
                        }

                        //简介
                        if (TextUtils.isEmpty(edtDoctorBrief.getText().toString())) {
                            ToastUtil.show("请填写简介");
                            return;
                        } else {
                            fillMemberInfoRequest.setDoctorBrief(edtDoctorBrief.getText().toString());
                        }
                        break;
                    default:
                        break;
                }
                //认证表单
                fillMemberInfoRequest.setCertificationForm(new FillMemberInfoRequest.CertificationFormBean());
                Logger.i(fillMemberInfoRequest.getDoctorLvlCd());
                mPresenter.fillMemberInfo(fillMemberInfoRequest);
                // The request is cached in ACache after it is handed to the presenter. The result
                // comes back through fillMemberInfoSuccess or fillMemberInfoFailure.
                ACache.get(getActivity()).put("FillMemberInfoRequest", fillMemberInfoRequest);
                break;
            default:
                break;
        }

    }


}
