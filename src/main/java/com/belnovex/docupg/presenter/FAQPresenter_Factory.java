/*
 * Builds FAQPresenter instances for Dagger. get() constructs the presenter with a DataManager
 * taken from the provider, then runs the MembersInjector on it before returning. Each call returns
 * a new instance, and create() wraps the constructor for static use.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQPresenter_Factory implements Factory<FAQPresenter> {
  private final MembersInjector<FAQPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FAQPresenter_Factory(
      MembersInjector<FAQPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FAQPresenter get() {
    FAQPresenter presenter = new FAQPresenter(mDataManagerProvider.get());
    // Member injection comes after the constructor, so the presenter already holds its DataManager
    // when injected members are set.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FAQPresenter> create(
      MembersInjector<FAQPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FAQPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
