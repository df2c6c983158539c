/*
 * Binds ActAddSchedule's annotated fields and click handler to views found under a root view, and
 * undoes that binding. The constructor looks up six views by id into the activity's fields and
 * wires the submit, date and time views to onViewClicked through debouncing listeners, keeping
 * each of those three views in a field. unbind may run only once; it clears the activity's fields
 * and detaches the listeners.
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

import com.suke.widget.SwitchButton;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.ClearEditText;

public class ActAddSchedule_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, marking the bindings as cleared.
   */
  private ActAddSchedule target;

  private View view2131296964;

  private View view2131296936;

  private View view2131297743;

  @UiThread
  public ActAddSchedule_ViewBinding(ActAddSchedule target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActAddSchedule_ViewBinding(final ActAddSchedule target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type; the description string names the
    // field or method in the lookup's error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSetDate = Utils.findRequiredViewAsType(source, R.id.tvSetDate, "field 'tvSetDate'", TextView.class);
    target.tvSetTime = Utils.findRequiredViewAsType(source, R.id.tvSetTime, "field 'tvSetTime'", TextView.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edtNum, "field 'edtNum'", ClearEditText.class);
    target.buttonSwitch = Utils.findRequiredViewAsType(source, R.id.buttonSwitch, "field 'buttonSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    view2131297743 = view;
    // The debouncing wrapper drops rapid repeated clicks, so a quick double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDate, "method 'onViewClicked'");
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTime, "method 'onViewClicked'");
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActAddSchedule target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvSetDate = null;
    target.tvSetTime = null;
    target.edtNum = null;
    target.buttonSwitch = null;

    // Listeners are removed so these views no longer reference the activity after unbinding.
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
  }
}
