/*
 * Holds references to a week layout's root LinearLayout, a date TextView and a CalendarView, and
 * binds no variables or expressions. The constructor maps three slots and invalidateAll sets dirty
 * bit 1 and requests a rebind. executeBindings only clears that bit, so the binding's whole job is
 * view lookup. The inflate and bind methods either inflate week_layout or wrap an existing view
 * whose tag matches.
 */
package com.belnovex.docupg.databinding;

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
import android.widget.TextView;

import com.github.airsaid.calendarview.widget.CalendarView;
import com.belnovex.docupg.R;

public class WeekLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CalendarView calendarView;
    /**
     * Only bit 1 is ever assigned. A nonzero value means a bind pass is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView txtDate;

    public WeekLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 is the date text and 2 is the calendar, both found by id
        // through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.calendarView = (CalendarView)bindings[2];
        this.root = (LinearLayout)bindings[0];
        // Only the root's tag is cleared. The two child views are matched by id, not by a binding
        // tag.
        this.root.setTag(null);
        this.txtDate = (TextView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any ID and object without storing either, because no code in this class reads a
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps txt_date to slot 1 and calendarView to slot 2. These must agree with the casts in
        // the constructor.
        sViewsWithIds.put(R.id.txt_date, 1);
        sViewsWithIds.put(R.id.calendarView, 2);
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Nothing is bound. Clearing the flags is enough to make hasPendingBindings return false.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WeekLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.week_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.week_layout, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static WeekLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeekLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, including a null tag, throws RuntimeException.
        if (!"layout/week_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new WeekLayoutBinding(bindingComponent, view);
        }
    }
}
