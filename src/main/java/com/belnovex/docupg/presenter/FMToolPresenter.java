/*
 * Holds an injected DataManager for its view but issues no requests and adds nothing beyond
 * RxPresenter's behavior.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.base.RxPresenter;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.presenter.contract.FMToolContract;

import javax.inject.Inject;

public class FMToolPresenter extends RxPresenter<FMToolContract.View>implements FMToolContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public FMToolPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }
}
