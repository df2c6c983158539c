/*
 * Holds the Activity given to its constructor and returns that same instance wherever an
 * activity-scoped Activity is requested.
 */
package com.belnovex.docupg.dragger.module;

import android.app.Activity;

import com.belnovex.docupg.dragger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
