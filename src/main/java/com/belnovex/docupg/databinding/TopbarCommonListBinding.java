/*
 * Binds a list layout that includes the title bar layout along with a SmartRefreshLayout, an
 * EmptyLayout and a RecyclerView. The included title bar gets its own TitleBarViewBinding, which
 * is registered as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to that child, so the two rebind and report pending work together.
 * The outer binding binds no variables itself: its dirty bits only record a full invalidation (2)
 * or a change reported by the child (1).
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;

public class TopbarCommonListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EmptyLayout emptyLayout;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    static {
        // Five slots in total. Root slot 0 declares one include, title_bar_view, whose binding
        // goes into slot 1 and is built from R.layout.title_bar_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout, empty layout and list are found by id and placed in slots 2, 3 and
        // 4.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public TopbarCommonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class to track one local field, the included binding, as field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyLayout = (EmptyLayout)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView)bindings[4];
        this.refreshLayout = (SmartRefreshLayout)bindings[2];
        // Slot 1 holds the child binding, not a view. setContainedBinding attaches that child to
        // this binding as its container.
        this.titleBarView = (TitleBarViewBinding)bindings[1];
        this.setContainedBinding(this.titleBarView);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Field 0 is the included title bar, and its changes go to onChangeTitleBarView. Any other
     * field id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleBarView((TitleBarViewBinding)object, fieldId);
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means a full invalidation. The child is invalidated as well, so its views are
            // rebound too.
            this.mDirtyFlags = 2L;
        }

        this.titleBarView.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending if either this binding's flags or the child's are nonzero. For example, own flags 0
     * and child flags 1 give true.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the child uses the same lifecycle as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, which reports that a change was recorded.
        // Other ids are ignored.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the child's pending bindings inside this pass. The outer layout has no expressions
        // of its own to apply.
        this.executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static TopbarCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopbarCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates topbar_common_list through DataBindingUtil, which builds the child binding
        // during mapping.
        return (TopbarCommonListBinding)DataBindingUtil.inflate(inflater, R.layout.topbar_common_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopbarCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopbarCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.topbar_common_list, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TopbarCommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopbarCommonListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged for this layout. Any other view, or a null tag, throws
        // RuntimeException.
        if (!"layout/topbar_common_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new TopbarCommonListBinding(bindingComponent, view);
        }
    }
}
