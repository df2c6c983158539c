/*
 * Dagger factory that builds a new WebSocketPresenter on each get call. It takes the DataManager
 * from its provider for the constructor, then runs the members injector on the new instance.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketPresenter_Factory implements Factory<WebSocketPresenter> {
  private final MembersInjector<WebSocketPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public WebSocketPresenter_Factory(MembersInjector<WebSocketPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {  
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WebSocketPresenter get() {  
    WebSocketPresenter instance = new WebSocketPresenter(mDataManagerProvider.get());
    // Members are injected only after construction, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator; each call wraps the given injector and provider in a new factory.
   */
  public static Factory<WebSocketPresenter> create(MembersInjector<WebSocketPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {  
    return new WebSocketPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
