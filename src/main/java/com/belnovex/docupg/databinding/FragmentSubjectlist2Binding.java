/*
 * Wraps a fragment_subjectlist2 view tree, a LinearLayout root with a single RecyclerView, and
 * exposes that list as a typed field. The constructor finds the list once with mapBindings and
 * hands the root its binding. Callers get an instance from inflate or bind, and bind refuses any
 * view without this layout's tag. With no expressions, binding passes only reset the dirty flag.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belnovex.docupg.R;

/**
 * Binding for the fragment_subjectlist2 layout: 1 views by id, with no variables.
 */
public class FragmentSubjectlist2Binding extends ViewDataBinding {
    /**
     * Null because nothing is included from other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * One entry: the list goes to slot 1, after the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout; it has no id and is read from slot 0 only.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView1;
    /**
     * -1 sets every bit, so the binding counts as pending from creation until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView1, 1);
    }

    public FragmentSubjectlist2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: root and list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag once it has served mapping, so this root cannot be bound a second
        // time.
        this.mboundView0.setTag(null);
        this.recyclerView1 = (RecyclerView) bindings[1];
        setRootTag(root);
        // Leaves the flags at 0x1 and requests the first pass, which only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole bit; it means everything must be rebound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, yet true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since nothing is being observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing happen in one synchronized block, so an invalidation racing with
            // this pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSubjectlist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubjectlist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSubjectlist2Binding) DataBindingUtil.<FragmentSubjectlist2Binding>inflate(inflater, R.layout.fragment_subjectlist2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSubjectlist2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubjectlist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent means the root's layout_ attributes are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.fragment_subjectlist2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSubjectlist2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubjectlist2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name fragment_subjectlist2. A root from another layout, or one already
        // bound and so tagged null, raises a RuntimeException.
        if (!"layout/fragment_subjectlist2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubjectlist2Binding(bindingComponent, view);
    }
}
