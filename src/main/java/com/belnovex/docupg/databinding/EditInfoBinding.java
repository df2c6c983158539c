/*
 * Exposes the edit_info layout's 23 id-bearing views as typed fields and keeps the included title
 * bar binding in step, with nothing of its own to bind. The static tables size and index the slot
 * array that mapBindings fills, and the constructor casts each slot into its field before
 * scheduling a first pass. All state is one dirty mask: invalidateAll overwrites it with 0x2, and
 * a title bar field change ORs in 0x1. executeBindings takes and zeroes the mask, then delegates
 * to the title bar. bind rejects any root that lacks the edit_info tag.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.CircleImageView;

/**
 * Binding for the edit_info layout: 23 views by id and the included title_bar_view, with no variables.
 */
public class EditInfoBinding extends ViewDataBinding {
    /**
     * One include hangs off the root at slot 0: title_bar_view, whose binding takes slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table; the ids take slots 2 to 24, from imgLy to btnSubmit.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayout doctorBriefLy;
    @NonNull
    public final TextView education;
    @NonNull
    public final TextView enrollmentYear;
    @NonNull
    public final TextView exampleImg;
    @NonNull
    public final TextView goodAt;
    @NonNull
    public final LinearLayout goodAtLy;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final LinearLayout imgLy;
    @NonNull
    public final LinearLayout layoutArea;
    @NonNull
    public final LinearLayout layoutDepart;
    @NonNull
    public final LinearLayout layoutHospital;
    @NonNull
    public final LinearLayout layoutJobTitle;
    @NonNull
    public final EditText major;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout norInfoLy;
    @NonNull
    public final EditText realName;
    @NonNull
    public final EditText schoolName;
    @NonNull
    public final TextView serviceBtn;
    @NonNull
    public final LinearLayout speInfoLy;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvDepart;
    @NonNull
    public final TextView tvHospital;
    @NonNull
    public final TextView tvJobTitle;
    /**
     * -1 has every bit set, so a fresh instance reports pending; the bits in use are 0x1 (title
     * bar changed) and 0x2 (everything).
     */
    private long mDirtyFlags = -1L;

    static {
        // 25 slots: root 0, include 1, and 23 views with ids at 2 to 24, so the count covers the
        // highest slot, 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLy, 2);
        sViewsWithIds.put(R.id.headImg, 3);
        sViewsWithIds.put(R.id.realName, 4);
        sViewsWithIds.put(R.id.layoutHospital, 5);
        sViewsWithIds.put(R.id.tvHospital, 6);
        sViewsWithIds.put(R.id.layoutDepart, 7);
        sViewsWithIds.put(R.id.tvDepart, 8);
        sViewsWithIds.put(R.id.layoutJobTitle, 9);
        sViewsWithIds.put(R.id.tvJobTitle, 10);
        sViewsWithIds.put(R.id.layoutArea, 11);
        sViewsWithIds.put(R.id.tvArea, 12);
        sViewsWithIds.put(R.id.norInfoLy, 13);
        sViewsWithIds.put(R.id.goodAtLy, 14);
        sViewsWithIds.put(R.id.goodAt, 15);
        sViewsWithIds.put(R.id.doctorBriefLy, 16);
        sViewsWithIds.put(R.id.speInfoLy, 17);
        sViewsWithIds.put(R.id.schoolName, 18);
        sViewsWithIds.put(R.id.major, 19);
        sViewsWithIds.put(R.id.education, 20);
        sViewsWithIds.put(R.id.enrollmentYear, 21);
        sViewsWithIds.put(R.id.exampleImg, 22);
        sViewsWithIds.put(R.id.serviceBtn, 23);
        sViewsWithIds.put(R.id.btnSubmit, 24);
    }

    public EditInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 1 is the number of observed local fields; the only one, id 0, is the title
        // bar binding.
        super(bindingComponent, root, 1);
        // mapBindings visits the tree once and returns the views indexed by slot; the casts below
        // throw ClassCastException if the layout holds another type in a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[24];
        this.doctorBriefLy = (LinearLayout) bindings[16];
        this.education = (TextView) bindings[20];
        this.enrollmentYear = (TextView) bindings[21];
        this.exampleImg = (TextView) bindings[22];
        this.goodAt = (TextView) bindings[15];
        this.goodAtLy = (LinearLayout) bindings[14];
        // Slot 3 must hold a CircleImageView, or this cast fails.
        this.headImg = (CircleImageView) bindings[3];
        this.imgLy = (LinearLayout) bindings[2];
        this.layoutArea = (LinearLayout) bindings[11];
        this.layoutDepart = (LinearLayout) bindings[7];
        this.layoutHospital = (LinearLayout) bindings[5];
        this.layoutJobTitle = (LinearLayout) bindings[9];
        this.major = (EditText) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's plain tag cleared, calling bind on this same root afterward fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.norInfoLy = (LinearLayout) bindings[13];
        this.realName = (EditText) bindings[4];
        this.schoolName = (EditText) bindings[18];
        this.serviceBtn = (TextView) bindings[23];
        this.speInfoLy = (LinearLayout) bindings[17];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Adopts the title bar binding so its rebind requests travel through this binding.
        setContainedBinding(this.titleBarView);
        this.tvArea = (TextView) bindings[12];
        this.tvDepart = (TextView) bindings[8];
        this.tvHospital = (TextView) bindings[6];
        this.tvJobTitle = (TextView) bindings[10];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Called last, once every field is set, because invalidateAll dereferences titleBarView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing: a pending 0x1 followed by invalidateAll leaves exactly
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        // The child needs its own invalidation, because executeBindings only flushes what the
        // title bar already has pending.
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the same lock every writer uses; then the title bar is
            // asked, so either side being dirty returns true.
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
        // The title bar gets the same owner, keeping both bindings on one lifecycle.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, any id returns true and the argument is dropped.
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
        // Only fieldId 0 dirties this binding; for example, fieldId 5 returns false and
        // mDirtyFlags keeps its value.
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
            // Taking and zeroing the flags inside one lock keeps a bit set by another thread in
            // between from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // None of this layout's views take bound values, so the pass only runs the title bar's
        // pending bindings.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static EditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates edit_info into root, attaching only when attachToRoot is true,
        // and builds the binding.
        return (EditInfoBinding) DataBindingUtil.<EditInfoBinding>inflate(inflater, R.layout.edit_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the new root still faces the tag
        // check.
        return bind(inflater.inflate(R.layout.edit_info, null, false), bindingComponent);
    }

    @NonNull
    public static EditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged anything but layout/edit_info_0, including one already bound here, throws
        // with the tag it found.
        if (!"layout/edit_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditInfoBinding(bindingComponent, view);
    }
}
