/*
 * Binds the activity_contact_service layout: a root LinearLayout holding one included
 * title_bar_view layout, whose binding is exposed as titleBarView. The static bind and inflate
 * methods create an instance only for a view tagged as this layout's root. The constructor maps
 * the views, attaches the child binding and marks everything dirty. The class binds no data of its
 * own, so invalidation, pending checks, lifecycle owners and binding passes are each passed on to
 * the title bar binding, and mDirtyFlags only records when a rebind is due.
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
import android.widget.LinearLayout;

import com.belnovex.docupg.R;

public class ActivityContactServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set when the included title bar reports that field 0 changed, and bit 2 by
     * invalidateAll; executeBindings reads and clears them under the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    public ActivityContactServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // All bits are set here until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1;
        // Collects the two bound objects: index 0 is the root LinearLayout and index 1 the
        // included title bar binding, as the static block declares.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the title bar as a child, so its changes reach onFieldChange with local id 0
        // and its bindings run inside this binding's pass.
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
        // Reports pending work when either this binding or the included title bar has changes not
        // yet applied.
        if (!this.titleBarView.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the only observed object, the title bar; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to an expression, so a pass only clears the flags and
        // runs the title bar's own bindings.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContactServiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_contact_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_contact_service, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContactServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_contact_service carries this tag; any other view, including
        // one with no tag, makes bind throw RuntimeException.
        if ("layout/activity_contact_service_0".equals(view.getTag())) {
            return new ActivityContactServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The layout declares no variables, so every id is accepted and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(2);
        sIncludes = includedLayouts;
        // The include sits inside the view at index 0, and its binding fills index 1 of the
        // two-slot array.
        includedLayouts.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = null;
    }
}
