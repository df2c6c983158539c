/*
 * Builds LoginPresenter instances for Dagger: get() takes a DataManager from its provider, passes
 * it to the constructor, then runs the members injector on the new object, and create() wires both
 * providers into a factory.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new LoginPresenter, with no caching.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {  
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoginPresenter get() {  
    LoginPresenter instance = new LoginPresenter(mDataManagerProvider.get());
    // Members are injected only after the constructor returns, so injected fields are not yet set
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {  
    return new LoginPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
