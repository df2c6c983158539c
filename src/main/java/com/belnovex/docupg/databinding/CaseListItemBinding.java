/*
 * Shows one case list row: a round head image and five text views filled from a CmsPostListBean
 * given through setData or variable id 9. setData stores the bean, sets dirty bit 0x1 and requests
 * a rebind. Later, executeBindings reads the bean and pushes every value into the views in one
 * pass. Only viewRoot2 is found by id; the other views are mapped by their binding index and kept
 * private. The bean is not observed, so the views change only when setData or invalidateAll is
 * called.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.CaseListBean.CmsPostListBean;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.widget.CircleImageView;

/**
 * Binding for the case_list_item layout: fills its views from data (variable id 9, a CmsPostListBean).
 */
public class CaseListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final LinearLayout viewRoot2;
    @Nullable
    private CmsPostListBean mData;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x2 (rebind all),
     * and setData adds 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewRoot2 takes slot 4 of the eight slots. The other slots hold the root and the six
        // views filled from data.
        sViewsWithIds.put(R.id.viewRoot2, 4);
    }

    public CaseListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields: the bean is read as a plain object, and changes inside it
        // are not watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.headImg = (CircleImageView) bindings[1];
        // Each data-bound view has its layout marker tag cleared once it is mapped. viewRoot2,
        // found only by id, is left alone.
        this.headImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.viewRoot2 = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 9 returns false and leaves mData unchanged.
        if (9 == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setData((CmsPostListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable CmsPostListBean Data) {
        // Null is accepted; on the next pass the head image gets a null url and every text view is
        // set to null.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 9 changed, then schedules
        // the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public CmsPostListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CmsPostListBean data = mData;
        String headImgImg0 = null;
        String mboundView2Text1 = null;
        String mboundView3Text2 = null;
        String mboundView5Text3 = null;
        String mboundView6Text4 = null;
        String mboundView7Text5 = null;

        // The mask 0x3 covers both a new bean (0x1) and a full invalidation (0x2). When neither
        // bit is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every value stays null, so a reused row loses its old texts instead
            // of showing the previous entry.
            if (data != null) {
                // read data.getHeadImg()
                headImgImg0 = data.getHeadImg();
                // read data.isAnonymousName()
                mboundView2Text1 = data.isAnonymousName();
                // read data.formatTime()
                mboundView3Text2 = data.formatTime();
                // read data.getPostAppeal()
                mboundView5Text3 = data.getPostAppeal();
                // read data.getPostSub()
                mboundView6Text4 = data.getPostSub();
                // read data.getCommentNumber() + "\u6761\u8bc4\u8bba"
                mboundView7Text5 = data.getCommentNumber() + "\u6761\u8bc4\u8bba";
            }
            // The head image goes through the app's ImageLoader with whatever url was read, null
            // included.
            ImageLoader.load(this.headImg, headImgImg0);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text1);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text2);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text3);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text4);
            // The comment count text is the number with a fixed suffix appended: 12 gives "12"
            // followed by the suffix. With a null bean this view gets null, not the bare suffix.
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text5);
        }
    }

    @NonNull
    public static CaseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CaseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root. In both cases root supplies its
        // layout params.
        return (CaseListItemBinding) DataBindingUtil.<CaseListItemBinding>inflate(inflater, R.layout.case_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CaseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.case_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static CaseListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CaseListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from case_list_item carries this marker tag. Any other view throws
        // instead of being mapped into these fields.
        if (!"layout/case_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CaseListItemBinding(bindingComponent, view);
    }
}
