/*
 * Declares a View and Presenter pair with no methods beyond those of BaseView and BasePresenter.
 */
package com.belnovex.docupg.presenter.contract;

import com.belnovex.docupg.base.BasePresenter;
import com.belnovex.docupg.base.BaseView;

public interface FMToolContract {

    public interface View extends BaseView{
    }

    public interface Presenter extends BasePresenter<View>{

    }

}
