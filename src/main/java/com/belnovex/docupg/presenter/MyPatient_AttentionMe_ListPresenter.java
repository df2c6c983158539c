/*
 * Fetches two paged lists for the same view, both from a PagePagesizeRequest: the people following
 * the current user and the user's patients. Each method checks connectivity, sends its request
 * through DataManager and unwraps the MyHttpResponse with handleResult. It then delivers the
 * result to its own success callback. Both methods share one failure callback, getDataFailure, so
 * that callback alone does not say which list failed. The state flag decides whether the page
 * moves through loading, main and error states, or whether errors go to CommonSubscriber's
 * handling and responseState.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.PagePagesizeRequest;
import com.belnovex.docupg.model.responseBean.AttentionMeListResponse;
import com.belnovex.docupg.model.responseBean.MyPatientListResponse;
import com.belnovex.docupg.presenter.contract.MyPatient_AttentionMe_ListContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class MyPatient_AttentionMe_ListPresenter extends RxPresenter<MyPatient_AttentionMe_ListContract.View> implements MyPatient_AttentionMe_ListContract.Presenter {
    /**
     * Set once by the injected constructor and used by both list requests.
     */
    private DataManager mDataManager;

    @Inject
    public MyPatient_AttentionMe_ListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
    //获取关注我的列表
    @Override
    public void getAttentionList(PagePagesizeRequest request,boolean state) {
        // When offline, no request is made; the else branch reports the failure.
        if (SystemUtil.isNetworkConnected()) {
            // With state true the view shows loading now and main on success; with false the
            // current page state is kept and only callbacks report the outcome.
            if (state)mView.stateLoading();
            // MyHttpResponse<AttentionMeListResponse> goes in and AttentionMeListResponse comes
            // out of handleResult, so onNext gets the list payload directly.
            addSubscribe(mDataManager.attentionMeList(request)
                    .compose(RxUtil.<MyHttpResponse<AttentionMeListResponse>>rxSchedulerHelper())
                    .compose(RxUtil.<AttentionMeListResponse>handleResult())
                    .subscribeWith(new CommonSubscriber<AttentionMeListResponse>(mView) {
                        @Override
                        public void onNext(AttentionMeListResponse response) {
                            if (state)mView.stateMain();
                            mView.getAttentionListSuccess(response);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Called before the 401 check, so it runs for every error, including
                            // one that leads to relogin.
                            mView.getDataFailure();
                            try {
                                // A non-ApiException makes this cast throw; the catch prints it
                                // and execution continues to the generic branch below.
                                ApiException exception = (ApiException) e;
                                // A 401 sends the view to re-login and returns before any error
                                // display.
                                if (exception.getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception exe){
                                exe.printStackTrace();
                            }
                            if (state)mView.stateError(false,e.getMessage());
                            else super.onError(e);
                        }
                    }));
        } else {
            // Offline: the shared failure callback runs, then either the offline page error (state
            // true) or code 3 through responseState.
            mView.getDataFailure();
            if (state)mView.stateError(true,null);
            else mView.responseState(3,null);
        }
    }
    //获取我的患者列表
    @Override
    public void getMyPatientList(PagePagesizeRequest request,boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if (state)mView.stateLoading();
            // Same pipeline as getAttentionList but with MyPatientListResponse; only the endpoint
            // and the success callback differ.
            addSubscribe(mDataManager.myPatientList(request)
                    .compose(RxUtil.<MyHttpResponse<MyPatientListResponse>>rxSchedulerHelper())
                    .compose(RxUtil.<MyPatientListResponse>handleResult())
                    .subscribeWith(new CommonSubscriber<MyPatientListResponse>(mView) {
                        @Override
                        public void onNext(MyPatientListResponse response) {
                            if (state)mView.stateMain();
                            mView.getMyPatientListSuccess(response);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Shares getDataFailure with the other list and, as there, runs before
                            // the 401 check.
                            mView.getDataFailure();
                            try {
                                ApiException exception = (ApiException) e;
                                if (exception.getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception exe){
                                exe.printStackTrace();
                            }
                            // state true shows the message as a page error; false defers to
                            // CommonSubscriber's default handling.
                            if (state)mView.stateError(false,e.getMessage());
                            else super.onError(e);
                        }
                    }));
        } else {
            mView.getDataFailure();
            if (state)mView.stateError(true,null);
            else mView.responseState(3,null);
        }
    }
}
