package com.belnovex.docupg.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnovex.docupg.R;

/**
 * Binds activity_review_completed. The included title_bar_view is a child binding that shares this
 * binding's invalidation, pending state and lifecycle owner.
 */
public class ActivityReviewCompletedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 5: root 0, title bar include 1, and the time, service_btn and completed views
        // at slots 2 to 4. It must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include's parent is the root view at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_view"},
            new int[] {1},
            new int[] {com.belnovex.docupg.R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.service_btn, 3);
        sViewsWithIds.put(R.id.completed, 4);
    }
    @NonNull
    public final android.widget.TextView completed;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView serviceBtn;
    @NonNull
    public final android.widget.TextView time;
    @Nullable
    public final com.belnovex.docupg.databinding.TitleBarViewBinding titleBarView;

    /**
     * All bits start set, so the binding reports pending work until its first pass has run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReviewCompletedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observable local field is the title bar, with local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.completed = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceBtn = (android.widget.TextView) bindings[3];
        this.time = (android.widget.TextView) bindings[2];
        this.titleBarView = (com.belnovex.docupg.databinding.TitleBarViewBinding) bindings[1];
        // Makes the title bar a contained binding, driven from this binding's passes.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 requests a full rebind, and 0x1 is the title bar's own bit. The assignment
            // clears 0x1, since a full pass includes it.
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so both bindings rebind together. The unchecked
        // dereference requires slot 1 to be filled.
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work is treated as this binding's own.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the title bar, is handled.
            case 0 :
                return onChangeTitleBarView((com.belnovex.docupg.databinding.TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(com.belnovex.docupg.databinding.TitleBarViewBinding TitleBarView, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 covers all properties. The dirty bit is set under the lock that
                    // executeBindings also takes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock, so changes made during the pass
            // survive it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the title bar's bindings every pass.
        executeBindingsOn(titleBarView);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarView
        flag 1 (0x2L): null
    flag mapping end*/
    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param root            The parent to which the bound view should be attached, if attachToParent is true.
     * @param attachToParent  Whether the views created by this binding should be attached to the passed in root.
     * @return a new ActivityReviewCompletedBinding instance.
     */
    @NonNull
    public static ActivityReviewCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param root            The parent to which the bound view should be attached, if attachToParent is true.
     * @param attachToParent  Whether the views created by this binding should be attached to the passed in root.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivityReviewCompletedBinding instance.
     */
    @NonNull
    public static ActivityReviewCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReviewCompletedBinding>inflate(inflater, com.belnovex.docupg.R.layout.activity_review_completed, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @return a new ActivityReviewCompletedBinding instance.
     */
    @NonNull
    public static ActivityReviewCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivityReviewCompletedBinding instance.
     */
    @NonNull
    public static ActivityReviewCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToParent false leave attaching the view to the caller.
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.activity_review_completed, null, false), bindingComponent);
    }

    /**
     * Binds the provided View.
     *
     * @param view The view that contains the required data.
     * @return a new ActivityReviewCompletedBinding instance.
     */
    @NonNull
    public static ActivityReviewCompletedBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided View.
     *
     * @param view The view that contains the required data.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivityReviewCompletedBinding instance.
     */
    @NonNull
    public static ActivityReviewCompletedBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_review_completed is accepted. Any other tag, or none,
        // throws.
        if (!"layout/activity_review_completed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReviewCompletedBinding(bindingComponent, view);
    }
}
