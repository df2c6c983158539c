/*
 * Supplies DataManager. Each get() resolves an HttpHelper and a DBHelper from their providers and
 * hands both to AppModule.provideDataManager, which constructs a new DataManager on every call,
 * since neither this class nor that method keeps one.
 */
package com.belnovex.docupg.dragger.module;

import com.belnovex.docupg.model.db.DBHelper;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideDataManager().
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;
  private final Provider<HttpHelper> httpHelperProvider;
  private final Provider<DBHelper> dBHelperProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<DBHelper> dBHelperProvider) {
    assert module != null;
    this.module = module;
    assert httpHelperProvider != null;
    this.httpHelperProvider = httpHelperProvider;
    assert dBHelperProvider != null;
    this.dBHelperProvider = dBHelperProvider;
  }

  @Override
  public DataManager get() {
    // Java evaluates arguments left to right, so the HttpHelper provider is always asked before
    // the DBHelper provider.
    DataManager provided = module.provideDataManager(httpHelperProvider.get(), dBHelperProvider.get());
    // The binding is not @Nullable, so a null result becomes an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataManager> create(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<DBHelper> dBHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, dBHelperProvider);
  }
}
