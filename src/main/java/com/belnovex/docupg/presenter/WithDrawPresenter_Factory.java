/*
 * Dagger factory that produces a new WithDrawPresenter on each get call. The DataManager provider
 * supplies the constructor argument, and the members injector then fills the instance's injectable
 * members.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawPresenter_Factory implements Factory<WithDrawPresenter> {
  private final MembersInjector<WithDrawPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public WithDrawPresenter_Factory(MembersInjector<WithDrawPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {  
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WithDrawPresenter get() {  
    WithDrawPresenter instance = new WithDrawPresenter(mDataManagerProvider.get());
    // Injection runs after construction, so injected members are still unset inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator; each call returns a new factory over the given injector and provider.
   */
  public static Factory<WithDrawPresenter> create(MembersInjector<WithDrawPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {  
    return new WithDrawPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
