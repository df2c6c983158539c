/*
 * Binds one ranking entry, a Ranking.UserListBean, to a row from R.layout.ranking_item that holds
 * three TextViews inside a LinearLayout. Callers get an instance through inflate or bind, then
 * call setData or setVariable. Either call sets a dirty bit and asks for a rebind. executeBindings
 * later writes the rank, nickname and score text and their colours, and passes a background string
 * to ImageLoader.loadCircle for the root. mDirtyFlags is the shared state: bit 1 marks new data
 * and bit 2 marks a full refresh.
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
import com.belnovex.docupg.model.responseBean.Ranking;
import com.belnovex.docupg.utils.ImageLoader;

public class RankingItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private Ranking.UserListBean mData;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RankingItemBinding(@NonNull DataBindingComponent localBindingComponent, @NonNull View root) {
        super(localBindingComponent, root, 0);
        // Collects the root plus three child views into a 4-slot array with the root at index 0;
        // with no includes and no id map, the other slots follow the layout's binding order.
        Object[] bindings = mapBindings(localBindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the row is written with the current (initially null) data even
        // if setData is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone still passes the mask-3 test in
            // executeBindings, so a full refresh follows.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 9 is handled, and it is routed to setData; any other id changes nothing and
     * returns false so the caller knows it was not handled. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 9:
                setData((Ranking.UserListBean) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Null is accepted; the next pass then writes null for the colour, rank and nickname values
     * because none of the getters are called.
     */
    public void setData(@Nullable Ranking.UserListBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public Ranking.UserListBean getData() {
        return this.mData;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String dataBgColor = null;
        String dataScore = null;
        String dataNickName = null;
        String dataRankValue = null;
        String dataRankingColor = null;
        String dataScoreColor = null;
        // Snapshot and clear happen under the same lock, so a setData that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Ranking.UserListBean data = this.mData;
        // Mask 3 is bit 1 (setData) or bit 2 (invalidateAll); e.g. after setData alone the flags
        // are 1, 3 & 1 = 1, so every value is re-read from the bean.
        if ((3 & dirtyFlags) != 0) {
            if (data != null) {
                dataBgColor = data.getBgColor();
                dataScore = data.getScore();
                dataNickName = data.getNickName();
                dataRankValue = data.rankingFormat();
                dataRankingColor = data.getRankingColor();
                dataScoreColor = data.getScoreColor();
            }
            dataScore = dataScore + "分";
        }
        if ((3 & dirtyFlags) != 0) {
            // Background and text colours go through ImageLoader using the bean's colour strings,
            // and the plain text goes through TextViewBindingAdapter.
            ImageLoader.loadCircle(this.mboundView0, dataBgColor);
            ImageLoader.setTvColor(this.mboundView1, dataRankingColor);
            TextViewBindingAdapter.setText(this.mboundView1, dataRankValue);
            TextViewBindingAdapter.setText(this.mboundView2, dataNickName);
            ImageLoader.setTvColor(this.mboundView3, dataScoreColor);
            TextViewBindingAdapter.setText(this.mboundView3, dataScore);
        }
    }

    @NonNull
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RankingItemBinding) DataBindingUtil.inflate(inflater, R.layout.ranking_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ranking_item, null, false), bindingComponent);
    }

    @NonNull
    public static RankingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact layout marker is accepted; any other view,
        // including a root from a different layout, throws.
        if ("layout/ranking_item_0".equals(view.getTag())) {
            return new RankingItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observed fields are registered (the constructor passes 0 to super), so there is nothing
     * to react to and the method always reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
