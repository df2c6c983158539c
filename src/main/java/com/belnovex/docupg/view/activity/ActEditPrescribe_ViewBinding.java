/*
 * Binds ActEditPrescribe's views from its window. It looks up the twelve fields by id and routes
 * clicks on the submit button and the template link to the activity's onViewClicked, which
 * branches on the view id. The two clickable views are also kept in private fields, so unbind can
 * detach their listeners after clearing the activity's fields. unbind throws if it is called a
 * second time.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;

public class ActEditPrescribe_ViewBinding implements Unbinder {
    private ActEditPrescribe target;

    private View view2131296500;
    private View view2131297558;

    @UiThread
    public ActEditPrescribe_ViewBinding(ActEditPrescribe activity) {
        // Searches from the decor view, so the activity's layout must be set before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ActEditPrescribe_ViewBinding(final ActEditPrescribe target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
        target.edtDiagnosis = Utils.findRequiredViewAsType(source, R.id.edtDiagnosis, "field 'edtDiagnosis'", EditText.class);
        target.tilDiagnosis = Utils.findRequiredViewAsType(source, R.id.tilDiagnosis, "field 'tilDiagnosis'", TextInputLayout.class);
        target.edtPrescripbe = Utils.findRequiredViewAsType(source, R.id.edtPrescripbe, "field 'edtPrescripbe'", EditText.class);
        target.tilPrescripbe = Utils.findRequiredViewAsType(source, R.id.tilPrescripbe, "field 'tilPrescripbe'", TextInputLayout.class);
        // Found once as a plain View, so the same instance fills btnSubmit and receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        view2131296500 = view;
        // Debounced, so a rapid repeat tap is dropped until the click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.template_tv, "field 'template_tv' and method 'onViewClicked'");
        target.template_tv = Utils.castView(view, R.id.template_tv, "field 'template_tv'", TextView.class);
        view2131297558 = view;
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
        ActEditPrescribe target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.tvNo = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvAge = null;
        target.edtDiagnosis = null;
        target.tilDiagnosis = null;
        target.edtPrescripbe = null;
        target.tilPrescripbe = null;
        target.btnSubmit = null;
        target.template_tv = null;

        // Detaching the listeners removes their hold on the activity through the captured target.
        view2131296500.setOnClickListener(null);
        view2131296500 = null;
        view2131297558.setOnClickListener(null);
        view2131297558 = null;
    }
}
