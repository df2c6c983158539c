/*
 * Wires ActArticleReply's toolbar, header and list fields to its layout and routes clicks on the
 * write-comment button and the profile area to the activity's onClick, which tells them apart by
 * view id. The constructor finds each required view by id under a source view. The two clickable
 * views have no fields on the activity, so they are kept here for unbind to detach their
 * listeners. unbind clears everything and may be called only once.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.CircleImageView;

public class ActArticleReply_ViewBinding implements Unbinder {
  private ActArticleReply target;

  private View btnWriteCommentView;
  private View profileView;

  @UiThread
  public ActArticleReply_ViewBinding(ActArticleReply target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActArticleReply_ViewBinding(final ActArticleReply target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUname = Utils.findRequiredViewAsType(source, R.id.tvUname, "field 'tvUname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // Here the refresh layout is found under R.id.refreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The description names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.btnWriteComment, "method 'onClick'");
    btnWriteCommentView = view;
    // The debouncing listener drops a click that follows right after another before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile, "method 'onClick'");
    profileView = view;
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
    ActArticleReply target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.civAvatar = null;
    target.tvUname = null;
    target.tvTime = null;
    target.tvContent = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Detaching listeners drops each view's link to the listener, which holds the activity.
    btnWriteCommentView.setOnClickListener(null);
    btnWriteCommentView = null;
    profileView.setOnClickListener(null);
    profileView = null;
  }
}
