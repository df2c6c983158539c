/*
 * Links ActTopic's ten annotated fields (toolbar, search view, refresh layout, list, the layout
 * container and four text views) to views found by id in a source view. unbind sets every one of
 * them back to null. The one-argument constructor searches the whole window. unbind may run only
 * once: it clears its target reference first and throws if called again, so the fields are never
 * cleared twice.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;

public class ActTopic_ViewBinding implements Unbinder {
  private ActTopic target;

  @UiThread
  public ActTopic_ViewBinding(ActTopic target) {
    // The decor view is used as the root so that views anywhere in the window are reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActTopic_ViewBinding(ActTopic target, View source) {
    this.target = target;

    // Each lookup must succeed: a missing id or a view of the wrong type throws an exception that
    // names the field, so the binding never finishes with a field left null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name layout is bound to the view with id layout, and its type must be a
    // LinearLayout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvPopular = Utils.findRequiredViewAsType(source, R.id.tvPopular, "field 'tvPopular'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActTopic target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.searchView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.layout = null;
    target.tvType = null;
    target.tvPopular = null;
    target.tvTime = null;
    target.tvPrice = null;
  }
}
