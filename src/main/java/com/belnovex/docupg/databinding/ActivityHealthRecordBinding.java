/*
 * Binds the activity_health_record layout and shows one HealthRecordBean in three text views:
 * visitor name, sex and age label. A caller sets the bean through setHealthRecordBean, or through
 * setVariable with id 1. That sets a dirty bit and schedules a rebind, and executeBindings later
 * reads the three getters and writes the texts. The included title bar is a contained child
 * binding, and its changes, invalidation, lifecycle owner and pending state are folded into this
 * binding's. The dirty bits are 1 for the title bar, 2 for the bean and 4 for a full refresh.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.HealthRecordBean;

public class ActivityHealthRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final LinearLayout visitorLy;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These three text views are absent from the id table and are written only by executeBindings,
     * so they stay private.
     */
    @NonNull
    private final TextView visitorNameView;
    @NonNull
    private final TextView sexView;
    @NonNull
    private final TextView ageView;
    /**
     * Holds the last bean passed in; it is null until one is set, and null is accepted.
     */
    @Nullable
    private HealthRecordBean healthRecordBean;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        // The title bar include takes slot 4, after the three text views at slots 1 to 3. With the
        // two id-table views at 5 and 6, that gives 7 slots.
        includes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{4}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.visitorLy, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ActivityHealthRecordBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // One observed local field: the title bar child at index 0.
        super(component, view, 1);
        Object[] bindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visitorNameView = (TextView) bindings[1];
        // Clears each text view's lookup tag once the view has been captured.
        this.visitorNameView.setTag(null);
        this.sexView = (TextView) bindings[2];
        this.sexView.setTag(null);
        this.ageView = (TextView) bindings[3];
        this.ageView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.titleBarView = (TitleBarViewBinding) bindings[4];
        this.setContainedBinding(this.titleBarView);
        this.visitorLy = (LinearLayout) bindings[5];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 requests a full refresh. The child is invalidated too, so both bindings redraw
            // on the next pass.
            this.mDirtyFlags = 4L;
        }

        this.titleBarView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleBarView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Id 1 is the bean variable. Any other id leaves the value unused and is reported as not
        // handled.
        if (1 == variableId) {
            this.setHealthRecordBean((HealthRecordBean) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setHealthRecordBean(@Nullable HealthRecordBean healthRecordBean) {
        // The field is stored before the bit is set, so a rebind triggered by the flag sees the
        // new bean.
        this.healthRecordBean = healthRecordBean;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Notifies property 1, the same id setVariable accepts, then schedules the rebind.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public HealthRecordBean getHealthRecordBean() {
        return this.healthRecordBean;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.titleBarView.setLifecycleOwner(owner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding binding, int fieldId) {
        // Field id 0 is the catch-all change id. Only that id marks bit 1 and counts as handled.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so bits set during this pass are kept for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HealthRecordBean bean = this.healthRecordBean;
        String ageLabel = null;
        String visitorName = null;
        String sexTpNm = null;
        // Mask 6 covers bit 2 (bean changed) and bit 4 (full refresh). Example: after
        // invalidateAll the flags are 4, and 4 & 6 = 4, so the texts are rewritten. If only the
        // title bar changed, the flags are 1, and 1 & 6 = 0, so the texts are left as they were.
        long beanDirty = dirtyFlags & 6L;
        // With a null bean the three strings stay null, and the next block still passes them to
        // the views.
        if (beanDirty != 0L && bean != null) {
            ageLabel = bean.getAgeLabel();
            visitorName = bean.getVisitorName();
            sexTpNm = bean.getSexTpNm();
        }

        if (beanDirty != 0L) {
            TextViewBindingAdapter.setText(this.visitorNameView, visitorName);
            TextViewBindingAdapter.setText(this.sexView, sexTpNm);
            TextViewBindingAdapter.setText(this.ageView, ageLabel);
        }

        // The child's pending bindings run after this binding's own views are updated.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Delegates to DataBindingUtil, which attaches the result to root when attachToRoot is
        // true.
        return (ActivityHealthRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_health_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then uses bind so the root tag is still verified.
        return bind(inflater.inflate(R.layout.activity_health_record, null, false), component);
    }

    @NonNull
    public static ActivityHealthRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root inflated from any other layout carries a different tag, so this throws with the
        // tag it found.
        if (!"layout/activity_health_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityHealthRecordBinding(component, view);
        }
    }
}
