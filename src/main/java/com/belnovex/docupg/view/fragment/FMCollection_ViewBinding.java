/*
 * Writes FMCollection's list and refresh layout, found in the given view, into its fields and
 * nulls them on unbind.
 */
package com.belnovex.docupg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;

/**
 * Binds the collection tab's list and its refresh layout.
 */
public class FMCollection_ViewBinding implements Unbinder {
  private FMCollection target;

  /**
   * The search covers only the passed view's tree; a missing id or a wrong view type throws at
   * bind time.
   */
  @UiThread
  public FMCollection_ViewBinding(FMCollection target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMCollection target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
