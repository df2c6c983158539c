/*
 * Butter Knife binding for ActPhotoView that looks up the spinner, the pager, the page label and
 * the button by id on a root view and stores them in the activity's fields. The one-argument
 * constructor uses the activity's window decor view as that root. A missing view or one of another
 * type fails the binding.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.belnovex.docupg.R;

public class ActPhotoView_ViewBinding implements Unbinder {
  private ActPhotoView target;

  @UiThread
  public ActPhotoView_ViewBinding(ActPhotoView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActPhotoView_ViewBinding(ActPhotoView target, View source) {
    this.target = target;

    // The field keeps its underscore name spin_kit, matching the view id it is bound to.
    target.spin_kit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spin_kit'", SpinKitView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tvPage, "field 'tvPage'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActPhotoView target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spin_kit = null;
    target.viewPager = null;
    target.tvPage = null;
    target.btn = null;
  }
}
