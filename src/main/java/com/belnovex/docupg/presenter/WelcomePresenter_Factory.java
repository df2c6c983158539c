/*
 * Dagger factory that produces a new WelcomePresenter on each get call. The DataManager provider
 * supplies the constructor argument, and the members injector then fills the instance's injectable
 * members.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public WelcomePresenter_Factory(MembersInjector<WelcomePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {  
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {  
    WelcomePresenter instance = new WelcomePresenter(mDataManagerProvider.get());
    // Injection runs after construction, so injected members are still unset inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator; each call returns a new factory over the given injector and provider.
   */
  public static Factory<WelcomePresenter> create(MembersInjector<WelcomePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {  
    return new WelcomePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
