package com.belnovex.docupg.base;

/**
 * A presenter, attached to its view while the view lives.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
