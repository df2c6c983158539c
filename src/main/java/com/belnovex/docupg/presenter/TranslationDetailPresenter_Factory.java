/*
 * Builds TranslationDetailPresenter instances for Dagger. Each get() call creates a fresh
 * presenter from a DataManager obtained through the provider, then has the members injector fill
 * in that instance's injectable members before handing it back.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationDetailPresenter_Factory implements Factory<TranslationDetailPresenter> {
  private final MembersInjector<TranslationDetailPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public TranslationDetailPresenter_Factory(
      MembersInjector<TranslationDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TranslationDetailPresenter get() {
    TranslationDetailPresenter presenter = new TranslationDetailPresenter(mDataManagerProvider.get());
    // Member injection needs an already constructed presenter, so it runs after the constructor
    // call.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TranslationDetailPresenter> create(
      MembersInjector<TranslationDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Static entry point that pairs the given injector and provider in a new factory.
    return new TranslationDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
