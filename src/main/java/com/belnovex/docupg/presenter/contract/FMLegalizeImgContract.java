/*
 * Declares one request, fillMemberInfo, and its two View outcomes: a success carrying the
 * CommonBean result and a failure with no payload. The Presenter is bound to this View through
 * BasePresenter.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;

public interface FMLegalizeImgContract {

    interface View extends BaseView{
        void fillMemberInfoSuccess(CommonBean commonBean);

        void fillMemberInfoFailure();
    }

    interface Presenter extends BasePresenter<View>{
        void fillMemberInfo(FillMemberInfoRequest request);

    }

}
