/*
 * Declares an article list request that takes a GetArticleListBody and a needShowLoading flag. The
 * View receives the ArticleListBean result through getArticleListSuccess, or a failure with no
 * payload.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;

public interface ReadHistoryContract {

    interface View extends BaseView {
        void getArticleListSuccess(ArticleListBean bean);

        void getArticleListFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getArticleList(GetArticleListBody body, boolean needShowLoading);
    }

}
