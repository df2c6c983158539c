/*
 * Pairs a View with a Presenter whose getMemberDetail takes no arguments, and the View declares a
 * callback receiving MemberInfoResponse plus a no-argument failure callback.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;

public interface WelcomeContract {
    interface View extends BaseView{
        void getMemberDetailSuccess(MemberInfoResponse data);

        void getMemberDetailFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getMemberDetail();
    }
}
