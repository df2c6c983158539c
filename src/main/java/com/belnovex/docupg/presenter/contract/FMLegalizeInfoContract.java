/*
 * Declares the Presenter requests for province and city lists, a hospital's departments, doctor
 * level codes and member info submission, along with the View callbacks that receive each result.
 * The View also has choiceHospital, which takes a hospital list item and has no matching Presenter
 * request.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.belnovex.docupg.model.requestBody.GetDeptsByHospitalRequest;
import com.belnovex.docupg.model.requestBody.GetDocLevCdRequest;
import com.belnovex.docupg.model.requestBody.GetProvinceCitysRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetDeptsByHospitalResponse;
import com.belnovex.docupg.model.responseBean.GetDocLevCdResponse;
import com.belnovex.docupg.model.responseBean.GetHospitalByProvinceCityResponse;
import com.belnovex.docupg.model.responseBean.GetProvinceCitysResponse;

public interface FMLegalizeInfoContract {

    interface View extends BaseView {
        void getProvinceCitysSuccess(GetProvinceCitysResponse response);

        /**
         * choiceHospital takes an item of GetHospitalByProvinceCityResponse, the response type
         * that SearchHospitalContract returns, rather than a result of this Presenter.
         */
        void choiceHospital(GetHospitalByProvinceCityResponse.HospitalListBean item);

        void getDeptsByHospitalSuccess(GetDeptsByHospitalResponse response);

        void getDocLevCdSuccess(GetDocLevCdResponse response);

        void fillMemberInfoSuccess(CommonBean commonBean);

        void fillMemberInfoFailure();
    }

    interface Presenter extends BasePresenter<View>{
        void getProvinceCitys(GetProvinceCitysRequest request);

        void getDeptsByHospital(GetDeptsByHospitalRequest request);

        void getDocLevCd(GetDocLevCdRequest request);

        void fillMemberInfo(FillMemberInfoRequest request);

    }

}
