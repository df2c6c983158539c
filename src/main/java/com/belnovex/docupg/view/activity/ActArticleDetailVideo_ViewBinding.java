/*
 * Connects fields of ActArticleDetailVideo to views in its layout and forwards clicks on four
 * views to its onViewClicked, then undoes both in unbind. The constructor looks up each view by id
 * in the source view, and each lookup fails if the view is missing or of the wrong type. The
 * clicked views are kept so unbind can remove their listeners.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ActArticleDetailVideo_ViewBinding implements Unbinder {
  private ActArticleDetailVideo target;

  /**
   * These views are kept only so unbind can clear their click listeners.
   */
  private View ivCommentView;
  private View ivLikeView;
  private View ivCollectView;
  private View btnWriteCommentView;

  @UiThread
  public ActArticleDetailVideo_ViewBinding(ActArticleDetailVideo target) {
    // The default source is the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActArticleDetailVideo_ViewBinding(final ActArticleDetailVideo target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup feeds both the field and the click listener; the error text names both for when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.ivComment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.ivComment, "field 'ivComment'", ImageView.class);
    ivCommentView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive together, so onViewClicked
    // runs once for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutOper = Utils.findRequiredViewAsType(source, R.id.layoutOper, "field 'layoutOper'", AutoLinearLayout.class);
    // btnWriteComment has no field on the activity; only its listener is set, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btnWriteComment, "method 'onViewClicked'");
    btnWriteCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActArticleDetailVideo target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds references to these views.
    target.progressBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivComment = null;
    target.ivLike = null;
    target.ivCollect = null;
    target.layoutOper = null;

    // Listeners are removed so the views no longer call back into the activity.
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    btnWriteCommentView.setOnClickListener(null);
    btnWriteCommentView = null;
  }
}
