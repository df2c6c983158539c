/*
 * Binds a CommentListBean.CommentBean to a single TextView in R.layout.replay_item, and
 * BindingUtil.binding fills in the text. setData also registers the bean as an observed object in
 * slot 0. A change the bean reports with field id 0 therefore reaches onFieldChange and
 * onChangeData, sets dirty bit 1 and leads to a rebind. executeBindings snapshots and clears
 * mDirtyFlags under the lock. It then passes the whole bean, which may be null, to BindingUtil on
 * each pass where bit 1 or 2 is set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.utils.BindingUtil;

public class ReplayItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private CommentListBean.CommentBean mData;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReplayItemBinding(@NonNull DataBindingComponent localBindingComponent, @NonNull View root) {
        // One observer slot, used for the bean registered in setData.
        super(localBindingComponent, root, 1);
        // Two slots: the root LinearLayout at 0 and the text view at 1.
        Object[] bindings = mapBindings(localBindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 9 is handled and forwarded to setData, so the bean is registered for observation;
     * other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 9:
                setData((CommentListBean.CommentBean) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setData(@Nullable CommentListBean.CommentBean Data) {
        // Registration comes first, so the previous bean stops being observed and the new one is
        // watched; passing null only drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public CommentListBean.CommentBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((CommentListBean.CommentBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(CommentListBean.CommentBean Data, int fieldId) {
        // Field id 0 is treated as a change to the whole bean; other field ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentListBean.CommentBean data = this.mData;
        // Mask 3 covers setData and observed bean changes (both bit 1) as well as invalidateAll
        // (bit 2).
        if ((3 & dirtyFlags) != 0) {
            // The whole bean is handed to BindingUtil, which decides the text; a null bean is
            // passed through as is.
            BindingUtil.binding(this.mboundView1, data);
        }
    }

    @NonNull
    public static ReplayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReplayItemBinding) DataBindingUtil.inflate(inflater, R.layout.replay_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.replay_item, null, false), bindingComponent);
    }

    @NonNull
    public static ReplayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplayItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is wrapped; any other view throws instead
        // of being cast.
        if ("layout/replay_item_0".equals(view.getTag())) {
            return new ReplayItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
