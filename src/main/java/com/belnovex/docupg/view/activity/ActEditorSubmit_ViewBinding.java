/*
 * Connects fourteen annotated fields of ActEditorSubmit to views in its layout. Clicks on the code
 * button and on the submit text view both go to the activity's single onClick, which tells them
 * apart by view id. The constructor does all lookups at once, while unbind clears the fields,
 * detaches both listeners and may run only once.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

public class ActEditorSubmit_ViewBinding implements Unbinder {
  private ActEditorSubmit target;

  private View btnGetCodeView;

  private View tvSubmitView;

  @UiThread
  public ActEditorSubmit_ViewBinding(ActEditorSubmit target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActEditorSubmit_ViewBinding(final ActEditorSubmit target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of a different class, naming the
    // field in the message. A layout change that breaks a binding therefore fails at bind time
    // rather than later in the activity.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", ClearEditText.class);
    target.textInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.textInputLayoutEmail, "field 'textInputLayoutEmail'", TextInputLayout.class);
    target.edtIntroduce = Utils.findRequiredViewAsType(source, R.id.edtIntroduce, "field 'edtIntroduce'", EditText.class);
    target.textInputLayoutIntroduce = Utils.findRequiredViewAsType(source, R.id.textInputLayoutIntroduce, "field 'textInputLayoutIntroduce'", TextInputLayout.class);
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edtNickName, "field 'edtNickName'", ClearEditText.class);
    target.textInputLayoutNickName = Utils.findRequiredViewAsType(source, R.id.textInputLayoutNickName, "field 'textInputLayoutNickName'", TextInputLayout.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", ClearEditText.class);
    target.textInputLayoutMobile = Utils.findRequiredViewAsType(source, R.id.textInputLayoutMobile, "field 'textInputLayoutMobile'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    // The debouncing listener drops clicks that arrive before its posted reset has run on the main
    // thread. This keeps a quick double tap from starting two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutMobile = Utils.findRequiredViewAsType(source, R.id.layoutMobile, "field 'layoutMobile'", AutoLinearLayout.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", ClearEditText.class);
    target.textInputLayoutCode = Utils.findRequiredViewAsType(source, R.id.textInputLayoutCode, "field 'textInputLayoutCode'", TextInputLayout.class);
    // The submit view has no field in the activity, so this reference is the only one kept, and
    // unbind uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActEditorSubmit target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.edtEmail = null;
    target.textInputLayoutEmail = null;
    target.edtIntroduce = null;
    target.textInputLayoutIntroduce = null;
    target.edtNickName = null;
    target.textInputLayoutNickName = null;
    target.edtMobile = null;
    target.textInputLayoutMobile = null;
    target.btnGetCode = null;
    target.layoutMobile = null;
    target.edtCode = null;
    target.textInputLayoutCode = null;

    // The listeners are detached so the views no longer hold the anonymous listeners, which reach
    // the activity through target.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
