/*
 * Adds state views to the presenter activity: initEventAndData wraps view_main in StateViews, and
 * the three state callbacks switch between the main, loading and error views, the error view
 * calling btnRetryClick.
 */
package com.belnovex.docupg.base;

import android.view.View;

import com.belnovex.docupg.R;

/**
 * An MVP activity whose view_main is shown, or replaced by a loading or an error view.
 */
public abstract class RootActivity<T extends BasePresenter> extends BaseActivity<T> {

    private StateViews stateViews;

    @Override
    protected void initEventAndData() {
        // Runs after setContentView in BaseActivity.onCreate, so the view can be found; a subclass
        // overriding initEventAndData must call super, or the state methods meet a null
        // stateViews.
        View viewMain = findViewById(R.id.view_main);
        if (viewMain == null) {
            throw new IllegalStateException("The subclass of RootActivity must have a View named 'view_main'");
        }
        stateViews = new StateViews(viewMain, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnRetryClick();
            }
        });
    }

    public abstract void btnRetryClick();

    @Override
    public void stateLoading() {
        stateViews.show(StateViews.STATE_LOADING, null);
    }

    @Override
    public void stateMain() {
        stateViews.show(StateViews.STATE_MAIN, null);
    }

    @Override
    public void stateError(boolean noNetwork, String msg) {
        stateViews.show(StateViews.STATE_ERROR, noNetwork ? null : msg);
    }
}
