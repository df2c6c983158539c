/*
 * Declares a hospital search request that takes a GetHospitalByProvinceCityRequest and a
 * needShowLoading flag. The View gets searchSuccess with the response, or searchFailure with no
 * payload.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.GetHospitalByProvinceCityRequest;
import com.belnovex.docupg.model.responseBean.GetHospitalByProvinceCityResponse;

public interface SearchHospitalContract {

    public interface View extends BaseView{
        /**
         * This response type also supplies the HospitalListBean that choiceHospital in
         * FMLegalizeInfoContract accepts.
         */
        void searchSuccess(GetHospitalByProvinceCityResponse response);
        void searchFailure();
    }

    public interface Presenter extends BasePresenter<View>{
        void searchHospital(GetHospitalByProvinceCityRequest request, boolean needShowLoading);
    }

}
