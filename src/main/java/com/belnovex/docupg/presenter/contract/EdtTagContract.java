/*
 * Contract for tag editing. The presenter loads a tag list, optionally showing a loading state,
 * and submits chosen tags. The view receives the TagListResponse and a submit-success signal.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.SubmitTagRequest;
import com.belnovex.docupg.model.requestBody.TagListRequest;
import com.belnovex.docupg.model.responseBean.TagListResponse;

public interface EdtTagContract {
    interface View extends BaseView {
        void submitTagSuccess();

        void getTagListSuccess(TagListResponse tagListResponse);
    }
    interface Presenter extends BasePresenter<View> {
        void submitTag(SubmitTagRequest submitTagRequest);

        void getTagList(TagListRequest tagListRequest,boolean showLoading);
    }
}
