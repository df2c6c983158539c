/*
 * Confirms a best answer and loads a pushed message by id for the attached view. confirmBestAnswer
 * reports through responseState codes, while getPushMsgById drives the page's loading, main and
 * error states. Neither error handler calls CommonSubscriber's onError. The view therefore sees
 * only the states set here, plus a relogin request on a 401.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.ConfirmBestAnswerRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetPushMsgByIdResponse;
import com.belnovex.docupg.presenter.contract.ConfirmBestAnswerContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class ConfirmBestAnswerPresenter extends RxPresenter<ConfirmBestAnswerContract.View> implements
        ConfirmBestAnswerContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ConfirmBestAnswerPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void confirmBestAnswer(ConfirmBestAnswerRequest request) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0, null);
            addSubscribe(mDataManager.confirmBestAnswer(request)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean bean) {
                            mView.responseState(1, "操作成功");
                            mView.confirmBestAnswerSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error message goes to responseState 2 first, and the 401 check
                            // then only adds a relogin call. An error that is not an ApiException
                            // makes the cast throw; the exception is printed and otherwise
                            // ignored.
                            mView.responseState(2, e.getMessage());
                            try {
                                int code = ((ApiException) e).getCode();
                                if (code == 401) {
                                    mView.relogin();
                                }
                            }catch (Exception e1){e1.printStackTrace();}
                        }
                    }));
        } else {
            mView.responseState(3, null);
        }
    }

    @Override
    public void getPushMsgById(String msgId) {
        if (SystemUtil.isNetworkConnected()) {
            mView.stateLoading();
            addSubscribe(mDataManager.getPushMsgById(msgId)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetPushMsgByIdResponse>(mView) {
                        @Override
                        public void onNext(GetPushMsgByIdResponse response) {
                            mView.stateMain();
                            mView.getPushMsgByIdSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error page and the failure callback are both shown even for a
                            // 401, which only adds relogin afterwards without returning early.
                            mView.stateError(false, e.getMessage());
                            mView.getPushMsgByIdFailure();
                            try {
                                int code = ((ApiException) e).getCode();
                                if (code == 401) {
                                    mView.relogin();
                                }
                            }catch (Exception e1){e1.printStackTrace();}
                        }
                    }));
        } else {
            mView.stateError(true, null);
        }
    }
}
