/*
 * Binds the registration screen's views into the ActRegister fields. It routes clicks on the two
 * buttons to onClick and touches on the two eye icons to onInterceptTouchEvent. The one-argument
 * constructor looks views up in the window's decor view, so the content view must already be set.
 * Views that carry listeners are kept here so unbind can detach them and then clear every bound
 * field; unbind works once per binding.
 */
package com.belnovex.docupg.view.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;

public class ActRegister_ViewBinding implements Unbinder {
  private ActRegister target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View btnGetCodeView;

  private View btnRegisterView;

  private View newPwdEyeView;

  private View againNewPwdEyeView;

  @UiThread
  public ActRegister_ViewBinding(ActRegister target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActRegister_ViewBinding(final ActRegister target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so a
    // layout change fails at bind time rather than later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    // Found untyped first so the same view can be both cast into btnGetCode and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    // DebouncingOnClickListener blocks further debounced clicks until a posted reset runs, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPass, "field 'edtPass'", EditText.class);
    target.edtPasAgain = Utils.findRequiredViewAsType(source, R.id.edtPasAgain, "field 'edtPasAgain'", EditText.class);
    target.edtInvite = Utils.findRequiredViewAsType(source, R.id.edtInvite, "field 'edtInvite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The eye icons have no fields in the activity; only their touch listeners are bound.
    view = Utils.findRequiredView(source, R.id.iv_newPwdEye, "method 'onInterceptTouchEvent'");
    newPwdEyeView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      @SuppressLint("ClickableViewAccessibility")
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onInterceptTouchEvent(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_againNewPwdEye, "method 'onInterceptTouchEvent'");
    againNewPwdEyeView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      @SuppressLint("ClickableViewAccessibility")
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onInterceptTouchEvent(event);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActRegister target = this.target;
    // A second unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtMobile = null;
    target.btnGetCode = null;
    target.edtCode = null;
    target.edtPass = null;
    target.edtPasAgain = null;
    target.edtInvite = null;
    target.btnRegister = null;

    // Listeners are removed so the detached views no longer reference the activity through them.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    newPwdEyeView.setOnTouchListener(null);
    newPwdEyeView = null;
    againNewPwdEyeView.setOnTouchListener(null);
    againNewPwdEyeView = null;
  }
}
