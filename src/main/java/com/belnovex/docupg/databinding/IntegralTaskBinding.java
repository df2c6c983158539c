/*
 * Binds the integral_task layout: the constructor maps the layout's views once into public fields
 * and attaches the included title bar's own binding. Every static inflate and bind path ends in
 * that constructor after bind checks the root view's tag. Its only state is a small dirty bit set.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the title bar, and
 * executeBindings clears the bits and then flushes the title bar's bindings, since no other view
 * here is bound to data.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.Switch;
import android.widget.TextView;

import com.belnovex.docupg.R;

public class IntegralTaskBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes title_bar_view, whose binding fills index 1 of the seven-slot
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id, which fill indices 2 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final Switch sw;
    @NonNull
    public final TextView tips;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView tvIntegral;
    /**
     * Bit 1 marks a change reported by the title bar and bit 2 a full invalidation; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvIntegral, 2);
        sViewsWithIds.put(R.id.sw, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.recyclerView2, 5);
        sViewsWithIds.put(R.id.tips, 6);
    }

    public IntegralTaskBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One observable slot, used as local id 0 for the title bar binding.
        super(bindingComponent, root, 1);
        // All bits are set, so the binding counts as dirty from the start.
        this.mDirtyFlags = -1L;
        // The casts below depend on the indices fixed in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[4]);
        this.recyclerView2 = ((RecyclerView) bindings[5]);
        this.sw = ((Switch) bindings[3]);
        this.tips = ((TextView) bindings[6]);
        this.titleBarView = ((TitleBarViewBinding) bindings[1]);
        setContainedBinding(this.titleBarView);
        this.tvIntegral = ((TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((IntegralTaskBinding) DataBindingUtil
                .inflate(inflater, R.layout.integral_task, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static IntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.integral_task, null, false), bindingComponent);
    }

    @NonNull
    public static IntegralTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout has a different tag and is rejected with a
        // RuntimeException.
        if (!"layout/integral_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new IntegralTaskBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any earlier bits; the title bar keeps its own flags and is
            // invalidated separately.
            this.mDirtyFlags = 2;
        }
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        // Pending work in the title bar also counts, so the answer covers the included layout.
        if (this.titleBarView.hasPendingBindings())
            return true;
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeTitleBarView((com.belnovex.docupg.databinding.TitleBarViewBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Only field id 0 sets bit 1; other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so a change arriving during this pass sets a fresh
            // bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No view of this layout reads the flags; the pass consists of flushing the title bar's
        // pending bindings.
        executeBindingsOn(this.titleBarView);
    }
}
