/*
 * Changes the password and requests a verification code through DataManager, reporting progress to
 * ModifyPwdContract.View via responseState. The codes are 0 before the request, 1 on success, 2
 * with the error message on failure, and 3 when offline, in which case nothing is sent. Neither
 * method checks for a 401; every error also goes through the base CommonSubscriber handler.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.requestBody.GetCodeBody;
import com.belnovex.docupg.model.requestBody.ModifyPwdRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetCodeBean;
import com.belnovex.docupg.presenter.contract.ModifyPwdContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyPwdPresenter extends RxPresenter<ModifyPwdContract.View> implements ModifyPwdContract.Presenter {

    /**
     * Assigned only by the injected constructor; supplies modifyPwd and getCode.
     */
    private DataManager mDataManager;

    @Inject
    public ModifyPwdPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void modifyPwd(ModifyPwdRequest requestBody) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0, null);
            Disposable disposable = mDataManager.modifyPwd(requestBody)
                    .compose(RxUtil.<MyHttpResponse<CommonBean>>rxSchedulerHelper())
                    .compose(RxUtil.<CommonBean>handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean commonBean) {
                            // State 1 is sent before modifyPwdSuccess, so the view receives the
                            // success message first.
                            mView.responseState(1, "修改成功");
                            mView.modifyPwdSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the order is state 2 with the error message, then the base
                            // handler, then modifyPwdFailure.
                            mView.responseState(2, e.getMessage());
                            super.onError(e);
                            mView.modifyPwdFailure();
                        }
                    });
            addSubscribe(disposable);
        } else {
            mView.responseState(3, null);
        }
    }

    @Override
    public void getCode(GetCodeBody requestBody) {
        if (SystemUtil.isNetworkConnected()) {
            // Unlike modifyPwd, state 0 here carries a progress message instead of null.
            mView.responseState(0, "获取验证码...");

            Disposable disposable = mDataManager.getCode(requestBody)
                    .compose(RxUtil.<MyHttpResponse<GetCodeBean>>rxSchedulerHelper())
                    .compose(RxUtil.<GetCodeBean>handleResult())
                    .subscribeWith(new CommonSubscriber<GetCodeBean>(mView) {
                        // The GetCodeBean payload is not used; only the success state with its
                        // message is reported.
                        @Override
                        public void onNext(GetCodeBean getCodeBean) {
                            mView.responseState(1, "验证码已发送");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Here the base handler runs before state 2, the reverse of the order
                            // used in modifyPwd.
                            super.onError(e);
                            mView.responseState(2, e.getMessage());
                        }
                    });
            addSubscribe(disposable);
        } else {
            mView.responseState(3, null);
        }
    }

}
