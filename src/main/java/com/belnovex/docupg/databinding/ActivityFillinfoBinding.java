/*
 * Binds the views of the activity_fillinfo layout (text inputs, labels and grouping layouts) to
 * typed fields, so calling code can reach them without lookups. It has no variables, included
 * layouts or observed fields. Its data-binding cycle therefore tracks a single dirty bit, which
 * invalidateAll sets and executeBindings clears. Instances come from the inflate overloads or from
 * bind, which rejects a root whose tag does not name this layout. The constructor then maps the
 * views in one pass and requests a first rebind.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

/**
 * Exposes fifteen views as public final fields, while the root layout stays private.
 */
public class ActivityFillinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView education;
    @NonNull
    public final TextView enrollmentYear;
    @NonNull
    public final EditText major;
    @NonNull
    public final LinearLayout norInfoLy;
    @NonNull
    public final EditText realName;
    @NonNull
    public final TextView save;
    @NonNull
    public final EditText schoolName;
    @NonNull
    public final LinearLayout speInfoLy;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvDepart;
    @NonNull
    public final TextView tvHospital;
    @NonNull
    public final TextView tvJobTitle;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout layoutJobTitle;

    static {
        // There are no included layouts, so mapBindings receives null for them and only the id
        // table below drives the lookup.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 are positions in the array mapBindings returns. Slot 0 holds the root,
        // which is why the constructor passes a size of 16.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.layoutJobTitle, 2);
        sViewsWithIds.put(R.id.tvJobTitle, 3);
        sViewsWithIds.put(R.id.realName, 4);
        sViewsWithIds.put(R.id.tvArea, 5);
        sViewsWithIds.put(R.id.norInfoLy, 6);
        sViewsWithIds.put(R.id.tvHospital, 7);
        sViewsWithIds.put(R.id.tvDepart, 8);
        sViewsWithIds.put(R.id.speInfoLy, 9);
        sViewsWithIds.put(R.id.schoolName, 10);
        sViewsWithIds.put(R.id.major, 11);
        sViewsWithIds.put(R.id.education, 12);
        sViewsWithIds.put(R.id.enrollmentYear, 13);
        sViewsWithIds.put(R.id.save, 14);
        sViewsWithIds.put(R.id.cancel, 15);
    }

    public ActivityFillinfoBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Zero observed local fields, which is why onFieldChange can return false for every call.
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 16, sIncludes, sViewsWithIds);
        // Starts with all bits set; invalidateAll replaces this with the single bit 1.
        this.mDirtyFlags = -1L;
        this.cancel = (TextView) bindings[15];
        this.education = (TextView) bindings[12];
        this.enrollmentYear = (TextView) bindings[13];
        this.layoutJobTitle = (LinearLayout) bindings[2];
        this.major = (EditText) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the lookup tag from the root after it is found; setRootTag below then links this
        // binding to the view.
        this.rootLayout.setTag(null);
        this.norInfoLy = (LinearLayout) bindings[6];
        this.realName = (EditText) bindings[4];
        this.save = (TextView) bindings[14];
        this.schoolName = (EditText) bindings[10];
        this.speInfoLy = (LinearLayout) bindings[9];
        this.title = (TextView) bindings[1];
        this.tvArea = (TextView) bindings[5];
        this.tvDepart = (TextView) bindings[8];
        this.tvHospital = (TextView) bindings[7];
        this.tvJobTitle = (TextView) bindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses, and it means refresh everything.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no child binding, pending state depends only on the local flags.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock is all the rebind does, because the
            // layout binds no expressions.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityFillinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFillinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Delegates to DataBindingUtil, which attaches the result to root when attachToRoot is
        // true.
        return (ActivityFillinfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fillinfo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFillinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFillinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_fillinfo, null, false), component);
    }

    @NonNull
    public static ActivityFillinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFillinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Example: a root inflated from another layout carries a tag naming that layout. The check
        // fails, and the exception reports the tag that was found.
        if (!"layout/activity_fillinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityFillinfoBinding(component, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
