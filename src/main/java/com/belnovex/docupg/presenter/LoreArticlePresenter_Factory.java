/*
 * Builds LoreArticlePresenter instances for the dependency graph. get takes a DataManager from the
 * provider, passes it to the constructor, and then runs the members injector on the new instance
 * before returning it. Each call returns a new presenter. create is a static shorthand for the
 * constructor.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoreArticlePresenter_Factory implements Factory<LoreArticlePresenter> {
  private final MembersInjector<LoreArticlePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public LoreArticlePresenter_Factory(
      MembersInjector<LoreArticlePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoreArticlePresenter get() {
    LoreArticlePresenter instance = new LoreArticlePresenter(mDataManagerProvider.get())    ;
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoreArticlePresenter> create(
      MembersInjector<LoreArticlePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new LoreArticlePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
