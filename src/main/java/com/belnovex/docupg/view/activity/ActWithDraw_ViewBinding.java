/*
 * Finds ActWithDraw's card label and amount field by id, stores them in its fields and nulls them
 * again on unbind.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;

/**
 * Connects ActWithDraw's fields to its layout; unbind releases them.
 */
public class ActWithDraw_ViewBinding implements Unbinder {
  private ActWithDraw target;

  @UiThread
  public ActWithDraw_ViewBinding(ActWithDraw target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActWithDraw_ViewBinding(ActWithDraw target, View source) {
    this.target = target;

    // If either view is missing or of another type, binding throws.
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActWithDraw target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankCard = null;
    target.edtAmount = null;
  }
}
