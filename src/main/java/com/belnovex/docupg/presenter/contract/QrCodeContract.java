/*
 * Declares one getQrCode request that takes a GetQrCodeBody. Its QrCodeBean result reaches
 * getQrCodeSuccess, and no failure callback is declared.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.model.requestBody.GetQrCodeBody;
import com.belnovex.docupg.model.responseBean.QrCodeBean;

public interface QrCodeContract {

    public interface View extends BaseView{
        void getQrCodeSuccess(QrCodeBean bean);
    }

    public interface Presenter extends BasePresenter<View>{
        void getQrCode(GetQrCodeBody body);
    }

}
