/*
 * Binds the legalize image layout, which includes title_bar_view as a nested TitleBarViewBinding;
 * the sixteen other views, the root among them, are plain references with no expressions. The
 * nested binding is tied to this one, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to titleBarView. Its only own dirty bit (0x1) comes from the title
 * bar reporting a whole change under local id 0. executeBindings just clears flags and runs the
 * title bar's pending bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.ClearEditText;

public class LegalizeImgViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 matches the total view count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include inside root slot 0 is title_bar_view, built from R.layout.title_bar_view and
        // stored at slot 1 of the bindings array as a TitleBarViewBinding rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_view"},
            new int[] {1},
            new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtRealName, 2);
        sViewsWithIds.put(R.id.edtIdCard, 3);
        sViewsWithIds.put(R.id.identityCardImg, 4);
        sViewsWithIds.put(R.id.identitycardBtn, 5);
        sViewsWithIds.put(R.id.certificate_placeholder, 6);
        sViewsWithIds.put(R.id.certificate_tips, 7);
        sViewsWithIds.put(R.id.ivCre, 8);
        sViewsWithIds.put(R.id.certificateBtn, 9);
        sViewsWithIds.put(R.id.selfie_placeholder, 10);
        sViewsWithIds.put(R.id.selfie_tips, 11);
        sViewsWithIds.put(R.id.ivJobTitle, 12);
        sViewsWithIds.put(R.id.selfieBtn, 13);
        sViewsWithIds.put(R.id.agreement, 14);
        sViewsWithIds.put(R.id.agreement2, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
    }
    // views
    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView agreement2;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView certificateBtn;
    @NonNull
    public final RelativeLayout certificatePlaceholder;
    @NonNull
    public final TextView certificateTips;
    @NonNull
    public final ClearEditText edtIdCard;
    @NonNull
    public final ClearEditText edtRealName;
    @NonNull
    public final ImageView identityCardImg;
    @NonNull
    public final TextView identitycardBtn;
    @NonNull
    public final ImageView ivCre;
    @NonNull
    public final ImageView ivJobTitle;
    @NonNull
    public final LinearLayout refreshLayout;
    @NonNull
    public final TextView selfieBtn;
    @NonNull
    public final RelativeLayout selfiePlaceholder;
    @NonNull
    public final TextView selfieTips;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    public LegalizeImgViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, local id 0, for the title bar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.agreement = (TextView) bindings[14];
        this.agreement2 = (TextView) bindings[15];
        this.btnSubmit = (Button) bindings[16];
        this.certificateBtn = (TextView) bindings[9];
        this.certificatePlaceholder = (RelativeLayout) bindings[6];
        this.certificateTips = (TextView) bindings[7];
        this.edtIdCard = (ClearEditText) bindings[3];
        this.edtRealName = (ClearEditText) bindings[2];
        this.identityCardImg = (ImageView) bindings[4];
        this.identitycardBtn = (TextView) bindings[5];
        this.ivCre = (ImageView) bindings[8];
        this.ivJobTitle = (ImageView) bindings[12];
        // Root LinearLayout at slot 0; it is the only view here whose tag is cleared, while the
        // rest are found by id.
        this.refreshLayout = (LinearLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.selfieBtn = (TextView) bindings[13];
        this.selfiePlaceholder = (RelativeLayout) bindings[10];
        this.selfieTips = (TextView) bindings[11];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers titleBarView as part of this binding; this must follow the assignment above.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        // Must run after titleBarView is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's full-refresh bit and replaces the all-ones starting value;
                // the next executeBindings clears it and sets no view of its own.
                mDirtyFlags = 0x2L;
        }
        // Cascades the full refresh to the nested title bar so that both rebind.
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
        // Pending work in the title bar counts as pending here too, even when this binding's own
        // flags are zero.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared; any id is reported as set and then ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both bindings share one lifecycle owner.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole title bar binding changed; it sets 0x1 and asks for a rebind. Any
     * other field id returns false.
     */
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside this pass, so the nested layout is current
        // when this pass ends.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static LegalizeImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalizeImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LegalizeImgViewBinding>inflate(inflater, R.layout.legalize_img_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LegalizeImgViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalizeImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.legalize_img_view, null, false), bindingComponent);
    }

    @NonNull
    public static LegalizeImgViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalizeImgViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries the tag "layout/legalize_img_view_0"; any other tag throws a
        // RuntimeException before a binding is built.
        if (!"layout/legalize_img_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LegalizeImgViewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarView
    flag mapping end*/
}
