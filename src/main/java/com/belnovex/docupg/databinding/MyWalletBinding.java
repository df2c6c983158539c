/*
 * Exposes the my_wallet layout's views as fields and routes binding work to the included title bar
 * binding. mapBindings places each view in a slot of a five-element array by the static tables,
 * and the constructor casts the slots, links the include and calls invalidateAll. mDirtyFlags,
 * changed only under the instance lock, uses bit 0x1 for a title bar change and bit 0x2 for a full
 * invalidation. executeBindings binds no data of its own: it resets the flags and runs the
 * include's pass.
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
import android.widget.TextView;

import com.belnovex.docupg.R;

/**
 * Binding for the my_wallet layout: 3 views by id and the included title_bar_view, with no variables.
 */
public class MyWalletBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout balance;
    @NonNull
    public final LinearLayout bankcard;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView tvBalance;
    /**
     * All bits set at start, so hasPendingBindings is true until invalidateAll in the constructor
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots: 0 the root, 1 the include, 2 to 4 the balance, tvBalance and bankcard views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 holds the included layout's binding object, reached from slot 0.
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance, 2);
        sViewsWithIds.put(R.id.tvBalance, 3);
        sViewsWithIds.put(R.id.bankcard, 4);
    }

    public MyWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills the five slots in a single tree walk; a view missing from the layout leaves its
        // slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.balance = (LinearLayout) bindings[2];
        this.bankcard = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here, so the same view cannot pass bind()'s tag check a
        // second time.
        this.mboundView0.setTag(null);
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Links the include to this binding, so its rebinds run through this one.
        setContainedBinding(this.titleBarView);
        this.tvBalance = (TextView) bindings[3];
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies above the change bit 0x1 and stands for all state being stale.
            mDirtyFlags = 0x2L;
        }
        // The include has separate flags and needs its own invalidation.
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending whenever the include is, since executeBindings drives it.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted, nothing is stored, and true is
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar include, is tracked.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Field id 0 raises bit 0x1 and returns true; any other field id returns false without
        // touching the flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a change arriving mid-pass sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no views of its own to fill, the pass only runs the include.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static MyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyWalletBinding) DataBindingUtil.<MyWalletBinding>inflate(inflater, R.layout.my_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.my_wallet, null, false), bindingComponent);
    }

    @NonNull
    public static MyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one whose tag was cleared by an earlier bind, throws
        // with the actual tag in the message.
        if (!"layout/my_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyWalletBinding(bindingComponent, view);
    }
}
