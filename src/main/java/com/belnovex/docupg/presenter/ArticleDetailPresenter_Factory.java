/*
 * Dagger factory for ArticleDetailPresenter: each get() builds a new presenter around a
 * DataManager taken from the provider, then lets the members injector fill the rest of the
 * instance before returning it. create only wraps its two arguments in a new factory, which keeps
 * both as final fields.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final MembersInjector<ArticleDetailPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ArticleDetailPresenter_Factory(
      MembersInjector<ArticleDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    ArticleDetailPresenter instance = new ArticleDetailPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticleDetailPresenter> create(
      MembersInjector<ArticleDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ArticleDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
