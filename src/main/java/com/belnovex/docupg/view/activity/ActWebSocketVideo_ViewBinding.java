/*
 * Binds ActWebSocketVideo's VideoView from R.id.videoView, searching the window's decor view when
 * no root is given. unbind nulls the field and the target, so a second call throws
 * IllegalStateException.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;

public class ActWebSocketVideo_ViewBinding implements Unbinder {
  private ActWebSocketVideo target;

  @UiThread
  public ActWebSocketVideo_ViewBinding(ActWebSocketVideo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActWebSocketVideo_ViewBinding(ActWebSocketVideo target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActWebSocketVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
  }
}
