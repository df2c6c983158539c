/*
 * Contract that loads an ArticleListBean from a GetArticleListBody, optionally with a loading
 * state. It reports success with the list or a failure without details.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;

public interface FMCollectionContract {
    interface View extends BaseView {
        void getArticleListSuccess(ArticleListBean data);

        void getArticleListFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getArticleList(GetArticleListBody getArticleListBody, boolean isShowLoading);
    }
}
