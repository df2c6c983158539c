/*
 * Holds typed references to the views of the fragment_main layout and connects them to the Android
 * data binding runtime, but binds no data into them. Every static inflate or bind path ends in the
 * constructor, either through DataBindingUtil.inflate or through bind's tag check. The constructor
 * walks the view tree once with mapBindings and casts each array slot into a public field. The
 * only mutable state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.basebanner.CustomBanner;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;

public class FragmentMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statebarView, 1);
        sViewsWithIds.put(R.id.search_ly, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.customBanner, 6);
        sViewsWithIds.put(R.id.order_btn, 7);
        sViewsWithIds.put(R.id.order_status, 8);
        sViewsWithIds.put(R.id.mode_btn, 9);
        sViewsWithIds.put(R.id.orderLy, 10);
        sViewsWithIds.put(R.id.latest_news, 11);
        sViewsWithIds.put(R.id.orderBtnLy, 12);
        sViewsWithIds.put(R.id.moreOrder, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.articleRv, 16);
        sViewsWithIds.put(R.id.tv_tips, 17);
    }

    // views
    @NonNull
    public final RecyclerView articleRv;
    @NonNull
    public final CustomBanner customBanner;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final VerticalTextview latestNews;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout modeBtn;
    @NonNull
    public final LinearLayout moreOrder;
    @NonNull
    public final LinearLayout orderBtn;
    @NonNull
    public final LinearLayout orderBtnLy;
    @NonNull
    public final CardView orderLy;
    @NonNull
    public final TextView orderStatus;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout searchLy;
    @NonNull
    public final View statebarView;
    @NonNull
    public final TextView tvTips;
    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;
    public FragmentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, the view with id orderLy lands in bindings[10] because the table above maps
        // it to 10, and that slot is cast to CardView below. A view of another type under that id
        // would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.articleRv = (RecyclerView) bindings[16];
        this.customBanner = (CustomBanner) bindings[6];
        this.emptyLayout = (EmptyLayout) bindings[3];
        this.latestNews = (VerticalTextview) bindings[11];
        this.line = (View) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag that bind checks, so a second direct bind on this same view
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.modeBtn = (LinearLayout) bindings[9];
        this.moreOrder = (LinearLayout) bindings[13];
        this.orderBtn = (LinearLayout) bindings[7];
        this.orderBtnLy = (LinearLayout) bindings[12];
        this.orderLy = (CardView) bindings[10];
        this.orderStatus = (TextView) bindings[8];
        this.recyclerView = (RecyclerView) bindings[15];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.scrollView = (NestedScrollView) bindings[5];
        this.searchLy = (LinearLayout) bindings[2];
        this.statebarView = (View) bindings[1];
        this.tvTips = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock so it cannot interleave with executeBindings reading
        // and clearing it. The rebind request then has the runtime run executeBindings later.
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

        return true;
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
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, with the usual LayoutInflater
        // meaning of attachToRoot, and builds the binding, which is then cast to this class.
        return (FragmentMainBinding)DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent's layout parameters are applied to the root, and
        // then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag the constructor has already cleared, throws
        // here. For the cleared case the message ends in "null".
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
