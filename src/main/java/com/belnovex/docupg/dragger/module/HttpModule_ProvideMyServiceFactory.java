/*
 * Supplies MyApis. Each get() takes a Retrofit from its provider and calls
 * HttpModule.provideMyService, which asks Retrofit to create an implementation of the MyApis
 * interface.
 */
package com.belnovex.docupg.dragger.module;

import com.belnovex.docupg.model.http.api.MyApis;
import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HttpModule.provideMyService().
 */
public final class HttpModule_ProvideMyServiceFactory implements Factory<MyApis> {
  private final HttpModule module;
  /**
   * It is resolved per get(), so the Retrofit, and through it the token-adding client, is whatever
   * that provider returns at that time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMyServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyApis get() {
    MyApis provided = module.provideMyService(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyApis> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideMyServiceFactory(module, retrofitProvider);
  }
}
