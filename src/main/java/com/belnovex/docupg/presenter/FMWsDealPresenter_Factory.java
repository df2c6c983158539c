/*
 * Creates FMWsDealPresenter instances for Dagger: get() constructs a new presenter from the
 * provider's DataManager and then applies the members injector, so every call returns a separate,
 * fully injected presenter.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMWsDealPresenter_Factory implements Factory<FMWsDealPresenter> {
  private final MembersInjector<FMWsDealPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FMWsDealPresenter_Factory(
      MembersInjector<FMWsDealPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FMWsDealPresenter get() {
    // The constructor supplies DataManager first; injectMembers then needs that existing instance.
    FMWsDealPresenter presenter = new FMWsDealPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Wraps the two dependencies without resolving them; the provider is read only inside get().
   */
  public static Factory<FMWsDealPresenter> create(
      MembersInjector<FMWsDealPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FMWsDealPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
