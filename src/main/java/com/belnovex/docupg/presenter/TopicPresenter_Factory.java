/*
 * Builds TopicPresenter instances for Dagger. get() returns a new presenter on every call,
 * constructed with a DataManager from the provider and then passed to the members injector so its
 * injectable members are filled in.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicPresenter_Factory implements Factory<TopicPresenter> {
  private final MembersInjector<TopicPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public TopicPresenter_Factory(
      MembersInjector<TopicPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TopicPresenter get() {
    TopicPresenter presenter = new TopicPresenter(mDataManagerProvider.get());
    // This runs after construction, because member injection needs an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TopicPresenter> create(
      MembersInjector<TopicPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Static helper that wraps the two dependencies in a new factory.
    return new TopicPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
