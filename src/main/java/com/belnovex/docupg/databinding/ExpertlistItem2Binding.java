/*
 * Binds an ExpertsList.CmsPostExpertsBean onto a list row with an image and two text views. It
 * also exposes two views found by id, select and viewRoot2, which no binding expression writes.
 * setData raises bit 1 and invalidateAll sets bit 2; executeBindings reads and clears the flags
 * under the instance lock and rewrites the image and texts when either bit is set. The static
 * factories produce the row from R.layout.expertlist_item2 and require the root tag to name that
 * layout.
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

public class ExpertlistItem2Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, so mapBindings can place views that carry an id but no
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
    @NonNull
    public final TextView select;
    @NonNull
    public final LinearLayout viewRoot2;

    static {
        // viewRoot2 goes to slot 4 and select to slot 5, after the four tagged views in slots 0 to
        // 3.
        sViewsWithIds.put(R.id.viewRoot2, 4);
        sViewsWithIds.put(R.id.select, 5);
    }

    public ExpertlistItem2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots in total: the four tagged views plus the two id-mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Unlike the bound views above, the two id-mapped views get no setTag(null) call, so any
        // tag they hold stays in place.
        this.select = (TextView) bindings[5];
        this.viewRoot2 = (LinearLayout) bindings[4];
        setRootTag(root);
        // Replaces the -1 with bit 2, so the first pass writes all bound views before any data
        // arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while bit 1 or bit 2 is still waiting, read under the lock that executeBindings clears
     * it with.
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
        // Only variable id 9 is recognised; any other id returns false and leaves mData unchanged.
        if (9 == variableId) {
            setData((ExpertsList.CmsPostExpertsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    /**
     * The field is assigned before bit 1 is raised; the rebind is scheduled, not run here.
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
            // Reading and resetting the flags in one locked step keeps a concurrent setData from
            // being lost between the two.
            this.mDirtyFlags = 0;
        }
        ExpertsList.CmsPostExpertsBean data = this.mData;
        String dataExpertImgMboundView1 = null;
        String dataExpertName = null;
        String dataExpertsIntroductionMboundView3 = null;
        // Null data leaves all three strings null, so the image loader gets null and both texts
        // are set to null.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                dataExpertName = data.getExpertName();
                dataExpertsIntroductionMboundView3 = data.getExpertsIntroduction();
                dataExpertImgMboundView1 = data.getExpertImg();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The image string is passed to ImageLoader exactly as the bean returns it.
            ImageLoader.load(this.mboundView1, dataExpertImgMboundView1);
            TextViewBindingAdapter.setText(this.mboundView2, dataExpertName);
            TextViewBindingAdapter.setText(this.mboundView3, dataExpertsIntroductionMboundView3);
        }
    }

    @NonNull
    public static ExpertlistItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpertlistItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.expertlist_item2 and returns its binding, attaching to
        // root only when attachToRoot is true.
        return (ExpertlistItem2Binding) DataBindingUtil.inflate(inflater, R.layout.expertlist_item2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExpertlistItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpertlistItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the view through bind.
        return bind(inflater.inflate(R.layout.expertlist_item2, null, false), bindingComponent);
    }

    @NonNull
    public static ExpertlistItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpertlistItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag names another layout, or whose tag is null, is rejected with a
        // RuntimeException that includes the tag found.
        if ("layout/expertlist_item2_0".equals(view.getTag())) {
            return new ExpertlistItem2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
