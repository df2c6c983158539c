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
 * Binds activity_question_detail, which includes title_bar_view as a nested binding. Dirty state,
 * pending work, the lifecycle owner and execution are all passed down to that nested binding.
 */
public class ActivityQuestionDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 must equal the count given to mapBindings: the root at slot 0, the included
        // title bar at slot 1, and the eleven ids at slots 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits directly under the root view (index 0), and its binding lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_view"},
            new int[] {1},
            new int[] {com.belnovex.docupg.R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.resultLy, 5);
        sViewsWithIds.put(R.id.result, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.saveBtn, 8);
        sViewsWithIds.put(R.id.shareLy, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.shareScore, 12);
    }
    @NonNull
    public final android.widget.TextView close;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView result;
    @NonNull
    public final android.widget.LinearLayout resultLy;
    @NonNull
    public final android.widget.TextView saveBtn;
    @NonNull
    public final android.widget.TextView share;
    @NonNull
    public final android.widget.RelativeLayout shareLy;
    @NonNull
    public final android.widget.TextView shareScore;
    @NonNull
    public final android.widget.TextView title;
    @Nullable
    public final com.belnovex.docupg.databinding.TitleBarViewBinding titleBarView;
    @NonNull
    public final com.belnovex.docupg.view.widget.MyWebView webView;

    /**
     * Every bit starts set, so pending work is reported before the constructor has run
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQuestionDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable local field: the included title bar, which onFieldChange handles
        // as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.close = (android.widget.TextView) bindings[10];
        this.content = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.result = (android.widget.TextView) bindings[6];
        this.resultLy = (android.widget.LinearLayout) bindings[5];
        this.saveBtn = (android.widget.TextView) bindings[8];
        this.share = (android.widget.TextView) bindings[11];
        this.shareLy = (android.widget.RelativeLayout) bindings[9];
        this.shareScore = (android.widget.TextView) bindings[12];
        this.title = (android.widget.TextView) bindings[3];
        this.titleBarView = (com.belnovex.docupg.databinding.TitleBarViewBinding) bindings[1];
        // Registers the title bar as a child binding, so its updates are run from this binding's
        // passes.
        setContainedBinding(this.titleBarView);
        this.webView = (com.belnovex.docupg.view.widget.MyWebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind flag and 0x1 marks the title bar alone. Assigning instead of
            // OR-ing drops 0x1, which a full pass covers anyway.
            mDirtyFlags = 0x2L;
        }
        // titleBarView is dereferenced without a null check, so slot 1 must always hold the
        // included binding. hasPendingBindings and setLifecycleOwner rely on the same.
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are all clear.
        if (titleBarView.hasPendingBindings()) {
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
        // Forwarded so the title bar observes with the same lifecycle owner as this binding.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar. Any other id falls through and is reported as
            // unhandled.
            case 0 :
                return onChangeTitleBarView((com.belnovex.docupg.databinding.TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(com.belnovex.docupg.databinding.TitleBarViewBinding TitleBarView, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means every property changed. Setting 0x1 marks the title bar
                    // dirty, and returning true reports that a rebind is needed.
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
            // Reads and clears the flags in one locked step, so a change flagged during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings on every pass, whether or not 0x1 was set.
        executeBindingsOn(titleBarView);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarView
        flag 1 (0x2L): null
    flag mapping end*/
    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param root            The parent to which the bound view should be attached, if attachToParent is true.
     * @param attachToParent  Whether the views created by this binding should be attached to the passed in root.
     * @return a new ActivityQuestionDetailBinding instance.
     */
    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param root            The parent to which the bound view should be attached, if attachToParent is true.
     * @param attachToParent  Whether the views created by this binding should be attached to the passed in root.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivityQuestionDetailBinding instance.
     */
    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityQuestionDetailBinding>inflate(inflater, com.belnovex.docupg.R.layout.activity_question_detail, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @return a new ActivityQuestionDetailBinding instance.
     */
    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivityQuestionDetailBinding instance.
     */
    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so no container layout params are applied.
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.activity_question_detail, null, false), bindingComponent);
    }

    /**
     * Binds the provided View.
     *
     * @param view The view that contains the required data.
     * @return a new ActivityQuestionDetailBinding instance.
     */
    @NonNull
    public static ActivityQuestionDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided View.
     *
     * @param view The view that contains the required data.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivityQuestionDetailBinding instance.
     */
    @NonNull
    public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of activity_question_detail,
        // including a view with no tag.
        if (!"layout/activity_question_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionDetailBinding(bindingComponent, view);
    }
}
