package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetReplyBody;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.GetCommentBean;

/**
 * Reply screen; isHomeArticle on getCommon picks between article sources for the same
 * GetReplyBody.
 */
public interface ArticleReplyContract {
    interface View extends BaseView {
        void getCommentSuccess(GetCommentBean data);

        void getCommentFailure();

        void commentOrReplySuccess(CommentListBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void getCommon(GetReplyBody body, boolean isHomeArticle);

        void commentOrReply(CommentOrReplyBody body);
    }
}
