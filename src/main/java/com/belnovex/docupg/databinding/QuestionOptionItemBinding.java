/*
 * Binds one answer option row to a QuestionDetail.OptionListBean. The constructor finds four
 * views, and setData stores the option and requests a rebind. executeBindings then writes the
 * option text, position label and choice state into those views. This layout has only the data
 * variable, so its dirty bits are 0x1 for a new option and 0x2 for a full refresh, tested together
 * with mask 0x3.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class QuestionOptionItemBinding extends ViewDataBinding {
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private com.belnovex.docupg.model.responseBean.QuestionDetail.OptionListBean mData;

    public QuestionOptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses four slots: root layout 0, position text 1, image 2 and option text 3. Each tag is
        // cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit here, one lower than in the layouts that also have a
                // view variable.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; every other id, including 17, returns false.
        if (9 == variableId) {
            setData((com.belnovex.docupg.model.responseBean.QuestionDetail.OptionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.belnovex.docupg.model.responseBean.QuestionDetail.OptionListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in under the lock so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.belnovex.docupg.model.responseBean.QuestionDetail.OptionListBean getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes made during the
            // pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOption = null;
		int dataMemberChoose = 0;
		com.belnovex.docupg.model.responseBean.QuestionDetail.OptionListBean data = mData;
		java.lang.String dataPosString = null;
		int dataShowPosString = 0;

            // Either a new option (0x1) or a full refresh (0x2) recomputes all values.
            if ((dirtyFlags & 0x3L) != 0) {


                // With a null option the defaults stand: null texts, showPosString 0 and
                // memberChoose 0.
                if (data != null) {
					// read data.getOption()
					dataOption = data.getOption();
					// read data.getPosString()
					dataPosString = data.getPosString();
					// read data.showPosString()
					dataShowPosString = data.showPosString();
					// read data.getMemberChoose()
					dataMemberChoose = data.getMemberChoose();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same memberChoose value goes to QuestionDetail.binding twice, once for the row
            // layout and once for the image, so both follow one choice state. A null option passes
            // 0.
            com.belnovex.docupg.model.responseBean.QuestionDetail.binding(this.mboundView0, dataMemberChoose);
            // The int is used directly as a visibility constant, so with a null option it stays 0,
            // which is View.VISIBLE, and the label text is null.
            this.mboundView1.setVisibility(dataShowPosString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPosString);
            com.belnovex.docupg.model.responseBean.QuestionDetail.binding(this.mboundView2, dataMemberChoose);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataOption);
        }
    }
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields were registered, so this always reports no change.
		return false;
	}


    @NonNull
    public static QuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QuestionOptionItemBinding)DataBindingUtil.<QuestionOptionItemBinding>inflate(inflater, com.belnovex.docupg.R.layout.question_option_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.question_option_item, null, false), bindingComponent);
    }
    @NonNull
    public static QuestionOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionOptionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is anything but this layout's, null included, makes bind throw a
        // RuntimeException.
        if (!"layout/question_option_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionOptionItemBinding(bindingComponent, view);
    }
}
