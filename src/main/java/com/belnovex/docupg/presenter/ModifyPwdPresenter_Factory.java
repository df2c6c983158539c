/*
 * Dagger factory for ModifyPwdPresenter: get() makes a new presenter each time, passing one
 * DataManager from the provider to the constructor and then running member injection on it before
 * returning. The static create method wraps the injector and provider in a new factory.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPwdPresenter_Factory implements Factory<ModifyPwdPresenter> {
  private final MembersInjector<ModifyPwdPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ModifyPwdPresenter_Factory(
      MembersInjector<ModifyPwdPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ModifyPwdPresenter get() {
    ModifyPwdPresenter presenter = new ModifyPwdPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ModifyPwdPresenter> create(
      MembersInjector<ModifyPwdPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ModifyPwdPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
