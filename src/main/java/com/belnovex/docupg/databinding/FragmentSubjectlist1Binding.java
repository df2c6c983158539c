/*
 * Wraps a fragment_subjectlist1 view tree whose scrolling root holds three RecyclerViews, and
 * exposes those lists as typed fields. The constructor resolves the lists once through
 * mapBindings, clears the root's layout tag and attaches the binding to the root. Every factory
 * reaches the constructor through bind or through DataBindingUtil. No expressions are bound, so
 * the dirty flag only records whether a binding pass has run since the last invalidation.
 */
package com.belnovex.docupg.databinding;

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

import com.belnovex.docupg.R;

/**
 * Binding for the fragment_subjectlist1 layout: 3 views by id, with no variables.
 */
public class FragmentSubjectlist1Binding extends ViewDataBinding {
    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the three lists in slots 1, 2 and 3, in that order. Slot 0 always holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root scroll container; it has no id, so it is reached as slot 0 and kept private.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    /**
     * All bits are set at first, so hasPendingBindings is true until the first pass has run.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView1, 1);
        sViewsWithIds.put(R.id.recyclerView2, 2);
        sViewsWithIds.put(R.id.recyclerView3, 3);
    }

    public FragmentSubjectlist1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three mapped lists.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The layout tag is consumed here; after this the root no longer passes bind's check.
        this.mboundView0.setTag(null);
        this.recyclerView1 = (RecyclerView) bindings[1];
        this.recyclerView2 = (RecyclerView) bindings[2];
        this.recyclerView3 = (RecyclerView) bindings[3];
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a pass that only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit meaning a full rebind; there are no per-variable bits.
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
        // Accepts any id as handled while storing nothing, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags to 0 under the lock. The value read is not used further, because no
            // expression depends on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSubjectlist1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubjectlist1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSubjectlist1Binding) DataBindingUtil.<FragmentSubjectlist1Binding>inflate(inflater, R.layout.fragment_subjectlist1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSubjectlist1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubjectlist1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_subjectlist1, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSubjectlist1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubjectlist1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException carrying the actual tag. For example, binding the same root
        // twice reports "view tag isn't correct on view:null".
        if (!"layout/fragment_subjectlist1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubjectlist1Binding(bindingComponent, view);
    }
}
