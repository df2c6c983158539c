/*
 * Binds the section_list layout, a LinearLayout root holding an included title bar, a
 * SlidingTabLayout and a ViewPager. Slot 0 is the root and slot 1 the title bar binding; slots 2
 * and 3 hold the tab layout and the pager. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on the title bar binding as well, so the two rebind together. A
 * change the title bar reports for its field 0 sets bit 0x1 of this binding's dirty flags.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnovex.docupg.R;

public class SectionListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bit 0x1 marks a title bar change and bit 0x2 a full invalidation; -1 sets all bits so the
     * binding is pending until its first pass.
     */
    private long mDirtyFlags = -1;

    static {
        // Root slot 0 holds one include tagged title_bar_view, bound from R.layout.title_bar_view
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"title_bar_view"},
                new int[] {1},
                new int[] {R.layout.title_bar_view});
        // These slots must agree with the constructor's casts: tabLayout in slot 2 and viewPager
        // in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public SectionListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observable local field, the title bar, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Four slots: the root, the title bar, the tab layout and the pager.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, SectionListBinding.sIncludes, SectionListBinding.sViewsWithIds);
        // The root's plain tag is cleared next, removing the "layout/section_list_0" marker that
        // bind() checks.
        this.mboundView0 = (LinearLayout)bindings[0];
        (this.mboundView0).setTag((Object)null);
        this.tabLayout = (SlidingTabLayout)bindings[2];
        this.titleBarView = (TitleBarViewBinding)bindings[1];
        // Registers the title bar as a child binding so rebinds of this binding reach it.
        this.setContainedBinding(this.titleBarView);
        this.viewPager = (ViewPager)bindings[3];
        // Attaches this binding to the root view so the library can look it up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, folding any pending 0x1 into the full invalidation.
            this.mDirtyFlags = 2L;
        }
        // The title bar is invalidated too, so a full rebind covers its views.
        this.titleBarView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock; the title bar is asked only when they
            // are zero.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner as this binding.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the title bar, is handled; other ids return false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeTitleBarView((TitleBarViewBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeTitleBarView(final TitleBarViewBinding titleBarViewBinding, final int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to request a rebind; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    protected void executeBindings() {
        // The flags are taken and zeroed in one locked step, so changes flagged during the pass
        // set new bits and are not lost.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The title bar's pending bindings run within this pass.
        this.executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast holds because R.layout.section_list is the layout bound by this class.
        return (SectionListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.section_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so no parent layout params apply, and then goes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.section_list, null, false), bindingComponent);
    }

    @NonNull
    public static SectionListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException naming the tag found.
        if (!"layout/section_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SectionListBinding(bindingComponent, view);
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
