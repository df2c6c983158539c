/*
 * Declares the login, threeLogin, getCode and getMemberDetail requests and the View callbacks
 * their results reach. Every one of these except getCode has both a success and a failure
 * callback.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.LoginBody;
import com.belnovex.docupg.model.requestBody.ThreeLoginBody;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.ThreeLoginBean;

public interface LoginContract {

    public interface View extends BaseView{
        void loginSuccess(LoginBean bean);
        void loginFailure();

        void threeLoginSuccess(ThreeLoginBean bean);
        void threeLoginFailure();

        void getMemberDetailSuccess(MemberInfoResponse bean);
        void getMemberDetailFailure();
    }

    public interface Presenter extends BasePresenter<View>{
        void login(LoginBody body);
        void threeLogin(ThreeLoginBody body);
        /**
         * getCode has no View callback, so its outcome is not reported through this contract.
         */
        void getCode(GetCodeBody body);
        /**
         * getMemberDetail takes no argument, unlike the other three requests.
         */
        void getMemberDetail();
    }

}
