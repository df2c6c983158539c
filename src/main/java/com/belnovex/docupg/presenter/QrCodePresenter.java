/*
 * Requests a QR code described by a GetQrCodeBody and hands the resulting QrCodeBean to the
 * QrCodeContract view. Unlike the other presenters in this package, it takes no state flag. Every
 * call puts the view into its loading state, and each outcome ends in a page state: main on
 * success, error on failure. The exception is a 401, which asks the view to re-login instead.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.responseBean.MyHttpResponse;
import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.GetQrCodeBody;
import com.belnovex.docupg.model.responseBean.QrCodeBean;
import com.belnovex.docupg.presenter.contract.QrCodeContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class QrCodePresenter extends RxPresenter<QrCodeContract.View> implements QrCodeContract.Presenter {
    /**
     * Injected once and used for the QR code request.
     */
    private DataManager mDataManager;

    @Inject
    public QrCodePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getQrCode(GetQrCodeBody body) {
        if (SystemUtil.isNetworkConnected()) {
            // Loading is shown on every call; each path below then moves the view on with
            // stateMain, stateError or relogin.
            mView.stateLoading();
            addSubscribe(mDataManager.getQrCode(body)
                    .compose(RxUtil.<MyHttpResponse<QrCodeBean>>rxSchedulerHelper())
                    .compose(RxUtil.<QrCodeBean>handleResult())
                    .subscribeWith(new CommonSubscriber<QrCodeBean>(mView) {
                        @Override
                        public void onNext(QrCodeBean response) {
                            mView.stateMain();
                            mView.getQrCodeSuccess(response);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Errors that are not ApiException make the cast throw; the catch
                            // prints them and the code goes on to stateError.
                            try {
                                ApiException exception = (ApiException) e;
                                if (exception.getCode() == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception exe){
                                exe.printStackTrace();
                            }
                            // There is no super.onError here, so CommonSubscriber's default
                            // handling does not run; the page error with the message is the only
                            // report.
                            mView.stateError(false,e.getMessage());
                        }
                    }));
        } else {
            // Offline: true marks the offline error page, and no request is sent.
            mView.stateError(true,null);
        }
    }
}
