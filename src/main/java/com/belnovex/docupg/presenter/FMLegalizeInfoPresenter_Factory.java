/*
 * Creates FMLegalizeInfoPresenter instances for Dagger: get() builds a new presenter from the
 * provider's DataManager, then runs the members injector on it before returning it, so each call
 * yields a separate instance.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMLegalizeInfoPresenter_Factory implements Factory<FMLegalizeInfoPresenter> {
  private final MembersInjector<FMLegalizeInfoPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FMLegalizeInfoPresenter_Factory(
      MembersInjector<FMLegalizeInfoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FMLegalizeInfoPresenter get() {
    // Constructor injection happens first, because injectMembers needs an existing object to fill.
    FMLegalizeInfoPresenter presenter = new FMLegalizeInfoPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only stores the two dependencies; neither provider is read until get() is called.
   */
  public static Factory<FMLegalizeInfoPresenter> create(
      MembersInjector<FMLegalizeInfoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FMLegalizeInfoPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
