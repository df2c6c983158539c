/*
 * Fetches the member's profile, uploads a head image and submits profile edits through
 * DataManager. Results are reported to the view as callbacks and responseState codes. Each request
 * is made only when the network is connected, is passed through RxUtil's scheduler and result
 * transformers, and is added to the presenter's subscriptions. In all three, a 401 ApiException
 * calls relogin and returns early; other errors reach CommonSubscriber's inherited handler. The
 * three methods differ in which progress codes they report, so the view cannot rely on code 0 or 1
 * for every action.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.EditInfoBody;
import com.belnovex.docupg.model.requestBody.UploadHeadImgBody;
import com.belnovex.docupg.model.responseBean.CommonBean;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.model.responseBean.UploadHeadImgBean;
import com.belnovex.docupg.presenter.contract.EdtInfoContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class EdtInfoPresenter extends RxPresenter<EdtInfoContract.View> implements EdtInfoContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public EdtInfoPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getUserInfo() {
        if (SystemUtil.isNetworkConnected()) {

            addSubscribe(
                    mDataManager.getUserInfo()
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<MemberInfoResponse>(mView) {
                                @Override
                                public void onNext(MemberInfoResponse memberInfoResponse) {
                                    mView.getUserInfoSuccess(memberInfoResponse);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors that are not ApiException fail the cast, are logged
                                    // by the catch and continue to super.onError.
                                    try {
                                        if (((ApiException) e).getCode() == 401) {
                                            mView.relogin();
                                            return;
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    super.onError(e);
                                }
                            })
            );

        }
    }

    @Override
    public void uploadHeadImg(UploadHeadImgBody body) {
        if (SystemUtil.isNetworkConnected()) {
            mView.responseState(0,null);
            addSubscribe(
                    mDataManager.uploadHeadImg(body)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<UploadHeadImgBean>(mView) {
                                @Override
                                public void onNext(UploadHeadImgBean uploadHeadImgBean) {
                                    mView.uploadHeadImgSuccess(uploadHeadImgBean);
                                    mView.responseState(1,"修改成功");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The failure state is sent before the 401 check, so it
                                    // reaches the view even when relogin follows.
                                    mView.responseState(2,"修改失败");
                                    try {
                                        if (((ApiException) e).getCode() == 401) {
                                            mView.relogin();
                                            return;
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    super.onError(e);
                                }
                            })
            );

        }else {
            // Offline reports code 3 and sends no upload.
            mView.responseState(3,null);
        }
    }

    @Override
    public void editInfo(EditInfoBody body) {
        if (SystemUtil.isNetworkConnected()) {

            addSubscribe(
                    mDataManager.editInfo(body)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleResult())
                            .subscribeWith(new CommonSubscriber<CommonBean>(mView) {
                                @Override
                                public void onNext(CommonBean commonBean) {
                                    mView.editInfoSuccess();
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
                                    super.onError(e);
                                }
                            })
            );

        }else {
            // Code 3 is the only responseState this method can send.
            mView.responseState(3,null);
        }
    }
}
