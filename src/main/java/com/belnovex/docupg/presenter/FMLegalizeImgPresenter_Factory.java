/*
 * Builds FMLegalizeImgPresenter instances for Dagger. get() constructs the presenter with a
 * DataManager from the provider, then runs the MembersInjector on it before returning. Every get()
 * creates a new instance, and create() offers the same construction through a static method.
 */
package com.belnovex.docupg.presenter;

import com.belnovex.docupg.model.db.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMLegalizeImgPresenter_Factory implements Factory<FMLegalizeImgPresenter> {
  private final MembersInjector<FMLegalizeImgPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FMLegalizeImgPresenter_Factory(
      MembersInjector<FMLegalizeImgPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FMLegalizeImgPresenter get() {
    FMLegalizeImgPresenter presenter = new FMLegalizeImgPresenter(mDataManagerProvider.get());
    // Member injection comes after the constructor, so the presenter already has its DataManager
    // when injected members are filled.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FMLegalizeImgPresenter> create(
      MembersInjector<FMLegalizeImgPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FMLegalizeImgPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
