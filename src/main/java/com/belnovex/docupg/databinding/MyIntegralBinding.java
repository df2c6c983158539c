/*
 * Binds the my_integral layout: a TextView, three LinearLayouts, a RecyclerView and an EmptyLayout
 * reached by id, plus an included title_bar_view with its own TitleBarViewBinding. The layout has
 * no variables, so the views are public for callers to fill, and the state logic only tracks the
 * included binding. Construction maps eight slots, registers the title bar as contained and queues
 * a full pass. Later invalidations, pending checks, lifecycle owner changes and executions are all
 * forwarded to the title bar binding.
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

/**
 * Binding for the my_integral layout: 6 views by id and the included title_bar_view, with no variables.
 */
public class MyIntegralBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout btn1;
    @NonNull
    public final LinearLayout btn2;
    @NonNull
    public final LinearLayout btn3;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final TextView integral;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The title bar binding from slot 1. The state methods of this class call through to it.
     */
    @Nullable
    public final TitleBarViewBinding titleBarView;
    /**
     * Bit 0x1 is set by a title bar change and bit 0x2 by invalidateAll. Starting at -1 makes the
     * first pass pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root, 1 the included title bar, and 2 to 7 the id-only views. The
        // setIncludes call on slot 0 places title_bar_view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        // Each id below maps a view to its fixed slot, and the constructor reads the same indices,
        // such as integral at 2 and emptyLayout at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.integral, 2);
        sViewsWithIds.put(R.id.btn1, 3);
        sViewsWithIds.put(R.id.btn2, 4);
        sViewsWithIds.put(R.id.btn3, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.emptyLayout, 7);
    }

    public MyIntegralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Observes one local field, number 0, the title bar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btn1 = (LinearLayout) bindings[3];
        this.btn2 = (LinearLayout) bindings[4];
        this.btn3 = (LinearLayout) bindings[5];
        this.emptyLayout = (EmptyLayout) bindings[7];
        this.integral = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Makes the title bar a child binding, so its rebind requests go through this one.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        // Queues the first pass, which only runs the title bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh redraws the title bar.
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
        // This binding is pending if either its own flags or the title bar's are set.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, and this returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is routed on. Anything else returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Field change 0 on the title bar sets bit 0x1 and returns true to request a rebind. Other
        // field ids change nothing.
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
        // Flags are swapped out under the lock. The pass then just executes the title bar binding.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static MyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root may be null if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.my_integral and returns the binding, attaching to root
        // only when attachToRoot is true.
        return (MyIntegralBinding) DataBindingUtil.<MyIntegralBinding>inflate(inflater, R.layout.my_integral, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then passes the view to bind.
        return bind(inflater.inflate(R.layout.my_integral, null, false), bindingComponent);
    }

    @NonNull
    public static MyIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyIntegralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag is not layout/my_integral_0, null included.
        if (!"layout/my_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyIntegralBinding(bindingComponent, view);
    }
}
