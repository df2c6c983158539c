/*
 * Binds the img ImageView and tv TextView of the search_list_empty2 layout, whose root is a
 * LinearLayout, to fields. The layout has no includes and no observed fields, so the dirty flag is
 * the only state. The constructor raises that flag through invalidateAll, and executeBindings
 * simply clears it. Every inflate and bind entry point passes the layout tag check before reaching
 * the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

public class SearchListEmpty2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView img;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tv;
    /**
     * Bit 0x1 is the only flag used; the starting value -1 makes the binding pending from the
     * start.
     */
    private long mDirtyFlags = -1;

    static {
        // With no includes, mapBindings fills slot 0 with the root and fills slots 1 and 2 from
        // the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }

    public SearchListEmpty2Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable local fields, which matches onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0);
        // Three slots: the root, img and tv.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, SearchListEmpty2Binding.sIncludes, SearchListEmpty2Binding.sViewsWithIds);
        this.img = (ImageView)bindings[1];
        // Clearing the root's tag removes the "layout/search_list_empty2_0" marker that bind()
        // checks.
        this.mboundView0 = (LinearLayout)bindings[0];
        (this.mboundView0).setTag((Object)null);
        this.tv = (TextView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag and asks the base class to schedule executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The flag is cleared under the lock, so a later invalidateAll sets it again and is not
        // lost.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SearchListEmpty2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchListEmpty2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.search_list_empty2 being the layout this class binds.
        return (SearchListEmpty2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_list_empty2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchListEmpty2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchListEmpty2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With no parent, the root gets no parent layout params; the inflated view then passes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.search_list_empty2, null, false), bindingComponent);
    }

    @NonNull
    public static SearchListEmpty2Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchListEmpty2Binding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException that reports the tag found.
        if (!"layout/search_list_empty2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchListEmpty2Binding(bindingComponent, view);
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
