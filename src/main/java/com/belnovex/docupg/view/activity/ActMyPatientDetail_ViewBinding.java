/*
 * Butter Knife binding that fills ActMyPatientDetail's topBarView, recyclerView and viewMain
 * fields from a root view, then clears them on unbind. The one-argument constructor uses the
 * activity's window decor view as that root. Each lookup finds the view by id and checks its type,
 * so a missing or mistyped view fails at bind time.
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

public class ActMyPatientDetail_ViewBinding implements Unbinder {
  private ActMyPatientDetail target;

  @UiThread
  public ActMyPatientDetail_ViewBinding(ActMyPatientDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActMyPatientDetail_ViewBinding(ActMyPatientDetail target, View source) {
    this.target = target;

    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActMyPatientDetail target = this.target;
    // unbind may run only once; the null target left by the first call makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.recyclerView = null;
    target.viewMain = null;
  }
}
