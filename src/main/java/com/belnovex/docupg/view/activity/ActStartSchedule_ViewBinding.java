/*
 * Looks up the activity's two views by id, writes them into its package-visible fields and nulls
 * them again on unbind.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;

/**
 * Connects ActStartSchedule's fields to its layout; unbind releases them.
 */
public class ActStartSchedule_ViewBinding implements Unbinder {
  private ActStartSchedule target;

  @UiThread
  public ActStartSchedule_ViewBinding(ActStartSchedule target) {
    // With no view given, the search runs over the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActStartSchedule_ViewBinding(ActStartSchedule target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at bind time, naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActStartSchedule target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
