/*
 * Loads category tags and toggles subscriptions for the subscription view through DataManager.
 * getLoreCateTags reports failure to the view before any other handling. Its state flag chooses
 * between full-page states and responseState codes, and it never calls super.onError. subscribe
 * passes the id from the BaseIdBody to the success callback, and its isSubscribe flag chooses
 * between two message texts for each outcome.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.presenter.contract.SubscriptionContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

/**医学广角界面p层
 */

public class SubscriptionPresenter extends RxPresenter<SubscriptionContract.View> implements SubscriptionContract.Presenter {
    /**
     * Set once by the injected constructor and used by both the tag request and the subscribe
     * request.
     */
    private DataManager mDataManager;

    @Inject
    public SubscriptionPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }



    @Override
    public void getLoreCateTags(boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if(state){
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getLoreCateTags()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<LoreCateTagsBean>(mView) {
                        @Override
                        public void onNext(LoreCateTagsBean bean) {
                            if(state){
                                mView.stateMain();
                            }
                            mView.getLoreCateTagsSuccess(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Here the failure and error display run before the 401 check, so a
                            // 401 first shows the error and then calls relogin.
                            mView.getLoreCateTagsFailure();
                            if(state){
                                mView.stateError(false,e.getMessage());
                            }else {
                                // In the non-state case, errors are reported as state 2 with a
                                // null message rather than through super.onError.
                                mView.responseState(2,null);
                            }
                            try {
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }
                        }
                    }));
        } else {
            // On the offline path, getLoreCateTagsFailure is reported whatever the value of state.
            // The flag then picks either the page error or state 3.
            mView.getLoreCateTagsFailure();
            if(state){
                mView.stateError(true,null);
            }else {
                mView.responseState(3, null);
            }
        }
    }

    @Override
    public void subscribe(BaseIdBody prarms, boolean isSubscribe) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0, null);
            // The id is captured as a final local so the anonymous subscriber can pass it to
            // subscribeSuccess.
            final int baseId = prarms.getBaseId();
            addSubscribe(mDataManager.subscribe(prarms)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView){
                        @Override
                        public void onNext(CommonBean bean) {
                            // subscribeSuccess runs before the message, whichever value
                            // isSubscribe has.
                            mView.subscribeSuccess(baseId);
                            if(!isSubscribe) {
                                mView.responseState(1, "订阅成功");
                            }else {
                                mView.responseState(1, "订阅取消");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // A 401 returns before super.onError, so neither the common error
                                // handling nor the failure message runs. A non-ApiException falls
                                // through once its cast exception has been printed.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }
                            super.onError(e);
                            // After super.onError, the failure is reported as state 1, with the
                            // text chosen by isSubscribe.
                            if(!isSubscribe) {
                                mView.responseState(1, "订阅失败");
                            }else {
                                mView.responseState(1, "退订失败");
                            }
                        }
                    }));

        } else {
            mView.responseState(3, null);
        }
    }
}
