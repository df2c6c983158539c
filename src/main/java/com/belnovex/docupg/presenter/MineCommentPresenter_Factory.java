/*
 * Dagger factory producing MineCommentPresenter instances. On each get() call it creates a new
 * presenter from the provider's DataManager through the constructor. It then passes the object to
 * the members injector so any field injection happens after construction. create is the static
 * entry point that pairs the injector with the provider.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCommentPresenter_Factory implements Factory<MineCommentPresenter> {
  private final MembersInjector<MineCommentPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MineCommentPresenter_Factory(
      MembersInjector<MineCommentPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MineCommentPresenter get() {
    MineCommentPresenter presenter = new MineCommentPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MineCommentPresenter> create(
      MembersInjector<MineCommentPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MineCommentPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
