/*
 * Builds FMCollectionPresenter instances for Dagger. get() constructs the presenter with a
 * DataManager from the provider, then passes it to the MembersInjector before returning it. A new
 * presenter is created on every call, and create() exposes the constructor as a static factory
 * method.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMCollectionPresenter_Factory implements Factory<FMCollectionPresenter> {
  private final MembersInjector<FMCollectionPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FMCollectionPresenter_Factory(
      MembersInjector<FMCollectionPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FMCollectionPresenter get() {
    FMCollectionPresenter presenter = new FMCollectionPresenter(mDataManagerProvider.get());
    // Injection of members follows construction, so it works on a presenter whose DataManager is
    // already set.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FMCollectionPresenter> create(
      MembersInjector<FMCollectionPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FMCollectionPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
