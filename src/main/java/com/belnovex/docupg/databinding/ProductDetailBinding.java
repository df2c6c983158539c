/*
 * Connects the product_detail layout to a SnsPointsMerchandisesBean. The constructor finds 19
 * views, keeps references to them and schedules a first bind. setData stores the bean, marks it
 * dirty and requests a rebind, and executeBindings then copies bean values into six views. Setters
 * and executeBindings share a long of dirty bits guarded by the object lock: 0x2 means the bean
 * changed and 0x4 means a full refresh. The static inflate and bind methods are the entry points,
 * and bind rejects any view whose root tag does not name this layout.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;

public class ProductDetailBinding extends ViewDataBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so the
     * first executeBindings still refreshes all bound views.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 6 to 18 hold
        // views found only by id, while slots 0 to 5 hold the views that carry binding
        // expressions.
        sViewsWithIds.put(R.id.emptyLayout, 6);
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.imgSize, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.emptyView, 11);
        sViewsWithIds.put(R.id.img, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.btn1, 14);
        sViewsWithIds.put(R.id.statebarView, 15);
        sViewsWithIds.put(R.id.titleView, 16);
        sViewsWithIds.put(R.id.backBtn, 17);
        sViewsWithIds.put(R.id.share, 18);
    }
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final TextView btn1;
    @NonNull
    public final TextView btn2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView imgSize;
    @Nullable
    private com.belnovex.docupg.model.responseBean.ExchangeList.SnsPointsMerchandisesBean mData;
    @Nullable
    private View mView;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final TextView score;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final View statebarView;
    @NonNull
    public final TextView title;
    @NonNull
    public final android.widget.RelativeLayout titleView;
    @NonNull
    public final TextView tv;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final android.webkit.WebView webView;

    public ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses 19 slots: 0 to 5 for expression-bound views and 6 to 18 taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[17];
        this.btn1 = (TextView) bindings[14];
        this.btn2 = (TextView) bindings[5];
        // Once each expression-bound view is found, its tag is cleared; the same is done below for
        // slots 0, 1, 3, 2 and 4.
        this.btn2.setTag(null);
        this.emptyLayout = (EmptyLayout) bindings[6];
        this.emptyView = (android.widget.LinearLayout) bindings[11];
        this.img = (ImageView) bindings[12];
        this.imgSize = (TextView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[7];
        this.score = (TextView) bindings[2];
        this.score.setTag(null);
        this.share = (android.widget.ImageView) bindings[18];
        this.statebarView = (View) bindings[15];
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        this.titleView = (android.widget.RelativeLayout) bindings[16];
        this.tv = (TextView) bindings[13];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[8];
        this.webView = (android.webkit.WebView) bindings[10];
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them in. 0x4 falls inside the 0x6 mask
                // tested in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a bind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to setView and id 9 routes to setData. Any other id leaves the binding
        // unchanged and returns false.
        if (17 == variableId) {
            setView((View) variable);
        }
        else if (9 == variableId) {
            setData((com.belnovex.docupg.model.responseBean.ExchangeList.SnsPointsMerchandisesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view; it sets no dirty bit and requests no rebind.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Null is accepted, and executeBindings then falls back to default values.
     */
    public void setData(@Nullable com.belnovex.docupg.model.responseBean.ExchangeList.SnsPointsMerchandisesBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in under the lock so that a pending 0x4 from invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable id 9, the same id setVariable routes here, before the
        // rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.belnovex.docupg.model.responseBean.ExchangeList.SnsPointsMerchandisesBean getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A setter that runs during this
            // pass sets fresh bits and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnovex.docupg.model.responseBean.ExchangeList.SnsPointsMerchandisesBean data = mData;

		int dataBtnType = 0;
		String dataHavMount = null;
		String dataTipsTime = null;
		boolean dataShowTime = false;
		int dataShowTimeViewGONEViewVISIBLE = 0;
		java.lang.String dataExchangePointsJavaLangObject = null;
		int dataExchangePoints = 0;
		java.lang.String dataCommodityName = null;

        // Either a bean change (0x2) or a full refresh (0x4) recomputes every value; there is no
        // per-field dirty bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the defaults stand: btnType 0, null texts, showTime false and 0
                // points.
                if (data != null) {
					// read data.btnType()
					dataBtnType = data.btnType();
					// read data.havMount()
					dataHavMount = data.havMount();
					// read data.tipsTime()
					dataTipsTime = data.tipsTime();
					// read data.showTime()
					dataShowTime = data.showTime();
					// read data.getExchangePoints()
					dataExchangePoints = data.getExchangePoints();
					// read data.getCommodityName()
					dataCommodityName = data.getCommodityName();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(dataShowTime) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                    // read !data.showTime() ? View.GONE : View.VISIBLE
                    dataShowTimeViewGONEViewVISIBLE = dataShowTime ? View.VISIBLE : View.GONE;

                // read String.valueOf(data.getExchangePoints())
                dataExchangePointsJavaLangObject = String.valueOf(dataExchangePoints);


        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes btn2 and the button type code to a static method on the bean class instead of
            // a stock adapter.
            com.belnovex.docupg.model.responseBean.ExchangeList.SnsPointsMerchandisesBean.setBackground2(this.btn2, dataBtnType);
            this.mboundView1.setVisibility(dataShowTimeViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTipsTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHavMount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.score, dataExchangePointsJavaLangObject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataCommodityName);
        }
    }
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The constructor registered zero observable fields, so this method never has a field
		// change to handle.
		return false;
	}


    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and creates the binding for
        // it.
        return (ProductDetailBinding)DataBindingUtil.<ProductDetailBinding>inflate(inflater, com.belnovex.docupg.R.layout.product_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching it, then goes through bind so
        // the tag check still applies.
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.product_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout and its variant. Any other tag, including null, makes bind
        // throw a RuntimeException.
        if (!"layout/product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductDetailBinding(bindingComponent, view);
    }
}
