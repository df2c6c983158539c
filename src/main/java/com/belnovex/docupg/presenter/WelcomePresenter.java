/*
 * Fetches the signed-in member's details for the welcome view and reports either success with the
 * response or a bare failure. The subscription is run through the RxUtil transformers and
 * registered with the base presenter through addSubscribe.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.presenter.contract.WelcomeContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class WelcomePresenter extends RxPresenter<WelcomeContract.View> implements WelcomeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public WelcomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getMemberDetail() {
        // No loading state is shown here. Being offline ends in the same getMemberDetailFailure
        // callback as a failed request, so the view cannot tell the two apart.
        if (SystemUtil.isNetworkConnected()) {
            addSubscribe(mDataManager.getUserInfo().compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<MemberInfoResponse>(mView) {
                        @Override
                        public void onNext(MemberInfoResponse response) {
                            mView.getMemberDetailSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // This replaces the error path entirely: super.onError is not called
                            // and there is no 401 check, so only the failure callback runs.
                            mView.getMemberDetailFailure();
                        }
                    }));

        }else {
            mView.getMemberDetailFailure();
        }
    }
}
