/*
 * Binds ActAttentionMeDetail's top bar, name, avatar, list and refresh layout fields to views
 * found by id under a source view, and clears them again. No click listeners are installed here,
 * so unbind only nulls the activity's fields and throws if called a second time.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.TopBarView;

public class ActAttentionMeDetail_ViewBinding implements Unbinder {
  private ActAttentionMeDetail target;

  @UiThread
  public ActAttentionMeDetail_ViewBinding(ActAttentionMeDetail target) {
    // Searches the whole window through its decor view; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActAttentionMeDetail_ViewBinding(ActAttentionMeDetail target, View source) {
    this.target = target;

    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // viewMain is found under id view_main.
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActAttentionMeDetail target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.tvName = null;
    target.head_img = null;
    target.recyclerView = null;
    target.viewMain = null;
  }
}
