/*
 * Declares a single user info request, whose result reaches getUserInfoSuccess or
 * getUserInfoFailure.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.rxbusentity.SubscribeEntity;
import com.belnovex.docupg.rxbusentity.UpdateUserInfoEntity;

public interface FMMineContract {

    interface View extends BaseView{
        void getUserInfoSuccess(MemberInfoResponse bean);

        void getUserInfoFailure();

        /**
         * rxUpdateUserInfo and subscribeChange take bus entity types rather than request results,
         * and no Presenter request feeds them.
         */
        void rxUpdateUserInfo(UpdateUserInfoEntity entity);

        void subscribeChange(SubscribeEntity entity);
    }

    interface Presenter extends BasePresenter<View>{
        void getUserInfo();
    }

}
