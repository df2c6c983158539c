/*
 * Creates FMToolPresenter instances for Dagger: get() constructs a new presenter with the
 * provider's DataManager, then runs the members injector on it, so each call returns a distinct,
 * injected instance.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMToolPresenter_Factory implements Factory<FMToolPresenter> {
  private final MembersInjector<FMToolPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FMToolPresenter_Factory(
      MembersInjector<FMToolPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FMToolPresenter get() {
    // Construction must precede injectMembers, which fills fields on an existing object.
    FMToolPresenter presenter = new FMToolPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only wraps the injector and provider; nothing is resolved until get() is called.
   */
  public static Factory<FMToolPresenter> create(
      MembersInjector<FMToolPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FMToolPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
