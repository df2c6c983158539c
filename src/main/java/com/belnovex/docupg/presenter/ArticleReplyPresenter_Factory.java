/*
 * Dagger factory for ArticleReplyPresenter: every get() passes a DataManager from the provider to
 * the constructor, runs the members injector on the new presenter and returns it, so each call
 * yields a distinct instance. create simply constructs a factory from the two given arguments.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleReplyPresenter_Factory implements Factory<ArticleReplyPresenter> {
  private final MembersInjector<ArticleReplyPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ArticleReplyPresenter_Factory(
      MembersInjector<ArticleReplyPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ArticleReplyPresenter get() {
    ArticleReplyPresenter instance = new ArticleReplyPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticleReplyPresenter> create(
      MembersInjector<ArticleReplyPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ArticleReplyPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
