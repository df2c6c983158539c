/*
 * Binds the seven views of ActModifyPwd to its fields and routes clicks on both buttons to the
 * activity's onViewClicked. Clicks go through ButterKnife's DebouncingOnClickListener, which drops
 * a repeated click that arrives before the previous one has been handled. The two button views are
 * also kept in fields of this binding, so unbind can detach their listeners after the activity's
 * fields are nulled. unbind throws if it is called a second time.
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

public class ActModifyPwd_ViewBinding implements Unbinder {
    private ActModifyPwd target;

    /**
     * These hold the same view objects as target.btnGetCode and target.btnSubmit; they are kept
     * here because the target's fields are nulled before the listeners are removed.
     */
    private View btnGetCodeView;
    private View btnSubmitView;

    @UiThread
    public ActModifyPwd_ViewBinding(ActModifyPwd target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActModifyPwd_ViewBinding(final ActModifyPwd target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edtPwd, "field 'edtPwd'", ClearEditText.class);
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", ClearEditText.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", ClearEditText.class);
        View view;
        // The button is looked up untyped first, to attach the listener, and then cast for the
        // field; the message names both the field and the method, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onViewClicked'");
        target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
        btnGetCodeView = view;
        // Both buttons call the same handler, and onViewClicked tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActModifyPwd target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.edtPwd = null;
        target.edtMobile = null;
        target.edtCode = null;
        target.btnGetCode = null;
        target.btnSubmit = null;

        // Removing the listeners drops the anonymous classes, which capture the activity through
        // the final target parameter.
        btnGetCodeView.setOnClickListener(null);
        btnGetCodeView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
