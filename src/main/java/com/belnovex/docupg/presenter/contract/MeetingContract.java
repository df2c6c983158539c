/*
 * Declares an article list request and an article detail request, each taking a needShowLoading
 * flag, and the View callbacks their results reach.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.MeetArtListBody;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.ArticleListBean;

public interface MeetingContract {

    interface View extends BaseView {
        void getArticleListSuccess(ArticleListBean bean);

        void getArticleListFailure();

        /**
         * The detail request has only a success callback, while the list request also has a
         * failure callback.
         */
        void getArticleDetailSuccess(ArticleDetailBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getArticleList(MeetArtListBody body, boolean needShowLoading);

        void getArticleDetail(BaseIdBody body, boolean needShowLoading);
    }

}
