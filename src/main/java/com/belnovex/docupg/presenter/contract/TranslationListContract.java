/*
 * Pairs a translation list View with a Presenter that declares one list request, taking a
 * TranslationListRequest and an isShowDialog flag.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.TranslationListRequest;
import com.belnovex.docupg.model.responseBean.TranslationListBean;

public interface TranslationListContract {
    interface View extends BaseView{

        void getTranslateListSuccess(TranslationListBean data);

        /**
         * Carries no data, unlike getTranslateListSuccess, which receives the TranslationListBean.
         */
        void getTranslateListFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getTranslateList(TranslationListRequest bodyList, boolean isShowDialog);
    }
}
