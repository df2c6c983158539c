/*
 * Binds the activity_leaderboard layout's views to typed fields: an image view, a refresh layout,
 * a nested scroll view, a segment tab layout, an empty-state layout and a recycler view. It
 * declares no variables, included layouts or observed fields. Its binding cycle is therefore one
 * dirty bit, set by invalidateAll and cleared by executeBindings, with nothing else applied.
 * Instances come from the inflate overloads or from bind, which checks the root's tag before the
 * constructor maps the views in one pass.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;

public class ActivityLeaderboardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView back;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SegmentTabLayout tl1;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // There are no included layouts, so mapBindings is driven only by the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must match the indices the constructor reads. Slot 0 is the root, giving
        // the array size of 7.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tl_1, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.back, 6);
    }

    public ActivityLeaderboardBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Zero observed local fields, so onFieldChange never has a child to handle.
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        // Starts with all bits set until invalidateAll narrows it to bit 1.
        this.mDirtyFlags = -1L;
        this.back = (ImageView) bindings[6];
        this.emptyLayout = (EmptyLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then associates this binding with the view.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.scrollView = (NestedScrollView) bindings[2];
        this.tl1 = (SegmentTabLayout) bindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used, and it requests a full refresh.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no child binding, the local flags alone decide whether work is pending.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock is the whole rebind, because the layout binds no
            // expressions.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Delegates to DataBindingUtil, which attaches the result to root when attachToRoot is
        // true.
        return (ActivityLeaderboardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_leaderboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.activity_leaderboard, null, false), component);
    }

    @NonNull
    public static ActivityLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLeaderboardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root inflated from another layout carries that layout's tag, so this throws and
        // reports the tag it found.
        if (!"layout/activity_leaderboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLeaderboardBinding(component, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
