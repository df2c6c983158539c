/*
 * Declares one request that takes a GetMineCommentBody and a needShowLoading flag. Its result
 * reaches getMineCommentSuccess as a GetMineCommentBean, or getMineCommentFailure is called with
 * no payload.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.GetMineCommentBody;
import com.belnovex.docupg.model.responseBean.GetMineCommentBean;

public interface MineCommentContract {

    interface View extends BaseView {
        void getMineCommentSuccess(GetMineCommentBean response);
        void getMineCommentFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void getMineComment(GetMineCommentBody body, boolean needShowLoading);
    }
}
