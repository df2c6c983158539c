/*
 * Looks up the four views of the hospital search screen and stores them in the ActSearchHospital
 * fields. unbind clears them and may be called only once. No listeners are attached here, because
 * the activity sets up its own.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;

public class ActSearchHospital_ViewBinding implements Unbinder {
  private ActSearchHospital target;

  @UiThread
  public ActSearchHospital_ViewBinding(ActSearchHospital target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActSearchHospital_ViewBinding(ActSearchHospital target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or has another type; for example, R.id.view_main
    // must be a SmartRefreshLayout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActSearchHospital target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
