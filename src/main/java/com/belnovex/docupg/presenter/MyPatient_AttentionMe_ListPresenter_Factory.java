/*
 * Creates MyPatient_AttentionMe_ListPresenter objects. get() asks the DataManager provider for an
 * instance and passes it to the presenter constructor. It then lets the members injector fill any
 * injected members on the finished object, and returns a new presenter on every call. create()
 * only wraps its two arguments in a new factory.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPatient_AttentionMe_ListPresenter_Factory
    implements Factory<MyPatient_AttentionMe_ListPresenter> {
  private final MembersInjector<MyPatient_AttentionMe_ListPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MyPatient_AttentionMe_ListPresenter_Factory(
      MembersInjector<MyPatient_AttentionMe_ListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyPatient_AttentionMe_ListPresenter get() {
    MyPatient_AttentionMe_ListPresenter presenter =
        new MyPatient_AttentionMe_ListPresenter(mDataManagerProvider.get());
    // Must come after construction, because the injector operates on an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MyPatient_AttentionMe_ListPresenter> create(
      MembersInjector<MyPatient_AttentionMe_ListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MyPatient_AttentionMe_ListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
