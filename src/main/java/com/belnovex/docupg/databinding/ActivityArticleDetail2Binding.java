/*
 * ActivityArticleDetail2Binding maps the activity_article_detail2 layout onto 26 typed fields.
 * These include custom widgets: an empty-state layout, a video player and its touch container, a
 * sliding tab strip and a view pager. Static ids give each view a fixed slot, mapBindings fills a
 * 26-element array from the view tree, and the constructor casts each slot into its field. Nothing
 * is observed and no expressions run, so the dirty bit only records that an initial pass is due.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.EmptyLayout;
import com.belnovex.docupg.view.widget.MyJzvdStd;
import com.belnovex.docupg.view.widget.NoScrollViewPager;
import com.belnovex.docupg.view.widget.TouchRelativeLayout;

/**
 * Every view field is final and set once in the constructor, so callers read the views directly
 * after inflate or bind.
 */
public class ActivityArticleDetail2Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView btn4;
    @NonNull
    public final EmptyLayout emptyLayout;
    /**
     * The root of the layout stays private; the public root field below is a different view, held
     * at slot 2.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView nightBtn;
    @NonNull
    public final Button pay;
    @NonNull
    public final TextView playBack;
    @NonNull
    public final TextView playBack2;
    @NonNull
    public final TextView playBack2Title;
    @NonNull
    public final ImageView playBackBg;
    @NonNull
    public final ImageView playBackBg2;
    @NonNull
    public final RelativeLayout playBackRoot;
    @NonNull
    public final RelativeLayout playBackRoot2;
    @NonNull
    public final Button renzheng;
    /**
     * Not the layout's top view: slot 0 holds that, while this is the LinearLayout with id root.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView search;
    @NonNull
    public final ImageView startPlay;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final LinearLayout tipsRoot;
    @NonNull
    public final LinearLayout tipsRoot4;
    @NonNull
    public final TextView tipsRoot4title;
    @NonNull
    public final RelativeLayout titleView;
    @NonNull
    public final MyJzvdStd videoplayer2;
    @NonNull
    public final TouchRelativeLayout videoplayerLy;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * All bits start set; the constructor's invalidateAll reduces them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // No includes, so each slot past 0 belongs to a view with an id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the views are listed, from 1 to 25. For example,
        // R.id.nightBtn maps to 25, and bindings[25] becomes nightBtn. The highest index must stay
        // below the array size of 26 passed to mapBindings.
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.videoplayerLy, 3);
        sViewsWithIds.put(R.id.videoplayer2, 4);
        sViewsWithIds.put(R.id.startPlay, 5);
        sViewsWithIds.put(R.id.tipsRoot, 6);
        sViewsWithIds.put(R.id.btn, 7);
        sViewsWithIds.put(R.id.tipsRoot4, 8);
        sViewsWithIds.put(R.id.tipsRoot4title, 9);
        sViewsWithIds.put(R.id.btn4, 10);
        sViewsWithIds.put(R.id.playBackRoot, 11);
        sViewsWithIds.put(R.id.playBackBg, 12);
        sViewsWithIds.put(R.id.renzheng, 13);
        sViewsWithIds.put(R.id.playBack, 14);
        sViewsWithIds.put(R.id.playBackRoot2, 15);
        sViewsWithIds.put(R.id.playBackBg2, 16);
        sViewsWithIds.put(R.id.playBack2Title, 17);
        sViewsWithIds.put(R.id.pay, 18);
        sViewsWithIds.put(R.id.playBack2, 19);
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.viewPager, 21);
        sViewsWithIds.put(R.id.titleView, 22);
        sViewsWithIds.put(R.id.backBtn, 23);
        sViewsWithIds.put(R.id.search, 24);
        sViewsWithIds.put(R.id.nightBtn, 25);
    }
    public ActivityArticleDetail2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // The array holds 26 slots: the root at 0 and 25 id views at 1 to 25. Adding an id means
        // raising this size as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Each cast must match the widget type in the layout; a mismatch throws ClassCastException
        // here.
        this.backBtn = (ImageView) bindings[23];
        this.btn = (TextView) bindings[7];
        this.btn4 = (TextView) bindings[10];
        this.emptyLayout = (EmptyLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the top view after mapping.
        this.mboundView0.setTag(null);
        this.nightBtn = (ImageView) bindings[25];
        this.pay = (Button) bindings[18];
        this.playBack = (TextView) bindings[14];
        this.playBack2 = (TextView) bindings[19];
        this.playBack2Title = (TextView) bindings[17];
        this.playBackBg = (ImageView) bindings[12];
        this.playBackBg2 = (ImageView) bindings[16];
        this.playBackRoot = (RelativeLayout) bindings[11];
        this.playBackRoot2 = (RelativeLayout) bindings[15];
        this.renzheng = (Button) bindings[13];
        // this.root is the field, while the constructor parameter root is the whole inflated view;
        // the two differ.
        this.root = (LinearLayout) bindings[2];
        this.search = (ImageView) bindings[24];
        this.startPlay = (ImageView) bindings[5];
        this.tabLayout = (SlidingTabLayout) bindings[20];
        this.tipsRoot = (LinearLayout) bindings[6];
        this.tipsRoot4 = (LinearLayout) bindings[8];
        this.tipsRoot4title = (TextView) bindings[9];
        this.titleView = (RelativeLayout) bindings[22];
        // The custom player and pager come back as their own types, so callers can use their extra
        // methods without casting.
        this.videoplayer2 = (MyJzvdStd) bindings[4];
        this.videoplayerLy = (TouchRelativeLayout) bindings[3];
        this.viewPager = (NoScrollViewPager) bindings[21];
        // Uses the parameter root, the whole view tree, so DataBindingUtil can later find this
        // binding from that view.
        setRootTag(root);
        // Queues a first pass, which only clears the dirty bit.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is the only state this binding tracks.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here has nothing to bind.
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
        // No observed fields, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock leaves hasPendingBindings false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityArticleDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArticleDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so a caller-chosen parent and attach flag are respected.
        return (ActivityArticleDetail2Binding)DataBindingUtil.<ActivityArticleDetail2Binding>inflate(inflater, R.layout.activity_article_detail2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityArticleDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArticleDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; the result must still pass the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_article_detail2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityArticleDetail2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArticleDetail2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected here, before any of the 26 casts run.
        if (!"layout/activity_article_detail2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps and casts the views and queues the first pass.
        return new ActivityArticleDetail2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
