/*
 * Binds the meeting layout, whose root LinearLayout holds an included title bar with its own
 * binding, plus an empty-state layout, scroll view, web view, two images and a list. There are no
 * variables, so the work is forwarding to the included TitleBarViewBinding. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are all passed on to it, and changes
 * it reports set dirty bit 1. The static block registers the include for slot 1 and the ids for
 * slots 2 to 7, and it runs at class initialization, before the constructor reads them.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.LinearLayout;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;
import com.belnovex.docupg.view.widget.GoTopScrollview;
import com.belnovex.docupg.view.widget.MyWebView;

public class ActivityMeetingBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final GoTopScrollview scrollView;
    @NonNull
    public final ImageView show;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final ImageView upBtn;
    @NonNull
    public final MyWebView webView;
    /**
     * invalidateAll sets bit 2 and a title bar change sets bit 1; no bit is tested, since
     * executeBindings only clears the flags and flushes the include.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public ActivityMeetingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; local field 0 is the title bar binding,
        // matched in onFieldChange.
        super(bindingComponent, root, 1);
        // Eight slots: 0 is the root, 1 the included binding, and 2 to 7 the id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.emptyLayout = (EmptyLayout)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.recyclerView = (RecyclerView)bindings[6];
        this.scrollView = (GoTopScrollview)bindings[3];
        this.show = (ImageView)bindings[5];
        this.titleBarView = (TitleBarViewBinding)bindings[1];
        // Attaches the title bar binding to this one as its container.
        this.setContainedBinding(this.titleBarView);
        this.upBtn = (ImageView)bindings[7];
        this.webView = (MyWebView)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidating the included binding too keeps both dirty after a full invalidation.
        this.titleBarView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work when either this binding or the title bar has unexecuted changes.
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same owner.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id is ignored.
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleBarView((TitleBarViewBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true; other property ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(this.titleBarView);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Include index 0 is the root view; the title_bar_view tag maps to slot 1 with the
        // title_bar_view layout.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{com.belnovex.docupg.R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnovex.docupg.R.id.emptyLayout, 2);
        sViewsWithIds.put(com.belnovex.docupg.R.id.scrollView, 3);
        sViewsWithIds.put(com.belnovex.docupg.R.id.webView, 4);
        sViewsWithIds.put(com.belnovex.docupg.R.id.show, 5);
        sViewsWithIds.put(com.belnovex.docupg.R.id.recyclerView, 6);
        sViewsWithIds.put(com.belnovex.docupg.R.id.upBtn, 7);
    }

    @NonNull
    public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMeetingBinding)DataBindingUtil.inflate(inflater, com.belnovex.docupg.R.layout.activity_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.activity_meeting, (ViewGroup)null, false), component);
    }

    @NonNull
    public static ActivityMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeetingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any view without this layout's tag throws here instead of being mis-mapped.
        if (!"layout/activity_meeting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMeetingBinding(component, view);
        }
    }
}
