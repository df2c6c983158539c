/*
 * Looks up ActDocService's five TextViews by id under a root view and stores them in its fields,
 * and unbind sets those fields back to null. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;

/**
 * Connects ActDocService's fields to its layout; unbind releases them.
 */
public class ActDocService_ViewBinding implements Unbinder {
  private ActDocService target;

  @UiThread
  public ActDocService_ViewBinding(ActDocService target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActDocService_ViewBinding(ActDocService target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a TextView, and the quoted field
    // name goes into that error.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvDispose = Utils.findRequiredViewAsType(source, R.id.tvDispose, "field 'tvDispose'", TextView.class);
    target.tvProcessed = Utils.findRequiredViewAsType(source, R.id.tvProcessed, "field 'tvProcessed'", TextView.class);
    target.tvFinished = Utils.findRequiredViewAsType(source, R.id.tvFinished, "field 'tvFinished'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActDocService target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields, a second unbind fails at the check above.
    this.target = null;

    target.tvBalance = null;
    target.tvDispose = null;
    target.tvProcessed = null;
    target.tvFinished = null;
    target.tvTotal = null;
  }
}
