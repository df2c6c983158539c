/*
 * Builds and holds the injection graph that hands ten fragment types their presenters. A caller
 * fills the Builder with a FragmentModule and an AppComponent, and build() runs the constructor,
 * which calls initialize() once to create every provider and injector. Each presenter provider
 * asks the AppComponent for the DataManager. Each inject overload then runs a short chain of
 * member injectors that ends at the BaseFragment injector, which draws a presenter from its
 * provider. The Activity provider is the only one wrapped in ScopedProvider, so it alone returns a
 * cached instance.
 */
package com.belnovex.docupg.dragger.component;

import android.app.Activity;

import com.belnovex.docupg.base.BaseFragment;
import com.belnovex.docupg.base.BaseFragment_MembersInjector;
import com.belnovex.docupg.base.RootFragment;
import com.belnovex.docupg.dragger.module.FragmentModule;
import com.belnovex.docupg.dragger.module.FragmentModule_ProvideActivityFactory;
import com.belnovex.docupg.model.db.DataManager;
import com.belnovex.docupg.presenter.FAQPresenter;
import com.belnovex.docupg.presenter.FAQPresenter_Factory;
import com.belnovex.docupg.presenter.FMAnswerPresenter;
import com.belnovex.docupg.presenter.FMAnswerPresenter_Factory;
import com.belnovex.docupg.presenter.FMCollectionPresenter;
import com.belnovex.docupg.presenter.FMCollectionPresenter_Factory;
import com.belnovex.docupg.presenter.FMHomePresenter;
import com.belnovex.docupg.presenter.FMHomePresenter_Factory;
import com.belnovex.docupg.presenter.FMLegalizeImgPresenter;
import com.belnovex.docupg.presenter.FMLegalizeImgPresenter_Factory;
import com.belnovex.docupg.presenter.FMLegalizeInfoPresenter;
import com.belnovex.docupg.presenter.FMLegalizeInfoPresenter_Factory;
import com.belnovex.docupg.presenter.FMLorePresenter;
import com.belnovex.docupg.presenter.FMLorePresenter_Factory;
import com.belnovex.docupg.presenter.FMToolPresenter;
import com.belnovex.docupg.presenter.FMToolPresenter_Factory;
import com.belnovex.docupg.presenter.FMWsDealPresenter;
import com.belnovex.docupg.presenter.FMWsDealPresenter_Factory;
import com.belnovex.docupg.presenter.FeedBackPresenter;
import com.belnovex.docupg.presenter.FeedBackPresenter_Factory;
import com.belnovex.docupg.view.fragment.FMAnswer;
import com.belnovex.docupg.view.fragment.FMCollection;
import com.belnovex.docupg.view.fragment.FMFAQ;
import com.belnovex.docupg.view.fragment.FMHome;
import com.belnovex.docupg.view.fragment.FMLegalizeImg;
import com.belnovex.docupg.view.fragment.FMLegalizeInfo;
import com.belnovex.docupg.view.fragment.FMLore;
import com.belnovex.docupg.view.fragment.FMTool;
import com.belnovex.docupg.view.fragment.FMWsDeal;
import com.belnovex.docupg.view.fragment.FM_FAQSubmit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * ScopedProvider caches the first Activity that FragmentModule supplies, so every getActivity()
   * call on this component returns that same object.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * The ten presenter providers all share this one DataManager source, which asks the AppComponent
   * again on each get() rather than caching.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * From here on, each fragment has a group of fields: a presenter provider, a BaseFragment
   * injector fed by it, sometimes a RootFragment injector, and the fragment's own injector at the
   * end of the chain.
   */
  private Provider<FMLegalizeInfoPresenter> fMLegalizeInfoPresenterProvider;

  private MembersInjector<BaseFragment<FMLegalizeInfoPresenter>> baseFragmentMembersInjector;

  private MembersInjector<FMLegalizeInfo> fMLegalizeInfoMembersInjector;

  private Provider<FMLegalizeImgPresenter> fMLegalizeImgPresenterProvider;

  private MembersInjector<BaseFragment<FMLegalizeImgPresenter>> baseFragmentMembersInjector1;

  private MembersInjector<FMLegalizeImg> fMLegalizeImgMembersInjector;

  private Provider<FMHomePresenter> fMHomePresenterProvider;

  private MembersInjector<BaseFragment<FMHomePresenter>> baseFragmentMembersInjector2;

  /**
   * Only FMHome, FMLore, FMCollection, FMFAQ and FMWsDeal have this RootFragment step, and it only
   * forwards to the BaseFragment injector below it.
   */
  private MembersInjector<RootFragment<FMHomePresenter>> rootFragmentMembersInjector;

  private MembersInjector<FMHome> fMHomeMembersInjector;

  private Provider<FMLorePresenter> fMLorePresenterProvider;

  private MembersInjector<BaseFragment<FMLorePresenter>> baseFragmentMembersInjector3;

  private MembersInjector<RootFragment<FMLorePresenter>> rootFragmentMembersInjector1;

  private MembersInjector<FMLore> fMLoreMembersInjector;

  private Provider<FMToolPresenter> fMToolPresenterProvider;

  private MembersInjector<BaseFragment<FMToolPresenter>> baseFragmentMembersInjector4;

  private MembersInjector<FMTool> fMToolMembersInjector;

  private Provider<FMAnswerPresenter> fMAnswerPresenterProvider;

  private MembersInjector<BaseFragment<FMAnswerPresenter>> baseFragmentMembersInjector5;

  private MembersInjector<FMAnswer> fMAnswerMembersInjector;

  private Provider<FMCollectionPresenter> fMCollectionPresenterProvider;

  private MembersInjector<BaseFragment<FMCollectionPresenter>> baseFragmentMembersInjector6;

  private MembersInjector<RootFragment<FMCollectionPresenter>> rootFragmentMembersInjector2;

  private MembersInjector<FMCollection> fMCollectionMembersInjector;

  private Provider<FAQPresenter> fAQPresenterProvider;

  private MembersInjector<BaseFragment<FAQPresenter>> baseFragmentMembersInjector7;

  private MembersInjector<RootFragment<FAQPresenter>> rootFragmentMembersInjector3;

  private MembersInjector<FMFAQ> fMFAQMembersInjector;

  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  private MembersInjector<BaseFragment<FeedBackPresenter>> baseFragmentMembersInjector8;

  private MembersInjector<FM_FAQSubmit> fM_FAQSubmitMembersInjector;

  private Provider<FMWsDealPresenter> fMWsDealPresenterProvider;

  private MembersInjector<BaseFragment<FMWsDealPresenter>> baseFragmentMembersInjector9;

  private MembersInjector<RootFragment<FMWsDealPresenter>> rootFragmentMembersInjector4;

  private MembersInjector<FMWsDeal> fMWsDealMembersInjector;

  /**
   * The constructor is private, so it is only reached through Builder.build(), which has already
   * checked that both inputs are non-null.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters, because each create call takes fields set earlier. If
   * the presenter provider were assigned after its BaseFragment injector, that injector would be
   * built around null.
   */
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // This anonymous Factory checks for null on every get(), not at build time. An AppComponent
    // that returns null therefore fails only when a presenter is first created, with the
    // NullPointerException below.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            DataManager provided = appComponent.getDataManager();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The no-op injector means the presenter gets no field injection after it is built; the
    // DataManager provider is its only input. The raw MembersInjector cast is needed for the
    // generic call to match the factory's parameter type.
    this.fMLegalizeInfoPresenterProvider =
        FMLegalizeInfoPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<FMLegalizeInfoPresenter>noOp(), getDataManagerProvider);

    // Combines a no-op injector with the presenter provider, so injecting a
    // BaseFragment<FMLegalizeInfoPresenter> takes its presenter from
    // fMLegalizeInfoPresenterProvider.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.<FMLegalizeInfoPresenter>noOp(),
            fMLegalizeInfoPresenterProvider);

    // delegatingTo adds no fields for FMLegalizeInfo itself, so injecting one only runs the
    // BaseFragment injector above.
    this.fMLegalizeInfoMembersInjector =
        MembersInjectors.<FMLegalizeInfo>delegatingTo(baseFragmentMembersInjector);

    // FMLegalizeImg repeats the FMLegalizeInfo pattern with its own presenter type: provider, then
    // BaseFragment injector, then delegating injector.
    this.fMLegalizeImgPresenterProvider =
        FMLegalizeImgPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<FMLegalizeImgPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector1 =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.<FMLegalizeImgPresenter>noOp(),
            fMLegalizeImgPresenterProvider);

    this.fMLegalizeImgMembersInjector =
        MembersInjectors.<FMLegalizeImg>delegatingTo(baseFragmentMembersInjector1);

    this.fMHomePresenterProvider =
        FMHomePresenter_Factory.create(
            (MembersInjector) MembersInjectors.<FMHomePresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector2 =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.<FMHomePresenter>noOp(), fMHomePresenterProvider);

    // For FMHome the chain has three steps: FMHome delegates to RootFragment, RootFragment
    // delegates to BaseFragment, and only that last step supplies a presenter.
    this.rootFragmentMembersInjector =
        MembersInjectors.<RootFragment<FMHomePresenter>>delegatingTo(baseFragmentMembersInjector2);

    this.fMHomeMembersInjector = MembersInjectors.<FMHome>delegatingTo(rootFragmentMembersInjector);

    this.fMLorePresenterProvider =
        FMLorePresenter_Factory.create(
            (MembersInjector) MembersInjectors.<FMLorePresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector3 =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.<FMLorePresenter>noOp(), fMLorePresenterProvider);

    this.rootFragmentMembersInjector1 =
        MembersInjectors.<RootFragment<FMLorePresenter>>delegatingTo(baseFragmentMembersInjector3);

    this.fMLoreMembersInjector = MembersInjectors.<FMLore>delegatingTo(rootFragmentMembersInjector1);

    // FMTool has no RootFragment step, unlike FMHome and FMLore, so its injector delegates
    // straight to the BaseFragment injector.
    this.fMToolPresenterProvider =
        FMToolPresenter_Factory.create(
            (MembersInjector) MembersInjectors.<FMToolPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector4 =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.<FMToolPresenter>noOp(), fMToolPresenterProvider);

    this.fMToolMembersInjector = MembersInjectors.<FMTool>delegatingTo(baseFragmentMembersInjector4);

    this.fMAnswerPresenterProvider =
        FMAnswerPresenter_Factory.create(
            (MembersInjector) MembersInjectors.<FMAnswerPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector5 =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.<FMAnswerPresenter>noOp(), fMAnswerPresenterProvider);

    this.fMAnswerMembersInjector =
        MembersInjectors.<FMAnswer>delegatingTo(baseFragmentMembersInjector5);

    this.fMCollectionPresenterProvider =
        FMCollectionPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<FMCollectionPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector6 =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.<FMCollectionPresenter>noOp(),
            fMCollectionPresenterProvider);

    // FMCollection goes through RootFragment like FMHome. Changing which base class a fragment
    // extends means changing which injector its own injector delegates to.
    this.rootFragmentMembersInjector2 =
        MembersInjectors.<RootFragment<FMCollectionPresenter>>delegatingTo(
            baseFragmentMembersInjector6);

    this.fMCollectionMembersInjector =
        MembersInjectors.<FMCollection>delegatingTo(rootFragmentMembersInjector2);

    this.fAQPresenterProvider =
        FAQPresenter_Factory.create(
            (MembersInjector) MembersInjectors.<FAQPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector7 =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.<FAQPresenter>noOp(), fAQPresenterProvider);

    this.rootFragmentMembersInjector3 =
        MembersInjectors.<RootFragment<FAQPresenter>>delegatingTo(baseFragmentMembersInjector7);

    this.fMFAQMembersInjector = MembersInjectors.<FMFAQ>delegatingTo(rootFragmentMembersInjector3);

    // FM_FAQSubmit gets a FeedBackPresenter, not an FAQPresenter, and its chain skips
    // RootFragment.
    this.feedBackPresenterProvider =
        FeedBackPresenter_Factory.create(
            (MembersInjector) MembersInjectors.<FeedBackPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector8 =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.<FeedBackPresenter>noOp(), feedBackPresenterProvider);

    this.fM_FAQSubmitMembersInjector =
        MembersInjectors.<FM_FAQSubmit>delegatingTo(baseFragmentMembersInjector8);

    this.fMWsDealPresenterProvider =
        FMWsDealPresenter_Factory.create(
            (MembersInjector) MembersInjectors.<FMWsDealPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector9 =
        BaseFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.<FMWsDealPresenter>noOp(), fMWsDealPresenterProvider);

    this.rootFragmentMembersInjector4 =
        MembersInjectors.<RootFragment<FMWsDealPresenter>>delegatingTo(baseFragmentMembersInjector9);

    // This is the last assignment. After it, every field used by the inject overloads below is
    // non-null.
    this.fMWsDealMembersInjector =
        MembersInjectors.<FMWsDeal>delegatingTo(rootFragmentMembersInjector4);
  }

  /**
   * The first call runs FragmentModule's Activity factory through the scoped wrapper. Later calls
   * return the cached object.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Runs the fragment's whole injector chain, so the fragment must already exist; the BaseFragment
   * step takes a presenter from the provider built in initialize(). The other nine overloads work
   * the same way, each through its own chain.
   */
  @Override
  public void inject(FMLegalizeInfo fragment) {
    fMLegalizeInfoMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FMLegalizeImg fragment) {
    fMLegalizeImgMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FMHome fragment) {
    fMHomeMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FMLore fragment) {
    fMLoreMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FMTool fragment) {
    fMToolMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FMAnswer fragment) {
    fMAnswerMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FMCollection fragment) {
    fMCollectionMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FMFAQ fragment) {
    fMFAQMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FM_FAQSubmit fragment) {
    fM_FAQSubmitMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FMWsDeal fragment) {
    fMWsDealMembersInjector.injectMembers(fragment);
  }

  /**
   * The two setters reject null at once with a NullPointerException named after the argument.
   * build() rejects an argument that was never set. For example, builder().appComponent(c).build()
   * without fragmentModule throws IllegalStateException("fragmentModule must be set").
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before the constructor, so initialize() never reads a null module or
     * AppComponent.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
