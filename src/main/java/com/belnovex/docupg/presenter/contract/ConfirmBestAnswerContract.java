/*
 * Contract for confirming a best answer. The presenter loads the push message by id and submits
 * the confirmation. The load has success and failure callbacks.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.ConfirmBestAnswerRequest;
import com.belnovex.docupg.model.responseBean.GetPushMsgByIdResponse;

public interface ConfirmBestAnswerContract {
    interface Presenter extends BasePresenter<View> {
        void getPushMsgById(String msgId);

        void confirmBestAnswer(ConfirmBestAnswerRequest confirmBestAnswerRequest);
    }

    interface View extends BaseView {
        void getPushMsgByIdSuccess(GetPushMsgByIdResponse getPushMsgByIdResponse);
        void getPushMsgByIdFailure();

        /**
         * No failure callback is declared for the confirmation.
         */
        void confirmBestAnswerSuccess();
    }
}
