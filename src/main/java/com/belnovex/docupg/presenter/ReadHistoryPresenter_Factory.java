/*
 * Creates ReadHistoryPresenter instances. get() builds each one with a DataManager taken from the
 * provider, then runs the members injector on it so injected members are filled in. A new
 * presenter is returned per call, and create() only wraps the two arguments in a new factory.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadHistoryPresenter_Factory implements Factory<ReadHistoryPresenter> {
  private final MembersInjector<ReadHistoryPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ReadHistoryPresenter_Factory(
      MembersInjector<ReadHistoryPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ReadHistoryPresenter get() {
    ReadHistoryPresenter presenter = new ReadHistoryPresenter(mDataManagerProvider.get());
    // Must follow the constructor call, since the injector acts on an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ReadHistoryPresenter> create(
      MembersInjector<ReadHistoryPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ReadHistoryPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
