/*
 * Builds a DayHotMonthPresenter on demand as a Dagger factory. It takes a DataManager from its
 * provider, constructs the presenter with it, runs the members injector on the new object and
 * returns it, so each get() yields a fresh presenter.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayHotMonthPresenter_Factory implements Factory<DayHotMonthPresenter> {
    private final MembersInjector<DayHotMonthPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public DayHotMonthPresenter_Factory(
            MembersInjector<DayHotMonthPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public DayHotMonthPresenter get() {
        // Constructor injection must come first because injectMembers needs an existing instance
        // to fill in.
        DayHotMonthPresenter instance =
                new DayHotMonthPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that only wraps the two arguments in a new factory, keeping callers off
     * the constructor.
     */
    public static Factory<DayHotMonthPresenter> create(
            MembersInjector<DayHotMonthPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new DayHotMonthPresenter_Factory(membersInjector, mDataManagerProvider);
    }

}
