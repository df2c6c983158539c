/*
 * Loads an article list through DataManager.getDayHotMonthArticleList and passes it to the
 * attached view. The state flag picks between two modes: full-page loading, main and error states,
 * or a quiet reload that reports only through the data callbacks and responseState. A 401 error
 * becomes a relogin request.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.model.http.exception.ApiException;
import com.belnovex.docupg.model.requestBody.DayHotMonthArticleListBody;
import com.belnovex.docupg.model.responseBean.DayHotMonthArticleListBean;
import com.belnovex.docupg.presenter.contract.DayHotMonthArticleListContract;
import com.belnovex.docupg.utils.RxUtil;
import com.belnovex.docupg.utils.SystemUtil;

import javax.inject.Inject;

public class DayHotMonthArticleListPresenter extends RxPresenter<DayHotMonthArticleListContract.View> implements DayHotMonthArticleListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DayHotMonthArticleListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getData(DayHotMonthArticleListBody body, boolean state) {
        if (SystemUtil.isNetworkConnected()) {
            if (state){
                mView.stateLoading();
            }
            addSubscribe(mDataManager.getDayHotMonthArticleList(body)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<DayHotMonthArticleListBean>(mView) {
                        @Override
                        public void onNext(DayHotMonthArticleListBean bean) {
                            if (state){
                                mView.stateMain();
                            }
                            mView.getDataSuccess(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // getDataFailure runs on every error before the 401 check, so the view
                            // always gets the failure callback, even when relogin follows.
                            mView.getDataFailure();
                            // An error that is not an ApiException fails the cast; the exception
                            // is printed and the error continues to the state-based branch below.
                            try {
                                int code = ((ApiException) e).getCode();
                                if (code == 401) {
                                    mView.relogin();
                                    return;
                                }
                            }catch (Exception e1){e1.printStackTrace();}
                            if (state) {
                                mView.stateError(false, e.getMessage());
                            }else{
                                super.onError(e);
                            }
                        }
                    }));
        } else {
            // Offline full-page loads call stateError(true, null), with true where the online
            // error path passes false. Offline quiet reloads report through getDataFailure and
            // responseState code 3 instead.
            if (state) {
                mView.stateError(true, null);
            }else{
                mView.getDataFailure();
                mView.responseState(3, null);
            }
        }

    }
}
