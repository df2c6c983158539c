/*
 * Gives the feedback layout's six id-bearing views typed fields and keeps the included title bar
 * binding in step, binding no values itself. The constructor reads eight slots from mapBindings,
 * adopts the title bar binding and calls invalidateAll, which writes 0x2 into mDirtyFlags and
 * schedules a pass. A title bar field change ORs in 0x1. executeBindings clears the mask and runs
 * the title bar's pending work, while hasPendingBindings checks both bindings. bind and the
 * parentless inflate require the root's feedback tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for the feedback layout: 6 views by id and the included title_bar_view, with no variables.
 */
public class FeedbackBinding extends ViewDataBinding {
    /**
     * Root slot 0 includes title_bar_view, whose binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 2 to 7, from flowlayout to saveBtn.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText content;
    @NonNull
    public final TextView contentNum;
    @NonNull
    public final TagFlowLayout flowlayout;
    @NonNull
    public final RecyclerView imgRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView saveBtn;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    /**
     * Bits in use are 0x1 (title bar changed) and 0x2 (full invalidation); -1 makes a fresh
     * instance read as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // 8 slots: root 0, include 1, and six id views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flowlayout, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.contentNum, 4);
        sViewsWithIds.put(R.id.imgRecyclerView, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.saveBtn, 7);
    }

    public FeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: id 0, the title bar binding.
        super(bindingComponent, root, 1);
        // Returns views by slot from one pass over the tree; each cast below throws
        // ClassCastException on a mismatched view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (EditText) bindings[3];
        this.contentNum = (TextView) bindings[4];
        this.flowlayout = (TagFlowLayout) bindings[2];
        this.imgRecyclerView = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries the layout tag, so binding it a second time throws
        // in bind.
        this.mboundView0.setTag(null);
        this.phone = (EditText) bindings[6];
        this.saveBtn = (TextView) bindings[7];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // The child's rebind requests now go through this binding.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask, so a pending 0x1 becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated separately, because executeBindings only flushes work it
        // already has.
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
        // Nothing to set, so every id returns true.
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
        // fieldId 0 sets 0x1 and returns true; any other fieldId returns false with the flags
        // unchanged.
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
            // Read and cleared under one lock so a bit set concurrently is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass is the title bar's pending bindings.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FeedbackBinding) DataBindingUtil.<FeedbackBinding>inflate(inflater, R.layout.feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation still passes through bind's tag check.
        return bind(inflater.inflate(R.layout.feedback, null, false), bindingComponent);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Roots not tagged layout/feedback_0, including ones already bound here, throw.
        if (!"layout/feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackBinding(bindingComponent, view);
    }
}
