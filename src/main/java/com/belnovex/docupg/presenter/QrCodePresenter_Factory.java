/*
 * Builds QrCodePresenter instances. get() constructs one with a DataManager from the provider,
 * then passes it to the members injector so any injected members are set. A new presenter comes
 * back on every call, and create() just wraps the two arguments in a new factory.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodePresenter_Factory implements Factory<QrCodePresenter> {
  private final MembersInjector<QrCodePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public QrCodePresenter_Factory(
      MembersInjector<QrCodePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public QrCodePresenter get() {
    QrCodePresenter presenter = new QrCodePresenter(mDataManagerProvider.get());
    // Follows the constructor, so injection works on a complete presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<QrCodePresenter> create(
      MembersInjector<QrCodePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new QrCodePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
