/*
 * Binds the four view fields of an ActSubscription to views under a source view, looking each one
 * up by id and casting it to the field's type, and sets them back to null on unbind. The
 * one-argument constructor uses the activity window's decor view as the source. unbind works only
 * once: it clears target first, so a second call throws.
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

public class ActSubscription_ViewBinding implements Unbinder {
  private ActSubscription target;

  @UiThread
  public ActSubscription_ViewBinding(ActSubscription target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActSubscription_ViewBinding(ActSubscription target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refreshLayout field is filled from the view with id view_main, so that id must refer to
    // a SmartRefreshLayout in the layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActSubscription target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
