/*
 * Builds MyPatientDetailPresenter instances. get() takes a DataManager from the provider, passes
 * it to the presenter's constructor, then hands the new object to the members injector so any
 * injected fields or methods are filled in. Each get() call asks the provider again and returns a
 * new presenter; create() only wraps its two arguments in a new factory.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPatientDetailPresenter_Factory implements Factory<MyPatientDetailPresenter> {
  private final MembersInjector<MyPatientDetailPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MyPatientDetailPresenter_Factory(
      MembersInjector<MyPatientDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyPatientDetailPresenter get() {
    MyPatientDetailPresenter presenter = new MyPatientDetailPresenter(mDataManagerProvider.get());
    // Runs after the constructor, so the injector works on a fully built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MyPatientDetailPresenter> create(
      MembersInjector<MyPatientDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MyPatientDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
