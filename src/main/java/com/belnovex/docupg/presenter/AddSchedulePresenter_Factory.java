/*
 * Dagger factory that builds an AddSchedulePresenter on each get(): it takes a DataManager from
 * the provider, passes it to the constructor, runs the members injector on the new object and
 * returns it. The static create method only wraps the two given arguments in a new factory.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSchedulePresenter_Factory implements Factory<AddSchedulePresenter> {
  private final MembersInjector<AddSchedulePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public AddSchedulePresenter_Factory(
      MembersInjector<AddSchedulePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddSchedulePresenter get() {
    AddSchedulePresenter instance = new AddSchedulePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddSchedulePresenter> create(
      MembersInjector<AddSchedulePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new AddSchedulePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
