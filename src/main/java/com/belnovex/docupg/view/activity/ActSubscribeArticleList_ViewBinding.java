/*
 * Binds the activity's annotated view fields and its click handler to views under a given root,
 * and releases them again. The constructor looks up each required view and stores it on the
 * activity. It routes clicks on tvType, the three sort headers and toolbarRight to onClick through
 * debouncing listeners. It keeps its own references to the clickable views so that unbind can
 * remove their listeners after clearing the activity's fields.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ActSubscribeArticleList_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private ActSubscribeArticleList target;

  /**
   * These references are kept only so unbind can remove the click listeners.
   */
  private View tvTypeView;
  private View tvPopularView;
  private View tvTimeView;
  private View tvPriceView;
  private View toolbarRightView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  @UiThread
  public ActSubscribeArticleList_ViewBinding(ActSubscribeArticleList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActSubscribeArticleList_ViewBinding(final ActSubscribeArticleList target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or has the
    // wrong type, so a layout mismatch shows up at binding time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPopular, "field 'tvPopular' and method 'onClick'");
    target.tvPopular = Utils.castView(view, R.id.tvPopular, "field 'tvPopular'", TextView.class);
    tvPopularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrice, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // toolbarRight has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onClick'");
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws, because the first call clears target. After it finishes, the activity's
   * view fields are null and no bound view keeps a click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActSubscribeArticleList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.layout = null;
    target.tvType = null;
    target.tvPopular = null;
    target.tvTime = null;
    target.tvPrice = null;

    // Removing each listener also drops its reference back to the activity.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvPopularView.setOnClickListener(null);
    tvPopularView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
