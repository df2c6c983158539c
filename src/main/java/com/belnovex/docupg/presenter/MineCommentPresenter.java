/*
 * Loads the comments described by a GetMineCommentBody for MineCommentContract.View through
 * DataManager.getMineComment. The state flag chooses between full-screen states and lighter
 * reporting. The full-screen states are stateLoading before the request, stateMain on success and
 * stateError on failure. The lighter reporting is base CommonSubscriber error handling, or
 * responseState(3) when offline. A 401 sends the view to relogin, and no request is made without a
 * network.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.GetMineCommentBody;
import com.belnovex.docupg.model.responseBean.GetMineCommentBean;
import com.belnovex.docupg.presenter.contract.MineCommentContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MineCommentPresenter extends RxPresenter<MineCommentContract.View> implements MineCommentContract.Presenter {

    /**
     * Assigned only by the injected constructor; supplies getMineComment.
     */
    private DataManager mDataManager;

    @Inject
    public MineCommentPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getMineComment(GetMineCommentBody requestBody,final boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if(state){
                mView.stateLoading();
            }
            Disposable disposable = mDataManager.getMineComment(requestBody)
                    .compose(RxUtil.<MyHttpResponse<GetMineCommentBean>>rxSchedulerHelper())
                    .compose(RxUtil.<GetMineCommentBean>handleResult())
                    .subscribeWith(new CommonSubscriber<GetMineCommentBean>(mView) {
                        @Override
                        public void onNext(GetMineCommentBean getMineCommentBean) {
                            if(state){
                                mView.stateMain();
                            }
                            mView.getMineCommentSuccess(getMineCommentBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Sent before the 401 check, so it also comes before relogin. An error
                            // that is not an ApiException fails the cast, is printed, and
                            // continues to the state branch.
                            mView.getMineCommentFailure();
                            try {
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            if(state){
                                mView.stateError(false,e.getMessage());
                            }else{
                                super.onError(e);
                            }
                        }
                    });
            addSubscribe(disposable);
        } else {
            if(state){
                mView.stateError(true,null);
            }else{
                mView.getMineCommentFailure();
                mView.responseState(3, null);
            }
        }
    }

}
