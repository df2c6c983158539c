/*
 * ButterKnife view binding for FMAnswer. The constructor looks up the statebarView view in source
 * and assigns it to the fragment. unbind clears both that field and the stored target.
 */
package com.belnovex.docupg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;

public class FMAnswer_ViewBinding implements Unbinder {
  private FMAnswer target;

  @UiThread
  public FMAnswer_ViewBinding(FMAnswer target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this id, so fm_answer must contain statebarView.
    target.statebarView = Utils.findRequiredView(source, R.id.statebarView, "field 'statebarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FMAnswer target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statebarView = null;
  }
}
