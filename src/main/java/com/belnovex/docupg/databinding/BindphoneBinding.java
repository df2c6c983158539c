/*
 * Wraps an inflated bindphone view so callers get typed references to a phone field, a code field,
 * two buttons and an included title bar binding. The static tables tell mapBindings which slot of
 * the bindings array each view or include lands in, and the constructor copies those slots into
 * fields, registers the title bar as a child and schedules a first pass. The layout has no
 * variables, so the dirty flags only record a full invalidation or a change reported by the title
 * bar. Each rebind only runs the title bar's pending work.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belnovex.docupg.R;

/**
 * Binding for the bindphone layout: 4 views by id and the included title_bar_view, with no variables.
 */
public class BindphoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText edtCode;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    private long mDirtyFlags = -1L;

    static {
        // Six binding slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 5 the
        // views found by id. The include is declared under slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"title_bar_view"}, new int[] {1}, new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtPhone, 2);
        sViewsWithIds.put(R.id.edtCode, 3);
        sViewsWithIds.put(R.id.btnGetCode, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
    }

    public BindphoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, used for the title bar, which is why
        // onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and puts each view, or the include's binding, at
        // the index the static tables give it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnGetCode = (Button) bindings[4];
        this.btnLogin = (Button) bindings[5];
        this.edtCode = (EditText) bindings[3];
        this.edtPhone = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag that bind() checked, now that the root has been mapped.
        this.mboundView0.setTag(null);
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the title bar as a contained binding of this one, so the two are rebound
        // together.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        // The flags start as -1 (all bits set), and this call narrows them to the full-rebind bit
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. The title bar is invalidated as well so both
            // refresh in the same pass.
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
        // Pending work in the included title bar counts as pending here, even when this binding's
        // own flags are 0.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title bar observes the same lifecycle as this binding.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and the value is dropped.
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
        // Only field id 0 from the title bar sets bit 0x1 here. Any other id returns false,
        // meaning the change is not handled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are read and cleared under the lock before any work, so a change raised during
        // the pass sets fresh bits for the next one. The title bar is the only thing with bindings
        // to run.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static BindphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BindphoneBinding) DataBindingUtil.<BindphoneBinding>inflate(inflater, R.layout.bindphone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.bindphone, null, false), bindingComponent);
    }

    @NonNull
    public static BindphoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindphoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view carrying any other tag, such as one inflated from a different layout, is rejected
        // here rather than cast into the wrong fields.
        if (!"layout/bindphone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindphoneBinding(bindingComponent, view);
    }
}
