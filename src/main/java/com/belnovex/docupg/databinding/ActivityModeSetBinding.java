/*
 * Connects the activity_mode_set layout to typed view fields: the static tables give each view a
 * slot, the constructor reads the fields from those slots, and the included title_bar_view binding
 * is linked in as the one observed child. The inflate overloads either go through DataBindingUtil
 * or inflate the layout and pass it to bind, which checks the root tag before building the
 * binding. Rebinding is driven by mDirtyFlags: invalidateAll and title bar changes set bits, and
 * executeBindings clears them and only runs the title bar's bindings, since this layout binds no
 * variables of its own.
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
import android.widget.Switch;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityModeSetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText basePrice;
    @NonNull
    public final Switch baseSwitch;
    @NonNull
    public final EditText callPrice;
    @NonNull
    public final Switch callSwitch;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final TagFlowLayout flowlayout2;
    @NonNull
    public final TagFlowLayout idFlowlayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView quickCallPrice;
    @NonNull
    public final TextView quickPrice;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView saveBtn;
    @NonNull
    public final TextView serviceBtn;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    private long mDirtyFlags;

    static {
        // Fourteen slots in all: slot 0 is the root, slot 1 holds the included title_bar_view
        // binding, and slots 2 to 13 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        // Maps each layout id to the slot where mapBindings stores that view; the constructor
        // reads fields back by these same numbers, so the table and the casts must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.quick_call_price, 4);
        sViewsWithIds.put(R.id.quick_price, 5);
        sViewsWithIds.put(R.id.call_switch, 6);
        sViewsWithIds.put(R.id.call_price, 7);
        sViewsWithIds.put(R.id.id_flowlayout, 8);
        sViewsWithIds.put(R.id.base_switch, 9);
        sViewsWithIds.put(R.id.base_price, 10);
        sViewsWithIds.put(R.id.flowlayout2, 11);
        sViewsWithIds.put(R.id.service_btn, 12);
        sViewsWithIds.put(R.id.save_btn, 13);
    }

    public ActivityModeSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange uses for the title
        // bar binding.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll at the end of the constructor replaces the flags
        // with bit 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.basePrice = (EditText) bindings[10];
        this.baseSwitch = (Switch) bindings[9];
        this.callPrice = (EditText) bindings[7];
        this.callSwitch = (Switch) bindings[6];
        this.emptyLayout = (EmptyLayout) bindings[2];
        this.flowlayout2 = (TagFlowLayout) bindings[11];
        this.idFlowlayout = (TagFlowLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.quickCallPrice = (TextView) bindings[4];
        this.quickPrice = (TextView) bindings[5];
        this.root = (LinearLayout) bindings[3];
        this.saveBtn = (TextView) bindings[13];
        this.serviceBtn = (TextView) bindings[12];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Links the title bar binding to this one, so its changes are reported to onFieldChange as
        // local id 0.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and overwrites rather than adds, so a pending bit 1 is
            // dropped; the title bar is invalidated on the next line anyway.
            this.mDirtyFlags = 2;
        }
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included title bar counts as pending.
            if (this.mDirtyFlags != 0) return true;
        }
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both observe with one lifecycle.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarViewBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 records that the title bar reported field 0 changed; returning true
                    // asks the framework to schedule a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // sets fresh bits for the next one; this pass runs the title bar's bindings whatever
            // bits were set.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityModeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component currently set as the default on DataBindingUtil.
        return ActivityModeSetBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mode_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModeSetBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityModeSetBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag check applies.
        return ActivityModeSetBinding.bind(inflater.inflate(R.layout.activity_mode_set, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModeSetBinding bind(@NonNull View view) {
        return ActivityModeSetBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModeSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything else, including a null tag, throws with that tag in the
        // message.
        if (!"layout/activity_mode_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModeSetBinding(bindingComponent, view);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }
}
