/*
 * Binds one ExchangeRecordList.DataBean onto a list row showing a cover image, a name, a points
 * figure, a formatted time, and a button that is hidden for one material value. setData raises bit
 * 2 and invalidateAll sets bit 4. executeBindings reads and clears the flags under the instance
 * lock, then rewrites all views when either bit is present (mask 6). A View variable is also
 * accepted and stored but takes no part in binding. The static factories build the row from
 * R.layout.exchange_record_list_item and check the root tag before wrapping it.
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
import com.belnovex.docupg.model.responseBean.ExchangeRecordList;
import com.belnovex.docupg.utils.ImageLoader;

public class ExchangeRecordListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    /**
     * Bit 2 is a new data object and bit 4 a full invalidation; bits 8 and 16 are only ever raised
     * on a local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private ExchangeRecordList.DataBean mData;
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Set through setView or variable id 17; executeBindings does not read it.
     */
    @Nullable
    private View mView;

    public ExchangeRecordListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots, all filled from tagged views; no id table is passed, so every field here is a
        // bound view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, (IncludedLayouts) null, (SparseIntArray) null);
        this.btn = (TextView) bindings[5];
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
        setRootTag(root);
        // Replaces the initial -1 with bit 4, so the first pass writes every view even before any
        // data is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * True while bit 2 or bit 4 is still unprocessed, checked under the lock that executeBindings
     * clears it with.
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
        // Id 17 stores a View and id 9 stores the data bean. Any other id returns false with
        // nothing stored, and a value of the wrong type throws ClassCastException from the cast.
        if (17 == variableId) {
            setView((View) variable);
        } else if (9 != variableId) {
            return false;
        } else {
            setData((ExchangeRecordList.DataBean) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the reference: no flag is raised and no rebind is requested, so this call does
     * not redraw the row.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return this.mView;
    }

    /**
     * Stores the bean first, raises bit 2 under the lock, notifies property 9, and schedules a
     * rebind rather than binding immediately.
     */
    public void setData(@Nullable ExchangeRecordList.DataBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ExchangeRecordList.DataBean getData() {
        return this.mData;
    }

    protected void executeBindings() {
        String dataCover = null;
        String dataExchangePointsJavaLangStringData;
        int dataBtnVisibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the same lock that setData uses means a later setData raises bit 2
            // again and causes another pass.
            this.mDirtyFlags = 0;
        }
        ExchangeRecordList.DataBean data = this.mData;
        String dataFormatTime = null;
        String dataCommodityName = null;
        int dataExchangePoints = 0;
        int dataMaterial = 0;
        // With null data the getters are skipped: name, time and cover stay null, points read "0",
        // and material stays 0.
        if ((dirtyFlags & 6) != 0) {
            if (data != null) {
                dataExchangePoints = data.getExchangePoints();
                dataFormatTime = data.formatTime();
                dataMaterial = data.getMaterial();
                dataCommodityName = data.getCommodityName();
                dataCover = data.getCover();
            }
            dataExchangePointsJavaLangStringData = String.valueOf(dataExchangePoints);
            // Only a material of exactly 1 hides the button; 0, 2, or a null bean leave it shown.
            boolean dataMaterialMaterialBtnVisibilityInt1BtnVisibilityInt4 = dataMaterial == 1;
            if ((dirtyFlags & 6) != 0) {
                if (dataMaterialMaterialBtnVisibilityInt1BtnVisibilityInt4) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (dataMaterialMaterialBtnVisibilityInt1BtnVisibilityInt4) {
                // setVisibility(4) is View.INVISIBLE, so the button keeps its space in the row; 0
                // below is View.VISIBLE. Material 1 gives 4, and material 3 gives 0.
                dataBtnVisibility = 4;
            } else {
                dataBtnVisibility = 0;
            }
        } else {
            // These defaults apply when neither bit 2 nor bit 4 is set, and the block below then
            // skips every view write.
            dataExchangePointsJavaLangStringData = null;
            dataBtnVisibility = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // Visibility is set in both directions on every pass, so binding the same row to a new
            // bean undoes an earlier hidden state.
            this.btn.setVisibility(dataBtnVisibility);
            ImageLoader.load(this.mboundView1, dataCover);
            TextViewBindingAdapter.setText(this.mboundView2, dataCommodityName);
            TextViewBindingAdapter.setText(this.mboundView3, dataExchangePointsJavaLangStringData);
            TextViewBindingAdapter.setText(this.mboundView4, dataFormatTime);
        }
    }

    @NonNull
    public static ExchangeRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExchangeRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.exchange_record_list_item and returns its binding,
        // attaching to root only when attachToRoot is true.
        return (ExchangeRecordListItemBinding) DataBindingUtil.inflate(inflater, R.layout.exchange_record_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExchangeRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExchangeRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.exchange_record_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ExchangeRecordListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExchangeRecordListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag fails without a NullPointerException and
        // falls through to the exception.
        if ("layout/exchange_record_list_item_0".equals(view.getTag())) {
            return new ExchangeRecordListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
