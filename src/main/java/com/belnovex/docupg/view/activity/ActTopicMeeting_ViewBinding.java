/*
 * Links ActTopicMeeting's five annotated view fields to views found by id in a source view, and
 * sets them back to null on unbind. The one-argument constructor searches the activity's whole
 * window. unbind may run only once, because it drops its target reference and throws on a second
 * call.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;

public class ActTopicMeeting_ViewBinding implements Unbinder {
  private ActTopicMeeting target;

  @UiThread
  public ActTopicMeeting_ViewBinding(ActTopicMeeting target) {
    // The window's decor view holds the toolbar, list and floating tabs, so every id can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActTopicMeeting_ViewBinding(ActTopicMeeting target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing or the
    // view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActTopicMeeting target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tablayout = null;
  }
}
