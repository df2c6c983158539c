/*
 * Exposes the views of the fragment_main3 layout as typed fields; the layout binds no variables
 * and observes nothing. mapBindings locates the six id-mapped views plus the root, and the
 * constructor casts each slot into its field. invalidateAll sets the single dirty bit and
 * executeBindings only clears it, so a rebind changes no view. Callers get an instance from
 * inflate or bind and use the fields directly, for example to attach tabLayout to viewPager or to
 * drive latestSearch.
 */
package com.belnovex.docupg.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.VerticalTextview;

/**
 * Every view field is final and set once from the mapped slot array.
 */
public class FragmentMain3Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six ids fill slots 1 to 6 and the root takes slot 0, which is why 7 slots are
        // requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statebarView, 1);
        sViewsWithIds.put(R.id.menu, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.searchBtn, 4);
        sViewsWithIds.put(R.id.latest_search, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    @NonNull
    public final VerticalTextview latestSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView menu;
    /**
     * searchBtn is a RelativeLayout, not an ImageView, so the cast at slot 4 has to match the
     * layout's view type.
     */
    @NonNull
    public final RelativeLayout searchBtn;
    @NonNull
    public final View statebarView;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bit 0x1 is the only bit and means invalidate-all; -1L marks everything dirty until the
     * constructor's invalidateAll sets exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMain3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed local fields, so onFieldChange never has a case to run.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.latestSearch = (VerticalTextview) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag after mapping, so that it no longer carries the layout tag that
        // bind checks.
        this.mboundView0.setTag(null);
        this.menu = (ImageView) bindings[2];
        this.searchBtn = (RelativeLayout) bindings[4];
        this.statebarView = (View) bindings[1];
        this.tabLayout = (SlidingTabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 is what makes hasPendingBindings report true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId as set without keeping anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock ends the pending state; no views are updated in this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMain3Binding)DataBindingUtil.<FragmentMain3Binding>inflate(inflater, R.layout.fragment_main3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is detached when bind checks its root tag.
        return bind(inflater.inflate(R.layout.fragment_main3, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMain3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMain3Binding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries another tag and throws here instead of
        // failing on a cast.
        if (!"layout/fragment_main3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMain3Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
