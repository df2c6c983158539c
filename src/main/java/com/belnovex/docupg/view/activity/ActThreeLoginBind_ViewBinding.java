/*
 * Connects ActThreeLoginBind's six view fields to views under a source view, and sends taps on
 * tvSubmit and btnGetCode to the activity's onClick through DebouncingOnClickListener. The two
 * clickable views are also kept in fields of their own, so unbind can detach their listeners after
 * nulling the activity's fields. As with the other bindings, unbind clears target first, so a
 * second call throws.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.ClearEditText;

public class ActThreeLoginBind_ViewBinding implements Unbinder {
  private ActThreeLoginBind target;

  private View tvSubmitView;

  private View btnGetCodeView;

  @UiThread
  public ActThreeLoginBind_ViewBinding(ActThreeLoginBind target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActThreeLoginBind_ViewBinding(final ActThreeLoginBind target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType, so the
    // uncast view can be kept for attaching the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores clicks that arrive too close together. This works alongside
    // the activity's own setClickable guards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActThreeLoginBind target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvSubmit = null;
    target.edtMobile = null;
    target.btnGetCode = null;
    target.edtCode = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which they
    // hold through the captured final target.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
  }
}
