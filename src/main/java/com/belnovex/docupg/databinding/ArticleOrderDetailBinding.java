/*
 * Binds an article order detail screen to a CmsArticleOrderBean and forwards work to an included
 * title bar binding. The constructor maps seventeen slots: views with binding expressions, four
 * views found by id only, and the title bar binding in slot 12. setData raises bit 0x4,
 * invalidateAll raises 0x8, and the title bar's own changes raise 0x1 through onFieldChange.
 * executeBindings fills the order fields, shows or hides rows based on null times and order
 * status, and always ends by running the title bar's bindings. Invalidation, pending checks and
 * the lifecycle owner are passed on to the title bar, so both bindings stay in step.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.belnovex.docupg.model.responseBean.ArticleOrderDetail;
import com.belnovex.docupg.utils.ImageLoader;

public class ArticleOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots. Slot 0, the root, includes title_bar_view, whose binding lands in slot
        // 12.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{12}, new int[]{R.layout.title_bar_view});
        // These ids map views that have no binding expression to slots 13 to 16, so mapBindings
        // can find them by id; their tags are never cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.articleDetail, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.cancel, 15);
        sViewsWithIds.put(R.id.ok, 16);
    }

    @NonNull
    public final LinearLayout articleDetail;
    @NonNull
    public final LinearLayout btnLy;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    /**
     * Bit 0x1 means the title bar changed, 0x4 means the data bean changed and 0x8 means full
     * invalidation; the mask 0xc in executeBindings tests 0x4 and 0x8 only.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView orderNumberText;
    @NonNull
    private final TextView paymentMethodText;
    @NonNull
    private final TextView payAmountText;
    @NonNull
    private final TextView orderStatusText;
    @NonNull
    private final TextView purchaseMethodText;
    @NonNull
    private final TextView paymentTimeText;
    @NonNull
    private final TextView cancellationTimeText;
    @NonNull
    private final TextView createTimeText;
    /**
     * Only stored and returned by getView; no binding expression reads it.
     */
    @Nullable
    private View mView;
    @Nullable
    private ArticleOrderDetail.CmsArticleOrderBean mData;

    public ArticleOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The count of 1 reserves one observed local field, index 0, which is the included title
        // bar binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.articleDetail = ((LinearLayout) bindings[13]);
        // btnLy sits in slot 11 and is shown or hidden by the order status.
        this.btnLy = ((LinearLayout) bindings[11]);
        this.btnLy.setTag(null);
        this.cancel = ((TextView) bindings[15]);
        this.img = ((ImageView) bindings[1]);
        this.img.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.orderNumberText = ((TextView) bindings[10]);
        this.orderNumberText.setTag(null);
        this.paymentMethodText = ((TextView) bindings[3]);
        this.paymentMethodText.setTag(null);
        this.payAmountText = ((TextView) bindings[4]);
        this.payAmountText.setTag(null);
        this.orderStatusText = ((TextView) bindings[5]);
        this.orderStatusText.setTag(null);
        this.purchaseMethodText = ((TextView) bindings[6]);
        this.purchaseMethodText.setTag(null);
        this.paymentTimeText = ((TextView) bindings[7]);
        this.paymentTimeText.setTag(null);
        this.cancellationTimeText = ((TextView) bindings[8]);
        this.cancellationTimeText.setTag(null);
        this.createTimeText = ((TextView) bindings[9]);
        this.createTimeText.setTag(null);
        this.ok = ((TextView) bindings[16]);
        this.time = ((TextView) bindings[14]);
        this.title = ((TextView) bindings[2]);
        this.title.setTag(null);
        // Registering the included binding as contained lets it take part in this binding's change
        // tracking and rebind passes.
        this.titleBarView = ((TitleBarViewBinding) bindings[12]);
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        // Marks everything dirty so the first frame is populated even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included title bar is invalidated too, otherwise its own views could stay stale
        // after a full refresh here.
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
        // The screen counts as pending while either this binding or the title bar has unconsumed
        // changes.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 selects the view and id 9 selects the bean; any other id returns false.
        if (17 == variableId) {
            setView((View) variable);
        } else if (9 == variableId) {
            setData((ArticleOrderDetail.CmsArticleOrderBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable View View) {
        // Only stores the reference: no dirty bit and no rebind are requested.
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    public void setData(@Nullable ArticleOrderDetail.CmsArticleOrderBean Data) {
        this.mData = Data;
        synchronized (this) {
            // OR keeps bits already pending, so a full invalidation queued earlier is not lost.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ArticleOrderDetail.CmsArticleOrderBean getData() {
        return mData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner so both bindings follow one lifecycle.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; change events for any other local field are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Only field id 0 from the title bar marks this binding dirty with bit 0x1; returning true
        // tells the caller a rebind is needed.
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
            // Bits are copied and cleared in one locked step, so a change that arrives mid-pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataOrderStatus = 0;
        java.lang.String dataPayAmountType = null;
        java.lang.String dataPaymenttimeString = null;
        java.lang.String dataTitle = null;
        int DataGoneCancellationtime = 0;
        java.lang.String dataPurchaseMethodString = null;
        java.lang.String dataCancellationtimeString = null;
        boolean dataCancellationtimeNull = false;
        java.lang.String dataUrl = null;
        // The bean is read once into a local so all fields in this pass come from the same object.
        ArticleOrderDetail.CmsArticleOrderBean data = mData;
        java.lang.String dataCancellationtime = null;
        java.lang.String dataPaymenttime = null;
        boolean dataPaymenttimeNull = false;
        java.lang.String dataOrderStatusString = null;
        boolean dataOrderStatusZero = false;
        java.lang.String dataOrderNumber = null;
        java.lang.String orderNumberLabel = null;
        java.lang.String dataCreateTimeString = null;
        java.lang.String dataPayMethodString = null;
        int DataGonePaymenttime = 0;
        int DataVisibleOrderStatusZero = 0;

        // Data-driven views are recomputed only for bits 0x4 or 0x8; a title-bar-only change (0x1)
        // skips straight to the title bar's bindings.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null bean every local keeps its default: strings null, order status 0.
            if (data != null) {
                // read data.payAmountType
                dataPayAmountType = data.payAmountType();
                // read data.title
                dataTitle = data.getTitle();
                // read data.orderStatusString
                dataOrderStatusString = data.orderStatusString();
                // read data.orderNumber
                dataOrderNumber = data.getOrderNumber();
                // read data.url
                dataUrl = data.getUrl();
                // read data.paymenttimeString
                dataPaymenttimeString = data.paymenttimeString();
                // read data.cancellationtime
                dataCancellationtime = data.getCancellationtime();
                // read data.purchaseMethodString
                dataPurchaseMethodString = data.purchaseMethodString();
                // read data.paymentMethodString
                dataPayMethodString = data.paymentMethodString();
                // read data.creattimeString
                dataCreateTimeString = data.creattimeString();
                // read data.orderStatus
                dataOrderStatus = data.getOrderStatus();
                // read data.paymenttime
                dataPaymenttime = data.getPaymenttime();
                // read data.cancellationtimeString
                dataCancellationtimeString = data.cancellationtimeString();
            }

            // "订单号：" + data.orderNumber
            orderNumberLabel = "\u8ba2\u5355\u53f7\uff1a" + dataOrderNumber;

            {
                // The null checks below use the raw time fields, while the displayed text comes
                // from the matching formatted string getters.
                dataCancellationtimeNull = dataCancellationtime == null;
            }

            {
                // Example: order status 0 shows the button row; any other status, such as 2, hides
                // it.
                dataOrderStatusZero = dataOrderStatus == 0;
            }

            {
                // Example: a null paymenttime hides the payment time row and a non-null one shows
                // it; cancellation time follows the same rule.
                dataPaymenttimeNull = dataPaymenttime == null;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataCancellationtimeNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataOrderStatusZero) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataPaymenttimeNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            {
                // With a null bean the status stays 0 and both times stay null, so the buttons
                // show, both time rows hide, and the order number label ends in "null" because
                // Java string concatenation turns a null value into that text.
                DataVisibleOrderStatusZero = dataOrderStatusZero ? View.VISIBLE : View.GONE;
            }
            {
                DataGonePaymenttime = dataPaymenttimeNull ? View.GONE : View.VISIBLE;
            }
            {
                DataGoneCancellationtime = dataCancellationtimeNull ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnLy.setVisibility(DataVisibleOrderStatusZero);
            ImageLoader.load(this.img, dataUrl);
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumberLabel);
            TextViewBindingAdapter.setText(this.paymentMethodText, dataPayMethodString);
            TextViewBindingAdapter.setText(this.payAmountText, dataPayAmountType);
            // statusColor runs before setText on the same view, so the status text gets its color
            // and its words from the same order status.
            ArticleOrderDetail.CmsArticleOrderBean.statusColor(this.orderStatusText, dataOrderStatus);
            TextViewBindingAdapter.setText(this.orderStatusText, dataOrderStatusString);
            TextViewBindingAdapter.setText(this.purchaseMethodText, dataPurchaseMethodString);
            this.paymentTimeText.setVisibility(DataGonePaymenttime);
            TextViewBindingAdapter.setText(this.paymentTimeText, dataPaymenttimeString);
            this.cancellationTimeText.setVisibility(DataGoneCancellationtime);
            TextViewBindingAdapter.setText(this.cancellationTimeText, dataCancellationtimeString);
            TextViewBindingAdapter.setText(this.createTimeText, dataCreateTimeString);
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        // Runs on every pass, whatever the dirty bits, so the title bar's pending changes are
        // applied whenever this screen rebinds.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static ArticleOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, which builds the binding for the
        // article_order_detail layout.
        return (ArticleOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.article_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, so its tag check also applies here.
        return bind(inflater.inflate(R.layout.article_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ArticleOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleOrderDetailBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view fails with a
        // RuntimeException that includes the tag it found.
        if (!"layout/article_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleOrderDetailBinding(bindingComponent, view);
    }

}
