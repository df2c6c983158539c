/*
 * Declares a patient list request and an attention list request. Both take a PagePagesizeRequest
 * and a needShowLoading flag, and each has its own success callback.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.PagePagesizeRequest;
import com.belnovex.docupg.model.responseBean.AttentionMeListResponse;
import com.belnovex.docupg.model.responseBean.MyPatientListResponse;

public interface MyPatient_AttentionMe_ListContract {

    public interface View extends BaseView{
        void getMyPatientListSuccess(MyPatientListResponse response);
        void getAttentionListSuccess(AttentionMeListResponse response);
        /**
         * Both requests share getDataFailure, which carries nothing to show which of the two
         * requests failed.
         */
        void getDataFailure();
    }

    public interface Presenter extends BasePresenter<View>{
        void getMyPatientList(PagePagesizeRequest request, boolean needShowLoading);
        void getAttentionList(PagePagesizeRequest request, boolean needShowLoading);

    }

}
