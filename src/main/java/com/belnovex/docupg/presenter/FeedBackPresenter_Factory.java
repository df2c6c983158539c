/*
 * Builds FeedBackPresenter instances for the dependency graph. get takes a DataManager from the
 * provider, passes it to the constructor, and then lets the members injector fill any injected
 * members on the new instance. Each get call returns a new presenter. create is a static shorthand
 * for the constructor.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final MembersInjector<FeedBackPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public FeedBackPresenter_Factory(
      MembersInjector<FeedBackPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    FeedBackPresenter instance = new FeedBackPresenter(mDataManagerProvider.get())    ;
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedBackPresenter> create(
      MembersInjector<FeedBackPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FeedBackPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
