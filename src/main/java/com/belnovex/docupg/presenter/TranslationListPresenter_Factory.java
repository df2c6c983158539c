/*
 * Builds TranslationListPresenter instances for Dagger. get() makes a new presenter on every call
 * using a DataManager from the provider, then runs the members injector on it so any injectable
 * members are set before it is returned.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationListPresenter_Factory implements Factory<TranslationListPresenter> {
  private final MembersInjector<TranslationListPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public TranslationListPresenter_Factory(
      MembersInjector<TranslationListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TranslationListPresenter get() {
    TranslationListPresenter presenter = new TranslationListPresenter(mDataManagerProvider.get());
    // This has to follow the constructor, because injectMembers fills in an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TranslationListPresenter> create(
      MembersInjector<TranslationListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Static helper that wraps the injector and provider in a new factory.
    return new TranslationListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
