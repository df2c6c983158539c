/*
 * Builds EdtTagPresenter instances for Dagger. get() takes a DataManager from the provider, passes
 * it to the constructor, and then lets the MembersInjector fill any injected members before
 * returning. Every get() call creates a new presenter, and create() is a static shortcut for the
 * constructor.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EdtTagPresenter_Factory implements Factory<EdtTagPresenter> {
  private final MembersInjector<EdtTagPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public EdtTagPresenter_Factory(
      MembersInjector<EdtTagPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EdtTagPresenter get() {
    EdtTagPresenter presenter = new EdtTagPresenter(mDataManagerProvider.get());
    // Runs only after construction, so member injection works on a fully built presenter that
    // already holds its DataManager.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EdtTagPresenter> create(
      MembersInjector<EdtTagPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new EdtTagPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
