/*
 * Captures the activity_setting layout in nine slots: the root, the included title bar binding and
 * seven views found by id. No data is bound here, so every binding step, from invalidation and
 * pending checks to execution and lifecycle owner, is passed on to titleBarView. The static tables
 * fix where mapBindings puts each view in its array, and the constructor copies those slots into
 * the public fields.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

/**
 * Binding for the activity_setting layout: 7 views by id and the included title_bar_view, with no variables.
 */
public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout about;
    @NonNull
    public final LinearLayout binding;
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final LinearLayout info2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView stutas;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView versionName;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and a title
     * bar change adds 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine slots: 0 is the root LinearLayout, which includes title_bar_view into slot 1; slots
        // 2 to 8 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        // Each id's number here must match the index cast in the constructor; for example,
        // R.id.tvLogout at 8 becomes the tvLogout TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 2);
        sViewsWithIds.put(R.id.info2, 3);
        sViewsWithIds.put(R.id.binding, 4);
        sViewsWithIds.put(R.id.stutas, 5);
        sViewsWithIds.put(R.id.about, 6);
        sViewsWithIds.put(R.id.versionName, 7);
        sViewsWithIds.put(R.id.tvLogout, 8);
    }

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 is the count of observed local fields; the only one, id 0, is the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.about = (LinearLayout) bindings[6];
        this.binding = (LinearLayout) bindings[4];
        this.info = (LinearLayout) bindings[2];
        this.info2 = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag has done its job once mapping ends; clearing it means bind on this same
        // view would now throw.
        this.mboundView0.setTag(null);
        this.stutas = (TextView) bindings[5];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        setContainedBinding(this.titleBarView);
        this.tvLogout = (TextView) bindings[8];
        this.versionName = (TextView) bindings[7];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
        // Reached only when this binding has no bits set; a pending title bar still counts as
        // pending here.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Field id 0 from the title bar sets bit 0x1 and reports true; other ids leave the flags
        // alone.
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
            // Reading and resetting in one locked step keeps a concurrent change from being wiped;
            // executeBindingsOn then runs the title bar's pending work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; either way root can supply layout
        // params.
        return (ActivitySettingBinding) DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, so a view from another layout, or
        // one already bound and cleared, is refused.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
