/*
 * Holds typed references to the two identified views of the fragment_meeting3 layout and their
 * RelativeLayout root, and binds no data into them. Every static inflate or bind path reaches the
 * constructor, which maps the view tree once and fills the fields. mDirtyFlags, guarded by the
 * instance lock, is set by invalidateAll and cleared by executeBindings. hasPendingBindings
 * reports whether it is non-zero.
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
import android.widget.RelativeLayout;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;

public class FragmentMeeting3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final RelativeLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public FragmentMeeting3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyLayout = (EmptyLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means a later direct bind on the same view throws, since
        // the tag check then sees null.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The lock orders this write against the read-and-clear in executeBindings. The runtime
        // then schedules that method.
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
    public static FragmentMeeting3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeeting3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result comes from DataBindingUtil and is cast to this class. root and attachToRoot
        // keep their LayoutInflater meaning.
        return (FragmentMeeting3Binding)DataBindingUtil.<FragmentMeeting3Binding>inflate(inflater, R.layout.fragment_meeting3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeeting3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeeting3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root without layout parameters from a parent
        // before bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_meeting3, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMeeting3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeeting3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout marker, including null, raises a RuntimeException that
        // shows the tag found.
        if (!"layout/fragment_meeting3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeeting3Binding(bindingComponent, view);
    }
}
