/*
 * Binds the views of ActTranslationDetail to its fields and wires the translation button to
 * onViewClicked, then undoes all of it in unbind. The one-argument constructor looks views up from
 * the activity window's decor view, and the two-argument one searches any given root. Each lookup
 * uses ButterKnife's required variants, which fail if the id is absent or the view has the wrong
 * type. The binding keeps the button view so that unbind can detach its listener, and unbind may
 * be called only once.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.MyWebView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActTranslationDetail_ViewBinding implements Unbinder {
  private ActTranslationDetail target;

  /**
   * Kept apart from target.btnTranslation so the click listener can still be removed after the
   * target's fields are set to null.
   */
  private View btnTranslationView;

  @UiThread
  public ActTranslationDetail_ViewBinding(ActTranslationDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActTranslationDetail_ViewBinding(final ActTranslationDetail target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", MyWebView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    // The button is first found as a plain View and then cast, because the same view is also
    // needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btnTranslation, "field 'btnTranslation' and method 'onViewClicked'");
    target.btnTranslation = Utils.castView(view, R.id.btnTranslation, "field 'btnTranslation'", Button.class);
    btnTranslationView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap does not open the confirm dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActTranslationDetail target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.progressBar = null;
    target.refreshLayout = null;
    target.myWebView = null;
    target.tvState = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPay = null;
    target.tvTips = null;
    target.btnTranslation = null;
    target.layout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnTranslationView.setOnClickListener(null);
    btnTranslationView = null;
  }
}
