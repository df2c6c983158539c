/*
 * Connects the order_detail layout to an OrderDetailBean. Eight views without ids are filled from
 * the bean, while the other views are exposed by id for callers to drive themselves.
 * setOrderDetail stores the bean, raises bit 0x2 of mDirtyFlags and schedules a pass.
 * executeBindings then copies and clears the flags, reads the bean's getters into local strings,
 * pushes them into the views, and finally runs the included title bar's bindings. Bit 0x1 marks a
 * change reported by the title bar and bit 0x4 a full invalidation, all written under the instance
 * lock. setVariable forwards id 13 to the same setter, so both entry points behave alike.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.OrderDetailBean;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.widget.EmptyLayout;

/**
 * Binding for the order_detail layout: fills its views from orderDetail (variable id 13, a OrderDetailBean).
 */
public class OrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final EditText content;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final LinearLayout etSummary;
    @NonNull
    public final TextView exceptionRsn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView orderBtn;
    @NonNull
    public final LinearLayout recordLy;
    @NonNull
    public final RecyclerView recordRv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final TextView saveBtn;
    @NonNull
    public final LinearLayout summaryLy;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView tvSummary;
    @Nullable
    private OrderDetailBean mOrderDetail;
    /**
     * Begins with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // 23 slots: 0 the root, 1 the title bar include, 3 to 10 the views without ids that the
        // bean fills, and 2 plus 11 to 22 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include is kept in slot 1 as a binding object, not as a view.
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.exceptionRsn, 12);
        sViewsWithIds.put(R.id.recordLy, 13);
        sViewsWithIds.put(R.id.recordRv, 14);
        sViewsWithIds.put(R.id.summaryLy, 15);
        sViewsWithIds.put(R.id.tvSummary, 16);
        sViewsWithIds.put(R.id.etSummary, 17);
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.saveBtn, 19);
        sViewsWithIds.put(R.id.orderBtn, 20);
        sViewsWithIds.put(R.id.btnConfirm, 21);
        sViewsWithIds.put(R.id.emptyLayout, 22);
    }

    public OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // One tree walk fills the 23-slot array; slots 3 to 10 are found through their binding
        // tags, the rest through the two tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnConfirm = (TextView) bindings[21];
        this.content = (EditText) bindings[18];
        this.emptyLayout = (EmptyLayout) bindings[22];
        this.etSummary = (LinearLayout) bindings[17];
        this.exceptionRsn = (TextView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resetting these tags to null removes the markers used to find the views; for slot 0 it
        // also makes bind() reject this root a second time.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderBtn = (TextView) bindings[20];
        this.recordLy = (LinearLayout) bindings[13];
        this.recordRv = (RecyclerView) bindings[14];
        this.recyclerView = (RecyclerView) bindings[11];
        this.root = (NestedScrollView) bindings[2];
        this.saveBtn = (TextView) bindings[19];
        this.summaryLy = (LinearLayout) bindings[15];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Ties the include to this binding, so its rebinds run through this one.
        setContainedBinding(this.titleBarView);
        this.tvSummary = (TextView) bindings[16];
        setRootTag(root);
        // Schedules the first pass; with no bean set yet, that pass writes null text to every
        // bean-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the change bits 0x1 and 0x2 and lies inside the 0x6 mask, so a full
            // invalidation also refreshes the bean-driven views.
            mDirtyFlags = 0x4L;
        }
        // The include tracks its own flags and must be invalidated on its own.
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
        // The include's pending work counts here, because executeBindings runs it.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 is orderDetail; a value of another type fails the cast with ClassCastException,
        // and any other id returns false with no effect.
        if (13 == variableId) {
            setOrderDetail((OrderDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable OrderDetailBean OrderDetail) {
        // Null is accepted and, on the next pass, blanks every bean-driven view.
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 13 changed; the view refresh itself is
        // only scheduled below.
        notifyPropertyChanged(13);
        // Only schedules work; the views change when executeBindings runs later.
        super.requestRebind();
    }

    @Nullable
    public OrderDetailBean getOrderDetail() {
        // Returns the last bean set, or null before any call.
        return mOrderDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar include, is watched; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Field id 0 sets bit 0x1; that bit alone misses the 0x6 mask, so such a change reruns
        // only the include, not the bean-driven views.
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
            // Snapshot and reset happen in one locked step, so bits set while this pass runs start
            // a new pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so every getter below uses the same bean even if setOrderDetail
        // runs meanwhile.
        OrderDetailBean orderDetail = mOrderDetail;
        // All values default to null, which is what the views receive when no bean is set.
        String mboundView3Img0 = null;
        String mboundView4Text1 = null;
        String mboundView5Text2 = null;
        String mboundView6Text3 = null;
        String mboundView7Text4 = null;
        String mboundView8Text5 = null;
        String mboundView9Text6 = null;
        String mboundView10Text7 = null;

        // The mask 0x6 covers a new bean (0x2) and a full invalidation (0x4); for example, flags
        // 0x3 give 0x2 and rebind, while 0x1 gives 0 and skips to the include.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves every local null, but the writes below still run and blank the
            // views.
            if (orderDetail != null) {
                // read orderDetail.getCstHeadImg()
                mboundView3Img0 = orderDetail.getCstHeadImg();
                // read orderDetail.getCstNickname()
                mboundView4Text1 = orderDetail.getCstNickname();
                // read orderDetail.getServiceTpNm()
                mboundView5Text2 = orderDetail.getServiceTpNm();
                // read orderDetail.getOrderSn()
                mboundView6Text3 = orderDetail.getOrderSn();
                // read orderDetail.getOrderAmt()
                mboundView7Text4 = orderDetail.getOrderAmt();
                // read orderDetail.getCrtTmStr()
                mboundView8Text5 = orderDetail.getCrtTmStr();
                // read orderDetail.getVisitorName() + " " + orderDetail.getSex() + " " + orderDetail.getAgeLabel()
                mboundView9Text6 = orderDetail.getVisitorName() + " " + orderDetail.getSex() + " " + orderDetail.getAgeLabel();
                // read orderDetail.getIssu()
                mboundView10Text7 = orderDetail.getIssu();
            }
            // The head image URL, possibly null, is handed to the app's ImageLoader rather than
            // set on the view directly.
            ImageLoader.load(this.mboundView3, mboundView3Img0);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text1);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text2);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text3);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text4);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text5);
            // This text joins three getters with single spaces; Java turns a null part into the
            // word null, so name N, sex F and age label 30 give "N F 30", and a missing sex gives
            // "N null 30".
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text6);
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text7);
        }
        // The include's pass runs after this binding's own views are written.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.order_detail and builds this class with the given
        // component.
        return (OrderDetailBinding) DataBindingUtil.<OrderDetailBinding>inflate(inflater, R.layout.order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag via bind.
        return bind(inflater.inflate(R.layout.order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from order_detail carries this tag; anything else throws with the
        // actual tag in the message.
        if (!"layout/order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailBinding(bindingComponent, view);
    }
}
