/*
 * Declares one list request that takes a WsDelListRequest and a needShowLoading flag. Its result
 * reaches the View as getWsDealListSuccess with the WsDelListResponse, or as getWsDealListFailure
 * with no payload.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.WsDelListRequest;
import com.belnovex.docupg.model.responseBean.WsDelListResponse;

public interface FMWsDealContract {

    interface View extends BaseView {
        void getWsDealListSuccess(WsDelListResponse response);

        void getWsDealListFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getWsDealList(WsDelListRequest request, boolean needShowLoading);
    }
}
