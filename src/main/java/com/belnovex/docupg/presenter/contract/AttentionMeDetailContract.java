/*
 * Contract for one detail request: the presenter sends an AttentionMeDetailRequest, optionally
 * with a loading state. The view receives either the AttentionMeDetailResponse or a failure
 * callback that carries no details.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.AttentionMeDetailRequest;
import com.belnovex.docupg.model.responseBean.AttentionMeDetailResponse;

public interface AttentionMeDetailContract {
    interface View extends BaseView {
        void getAttentionMeDetailSuccess(AttentionMeDetailResponse attentionMeDetailResponse);

        void getAttentionMeDetailFailure();
    }
    interface Presenter extends BasePresenter<View> {
        void getAttentionMeDetail(AttentionMeDetailRequest attentionMeDetailRequest, boolean showLoading);

    }
}
