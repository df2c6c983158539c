/*
 * Dagger factory for MyCollectPresenter. Every get() constructs a separate presenter with a
 * DataManager from the provider and runs the members injector on it after the constructor, then
 * returns it. The static create method builds the factory from the members injector and the
 * provider.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  private final MembersInjector<MyCollectPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MyCollectPresenter_Factory(
      MembersInjector<MyCollectPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyCollectPresenter get() {
    MyCollectPresenter presenter = new MyCollectPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MyCollectPresenter> create(
      MembersInjector<MyCollectPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MyCollectPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
