/*
 * Supplies SubscriptionPresenter instances. get takes a DataManager from the provider, builds the
 * presenter with it, and then runs the members injector on that instance before returning it. The
 * static create method returns a new factory holding the injector and provider, so every get call
 * creates a separate presenter.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {
  private final MembersInjector<SubscriptionPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SubscriptionPresenter_Factory(
      MembersInjector<SubscriptionPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    SubscriptionPresenter presenter = new SubscriptionPresenter(mDataManagerProvider.get());
    // This runs after construction, so the members injector receives a fully built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SubscriptionPresenter> create(
      MembersInjector<SubscriptionPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SubscriptionPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
