/*
 * Connects ActBankCardList to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and wires tvAddBankCard to the activity's onClick; unbind
 * reverses both. Binding must happen after the content view is set, because each lookup throws
 * when its id is not found.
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

public class ActBankCardList_ViewBinding implements Unbinder {
    private ActBankCardList target;

    private View tvAddBankCard;

    @UiThread
    public ActBankCardList_ViewBinding(ActBankCardList target) {
        // Uses the window's decor view as the search root, since it contains the whole content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActBankCardList_ViewBinding(final ActBankCardList target, View source) {
        this.target = target;
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // findRequiredView throws if the id is missing, naming the bound method in the message.
        view = Utils.findRequiredView(source, R.id.tvAddBankCard, "method 'onClick'");
        tvAddBankCard = view;
        // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double
        // tap does not open the bind screen twice.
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
        ActBankCardList target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // Removing the listener drops its reference to the activity along with the view reference
        // below.
        tvAddBankCard.setOnClickListener(null);
        tvAddBankCard = null;
    }
}
