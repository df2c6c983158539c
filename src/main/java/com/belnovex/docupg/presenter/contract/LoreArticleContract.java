/*
 * Declares an article list request that takes a GetArticleListBody and a needShowLoading flag. Its
 * ArticleListBean result, or a failure with no payload, reaches the View; ReadHistoryContract and
 * SubscribeArticleListContract declare the same shape.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;

public interface LoreArticleContract {

    interface View extends BaseView {
        void getArticleListSuccess(ArticleListBean bean);

        void getArticleListFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getArticleList(GetArticleListBody body, boolean needShowLoading);
    }

}
