/*
 * Gives field access to the personalinfo layout's profile views: avatar row, nickname input,
 * gender buttons, mobile text, certification row, status and submit button. Binding steps go on to
 * the included title bar binding. mapBindings fills an eleven-element array by the static tables,
 * and the constructor casts each slot into its field, links the include and calls invalidateAll.
 * mDirtyFlags, touched only under the instance lock, holds bit 0x1 for a title bar change and bit
 * 0x2 for a full invalidation. No view here is filled from data, so the fields are read and
 * written by callers, and a pass only resets the flags and runs the include.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.CircleImageView;

/**
 * Binding for the personalinfo layout: 9 views by id and the included title_bar_view, with no variables.
 */
public class PersonalinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final LinearLayout imgLy;
    @NonNull
    public final LinearLayout layoutCertification;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText nickName;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final TextView status;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView tvMobile;
    /**
     * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
     * leaves 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots: 0 the root, 1 the include, 2 to 10 the nine views listed by id below, in
        // that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 receives the included layout's binding object, not its view.
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLy, 2);
        sViewsWithIds.put(R.id.headImg, 3);
        sViewsWithIds.put(R.id.nickName, 4);
        sViewsWithIds.put(R.id.rbMale, 5);
        sViewsWithIds.put(R.id.rbFemale, 6);
        sViewsWithIds.put(R.id.tvMobile, 7);
        sViewsWithIds.put(R.id.layoutCertification, 8);
        sViewsWithIds.put(R.id.status, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
    }

    public PersonalinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // A single walk of the tree fills all eleven slots; any view the layout lacks leaves a
        // null slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[10];
        this.headImg = (CircleImageView) bindings[3];
        this.imgLy = (LinearLayout) bindings[2];
        this.layoutCertification = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, so bind() on this same view would now throw.
        this.mboundView0.setTag(null);
        this.nickName = (EditText) bindings[4];
        this.rbFemale = (RadioButton) bindings[6];
        this.rbMale = (RadioButton) bindings[5];
        this.status = (TextView) bindings[9];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Links the include to this binding, so its rebinds run through this one.
        setContainedBinding(this.titleBarView);
        this.tvMobile = (TextView) bindings[7];
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit just above the change bit 0x1 and stands for all state being stale.
            mDirtyFlags = 0x2L;
        }
        // The include keeps separate flags and has to be invalidated too.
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
        // The include's pending work counts as this binding's, since executeBindings runs it.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the include.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted and dropped, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field, the title bar include; others give false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Field id 0 raises bit 0x1 and returns true; other field ids return false and leave the
        // flags alone.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under one lock, so changes made during the pass set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        // Nothing here is bound from data, so the pass only runs the include.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static PersonalinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.personalinfo and returns this class, using the given
        // component.
        return (PersonalinfoBinding) DataBindingUtil.<PersonalinfoBinding>inflate(inflater, R.layout.personalinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PersonalinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, with no parent, and validates the root through bind.
        return bind(inflater.inflate(R.layout.personalinfo, null, false), bindingComponent);
    }

    @NonNull
    public static PersonalinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a personalinfo inflation passes; a wrong or already bound view throws,
        // and the message shows the tag found.
        if (!"layout/personalinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalinfoBinding(bindingComponent, view);
    }
}
