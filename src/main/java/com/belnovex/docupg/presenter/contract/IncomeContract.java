/*
 * Declares three requests, for ws money, ws type and income records, and the View callbacks that
 * each result reaches.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.GetWsTypeRequest;
import com.belnovex.docupg.model.requestBody.InComeRequest;
import com.belnovex.docupg.model.requestBody.WsMoneyRequest;
import com.belnovex.docupg.model.responseBean.GetWsTypeResponse;
import com.belnovex.docupg.model.responseBean.InComeResponse;
import com.belnovex.docupg.model.responseBean.WsMoneyResponse;

public interface IncomeContract {

    interface View extends BaseView {
        /**
         * Only the income record request has a failure callback; ws money and ws type report
         * success alone.
         */
        void getWsMoneySuccess(WsMoneyResponse response);

        void getWsTypeSuccess(GetWsTypeResponse response);

        void getIncomeRecordSuccess(InComeResponse response);
        void getIncomeRecordFailure();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * getWsMoney is the only one of the three requests that takes a needShowLoading flag.
         */
        void getWsMoney(WsMoneyRequest request, boolean needShowLoading);

        void getWsType(GetWsTypeRequest request);

        void getIncomeRecord(InComeRequest request);
    }

}
