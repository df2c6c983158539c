/*
 * Builds HomeSearchPresenter instances for the dependency graph. get takes a DataManager from the
 * provider, passes it to the constructor, and then runs the members injector on the new instance
 * before returning it. Each call returns a new presenter. create is a static shorthand for the
 * constructor.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchPresenter_Factory implements Factory<HomeSearchPresenter> {
  private final MembersInjector<HomeSearchPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public HomeSearchPresenter_Factory(
      MembersInjector<HomeSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomeSearchPresenter get() {
    HomeSearchPresenter instance = new HomeSearchPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeSearchPresenter> create(
      MembersInjector<HomeSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new HomeSearchPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
