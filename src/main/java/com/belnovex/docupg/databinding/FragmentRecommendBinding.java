/*
 * Holds typed references to the seventeen identified views of the fragment_recommend layout and
 * its RelativeLayout root. It binds no data into them, so the fragment code sets them up itself
 * through the public fields. The static inflate and bind methods all reach the constructor, which
 * calls mapBindings once and casts each slot to its field type. mDirtyFlags is the only mutable
 * state and is always read or written under the instance lock. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;
import com.belnovex.docupg.view.widget.GoTopScrollview;
import com.belnovex.docupg.view.widget.autoViewpager.CustomBanner;

import pl.droidsonroids.gif.GifImageView;

public class FragmentRecommendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.customBanner, 4);
        sViewsWithIds.put(R.id.msg, 5);
        sViewsWithIds.put(R.id.article0, 6);
        sViewsWithIds.put(R.id.article1, 7);
        sViewsWithIds.put(R.id.live_gif, 8);
        sViewsWithIds.put(R.id.article2, 9);
        sViewsWithIds.put(R.id.article3, 10);
        sViewsWithIds.put(R.id.article4, 11);
        sViewsWithIds.put(R.id.article5, 12);
        sViewsWithIds.put(R.id.sectionBtn, 13);
        sViewsWithIds.put(R.id.recyclerView2, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
        sViewsWithIds.put(R.id.upBtn, 17);
    }

    // views
    @NonNull
    public final TextView article0;
    @NonNull
    public final TextView article1;
    @NonNull
    public final TextView article2;
    @NonNull
    public final TextView article3;
    @NonNull
    public final TextView article4;
    @NonNull
    public final TextView article5;
    @NonNull
    public final CustomBanner customBanner;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final GifImageView liveGif;
    @NonNull
    public final TextView msg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final GoTopScrollview scrollView;
    @NonNull
    public final TextView sectionBtn;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final ImageView upBtn;
    @NonNull
    private final RelativeLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public FragmentRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below must match the view types in the layout. For example, slot 3 is cast to
        // GoTopScrollview, so a plain ScrollView under scrollView would throw ClassCastException
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.article0 = (TextView) bindings[6];
        this.article1 = (TextView) bindings[7];
        this.article2 = (TextView) bindings[9];
        this.article3 = (TextView) bindings[10];
        this.article4 = (TextView) bindings[11];
        this.article5 = (TextView) bindings[12];
        this.customBanner = (CustomBanner) bindings[4];
        this.emptyLayout = (EmptyLayout) bindings[2];
        this.liveGif = (GifImageView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared after mapping. A second direct bind on this view
        // therefore finds null and throws.
        this.mboundView0.setTag(null);
        this.msg = (TextView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[15];
        this.recyclerView2 = (RecyclerView) bindings[14];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.scrollView = (GoTopScrollview) bindings[3];
        this.sectionBtn = (TextView) bindings[13];
        this.tvTips = (TextView) bindings[16];
        this.upBtn = (ImageView) bindings[17];
        // Stores this binding on the root view so the data binding runtime can find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Sets the one dirty bit under the lock, then asks the runtime to run executeBindings.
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
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout's resource, so attachToRoot behaves as in
        // LayoutInflater. The returned binding is cast to this class.
        return (FragmentRecommendBinding)DataBindingUtil.<FragmentRecommendBinding>inflate(inflater, R.layout.fragment_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root gets no parent layout parameters. The new view then passes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a view from another layout, an untagged view, or a root already bound here.
        // The exception message includes the tag actually found.
        if (!"layout/fragment_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecommendBinding(bindingComponent, view);
    }
}
