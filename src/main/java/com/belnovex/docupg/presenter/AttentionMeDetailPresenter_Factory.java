/*
 * Dagger factory for AttentionMeDetailPresenter: get() takes a DataManager from the provider,
 * constructs a new presenter with it, runs the members injector on that instance and returns it,
 * so constructor injection always comes before member injection. create just builds a factory from
 * the members injector and provider it is given.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionMeDetailPresenter_Factory implements Factory<AttentionMeDetailPresenter> {
  private final MembersInjector<AttentionMeDetailPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public AttentionMeDetailPresenter_Factory(
      MembersInjector<AttentionMeDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AttentionMeDetailPresenter get() {
    AttentionMeDetailPresenter instance = new AttentionMeDetailPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AttentionMeDetailPresenter> create(
      MembersInjector<AttentionMeDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new AttentionMeDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
