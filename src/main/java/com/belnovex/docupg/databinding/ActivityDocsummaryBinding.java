/*
 * Binds the activity_docsummary layout: a root LinearLayout with an included title bar, a text
 * field, a counter text and a save button, all exposed as public fields for the activity to drive.
 * None of them is bound to an expression. The binding's own role is to locate the views and pass
 * invalidation, pending checks, lifecycle owners and binding passes on to the title bar binding.
 * The static bind and inflate methods create an instance only for a view tagged as this layout's
 * root.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

public class ActivityDocsummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView editTextNum;
    /**
     * Bit 1 is set by a title bar field 0 change and bit 2 by invalidateAll; executeBindings
     * clears them under the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView saveBtn;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    public ActivityDocsummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // All bits are set here until invalidateAll at the end of the constructor replaces the
        // value with 2.
        this.mDirtyFlags = -1;
        // Five slots: 0 is the root, 1 the included title bar, and 2 to 4 the views found by id in
        // the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[2];
        // Views found by id carry no binding tag, so unlike the root nothing is cleared on them.
        this.editTextNum = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn = (TextView) bindings[4];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work on either this binding or the title bar counts as pending.
        if (!this.titleBarView.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Any field id other than 0 from the title bar is ignored and reported as not handled.
     */
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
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
        // Only the title bar has bindings, so a pass clears the flags and runs it.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityDocsummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocsummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDocsummaryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_docsummary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDocsummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocsummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_docsummary, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDocsummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocsummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without exactly this tag, including an untagged one, makes bind throw
        // RuntimeException.
        if ("layout/activity_docsummary_0".equals(view.getTag())) {
            return new ActivityDocsummaryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * This layout has no variables; every id returns true and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The include is a child of index 0 and fills slot 1.
        includedLayouts.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.editTextNum, 3);
        sViewsWithIds.put(R.id.save_btn, 4);
    }
}
