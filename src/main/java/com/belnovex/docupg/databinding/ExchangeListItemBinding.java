/*
 * Binds one ExchangeList.SnsPointsMerchandisesBean onto a card-style list row: a cover image,
 * three text fields, a points figure, and a button whose background depends on the entry. Calling
 * setData or invalidateAll raises a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits under the instance lock, then writes every bound view in one
 * pass. The static inflate and bind factories build the row from R.layout.exchange_list_item and
 * reject any root view whose tag does not name that layout.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.ExchangeList;
import com.belnovex.docupg.utils.ImageLoader;

public class ExchangeListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.viewRoot to slot 7 of the bindings array, so mapBindings can place that view by
     * its id even though no binding expression writes to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btn;
    /**
     * Bit 1 marks a new data object and bit 2 marks a full invalidation; executeBindings writes
     * the views when either bit is set (mask 3).
     */
    private long mDirtyFlags;
    @Nullable
    private ExchangeList.SnsPointsMerchandisesBean mData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final CardView viewRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewRoot, 7);
    }

    public ExchangeListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: indexes 0 to 6 come from tagged views in the layout, and index 7 comes from
        // the id table above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[6];
        // Each bound view's binding tag is cleared once the view has been captured; viewRoot,
        // found by id, is left untouched.
        this.btn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewRoot = (CardView) bindings[7];
        setRootTag(root);
        // Replaces the -1 set above with bit 2, so the first executeBindings fills every view even
        // if setData is never called.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, which drops a pending data bit; this does no harm
     * because bit 2 alone already passes the mask 3 check.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, reading it under the
     * same lock that executeBindings uses to clear it.
     */
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted. A value of another type for it throws ClassCastException
        // from the cast, and any other id returns false with nothing stored.
        if (9 == variableId) {
            setData((ExchangeList.SnsPointsMerchandisesBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    /**
     * Stores the reference before raising bit 1, then notifies property 9 and schedules
     * executeBindings instead of running it now.
     */
    public void setData(@Nullable ExchangeList.SnsPointsMerchandisesBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ExchangeList.SnsPointsMerchandisesBean getData() {
        return this.mData;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked step means a setData arriving after this point
            // raises a fresh bit and triggers another pass, rather than being lost.
            this.mDirtyFlags = 0;
        }
        ExchangeList.SnsPointsMerchandisesBean data = this.mData;
        String dataHavMountMboundView3 = null;
        String tipsTimeData = null;
        String exchangePointsJavaLangStringData = null;
        int btnTypeData = 0;
        int exchangePointsData = 0;
        String coverData = null;
        String commodityNameData = null;
        // With null data every field keeps its default: texts stay null, btnType stays 0, and the
        // points line reads "0". With 150 points it reads "150".
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                btnTypeData = data.btnType();
                tipsTimeData = data.tipsTime();
                exchangePointsData = data.getExchangePoints();
                dataHavMountMboundView3 = data.havMount();
                commodityNameData = data.getCommodityName();
                coverData = data.getCover();
            }
            // Computed outside the null check, so even a row with no data shows a number.
            exchangePointsJavaLangStringData = String.valueOf(exchangePointsData);
        }
        if ((dirtyFlags & 3) != 0) {
            // The bean's static setBackground chooses the button look from btnType.
            ExchangeList.SnsPointsMerchandisesBean.setBackground(this.btn, btnTypeData);
            // ImageLoader receives the cover string as the bean returns it, or null when there is
            // no data.
            ImageLoader.load(this.mboundView1, coverData);
            TextViewBindingAdapter.setText(this.mboundView2, commodityNameData);
            TextViewBindingAdapter.setText(this.mboundView3, dataHavMountMboundView3);
            TextViewBindingAdapter.setText(this.mboundView4, tipsTimeData);
            TextViewBindingAdapter.setText(this.mboundView5, exchangePointsJavaLangStringData);
        }
    }

    @NonNull
    public static ExchangeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload inflates through
        // DataBindingUtil and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExchangeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ExchangeListItemBinding) DataBindingUtil.inflate(inflater, R.layout.exchange_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExchangeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExchangeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks the result
        // through bind.
        return bind(inflater.inflate(R.layout.exchange_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ExchangeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExchangeListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with a null tag also fails here and reaches
        // the exception rather than a NullPointerException.
        if ("layout/exchange_list_item_0".equals(view.getTag())) {
            return new ExchangeListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
