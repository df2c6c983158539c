/*
 * Connects FMLegalizeInfo's annotated fields to views in its inflated layout and sends clicks on
 * the submit button and on the hospital, department, job-title and area rows to its onClick. The
 * constructor looks up each required view and keeps the clickable ones, so that unbind can detach
 * their listeners and clear every field. unbind must run only once, because a second call throws.
 */
package com.belnovex.docupg.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FMLegalizeInfo_ViewBinding implements Unbinder {
  private FMLegalizeInfo target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296500;

  private View view2131296941;

  private View view2131296937;

  private View view2131296945;

  private View view2131296929;

  /**
   * Each required lookup throws if its id is missing from the layout or the view has the wrong
   * type, so the layout and the fields must stay in step.
   */
  @UiThread
  public FMLegalizeInfo_ViewBinding(final FMLegalizeInfo target, View source) {
    this.target = target;

    View view;
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edtNickName, "field 'edtNickName'", EditText.class);
    // The submit button is both a field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131296500 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap on submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutDoc = Utils.findRequiredViewAsType(source, R.id.layoutDoc, "field 'layoutDoc'", AutoLinearLayout.class);
    target.edtGoodAt = Utils.findRequiredViewAsType(source, R.id.edtGoodAt, "field 'edtGoodAt'", EditText.class);
    target.edtDoctorBrief = Utils.findRequiredViewAsType(source, R.id.edtDoctorBrief, "field 'edtDoctorBrief'", EditText.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", TextView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tvDepart, "field 'tvDepart'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tvJobTitle, "field 'tvJobTitle'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutHospital, "method 'onClick'");
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDepart, "method 'onClick'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutJobTitle, "method 'onClick'");
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutArea, "method 'onClick'");
    view2131296929 = view;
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
    FMLegalizeInfo target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNickName = null;
    target.btnSubmit = null;
    target.layoutDoc = null;
    target.edtGoodAt = null;
    target.edtDoctorBrief = null;
    target.tvNickName = null;
    target.tvHospital = null;
    target.tvDepart = null;
    target.tvJobTitle = null;
    target.tvArea = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
  }
}
