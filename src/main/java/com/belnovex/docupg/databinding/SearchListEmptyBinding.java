/*
 * Binds the img ImageView and tv TextView of the search_list_empty layout, whose root is a
 * RelativeLayout, to fields. Nothing is included or observed, so one dirty flag is the whole
 * state. The constructor sets it through invalidateAll, executeBindings clears it under the lock,
 * and hasPendingBindings reports it. The static inflate and bind methods check the layout tag
 * before building the binding.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

public class SearchListEmptyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView img;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tv;
    /**
     * Only bit 0x1 is used; starting at -1 marks the binding pending until its first pass.
     */
    private long mDirtyFlags = -1;

    static {
        // No included layouts; the table maps img to slot 1 and tv to slot 2, leaving slot 0 for
        // the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }

    public SearchListEmptyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 declares no observable local fields, matching onFieldChange returning false for
        // every change.
        super(bindingComponent, root, 0);
        // A three-slot array: the root in slot 0, img in slot 1 and tv in slot 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, SearchListEmptyBinding.sIncludes, SearchListEmptyBinding.sViewsWithIds);
        this.img = (ImageView)bindings[1];
        // The root's tag is cleared next, dropping the "layout/search_list_empty_0" marker that
        // bind() tests.
        this.mboundView0 = (RelativeLayout)bindings[0];
        (this.mboundView0).setTag((Object)null);
        this.tv = (TextView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag, then asks the base class to schedule a rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction or invalidateAll until executeBindings resets the flag
            // to zero.
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Reading and zeroing under the lock keeps an invalidateAll from another thread from being
        // cleared unseen.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SearchListEmptyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchListEmptyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast holds because R.layout.search_list_empty is the layout that maps to this class.
        return (SearchListEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_list_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchListEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchListEmptyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then routed through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.search_list_empty, null, false), bindingComponent);
    }

    @NonNull
    public static SearchListEmptyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchListEmptyBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view with any other tag, or with none, throws a RuntimeException that includes the tag
        // it found.
        if (!"layout/search_list_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchListEmptyBinding(bindingComponent, view);
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
