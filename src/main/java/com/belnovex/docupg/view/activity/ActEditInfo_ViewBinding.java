/*
 * Connects an ActEditInfo screen to its layout. The constructor looks up each view by resource id
 * and stores it in the matching field of the activity. It also attaches click handlers that all
 * forward to the activity's single onClick method, so the activity must tell the rows apart by the
 * view passed in. unbind reverses this: it clears every field and detaches each listener, and it
 * may run only once per binding. The eight views that take clicks are also held in private fields
 * here, so unbind can still reach them after the activity's fields are cleared.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Implements ButterKnife's Unbinder so callers can release the views through that interface
 * without knowing this class.
 */
public class ActEditInfo_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private ActEditInfo target;

    /**
     * Views holding a click listener, kept so unbind can detach it; only the first two are also
     * activity fields (layoutIDCard and layoutRealName), the other six are reachable only through
     * these.
     */
    private View view2131296942;
    private View view2131296957;
    private View view2131297695;
    private View view2131296934;
    private View view2131296949;
    private View view2131296948;
    private View view2131296940;
    private View view2131296943;

    @UiThread
    public ActEditInfo_ViewBinding(ActEditInfo activity) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found; the layout must already be set, or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ActEditInfo_ViewBinding(final ActEditInfo target, View source) {
        // Stored first so unbind can later find the activity and clear its fields.
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view has the wrong
        // type, naming the field in the message; an exception part way through leaves the earlier
        // fields already set.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
        target.cbSexGirl = Utils.findRequiredViewAsType(source, R.id.cbSexGirl, "field 'cbSexGirl'", CheckBox.class);
        target.cbSexBoy = Utils.findRequiredViewAsType(source, R.id.cbSexBoy, "field 'cbSexBoy'", CheckBox.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
        target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tvIDCard, "field 'tvIDCard'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'tvRealName'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", TextView.class);
        target.layoutHospital = Utils.findRequiredViewAsType(source, R.id.layoutHospital, "field 'layoutHospital'", AutoLinearLayout.class);
        // A view that both fills a field and takes clicks is found once as a plain View and then
        // cast, so the field and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.layoutIDCard, "field 'layoutIDCard' and method 'onClick'");
        target.layoutIDCard = Utils.castView(view, R.id.layoutIDCard, "field 'layoutIDCard'", AutoLinearLayout.class);
        // Kept here as well so unbind can detach the listener after the activity field has been
        // nulled.
        view2131296942 = view;
        // The debouncing listener drops a repeat tap that arrives before the first click has been
        // handled, then calls doClick, which passes the clicked view on to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
        target.layoutArea = Utils.findRequiredViewAsType(source, R.id.layoutArea, "field 'layoutArea'", AutoLinearLayout.class);
        target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tvDepart, "field 'tvDepart'", TextView.class);
        target.layoutDepart = Utils.findRequiredViewAsType(source, R.id.layoutDepart, "field 'layoutDepart'", AutoLinearLayout.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
        target.layoutLevel = Utils.findRequiredViewAsType(source, R.id.layoutLevel, "field 'layoutLevel'", AutoLinearLayout.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
        target.layoutSchool = Utils.findRequiredViewAsType(source, R.id.layoutSchool, "field 'layoutSchool'", AutoLinearLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        target.layoutCompany = Utils.findRequiredViewAsType(source, R.id.layoutCompany, "field 'layoutCompany'", AutoLinearLayout.class);
        target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tvOrg, "field 'tvOrg'", TextView.class);
        target.layoutOrg = Utils.findRequiredViewAsType(source, R.id.layoutOrg, "field 'layoutOrg'", AutoLinearLayout.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
        target.layoutJob = Utils.findRequiredViewAsType(source, R.id.layoutJob, "field 'layoutJob'", AutoLinearLayout.class);
        target.tvPrefession = Utils.findRequiredViewAsType(source, R.id.tvPrefession, "field 'tvPrefession'", TextView.class);
        target.layoutPrefession = Utils.findRequiredViewAsType(source, R.id.layoutPrefession, "field 'layoutPrefession'", AutoLinearLayout.class);
        // Same pattern as the ID card row: the field, the stored reference and the forwarding
        // listener all share one view.
        view = Utils.findRequiredView(source, R.id.layoutRealName, "field 'layoutRealName' and method 'onClick'");
        target.layoutRealName = Utils.castView(view, R.id.layoutRealName, "field 'layoutRealName'", AutoLinearLayout.class);
        view2131296957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, the views only take clicks and are never written to the activity, so the
        // private fields are the only references this class keeps to them.
        view = Utils.findRequiredView(source, R.id.tvJumpOver, "method 'onClick'");
        view2131297695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutCiv, "method 'onClick'");
        view2131296934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutNickName, "method 'onClick'");
        view2131296949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutMobile, "method 'onClick'");
        view2131296948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutEmail, "method 'onClick'");
        view2131296940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutIntroduce, "method 'onClick'");
        view2131296943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same onClick, so the activity has to branch on the
                // view's id to know which row was tapped.
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing it, so the fields below can still be reached
        // after the binding is marked cleared.
        ActEditInfo target = this.target;
        // A second unbind call finds target null and throws, so the bindings are released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even if a later step throws, this binding already counts
        // as released.
        this.target = null;

        // Nulling each field drops the activity's references to the views; any use of these fields
        // after unbind sees null.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.civ = null;
        target.tvNickName = null;
        target.cbSexGirl = null;
        target.cbSexBoy = null;
        target.tvMobile = null;
        target.tvEmail = null;
        target.tvIntroduce = null;
        target.tvIDCard = null;
        target.tvRealName = null;
        target.tvHospital = null;
        target.layoutHospital = null;
        target.layoutIDCard = null;
        target.tvArea = null;
        target.layoutArea = null;
        target.tvDepart = null;
        target.layoutDepart = null;
        target.tvLevel = null;
        target.layoutLevel = null;
        target.tvSchool = null;
        target.layoutSchool = null;
        target.tvCompany = null;
        target.layoutCompany = null;
        target.tvOrg = null;
        target.layoutOrg = null;
        target.tvJob = null;
        target.layoutJob = null;
        target.tvPrefession = null;
        target.layoutPrefession = null;
        target.layoutRealName = null;

        // Listeners are detached before the references are dropped, because each listener captures
        // the activity and would otherwise keep it reachable from its view.
        view2131296942.setOnClickListener(null);
        view2131296942 = null;
        view2131296957.setOnClickListener(null);
        view2131296957 = null;
        view2131297695.setOnClickListener(null);
        view2131297695 = null;
        view2131296934.setOnClickListener(null);
        view2131296934 = null;
        view2131296949.setOnClickListener(null);
        view2131296949 = null;
        view2131296948.setOnClickListener(null);
        view2131296948 = null;
        view2131296940.setOnClickListener(null);
        view2131296940 = null;
        view2131296943.setOnClickListener(null);
        view2131296943 = null;
    }
}
