/*
 * Wraps one inflated fm_waitservice_list_item view tree and exposes its id-bearing views as typed
 * final fields. Those fields are resolved once in the constructor through mapBindings. Every
 * static inflate and bind factory ends in that constructor, either directly or through
 * DataBindingUtil, and bind first checks the root's layout tag. The layout has no expressions, so
 * the dirty-flag cycle is only bookkeeping: the constructor marks the binding dirty, requestRebind
 * schedules executeBindings, and that pass clears the flag so hasPendingBindings turns false.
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

/**
 * Binding for the fm_waitservice_list_item layout: 9 views by id, with no variables.
 */
public class FmWaitserviceListItemBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the root,
     * so the nine ids fill slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView clock;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final TextView issu;
    @NonNull
    public final View line;
    /**
     * Root of the item; it has no id and is reached only as slot 0, so it stays private.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView serviceStatus;
    @NonNull
    public final TextView serviceType;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final LinearLayout timeLy;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.service_type, 3);
        sViewsWithIds.put(R.id.issu, 4);
        sViewsWithIds.put(R.id.start_time, 5);
        sViewsWithIds.put(R.id.service_status, 6);
        sViewsWithIds.put(R.id.timeLy, 7);
        sViewsWithIds.put(R.id.clock, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    public FmWaitserviceListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 10 is the root plus the nine mapped ids. Each slot holds the view whose id maps to
        // that index; for example, R.id.clock maps to 8 and lands in bindings[8].
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.clock = (TextView) bindings[8];
        this.headImg = (ImageView) bindings[1];
        this.issu = (TextView) bindings[4];
        this.line = (View) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping has used it. As a result, a second bind on
        // the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.serviceStatus = (TextView) bindings[6];
        this.serviceType = (TextView) bindings[3];
        this.startTime = (TextView) bindings[5];
        this.timeLy = (LinearLayout) bindings[7];
        // Attaches this binding to the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; it stands for a full rebind.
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
        // There are no variables, yet every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the same lock that invalidateAll uses. A concurrent
            // invalidation is therefore either consumed here or left for the next pass. No view is
            // touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FmWaitserviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmWaitserviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FmWaitserviceListItemBinding) DataBindingUtil.<FmWaitserviceListItemBinding>inflate(inflater, R.layout.fm_waitservice_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FmWaitserviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmWaitserviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout's own root, with no parent
        // layout params applied. bind then validates its tag.
        return bind(inflater.inflate(R.layout.fm_waitservice_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static FmWaitserviceListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmWaitserviceListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fm_waitservice_list_item carries this tag. A view from another layout
        // fails here, and so does a root already bound once, whose tag the constructor set to
        // null; the message then ends in "null".
        if (!"layout/fm_waitservice_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmWaitserviceListItemBinding(bindingComponent, view);
    }
}
