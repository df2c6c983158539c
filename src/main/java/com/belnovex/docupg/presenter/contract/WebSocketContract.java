/*
 * Pairs a View with a Presenter that fetches a push message by its String id, and the View
 * declares a callback taking the response plus a no-argument failure callback.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.responseBean.GetPushMsgByIdResponse;

public interface WebSocketContract {
    interface View extends BaseView{

        void getPushMsgByIdSuccess(GetPushMsgByIdResponse response);

        void getPushMsgByIdFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getPushMsgById(String msgId);
    }
}
