/*
 * Contract for two separate requests, one for WsMoney data and one for a WsDealTotal summary. Each
 * has its own request body and its own success callback.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.WsDealTotalRequest;
import com.belnovex.docupg.model.requestBody.WsMoneyRequest;
import com.belnovex.docupg.model.responseBean.WsDealTotalReponse;
import com.belnovex.docupg.model.responseBean.WsMoneyResponse;

public interface DocServiceContract {
    interface Presenter extends BasePresenter<View> {
        void getWsMoney(WsMoneyRequest request);

        void getWsDealTotal(WsDealTotalRequest request);
    }

    interface View extends BaseView {
        void getWsMoneySuccess(WsMoneyResponse response);

        /**
         * No failure callback is declared for either request in this contract.
         */
        void getWsDealTotalSuccess(WsDealTotalReponse response);
    }
}
