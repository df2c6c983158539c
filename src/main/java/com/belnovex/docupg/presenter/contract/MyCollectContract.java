/*
 * Declares a getMaxCate request that takes only a needShowLoading flag. Its MaxCateBean result
 * reaches getDataSuccess, or getDataFailure is called with no payload.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.responseBean.MaxCateBean;

public interface MyCollectContract {

    interface View extends BaseView{
        void getDataSuccess(MaxCateBean bean);

        void getDataFailure();
    }

    interface Presenter extends BasePresenter<View>{
        void getMaxCate(boolean needShowLoading);

    }
}
