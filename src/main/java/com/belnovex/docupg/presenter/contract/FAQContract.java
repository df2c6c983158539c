/*
 * Contract that loads FAQ data from an FAQBody, optionally showing a loading state, and reports an
 * FAQBean or a bare failure.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.FAQBody;
import com.belnovex.docupg.model.responseBean.FAQBean;

public interface FAQContract {
    interface View extends BaseView {
        void getFAQSuccess(FAQBean data);

        void getFAQFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getFAQ(FAQBody body, boolean isShowLoading);
    }
}
