/*
 * Submits member information from the legalize-image screen. fillMemberInfo checks connectivity,
 * sends the DataManager request through RxUtil's scheduler and result-handling transformers, and
 * registers it with addSubscribe. Progress and outcome are reported through responseState codes
 * together with the success and failure callbacks, and a 401 ApiException additionally triggers
 * relogin.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.FillMemberInfoRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.presenter.contract.FMLegalizeImgContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class FMLegalizeImgPresenter extends RxPresenter<FMLegalizeImgContract.View> implements
        FMLegalizeImgContract
                .Presenter {
    private DataManager mDataManager;

    @Inject
    public FMLegalizeImgPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fillMemberInfo(FillMemberInfoRequest fillMemberInfoRequest) {
        if (SystemUtil.isNetworkConnected()) {
            // Code 0 goes out before the request; the outcome is then code 1 with a fixed
            // confirmation text, or code 2 with the error message.
            mView.responseState(0, null);
            addSubscribe(mDataManager.fillMemberInfo(fillMemberInfoRequest)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean o) {
                            // The fixed confirmation text is sent with code 1 before the response
                            // object reaches fillMemberInfoSuccess.
                            mView.responseState(1, "已提交审核");
                            mView.fillMemberInfoSuccess(o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Both failure reports run before the 401 check, so a 401 ends in
                            // relogin only after code 2 and fillMemberInfoFailure;
                            // CommonSubscriber's default onError is never called here.
                            mView.responseState(2, e.getMessage());
                            mView.fillMemberInfoFailure();
                            try {
                                // A non-ApiException error fails this cast and is printed by the
                                // catch, and nothing else happens for it, since the failure was
                                // already reported.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception el) {
                                el.printStackTrace();
                            }
                        }
                    }));
        } else {
            // When offline, no request is made and code 3 with no message is the only feedback.
            mView.responseState(3, null);
        }
    }
}
