/*
 * Declares the getCode and threeLoginBind requests. The LoginBean result of threeLoginBind reaches
 * threeLoginBindSuccess and its failure reaches threeLoginBindFailure, while getCode has no View
 * callback.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.ThreeLoginBindBody;
import com.belnovex.docupg.model.responseBean.LoginBean;

public interface ThreeLoginBindContract {

    interface View extends BaseView{
        void threeLoginBindSuccess(LoginBean bean);
        void threeLoginBindFailure();
    }

    interface Presenter extends BasePresenter<View>{
        void getCode(GetCodeBody body);
        void threeLoginBind(ThreeLoginBindBody body);
    }

}
