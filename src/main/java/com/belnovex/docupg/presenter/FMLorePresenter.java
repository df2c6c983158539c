/*
 * Loads a banner and lore category tags for a view, each through DataManager with RxUtil's
 * scheduler and result transformers. The isMain flag chooses how progress and errors appear. When
 * true, the view's full-screen states (stateLoading, stateMain, stateError) are used; when false,
 * only responseState is used. A 401 ApiException also triggers view.relogin, after the error has
 * already been shown. Neither method calls CommonSubscriber's own onError, so all error display is
 * done here.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.presenter.contract.FMLoreContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class FMLorePresenter extends RxPresenter<FMLoreContract.View> implements FMLoreContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FMLorePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getBanner(BannerBody body, final boolean isMain) {
        // onNext never calls stateMain, so with isMain the loading state set here remains until
        // another call changes the view's state.
        if (SystemUtil.isNetworkConnected()) {
            if(isMain){
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getBanner(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<BannerBean>(mView) {
                        @Override
                        public void onNext(BannerBean bean) {
                            mView.getBannerSuccess(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error, isMain gives stateError(false, message) and otherwise
                            // gives state 2 with a null message; the 401 check follows, and a
                            // non-ApiException fails the cast, which is caught and printed.
                            if(isMain){
                                mView.stateError(false,e.getMessage());
                            }else {
                                mView.responseState(2,null);
                            }
                            try {
                                if(((ApiException)e).getCode()==401){
                                    mView.relogin();
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }

                        }
                    }));
        } else {
            // When offline, the first stateError argument is true, which in this class separates
            // the offline case from a failed request (false); non-main calls get state 3.
            if(isMain){
                mView.stateError(true, null);
            }else {
                mView.responseState(3,null);
            }
        }
    }

    @Override
    public void getLoreCateTags( final boolean isMain) {
        // No loading state is shown here even with isMain; on success, stateMain is set before the
        // tags are delivered.
        if (SystemUtil.isNetworkConnected()) {
            addSubscribe(mDataManager.getLoreCateTags()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<LoreCateTagsBean>(mView) {
                        @Override
                        public void onNext(LoreCateTagsBean bean) {
                            if(isMain) {
                                mView.stateMain();
                            }
                            mView.getLoreCateTagsSuccess(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // getLoreCateTagsFailure runs on every failure path, including the
                            // offline branch, before any state call.
                            mView.getLoreCateTagsFailure();
                            if(isMain) {
                                mView.stateError(false, e.getMessage());
                            }else {
                                mView.responseState(2,null);
                            }
                            try {
                                if(((ApiException)e).getCode()==401){
                                    mView.relogin();
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }

                        }
                    }));
        } else {
            mView.getLoreCateTagsFailure();
            if(isMain) {
                mView.stateError(true, null);
            }else {
                mView.responseState(3,null);
            }
        }
    }


}
