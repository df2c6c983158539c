/*
 * Connects an ActArticleDetail's view fields and click handling to the views of its layout, and
 * takes those links apart again. The constructor looks up each required view by resource id under
 * a source view and stores it on the activity. For the comment, like, collect and write-comment
 * views it also installs a debouncing click listener that forwards the clicked view to the
 * activity's onViewClicked. Those four views are kept in fields here so that unbind can detach
 * their listeners, and unbind may run only once per binding.
 */
package com.belnovex.docupg.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ActArticleDetail_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks this binding as cleared.
     */
    private ActArticleDetail target;

    /**
     * Kept only so unbind can remove the click listener; the activity's own field for the same
     * view is cleared separately.
     */
    private View ivCommentView;
    private View ivLikeView;
    private View ivCollectView;
    private View btnWriteCommentView;

    @UiThread
    public ActArticleDetail_ViewBinding(ActArticleDetail target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window; the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActArticleDetail_ViewBinding(final ActArticleDetail target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // refreshLayout is looked up under id view_main, not under an id matching its name.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // findRequiredView fails when the id is absent from source; the description names both the
        // field and the handler so that failure says what was expected.
        view = Utils.findRequiredView(source, R.id.ivComment, "field 'ivComment' and method 'onViewClicked'");
        target.ivComment = Utils.castView(view, R.id.ivComment, "field 'ivComment'", ImageView.class);
        ivCommentView = view;
        // A DebouncingOnClickListener drops a click that arrives right after another, so a rapid
        // double tap reaches onViewClicked once; the clicked view is passed so the activity can
        // branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onViewClicked'");
        target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
        ivLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
        ivCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutOper = Utils.findRequiredViewAsType(source, R.id.layoutOper, "field 'layoutOper'", AutoLinearLayout.class);
        // btnWriteComment has a click handler but no activity field, so only this binding holds a
        // reference to it.
        view = Utils.findRequiredView(source, R.id.btnWriteComment, "method 'onViewClicked'");
        btnWriteCommentView = view;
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
        ActArticleDetail target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call to unbind hits the check above.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.progressBar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ivComment = null;
        target.ivLike = null;
        target.ivCollect = null;
        target.layoutOper = null;

        // Removing each listener drops the view's link to the anonymous listener, which holds the
        // activity.
        ivCommentView.setOnClickListener(null);
        ivCommentView = null;
        ivLikeView.setOnClickListener(null);
        ivLikeView = null;
        ivCollectView.setOnClickListener(null);
        ivCollectView = null;
        btnWriteCommentView.setOnClickListener(null);
        btnWriteCommentView = null;
    }
}
