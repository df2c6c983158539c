/*
 * Binds the QR code screen's toolbar, avatar, user name and QR image fields of ActQRCode from a
 * root view, and routes clicks on the share view to the activity's onClick(). The one-argument
 * constructor uses the window's decor view as that root. unbind() may run only once: it clears the
 * activity's fields and the share listener, and any later call throws.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.RoundAngleImageView;

public class ActQRCode_ViewBinding implements Unbinder {
    private ActQRCode target;

    private View toolbarShareView;

    @UiThread
    public ActQRCode_ViewBinding(ActQRCode target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActQRCode_ViewBinding(final ActQRCode target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundAngleImageView.class);
        target.tvUname = Utils.findRequiredViewAsType(source, R.id.tvUname, "field 'tvUname'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        View view;
        // The share view is kept only as a click source and not assigned to an activity field, so
        // it is stored here for unbind() to detach its listener.
        view = Utils.findRequiredView(source, R.id.toolbarShare, "method 'onClick'");
        toolbarShareView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap cannot start
        // onClick() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActQRCode target = this.target;
        // A null target means unbind() already ran. Clearing it first makes a second call fail
        // instead of touching views that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.ivHead = null;
        target.tvUname = null;
        target.ivQrCode = null;

        toolbarShareView.setOnClickListener(null);
        toolbarShareView = null;
    }
}
