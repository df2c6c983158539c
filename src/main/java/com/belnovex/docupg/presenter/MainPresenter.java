/*
 * Presents the main screen: on attach it subscribes to three RxBus event types and forwards each
 * event to a matching view callback. On request it loads member info or lore category tags, or
 * uploads a head image, through DataManager. Each request is skipped when SystemUtil reports no
 * network. Each one first runs through RxUtil.rxSchedulerHelper and then handleResult, which by
 * its types turns a MyHttpResponse<T> stream into a T stream. It is then subscribed with a
 * CommonSubscriber built from mView and handed to addSubscribe. The request methods call mView
 * directly, so they rely on a view having been attached.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.UploadHeadImgBody;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.UploadHeadImgBean;
import com.belnovex.docupg.presenter.contract.MainContract;
import com.belnovex.docupg.rxbusentity.HomeTopBtnClickEntity;
import com.belnovex.docupg.rxbusentity.UpdateUserInfoEntity;
import com.belnovex.docupg.rxbusentity.WebViewCanGoBackEntity;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 描述：主界面 控制类
 */
public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Source of the three HTTP calls; assigned once by the injected constructor and not reassigned
     * in this class.
     */
    private DataManager mDataManager;

    /**
     * Injected constructor; MainPresenter_Factory calls it with the DataManager taken from its
     * provider.
     */
    @Inject
    public MainPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * The bus listeners are registered after super.attachView, so each CommonSubscriber is built
     * with the mView the base call leaves in place. Each attach adds three new subscriptions, and
     * none are removed here.
     */
    @Override
    public void attachView(MainContract.View view) {
        super.attachView(view);
        registerEvent();
        registerWebViewEvent();
        registerUpdateUserInfoEvent();
    }

    /**
     * Listens for HomeTopBtnClickEntity events on the default RxBus and hands each one to
     * topLoreOrMenuBtnClickListener.
     */
    private void registerEvent() {
        Disposable disposable = RxBus.getDefault().toFlowable(HomeTopBtnClickEntity.class)
                .compose(RxUtil.<HomeTopBtnClickEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HomeTopBtnClickEntity>(mView) {
                    @Override
                    public void onNext(HomeTopBtnClickEntity homeTopBtnClickEntity) {
                        mView.topLoreOrMenuBtnClickListener(homeTopBtnClickEntity);
                    }

                    // An RxJava Flowable delivers nothing after onError, so resubscribing is the
                    // only way to keep receiving clicks. The base handler runs first, then a new
                    // subscription is created and added.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        registerEvent();//出现异常,重新注册,不能让它终止
                    }
                });
        // subscribeWith returns the subscriber passed to it, so the value kept here is the
        // CommonSubscriber itself, stored with the presenter's other subscriptions.
        addSubscribe(disposable);
    }

    /**
     * Same pattern as registerEvent for WebViewCanGoBackEntity, forwarded to
     * fmToolWebViewCanGoBack; after an error it subscribes itself again.
     */
    private void registerWebViewEvent() {
        Disposable disposable = RxBus.getDefault().toFlowable(WebViewCanGoBackEntity.class)
                .compose(RxUtil.<WebViewCanGoBackEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<WebViewCanGoBackEntity>(mView) {
                    @Override
                    public void onNext(WebViewCanGoBackEntity webViewCanGoBackEntity) {
                        mView.fmToolWebViewCanGoBack(webViewCanGoBackEntity);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        registerWebViewEvent();
                    }
                });
        addSubscribe(disposable);

    }

    /**
     * Same pattern for UpdateUserInfoEntity, forwarded to rxUpdateUserInfo; the error handler
     * calls this method again to replace the terminated stream.
     */
    private void registerUpdateUserInfoEvent() {
        Disposable disposable = RxBus.getDefault().toFlowable(UpdateUserInfoEntity.class)
                .compose(RxUtil.<UpdateUserInfoEntity>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UpdateUserInfoEntity>(mView) {
                    @Override
                    public void onNext(UpdateUserInfoEntity updateUserInfoEntity) {
                        mView.rxUpdateUserInfo(updateUserInfoEntity);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        registerUpdateUserInfoEvent();
                    }
                });
        addSubscribe(disposable);

    }

    /**
     * Fetches member info. When offline it returns without any view callback, so the view gets
     * neither success nor failure.
     */
    @Override
    public void getUserInfo() {
        if (SystemUtil.isNetworkConnected()) {
            Disposable disposable = mDataManager.getUserInfo()
                    .compose(RxUtil.<MyHttpResponse<MemberInfoResponse>>rxSchedulerHelper())
                    .compose(RxUtil.<MemberInfoResponse>handleResult())
                    .subscribeWith(new CommonSubscriber<MemberInfoResponse>(mView) {
                        @Override
                        public void onNext(MemberInfoResponse memberInfoResponse) {
                            mView.getUserInfoSuccess(memberInfoResponse);
                        }

                        // A 401 sends the view to relogin and stops there. Any other error reaches
                        // getUserInfoFailure, including one that is not an ApiException, whose
                        // cast throws and is printed. The base CommonSubscriber error handling is
                        // not invoked.
                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            mView.getUserInfoFailure();
                        }
                    });
            addSubscribe(disposable);
        }
    }

    /**
     * Loads the lore category tags with the same offline, 401 and failure handling as getUserInfo,
     * reporting to getLoreCateTagsSuccess or getLoreCateTagsFailure.
     */
    @Override
    public void getLoreCateTags() {
        if (SystemUtil.isNetworkConnected()) {
            Disposable disposable = mDataManager.getLoreCateTags()
                    .compose(RxUtil.<MyHttpResponse<LoreCateTagsBean>>rxSchedulerHelper())
                    .compose(RxUtil.<LoreCateTagsBean>handleResult())
                    .subscribeWith(new CommonSubscriber<LoreCateTagsBean>(mView) {
                        @Override
                        public void onNext(LoreCateTagsBean loreCateTagsBean) {
                            mView.getLoreCateTagsSuccess(loreCateTagsBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            mView.getLoreCateTagsFailure();
                        }
                    });
            addSubscribe(disposable);
        }
    }

    /**
     * Uploads a head image and reports progress through responseState: 0 before the request, 1
     * with a message on success, 2 with a message on any error, and 3 when there is no network, in
     * which case no request is made.
     */
    @Override
    public void uploadHeadImg(UploadHeadImgBody requestBody) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0, null);
            Disposable disposable = mDataManager.uploadHeadImg(requestBody)
                    .compose(RxUtil.<MyHttpResponse<UploadHeadImgBean>>rxSchedulerHelper())
                    .compose(RxUtil.<UploadHeadImgBean>handleResult())
                    .subscribeWith(new CommonSubscriber<UploadHeadImgBean>(mView) {
                        @Override
                        public void onNext(UploadHeadImgBean uploadHeadImgBean) {
                            // The success callback runs before state 1, so the view already has
                            // the new image data when the state changes.
                            mView.uploadHeadImgSuccess(uploadHeadImgBean);
                            mView.responseState(1, "修改成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // State 2 is sent before the 401 check, so a 401 shows the failure
                            // state and then relogin. Other errors end after state 2 with no
                            // further callback and no base handling.
                            mView.responseState(2, "修改失败");
                            try {
                                if (((ApiException) e).getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
            addSubscribe(disposable);
        } else {
            mView.responseState(3, null);
        }
    }
}
