/*
 * Declares the fragment-level injector: AppComponent is a dependency that supplies the
 * DataManager, and FragmentModule supplies the Activity. Each fragment type has its own inject
 * overload, implemented by DaggerFragmentComponent.
 */
package com.belnovex.docupg.dragger.component;

import android.app.Activity;

import com.belnovex.docupg.dragger.module.FragmentModule;
import com.belnovex.docupg.dragger.scope.FragmentScope;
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

import dagger.Component;

/**
 * FragmentScope is what lets the Activity binding be cached once per component instance rather
 * than rebuilt on each request.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Lets components or classes that depend on this one read the same scoped Activity.
     */
    Activity getActivity();
    //注意：inject方法的参数不能是超类对象
    void inject(FMLegalizeInfo fragment);
    void inject(FMLegalizeImg fragment);
    void inject(FMHome fragment);
    void inject(FMLore fragment);
    void inject(FMTool fragment);
    void inject(FMAnswer fragment);
    void inject(FMCollection fragment);
    void inject(FMFAQ fragment);
    void inject(FM_FAQSubmit fragment);
    /**
     * Adding a new fragment needs a new overload here with its exact class.
     */
    void inject(FMWsDeal fragment);


}
