/*
 * Supplies StartSchedulePresenter instances. get fetches a DataManager from the provider, passes
 * it to the presenter's constructor, and then runs the members injector on the new object before
 * returning it. The static create method stores the injector and provider in a new factory, and
 * every get call builds a fresh presenter.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSchedulePresenter_Factory implements Factory<StartSchedulePresenter> {
  private final MembersInjector<StartSchedulePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public StartSchedulePresenter_Factory(
      MembersInjector<StartSchedulePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public StartSchedulePresenter get() {
    StartSchedulePresenter presenter = new StartSchedulePresenter(mDataManagerProvider.get());
    // Member injection happens after the constructor has returned, once the instance exists.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<StartSchedulePresenter> create(
      MembersInjector<StartSchedulePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new StartSchedulePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
