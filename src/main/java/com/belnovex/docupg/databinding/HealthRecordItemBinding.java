/*
 * Shows one health record issue in three text views: the time, the issue text and the doctor's
 * summary, all read from an IssuListBean. A caller sets the bean through setIssuListBean, or
 * through setVariable with id 2. Either way bit 0x1 is marked dirty and a rebind is scheduled.
 * executeBindings then takes a snapshot of the flags and clears them. If the variable bit or the
 * full-invalidate bit 0x2 is set, it copies the three getter results into the views.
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
import com.belnovex.docupg.model.responseBean.HealthRecordBean.IssuListBean;

/**
 * Binding for the health_record_item layout: fills its views from IssuListBean (variable id 2, a IssuListBean).
 */
public class HealthRecordItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private IssuListBean mIssuListBean;
    /**
     * Starts with all bits set. invalidateAll in the constructor sets it to 0x2, so the first pass
     * fills the views even before any bean is set.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HealthRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields are reserved, so changes inside the bean are not watched; the bean is
        // read only when a pass runs.
        super(bindingComponent, root, 0);
        // Four slots, one per view, found through their layout tags because no ids are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The views' tags are cleared after mapping; from here on the binding reaches each view
        // through its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 2 is the only id accepted. Any other id returns false and leaves the bean unchanged,
        // and a value of the wrong type fails at the cast with ClassCastException.
        if (2 == variableId) {
            setIssuListBean((IssuListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIssuListBean(@Nullable IssuListBean IssuListBean) {
        // The field is written before the flag is set, so the scheduled pass reads the new bean.
        this.mIssuListBean = IssuListBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 2 changed, then schedules the view update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public IssuListBean getIssuListBean() {
        return mIssuListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no field change can make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IssuListBean IssuListBean = mIssuListBean;
        String mboundView1Text0 = null;
        String mboundView2Text1 = null;
        String mboundView3Text2 = null;

        // Example: after construction and one setIssuListBean call the flags are 0x2 | 0x1 = 0x3,
        // the mask test passes, and all three views are written. A later pass with flags 0 skips
        // the block and leaves the texts unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the three strings stay null but are still written, so a view reused
            // for an empty item does not keep its previous text.
            if (IssuListBean != null) {
                // read IssuListBean.getTime()
                mboundView1Text0 = IssuListBean.getTime();
                // read IssuListBean.getIssu()
                mboundView2Text1 = IssuListBean.getIssu();
                // read IssuListBean.getDoctorSummarize()
                mboundView3Text2 = IssuListBean.getDoctorSummarize();
            }
            // All three views are written on every pass that gets this far, not only those whose
            // value changed.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text0);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text1);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text2);
        }
    }

    @NonNull
    public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HealthRecordItemBinding) DataBindingUtil.<HealthRecordItemBinding>inflate(inflater, R.layout.health_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.health_record_item, null, false), bindingComponent);
    }

    @NonNull
    public static HealthRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HealthRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/health_record_item_0 is accepted. Any other tag, or a missing
        // one, throws RuntimeException.
        if (!"layout/health_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HealthRecordItemBinding(bindingComponent, view);
    }
}
