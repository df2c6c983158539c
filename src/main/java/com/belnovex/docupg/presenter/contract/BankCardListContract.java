/*
 * Contract for listing bank cards and unbinding one. Loading the list reports success with a
 * BankCardListResponse or a bare failure. Unbinding declares only a success callback.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.BankCardListRequest;
import com.belnovex.docupg.model.requestBody.UnBindBankCardRequest;
import com.belnovex.docupg.model.responseBean.BankCardListResponse;

public interface BankCardListContract {
    interface View extends BaseView {
        void getBankCardListSuccess(BankCardListResponse bankCardListResponse);

        void getBankCardListFailure();

        void unBindBancCardSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * showLoding chooses whether a loading state is shown while the list loads.
         */
        void getBankCardList(BankCardListRequest bankCardListRequest, boolean showLoding);

        void unBindBancCard(UnBindBankCardRequest unBindBankCardRequest);
    }
}
