/*
 * Creates FMMinePresenter instances for Dagger: get() constructs a new presenter from the
 * provider's DataManager and then applies the members injector, returning a separate, injected
 * instance on each call.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMMinePresenter_Factory implements Factory<FMMinePresenter> {
  private final MembersInjector<FMMinePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FMMinePresenter_Factory(
      MembersInjector<FMMinePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FMMinePresenter get() {
    // The constructor takes the DataManager; member injection then runs on the finished object.
    FMMinePresenter presenter = new FMMinePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Stores both dependencies; the provider is first read when get() runs.
   */
  public static Factory<FMMinePresenter> create(
      MembersInjector<FMMinePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FMMinePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
