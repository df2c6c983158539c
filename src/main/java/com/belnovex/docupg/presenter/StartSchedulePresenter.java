/*
 * Loads the schedule list and deletes schedules for the start-schedule view, sending both requests
 * through DataManager. getScheduleList checks connectivity first. Its state flag decides whether
 * the view's loading, main and error states are driven, or whether errors go to CommonSubscriber's
 * onError and, when offline, to responseState 3. deleteSchedule sends its request with no
 * connectivity check and no loading state. Both react to an ApiException with code 401 by calling
 * relogin.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.DeleteScheduleRequest;
import com.belnovex.docupg.model.requestBody.GetScheduleListRequest;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.GetScheduleListResponse;
import com.belnovex.docupg.presenter.contract.StartScheduleContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

/**发起预约界面P层
 */

public class StartSchedulePresenter extends RxPresenter<StartScheduleContract.View> implements StartScheduleContract.Presenter{

    /**
     * Set once by the injected constructor and shared by the list and delete requests.
     */
    private DataManager mDataManager;

    @Inject
    public StartSchedulePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getScheduleList(GetScheduleListRequest req,boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if(state){
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getScheduleList(req)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<GetScheduleListResponse>(mView) {
                        @Override
                        public void onNext(GetScheduleListResponse bean) {
                            if(state){
                                mView.stateMain();
                            }
                            mView.getScheduleListSuccess(bean);
                        }

                        @Override
                        public void onError(Throwable e) {

                            // The failure callback runs before the 401 check, so the view hears
                            // about the failure even when it is also asked to log in again.
                            mView.getScheduleListFailure();
                            try {
                                // A non-ApiException makes this cast throw. It is caught and
                                // printed, and handling falls through to the state branch.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }
                            // For example, a failing request with state true shows the error page
                            // with false and the message. With state false, super.onError handles
                            // it.
                            if(state){
                                mView.stateError(false,e.getMessage());
                            }else {
                                super.onError(e);
                            }
                        }
                    }));
        } else {
            // Offline with state true, stateError gets true and no message. Otherwise the list
            // failure and state 3 are reported.
            if(state){
                mView.stateError(true,null);
            }else {
                mView.getScheduleListFailure();
                mView.responseState(3, null);
            }
        }
    }

    @Override
    public void deleteSchedule(DeleteScheduleRequest request) {
        // There is no network check here, so an offline call still subscribes, and its failure
        // arrives through onError.
        addSubscribe(mDataManager.deleteSchedule(request)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                    @Override
                    public void onNext(CommonBean bean) {
                        mView.deleteListSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError always runs first here. A 401 then also triggers relogin,
                        // and nothing else follows in this handler.
                        super.onError(e);
                        try {
                            // If e is not an ApiException, the cast throws and the exception is
                            // printed, so only super.onError has acted.
                            if (((ApiException) e).getCode() == 401) {
                                mView.relogin();
                            }
                        }catch (Exception e1){
                            e1.printStackTrace();
                        }
                    }
                }));
    }


}
