/*
 * Gives typed access to the common_list layout: a refresh layout, a scroll view, a banner, a
 * recycler view and an empty layout inside a root FrameLayout. The static id table places these
 * five views at slots 1 to 5 of the bindings array, with the root at slot 0, and the constructor
 * copies them into public fields. The layout has no variables, includes or observed fields, so the
 * dirty flag only records a full invalidation, and a rebind pass changes no view. Callers fill and
 * drive the exposed views themselves.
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
import android.widget.FrameLayout;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;
import com.belnovex.docupg.view.widget.autoViewpager.CustomBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the common_list layout: 5 views by id, with no variables.
 */
public class CommonListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CustomBanner customBanner;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * All bits set at first. The constructor's invalidateAll reduces this to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, 1 to 5. Slot 0 is left for the root, which is
        // mapped by its layout tag.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.customBanner, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.emptyLayout, 5);
    }

    public CommonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, because no value in this layout is watched.
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five id-mapped views. No includes are passed, since
        // sIncludes is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.customBanner = (CustomBanner) bindings[3];
        this.emptyLayout = (EmptyLayout) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root carries a layout marker tag, and it is cleared once mapped.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.scrollView = (NestedScrollView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for a full invalidation. No other bit is ever set here.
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
        // Only a not-yet-run invalidation can make this true.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns true and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to handle, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only clears the flags. No view in this layout takes a bound value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommonListBinding) DataBindingUtil.<CommonListBinding>inflate(inflater, R.layout.common_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root is detached and has no parent layout params.
        return bind(inflater.inflate(R.layout.common_list, null, false), bindingComponent);
    }

    @NonNull
    public static CommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from common_list fails the tag check and throws, instead of being
        // mapped into these fields.
        if (!"layout/common_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListBinding(bindingComponent, view);
    }
}
