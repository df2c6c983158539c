/*
 * Dagger factory that turns a DataManager provider and a members injector into EdtInfoPresenter
 * instances. Each get() builds a new presenter with the provided DataManager and runs
 * injectMembers on it before returning. create only builds the factory.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EdtInfoPresenter_Factory implements Factory<EdtInfoPresenter> {
    private final MembersInjector<EdtInfoPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public EdtInfoPresenter_Factory(
            MembersInjector<EdtInfoPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public EdtInfoPresenter get() {
        // The constructor runs first because injectMembers can only work on an object that already
        // exists.
        EdtInfoPresenter instance =
                new EdtInfoPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Plain static wrapper that returns a new factory for the given injector and provider.
     */
    public static Factory<EdtInfoPresenter> create(
            MembersInjector<EdtInfoPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new EdtInfoPresenter_Factory(membersInjector, mDataManagerProvider);
    }

}
