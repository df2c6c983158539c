/*
 * Connects the views of the service_list_item layout to one OrderRecordListBean. The constructor
 * maps seven views and schedules a full bind, and setOrderRecordListBean stores the bean and marks
 * it dirty. executeBindings later copies the head image, nickname, getOrderStNm, getServiceTpNm,
 * getIssu and getTime values into the views. These methods share mDirtyFlags, guarded by
 * synchronized(this): bit 0x1 means the bean changed and bit 0x2 means everything must be redrawn.
 * The inflate overloads and bind create instances from a view whose root carries the expected
 * layout tag.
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
import com.belnovex.docupg.model.responseBean.OrderListBean.OrderRecordListBean;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.widget.CircleImageView;

/**
 * Binding for the service_list_item layout: fills its views from orderRecordListBean (variable id 14, a OrderRecordListBean).
 */
public class ServiceListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private OrderRecordListBean mOrderRecordListBean;
    /**
     * Starts as -1, with all bits set, but the constructor's invalidateAll immediately narrows it
     * to 0x2, so the first executeBindings still sees a pending full bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ServiceListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 7 tagged views of the layout into an array indexed 0 to 6; with no includes
        // and no id-only views, both static tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped, and the root is then tagged with
        // this binding by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are written even if no bean is ever set; with a
        // null bean they receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 0x1, which does no harm because 0x2 alone
            // passes the 0x3 test in executeBindings.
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
        // Only variable id 14 is recognised; any other id returns false so the caller learns this
        // layout has no such variable. A non-null value of another type fails the cast with
        // ClassCastException.
        if (14 == variableId) {
            setOrderRecordListBean((OrderRecordListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderRecordListBean(@Nullable OrderRecordListBean OrderRecordListBean) {
        this.mOrderRecordListBean = OrderRecordListBean;
        synchronized (this) {
            // Bit 0x1 records the new bean, and requestRebind schedules executeBindings, which
            // clears the bits again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public OrderRecordListBean getOrderRecordListBean() {
        return mOrderRecordListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so there is never a field change to react
        // to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a setter call that lands during
            // this bind sets them again and is picked up by the next bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderRecordListBean orderRecordListBean = mOrderRecordListBean;
        String mboundView1Img0 = null;
        String mboundView2Text1 = null;
        String mboundView3Text2 = null;
        String mboundView4Text3 = null;
        String mboundView5Text4 = null;
        String mboundView6Text5 = null;

        // Example: after construction the flags are 0x2, and setting a bean makes them 0x3; either
        // bit passes the mask, so all six views are written. Flags of 0 skip every write.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves every local null, so the image loader is handed null and each
            // text view is set to null instead of keeping the previous item's values.
            if (orderRecordListBean != null) {
                // read orderRecordListBean.getCstHeadImg()
                mboundView1Img0 = orderRecordListBean.getCstHeadImg();
                // read orderRecordListBean.getCstNickname()
                mboundView2Text1 = orderRecordListBean.getCstNickname();
                // read orderRecordListBean.getOrderStNm()
                mboundView3Text2 = orderRecordListBean.getOrderStNm();
                // read orderRecordListBean.getServiceTpNm()
                mboundView4Text3 = orderRecordListBean.getServiceTpNm();
                // read orderRecordListBean.getIssu()
                mboundView5Text4 = orderRecordListBean.getIssu();
                // read orderRecordListBean.getTime()
                mboundView6Text5 = orderRecordListBean.getTime();
            }
            ImageLoader.load(this.mboundView1, mboundView1Img0);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text1);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text2);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text3);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text4);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text5);
        }
    }

    @NonNull
    public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot go straight to DataBindingUtil; with attachToRoot false the view
        // is returned unattached.
        return (ServiceListItemBinding) DataBindingUtil.<ServiceListItemBinding>inflate(inflater, R.layout.service_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // params.
        return bind(inflater.inflate(R.layout.service_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ServiceListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is null or names another layout is rejected with a RuntimeException
        // that reports the tag found.
        if (!"layout/service_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceListItemBinding(bindingComponent, view);
    }
}
