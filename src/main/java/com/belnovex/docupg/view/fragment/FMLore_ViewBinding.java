/*
 * ButterKnife binder for FMLore: the constructor looks up the status bar placeholder, refresh
 * layout, grid and banner in the inflated view and stores them in the fragment's fields, and
 * unbind clears them again.
 */
package com.belnovex.docupg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.belnovex.docupg.R;

public class FMLore_ViewBinding implements Unbinder {
  private FMLore target;

  @UiThread
  public FMLore_ViewBinding(FMLore target, View source) {
    this.target = target;

    // The required lookups throw when the id is missing from the layout or, for the typed ones,
    // the view has another class, so a layout change breaks binding at once.
    target.statebarView = Utils.findRequiredView(source, R.id.statebarView, "field 'statebarView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMLore target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statebarView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.banner = null;
  }
}
