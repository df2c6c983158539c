/*
 * Binds the meeting detail layout to an ArticleListBean, writing its topic name, subscription
 * count, read count and period text into text views and toggling the visibility of one row.
 * setData stores the bean, sets dirty bit 2 and requests a rebind, while invalidateAll sets bit 4.
 * executeBindings snapshots and clears the flags under the lock, then recomputes and writes all
 * five view values whenever bit 2 or 4 is set. Views with bound expressions sit in slots 0 to 5 of
 * the mapped array, and the rest come from the static id table.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.ArticleListBean;
import com.belnovex.docupg.view.widget.EmptyLayout;
import com.belnovex.docupg.view.widget.TopBarView;

public class ActivityMeeting2Binding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView btn;
    @NonNull
    public final Button btnWriteComment;
    @NonNull
    public final TextView btnWriteComment2;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView dy;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton imgBtnBack;
    @NonNull
    public final LinearLayout layoutOper;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private View mView;
    @Nullable
    private ArticleListBean mData;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView share;
    @NonNull
    public final View statebarView;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TopBarView topBarView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bit 2 marks new data and bit 4 a full invalidation; -1 keeps everything dirty until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(R.id.head_layout, 8);
        sViewsWithIds.put(R.id.root, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.btn, 12);
        sViewsWithIds.put(R.id.dy, 13);
        sViewsWithIds.put(R.id.statebarView, 14);
        sViewsWithIds.put(R.id.imgBtn_back, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.top_bar_view, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.nsv, 20);
        sViewsWithIds.put(R.id.viewPager, 21);
        sViewsWithIds.put(R.id.layoutOper, 22);
        sViewsWithIds.put(R.id.btnWriteComment, 23);
        sViewsWithIds.put(R.id.btnWriteComment2, 24);
    }

    public ActivityMeeting2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty-five slots: 0 is the root EmptyLayout, 1 to 5 are the expression-bound views, and
        // 6 to 24 follow sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[6];
        this.btn = (TextView) bindings[12];
        this.btnWriteComment = (Button) bindings[23];
        this.btnWriteComment2 = (TextView) bindings[24];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[7];
        this.content = (LinearLayout) bindings[11];
        this.dy = (TextView) bindings[13];
        this.emptyLayout = (EmptyLayout) bindings[0];
        // Views located through binding tags have those tags cleared once mapped; the same happens
        // for slots 1 to 5 below.
        this.emptyLayout.setTag((Object) null);
        this.headLayout = (LinearLayout) bindings[8];
        this.imageView = (ImageView) bindings[10];
        this.imgBtnBack = (ImageButton) bindings[15];
        this.layoutOper = (LinearLayout) bindings[22];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.nsv = (NestedScrollView) bindings[20];
        this.root = (RelativeLayout) bindings[9];
        this.share = (ImageView) bindings[16];
        this.statebarView = (View) bindings[14];
        this.tabLayout = (SlidingTabLayout) bindings[19];
        this.title = (TextView) bindings[1];
        this.title.setTag((Object) null);
        this.toolbar = (Toolbar) bindings[17];
        this.topBarView = (TopBarView) bindings[18];
        this.viewPager = (ViewPager) bindings[21];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the mask of 6 in executeBindings, so every bound view is
            // rewritten even while mData is null.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 goes to setView and id 9 to setData; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (17 == variableId) {
            this.setView((View) variable);
        } else if (9 == variableId) {
            this.setData((ArticleListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the value: no dirty bit is set and executeBindings never reads it, so this call
     * does not refresh the screen.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return this.mView;
    }

    public void setData(@Nullable ArticleListBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Sets bit 2 under the lock so the update cannot be lost to a concurrent
            // executeBindings clearing the flags.
            this.mDirtyFlags |= 2L;
        }
        // Notifies listeners on id 9, the same id setVariable uses for data, then schedules the
        // rebind.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ArticleListBean getData() {
        return this.mData;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear, so a setData arriving while views are written sets a fresh bit
            // and triggers another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArticleListBean Data = this.mData;
        int dataPeriodsInt = 0;
        int dynamicViewVisibility = 0;
        String dataPeriodsString = null;
        String dataFormatSubscriptionNumberString = null;
        String dataFormatReadNumString = null;
        String topicName = null;
        String subscriptionText = null;
        String readNumText = null;
        String periodsText = null;
        // Mask 6 covers bits 2 and 4; for example, after only setData the flags are 2, 2 & 6 = 2
        // and the block runs, while with flags 0 it is skipped.
        if ((dirtyFlags & 6L) != 0L) {
            // With null data every string stays null and dataPeriodsInt stays 0, so each
            // concatenation below yields "null" plus its suffix and the periods row is hidden.
            if (Data != null) {
                dataPeriodsString = Data.getPeriods();
                dataFormatSubscriptionNumberString = Data.formatSubscriptionNumber();
                dataFormatReadNumString = Data.formatReadNum();
                topicName = Data.getTopicName();
                dataPeriodsInt = Data.formatPeriods();
            }
            // Fixed suffixes are appended to the formatted counts.
            subscriptionText = dataFormatSubscriptionNumberString + "人订阅";
            readNumText = dataFormatReadNumString + "阅读量";
            // formatPeriods decides visibility while getPeriods supplies the displayed text; a
            // result of 3 shows the row, and 0 or a negative value hides it.
            boolean hasPeriods = dataPeriodsInt > 0;
            if (hasPeriods) {
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 8L;
            }
            periodsText = "·" + dataPeriodsString + "篇·";
            // the periods row is hidden when there are no periods
            dynamicViewVisibility = hasPeriods ? View.VISIBLE : View.GONE;
        }
        // Same mask as above, so views are written only when the values were recomputed; otherwise
        // the null locals would blank them.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subscriptionText);
            this.mboundView3.setVisibility(dynamicViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, periodsText);
            TextViewBindingAdapter.setText(this.mboundView5, readNumText);
            TextViewBindingAdapter.setText(this.title, topicName);
        }
    }

    @NonNull
    public static ActivityMeeting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeeting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMeeting2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_meeting2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeeting2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeeting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Detached inflation followed by bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_meeting2, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityMeeting2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeeting2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any view whose tag is not this layout's, throwing before any slot is cast.
        if (!"layout/activity_meeting2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMeeting2Binding(component, view);
        }
    }
}
