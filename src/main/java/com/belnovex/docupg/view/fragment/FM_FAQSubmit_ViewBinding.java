/*
 * Connects FM_FAQSubmit's annotated view fields to views found in an inflated layout, and routes
 * submit-button clicks to its click method; unbind undoes all of this. The constructor throws if a
 * required view is missing or has the wrong type, and unbind may be called only once.
 */
package com.belnovex.docupg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FM_FAQSubmit_ViewBinding implements Unbinder {
  private FM_FAQSubmit target;

  /**
   * Kept so unbind can detach the click listener after the target's button field has been cleared.
   */
  private View btnSubmitView;

  @UiThread
  public FM_FAQSubmit_ViewBinding(final FM_FAQSubmit target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvDescript = Utils.findRequiredViewAsType(source, R.id.tvDescript, "field 'tvDescript'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.textinputlayout = Utils.findRequiredViewAsType(source, R.id.textinputlayout, "field 'textinputlayout'", TextInputLayout.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'click'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FM_FAQSubmit target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvDescript = null;
    target.flowlayout = null;
    target.textinputlayout = null;
    target.edt = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
