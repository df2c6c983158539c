/*
 * Fetches an article list from a GetArticleListBody for the ReadHistoryContract view. It follows a
 * connectivity check, a DataManager request, the rxSchedulerHelper and handleResult transformers,
 * then a CommonSubscriber. The state flag chooses whole-page loading, main and error states over
 * CommonSubscriber's handling and responseState.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.GetArticleListBody;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.presenter.contract.ReadHistoryContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class ReadHistoryPresenter extends RxPresenter<ReadHistoryContract.View> implements ReadHistoryContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public ReadHistoryPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getArticleList(GetArticleListBody body, boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            // With state true the page shows loading now and main on success; with false the page
            // state is untouched.
            if(state) mView.stateLoading();
            addSubscribe(mDataManager.getArticleList(body)
                    .compose(RxUtil.<MyHttpResponse<ArticleListBean>>rxSchedulerHelper())
                    .compose(RxUtil.<ArticleListBean>handleResult())
                    .subscribeWith(new CommonSubscriber<ArticleListBean>(mView) {
                        @Override
                        public void onNext(ArticleListBean response) {
                            if(state) mView.stateMain();
                            mView.getArticleListSuccess(response);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Runs for every request error, before the 401 check, so it also
                            // precedes relogin.
                            mView.getArticleListFailure();
                            try {
                                // A non-ApiException makes this cast throw; the catch prints it
                                // and control reaches the branch below.
                                ApiException exception = (ApiException) e;
                                if (exception.getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception exe){
                                exe.printStackTrace();
                            }
                            // state true shows the message on the page; false defers to
                            // CommonSubscriber.
                            if (state)mView.stateError(false,e.getMessage());
                            else super.onError(e);
                        }
                    }));
        } else {
            // Offline with state true shows only the offline page error. getArticleListFailure is
            // called here only when state is false, whereas a request error calls it in both
            // cases.
            if(state) mView.stateError(true,null);
            else {
                mView.getArticleListFailure();
                mView.responseState(3,null);
            }
        }
    }
}
