/*
 * Creates FMLorePresenter instances for Dagger: get() constructs a new presenter with a
 * DataManager taken from the provider, then applies the members injector to it, so every call
 * returns a fresh, fully injected instance.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMLorePresenter_Factory implements Factory<FMLorePresenter> {
  private final MembersInjector<FMLorePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FMLorePresenter_Factory(
      MembersInjector<FMLorePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FMLorePresenter get() {
    // Construction must come before injectMembers, which works on an existing object.
    FMLorePresenter presenter = new FMLorePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Wraps the injector and provider without resolving them; resolution happens only in get().
   */
  public static Factory<FMLorePresenter> create(
      MembersInjector<FMLorePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FMLorePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
