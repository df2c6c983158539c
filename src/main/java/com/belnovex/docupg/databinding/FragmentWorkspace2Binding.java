/*
 * Binds the fragment_workspace2 view tree: fourteen views found by id become typed fields, and the
 * included title_bar_view gets its own TitleBarViewBinding, held as a child. Invalidation,
 * pending-work checks, the lifecycle owner and each binding pass are all forwarded to that child.
 * A change the child reports sets a bit in this binding's flags. Nothing else is bound, so a pass
 * here clears the flags and runs the child's pending bindings.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_workspace2 layout: 14 views by id and the included title_bar_view, with no variables.
 */
public class FragmentWorkspace2Binding extends ViewDataBinding {
    /**
     * Describes the single include: where it sits and which slot its binding takes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout baseBtn;
    @NonNull
    public final TextView baseTv;
    @NonNull
    public final LinearLayout callBtn;
    @NonNull
    public final TextView callTv;
    @NonNull
    public final EmptyLayout emptyLayout;
    /**
     * Root LinearLayout; it has no id and is reached as slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView modeSet;
    @NonNull
    public final TextView myOrder;
    @NonNull
    public final TextView myPatient;
    @NonNull
    public final Switch online1Switch;
    @NonNull
    public final Switch online2Switch;
    @NonNull
    public final TextView orderBtn;
    @NonNull
    public final TextView readme;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Child binding for the include. It sits in slot 1, so the id-mapped views start at slot 2.
     */
    @Nullable
    public final TitleBarViewBinding titleBarView;
    /**
     * All bits are set at first, so both bits read as dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // 16 slots: root, the include, and the fourteen ids in slots 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include lies directly under the root (index 0). Its binding is built from
        // title_bar_view and stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.my_order, 3);
        sViewsWithIds.put(R.id.my_patient, 4);
        sViewsWithIds.put(R.id.mode_set, 5);
        sViewsWithIds.put(R.id.readme, 6);
        sViewsWithIds.put(R.id.baseBtn, 7);
        sViewsWithIds.put(R.id.baseTv, 8);
        sViewsWithIds.put(R.id.online1Switch, 9);
        sViewsWithIds.put(R.id.callBtn, 10);
        sViewsWithIds.put(R.id.callTv, 11);
        sViewsWithIds.put(R.id.online2Switch, 12);
        sViewsWithIds.put(R.id.orderBtn, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.emptyLayout, 15);
    }

    public FragmentWorkspace2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 declares one observed local field; onFieldChange maps field 0 to the title bar
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.baseBtn = (LinearLayout) bindings[7];
        this.baseTv = (TextView) bindings[8];
        this.callBtn = (LinearLayout) bindings[10];
        this.callTv = (TextView) bindings[11];
        this.emptyLayout = (EmptyLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modeSet = (TextView) bindings[5];
        this.myOrder = (TextView) bindings[3];
        this.myPatient = (TextView) bindings[4];
        this.online1Switch = (Switch) bindings[9];
        this.online2Switch = (Switch) bindings[12];
        this.orderBtn = (TextView) bindings[13];
        this.readme = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[14];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers this binding as the child's container, so a rebind request from the child goes
        // through this binding.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; 0x1 is left for changes the title bar reports, so the two
            // causes stay apart.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are refreshed in the same cycle.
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
        // A clean parent still reports pending work while the child has some, so
        // executePendingBindings does not skip the title bar.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner as this binding.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables of its own; any id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is watched; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // fieldId 0 is the catch-all property id. Only that case sets bit 0x1 and reports a
        // change; for example, flags 0x0 become 0x1, and hasPendingBindings turns true.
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
            dirtyFlags = mDirtyFlags;
            // The flags read here gate nothing else, because no expression in this layout depends
            // on them.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, keeping parent and child in step.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static FragmentWorkspace2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkspace2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWorkspace2Binding) DataBindingUtil.<FragmentWorkspace2Binding>inflate(inflater, R.layout.fragment_workspace2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWorkspace2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkspace2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation followed by bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.fragment_workspace2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWorkspace2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkspace2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_workspace2 is accepted. A root whose tag the constructor
        // already cleared fails.
        if (!"layout/fragment_workspace2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkspace2Binding(bindingComponent, view);
    }
}
