package com.belnovex.docupg.base;

/**
 * What every screen of the MVP layer offers its presenter.
 */
public interface BaseView {

    /**
     * @param state 0 loading, 1 success, 2 error, 3 no network, 4 hide
     */
    void responseState(int state, String msg);

    void relogin();

    void stateLoading();

    void stateMain();

    void stateError(boolean noNetwork, String msg);
}
