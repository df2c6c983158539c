package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;

public class ActDayHotMonthArticleList_ViewBinding implements Unbinder {
	private ActDayHotMonthArticleList target;

	@UiThread
	public ActDayHotMonthArticleList_ViewBinding( ActDayHotMonthArticleList target) {
		// Uses the window's decor view as the root, so the content view must be set before this
		// runs.
		this( target, target.getWindow().getDecorView());
	}

	@UiThread
	public ActDayHotMonthArticleList_ViewBinding(ActDayHotMonthArticleList target, View source) {
		this.target = target;

		// Throws if the id is missing or has another view type; the quoted field name goes into
		// the error message.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ActDayHotMonthArticleList target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared first, so a second unbind() fails at the check above.
		this.target = null;

		target.toolbar = null;
		target.searchView = null;
		target.toolbarTitle = null;
		target.refreshLayout = null;
		target.recyclerView = null;
	}
}
