/*
 * Builds FMHomePresenter instances for Dagger. get() passes a DataManager from the provider into
 * the constructor, then hands the presenter to the MembersInjector before returning it. Each call
 * produces a separate presenter, and create() is a static wrapper around the constructor.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMHomePresenter_Factory implements Factory<FMHomePresenter> {
  private final MembersInjector<FMHomePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FMHomePresenter_Factory(
      MembersInjector<FMHomePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FMHomePresenter get() {
    FMHomePresenter presenter = new FMHomePresenter(mDataManagerProvider.get());
    // Runs after construction, so injected members are set on a presenter that already holds its
    // DataManager.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FMHomePresenter> create(
      MembersInjector<FMHomePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FMHomePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
