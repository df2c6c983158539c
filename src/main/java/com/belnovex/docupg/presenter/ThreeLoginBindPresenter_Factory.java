/*
 * Builds ThreeLoginBindPresenter instances for Dagger. get() creates a new presenter on every call
 * with a DataManager taken from the provider, then lets the members injector fill in that
 * instance's injectable members before returning it.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeLoginBindPresenter_Factory implements Factory<ThreeLoginBindPresenter> {
  private final MembersInjector<ThreeLoginBindPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ThreeLoginBindPresenter_Factory(
      MembersInjector<ThreeLoginBindPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ThreeLoginBindPresenter get() {
    // Construction has to come first, because injectMembers works on an instance that already
    // exists.
    ThreeLoginBindPresenter presenter = new ThreeLoginBindPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ThreeLoginBindPresenter> create(
      MembersInjector<ThreeLoginBindPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Static entry point that simply wraps the two dependencies in a new factory.
    return new ThreeLoginBindPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
