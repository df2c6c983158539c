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
 * Binds the activity_myquestion layout. It looks up the thirteen views that carry ids once and
 * exposes them as fields. The layout has no observable fields and no included bindings, so a
 * rebinding pass has nothing to recompute.
 */
public class ActivityMyquestionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot in the array that mapBindings returns. The constructor casts
        // by these same slot numbers, so changing a number here without changing the matching cast
        // yields the wrong view or a ClassCastException. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rule, 2);
        sViewsWithIds.put(R.id.icon2, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.title2, 5);
        sViewsWithIds.put(R.id.title3, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.btn3, 8);
        sViewsWithIds.put(R.id.latest_search, 9);
        sViewsWithIds.put(R.id.btn1, 10);
        sViewsWithIds.put(R.id.score, 11);
        sViewsWithIds.put(R.id.state, 12);
        sViewsWithIds.put(R.id.btn2, 13);
    }
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.support.v7.widget.CardView btn1;
    @NonNull
    public final android.support.v7.widget.CardView btn2;
    @NonNull
    public final android.support.v7.widget.CardView btn3;
    @NonNull
    public final android.widget.ImageView icon2;
    @NonNull
    public final com.belnovex.docupg.view.widget.VerticalTextview latestSearch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView rule;
    @NonNull
    public final android.widget.TextView score;
    @NonNull
    public final android.widget.TextView state;
    @NonNull
    public final android.widget.TextView title1;
    @NonNull
    public final android.widget.TextView title2;
    @NonNull
    public final android.widget.TextView title3;

    /**
     * Every bit starts set, so hasPendingBindings reports true even before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyquestionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0);
        // Length 14 is the root at slot 0 plus the thirteen slots, 1 to 13, assigned above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[1];
        this.btn1 = (android.support.v7.widget.CardView) bindings[10];
        this.btn2 = (android.support.v7.widget.CardView) bindings[13];
        this.btn3 = (android.support.v7.widget.CardView) bindings[8];
        this.icon2 = (android.widget.ImageView) bindings[3];
        this.latestSearch = (com.belnovex.docupg.view.widget.VerticalTextview) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, because it has served its purpose once the
        // views are mapped. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.rule = (android.widget.TextView) bindings[2];
        this.score = (android.widget.TextView) bindings[11];
        this.state = (android.widget.TextView) bindings[12];
        this.title1 = (android.widget.TextView) bindings[4];
        this.title2 = (android.widget.TextView) bindings[5];
        this.title3 = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag. Per the mapping below, it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use,
            // so a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. Anything marked dirty after this point
        // stays set and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param root            The parent to which the bound view should be attached, if attachToParent is true.
     * @param attachToParent  Whether the views created by this binding should be attached to the passed in root.
     * @return a new ActivityMyquestionBinding instance.
     */
    @NonNull
    public static ActivityMyquestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param root            The parent to which the bound view should be attached, if attachToParent is true.
     * @param attachToParent  Whether the views created by this binding should be attached to the passed in root.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivityMyquestionBinding instance.
     */
    @NonNull
    public static ActivityMyquestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyquestionBinding>inflate(inflater, com.belnovex.docupg.R.layout.activity_myquestion, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @return a new ActivityMyquestionBinding instance.
     */
    @NonNull
    public static ActivityMyquestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view using the provided inflater.
     *
     * @param inflater        The inflater that should be used when creating the layout.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivityMyquestionBinding instance.
     */
    @NonNull
    public static ActivityMyquestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToParent false, so the view gets no layout params from
        // a container. The caller must add it to a hierarchy.
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.activity_myquestion, null, false), bindingComponent);
    }

    /**
     * Binds the provided View.
     *
     * @param view The view that contains the required data.
     * @return a new ActivityMyquestionBinding instance.
     */
    @NonNull
    public static ActivityMyquestionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided View.
     *
     * @param view The view that contains the required data.
     * @param bindingComponent The DataBindingComponent to use while binding. Set to null if not binding.
     * @return a new ActivityMyquestionBinding instance.
     */
    @NonNull
    public static ActivityMyquestionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that was not inflated from activity_myquestion fails here with a
        // RuntimeException. A view with no tag at all also fails, because equals(null) is false.
        // Without this check the failure would surface later as a ClassCastException inside the
        // constructor.
        if (!"layout/activity_myquestion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyquestionBinding(bindingComponent, view);
    }
}
