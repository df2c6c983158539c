/*
 * Dagger factory for EdtPrescribePresenter. get() asks the provider for a DataManager, constructs
 * the presenter with it, applies the members injector to that instance and returns it, so every
 * call yields a separate presenter. The static create method is the usual way to obtain the
 * factory.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EdtPrescribePresenter_Factory implements Factory<EdtPrescribePresenter> {
    private final MembersInjector<EdtPrescribePresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public EdtPrescribePresenter_Factory(
            MembersInjector<EdtPrescribePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public EdtPrescribePresenter get() {
        // Members injection has to follow construction, since it operates on the already built
        // instance.
        EdtPrescribePresenter instance =
                new EdtPrescribePresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Returns a new factory wrapping the injector and provider; no instance is shared between
     * factories.
     */
    public static Factory<EdtPrescribePresenter> create(
            MembersInjector<EdtPrescribePresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new EdtPrescribePresenter_Factory(membersInjector, mDataManagerProvider);
    }

}
