/*
 * Looks up the certification screen's title TextView and Toolbar by id and stores them in its
 * fields; unbind sets both to null. The one-argument constructor searches the window's decor view.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;

/**
 * Binds the certification screen's title and toolbar.
 */
public class ActLegalize_ViewBinding implements Unbinder {
  private ActLegalize target;

  @UiThread
  public ActLegalize_ViewBinding(ActLegalize target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActLegalize_ViewBinding(ActLegalize target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view is not a TextView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActLegalize target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
