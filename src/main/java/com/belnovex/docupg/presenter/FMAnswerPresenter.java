/*
 * Presenter for the answer screen that only stores the injected DataManager and declares no
 * requests of its own, so its behaviour comes from the RxPresenter base.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.presenter.contract.FMAnswerContract;

import javax.inject.Inject;

public class FMAnswerPresenter extends RxPresenter<FMAnswerContract.View> implements
        FMAnswerContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public FMAnswerPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
