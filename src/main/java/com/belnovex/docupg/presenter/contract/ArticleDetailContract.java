/*
 * Declares the article detail screen's view callbacks and presenter actions: loading the article,
 * collecting, subscribing, liking, loading comments, and posting a comment or reply.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetCommentBody;
import com.belnovex.docupg.model.responseBean.ArticleDetailBean;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.GetCommentBean;

public interface ArticleDetailContract {
    /**
     * Only the article load and the comment load have failure callbacks; collect, subscribe, like
     * and commentOrReply declare success only.
     */
    interface View extends BaseView {
        void getArticleDetailSuccess(ArticleDetailBean data);

        void getArticleDetailFailure();

        void collectSuccess();

        void subscribeSuccess();

        void likeSuccess();

        void getCommentSuccess(GetCommentBean data);

        void getCommentFailure();

        void commentOrReplySuccess(CommentListBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void getArticleDetail(BaseIdBody baseIdBody, boolean isShowLoading);

        void collect(BaseIdBody baseIdBody);

        void subscribe(BaseIdBody subject);

        void like(BaseIdBody like);

        /**
         * Comment list request; its result comes back through getCommentSuccess or
         * getCommentFailure.
         */
        void getCommon(GetCommentBody body);

        /**
         * A successful post hands the view a CommentListBean.
         */
        void commentOrReply(CommentOrReplyBody body);
    }
}
