/*
 * Loads a MaxCateBean for MyCollectContract.View via DataManager.getMaxCate, which takes no
 * request body. The state flag chooses between two kinds of handling. When true it uses
 * full-screen stateLoading, stateMain and stateError. When false it uses the base error handler on
 * failure and responseState(3) when offline. getDataFailure is sent on every error before the 401
 * check, and on offline calls with state false. A 401 sends the view to relogin.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.responseBean.MaxCateBean;
import com.belnovex.docupg.presenter.contract.MyCollectContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyCollectPresenter extends RxPresenter<MyCollectContract.View> implements MyCollectContract.Presenter {

    /**
     * Assigned only by the injected constructor; supplies getMaxCate.
     */
    private DataManager mDataManager;

    @Inject
    public MyCollectPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getMaxCate(final boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if(state){
                mView.stateLoading();
            }
            Disposable disposable = mDataManager.getMaxCate()
                    .compose(RxUtil.<MyHttpResponse<MaxCateBean>>rxSchedulerHelper())
                    .compose(RxUtil.<MaxCateBean>handleResult())
                    .subscribeWith(new CommonSubscriber<MaxCateBean>(mView) {
                        @Override
                        public void onNext(MaxCateBean maxCateBean) {
                            if(state){
                                mView.stateMain();
                            }
                            mView.getDataSuccess(maxCateBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reported before the 401 check, so a relogin is always preceded by
                            // this failure callback.
                            mView.getDataFailure();
                            try {
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            // stateError(false, message) marks a failed request; the offline
                            // branch passes true with no message.
                            if(state){
                                mView.stateError(false,e.getMessage());
                            }else{
                                super.onError(e);
                            }
                        }
                    });
            addSubscribe(disposable);
        } else {
            // Offline with state true shows only stateError(true, null); with state false it calls
            // getDataFailure and then responseState(3, null).
            if(state){
                mView.stateError(true,null);
            }else{
                mView.getDataFailure();
                mView.responseState(3, null);
            }
        }
    }


}
