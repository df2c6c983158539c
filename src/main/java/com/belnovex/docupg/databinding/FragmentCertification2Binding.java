/*
 * Binds the fragment_certification2 layout: an included title bar, three image sections each with
 * a title and a list, two agreement labels, and service and save buttons. The static id table
 * places the plain views, and the include table adds the title bar as its own nested binding at
 * slot 1. A change reported by the nested binding sets a dirty bit here, and each pass runs the
 * nested binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner all pass
 * through to the title bar, so the two bindings stay in step.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

public class FragmentCertification2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the 16 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Declares that the root (slot 0) contains one include of title_bar_view, whose binding
        // lands in slot 1. mapBindings creates that nested binding instead of returning a plain
        // view.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 2 because slots 0 and 1 hold the root and the include. The
        // last one, save_btn, takes slot 15.
        sViewsWithIds.put(R.id.imgRoot1, 2);
        sViewsWithIds.put(R.id.imgTitle1, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.imgRoot2, 5);
        sViewsWithIds.put(R.id.imgTitle2, 6);
        sViewsWithIds.put(R.id.recyclerView3, 7);
        sViewsWithIds.put(R.id.imgRoot3, 8);
        sViewsWithIds.put(R.id.imgTitle3, 9);
        sViewsWithIds.put(R.id.imgTitle4, 10);
        sViewsWithIds.put(R.id.recyclerView2, 11);
        sViewsWithIds.put(R.id.agreement, 12);
        sViewsWithIds.put(R.id.agreement2, 13);
        sViewsWithIds.put(R.id.service_btn, 14);
        sViewsWithIds.put(R.id.save_btn, 15);
    }
    /**
     * Starts as -1L, so both bits are set and a full pass is pending before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView agreement2;
    @NonNull
    public final LinearLayout imgRoot1;
    @NonNull
    public final LinearLayout imgRoot2;
    @NonNull
    public final LinearLayout imgRoot3;
    @NonNull
    public final TextView imgTitle1;
    @NonNull
    public final TextView imgTitle2;
    @NonNull
    public final TextView imgTitle3;
    @NonNull
    public final TextView imgTitle4;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final TextView saveBtn;
    @NonNull
    public final TextView serviceBtn;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    public FragmentCertification2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the included title bar binding, watched as local field 0.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.agreement = (TextView) bindings[12];
        this.agreement2 = (TextView) bindings[13];
        this.imgRoot1 = (LinearLayout) bindings[2];
        this.imgRoot2 = (LinearLayout) bindings[5];
        this.imgRoot3 = (LinearLayout) bindings[8];
        this.imgTitle1 = (TextView) bindings[3];
        this.imgTitle2 = (TextView) bindings[6];
        this.imgTitle3 = (TextView) bindings[9];
        this.imgTitle4 = (TextView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView2 = (RecyclerView) bindings[11];
        this.recyclerView3 = (RecyclerView) bindings[7];
        this.saveBtn = (TextView) bindings[15];
        this.serviceBtn = (TextView) bindings[14];
        // The title bar must be assigned before invalidateAll below, because that method calls
        // into it.
        titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the title bar as a child binding, so its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full refresh. Bit 0x1 belongs to title bar changes.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so one call refreshes both.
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
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are zero.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id with true and keeps nothing, since this layout declares none.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner, so any observation it makes follows this
        // fragment's lifecycle.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field, so any other id falls through to
                // false.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the title bar reported a change to all of its fields. That sets bit
            // 0x1 and returns true so that a rebind is requested.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and zeroes the flags under the lock, so a title bar change that arrives
            // afterwards sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, in the same pass, instead of waiting for it
        // to schedule its own frame.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static FragmentCertification2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCertification2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, the root gets layout parameters from that parent even if it is not
        // attached.
        return (FragmentCertification2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_certification2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCertification2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCertification2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent drops the root's layout_ attributes.
        return bind(inflater.inflate(R.layout.fragment_certification2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCertification2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCertification2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that still has its marker tag is accepted. Once constructed, the binding
        // clears that tag, so a second bind on the same view throws.
        if (!"layout/fragment_certification2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCertification2Binding(bindingComponent, view);
    }
}
