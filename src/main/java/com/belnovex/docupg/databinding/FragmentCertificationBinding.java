/*
 * Exposes the views of the fragment_certification layout as typed fields and ties the lifecycle of
 * its included title bar binding to this one. The static tables tell mapBindings where each view
 * lands in the slot array: slot 1 is the title_bar_view include and slots 2 to 22 are found by id.
 * The constructor casts each slot to its field and registers the include as a child binding. After
 * that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * titleBarView, so the pair behaves as one binding. The class binds no variables of its own.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.CircleImageView;

/**
 * Each public view field is final and is taken once from the slot array in the constructor.
 */
public class FragmentCertificationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 23 slots cover indexes 0 to 22; setIncludes says the root at index 0 contains one
        // title_bar_view include, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
                new String[]{"title_bar_view"},
                new int[]{1},
                new int[]{R.layout.title_bar_view});
        // Views listed here are found by resource id, and the number is the slot the constructor
        // casts; a layout view must keep both its id and its type for the cast to succeed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_ly, 2);
        sViewsWithIds.put(R.id.head_img, 3);
        sViewsWithIds.put(R.id.nickName_ly, 4);
        sViewsWithIds.put(R.id.nickName, 5);
        sViewsWithIds.put(R.id.cbSexBoy, 6);
        sViewsWithIds.put(R.id.cbSexGirl, 7);
        sViewsWithIds.put(R.id.layoutMobile, 8);
        sViewsWithIds.put(R.id.tvMobile, 9);
        sViewsWithIds.put(R.id.layoutArea, 10);
        sViewsWithIds.put(R.id.tvArea, 11);
        sViewsWithIds.put(R.id.layoutHospital, 12);
        sViewsWithIds.put(R.id.tvHospital, 13);
        sViewsWithIds.put(R.id.layoutDepart, 14);
        sViewsWithIds.put(R.id.tvDepart, 15);
        sViewsWithIds.put(R.id.layoutJobTitle, 16);
        sViewsWithIds.put(R.id.tvJobTitle, 17);
        sViewsWithIds.put(R.id.goodAt_ly, 18);
        sViewsWithIds.put(R.id.goodAt, 19);
        sViewsWithIds.put(R.id.doctorBrief_ly, 20);
        sViewsWithIds.put(R.id.doctorBrief, 21);
        sViewsWithIds.put(R.id.btnSubmit, 22);
    }
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CheckBox cbSexBoy;
    @NonNull
    public final CheckBox cbSexGirl;
    @NonNull
    public final TextView doctorBrief;
    @NonNull
    public final LinearLayout doctorBriefLy;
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
    public final LinearLayout layoutMobile;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText nickName;
    @NonNull
    public final LinearLayout nickNameLy;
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
    @NonNull
    public final TextView tvMobile;
    /**
     * Bit 0x1 marks a change in titleBarView and bit 0x2 means invalidate-all; -1L keeps every bit
     * set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCertificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which is the include that onFieldChange reaches
        // as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[22];
        this.cbSexBoy = (CheckBox) bindings[6];
        this.cbSexGirl = (CheckBox) bindings[7];
        this.doctorBrief = (TextView) bindings[21];
        this.doctorBriefLy = (LinearLayout) bindings[20];
        this.goodAt = (TextView) bindings[19];
        this.goodAtLy = (LinearLayout) bindings[18];
        this.headImg = (CircleImageView) bindings[3];
        this.imgLy = (LinearLayout) bindings[2];
        this.layoutArea = (LinearLayout) bindings[10];
        this.layoutDepart = (LinearLayout) bindings[14];
        this.layoutHospital = (LinearLayout) bindings[12];
        this.layoutJobTitle = (LinearLayout) bindings[16];
        this.layoutMobile = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, so that it no longer carries the layout tag that
        // bind checks.
        this.mboundView0.setTag(null);
        this.nickName = (EditText) bindings[5];
        this.nickNameLy = (LinearLayout) bindings[4];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the include as a child binding, so that it is handled together with this
        // binding.
        setContainedBinding(this.titleBarView);
        this.tvArea = (TextView) bindings[11];
        this.tvDepart = (TextView) bindings[15];
        this.tvHospital = (TextView) bindings[13];
        this.tvJobTitle = (TextView) bindings[17];
        this.tvMobile = (TextView) bindings[9];
        setRootTag(root);
        // Runs after all fields are set, because invalidateAll dereferences titleBarView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so one call marks both bindings dirty.
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts too, even when this binding's own flags are 0.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        // Forwarding keeps the include under the same lifecycle owner as the outer binding.
        titleBarView.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through and returns false, which
                // schedules no rebind.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 sets bit 0x1 and returns true, which tells the caller that a rebind
            // is needed; other fieldIds return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 inside the lock means a change flagged after this point
            // leaves the binding pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass, so the title bar updates together
        // with the outer layout.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCertificationBinding)DataBindingUtil.<FragmentCertificationBinding>inflate(inflater, R.layout.fragment_certification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then bind verifies the root tag before the
        // constructor runs.
        return bind(inflater.inflate(R.layout.fragment_certification, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCertificationBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_certification has this tag; any other view throws here instead
        // of failing later on a cast.
        if (!"layout/fragment_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCertificationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
