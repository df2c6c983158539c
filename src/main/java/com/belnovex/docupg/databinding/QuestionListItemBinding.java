/*
 * Binds one question list row to a QuestionList.DataBean. The constructor finds five
 * expression-bound views, and setData stores the bean and requests a rebind. executeBindings then
 * writes the time, result, score and title into those views. Setters and executeBindings share a
 * long of dirty bits under the object lock, with 0x2 for a new bean and 0x4 for a full refresh. No
 * views are looked up by id alone, so the id table is null.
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

public class QuestionListItemBinding extends ViewDataBinding {
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x4.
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
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private com.belnovex.docupg.model.responseBean.QuestionList.DataBean mData;
    @Nullable
    private View mView;

    public QuestionListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses five slots, one per bound view, with root 0 and the texts 1 to 4; each tag is
        // cleared once its view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row is filled even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so all four texts and the score's visibility are
                // rewritten.
                mDirtyFlags = 0x4L;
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
        // Id 17 goes to setView and id 9 goes to setData; any other id returns false.
        if (17 == variableId) {
            setView((View) variable);
        }
        else if (9 == variableId) {
            setData((com.belnovex.docupg.model.responseBean.QuestionList.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view without setting a dirty bit or requesting a rebind.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    @Nullable
    public View getView() {
        return mView;
    }

    public void setData(@Nullable com.belnovex.docupg.model.responseBean.QuestionList.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in under the lock so that a pending full refresh is not dropped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.belnovex.docupg.model.responseBean.QuestionList.DataBean getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags atomically, so a setData call made during this
            // pass triggers its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
		com.belnovex.docupg.model.responseBean.QuestionList.DataBean data = mData;
		int dataShowScore = 0;
		java.lang.String dataFormatTime = null;
		java.lang.String dataResultString = null;
		java.lang.String dataScoreJavaLangString = null;
		int dataOkScore = 0;

            // A new bean and a full refresh take the same path: every value is read again.
            if ((dirtyFlags & 0x6L) != 0) {


                // With a null bean the defaults stand: null texts, showScore 0 and an ok score of
                // 0.
                if (data != null) {
					// read data.getTitle()
					dataTitle = data.getTitle();
					// read data.resultString()
					dataResultString = data.resultString();
					// read data.showScore()
					dataShowScore = data.showScore();
					// read data.getOkScore()
					dataOkScore = data.getOkScore();
					// read data.formatTime()
					dataFormatTime = data.formatTime();
                }
				// read "+" + data.getOkScore()
				dataScoreJavaLangString = "+" + dataOkScore;
            }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataFormatTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataResultString);
            // The int from showScore is used directly as a View visibility constant. With a null
            // bean it stays 0, which is View.VISIBLE.
            this.mboundView3.setVisibility(dataShowScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataScoreJavaLangString);
            // The title goes through a static method on ArticleBean instead of the stock text
            // adapter.
            com.belnovex.docupg.model.responseBean.ArticleBean.load(this.mboundView4, dataTitle);
        }
    }
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields were registered (the count passed to super is 0), so there is
		// nothing to react to here.
		return false;
	}


    @NonNull
    public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QuestionListItemBinding)DataBindingUtil.<QuestionListItemBinding>inflate(inflater, com.belnovex.docupg.R.layout.question_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind so the root tag is still
        // checked.
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.question_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static QuestionListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, or is null, makes bind throw a RuntimeException.
        if (!"layout/question_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionListItemBinding(bindingComponent, view);
    }
}
