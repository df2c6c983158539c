/*
 * Pairs a translation detail View with its Presenter: one TranslationDetailAndOrdersRequest type
 * drives both the detail fetch and the order, and the View declares a success callback for each.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.TranslationDetailAndOrdersRequest;
import com.belnovex.docupg.model.responseBean.TranslationDetailBean;

public interface TranslationDetailContract {
    interface View extends BaseView{
        void orderTranslateSuccess();

        void getTranslateDetailSuccess(TranslationDetailBean data);
    }

    interface Presenter extends BasePresenter<View> {

        void getTranslateDetail(TranslationDetailAndOrdersRequest bodyDetail, boolean isShowDialog);

        /**
         * Unlike getTranslateDetail, this takes no isShowDialog flag.
         */
        void orderTranslate(TranslationDetailAndOrdersRequest body);
    }
}
