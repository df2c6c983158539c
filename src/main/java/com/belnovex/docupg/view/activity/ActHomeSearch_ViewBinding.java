/*
 * Looks up ActHomeSearch's toolbar, title, search view, list and refresh layout by id under a root
 * view and stores them in its fields; unbind sets them to null again. The one-argument constructor
 * uses the window's decor view as the root.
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

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;

/**
 * Connects ActHomeSearch's fields to its layout; unbind releases them.
 */
public class ActHomeSearch_ViewBinding implements Unbinder {
  private ActHomeSearch target;

  @UiThread
  public ActHomeSearch_ViewBinding(ActHomeSearch target) {
    // The decor view holds the content only after the layout is set, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActHomeSearch_ViewBinding(ActHomeSearch target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // The view must be a MaterialSearchView; any other type under this id makes the lookup throw.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout is found under the view_main id; the quoted name in the error is the
    // field name, not the id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActHomeSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, calling unbind again throws IllegalStateException.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.searchView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
