/*
 * Wires the views of the resume layout to typed fields and keeps its included title bar binding in
 * step with it. The static tables give mapBindings a plan of 14 slots. Slot 0 is the root
 * LinearLayout and slot 1 the title bar binding. Slots 2 to 13 hold four groups, each a title
 * TextView, an EditText and a second TextView. The constructor fills the fields from those slots
 * and then calls invalidateAll to schedule the first rebind; executeBindings later clears the
 * flags and runs the title bar's bindings in the same pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

public class ResumeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText honorAward;
    @NonNull
    public final TextView honorAwardNum;
    @NonNull
    public final TextView honorAwardTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText practisingExperience;
    @NonNull
    public final TextView practisingExperienceNum;
    @NonNull
    public final TextView practisingExperienceTitle;
    @NonNull
    public final EditText scienceJob;
    @NonNull
    public final TextView scienceJobNum;
    @NonNull
    public final TextView scienceJobTitle;
    @NonNull
    public final EditText scienceResearch;
    @NonNull
    public final TextView scienceResearchNum;
    @NonNull
    public final TextView scienceResearchTitle;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    /**
     * Bit 0x1 marks a change reported by the title bar and bit 0x2 a full invalidation; the
     * starting value -1 sets every bit, so the binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // Root slot 0 contains one include tagged title_bar_view, which is bound as a nested
        // binding at slot 1 from R.layout.title_bar_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"title_bar_view"},
                new int[] {1},
                new int[] {R.layout.title_bar_view});
        // Each id's slot must match the cast in the constructor; for example, R.id.honorAward goes
        // to slot 12, which is read back as the EditText field honorAward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.practisingExperienceTitle, 2);
        sViewsWithIds.put(R.id.practisingExperience, 3);
        sViewsWithIds.put(R.id.practisingExperienceNum, 4);
        sViewsWithIds.put(R.id.scienceJobTitle, 5);
        sViewsWithIds.put(R.id.scienceJob, 6);
        sViewsWithIds.put(R.id.scienceJobNum, 7);
        sViewsWithIds.put(R.id.scienceResearchTitle, 8);
        sViewsWithIds.put(R.id.scienceResearch, 9);
        sViewsWithIds.put(R.id.scienceResearchNum, 10);
        sViewsWithIds.put(R.id.honorAwardTitle, 11);
        sViewsWithIds.put(R.id.honorAward, 12);
        sViewsWithIds.put(R.id.honorAwardNum, 13);
    }

    public ResumeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 is the count of observable local fields, matching the single localFieldId 0 that
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // The slot count 14 must exceed the highest slot used, 13, so every id in the table has a
        // place in the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, ResumeBinding.sIncludes, ResumeBinding.sViewsWithIds);
        this.honorAward = (EditText)bindings[12];
        this.honorAwardNum = (TextView)bindings[13];
        this.honorAwardTitle = (TextView)bindings[11];
        // The root's plain tag is cleared on the next line, removing the "layout/resume_0" marker
        // that bind() compares against.
        this.mboundView0 = (LinearLayout)bindings[0];
        (this.mboundView0).setTag((Object)null);
        this.practisingExperience = (EditText)bindings[3];
        this.practisingExperienceNum = (TextView)bindings[4];
        this.practisingExperienceTitle = (TextView)bindings[2];
        this.scienceJob = (EditText)bindings[6];
        this.scienceJobNum = (TextView)bindings[7];
        this.scienceJobTitle = (TextView)bindings[5];
        this.scienceResearch = (EditText)bindings[9];
        this.scienceResearchNum = (TextView)bindings[10];
        this.scienceResearchTitle = (TextView)bindings[8];
        this.titleBarView = (TitleBarViewBinding)bindings[1];
        // Registers the title bar as a child binding so this binding's rebinds can drive it.
        this.setContainedBinding(this.titleBarView);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces the flags rather than ORing them, so a pending 0x1 is
            // absorbed into the full invalidation.
            this.mDirtyFlags = 2L;
        }
        // Invalidating the nested binding as well makes a full rebind reach the title bar's views.
        this.titleBarView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock first; the title bar decides the
            // answer only when they are zero.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar observes with the same lifecycle owner as this
        // binding.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the title bar; any other id reports no change by returning false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeTitleBarView((TitleBarViewBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeTitleBarView(final TitleBarViewBinding titleBarViewBinding, final int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, which tells the base class a
        // rebind is needed; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    protected void executeBindings() {
        // The flags are read and cleared under one lock, so a change flagged while the pass runs
        // sets a fresh bit and leads to another rebind instead of being lost.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The title bar's pending bindings run as part of this pass.
        this.executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ResumeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResumeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.resume and creates its binding; the cast holds because
        // that layout maps to this class.
        return (ResumeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.resume, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResumeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResumeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout params apply; the result then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.resume, null, false), bindingComponent);
    }

    @NonNull
    public static ResumeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResumeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag found,
        // instead of casting the views into the wrong fields.
        if (!"layout/resume_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResumeBinding(bindingComponent, view);
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
