/*
 * ButterKnife binder for FMTool that fills the fragment's five view fields from the inflated
 * layout and clears them on unbind.
 */
package com.belnovex.docupg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.MyWebView;

public class FMTool_ViewBinding implements Unbinder {
  private FMTool target;

  @UiThread
  public FMTool_ViewBinding(FMTool target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and the typed lookups also throw when the found view
    // is not of the requested class, such as a plain WebView where MyWebView is expected.
    target.statebarView = Utils.findRequiredView(source, R.id.statebarView, "field 'statebarView'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMTool target = this.target;
    // The first unbind clears target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the fragment's null checks on progressBar and myWebView test
    // for after the view is destroyed.
    target.statebarView = null;
    target.toolbarTitle = null;
    target.progressBar = null;
    target.refreshLayout = null;
    target.myWebView = null;
  }
}
