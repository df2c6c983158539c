/*
 * Supplies DBHelper. Each get() pulls a RealmHelper from its provider and passes it to
 * AppModule.provideDBHelper, which returns that same object under the interface type.
 */
package com.belnovex.docupg.dragger.module;

import com.belnovex.docupg.model.db.DBHelper;
import com.belnovex.docupg.model.db.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideDBHelper().
 */
public final class AppModule_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final AppModule module;
  /**
   * It is kept as a Provider, so the RealmHelper is resolved at each get(), with whatever scope
   * that provider applies, not once at construction.
   */
  private final Provider<RealmHelper> realmHelperProvider;

  public AppModule_ProvideDBHelperFactory(AppModule module, Provider<RealmHelper> realmHelperProvider) {
    assert module != null;
    this.module = module;
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public DBHelper get() {
    DBHelper provided = module.provideDBHelper(realmHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DBHelper> create(AppModule module, Provider<RealmHelper> realmHelperProvider) {
    return new AppModule_ProvideDBHelperFactory(module, realmHelperProvider);
  }
}
