/*
 * Holds direct references to a title bar layout's AppBarLayout root, its toolbar, its status-bar
 * view and its TopBarView, and binds no variables or expressions. The constructor maps the four
 * views, invalidateAll sets the single dirty bit and executeBindings only clears it. The class
 * therefore only looks up views, and it sets no content on them. The inflate and bind methods
 * either inflate title_bar_view or wrap an existing view whose tag matches.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.TopBarView;

public class TitleBarViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout root;
    @NonNull
    public final View statebarView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TopBarView topBarView;
    /**
     * Only bit 1 is ever assigned. A nonzero value means a bind pass is pending.
     */
    private long mDirtyFlags = -1L;

    public TitleBarViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, and 1 to 3 are filled from the ids registered in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (AppBarLayout)bindings[0];
        // Only the root's tag is cleared. The other three views are found by id, not by a binding
        // tag.
        this.root.setTag(null);
        this.statebarView = (View)bindings[2];
        this.toolbar = (Toolbar)bindings[1];
        this.topBarView = (TopBarView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any ID and object without storing either. No code in this class reads a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: toolbar is 1, status-bar view is 2
        // and top bar is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.statebarView, 2);
        sViewsWithIds.put(R.id.top_bar_view, 3);
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * There is nothing to bind. Clearing the flags is enough to make hasPendingBindings return
     * false after a pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates title_bar_view through DataBindingUtil, which returns the binding for its root.
        return (TitleBarViewBinding)DataBindingUtil.inflate(inflater, R.layout.title_bar_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.title_bar_view, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TitleBarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other view, or a null tag, throws
        // RuntimeException.
        if (!"layout/title_bar_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new TitleBarViewBinding(bindingComponent, view);
        }
    }
}
