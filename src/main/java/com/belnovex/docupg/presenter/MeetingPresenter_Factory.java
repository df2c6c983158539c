/*
 * Dagger factory for MeetingPresenter. Each get() call constructs a fresh presenter with one
 * DataManager taken from the provider, then applies member injection to that instance before
 * handing it back. The static create method builds the factory from the members injector and the
 * DataManager provider.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingPresenter_Factory implements Factory<MeetingPresenter> {
  private final MembersInjector<MeetingPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MeetingPresenter_Factory(
      MembersInjector<MeetingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MeetingPresenter get() {
    MeetingPresenter presenter = new MeetingPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MeetingPresenter> create(
      MembersInjector<MeetingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MeetingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
