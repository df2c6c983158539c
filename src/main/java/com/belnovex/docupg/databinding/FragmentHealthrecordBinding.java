/*
 * Shows one HealthRecordBean.IssuListBean in the fragment_healthrecord layout: its time, issue
 * text and doctor summary go to three TextViews, and a LinearLayout's visibility comes from the
 * bean. setBean stores the bean, sets dirty bit 0x1 and asks for a rebind. executeBindings then
 * reads the bean's getters and pushes the values into the views. The RecyclerView is only looked
 * up by id and exposed, so its content is managed from outside this class.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.HealthRecordBean;

/**
 * Bound views sit at tagged slots 0 to 4 and the RecyclerView is found by id at slot 5.
 */
public class FragmentHealthrecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes exist, so sIncludes stays null and only the RecyclerView needs an id lookup.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setBean is called; executeBindings treats a null bean as empty values.
     */
    @Nullable
    private HealthRecordBean.IssuListBean mBean;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means invalidate-all; -1L keeps everything dirty
     * until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentHealthrecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields; the bean is read only when setBean marks it dirty, not
        // watched for its own changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Each bound view has its tag cleared after mapping, so that the tags mapBindings used to
        // find the views are no longer on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the same id that setBean reports through notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (8 == variableId) {
            setBean((HealthRecordBean.IssuListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable HealthRecordBean.IssuListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting 0x1 under the lock makes the next executeBindings re-read the bean; for
            // example, flags 0 become 0x1, and 0x1 & 0x3 is non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // requestRebind schedules executeBindings instead of running it, so several setBean calls
        // before the next pass lead to one update.
        super.requestRebind();
    }
    @Nullable
    public HealthRecordBean.IssuListBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a setBean that arrives
            // mid-pass stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stay in place when the bean is null: visibility 0, which is View.VISIBLE,
        // and null for the three texts.
        int beanShowDocSum = 0x0;
        java.lang.String beanDoctorSummarize = null;
        java.lang.String beanTime = null;
        java.lang.String beanIssu = null;
        com.belnovex.docupg.model.responseBean.HealthRecordBean.IssuListBean bean = mBean;

        // Mask 0x3 matches either a bean change (0x1) or a full invalidation (0x2); after the
        // constructor the flags are 0x2, so the first pass runs even with no bean set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.showDocSum()
                    beanShowDocSum = bean.showDocSum();
                    // read bean.getDoctorSummarize()
                    beanDoctorSummarize = bean.getDoctorSummarize();
                    // read bean.getIssu()
                    beanIssu = bean.getIssu();
                    // read bean.getTime()
                    beanTime = bean.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanTime);
            TextViewBindingAdapter.setText(this.mboundView2, beanIssu);
            // showDocSum's int is passed straight to setVisibility, so it has to be one of the
            // View visibility constants.
            this.mboundView3.setVisibility(beanShowDocSum);
            TextViewBindingAdapter.setText(this.mboundView4, beanDoctorSummarize);
        }
    }

    @NonNull
    public static FragmentHealthrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHealthrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHealthrecordBinding)DataBindingUtil.<FragmentHealthrecordBinding>inflate(inflater, R.layout.fragment_healthrecord, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHealthrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHealthrecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then bind checks the root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.fragment_healthrecord, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHealthrecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHealthrecordBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_healthrecord carries this tag; anything else throws before the
        // constructor casts any slot.
        if (!"layout/fragment_healthrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHealthrecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
