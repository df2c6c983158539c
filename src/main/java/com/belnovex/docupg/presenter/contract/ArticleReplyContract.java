/*
 * Contract for the reply list under a comment. The presenter loads replies with a GetReplyBody and
 * posts new comments or replies. The view receives the reply page or a failure, and the posted
 * item.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.CommentOrReplyBody;
import com.belnovex.docupg.model.requestBody.GetReplyBody;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.model.responseBean.GetCommentBean;

/**
 * Reply screen; showPageState on getCommon shows loading, main and error as page states.
 */
public interface ArticleReplyContract {
    interface View extends BaseView {
        void getCommentSuccess(GetCommentBean data);

        void getCommentFailure();

        /**
         * Receives the CommentListBean for a posted comment or reply; no failure callback is
         * declared for posting.
         */
        void commentOrReplySuccess(CommentListBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void getCommon(GetReplyBody body, boolean showPageState);

        void commentOrReply(CommentOrReplyBody body);
    }
}
