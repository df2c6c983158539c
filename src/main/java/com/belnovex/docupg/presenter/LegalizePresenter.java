/*
 * Listens on RxBus for LegalizeFMEntity events and passes each one to the view's showHideFM.
 * attachView lets RxPresenter attach the view first and then registers the listener, so mView is
 * set before the subscriber is built with it. If the bus stream fails, the default handling runs
 * and registerEvent subscribes again.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.CommonSubscriber;
import com.belnovex.docupg.presenter.contract.LegalizeContract;
import com.belnovex.docupg.rxbusentity.LegalizeFMEntity;
import com.belnovex.docupg.utils.RxBus;
import com.belnovex.docupg.utils.RxUtil;

import javax.inject.Inject;

public class LegalizePresenter extends RxPresenter<LegalizeContract.View> implements LegalizeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LegalizePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(LegalizeContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(LegalizeFMEntity.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<LegalizeFMEntity>(mView) {
                    @Override
                    public void onNext(LegalizeFMEntity data) {

                        mView.showHideFM(data);

                    }

                    @Override
                    public void onError(Throwable t) {

                        super.onError(t);

                        // An errored stream delivers no more items, so subscribing again is what
                        // keeps later bus events reaching showHideFM.
                        registerEvent();
                    }
                }));
    }

}
