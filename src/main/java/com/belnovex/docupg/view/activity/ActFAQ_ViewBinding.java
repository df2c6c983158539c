/*
 * Looks up ActFAQ's title, toolbar, tab strip and pager by id under a root view and stores them in
 * its fields; unbind sets them to null again. The one-argument constructor uses the window's decor
 * view, so the activity's layout must already be set.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnovex.docupg.R;

/**
 * Connects ActFAQ's fields to its layout; unbind releases them.
 */
public class ActFAQ_ViewBinding implements Unbinder {
  private ActFAQ target;

  @UiThread
  public ActFAQ_ViewBinding(ActFAQ target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActFAQ_ViewBinding(ActFAQ target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view with this id that is not a SlidingTabLayout makes the lookup throw, naming the field
    // in the error.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActFAQ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
