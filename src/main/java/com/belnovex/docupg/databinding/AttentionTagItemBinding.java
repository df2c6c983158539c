/*
 * Binds one tag row from a CategoriesBean into the attention_tag_item layout. executeBindings
 * loads the bean's picture, writes its description, and sets the follow label's background, color
 * and text from isSubscribe. Because setData registers the bean, a change to the whole bean or to
 * its subscribe property reaches onChangeData, which sets dirty bits and requests a rebind. The
 * next pass then rewrites only the views those bits cover.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.BR;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.LoreCateTagsBean.CategoriesBean;
import com.belnovex.docupg.utils.ImageLoader;

/**
 * Binding for the attention_tag_item layout: fills its views from data (variable id 9, a CategoriesBean).
 * Dirty bits: 0x1 data replaced, 0x2 its subscribe property changed (only the label redraws), 0x4 a
 * full rebind.
 */
public class AttentionTagItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shows getDsc().
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Follow label whose background, text color and text all depend on isSubscribe().
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Observed bean. When null, the description is emptied, ImageLoader gets a null address, and
     * the label is styled as not followed.
     */
    @Nullable
    private CategoriesBean mData;
    /**
     * The all-ones start is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AttentionTagItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: data, registered as local field 0 in setData.
        super(bindingComponent, root, 1);
        // Four slots, root at 0. The views have no ids, so each is found by its binding tag, which
        // is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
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
            // Bit 0x4 falls inside both the 0x5 and 0x7 masks, so it redraws all three views.
            mDirtyFlags = 0x4L;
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
        if (9 == variableId) {
            setData((CategoriesBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable CategoriesBean Data) {
        // Moves the change listener from the old bean to this one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Always set, so passing the same bean again still redraws every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public CategoriesBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((CategoriesBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(CategoriesBean Data, int fieldId) {
        // Returning true schedules a rebind. Properties other than _all and subscribe are ignored
        // and cause no redraw.
        if (fieldId == BR._all) {
            synchronized (this) {
                // A whole-bean change is treated like a replacement, so the picture and
                // description are re-read.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.subscribe) {
            synchronized (this) {
                // Bit 0x2 on its own reaches only the follow label.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives mid-bind sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoriesBean data = mData;
        String mboundView1Img0 = null;
        String mboundView2Text1 = null;
        boolean dataSubscribe = false;
        Drawable mboundView3Background = null;
        int mboundView3TextColor = 0;
        String mboundView3Text = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: 0x2 & 0x5 = 0 skips the picture and description on a subscribe-only change.
            // 0x4 & 0x5 = 0x4 reads them on a full rebind.
            if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.getPic()
                    mboundView1Img0 = data.getPic();
                    // read data.getDsc()
                    mboundView2Text1 = data.getDsc();
                }
            }
            // Read on every pass, because any bit inside 0x7 redraws the label.
            if (data != null) {
                // read data.isSubscribe()
                dataSubscribe = data.isSubscribe();
            }
            // Followed shows the grey label, not followed the teal one, as the doctor page does.
            mboundView3Background = dataSubscribe ? getDrawableFromResource(this.mboundView3, R.drawable.radius_fff0f0f0_bg) : getDrawableFromResource(this.mboundView3, R.drawable.radius_12b3b3_bg);
            // The color and drawable are resolved from resources through the label view each time.
            mboundView3TextColor = dataSubscribe ? getColorFromResource(this.mboundView3, R.color.ws_deal_iteam_qa) : getColorFromResource(this.mboundView3, R.color.white);
            // Chooses between two fixed label strings using the same flag.
            mboundView3Text = dataSubscribe ? "\u5df2\u5173\u6ce8" : "+ \u5173\u6ce8";
        }
        // Matches the read mask, so a subscribe-only pass never blanks the image or description
        // with the null defaults.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.load(this.mboundView1, mboundView1Img0);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The background, text and color are set together, so the label shows a single state.
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
    }

    @NonNull
    public static AttentionTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttentionTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AttentionTagItemBinding) DataBindingUtil.<AttentionTagItemBinding>inflate(inflater, R.layout.attention_tag_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AttentionTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttentionTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no layout parameters until it is attached.
        return bind(inflater.inflate(R.layout.attention_tag_item, null, false), bindingComponent);
    }

    @NonNull
    public static AttentionTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttentionTagItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or with a null tag, throws RuntimeException showing that
        // tag.
        if (!"layout/attention_tag_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttentionTagItemBinding(bindingComponent, view);
    }
}
