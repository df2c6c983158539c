/*
 * Contract for submitting edited info with an EditInfoBody and for requesting a code with a
 * GetCodeBody; the view is told only when the edit succeeds.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.EditInfoBody;
import com.belnovex.docupg.model.requestBody.GetCodeBody;

public interface EditorSubmitContract {
    interface View extends BaseView {
        void editInfoSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void editInfo(EditInfoBody editInfoRequest);

        void getCode(GetCodeBody getCodeRequest);
    }
}
