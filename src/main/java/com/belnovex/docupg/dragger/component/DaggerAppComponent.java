/*
 * Builds the application-wide object graph. Builder collects an AppModule, which is required, and
 * an HttpModule, which gets a default. initialize chains the providers: the OkHttpClient feeds
 * Retrofit, Retrofit feeds MyApis, MyApis feeds RetrofitHelper and then the HttpHelper, and the
 * HttpHelper together with a DBHelper backed by RealmHelper feeds the DataManager. The accessors
 * call get() on these providers, so objects are created on first request, and the
 * ScopedProvider-wrapped ones are reused afterwards.
 */
package com.belnovex.docupg.dragger.component;

import com.belnovex.docupg.App;
import com.belnovex.docupg.dragger.module.AppModule;
import com.belnovex.docupg.dragger.module.AppModule_ProvideApplicationContextFactory;
import com.belnovex.docupg.dragger.module.AppModule_ProvideDBHelperFactory;
import com.belnovex.docupg.dragger.module.AppModule_ProvideDataManagerFactory;
import com.belnovex.docupg.dragger.module.AppModule_ProvideHttpHelperFactory;
import com.belnovex.docupg.dragger.module.HttpModule;
import com.belnovex.docupg.dragger.module.HttpModule_ProvideClientFactory;
import com.belnovex.docupg.dragger.module.HttpModule_ProvideMyServiceFactory;
import com.belnovex.docupg.dragger.module.HttpModule_ProvideRetrofitFactory;
import com.belnovex.docupg.model.db.DBHelper;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.db.RealmHelper_Factory;
import com.belnovex.docupg.model.http.HttpHelper;
import com.belnovex.docupg.model.http.RetrofitHelper;
import com.belnovex.docupg.model.http.RetrofitHelper_Factory;
import com.belnovex.docupg.model.http.api.MyApis;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's singleton component: every @Singleton provider is scoped, so one App, one
 * Retrofit, one MyApis and one DataManager serve the whole app.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<MyApis> provideMyServiceProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    // Java assert only runs when assertions are enabled; build() is the only caller shown, and it
    // always passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each provider is assigned before any provider that takes it as an argument,
    // because the factories capture the value at creation, and a later assignment would leave them
    // holding null.
    this.provideApplicationContextProvider =
        ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideClientProvider =
        ScopedProvider.create(HttpModule_ProvideClientFactory.create(builder.httpModule));
    this.provideRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideRetrofitFactory.create(builder.httpModule, provideClientProvider));
    this.provideMyServiceProvider =
        ScopedProvider.create(
            HttpModule_ProvideMyServiceFactory.create(builder.httpModule, provideRetrofitProvider));
    // Unlike the others, this provider is not wrapped in ScopedProvider, so each retrofitHelper()
    // call goes through the factory instead of returning a cached instance.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideMyServiceProvider);
    this.provideHttpHelperProvider =
        ScopedProvider.create(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));
    this.provideDBHelperProvider =
        ScopedProvider.create(
            AppModule_ProvideDBHelperFactory.create(builder.appModule, RealmHelper_Factory.create()));
    this.provideDataManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule, provideHttpHelperProvider, provideDBHelperProvider));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return retrofitHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    public AppComponent build() {
      // Without an AppModule there is no module to call for the App, HttpHelper, DBHelper or
      // DataManager, so build fails early with IllegalStateException.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        // A missing HttpModule is replaced by a default instance instead of failing.
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected at once with NullPointerException, before build() is reached.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
