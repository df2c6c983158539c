/*
 * Wires the income_info layout's views into typed fields and keeps its included title bar in step
 * with it. The constructor maps the inflated tree once into a seven-slot array, keeps the two date
 * views, the refresh layout, the list and the empty layout, and then marks everything dirty.
 * Rebinding writes no values of its own: executeBindings only clears the dirty flags and runs the
 * title bar's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * that included binding too. Instances come from the static inflate or bind methods, and bind
 * rejects any view whose root tag names a different layout.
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
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the income_info layout: 5 views by id and the included title_bar_view, with no variables.
 */
public class IncomeInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final TextView endDate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView startDate;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    /**
     * Bit 0x1 marks a change reported by the included title bar and bit 0x2 a full invalidation.
     * Starting with all bits set keeps the binding pending until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven slots: slot 0 is the root, slot 1 holds the included title bar binding, and slots
        // 2 to 6 hold the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 0, and its binding, inflated from
        // title_bar_view, is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startDate, 2);
        sViewsWithIds.put(R.id.endDate, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.emptyLayout, 6);
    }

    public IncomeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed local field, id 0, which is the included title
        // bar handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyLayout = (EmptyLayout) bindings[6];
        this.endDate = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping, so the view's tag is free again
        // once the field is set.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.startDate = (TextView) bindings[2];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the title bar as a child binding, so its rebinds run through this binding
        // rather than on their own.
        setContainedBinding(this.titleBarView);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so any pending 0x1 bit is dropped
            // because a full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        // The included binding must be invalidated as well, or its views would keep old values
        // after a full rebind.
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
        // Pending work in the title bar counts as pending here too, since its bindings only run
        // from this binding's executeBindings.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Field id 0 means the whole included binding changed; any narrower field id is ignored
        // and reports no change.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to values, so the pass only runs the title bar's pending
        // bindings.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static IncomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given, inflation goes through DataBindingUtil, which builds this
        // binding for the new view tree.
        return (IncomeInfoBinding) DataBindingUtil.<IncomeInfoBinding>inflate(inflater, R.layout.income_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.income_info, null, false), bindingComponent);
    }

    @NonNull
    public static IncomeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomeInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root carries the tag layout/income_info_0 for this layout; any other tag, including
        // null, means a different layout and throws.
        if (!"layout/income_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncomeInfoBinding(bindingComponent, view);
    }
}
