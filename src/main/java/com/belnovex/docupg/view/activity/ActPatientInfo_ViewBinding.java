/*
 * Butter Knife binding for ActPatientInfo that assigns the toolbar, the refresh layout and the
 * list from a root view, using the window decor view when no root is given. Each view must exist
 * with the expected type or binding fails. The header TextViews are not bound here because the
 * activity finds them in its own inflated header.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;

public class ActPatientInfo_ViewBinding implements Unbinder {
  private ActPatientInfo target;

  @UiThread
  public ActPatientInfo_ViewBinding(ActPatientInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActPatientInfo_ViewBinding(ActPatientInfo target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActPatientInfo target = this.target;
    // unbind runs once; target is nulled first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
