/*
 * Binds an ExpertsList.CmsPostExpertsBean onto a row of one image and two text views from
 * R.layout.expertlist_item. setData raises bit 1 and invalidateAll sets bit 2, and both schedule a
 * rebind. executeBindings reads and clears the bits under the instance lock, then pulls the image,
 * name and introduction from the bean and writes them. The static factories inflate or wrap a
 * view, and refuse one whose tag does not name this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.ExpertsList;
import com.belnovex.docupg.utils.ImageLoader;

public class ExpertlistItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view this class holds is found through its binding tag; none is looked up
     * by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks new data and bit 2 a full invalidation; either one makes executeBindings write
     * the views (mask 3).
     */
    private long mDirtyFlags;
    @Nullable
    private ExpertsList.CmsPostExpertsBean mData;
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ExpertlistItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots, one per tagged view, with slot 0 holding the root layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 2, so the first pass fills every view even before
        // setData.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags; a pending bit 1 is dropped, but bit 2 alone still
     * triggers the full write.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is stored; a wrong type for it throws ClassCastException, and other
        // ids return false.
        if (9 == variableId) {
            setData((ExpertsList.CmsPostExpertsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the bean, raises bit 1 under the lock, notifies property 9, and schedules a rebind
     * rather than binding now.
     */
    public void setData(@Nullable ExpertsList.CmsPostExpertsBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ExpertsList.CmsPostExpertsBean getData() {
        return this.mData;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing together with the read means a setData arriving later raises bit 1 again
            // and causes a fresh pass.
            this.mDirtyFlags = 0;
        }
        ExpertsList.CmsPostExpertsBean data = this.mData;
        String dataExpertImgMboundView1 = null;
        String dataExpertName = null;
        String dataExpertsIntroductionMboundView3 = null;
        // With null data the getters are skipped and all three values stay null.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                dataExpertName = data.getExpertName();
                dataExpertsIntroductionMboundView3 = data.getExpertsIntroduction();
                dataExpertImgMboundView1 = data.getExpertImg();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The loader and both texts receive null when there is no data, which blanks a row
            // that showed an earlier bean.
            ImageLoader.load(this.mboundView1, dataExpertImgMboundView1);
            TextViewBindingAdapter.setText(this.mboundView2, dataExpertName);
            TextViewBindingAdapter.setText(this.mboundView3, dataExpertsIntroductionMboundView3);
        }
    }

    @NonNull
    public static ExpertlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpertlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.expertlist_item, attaching to root only when
        // attachToRoot is true.
        return (ExpertlistItemBinding) DataBindingUtil.inflate(inflater, R.layout.expertlist_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExpertlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpertlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.expertlist_item, null, false), bindingComponent);
    }

    @NonNull
    public static ExpertlistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpertlistItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag fails here and reaches the exception
        // instead of a NullPointerException.
        if ("layout/expertlist_item_0".equals(view.getTag())) {
            return new ExpertlistItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
