/*
 * Shows one YcstVisitorInfoExpListBean in the my_patient_item layout: an icon loaded into a
 * CircleImageView and three TextViews for a combined name, sex and age line, the relationship name
 * and the creation time. inflate or bind checks the root tag, and then the constructor maps five
 * slots and queues a full pass. setYcstVisitorInfoExpListBean, or setVariable with id 5, stores
 * the bean, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, then hands the icon URL to ImageLoader and the strings to the TextViews.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.MyPatientList.YcstVisitorInfoExpListBean;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.widget.CircleImageView;

/**
 * Binding for the my_patient_item layout: fills its views from YcstVisitorInfoExpListBean (variable id 5, a YcstVisitorInfoExpListBean).
 */
public class MyPatientItemBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views, so both tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * The bean to display. It may be null, and then the next pass passes a null URL to ImageLoader
     * and null text to the three TextViews.
     */
    @Nullable
    private YcstVisitorInfoExpListBean mYcstVisitorInfoExpListBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation. The initial -1 sets every bit, so
     * a pass is pending right after construction. Access is synchronized on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MyPatientItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the CircleImageView for the icon, and 2 to 4 the name line,
        // relationship and time views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Child tags are cleared above, and the root is tagged with this binding.
        setRootTag(root);
        // Queues a first pass with bit 0x2, so the views are filled even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces a pending 0x1, but 0x2 alone still passes the 0x3 check, so the
            // full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Other ids return false. A non-null value of another type
        // throws ClassCastException at the cast.
        if (5 == variableId) {
            setYcstVisitorInfoExpListBean((YcstVisitorInfoExpListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setYcstVisitorInfoExpListBean(@Nullable YcstVisitorInfoExpListBean YcstVisitorInfoExpListBean) {
        this.mYcstVisitorInfoExpListBean = YcstVisitorInfoExpListBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 5 is announced to callbacks now. The views change only in the later
        // executeBindings pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public YcstVisitorInfoExpListBean getYcstVisitorInfoExpListBean() {
        return mYcstVisitorInfoExpListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means a bean set during this pass raises
            // a new bit and a further pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps the pass on a single bean even if the setter runs meanwhile.
        YcstVisitorInfoExpListBean YcstVisitorInfoExpListBean = mYcstVisitorInfoExpListBean;
        String mboundView1Img0 = null;
        String mboundView2Text1 = null;
        String mboundView3Text2 = null;
        String mboundView4Text3 = null;

        // Runs on a new bean (0x1) or a full invalidation (0x2). With flags -1 right after
        // construction and no bean, the URL and all three texts go out as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (YcstVisitorInfoExpListBean != null) {
                // read YcstVisitorInfoExpListBean.getIconUrl()
                mboundView1Img0 = YcstVisitorInfoExpListBean.getIconUrl();
                // read YcstVisitorInfoExpListBean.getVisitorName() + " " + YcstVisitorInfoExpListBean.getSexTpNm() + " " + YcstVisitorInfoExpListBean.getAgeLabel()
                mboundView2Text1 = YcstVisitorInfoExpListBean.getVisitorName() + " " + YcstVisitorInfoExpListBean.getSexTpNm() + " " + YcstVisitorInfoExpListBean.getAgeLabel();
                // read YcstVisitorInfoExpListBean.getRltnpTpNm()
                mboundView3Text2 = YcstVisitorInfoExpListBean.getRltnpTpNm();
                // read YcstVisitorInfoExpListBean.getCrtTm()
                mboundView4Text3 = YcstVisitorInfoExpListBean.getCrtTm();
            }
            // These four calls sit outside the null check, so clearing the bean resets the icon
            // and texts instead of keeping the previous patient's values.
            ImageLoader.load(this.mboundView1, mboundView1Img0);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text1);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text2);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text3);
        }
    }

    @NonNull
    public static MyPatientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPatientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.my_patient_item and creates the binding, attaching to
        // root only when attachToRoot is true.
        return (MyPatientItemBinding) DataBindingUtil.<MyPatientItemBinding>inflate(inflater, R.layout.my_patient_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyPatientItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPatientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.my_patient_item, null, false), bindingComponent);
    }

    @NonNull
    public static MyPatientItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPatientItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not layout/my_patient_item_0, including an untagged one, throws
        // RuntimeException before any view is mapped.
        if (!"layout/my_patient_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyPatientItemBinding(bindingComponent, view);
    }
}
