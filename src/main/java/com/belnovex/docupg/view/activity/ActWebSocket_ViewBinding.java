/*
 * Binds ActWebSocket's toolbar title, toolbar and refresh layout from the given root, or from the
 * window's decor view, and wires the tvPrescribe view to onViewClicked. unbind clears those
 * fields, removes the click listener and forgets the target, so a second call throws
 * IllegalStateException.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;

public class ActWebSocket_ViewBinding implements Unbinder {
  private ActWebSocket target;

  private View tvPrescribe;

  @UiThread
  public ActWebSocket_ViewBinding(ActWebSocket target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActWebSocket_ViewBinding(final ActWebSocket target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The view is required, so a layout without R.id.tvPrescribe fails here. It is kept so that
    // unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.tvPrescribe, "method 'onViewClicked'");
    tvPrescribe = view;
    // DebouncingOnClickListener drops clicks that come too close after one it has handled, so
    // rapid taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActWebSocket target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.smartRefreshLayout = null;

    tvPrescribe.setOnClickListener(null);
    tvPrescribe = null;
  }
}
