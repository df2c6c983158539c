/*
 * Pairs a view and a presenter that declare nothing beyond BaseView and BasePresenter.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;

public interface FMAnswerContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
