/*
 * Runs the home screen. On attach it subscribes to SubscribeEntity events on the shared RxBus and
 * passes each event to the view. Its network calls for the banner, the home data and the collect
 * and like actions each check connectivity first. They then send a DataManager request through
 * RxUtil's scheduler and result-handling transformers, and every subscription goes through
 * addSubscribe on the RxPresenter base. The banner and home-data calls share screen-state
 * handling, so that getBanner can set loading and getHomeData's success clears it. A 401
 * ApiException sends the view to relogin in all four network calls.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.BannerBody;
import com.belnovex.docupg.model.requestBody.BaseIdBody;
import com.belnovex.docupg.model.responseBean.BannerBean;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.HomeDataBean;
import com.belnovex.docupg.presenter.contract.FMHomeContract;
import com.belnovex.docupg.rxbusentity.SubscribeEntity;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class FMHomePresenter extends RxPresenter<FMHomeContract.View> implements FMHomeContract
        .Presenter {
    private DataManager mDataManager;

    @Inject
    public FMHomePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(FMHomeContract.View view) {
        // The base call must come first, because registerEvent builds its subscriber with mView
        // and the event handler calls into it.
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
        // Only the scheduler transformer is applied, with no handleResult step, so each posted
        // SubscribeEntity reaches onNext as posted.
        addSubscribe(RxBus.getDefault().toFlowable(SubscribeEntity.class)
                .compose(RxUtil.<SubscribeEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<SubscribeEntity>(mView) {
                    @Override
                    public void onNext(SubscribeEntity subscribeEntity) {
                        mView.subscribeChange(subscribeEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The default error handling runs before the resubscribe below, and each
                        // error adds one fresh bus subscription through addSubscribe.
                        super.onError(e);
                        // resubscribe so later events are still received
                        registerEvent();
                    }
                }));
    }

    @Override
    public void getBanner(BannerBody bannerBody, final boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            // onNext below never calls stateMain, so the loading state set here is left to another
            // call such as getHomeData, whose success always calls stateMain.
            if (state)
                mView.stateLoading();
            addSubscribe(mDataManager.getBanner(bannerBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<BannerBean>(mView) {
                        @Override
                        public void onNext(BannerBean bannerBean) {
                            mView.getBannerSuccess(bannerBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // getBannerFailure runs on every error, before the 401 check.
                            mView.getBannerFailure();
                            try {
                                // A non-ApiException error fails this cast; the catch prints it,
                                // and handling continues below.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception el) {
                                el.printStackTrace();
                            }
                            // With state false a non-401 error is reported only through
                            // getBannerFailure, because CommonSubscriber's default onError is
                            // never called here.
                            if (state) {
                                mView.stateError(false, e.getMessage());
                            }
                        }
                    }));
        }else{
            // Offline, getBannerFailure is always sent, and the offline error state is added only
            // when state is true.
            mView.getBannerFailure();
            if (state) {
                mView.stateError(true, null);
            }
        }
    }

    @Override
    public void getHomeData(final boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            // No stateLoading is sent here, and onNext calls stateMain whatever state is.
            addSubscribe(mDataManager.getHomeData()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<HomeDataBean>(mView) {
                        @Override
                        public void onNext(HomeDataBean homeDataBean) {
                            mView.stateMain();
                            mView.getHomeDataSuccess(homeDataBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // getHomeDataFailure runs on every error, before the 401 check decides
                            // between relogin and the error state.
                            mView.getHomeDataFailure();
                            try {
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception el) {
                                el.printStackTrace();
                            }
                            // With state false the error reaches the view only through
                            // getHomeDataFailure, and no default handling runs.
                            if (state) {
                                mView.stateError(false, e.getMessage());
                            }
                        }
                    }));
        }else{
            // Offline, the failure callback always runs, and the offline error state is shown only
            // when state is true.
            mView.getHomeDataFailure();
            if (state) {
                mView.stateError(true, null);
            }
        }
    }

    @Override
    public void collect(BaseIdBody baseIdBody) {
        if (SystemUtil.isNetworkConnected()) {
            // Only success is reported: collectSuccess is called without any data from the
            // response.
            addSubscribe(mDataManager.collect(baseIdBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean commonBean) {
                            mView.collectSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // A non-ApiException error fails this cast, is printed by the
                                // catch, and then goes to CommonSubscriber's default handling.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception el) {
                                el.printStackTrace();
                            }
                            super.onError(e);
                        }
                    }));
        } else {
            // When offline, code 3 with no message is the only feedback for collect.
            mView.responseState(3, null);
        }
    }

    @Override
    public void like(BaseIdBody baseIdBody) {
        if (SystemUtil.isNetworkConnected()) {
            // Follows the same pattern as collect: success calls likeSuccess without the response
            // body.
            addSubscribe(mDataManager.like(baseIdBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                        @Override
                        public void onNext(CommonBean commonBean) {
                            mView.likeSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // The same 401 check as collect: relogin and stop, while any other
                                // error, ApiException or not, reaches the default onError.
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception el) {
                                el.printStackTrace();
                            }
                            super.onError(e);
                        }
                    }));
        } else {
            // When offline, code 3 with no message is the only feedback for like.
            mView.responseState(3, null);
        }
    }
}
