/*
 * Supplies SearchHospitalPresenter instances. get pulls a DataManager from the provider,
 * constructs the presenter with it, and runs the members injector on the new instance before
 * returning it. The static create method bundles the injector and provider into a new factory, so
 * each get call yields a separate presenter.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHospitalPresenter_Factory implements Factory<SearchHospitalPresenter> {
  private final MembersInjector<SearchHospitalPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SearchHospitalPresenter_Factory(
      MembersInjector<SearchHospitalPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchHospitalPresenter get() {
    SearchHospitalPresenter presenter = new SearchHospitalPresenter(mDataManagerProvider.get());
    // This runs after construction, so member injection works on the fully built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SearchHospitalPresenter> create(
      MembersInjector<SearchHospitalPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SearchHospitalPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
