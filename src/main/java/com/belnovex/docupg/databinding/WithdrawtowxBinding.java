/*
 * Binds the withdraw layout to typed fields: one EditText, five TextViews, the root LinearLayout
 * and the included title bar binding, so callers reach them without lookups. The static tables
 * tell mapBindings which of eight slots each view fills, and the constructor casts those slots
 * into fields and marks everything dirty. No expressions of its own are bound. Rebinds, lifecycle
 * owners and pending-binding checks are all forwarded to the included title bar binding, whose
 * changes arrive through onFieldChange.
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

import com.belnovex.docupg.R;

public class WithdrawtowxBinding extends ViewDataBinding {

    /**
     * Eight binding slots in total; only the root, at slot 0, contains an include.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) holds one include named title_bar_view; its binding is stored in slot
        // 1 and inflated from the title bar layout.
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        // Maps view ids to slots 2 to 7; mapBindings finds each view by id and stores it at that
        // index, which the casts in the constructor rely on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_total, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.min_amount, 4);
        sViewsWithIds.put(R.id.max_amount, 5);
        sViewsWithIds.put(R.id.total_times, 6);
        sViewsWithIds.put(R.id.withdraw_btn, 7);
    }

    @NonNull
    public final android.widget.EditText balanceTotal;

    @NonNull
    public final android.widget.TextView maxAmount;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    public final android.widget.TextView minAmount;

    @Nullable
    public final com.belnovex.docupg.databinding.TitleBarViewBinding titleBarView;

    @NonNull
    public final android.widget.TextView totalTimes;

    @NonNull
    public final android.widget.TextView tvTotal;

    @NonNull
    public final android.widget.TextView withdrawBtn;

    public WithdrawtowxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable local field; id 0 is the one onFieldChange routes to the
        // included title bar.
        super(bindingComponent, root, 1);

                    // Slot indices here must match both static tables; changing either table means
                    // changing the casts below.
                    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

                    this.balanceTotal = (android.widget.EditText) bindings[2];

                    this.maxAmount = (android.widget.TextView) bindings[5];

                    this.mboundView0 = (android.widget.LinearLayout) bindings[0];

                        // Clears the layout tag that bind() checked; setRootTag below then links
                        // the root view back to this binding.
                        this.mboundView0.setTag(null);

                    this.minAmount = (android.widget.TextView) bindings[4];

                    this.titleBarView = (com.belnovex.docupg.databinding.TitleBarViewBinding) bindings[1];

                        // Registers the title bar as a child binding so it follows this binding's
                        // lifecycle and rebinds.
                        setContainedBinding(this.titleBarView);

                    this.totalTimes = (android.widget.TextView) bindings[6];

                    this.tvTotal = (android.widget.TextView) bindings[3];

                    this.withdrawBtn = (android.widget.TextView) bindings[7];

                setRootTag(root);

                // Starts with the general flag set so the first executeBindings runs, which also
                // runs the title bar's bindings.
                invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); the title bar is invalidated directly on the next line
                // rather than through flag 0.
                mDirtyFlags = 0x2L;
        }
        titleBarView.invalidateAll();
        // Schedules a rebind instead of running bindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            // True when this binding's flags are non-zero or the included binding still has
            // unapplied changes.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (titleBarView.hasPendingBindings()) {
                return true;
            }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarView((com.belnovex.docupg.databinding.TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(com.belnovex.docupg.databinding.TitleBarViewBinding TitleBarView, int fieldId) {
        // Field id 0 means the whole included binding changed; that sets flag 0 (0x1) and
        // returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored; true is returned for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change marked while bindings
        // run sets a fresh flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is running the title bar's pending
        // bindings.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static WithdrawtowxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates through DataBindingUtil
        // with this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawtowxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawtowxBinding>inflate(inflater, R.layout.withdrawtowx, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawtowxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawtowxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.withdrawtowx, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawtowxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawtowxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout; a null tag or, for example, layout/other_0
        // throws.
        if (!"layout/withdrawtowx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawtowxBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
