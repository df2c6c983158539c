/*
 * Dagger factory for DocServicePresenter. Each get() pulls a DataManager from the provider, passes
 * it to the constructor, applies the members injector to the result and returns it, so callers
 * receive a separate presenter every time. The static create method only builds the factory.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocServicePresenter_Factory implements Factory<DocServicePresenter> {
    private final MembersInjector<DocServicePresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public DocServicePresenter_Factory(
            MembersInjector<DocServicePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public DocServicePresenter get() {
        // The presenter is built before injectMembers runs, because field injection needs an
        // existing object.
        DocServicePresenter instance =
                new DocServicePresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Returns a new factory around the given injector and provider; nothing is cached here.
     */
    public static Factory<DocServicePresenter> create(
            MembersInjector<DocServicePresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new DocServicePresenter_Factory(membersInjector, mDataManagerProvider);
    }

}
