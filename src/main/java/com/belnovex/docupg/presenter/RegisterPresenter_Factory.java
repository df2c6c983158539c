/*
 * Supplies RegisterPresenter instances. get takes a DataManager from the provider, builds the
 * presenter through its constructor, and then lets the members injector fill any injectable fields
 * before returning it. The static create method wires the two collaborators into a new factory,
 * and each get call builds a fresh presenter.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter presenter = new RegisterPresenter(mDataManagerProvider.get());
    // Member injection has to come after construction, because the instance only exists once the
    // constructor has returned.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new RegisterPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
