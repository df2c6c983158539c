/*
 * Creates EditorSubmitPresenter instances for Dagger. get() builds the presenter from the
 * DataManager the provider returns, then lets the members injector fill any injectable members of
 * that instance before handing it back. Every call produces a new presenter, and create is a plain
 * static constructor wrapper.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorSubmitPresenter_Factory implements Factory<EditorSubmitPresenter> {
    private final MembersInjector<EditorSubmitPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public EditorSubmitPresenter_Factory(
            MembersInjector<EditorSubmitPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public EditorSubmitPresenter get() {
        // Construction precedes members injection; reversing the order is impossible since the
        // injector needs the instance.
        EditorSubmitPresenter instance =
                new EditorSubmitPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Only wraps the injector and provider in a new factory object.
     */
    public static Factory<EditorSubmitPresenter> create(
            MembersInjector<EditorSubmitPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new EditorSubmitPresenter_Factory(membersInjector, mDataManagerProvider);
    }

}
