/*
 * Binds ActWeb's toolbar title, toolbar, progress bar, web view and refresh layout from the given
 * root, or from the window's decor view. Each lookup is required, so a missing id fails at binding
 * time. unbind nulls all five fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.MyWebView;

public class ActWeb_ViewBinding implements Unbinder {
  private ActWeb target;

  @UiThread
  public ActWeb_ViewBinding(ActWeb target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActWeb_ViewBinding(ActWeb target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", MyWebView.class);
    // The refresh layout field is looked up by R.id.view_main, not by an id named after the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActWeb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.progressBar = null;
    target.myWebView = null;
    target.refreshLayout = null;
  }
}
