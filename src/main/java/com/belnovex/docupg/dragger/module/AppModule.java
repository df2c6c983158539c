/*
 * Binds the app-wide singletons. It supplies the App passed in at construction, RetrofitHelper as
 * HttpHelper and RealmHelper as DBHelper, and it builds one DataManager from those two interfaces.
 */
package com.belnovex.docupg.dragger.module;

import com.belnovex.docupg.App;
import com.belnovex.docupg.model.db.DBHelper;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.db.RealmHelper;
import com.belnovex.docupg.model.http.HttpHelper;
import com.belnovex.docupg.model.http.RetrofitHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    DBHelper provideDBHelper(RealmHelper realmHelper) {
        return realmHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, DBHelper DBHelper) {
        return new DataManager(httpHelper, DBHelper);
    }
}
