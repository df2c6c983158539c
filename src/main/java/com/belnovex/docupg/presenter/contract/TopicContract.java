/*
 * Pairs a topic screen's View with its Presenter: the Presenter takes banner and article-list
 * requests, and the View declares callbacks for their results.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.BannerBean;

public interface TopicContract {
    interface View extends BaseView{

        void getBannerSuccess(BannerBean data);

        void getArticleListSuccess(ArticleListBean data);

        /**
         * Takes no argument, unlike the success callbacks, and banner requests have no matching
         * failure callback here.
         */
        void getArticleListFailure();
    }

    interface Presenter extends BasePresenter<View> {

        void getBanner(BannerBody body, boolean isShowDialog);

        void getArticleList(GetArticleListBody body, boolean isShowDialog);
    }
}
