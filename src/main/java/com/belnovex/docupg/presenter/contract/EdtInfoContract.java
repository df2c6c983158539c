/*
 * Contract for the profile editing screen. The presenter loads member info, uploads a head image
 * and submits edited info. The view gets the loaded MemberInfoResponse, the upload result and an
 * edit-success signal; none of these has a failure callback.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.EditInfoBody;
import com.belnovex.docupg.model.requestBody.UploadHeadImgBody;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.UploadHeadImgBean;

public interface EdtInfoContract {
    interface View extends BaseView {
        void getUserInfoSuccess(MemberInfoResponse memberInfoResponse);

        void uploadHeadImgSuccess(UploadHeadImgBean uploadHeadImgResponse);

        void editInfoSuccess();

    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo();

        void uploadHeadImg(UploadHeadImgBody uploadHeadImgRequest);

        void editInfo(EditInfoBody editInfoRequest);
    }
}
