/*
 * Looks up the four annotated view fields of ActMeeting by resource id and assigns them, and nulls
 * them on unbind. The header views of ActMeeting are not covered here, since the activity finds
 * them in its own inflated banner.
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

public class ActMeeting_ViewBinding implements Unbinder {
  private ActMeeting target;

  @UiThread
  public ActMeeting_ViewBinding(ActMeeting target) {
    // Searches the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActMeeting_ViewBinding(ActMeeting target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Can run only once: a second call throws IllegalStateException because the target has been
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActMeeting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
