/*
 * Butter Knife binding for ActMyPatient_AttentionMe_List that looks up the top bar, the refresh
 * layout and the list by id on a root view and assigns them to the activity's fields. The
 * one-argument constructor uses the window decor view as that root. A missing view or a view of
 * the wrong type fails while binding, and unbind clears the fields.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.TopBarView;

public class ActMyPatient_AttentionMe_List_ViewBinding implements Unbinder {
  private ActMyPatient_AttentionMe_List target;

  @UiThread
  public ActMyPatient_AttentionMe_List_ViewBinding(ActMyPatient_AttentionMe_List target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActMyPatient_AttentionMe_List_ViewBinding(ActMyPatient_AttentionMe_List target,
      View source) {
    this.target = target;

    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    // The activity's refreshLayout field is bound to the view with id view_main.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActMyPatient_AttentionMe_List target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
