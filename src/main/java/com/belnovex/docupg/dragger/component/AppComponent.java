/*
 * Application-wide Dagger component exposing the App, DataManager and RetrofitHelper provided by
 * AppModule and HttpModule; Singleton bindings are shared for its lifetime.
 */
package com.belnovex.docupg.dragger.component;

import com.belnovex.docupg.App;
import com.belnovex.docupg.dragger.module.AppModule;
import com.belnovex.docupg.dragger.module.HttpModule;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.model.http.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {
	App getContext();  // 提供App的Context

	DataManager getDataManager(); //数据管理类

	RetrofitHelper retrofitHelper(); //提供http的帮助类
}
