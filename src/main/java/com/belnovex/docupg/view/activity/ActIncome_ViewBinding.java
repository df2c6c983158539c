/*
 * Looks up each income-screen view by id in the given root, casts it, and stores it in the
 * matching field of the ActIncome activity; unbind later clears those same fields. The
 * one-argument constructor uses the activity window's decor view as the root.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has another type, so the
 * layout must hold all eight ids. unbind may run only once: it nulls the target reference first,
 * and a second call throws IllegalStateException.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ActIncome_ViewBinding implements Unbinder {
  private ActIncome target;

  @UiThread
  public ActIncome_ViewBinding(ActIncome target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActIncome_ViewBinding(ActIncome target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The refreshLayout field is bound to the id view_main, not to an id of its own name, so
    // renaming the field or that layout id must keep this pairing.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", AutoLinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActIncome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.layout = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvType = null;
  }
}
