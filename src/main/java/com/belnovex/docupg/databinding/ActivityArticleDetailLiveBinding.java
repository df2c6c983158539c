/*
 * Binds the views of the activity_article_detail_live layout to typed fields so callers can reach
 * them directly. The static table maps each view id to a slot index, and the constructor has
 * mapBindings fill a 49-slot array from the view tree before casting each slot to its field. The
 * layout declares no variables or observed fields, so setVariable, onFieldChange and
 * executeBindings touch no views; mDirtyFlags only records whether a rebind is pending. The static
 * inflate and bind methods are the entry points; bind first checks the root view's layout tag.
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

@SuppressWarnings("unchecked")
public class ActivityArticleDetailLiveBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include entries to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array built by mapBindings, for example
        // R.id.nightBtn maps to 48, so bindings[48] becomes the nightBtn field. Slot 0 is not
        // listed here; it holds the top-level LinearLayout. Adding a view means adding an entry
        // with a new slot, raising the 49 passed to mapBindings, and casting that slot in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.videoplayerLy, 3);
        sViewsWithIds.put(R.id.videoplayer2, 4);
        sViewsWithIds.put(R.id.startPlay, 5);
        sViewsWithIds.put(R.id.bg1, 6);
        sViewsWithIds.put(R.id.startPlayImg, 7);
        sViewsWithIds.put(R.id.startPlayTitle, 8);
        sViewsWithIds.put(R.id.liveStartTime, 9);
        sViewsWithIds.put(R.id.bg2, 10);
        sViewsWithIds.put(R.id.timeTitle, 11);
        sViewsWithIds.put(R.id.day, 12);
        sViewsWithIds.put(R.id.hours, 13);
        sViewsWithIds.put(R.id.min, 14);
        sViewsWithIds.put(R.id.sec, 15);
        sViewsWithIds.put(R.id.loadingBack, 16);
        sViewsWithIds.put(R.id.bg3, 17);
        sViewsWithIds.put(R.id.backTitle, 18);
        sViewsWithIds.put(R.id.backTitle2, 19);
        sViewsWithIds.put(R.id.tipsRoot2, 20);
        sViewsWithIds.put(R.id.tipsTv, 21);
        sViewsWithIds.put(R.id.tipsRoot4, 22);
        sViewsWithIds.put(R.id.tipsRoot4title, 23);
        sViewsWithIds.put(R.id.btn4, 24);
        sViewsWithIds.put(R.id.playBackRoot, 25);
        sViewsWithIds.put(R.id.playBackBg, 26);
        sViewsWithIds.put(R.id.renzheng, 27);
        sViewsWithIds.put(R.id.playBack, 28);
        sViewsWithIds.put(R.id.rzRoot, 29);
        sViewsWithIds.put(R.id.playBackBg2, 30);
        sViewsWithIds.put(R.id.renzheng2, 31);
        sViewsWithIds.put(R.id.playBackRoot3, 32);
        sViewsWithIds.put(R.id.playBackBg3, 33);
        sViewsWithIds.put(R.id.playBack3Title, 34);
        sViewsWithIds.put(R.id.pay, 35);
        sViewsWithIds.put(R.id.playBack3, 36);
        sViewsWithIds.put(R.id.payRoot, 37);
        sViewsWithIds.put(R.id.payRootBg, 38);
        sViewsWithIds.put(R.id.payRootTitle, 39);
        sViewsWithIds.put(R.id.pay2, 40);
        sViewsWithIds.put(R.id.playBackTips, 41);
        sViewsWithIds.put(R.id.tabLayout, 42);
        sViewsWithIds.put(R.id.attention, 43);
        sViewsWithIds.put(R.id.viewPager, 44);
        sViewsWithIds.put(R.id.titleView3, 45);
        sViewsWithIds.put(R.id.backBtn, 46);
        sViewsWithIds.put(R.id.search, 47);
        sViewsWithIds.put(R.id.nightBtn, 48);
    }
    // views
    @NonNull
    public final TextView attention;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView backTitle;
    @NonNull
    public final TextView backTitle2;
    @NonNull
    public final ImageView bg1;
    @NonNull
    public final ImageView bg2;
    @NonNull
    public final ImageView bg3;
    @NonNull
    public final TextView btn4;
    @NonNull
    public final TextView day;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final TextView hours;
    @NonNull
    public final RelativeLayout liveStartTime;
    @NonNull
    public final RelativeLayout loadingBack;
    /**
     * The outermost LinearLayout from slot 0, kept private; it is a different view from the public
     * root field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView min;
    @NonNull
    public final ImageView nightBtn;
    @NonNull
    public final Button pay;
    @NonNull
    public final Button pay2;
    @NonNull
    public final RelativeLayout payRoot;
    @NonNull
    public final ImageView payRootBg;
    @NonNull
    public final TextView payRootTitle;
    @NonNull
    public final TextView playBack;
    @NonNull
    public final TextView playBack3;
    @NonNull
    public final TextView playBack3Title;
    @NonNull
    public final ImageView playBackBg;
    @NonNull
    public final ImageView playBackBg2;
    @NonNull
    public final ImageView playBackBg3;
    @NonNull
    public final RelativeLayout playBackRoot;
    @NonNull
    public final RelativeLayout playBackRoot3;
    @NonNull
    public final TextView playBackTips;
    @NonNull
    public final Button renzheng;
    @NonNull
    public final Button renzheng2;
    /**
     * Slot 2, an inner LinearLayout whose id is root; it is not the view passed to the
     * constructor, which sits in slot 0.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RelativeLayout rzRoot;
    @NonNull
    public final ImageView search;
    @NonNull
    public final TextView sec;
    @NonNull
    public final RelativeLayout startPlay;
    @NonNull
    public final ImageView startPlayImg;
    @NonNull
    public final TextView startPlayTitle;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView timeTitle;
    @NonNull
    public final LinearLayout tipsRoot2;
    @NonNull
    public final LinearLayout tipsRoot4;
    @NonNull
    public final TextView tipsRoot4title;
    @NonNull
    public final TextView tipsTv;
    @NonNull
    public final RelativeLayout titleView3;
    @NonNull
    public final MyJzvdStd videoplayer2;
    @NonNull
    public final TouchRelativeLayout videoplayerLy;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll; afterwards only the 0x1 bit is ever written.
     */
    private long mDirtyFlags = -1;

    public ActivityArticleDetailLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // 49 covers slots 0 to 48; a smaller count would leave the table's highest slots outside
        // the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds);
        this.attention = (android.widget.TextView) bindings[43];
        this.backBtn = (android.widget.ImageView) bindings[46];
        this.backTitle = (android.widget.TextView) bindings[18];
        this.backTitle2 = (android.widget.TextView) bindings[19];
        this.bg1 = (android.widget.ImageView) bindings[6];
        this.bg2 = (android.widget.ImageView) bindings[10];
        this.bg3 = (android.widget.ImageView) bindings[17];
        this.btn4 = (android.widget.TextView) bindings[24];
        this.day = (android.widget.TextView) bindings[12];
        this.emptyLayout = (com.belnovex.docupg.view.widget.EmptyLayout) bindings[1];
        this.hours = (android.widget.TextView) bindings[13];
        this.liveStartTime = (android.widget.RelativeLayout) bindings[9];
        this.loadingBack = (android.widget.RelativeLayout) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the outer view once it is bound, so a second bind on the same
        // view sees a null tag and throws.
        this.mboundView0.setTag(null);
        this.min = (android.widget.TextView) bindings[14];
        this.nightBtn = (android.widget.ImageView) bindings[48];
        this.pay = (android.widget.Button) bindings[35];
        this.pay2 = (android.widget.Button) bindings[40];
        this.payRoot = (android.widget.RelativeLayout) bindings[37];
        this.payRootBg = (android.widget.ImageView) bindings[38];
        this.payRootTitle = (android.widget.TextView) bindings[39];
        this.playBack = (android.widget.TextView) bindings[28];
        this.playBack3 = (android.widget.TextView) bindings[36];
        this.playBack3Title = (android.widget.TextView) bindings[34];
        this.playBackBg = (android.widget.ImageView) bindings[26];
        this.playBackBg2 = (android.widget.ImageView) bindings[30];
        this.playBackBg3 = (android.widget.ImageView) bindings[33];
        this.playBackRoot = (android.widget.RelativeLayout) bindings[25];
        this.playBackRoot3 = (android.widget.RelativeLayout) bindings[32];
        this.playBackTips = (android.widget.TextView) bindings[41];
        this.renzheng = (android.widget.Button) bindings[27];
        this.renzheng2 = (android.widget.Button) bindings[31];
        this.root = (android.widget.LinearLayout) bindings[2];
        this.rzRoot = (android.widget.RelativeLayout) bindings[29];
        this.search = (android.widget.ImageView) bindings[47];
        this.sec = (android.widget.TextView) bindings[15];
        this.startPlay = (android.widget.RelativeLayout) bindings[5];
        this.startPlayImg = (android.widget.ImageView) bindings[7];
        this.startPlayTitle = (android.widget.TextView) bindings[8];
        this.tabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[42];
        this.timeTitle = (android.widget.TextView) bindings[11];
        this.tipsRoot2 = (android.widget.LinearLayout) bindings[20];
        this.tipsRoot4 = (android.widget.LinearLayout) bindings[22];
        this.tipsRoot4title = (android.widget.TextView) bindings[23];
        this.tipsTv = (android.widget.TextView) bindings[21];
        this.titleView3 = (android.widget.RelativeLayout) bindings[45];
        this.videoplayer2 = (com.belnovex.docupg.view.widget.MyJzvdStd) bindings[4];
        this.videoplayerLy = (com.belnovex.docupg.view.widget.TouchRelativeLayout) bindings[3];
        this.viewPager = (com.belnovex.docupg.view.widget.NoScrollViewPager) bindings[44];
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so setting the flag cannot
        // interleave with the read-and-clear there.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; with no binding expressions nothing else
        // follows, and hasPendingBindings stays false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityArticleDetailLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArticleDetailLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root or only uses it for
        // layout parameters.
        return (ActivityArticleDetailLiveBinding)DataBindingUtil.<ActivityArticleDetailLiveBinding>inflate(inflater, com.belnovex.docupg.R.layout.activity_article_detail_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityArticleDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArticleDetailLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the layout tag
        // is still checked.
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.activity_article_detail_live, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityArticleDetailLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArticleDetailLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag after inflation; any other view, or one already
        // bound, fails here with its actual tag in the message, for example null.
        if (!"layout/activity_article_detail_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArticleDetailLiveBinding(bindingComponent, view);
    }
}
