/*
 * Builds IncomePresenter instances for the dependency graph. get takes a DataManager from the
 * provider, passes it to the constructor, and then runs the members injector on the new instance.
 * Each call returns a new presenter. create is a static shorthand for the constructor.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomePresenter_Factory implements Factory<IncomePresenter> {
  private final MembersInjector<IncomePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public IncomePresenter_Factory(
      MembersInjector<IncomePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public IncomePresenter get() {
    IncomePresenter instance = new IncomePresenter(mDataManagerProvider.get())    ;
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IncomePresenter> create(
      MembersInjector<IncomePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new IncomePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
