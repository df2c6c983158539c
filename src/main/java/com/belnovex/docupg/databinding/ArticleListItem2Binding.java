/*
 * Ties an inflated article_list_item2 view tree to one ArticleBean. It fills four text views with
 * the title, author, formatted read count and formatted time, and an image view with the picture.
 * Static inflate and bind methods create the binding, and the constructor caches the six views and
 * schedules a first pass. setData stores the bean and marks it dirty. executeBindings runs later,
 * clears the dirty bits and writes all five values.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.utils.ImageLoader;

/**
 * Binding for the article_list_item2 layout: fills its views from data (variable id 9, a ArticleBean).
 */
public class ArticleListItem2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @Nullable
    private ArticleBean mData;
    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidate; the -1 initial value is overwritten with
     * 0x2 before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ArticleListItem2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps six tagged views into slots 0 to 5 for the casts that follow. Both tables are null,
        // so no included layouts or id-only views are looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are written, with nulls if no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces a pending 0x1, but 0x2 on its own already forces a full
            // pass.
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
        // Id 9 is the single variable handled. Other ids return false, and a non-ArticleBean value
        // throws ClassCastException at the cast.
        if (9 == variableId) {
            setData((ArticleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ArticleBean Data) {
        this.mData = Data;
        synchronized (this) {
            // ORing keeps any pending 0x2 bit; this is the same lock executeBindings uses to read
            // and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ArticleBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset share one locked block, so a setData that arrives while the views
            // are being written leaves a new bit for another pass.
            mDirtyFlags = 0;
        }
        ArticleBean data = mData;
        String mboundView1Text0 = null;
        String mboundView2Text1 = null;
        String mboundView3Text2 = null;
        String mboundView4Text3 = null;
        String mboundView5Img4 = null;

        // Mask 0x3 tests both bits. Example: a bean set after the first pass leaves 0x1, and 0x1 &
        // 0x3 = 0x1, so all five views are rewritten; a mask of 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean keeps all five values null, and each one is still passed to its setter.
            if (data != null) {
                // read data.getTitle()
                mboundView1Text0 = data.getTitle();
                // read data.getAuthor()
                mboundView2Text1 = data.getAuthor();
                // read data.formatReadNum()
                mboundView3Text2 = data.formatReadNum();
                // read data.getTimeFormat()
                mboundView4Text3 = data.getTimeFormat();
                // read data.getPic()
                mboundView5Img4 = data.getPic();
            }
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text0);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text1);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text2);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text3);
            ImageLoader.load(this.mboundView5, mboundView5Img4);
        }
    }

    @NonNull
    public static ArticleListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleListItem2Binding) DataBindingUtil.<ArticleListItem2Binding>inflate(inflater, R.layout.article_list_item2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleListItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, so the layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.article_list_item2, null, false), bindingComponent);
    }

    @NonNull
    public static ArticleListItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleListItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be layout/article_list_item2_0; any other tag, or a missing one,
        // throws a RuntimeException that reports it.
        if (!"layout/article_list_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleListItem2Binding(bindingComponent, view);
    }
}
