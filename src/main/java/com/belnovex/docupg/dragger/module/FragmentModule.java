/*
 * Provides, per fragment scope, the Activity that hosts the fragment given at construction.
 */
package com.belnovex.docupg.dragger.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.belnovex.docupg.dragger.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // getActivity() returns null before the fragment is attached, and the factory rejects that
        // null.
        return fragment.getActivity();
    }
}
