/*
 * Fills one list row from a NewOrderListBean: four TextViews receive getCstNickname,
 * getServiceName, getIssu and formatTime. A bean arrives through setNewOrderListBean, called
 * directly or through setVariable with id 12, which sets dirty bit 0x1, notifies property 12 and
 * schedules a rebind; invalidateAll sets 0x2 instead. executeBindings takes the mask and, when
 * either bit is set, reads the stored bean and writes all four texts, blanking them if the bean is
 * null. No field is observed, so later changes inside a bean reach the views only when it is set
 * again or the binding is invalidated.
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
import com.belnovex.docupg.model.responseBean.OrderListBean.NewOrderListBean;

/**
 * Binding for the fm_neworderlist_item layout: fills its views from newOrderListBean (variable id 12, a NewOrderListBean).
 */
public class FmNeworderlistItemBinding extends ViewDataBinding {
    /**
     * No includes and no id views here; mapBindings finds the four bound views through their
     * binding tags.
     */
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
    @Nullable
    private NewOrderListBean mNewOrderListBean;
    /**
     * 0x1 means the bean was replaced and 0x2 means invalidate all; -1 sets both, so a new
     * instance reads as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FmNeworderlistItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // 5 slots: the root LinearLayout at 0 and the four text views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once captured; for the root, this also makes a second
        // bind on it throw.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x2 before any bean exists, so the first pass writes null text to all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask, so a pending 0x1 becomes 0x2; the 0x3 test in executeBindings
            // passes either way.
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
        // Id 12 is the only variable: a value for it that is not a NewOrderListBean throws
        // ClassCastException, and any other id returns false with nothing changed.
        if (12 == variableId) {
            setNewOrderListBean((NewOrderListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewOrderListBean(@Nullable NewOrderListBean NewOrderListBean) {
        // Null is accepted and later blanks all four texts.
        this.mNewOrderListBean = NewOrderListBean;
        synchronized (this) {
            // ORs in 0x1, keeping any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 12 changed, before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public NewOrderListBean getNewOrderListBean() {
        return mNewOrderListBean;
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
            // Read and zeroed under the lock, so a setter running concurrently cannot have its bit
            // wiped unseen.
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so all four texts in one pass come from the same
        // object.
        NewOrderListBean newOrderListBean = mNewOrderListBean;
        String mboundView1Text0 = null;
        String mboundView2Text1 = null;
        String mboundView3Text2 = null;
        String mboundView4Text3 = null;

        // 0x3 covers both bits; after setNewOrderListBean the mask is 0x1, 0x1 & 0x3 = 1, so the
        // texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (newOrderListBean != null) {
                // read newOrderListBean.getCstNickname()
                mboundView1Text0 = newOrderListBean.getCstNickname();
                // read newOrderListBean.getServiceName()
                mboundView2Text1 = newOrderListBean.getServiceName();
                // read newOrderListBean.getIssu()
                mboundView3Text2 = newOrderListBean.getIssu();
                // read newOrderListBean.formatTime()
                mboundView4Text3 = newOrderListBean.formatTime();
            }
            // These run even when the bean is null, giving all four views null text.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text0);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text1);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text2);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text3);
        }
    }

    @NonNull
    public static FmNeworderlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmNeworderlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FmNeworderlistItemBinding) DataBindingUtil.<FmNeworderlistItemBinding>inflate(inflater, R.layout.fm_neworderlist_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FmNeworderlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmNeworderlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then requires the fm_neworderlist_item tag in bind.
        return bind(inflater.inflate(R.layout.fm_neworderlist_item, null, false), bindingComponent);
    }

    @NonNull
    public static FmNeworderlistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmNeworderlistItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fm_neworderlist_item_0 passes; one already bound here has lost
        // that tag and throws.
        if (!"layout/fm_neworderlist_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmNeworderlistItemBinding(bindingComponent, view);
    }
}
