/*
 * Wraps the inflated login_or_register layout so callers reach its views through typed fields
 * instead of lookups. The static tables tell mapBindings where each view and the included title
 * bar sit in a 15-slot array; the constructor copies those slots into the fields. The static
 * inflate and bind methods are the entry points, and bind checks the layout tag before
 * constructing. The layout sets no values of its own, so the dirty-flag methods only keep this
 * binding and the included title bar binding in step: invalidating, checking and executing here
 * also reaches the title bar.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.ClearEditText;

public class LoginOrRegisterBinding extends ViewDataBinding {
    /**
     * Include table: the view in slot 0 (the root) contains the title_bar_view layout, and that
     * layout's binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 2 to 14 are taken here, so
     * together with the root and the include the array needs 15 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView agreement2;
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final Button btnGetRegCode;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final ImageView civHead;
    @NonNull
    public final ClearEditText edtCode;
    @NonNull
    public final ClearEditText edtPhone;
    @NonNull
    public final ImageView ivWxLogin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView selectReg;
    @NonNull
    public final LinearLayout threeLogiinTip;
    /**
     * The constructor registers this as a contained binding, so invalidation, pending checks,
     * execution and the lifecycle owner are passed on to it from here.
     */
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final CheckBox tvRegisterTips;
    @NonNull
    public final LinearLayout tvRegisterTipsLy;
    /**
     * Bit set of pending work; starting at -1 sets every bit, and the constructor's invalidateAll
     * then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civHead, 2);
        sViewsWithIds.put(R.id.edtPhone, 3);
        sViewsWithIds.put(R.id.edtCode, 4);
        sViewsWithIds.put(R.id.btnGetCode, 5);
        sViewsWithIds.put(R.id.btnGetRegCode, 6);
        sViewsWithIds.put(R.id.tvRegisterTipsLy, 7);
        sViewsWithIds.put(R.id.tvRegisterTips, 8);
        sViewsWithIds.put(R.id.agreement, 9);
        sViewsWithIds.put(R.id.agreement2, 10);
        sViewsWithIds.put(R.id.btnLogin, 11);
        sViewsWithIds.put(R.id.select_reg, 12);
        sViewsWithIds.put(R.id.threeLogiinTip, 13);
        sViewsWithIds.put(R.id.ivWxLogin, 14);
    }

    public LoginOrRegisterBinding(@NonNull DataBindingComponent root, @NonNull View view) {
        // The third argument is the number of observed local fields, here only the title bar
        // binding, which onFieldChange handles as id 0.
        super(root, view, 1);
        // Walks the view tree once and returns the views ordered by the slot numbers in the static
        // tables, so each cast below must use the index those tables assign.
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 15, LoginOrRegisterBinding.sIncludes, LoginOrRegisterBinding.sViewsWithIds);
        this.agreement = ((TextView) bindings[9]);
        this.agreement2 = ((TextView) bindings[10]);
        this.btnGetCode = ((Button) bindings[5]);
        this.btnGetRegCode = ((Button) bindings[6]);
        this.btnLogin = ((Button) bindings[11]);
        this.civHead = ((ImageView) bindings[2]);
        this.edtCode = ((ClearEditText) bindings[4]);
        this.edtPhone = ((ClearEditText) bindings[3]);
        this.ivWxLogin = ((ImageView) bindings[14]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the plain tag on the root once mapping is done; bind() has already read the
        // layout marker before constructing.
        this.mboundView0.setTag(null);
        this.selectReg = ((TextView) bindings[12]);
        this.threeLogiinTip = ((LinearLayout) bindings[13]);
        this.titleBarView = ((TitleBarViewBinding) bindings[1]);
        this.setContainedBinding(this.titleBarView);
        this.tvRegisterTips = ((CheckBox) bindings[8]);
        this.tvRegisterTipsLy = ((LinearLayout) bindings[7]);
        // Attaches this binding to the root view so it can later be found from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind; the title bar is invalidated as well, and requestRebind
            // then schedules executeBindings.
            this.mDirtyFlags = 2;
        }

        this.titleBarView.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the included title bar still has work, so
     * a single call covers both.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        if(this.titleBarView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar, is observed; any other id returns false and causes no
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeTitleBarView(((TitleBarViewBinding)object), fieldId);
            }
        }

        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding Object, int fieldId) {
        // Only a change reported with field id 0 sets dirty bit 1; returning true tells the base
        // class that a rebind is needed.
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
            // Clears the dirty bits, then runs the title bar's pending bindings, since this layout
            // writes no view values itself.
            this.mDirtyFlags = 0;
        }

        this.executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static LoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return LoginOrRegisterBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // builds this binding for the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.login_or_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return LoginOrRegisterBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), so the tag check there applies.
        return LoginOrRegisterBinding.bind(inflater.inflate(R.layout.login_or_register, null, false), bindingComponent);
    }

    @NonNull
    public static LoginOrRegisterBinding bind(@NonNull View view) {
        return LoginOrRegisterBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginOrRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be this layout's marker; a view from another layout, or one with no
        // tag, makes this throw with the tag value in the message.
        if(!"layout/login_or_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new LoginOrRegisterBinding(bindingComponent, view);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored, because no code here reads a
        // variable.
        return true;
    }
}
