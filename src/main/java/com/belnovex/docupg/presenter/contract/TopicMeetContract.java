/*
 * Adds meeting years to the topic pattern: the Presenter takes banner, meeting-years and
 * article-list requests, and the View declares a success callback for each, plus one failure
 * callback that covers only the article list.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.MeetingYearsBean;

public interface TopicMeetContract {
    interface View extends BaseView{

        void getBannerSuccess(BannerBean data);

        void getMeetingYearsSuccess(MeetingYearsBean data);

        void getArticleListSuccess(ArticleListBean data);

        void getArticleListFailure();
    }

    interface Presenter extends BasePresenter<View> {

        void getBanner(BannerBody body, boolean isShowDialog);

        /**
         * Takes only the isShowDialog flag, with no request body, unlike the other two requests.
         */
        void getMeetingYears(boolean isShowDialog);

        void getArticleList(GetArticleListBody body, boolean isShowDialog);
    }
}
