/*
 * Binds the views of the activity_fill_subject layout to typed fields and keeps the included title
 * bar binding in step with this one. A binding is made in one of two ways: through an inflate
 * overload, or by passing an already inflated root to bind, which checks the root's tag before
 * calling the constructor. The constructor looks up the views once through mapBindings, stores
 * each in a final field, then marks everything dirty. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding's own dirty
 * bits and also forward to the title bar child.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.belnovex.docupg.R;

public class ActivityFillSubjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView ok;
    @NonNull
    public final RecyclerView recyclerView0;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final NestedScrollView scrollview;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final SegmentTabLayout tl4;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The title bar include sits under the root (parent slot 0) at binding slot 1. The count 9
        // is the highest slot used below, 8, plus one.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        // Each layout id is mapped to the array slot where mapBindings places that view. The
        // constructor reads the same slot numbers back, so both lists must stay in agreement.
        sViewsWithIds.put(R.id.tl_4, 2);
        sViewsWithIds.put(R.id.recyclerView0, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.recyclerView1, 5);
        sViewsWithIds.put(R.id.recyclerView2, 6);
        sViewsWithIds.put(R.id.recyclerView3, 7);
        sViewsWithIds.put(R.id.ok, 8);
    }

    public ActivityFillSubjectBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 1 is the number of locally observed fields. Field 0 is the title bar child, handled
        // in onFieldChange.
        super(component, view, 1);
        Object[] bindings = mapBindings(component, view, 9, sIncludes, sViewsWithIds);
        // All bits stay set until invalidateAll below replaces them with the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag on the root once the view has been found. setRootTag then ties
        // this binding to the passed view.
        this.rootLayout.setTag(null);
        this.ok = (TextView) bindings[8];
        this.recyclerView0 = (RecyclerView) bindings[3];
        this.recyclerView1 = (RecyclerView) bindings[5];
        this.recyclerView2 = (RecyclerView) bindings[6];
        this.recyclerView3 = (RecyclerView) bindings[7];
        this.scrollview = (NestedScrollView) bindings[4];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the child, so changes to it arrive in onFieldChange as local field 0.
        this.setContainedBinding(this.titleBarView);
        this.tl4 = (SegmentTabLayout) bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means refresh everything. Bit 1 is kept for title bar changes, set in
            // onChangeTitleBarView.
            this.mDirtyFlags = 2L;
        }

        this.titleBarView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the child counts as pending here, so callers only need to check the
        // outer binding.
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the same owner down so the title bar observes under the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.titleBarView.setLifecycleOwner(owner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding binding, int fieldId) {
        // Field id 0 is the catch-all id, meaning the whole child changed. Any other id is ignored
        // and reported as unhandled.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a change flagged after this point survives for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // This layout binds no expressions of its own, so the rebind only runs the child's pending
        // bindings.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityFillSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which attaches the result to root when attachToRoot is true.
     */
    @NonNull
    public static ActivityFillSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityFillSubjectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fill_subject, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFillSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params are applied, then passes through bind
     * for the tag check.
     */
    @NonNull
    public static ActivityFillSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_fill_subject, null, false), component);
    }

    @NonNull
    public static ActivityFillSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFillSubjectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Fails, for example, when the view was inflated from another layout, because its root tag
        // would then name that layout instead.
        if (!"layout/activity_fill_subject_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityFillSubjectBinding(component, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
