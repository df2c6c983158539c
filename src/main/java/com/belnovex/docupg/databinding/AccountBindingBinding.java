/*
 * AccountBindingBinding ties the account_binding layout to typed view fields and keeps a reusable
 * title bar layout in step with it. The static tables tell mapBindings which index each view
 * fills; the constructor then casts those slots into the fields. A long of dirty bits records what
 * must be refreshed. invalidateAll and the title bar's change callback set those bits.
 * executeBindings clears them and passes the work on to the included title bar binding, since this
 * layout has no expressions of its own.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

public class AccountBindingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView stutas;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    /**
     * Every bit starts set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x2. Bit 0x1 marks a title bar change and bit 0x2 a full
     * refresh, as the flag mapping below records.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The size 5 is the number of binding slots. Slot 0 is the root, slot 1 the included title
        // bar and slots 2 to 4 the views with ids. Each index used below must stay under 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 2);
        sViewsWithIds.put(R.id.stutas, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    public AccountBindingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the included title bar is observed as local
        // field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.item = (LinearLayout) bindings[2];
        this.line = (View) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checked, so the root is not mistaken for an unbound
        // layout later.
        this.mboundView0.setTag(null);
        this.stutas = (TextView) bindings[3];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the included binding as a child so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidation is pushed into the include as well, so one call refreshes the whole screen.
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
        // Work still waiting in the title bar also counts as pending, even when this binding's own
        // bits are all zero.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both react to the same lifecycle.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the title bar marks bit 0x1; any other field id
                        // returns false and triggers no rebind.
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
            // The bits are copied and cleared while holding the lock. A change that arrives during
            // the binding pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, which is the only binding work this layout does.
        executeBindingsOn(titleBarView);
    }
    @NonNull
    public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AccountBindingBinding)DataBindingUtil.<AccountBindingBinding>inflate(inflater, R.layout.account_binding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), so the tag check applies.
        return bind(inflater.inflate(R.layout.account_binding, null, false), bindingComponent);
    }
    @NonNull
    public static AccountBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountBindingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here with an exception rather than a wrong
        // cast later.
        if (!"layout/account_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBindingBinding(bindingComponent, view);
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
