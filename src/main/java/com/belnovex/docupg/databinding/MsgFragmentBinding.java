/*
 * Wraps the msg_fragment layout, exposing four LinearLayouts btn1 to btn4, their matching content
 * and num TextViews, and the included title bar as typed fields. mapBindings fills a 14-slot array
 * from the static tables, and the constructor copies each slot into its field. The layout binds no
 * values of its own, so the dirty-flag methods mostly forward invalidation, pending checks,
 * execution and the lifecycle owner to the title bar binding.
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

public class MsgFragmentBinding extends ViewDataBinding {
    /**
     * The root in slot 0 contains the title_bar_view include, whose binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 2 to 13 in layout order rather than name order (btn3 takes slot 2), so the
     * casts must follow this table and not the digits in the names.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout btn1;
    @NonNull
    public final LinearLayout btn2;
    @NonNull
    public final LinearLayout btn3;
    @NonNull
    public final LinearLayout btn4;
    @NonNull
    public final TextView content1;
    @NonNull
    public final TextView content2;
    @NonNull
    public final TextView content3;
    @NonNull
    public final TextView content4;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView num1;
    @NonNull
    public final TextView num2;
    @NonNull
    public final TextView num3;
    @NonNull
    public final TextView num4;
    /**
     * Registered as a contained binding, so the lifecycle owner, invalidation and execution
     * started here also reach the title bar.
     */
    @Nullable
    public final TitleBarViewBinding titleBarView;
    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn3, 2);
        sViewsWithIds.put(R.id.content3, 3);
        sViewsWithIds.put(R.id.num3, 4);
        sViewsWithIds.put(R.id.btn1, 5);
        sViewsWithIds.put(R.id.content1, 6);
        sViewsWithIds.put(R.id.num1, 7);
        sViewsWithIds.put(R.id.btn2, 8);
        sViewsWithIds.put(R.id.content2, 9);
        sViewsWithIds.put(R.id.num2, 10);
        sViewsWithIds.put(R.id.btn4, 11);
        sViewsWithIds.put(R.id.content4, 12);
        sViewsWithIds.put(R.id.num4, 13);
    }

    public MsgFragmentBinding(@NonNull DataBindingComponent root, @NonNull View view) {
        // One observed local field, the title bar, which onFieldChange handles as id 0.
        super(root, view, 1);
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 14, MsgFragmentBinding.sIncludes, MsgFragmentBinding.sViewsWithIds);
        this.btn1 = ((LinearLayout) bindings[5]);
        this.btn2 = ((LinearLayout) bindings[8]);
        this.btn3 = ((LinearLayout) bindings[2]);
        this.btn4 = ((LinearLayout) bindings[11]);
        this.content1 = ((TextView) bindings[6]);
        this.content2 = ((TextView) bindings[9]);
        this.content3 = ((TextView) bindings[3]);
        this.content4 = ((TextView) bindings[12]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root tag is cleared after mapping, and setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.num1 = ((TextView) bindings[7]);
        this.num2 = ((TextView) bindings[10]);
        this.num3 = ((TextView) bindings[4]);
        this.num4 = ((TextView) bindings[13]);
        this.titleBarView = ((TitleBarViewBinding) bindings[1]);
        this.setContainedBinding(this.titleBarView);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit, invalidates the title bar, then schedules executeBindings.
            this.mDirtyFlags = 2;
        }

        this.titleBarView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending if either this binding or the title bar still has dirty state.
        if(this.titleBarView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The title bar gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeTitleBarView(((TitleBarViewBinding)object), fieldId);
            }
        }

        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding Object, int fieldId) {
        // A title bar change with field id 0 sets dirty bit 1 and returns true to request a
        // rebind; other ids are ignored.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's bits and runs the title bar's bindings, because no view here
            // receives a value.
            this.mDirtyFlags = 0;
        }

        this.executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MsgFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.msg_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return MsgFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate that goes through bind() and its tag check, unlike the overloads that
        // use DataBindingUtil.inflate.
        return MsgFragmentBinding.bind(inflater.inflate(R.layout.msg_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static MsgFragmentBinding bind(@NonNull View view) {
        return MsgFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root view whose tag is not this layout's marker, including a view with no
        // tag.
        if(!"layout/msg_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new MsgFragmentBinding(bindingComponent, view);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
