/*
 * Maps the edit_case layout's views into typed fields and keeps its embedded title bar binding in
 * step with it, binding no values of its own. The constructor fills its fields from the ten slots
 * that mapBindings returns and adopts the title bar binding as a child. invalidateAll and title
 * bar changes set bits in mDirtyFlags. executeBindings takes and clears those bits, then runs the
 * title bar's pending work, and hasPendingBindings reports on both bindings. bind and the
 * parentless inflate check the root's layout tag before constructing.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

/**
 * Binding for the edit_case layout: 8 views by id and the included title_bar_view, with no variables.
 */
public class EditCaseBinding extends ViewDataBinding {
    /**
     * Declares one include under the root (slot 0): title_bar_view, whose binding fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot, 2 through 9, after the root and the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText content;
    @NonNull
    public final LinearLayout expertBtn;
    @NonNull
    public final TextView expertName;
    @NonNull
    public final RecyclerView imgRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView okBtn;
    @NonNull
    public final EditText title;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView yj;
    /**
     * Bit 0x1 records a title bar change and 0x2 a full invalidation; -1 sets every bit, so the
     * binding reads as pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // 10 slots = root (0) + title bar include (1) + eight views with ids (2 to 9).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.imgRecyclerView, 4);
        sViewsWithIds.put(R.id.expertBtn, 5);
        sViewsWithIds.put(R.id.expertName, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.yj, 8);
        sViewsWithIds.put(R.id.okBtn, 9);
    }

    public EditCaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the title
        // bar.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and returns its views indexed by slot; each cast below
        // throws ClassCastException if the layout puts a different view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[7];
        this.content = (EditText) bindings[3];
        this.expertBtn = (LinearLayout) bindings[5];
        this.expertName = (TextView) bindings[6];
        this.imgRecyclerView = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's layout tag is cleared, a second bind on this same root fails the tag
        // check and throws.
        this.mboundView0.setTag(null);
        this.okBtn = (TextView) bindings[9];
        this.title = (EditText) bindings[2];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Makes this binding the title bar binding's container, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.titleBarView);
        this.yj = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2 alone; either value passes
        // the non-zero test in hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated as well, because executeBindings only runs whatever the
        // child already has pending.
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
        // The layout has no variables, so every id is answered true and nothing is stored.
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
        // Only fieldId 0 marks this binding dirty with 0x1; for example, fieldId 3 returns false
        // without touching mDirtyFlags.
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
            // Reading and clearing under one lock keeps a bit set by another thread from falling
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static EditCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EditCaseBinding) DataBindingUtil.<EditCaseBinding>inflate(inflater, R.layout.edit_case, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the fresh root must still carry
        // the edit_case tag.
        return bind(inflater.inflate(R.layout.edit_case, null, false), bindingComponent);
    }

    @NonNull
    public static EditCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditCaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/edit_case_0 passes; a view of another layout, or a root
        // already bound here whose tag was cleared, throws.
        if (!"layout/edit_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditCaseBinding(bindingComponent, view);
    }
}
