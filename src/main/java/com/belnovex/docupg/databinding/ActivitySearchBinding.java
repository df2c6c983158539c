package com.belnovex.docupg.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnovex.docupg.R;

/**
 * Binds activity_search. The included common_list sits inside listView, not directly under the
 * root, and is handled as a child binding.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 10: root 0, listView 1, the common_list include 2, and the seven ids at slots
        // 3 to 9. It must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument, 1, is the index of the view holding the include, which is listView,
        // not the root.
        sIncludes.setIncludes(1, 
            new String[] {"common_list"},
            new int[] {2},
            new int[] {com.belnovex.docupg.R.layout.common_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_ly, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.searchBtn, 6);
        sViewsWithIds.put(R.id.defaultView, 7);
        sViewsWithIds.put(R.id.hotSearchRv, 8);
        sViewsWithIds.put(R.id.hotSearchRv2, 9);
    }
    @NonNull
    public final android.widget.ImageView cancel;
    @Nullable
    public final com.belnovex.docupg.databinding.CommonListBinding commonList;
    @NonNull
    public final android.support.v4.widget.NestedScrollView defaultView;
    @NonNull
    public final android.support.v7.widget.RecyclerView hotSearchRv;
    @NonNull
    public final android.support.v7.widget.RecyclerView hotSearchRv2;
    @NonNull
    public final android.widget.LinearLayout listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText search;
    @NonNull
    public final android.widget.TextView searchBtn;
    @NonNull
    public final android.widget.LinearLayout searchLy;

    /**
     * All bits start set, so pending work is reported before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable local field, the included common_list, with local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.ImageView) bindings[4];
        this.commonList = (com.belnovex.docupg.databinding.CommonListBinding) bindings[2];
        // Registers common_list as a child binding, so this binding's passes run its updates.
        setContainedBinding(this.commonList);
        this.defaultView = (android.support.v4.widget.NestedScrollView) bindings[7];
        this.hotSearchRv = (android.support.v7.widget.RecyclerView) bindings[8];
        this.hotSearchRv2 = (android.support.v7.widget.RecyclerView) bindings[9];
        this.listView = (android.widget.LinearLayout) bindings[1];
        // listView carries a tag of its own because it contains the include. That tag is cleared
        // once the view is mapped, just as the root's is.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search = (android.widget.EditText) bindings[5];
        this.searchBtn = (android.widget.TextView) bindings[6];
        this.searchLy = (android.widget.LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 the common_list bit. The assignment drops 0x1,
            // which a full pass already covers.
            mDirtyFlags = 0x2L;
        }
        // common_list is used without a null check, so slot 2 must always hold the included
        // binding. hasPendingBindings and setLifecycleOwner assume the same.
        commonList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in common_list makes this binding report pending too.
        if (commonList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to common_list.
        commonList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is common_list. Any other id is reported as unhandled.
            case 0 :
                return onChangeCommonList((com.belnovex.docupg.databinding.CommonListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonList(com.belnovex.docupg.databinding.CommonListBinding CommonList, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 stands for every property. Bit 0x1 marks common_list dirty, and
                    // returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock keeps any change flagged mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs common_list's pending bindings on every pass, regardless of which bits were set.
        executeBindingsOn(commonList);
    }
    /* flag mapping
        flag 0 (0x1L): commonList
        flag 1 (0x2L): null
    flag mapping end*/
    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param root            The parent to which the bound view should be attached, if attachToParent is true.
     * @param attachToParent  Whether the views created by this binding should be attached to the passed in root.
     * @return a new ActivitySearchBinding instance.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param root            The parent to which the bound view should be attached, if attachToParent is true.
     * @param attachToParent  Whether the views created by this binding should be attached to the passed in root.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivitySearchBinding instance.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchBinding>inflate(inflater, com.belnovex.docupg.R.layout.activity_search, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @return a new ActivitySearchBinding instance.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivitySearchBinding instance.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and left unattached, so no container layout params
        // apply.
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.activity_search, null, false), bindingComponent);
    }

    /**
     * Binds the provided View.
     *
     * @param view The view that contains the required data.
     * @return a new ActivitySearchBinding instance.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided View.
     *
     * @param view The view that contains the required data.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivitySearchBinding instance.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is tagged as the root of activity_search. An absent tag fails as
        // well.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
