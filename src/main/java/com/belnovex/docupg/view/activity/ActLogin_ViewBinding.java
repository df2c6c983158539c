/*
 * Binds ActLogin's views by id from the given root, the window decor view when only the activity
 * is passed, and sends clicks on five views to its onClick. Each clicked view is kept in a field
 * here so unbind can detach its listener; tvRegisterTips and ivWxLogin are held only for that and
 * have no field on the activity. The listeners are DebouncingOnClickListener instances. unbind
 * nulls the target first, clears the eight view fields, then removes the five listeners; a second
 * call throws IllegalStateException.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.CircleImageView;
import com.belnovex.docupg.view.widget.ClearEditText;

public class ActLogin_ViewBinding implements Unbinder {
  private ActLogin target;

  private View viewBtnGetCode;

  private View viewBtnLogin;

  private View viewTvUsePasLogin;

  private View viewTvRegisterTips;

  private View viewIvWxLogin;

  @UiThread
  public ActLogin_ViewBinding(ActLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActLogin_ViewBinding(final ActLogin target, View source) {
    this.target = target;

    View view;
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civHead, "field 'civHead'", CircleImageView.class);
    target.edtUname = Utils.findRequiredViewAsType(source, R.id.edtUname, "field 'edtUname'", ClearEditText.class);
    target.edtPas = Utils.findRequiredViewAsType(source, R.id.edtPas, "field 'edtPas'", ClearEditText.class);
    // Finding and casting are split so the one view can be stored in btnGetCode and also get the
    // click listener; a missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
    viewBtnGetCode = view;
    // The clicked view is passed through to onClick, which switches on its id, so all five
    // listeners share the one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUsePasLogin, "field 'tvUsePasLogin' and method 'onClick'");
    target.tvUsePasLogin = Utils.castView(view, R.id.tvUsePasLogin, "field 'tvUsePasLogin'", TextView.class);
    viewTvUsePasLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUname = Utils.findRequiredViewAsType(source, R.id.ivUname, "field 'ivUname'", ImageView.class);
    target.ivPas = Utils.findRequiredViewAsType(source, R.id.ivPas, "field 'ivPas'", ImageView.class);
    // Bound only for its click, so the description names just the method and no target field is
    // set.
    view = Utils.findRequiredView(source, R.id.tvRegisterTips, "method 'onClick'");
    viewTvRegisterTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWxLogin, "method 'onClick'");
    viewIvWxLogin = view;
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
    ActLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.edtUname = null;
    target.edtPas = null;
    target.btnGetCode = null;
    target.btnLogin = null;
    target.tvUsePasLogin = null;
    target.ivUname = null;
    target.ivPas = null;

    // Removing the listeners drops the views' references to the target held by the anonymous
    // listener classes.
    viewBtnGetCode.setOnClickListener(null);
    viewBtnGetCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvUsePasLogin.setOnClickListener(null);
    viewTvUsePasLogin = null;
    viewTvRegisterTips.setOnClickListener(null);
    viewTvRegisterTips = null;
    viewIvWxLogin.setOnClickListener(null);
    viewIvWxLogin = null;
  }
}
