/*
 * Loads one patient's detail and that patient's prescription list for the MyPatientDetailContract
 * view. Each load sends a DataManager request through the rxSchedulerHelper and handleResult
 * transformers into a CommonSubscriber, whose callbacks report back to mView. Both methods check
 * connectivity first and, when offline, report failure without building a request. The boolean
 * state parameter of the detail call chooses between whole-page states (loading, main, error) and
 * lighter reporting through CommonSubscriber or responseState. The two calls share no state beyond
 * mDataManager, so they can be issued in any order.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.MyPatientDetailReq;
import com.belnovex.docupg.model.requestBody.PrescribeListReq;
import com.belnovex.docupg.model.responseBean.MyPatientDetailRep;
import com.belnovex.docupg.model.responseBean.MyPatientPrescribeListRep;
import com.belnovex.docupg.presenter.contract.MyPatientDetailContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class MyPatientDetailPresenter extends RxPresenter<MyPatientDetailContract.View>  implements MyPatientDetailContract.Presenter{
    /**
     * Set once by the injected constructor; every request in this presenter goes through it.
     */
    private DataManager mDataManager;

    @Inject
    public MyPatientDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getMyPatientDetailDetail(MyPatientDetailReq request, boolean state) {
        // The offline check comes first, so no request is built when it fails; the else branch
        // reports the failure instead.
        if (SystemUtil.isNetworkConnected()) {
            // With state true the view enters its loading state now and returns to main on
            // success; with false the page state is left alone.
            if (state)mView.stateLoading();
            // The type parameters show handleResult turning MyHttpResponse<MyPatientDetailRep>
            // into MyPatientDetailRep, so onNext receives the payload itself; the subscriber is
            // handed to the RxPresenter base through addSubscribe.
            addSubscribe(mDataManager.myPatientDetail(request)
                    .compose(RxUtil.<MyHttpResponse<MyPatientDetailRep>>rxSchedulerHelper())
                    .compose(RxUtil.<MyPatientDetailRep>handleResult())
                    .subscribeWith(new CommonSubscriber<MyPatientDetailRep>(mView) {
                        @Override
                        public void onNext(MyPatientDetailRep response) {
                            if (state)mView.stateMain();
                            mView.getMyPatientDetailSuccess(response);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Runs before the 401 check, so the view hears of the failure even
                            // when a re-login follows.
                            mView.getMyPatientDetailFailure();
                            try {
                                // If e is not an ApiException this cast throws; the catch prints
                                // it and control falls through to the generic handling below.
                                ApiException exception = (ApiException) e;
                                if (exception.getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception exe){
                                exe.printStackTrace();
                            }
                            // With state true the message is shown as a page error; otherwise
                            // CommonSubscriber's default error handling runs.
                            if (state)mView.stateError(false,e.getMessage());
                            else super.onError(e);
                        }
                    }));
        } else {
            mView.getMyPatientDetailFailure();
            // true marks the offline case, whereas a failed request passes false together with the
            // error message.
            if (state)mView.stateError(true,null);
            else mView.responseState(3,null);
        }
    }

    @Override
    public void getMyPatientPrescribeList(PrescribeListReq request) {
        // Unlike the detail call, this one takes no state flag and has no 401 check.
        if (SystemUtil.isNetworkConnected()) {
            addSubscribe(mDataManager.myPatientPrescribeList(request)
                    .compose(RxUtil.<MyHttpResponse<MyPatientPrescribeListRep>>rxSchedulerHelper())
                    .compose(RxUtil.<MyPatientPrescribeListRep>handleResult())
                    .subscribeWith(new CommonSubscriber<MyPatientPrescribeListRep>(mView) {
                        @Override
                        public void onNext(MyPatientPrescribeListRep response) {
                            mView.getMyPatientPrescribeListSuccess(response);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // CommonSubscriber's default handling runs first for every error, then
                            // the list failure callback.
                            super.onError(e);
                            mView.getMyPatientPrescribeListFailure();
                        }
                    }));
        } else {
            mView.getMyPatientPrescribeListFailure();
            mView.responseState(3,null);
        }
    }
}
