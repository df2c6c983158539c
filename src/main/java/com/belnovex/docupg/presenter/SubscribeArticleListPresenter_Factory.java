/*
 * Supplies SubscribeArticleListPresenter instances. get obtains a DataManager from the provider,
 * constructs the presenter with it, and applies the members injector to the new instance before
 * returning. The static create method builds a factory that holds the injector and provider, so
 * each get call produces a separate presenter.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeArticleListPresenter_Factory
    implements Factory<SubscribeArticleListPresenter> {
  private final MembersInjector<SubscribeArticleListPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SubscribeArticleListPresenter_Factory(
      MembersInjector<SubscribeArticleListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SubscribeArticleListPresenter get() {
    SubscribeArticleListPresenter presenter = new SubscribeArticleListPresenter(mDataManagerProvider.get());
    // Injection has to follow construction, because the members injector works on an existing
    // instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SubscribeArticleListPresenter> create(
      MembersInjector<SubscribeArticleListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SubscribeArticleListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
