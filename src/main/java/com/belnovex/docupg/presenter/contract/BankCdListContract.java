/*
 * Contract for loading a BankCdListResponse from a BankCdListRequest, with an optional loading
 * state and separate success and failure callbacks on the view.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.BankCdListRequest;
import com.belnovex.docupg.model.responseBean.BankCdListResponse;

public interface BankCdListContract {
    interface View extends BaseView {
        void getBankCdListSuccess(BankCdListResponse bankCdListResponse);

        void getBankCdListFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getBankCdList(BankCdListRequest bankCdListRequest, boolean showLoding);
    }
}
