/*
 * Shows one image in an ImageView, using a String set as variable id 9 and passed to
 * ImageLoader.load. setData, or setVariable with id 9, stores the string, sets bit 0x1 and
 * schedules a rebind. The constructor's invalidateAll sets 0x2 for the first pass. executeBindings
 * takes and clears the flags and, when either bit is set, calls the loader with the current
 * string, passing null if none is set.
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
 * Binding for the img_item layout: fills its views from data (variable id 9, a String).
 */
public class ImgItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private String mData;
    /**
     * All bits set at first. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves no observed fields; the string is read only when a pass runs.
        super(bindingComponent, root, 0);
        // Two slots found through layout tags: the root and the ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Id 9 is the only id taken. Other ids return false, and a non-String value fails at the
        // cast.
        if (9 == variableId) {
            setData((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable String Data) {
        // Assigned before the flag so the scheduled pass loads this string.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9 before requesting the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public String getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset together under the lock.
            mDirtyFlags = 0;
        }
        String data = mData;
        String mboundView1Img0 = null;

        // Example: flags 0x3 after construction and setData pass the mask and trigger a load,
        // while flags 0 skip it and leave the image as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data
                mboundView1Img0 = data;
            }
            // The loader is called on every qualifying pass, even with a null string, so what an
            // empty item shows depends on ImageLoader.load.
            ImageLoader.load(this.mboundView1, mboundView1Img0);
        }
    }

    @NonNull
    public static ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImgItemBinding) DataBindingUtil.<ImgItemBinding>inflate(inflater, R.layout.img_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from a parent, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.img_item, null, false), bindingComponent);
    }

    @NonNull
    public static ImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged layout/img_item_0, or with no tag, throws RuntimeException.
        if (!"layout/img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImgItemBinding(bindingComponent, view);
    }
}
