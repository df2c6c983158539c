/*
 * Binds the common_list_topbar layout to typed view fields: a tip text, a refresh layout, an
 * empty-state layout, a scroll view, a banner and a list, plus an included title bar that has its
 * own nested binding. The static tables tell mapBindings which array slot each view fills, and the
 * constructor copies those slots into fields. The layout has no variables of its own, so a rebind
 * only clears the flags and runs the title bar binding's pending work. Invalidation, pending
 * checks and the lifecycle owner are all passed on to that nested binding so the two stay in step.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;
import com.belnovex.docupg.view.widget.autoViewpager.CustomBanner;

public class CommonListTopbarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CustomBanner customBanner;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tips;
    /**
     * Nested binding of the included title bar, watched as local field 0.
     */
    @Nullable
    public final TitleBarViewBinding titleBarView;
    /**
     * Bit 0 (value 1) marks a change reported by the title bar binding; bit 1 (value 2) is the
     * invalidate-all bit.
     */
    private long mDirtyFlags;

    static {
        // Eight slots in all: 0 is the root LinearLayout, 1 the included title bar, 2 to 7 the
        // views with ids; the same 8 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 0, and its binding, inflated from
        // title_bar_view, is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.customBanner, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public CommonListTopbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local field observer, used for the title bar binding as local field id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.customBanner = (CustomBanner) bindings[6];
        this.emptyLayout = (EmptyLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked; the binding is attached to the root by
        // setRootTag below.
        this.mboundView0.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.scrollView = (NestedScrollView) bindings[5];
        this.tips = (TextView) bindings[2];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        setContainedBinding(this.titleBarView);
        this.setRootTag(root);
        // Schedules the first rebind, so the title bar is bound even if nothing else changes.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, leaving only the all-invalid bit.
            this.mDirtyFlags = 2L;
        }
        // The included title bar keeps its own flags, so it must be invalidated separately.
        this.titleBarView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports pending work when the title bar binding is dirty.
        return this.titleBarView.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the title bar, is the only registered field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Only field id 0, a whole-object change, marks this binding dirty; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a change arriving during the pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static CommonListTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CommonListTopbarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommonListTopbarBinding) DataBindingUtil.inflate(inflater, R.layout.common_list_topbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonListTopbarBinding inflate(@NonNull LayoutInflater inflater) {
        return CommonListTopbarBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind, which checks the root
        // tag.
        return CommonListTopbarBinding.bind(inflater.inflate(R.layout.common_list_topbar, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static CommonListTopbarBinding bind(@NonNull View view) {
        return CommonListTopbarBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListTopbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/common_list_topbar_0 is accepted; a view from another layout,
        // or one with no tag, throws RuntimeException.
        if (!"layout/common_list_topbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CommonListTopbarBinding(bindingComponent, view);
        }
    }
}
