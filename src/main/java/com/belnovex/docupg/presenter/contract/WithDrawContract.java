/*
 * Pairs a withdrawal View with a Presenter that declares one withDraw call taking a
 * WithDrawRequest.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.WithDrawRequest;
import com.belnovex.docupg.model.responseBean.BankCardListResponse;
import com.belnovex.docupg.model.responseBean.WithDrawResponse;

public interface WithDrawContract {
    interface View extends BaseView{

        void withDrawSuccess(WithDrawResponse response);

        /**
         * Receives a single nested BbindBankcardExpListBean entry from BankCardListResponse, not
         * the whole list.
         */
        void choiceBankCardSuccess(BankCardListResponse.BbindBankcardExpListBean response);
    }

    interface Presenter extends BasePresenter<View> {

        void withDraw(WithDrawRequest request);
    }
}
