/*
 * Declares one feedback submission request. Its outcome reaches the View as feedBackSuccess or
 * feedBackFailure, and neither callback carries a result object.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.FeedBackBody;

public interface FeedBackContract {
    interface View extends BaseView{
        void feedBackSuccess();
        void feedBackFailure();
    }

    interface Presenter extends BasePresenter<View>{
        void feedBack(FeedBackBody body);
    }
}
