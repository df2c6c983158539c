/*
 * Binds one daily-task row of the task_item layout to an Integral.EveryDayTaskBean. The
 * constructor looks up the row's five views, and setData stores the bean and marks it dirty.
 * Later, executeBindings copies the bean's type, count and score text into three labels and styles
 * the button by whether the task still has runs left. Dirty state lives in mDirtyFlags under the
 * instance lock: invalidateAll and setData set bits and request a rebind, and executeBindings
 * reads and clears the bits in one step. The static inflate and bind methods are the entry points,
 * and bind rejects any view whose tag does not match this layout.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.Integral;

public class TaskItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btn;
    /**
     * Bit 4 comes from invalidateAll and bit 2 from setData, and executeBindings reacts to either
     * through mask 6. The field starts at -1, but the constructor's invalidateAll replaces that
     * value with 4 straight away.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * May be null, in which case executeBindings leaves the labels empty and treats both counts as
     * zero.
     */
    @Nullable
    private Integral.EveryDayTaskBean mData;
    /**
     * Only stored and returned here. executeBindings never reads it, so setView sets no flag and
     * requests no rebind.
     */
    @Nullable
    private View mView;

    public TaskItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns five slots in the layout's binding order: 0 is the root LinearLayout, 1 to 3 are
        // the labels and 4 is the button. No ids or includes are needed, so both static tables are
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btn = (TextView)bindings[4];
        // Clears the marker tags that mapBindings used to find each bound view. The root is tagged
        // again by setRootTag below.
        this.btn.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Passing 0 to super means no observable fields are tracked, so a field change never marks
     * anything dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Because executeBindings treats bits 4 and 2 alike, any
            // pending setData bit is covered anyway.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * ID 17 goes to setView and ID 9 goes to setData. Any other ID returns false and changes
     * nothing. An object of the wrong type for a known ID throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.setView((View)variable);
        } else {
            if (9 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setData((Integral.EveryDayTaskBean)variable);
        }

        return variableSet;
    }

    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return this.mView;
    }

    /**
     * The bean is stored before the flag is set, so the pass that requestRebind schedules reads
     * the new bean. notifyPropertyChanged(9) informs listeners registered for that ID.
     */
    public void setData(@Nullable Integral.EveryDayTaskBean Data) {
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public Integral.EveryDayTaskBean getData() {
        return this.mData;
    }

    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setData that arrives during this pass
        // sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integral.EveryDayTaskBean data = this.mData;
        String dataTypeString = null;
        int dataSuccessTimeInt3 = 0;
        String dataScoreStringData2 = null;
        String dataNumStringData1 = null;
        String btnText = null;
        int dataBtnTitleTextColorTask = 0;
        boolean dataUnfinished = false;
        boolean taskUnfinished = false;
        Drawable dataViewBtnBgId5 = null;
        if ((dirtyFlags & 6L) != 0L) {
            int dataMaxTime = 0;
            // When data is null, every string stays null and both counts are 0. Since 0 > 0 is
            // false, the button shows the finished style.
            if (data != null) {
                dataSuccessTimeInt3 = data.getSuccessTime();
                dataTypeString = data.typeString();
                dataScoreStringData2 = data.scoreString();
                dataMaxTime = data.getMaxTime();
                dataNumStringData1 = data.numString();
            }

            // The task is unfinished only while max time strictly exceeds the success count. For
            // example, max 3 and success 2 is unfinished, while max 3 and success 3 is finished.
            dataUnfinished = dataMaxTime > dataSuccessTimeInt3;
            if ((dirtyFlags & 6L) != 0L) {
                if (dataUnfinished) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                }
            }

            taskUnfinished = dataMaxTime > dataSuccessTimeInt3;
            // Unfinished selects color -1, the first label and radius_12b3b3_bg. Finished selects
            // -10066330, the second label and radius_ffe7e7e7_bg.
            dataBtnTitleTextColorTask = taskUnfinished ? -1 : -10066330;
            btnText = taskUnfinished ? "去完成" : "已完成";
            dataViewBtnBgId5 = this.getDrawableFromResource(this.btn, taskUnfinished ? R.drawable.radius_12b3b3_bg : R.drawable.radius_ffe7e7e7_bg);
        }

        // Views are written only under the same mask, so a pass with neither bit set leaves them
        // untouched.
        if ((dirtyFlags & 6L) != 0L) {
            ViewBindingAdapter.setBackground(this.btn, dataViewBtnBgId5);
            TextViewBindingAdapter.setText(this.btn, btnText);
            this.btn.setTextColor(dataBtnTitleTextColorTask);
            // mboundView1 shows typeString, mboundView2 shows numString and mboundView3 shows
            // scoreString.
            TextViewBindingAdapter.setText(this.mboundView1, dataTypeString);
            TextViewBindingAdapter.setText(this.mboundView2, dataNumStringData1);
            TextViewBindingAdapter.setText(this.mboundView3, dataScoreStringData2);
        }

    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates task_item and returns the binding attached to its root.
        return (TaskItemBinding)DataBindingUtil.inflate(inflater, R.layout.task_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.task_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TaskItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails equals, so any untagged view throws RuntimeException.
        if (!"layout/task_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new TaskItemBinding(bindingComponent, view);
        }
    }
}
