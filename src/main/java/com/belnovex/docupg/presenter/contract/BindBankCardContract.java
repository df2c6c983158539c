/*
 * Contract for binding a bank card. The presenter can request a code and submit the binding. The
 * view hears about a chosen bank and a completed binding.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.BindBankCardRequest;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.responseBean.BankCdListResponse;

public interface BindBankCardContract {
    interface View extends BaseView {
        /**
         * Receives a WxssCdBean, an entry type nested in BankCdListResponse.
         */
        void choiceBankSuccess(BankCdListResponse.WxssCdBean bankBean);

        void bindBankCardSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getCode(GetCodeBody getCodeRequest);

        void bindBankCard(BindBankCardRequest bindBankCardRequest);
    }
}
