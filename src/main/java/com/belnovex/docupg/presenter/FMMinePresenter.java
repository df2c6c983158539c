/*
 * Feeds a view with the member's info and with two kinds of RxBus events, SubscribeEntity and
 * UpdateUserInfoEntity. attachView sets the view and then subscribes to both event types. Each
 * type is forwarded to its own view method and subscribed again after an error. getUserInfo
 * fetches member info only when the network is connected and otherwise does nothing. A 401 leads
 * to relogin, and any other failure leads to getUserInfoFailure.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.presenter.contract.FMMineContract;
import com.belnovex.docupg.rxbusentity.SubscribeEntity;
import com.belnovex.docupg.rxbusentity.UpdateUserInfoEntity;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class FMMinePresenter extends RxPresenter<FMMineContract.View>implements FMMineContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public FMMinePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(FMMineContract.View view) {
        // super.attachView runs first so mView exists before the two subscribers capture it.
        super.attachView(view);
        registerSubscribeEvent();
        registerUpdateUserInfoEvent();
    }

    private void registerSubscribeEvent(){
        addSubscribe(RxBus.getDefault().toFlowable(SubscribeEntity.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<SubscribeEntity>(mView) {
                    @Override
                    public void onNext(SubscribeEntity subscribeEntity) {
                        mView.subscribeChange(subscribeEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the subscription, so the handler registers itself again;
                        // the new subscription joins the others held by addSubscribe.
                        super.onError(e);
                        registerSubscribeEvent();
                    }
                }));
    }

    private void registerUpdateUserInfoEvent(){
        addSubscribe(RxBus.getDefault().toFlowable(UpdateUserInfoEntity.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UpdateUserInfoEntity>(mView) {
                    @Override
                    public void onNext(UpdateUserInfoEntity entity) {
                        mView.rxUpdateUserInfo(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        registerUpdateUserInfoEvent();
                    }
                }));
    }

    @Override
    public void getUserInfo() {
        // There is no offline branch: without network, the view gets neither a state nor a
        // callback.
        if (SystemUtil.isNetworkConnected()) {
            addSubscribe(mDataManager.getUserInfo()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<MemberInfoResponse>(mView) {
                        @Override
                        public void onNext(MemberInfoResponse response) {
                            mView.getUserInfoSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A 401 returns before getUserInfoFailure, so the view gets relogin
                            // alone; a non-ApiException fails the cast, is printed, and ends in
                            // getUserInfoFailure, and CommonSubscriber's own onError is never
                            // called.
                            try {
                                if(((ApiException)e).getCode()==401){
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                            mView.getUserInfoFailure();
                        }
                    }));
        }
    }

}
