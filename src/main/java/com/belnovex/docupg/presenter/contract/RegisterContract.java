/*
 * Declares the register, getCode and login requests. register and login each have a success
 * callback carrying their result bean and a failure callback with no payload.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.LoginBody;
import com.belnovex.docupg.model.requestBody.RegisterBody;
import com.belnovex.docupg.model.responseBean.LoginBean;
import com.belnovex.docupg.model.responseBean.RegisterBean;

public interface RegisterContract {

    public interface View extends BaseView{
        void registerSuccess(RegisterBean bean);
        void registerFailure();

        void loginSuccess(LoginBean bean);
        void loginFailure();
    }

    public interface Presenter extends BasePresenter<View>{
        void register(RegisterBody body);
        /**
         * getCode has no View callback in this contract.
         */
        void getCode(GetCodeBody body);
        /**
         * login uses the same LoginBody and LoginBean types as login in LoginContract.
         */
        void login(LoginBody body);
    }

}
