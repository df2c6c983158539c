/*
 * Builds LegalizePresenter instances for the dependency graph. get takes a DataManager from the
 * provider, passes it to the constructor, and then runs the members injector on the new instance
 * before returning it. Each call returns a new presenter. create is a static shorthand for the
 * constructor.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalizePresenter_Factory implements Factory<LegalizePresenter> {
  private final MembersInjector<LegalizePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public LegalizePresenter_Factory(
      MembersInjector<LegalizePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LegalizePresenter get() {
    LegalizePresenter instance = new LegalizePresenter(mDataManagerProvider.get())    ;
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LegalizePresenter> create(
      MembersInjector<LegalizePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new LegalizePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
