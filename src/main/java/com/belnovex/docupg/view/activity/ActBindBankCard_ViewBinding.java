/*
 * Looks up the views of the ActBindBankCard layout, stores them in the activity's fields, and
 * sends clicks on the bank-card chooser, the get-code button and the submit button to the
 * activity's onClick. The constructor does all lookups and listener wiring in one pass. unbind
 * reverses it by clearing the activity's fields and detaching the three listeners, and it can
 * succeed only once per binding.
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

public class ActBindBankCard_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards, which is how a second unbind is detected.
   */
  private ActBindBankCard target;

  /**
   * The clickable views are also kept here so that unbind can still remove their listeners after
   * the activity's own fields have been nulled.
   */
  private View tvChoiceBankCardView;

  private View btnGetCodeView;

  private View btnSubmitView;

  @UiThread
  public ActBindBankCard_ViewBinding(ActBindBankCard target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActBindBankCard_ViewBinding(final ActBindBankCard target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", ClearEditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edtIdCard, "field 'edtIdCard'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvChoiceBankCard, "field 'tvChoiceBankCard' and method 'onClick'");
    target.tvChoiceBankCard = Utils.castView(view, R.id.tvChoiceBankCard, "field 'tvChoiceBankCard'", TextView.class);
    tvChoiceBankCardView = view;
    // A DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtBankCard = Utils.findRequiredViewAsType(source, R.id.edtBankCard, "field 'edtBankCard'", ClearEditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", ClearEditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    ActBindBankCard target = this.target;
    // Because target is nulled just below, a repeated unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.edtName = null;
    target.edtIdCard = null;
    target.tvChoiceBankCard = null;
    target.edtBankCard = null;
    target.edtMobile = null;
    target.edtCode = null;
    target.btnGetCode = null;
    target.btnSubmit = null;

    // Listeners are detached before the references are dropped, so the views stop holding inner
    // classes that capture the activity.
    tvChoiceBankCardView.setOnClickListener(null);
    tvChoiceBankCardView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
