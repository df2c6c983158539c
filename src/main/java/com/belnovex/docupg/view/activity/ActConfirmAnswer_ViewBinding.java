/*
 * Finds the main layout, the toolbar and four text views of ActConfirmAnswer and stores them in
 * the activity's fields. Clicks on the confirm and cancel buttons go to the activity's onClick.
 * unbind clears those fields and detaches both listeners, and it throws if called a second time.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActConfirmAnswer_ViewBinding implements Unbinder {
  private ActConfirmAnswer target;

  /**
   * The two buttons are not activity fields; they are held here only so that unbind can detach
   * their listeners.
   */
  private View btnConfirmView;

  private View btnCancelView;

  @UiThread
  public ActConfirmAnswer_ViewBinding(ActConfirmAnswer target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActConfirmAnswer_ViewBinding(final ActConfirmAnswer target, View source) {
    this.target = target;

    View view;
    target.view_main = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'view_main'", AutoRelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvQa = Utils.findRequiredViewAsType(source, R.id.tvQa, "field 'tvQa'", TextView.class);
    target.tvQaFrom = Utils.findRequiredViewAsType(source, R.id.tvQaFrom, "field 'tvQaFrom'", TextView.class);
    target.tvQaTime = Utils.findRequiredViewAsType(source, R.id.tvQaTime, "field 'tvQaTime'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    // A missing id throws at this point, so the layout must contain both btnConfirm and btnCancel.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActConfirmAnswer target = this.target;
    // target is nulled right after this check, so a second call fails here rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_main = null;
    target.toolbar = null;
    target.tvQa = null;
    target.tvQaFrom = null;
    target.tvQaTime = null;
    target.tvAnswer = null;

    // Each listener is removed before its view reference is dropped, so the views no longer
    // capture the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
