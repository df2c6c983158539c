/*
 * Submits profile edits and asks for a verification code through DataManager, reporting progress
 * with view.responseState codes instead of screen states. Each request is sent only when the
 * network is connected, goes through RxUtil's scheduler and result transformers, and is tracked by
 * addSubscribe. Code 0 marks the start of a request, 1 success, 2 failure, and 3 the offline
 * branch, in which no request is made.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.EditInfoBody;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetCodeBean;
import com.belnovex.docupg.presenter.contract.EditorSubmitContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class EditorSubmitPresenter extends RxPresenter<EditorSubmitContract.View> implements EditorSubmitContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public EditorSubmitPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void editInfo(EditInfoBody body) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0,null);
            addSubscribe(
                    mDataManager.editInfo(body)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                                @Override
                                public void onNext(CommonBean commonBean) {
                                    mView.editInfoSuccess();
                                    mView.responseState(1,"修改成功");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Code 2 is sent before the 401 check, so the view leaves its
                                    // in-progress state even when it is about to relogin.
                                    mView.responseState(2,null);
                                    try {
                                        if (((ApiException) e).getCode() == 401) {
                                            mView.relogin();
                                            return;
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    // Non-401 errors, including ones that fail the ApiException
                                    // cast, go to CommonSubscriber's default handling after the
                                    // view has been told the request failed.
                                    super.onError(e);
                                }
                            })
            );

        } else {

            mView.responseState(3,null);
        }
    }

    @Override
    public void getCode(GetCodeBody body) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0,"获取验证码...");
            addSubscribe(
                    mDataManager.getCode(body)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<GetCodeBean>(mView) {
                                @Override
                                public void onNext(GetCodeBean getCodeBean) {
                                    mView.responseState(1,"验证码已发送");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // This method has no 401 branch. The inherited error handling
                                    // runs before code 2 with the throwable's message, so whatever
                                    // CommonSubscriber does for the view happens first.
                                    super.onError(e);
                                    mView.responseState(2, e.getMessage());
                                }
                            })
            );

        } else {

            mView.responseState(3,null);
        }
    }
}
