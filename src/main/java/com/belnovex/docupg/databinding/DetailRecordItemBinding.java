/*
 * Binds the detail_record_item layout, a LinearLayout holding one TextView, to a single String
 * variable that becomes the text of that view. setData records the value, sets the data bit,
 * notifies property 9 and requests a rebind. executeBindings then copies the flags and value under
 * the lock and writes the text whenever the data bit or the invalidate-all bit is present.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

public class DetailRecordItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private String mData;
    /**
     * Value 1 is the data-changed bit; value 2 is the invalidate-all bit from invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DetailRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // With no id or include tables, slot 0 is the root LinearLayout and slot 1 the TextView,
        // found through their binding tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is taken, and a non-String value fails the cast with
        // ClassCastException; other ids return false.
        if (9 == variableId) {
            this.setData((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property 9 is announced to this binding's own observers; the view itself is updated only
        // in the later rebind.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public String getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String Data;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            Data = this.mData;
        }

        // Example: the first pass sees flags 2, and 2 & 3 is nonzero, so setText runs with a null
        // mData; setData then leaves 1, which also passes the mask.
        if ((dirtyFlags & 3L) != 0L) {
            // The adapter skips the update when the shown text already matches.
            TextViewBindingAdapter.setText(this.mboundView1, Data);
        }
    }

    @NonNull
    public static DetailRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DetailRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.detail_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DetailRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is created detached and must then pass the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.detail_record_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DetailRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected root tag is layout/detail_record_item_0; anything else throws
        // RuntimeException.
        if (!"layout/detail_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DetailRecordItemBinding(bindingComponent, view);
        }
    }
}
