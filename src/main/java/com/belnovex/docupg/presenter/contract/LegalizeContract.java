/*
 * Declares a View whose only callback, showHideFM, takes a LegalizeFMEntity bus entity, and a
 * Presenter with no requests of its own.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;
import com.belnovex.docupg.rxbusentity.LegalizeFMEntity;

public interface LegalizeContract {

    interface View extends BaseView{
        void showHideFM(LegalizeFMEntity rxBusEntity);
    }

    interface Presenter extends BasePresenter<View>{

    }
}
