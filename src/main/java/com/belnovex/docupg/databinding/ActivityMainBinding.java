/*
 * Wraps the inflated main activity layout and exposes its drawer, view pager, bottom navigation
 * bar and menu list as fields. It has no data variables or expressions, so the dirty flag only
 * records whether a rebind is pending. The static id table feeds mapBindings in the constructor,
 * which fills a four-slot array from which each field is cast. The inflate overloads either go
 * through DataBindingUtil or inflate the layout detached and pass it to bind, which checks the
 * root tag before constructing.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.NoScrollViewPager;

public class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationBar bottomNavigationBar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NoScrollViewPager mViewPager;
    @NonNull
    public final RecyclerView menuRecyclerView;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1;
     * executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 3 of the bindings array; slot 0, the root drawer, is not listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mViewPager, 1);
        sViewsWithIds.put(R.id.bottom_navigation_bar, 2);
        sViewsWithIds.put(R.id.menuRecyclerView, 3);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three id-mapped views; each cast below must match the
        // view type in the layout or it throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomNavigationBar = (BottomNavigationBar)bindings[2];
        this.drawerLayout = (DrawerLayout)bindings[0];
        // Clears the root's tag once it has been mapped.
        this.drawerLayout.setTag((Object)null);
        this.mViewPager = (NoScrollViewPager)bindings[1];
        this.menuRecyclerView = (RecyclerView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts every variable id and stores nothing, so callers always get true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only resets the dirty flag, since there are no expressions to push into the views.
     */
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMainBinding)DataBindingUtil.inflate(inflater, com.belnovex.docupg.R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.activity_main, (ViewGroup)null, false), component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // here before any slot is cast.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMainBinding(component, view);
        }
    }
}
