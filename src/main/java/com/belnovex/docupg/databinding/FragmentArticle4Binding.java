/*
 * Binds the fragment_article4 layout: a SmartRefreshLayout around an empty-state view and a
 * scrolling area that holds two comment lists, plus a bar of write, comment, collect, like and
 * share controls and a tips label. Callers use the inflate or bind factories. The constructor then
 * resolves all nineteen id-mapped views, plus the root, in a single mapBindings walk and keeps
 * them in final fields. No variables or observables exist here, so the flag methods track only
 * whether a pass is still owed, and that pass updates no view.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;

public class FragmentArticle4Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the id-to-slot table. The refresh layout takes slot 1 and the tips label slot 19,
     * which is why mapBindings is asked for 20 slots with slot 0 kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.topCommentRoot, 4);
        sViewsWithIds.put(R.id.commentTips2, 5);
        sViewsWithIds.put(R.id.recyclerView2, 6);
        sViewsWithIds.put(R.id.commentTips, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.layoutOper, 9);
        sViewsWithIds.put(R.id.btnWriteComment, 10);
        sViewsWithIds.put(R.id.ivComment, 11);
        sViewsWithIds.put(R.id.commentNum, 12);
        sViewsWithIds.put(R.id.ivCollect, 13);
        sViewsWithIds.put(R.id.collectNum, 14);
        sViewsWithIds.put(R.id.ivLike, 15);
        sViewsWithIds.put(R.id.likeNum, 16);
        sViewsWithIds.put(R.id.ivShare, 17);
        sViewsWithIds.put(R.id.shareNum, 18);
        sViewsWithIds.put(R.id.tips, 19);
    }
    /**
     * All bits set at first, so hasPendingBindings is true before any pass has run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnWriteComment;
    @NonNull
    public final TextView collectNum;
    @NonNull
    public final TextView commentNum;
    @NonNull
    public final TextView commentTips;
    @NonNull
    public final TextView commentTips2;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout layoutOper;
    @NonNull
    public final TextView likeNum;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final TextView shareNum;
    @NonNull
    public final TextView tips;
    @NonNull
    public final LinearLayout topCommentRoot;

    public FragmentArticle4Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0);

        // Each slot is cast to the type its field declares. A view of another class in the layout
        // makes this constructor fail with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnWriteComment = (Button) bindings[10];
        this.collectNum = (TextView) bindings[14];
        this.commentNum = (TextView) bindings[12];
        this.commentTips = (TextView) bindings[7];
        this.commentTips2 = (TextView) bindings[5];
        this.emptyLayout = (EmptyLayout) bindings[2];
        this.ivCollect = (ImageView) bindings[13];
        this.ivComment = (ImageView) bindings[11];
        this.ivLike = (ImageView) bindings[15];
        this.ivShare = (ImageView) bindings[17];
        this.layoutOper = (LinearLayout) bindings[9];
        this.likeNum = (TextView) bindings[16];
        // The root is a RelativeLayout here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removing the marker tag means a later bind on this root throws instead of wrapping the
        // view twice.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.recyclerView2 = (RecyclerView) bindings[6];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.scrollview = (NestedScrollView) bindings[3];
        this.shareNum = (TextView) bindings[18];
        this.tips = (TextView) bindings[19];
        this.topCommentRoot = (LinearLayout) bindings[4];
        // setRootTag stores this binding on the root view before the first invalidation is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses. It means everything must be refreshed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, such as 0x1 just after invalidateAll, means a pass is still
            // scheduled or needed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is answered with true and the value is dropped, because no variable backs it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the read and the reset atomic relative to invalidateAll, so no request
        // set by another thread is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentArticle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the parent lets the inflater build layout parameters for the root from it,
        // whether or not the root is attached.
        return (FragmentArticle4Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_article4, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentArticle4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, width, height and margin attributes on the root are dropped during
        // inflation.
        return bind(inflater.inflate(R.layout.fragment_article4, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentArticle4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry its marker tag. A foreign view, or one this class already
        // bound, fails here with its current tag shown.
        if (!"layout/fragment_article4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentArticle4Binding(bindingComponent, view);
    }
}
