/*
 * Declares the getCode and modifyPwd requests. Only modifyPwd has View callbacks, a success and a
 * failure, and neither carries a result object.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.ModifyPwdRequest;

public interface ModifyPwdContract {

    public interface View extends BaseView{
        void modifyPwdSuccess();
        void modifyPwdFailure();
    }

    public interface Presenter extends BasePresenter<View>{
        void getCode(GetCodeBody body);

        void modifyPwd(ModifyPwdRequest body);
    }
}
