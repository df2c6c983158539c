/*
 * Binds the fm_workspace layout to typed fields, so callers reach its status bar view, top bar,
 * sliding tab strip, view pager and info text without lookups. Every static inflate and bind
 * overload ends in the constructor. The constructor accepts only a root tagged as this layout,
 * maps six views into an array and then calls invalidateAll. The layout declares no variables or
 * expressions, so the dirty flag only records that a first pass is pending, and executeBindings
 * merely clears it.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.TopBarView;

public class FmWorkspaceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slot numbers must
     * match the casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView info;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View statebarView;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TopBarView topBarView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bit 1 marks a pending rebind and zero means the views are current, which is what
     * hasPendingBindings reports.
     */
    private long mDirtyFlags;

    @NonNull
    public static FmWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which builds the binding for this
        // layout id; the view is attached only when attachToRoot is true.
        return (FmWorkspaceBinding)DataBindingUtil.<FmWorkspaceBinding>inflate(inflater, R.layout.fm_workspace, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FmWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach, then binding, leaves the root detached and
        // owned by the caller.
        return bind(inflater.inflate(R.layout.fm_workspace, null, false), bindingComponent);
    }

    @NonNull
    public static FmWorkspaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmWorkspaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout being bound here; any other tag,
        // including null, throws.
        if("layout/fm_workspace_0".equals(view.getTag())) {
            return new FmWorkspaceBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    public FmWorkspaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, found by its tag; slots 1 to 5 come from the id table in the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.info = (TextView)bindings[5];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clearing the tag after mapping keeps the layout marker out of the view's tag for later
        // use by app code.
        this.mboundView0.setTag(null);
        this.statebarView = (View)bindings[1];
        this.tabLayout = (SlidingTabLayout)bindings[3];
        this.topBarView = (TopBarView)bindings[2];
        this.viewPager = (ViewPager)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is reported as set and the value is dropped.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags under the lock means a concurrent invalidateAll schedules a
     * fresh pass instead of being lost; there are no views to update.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statebarView, 1);
        sViewsWithIds.put(R.id.top_bar_view, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.info, 5);
    }
}
