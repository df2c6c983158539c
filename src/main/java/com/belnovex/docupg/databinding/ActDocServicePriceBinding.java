/*
 * ActDocServicePriceBinding exposes the act_doc_service_price screen: a price text field plus an
 * included title bar binding. The static tables size a three-slot array that mapBindings fills
 * from the view tree, and the constructor casts those slots into fields. Dirty bits in mDirtyFlags
 * are set by invalidateAll and by title bar change callbacks. executeBindings then clears the bits
 * and runs the child binding's pending work.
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

import com.belnovex.docupg.R;

public class ActDocServicePriceBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edPrice;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    /**
     * Starts as all ones so the binding counts as dirty at once; the constructor's invalidateAll
     * replaces this with 0x2, the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Three slots: 0 for the root LinearLayout, 1 for the title bar include and 2 for the
        // price field. For example, R.id.ed_price maps to 2, which becomes edPrice.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_price, 2);
    }
    public ActDocServicePriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the included title bar at id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edPrice = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag once the view is mapped.
        this.mboundView0.setTag(null);
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Makes the title bar a child binding whose notifications come back through onFieldChange.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it redraws together with this one.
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
        // Child work counts as pending here, so callers waiting on hasPendingBindings also wait
        // for the title bar.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lifecycle owner is shared with the include.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed child; any other id is ignored and returns
                // false.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change to title bar field 0 sets bit 0x1 and returns true, which asks
                        // the framework to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset under one lock, so a change landing mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound; the pass only flushes the title bar binding.
        executeBindingsOn(titleBarView);
    }
    @NonNull
    public static ActDocServicePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActDocServicePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActDocServicePriceBinding)DataBindingUtil.<ActDocServicePriceBinding>inflate(inflater, R.layout.act_doc_service_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActDocServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActDocServicePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the view through bind().
        return bind(inflater.inflate(R.layout.act_doc_service_price, null, false), bindingComponent);
    }
    @NonNull
    public static ActDocServicePriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActDocServicePriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws.
        if (!"layout/act_doc_service_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActDocServicePriceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): TitleBarView
        flag 1 (0x2L): null
        flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
