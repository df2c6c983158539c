/*
 * Binds ActSetting's toolbar, title and info TextView to their fields and attaches click handlers
 * to the info, logout and change-password views, all of which call the activity's onViewClicked.
 * unbind nulls the fields and removes the three listeners.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;

/**
 * Connects ActSetting's fields and click handlers to its layout; unbind releases them.
 */
public class ActSetting_ViewBinding implements Unbinder {
  private ActSetting target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View viewInfo;

  private View viewLogout;

  private View viewModifyPwd;

  @UiThread
  public ActSetting_ViewBinding(ActSetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActSetting_ViewBinding(final ActSetting target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // The info view is both a field and a click target, so it is looked up once, then cast for the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.info, "field 'info' and method 'onViewClicked'");
    target.info = Utils.castView(view, R.id.info, "field 'info'", TextView.class);
    viewInfo = view;
    // The debouncing listener drops a click that comes in before the previous one's handling is
    // released, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method and pass the clicked view, so that method gets
        // the view to tell the three apart.
        target.onViewClicked(p0);
      }
    });
    // The logout view has no field; only its listener is set, so it is kept here only to be
    // detached on unbind.
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModifyPwd, "method 'onViewClicked'");
    viewModifyPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.info = null;

    // Each listener holds the final target; removing them lets the views stop referencing the
    // activity.
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewModifyPwd.setOnClickListener(null);
    viewModifyPwd = null;
  }
}
