/*
 * Builds TopicMeetPresenter instances for Dagger. Each get() call constructs a new presenter
 * around a DataManager taken from the provider, then runs the members injector on that instance
 * before returning it.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicMeetPresenter_Factory implements Factory<TopicMeetPresenter> {
  private final MembersInjector<TopicMeetPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public TopicMeetPresenter_Factory(
      MembersInjector<TopicMeetPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TopicMeetPresenter get() {
    // The presenter must exist before injectMembers can fill in its members, which fixes this
    // order.
    TopicMeetPresenter presenter = new TopicMeetPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TopicMeetPresenter> create(
      MembersInjector<TopicMeetPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Static helper that wraps the injector and provider in a new factory.
    return new TopicMeetPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
