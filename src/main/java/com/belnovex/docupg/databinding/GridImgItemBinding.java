/*
 * Binds grid_img_item, a LinearLayout with one ImageView, to a single nullable String called
 * imgUrl. setImgUrl, or setVariable with id 10, stores the value, sets bit 0x1, notifies property
 * listeners and schedules a rebind. executeBindings then passes the current value to
 * ImageLoader.load for the image view. invalidateAll uses bit 0x2 instead, so both a new binding
 * and a changed URL lead to a load.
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

import com.belnovex.docupg.R;
import com.belnovex.docupg.utils.ImageLoader;

/**
 * Binding for the grid_img_item layout: fills its views from imgUrl (variable id 10, a String).
 */
public class GridImgItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no view needs an id mapping; both views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Image view that receives imgUrl on each pass where either flag bit is set.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Last value given to setImgUrl; null until set.
     */
    @Nullable
    private String mImgUrl;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GridImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root and the image view, in tag order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // The image view's binding tag is cleared once mapping has found it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; bit 0x1 means imgUrl changed.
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
        // 10 is imgUrl's variable id; any other id returns false. A non-String value for id 10
        // throws ClassCastException at the cast.
        if (10 == variableId) {
            setImgUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImgUrl(@Nullable String ImgUrl) {
        // The value is stored before the flag is set, outside the lock.
        this.mImgUrl = ImgUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, as an Observable, that property 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so the value used by the whole pass is fixed even if setImgUrl
        // runs meanwhile.
        String imgUrl = mImgUrl;
        String mboundView1Img0 = null;

        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // view loads with the still-null imgUrl. After setImgUrl("a") the flags are 0x1, and "a"
        // is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
            if (imgUrl != null) {
                // read imgUrl
                mboundView1Img0 = imgUrl;
            }
            // When imgUrl is null, mboundView1Img0 stays null and null is what gets passed.
            ImageLoader.load(this.mboundView1, mboundView1Img0);
        }
    }

    @NonNull
    public static GridImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GridImgItemBinding) DataBindingUtil.<GridImgItemBinding>inflate(inflater, R.layout.grid_img_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GridImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check is kept.
        return bind(inflater.inflate(R.layout.grid_img_item, null, false), bindingComponent);
    }

    @NonNull
    public static GridImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GridImgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the grid_img_item tag. A root already bound here has had its tag
        // cleared, so it is rejected.
        if (!"layout/grid_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridImgItemBinding(bindingComponent, view);
    }
}
