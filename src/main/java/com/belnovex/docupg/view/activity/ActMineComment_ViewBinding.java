/*
 * Binds the toolbar, its title, the refresh layout and the list of ActMineComment to the
 * activity's fields, and clears them again in unbind. The one-argument constructor searches the
 * activity's decor view. Each lookup fails with an exception naming the field if its id is missing
 * or the view has another type. unbind may run only once per binding.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;

public class ActMineComment_ViewBinding implements Unbinder {
    private ActMineComment target;

    @UiThread
    public ActMineComment_ViewBinding(ActMineComment target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActMineComment_ViewBinding(ActMineComment target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The refresh layout is found under R.id.view_main, not under an id named after the field,
        // so renaming that layout id breaks this lookup.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActMineComment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so a second unbind call reaches the
        // null check above and throws.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
