/*
 * Binds ActReadHistory's toolbar, search, layout, refresh and list fields from a root view, and
 * wires the four filter and sort text views both as fields and as click sources. All four clicks
 * go to the activity's onClick(View), passing the tapped view so the activity can branch on its
 * id. Each clicked view is also kept here, so unbind() can detach its listener after the activity
 * fields are cleared. The one-argument constructor uses the window's decor view as the root.
 * unbind() works only once; any later call throws.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;

public class ActReadHistory_ViewBinding implements Unbinder {
    private ActReadHistory target;

    private View tvTypeView;
    private View tvPopularView;
    private View tvTimeView;
    private View tvPriceView;

    @UiThread
    public ActReadHistory_ViewBinding(ActReadHistory target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActReadHistory_ViewBinding(final ActReadHistory target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The view is looked up once and then cast, because the same view fills the field and
        // receives clicks. The description names both, so a missing id or a wrong type fails with
        // a message pointing at both.
        view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onClick'");
        target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view. The activity switches on its id, so all four views share
                // one handler.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPopular, "field 'tvPopular' and method 'onClick'");
        target.tvPopular = Utils.castView(view, R.id.tvPopular, "field 'tvPopular'", TextView.class);
        tvPopularView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrice, "field 'tvPrice' and method 'onClick'");
        target.tvPrice = Utils.castView(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        tvPriceView = view;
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
        ActReadHistory target = this.target;
        // A null target means the bindings were already cleared. It is nulled first, so a repeated
        // call fails instead of touching cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.searchView = null;
        target.layout = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvType = null;
        target.tvPopular = null;
        target.tvTime = null;
        target.tvPrice = null;

        // Removing each listener drops the anonymous listener's reference to the activity before
        // the stored view is released.
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        tvPopularView.setOnClickListener(null);
        tvPopularView = null;
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
        tvPriceView.setOnClickListener(null);
        tvPriceView = null;
    }
}
