/*
 * Declares lore category tag, user info and head image upload requests and their View callbacks.
 * The View also has three callbacks that take bus entity types, and no Presenter request feeds
 * those.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.UploadHeadImgBody;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.UploadHeadImgBean;
import com.belnovex.docupg.rxbusentity.HomeTopBtnClickEntity;
import com.belnovex.docupg.rxbusentity.UpdateUserInfoEntity;
import com.belnovex.docupg.rxbusentity.WebViewCanGoBackEntity;

public interface MainContract {

    interface View extends BaseView{

        void getLoreCateTagsSuccess(LoreCateTagsBean loreCateTagsBean);

        void getLoreCateTagsFailure();

        void getUserInfoSuccess(MemberInfoResponse bean);

        void getUserInfoFailure();

        /**
         * rxUpdateUserInfo, topLoreOrMenuBtnClickListener and fmToolWebViewCanGoBack take bus
         * entities rather than request results.
         */
        void rxUpdateUserInfo(UpdateUserInfoEntity entity);

        /**
         * uploadHeadImg has only a success callback; no failure callback is declared for it.
         */
        void uploadHeadImgSuccess(UploadHeadImgBean bean);

        void topLoreOrMenuBtnClickListener(HomeTopBtnClickEntity entity);

        void fmToolWebViewCanGoBack(WebViewCanGoBackEntity entity);
    }

    interface Presenter extends BasePresenter<View>{

        void getLoreCateTags();

        void getUserInfo();

        void uploadHeadImg(UploadHeadImgBody body);
    }

}
