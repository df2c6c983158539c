/*
 * Produces PatientInfoPresenter instances. get() takes a DataManager from the provider, constructs
 * the presenter with it, then runs the members injector on the new object before returning it, so
 * every call yields a fresh presenter. create() simply builds a factory from the same two
 * arguments.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientInfoPresenter_Factory implements Factory<PatientInfoPresenter> {
  private final MembersInjector<PatientInfoPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PatientInfoPresenter_Factory(
      MembersInjector<PatientInfoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PatientInfoPresenter get() {
    PatientInfoPresenter presenter = new PatientInfoPresenter(mDataManagerProvider.get());
    // Runs only after construction, because the injector needs an existing presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PatientInfoPresenter> create(
      MembersInjector<PatientInfoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new PatientInfoPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
