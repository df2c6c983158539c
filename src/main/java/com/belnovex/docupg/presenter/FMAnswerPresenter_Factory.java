/*
 * Builds FMAnswerPresenter instances for Dagger. get() reads a DataManager from the provider,
 * constructs the presenter with it, and then lets the MembersInjector set any injected members.
 * Each get() returns a new presenter, and create() is a static factory around the two-argument
 * constructor.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMAnswerPresenter_Factory implements Factory<FMAnswerPresenter> {
  private final MembersInjector<FMAnswerPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FMAnswerPresenter_Factory(
      MembersInjector<FMAnswerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FMAnswerPresenter get() {
    FMAnswerPresenter presenter = new FMAnswerPresenter(mDataManagerProvider.get());
    // Member injection happens after construction, so it sees the DataManager the constructor has
    // already stored.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FMAnswerPresenter> create(
      MembersInjector<FMAnswerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FMAnswerPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
