/*
 * Binds the fragment_article1 layout and keeps an author header in step with a DocPage. The header
 * is an avatar, a name, two VIP badges and a subscribe button. The inflate and bind overloads end
 * in the constructor, which maps 32 views and marks everything dirty. setData registers the
 * DocPage for change callbacks, so later property events reach onFieldChange and onChangeData.
 * These set bits in mDirtyFlags and ask for a rebind. executeBindings snapshots and clears the
 * bits, then uses masks to decide which parts of the header to recompute and apply.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.DocPage;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.widget.BridgeWebView.BridgeWebView;
import com.belnovex.docupg.view.widget.GoTopScrollview;

public class FragmentArticle1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout articleRoot;
    @NonNull
    public final TextView attendLive;
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView cTime;
    @NonNull
    public final TextView collectNum;
    @NonNull
    public final TextView commentNum;
    @NonNull
    public final LinearLayout docRoot;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout layoutOper;
    @NonNull
    public final TextView likeNum;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView moreBtn;
    @NonNull
    public final TextView newTopicName;
    @NonNull
    public final LinearLayout newTopicNameLy;
    @NonNull
    public final TextView readTime;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView relatedArticleCount;
    @NonNull
    public final GoTopScrollview scrollview;
    @NonNull
    public final TextView shareNum;
    @NonNull
    public final TextView subscribeFlag;
    @NonNull
    public final TextView time;
    @NonNull
    public final LinearLayout tipsRoot;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView upBtn;
    @NonNull
    public final ImageView vipLogo;
    @NonNull
    public final ImageView vipLogo2;
    @NonNull
    public final BridgeWebView webView;
    /**
     * Bit 1 means the DocPage was replaced or reported a whole-object change, bit 4 means its
     * property 16 changed, and bit 8 means invalidateAll; the masks 9 (1|8) and 13 (1|4|8) in
     * executeBindings test these.
     */
    private long mDirtyFlags;
    /**
     * Stored for callers only; no binding expression reads it.
     */
    @Nullable
    private View mView;
    @Nullable
    private DocPage mData;

    @NonNull
    public static FragmentArticle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil builds the binding for this layout id; the view is
        // attached only when attachToRoot is true.
        return (FragmentArticle1Binding)DataBindingUtil.<FragmentArticle1Binding>inflate(inflater, R.layout.fragment_article1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentArticle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and passed through bind, so it gets the same tag
        // check as any other view.
        return bind(inflater.inflate(R.layout.fragment_article1, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentArticle1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; any other tag, including null, throws.
        if("layout/fragment_article1_0".equals(view.getTag())) {
            return new FragmentArticle1Binding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    public FragmentArticle1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, which setData fills with the DocPage.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll below then narrows it to the single invalidate
        // bit.
        this.mDirtyFlags = -1L;
        // Slots 0 to 5 hold views found by binding tags, which are the ones expressions write to;
        // slots 6 to 31 come from the id table in the static block. Each cast below must match its
        // slot number.
        Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.articleRoot = (LinearLayout)bindings[16];
        this.attendLive = (TextView)bindings[23];
        this.btn = (TextView)bindings[20];
        this.cTime = (TextView)bindings[14];
        this.collectNum = (TextView)bindings[27];
        this.commentNum = (TextView)bindings[25];
        this.docRoot = (LinearLayout)bindings[11];
        this.ivCollect = (ImageView)bindings[26];
        this.ivComment = (ImageView)bindings[24];
        this.ivLike = (ImageView)bindings[28];
        this.ivShare = (ImageView)bindings[30];
        this.layoutOper = (LinearLayout)bindings[22];
        this.likeNum = (TextView)bindings[29];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Tags on the bound views are cleared once mapped, so the layout markers do not remain as
        // view tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.moreBtn = (TextView)bindings[18];
        this.newTopicName = (TextView)bindings[9];
        this.newTopicNameLy = (LinearLayout)bindings[8];
        this.readTime = (TextView)bindings[15];
        this.recyclerView = (RecyclerView)bindings[17];
        this.relatedArticleCount = (TextView)bindings[10];
        this.scrollview = (GoTopScrollview)bindings[6];
        this.shareNum = (TextView)bindings[31];
        this.subscribeFlag = (TextView)bindings[5];
        this.subscribeFlag.setTag(null);
        this.time = (TextView)bindings[12];
        this.tipsRoot = (LinearLayout)bindings[19];
        this.title = (TextView)bindings[7];
        this.upBtn = (ImageView)bindings[21];
        this.vipLogo = (ImageView)bindings[3];
        this.vipLogo.setTag(null);
        this.vipLogo2 = (ImageView)bindings[4];
        this.vipLogo2.setTag(null);
        this.webView = (BridgeWebView)bindings[13];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 8 still passes both masks 9 and 13, so the next pass rewrites the
            // whole header.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 17 routes to setView and id 9 to setData; any other id returns false to tell the caller
     * that this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(17 == variableId) {
            this.setView((View)variable);
        } else if(9 == variableId) {
            this.setData((DocPage)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setView(@Nullable View View) {
        // No dirty bit and no rebind request here, because no binding reads this value.
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return this.mView;
    }

    public void setData(@Nullable DocPage Data) {
        // Moves the change listener from the previous DocPage, if any, to the new one so stale
        // objects stop triggering rebinds; a null value just drops the old listener.
        this.updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Property 9 is the same id that setVariable routes to setData, so observers of this
        // binding learn that the data changed.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public DocPage getData() {
        return this.mData;
    }

    /**
     * Local field 0 is the DocPage registered in setData; no other observable fields exist, so any
     * other id is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeData((DocPage)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 signals that the whole object changed and redoes the full header via bit 1. Id 16
     * sets only bit 4, which passes mask 13 but not 9, so just the subscribe button is restyled.
     * Returning false for other ids skips the rebind.
     */
    private boolean onChangeData(DocPage Data, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case 16:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing the flags under the lock lets a change that arrives mid-pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DocPage Data = this.mData;
        int vipLogo2Visibility = 0;
        Drawable subscribeFlagMDrawable3 = null;
        String dataSubscribeFlag = null;
        boolean dataShowVip9 = false;
        boolean dataShowVip2_11 = false;
        String dataHeadimg = null;
        String dataRealName = null;
        int vipLogoVisibility = 0;
        int subscribeFlagMTextColor5 = 0;
        // Mask 13 covers every bit that affects a view; when it is clear, nothing below runs.
        if((13L & dirtyFlags) != 0L) {
            long subscribeFlag14;
            // Avatar, name and VIP fields are read only when the object was replaced or
            // invalidated. With a null DocPage they keep their defaults: null text and image, and
            // both badges false.
            if((9L & dirtyFlags) != 0L) {
                if(Data != null) {
                    dataRealName = Data.getRealName();
                    dataShowVip9 = Data.isShowVip();
                    dataShowVip2_11 = Data.isShowVip2();
                    dataHeadimg = Data.getHeadimg();
                }

                subscribeFlag14 = dirtyFlags;
                if((9L & dirtyFlags) != 0L) {
                    if(dataShowVip9) {
                        // Bits 64 through 8192 only record which side of each choice was taken in
                        // the local copy; the view updates are gated by masks 9 and 13 alone.
                        subscribeFlag14 = dirtyFlags | 2048L;
                    } else {
                        subscribeFlag14 = dirtyFlags | 1024L;
                    }
                }

                if((9L & subscribeFlag14) != 0L) {
                    if(dataShowVip2_11) {
                        subscribeFlag14 |= 128L;
                    } else {
                        subscribeFlag14 |= 64L;
                    }
                }

                // For example, showVip true and showVip2 false give the first badge VISIBLE and
                // the second GONE; GONE also frees the badge's layout space.
                vipLogoVisibility = dataShowVip9?View.VISIBLE:View.GONE;
                dirtyFlags = subscribeFlag14;
                vipLogo2Visibility = dataShowVip2_11?View.VISIBLE:View.GONE;
            }

            int dataSubscribeFlag1 = 0;
            if(Data != null) {
                // This is re-read on every pass that passes mask 13, including property 16
                // changes. A null DocPage leaves it at 0, so the button shows the unsubscribed
                // style.
                dataSubscribeFlag1 = Data.getSubscribeFlag();
            }

            subscribeFlag14 = dirtyFlags;
            if((13L & dirtyFlags) != 0L) {
                // Zero picks the radius_12b3b3_bg background, white text and the "+ 关注" label; any
                // other value, such as 1, picks radius_fff0f0f0_bg, ws_deal_iteam_qa text and
                // "已关注".
                boolean dataSubscribeFlag10 = dataSubscribeFlag1 == 0;
                if(dataSubscribeFlag10) {
                    subscribeFlag14 = dirtyFlags | 32L | 512L | 8192L;
                } else {
                    subscribeFlag14 = dirtyFlags | 16L | 256L | 4096L;
                }

                subscribeFlagMDrawable3 = getDrawableFromResource(this.subscribeFlag, dataSubscribeFlag10?R.drawable.radius_12b3b3_bg:R.drawable.radius_fff0f0f0_bg);
                subscribeFlagMTextColor5 = getColorFromResource(this.subscribeFlag, dataSubscribeFlag10?R.color.white:R.color.ws_deal_iteam_qa);
                dataSubscribeFlag = dataSubscribeFlag10?"+ 关注":"已关注";
            }

            dirtyFlags = subscribeFlag14;
        }

        if((9L & dirtyFlags) != 0L) {
            // ImageLoader receives the avatar URL, null when there is no DocPage, and draws it
            // into the round avatar view.
            ImageLoader.loadCircle(this.mboundView1, dataHeadimg);
            TextViewBindingAdapter.setText(this.mboundView2, dataRealName);
            this.vipLogo.setVisibility(vipLogoVisibility);
            this.vipLogo2.setVisibility(vipLogo2Visibility);
        }

        // This is applied separately from the header block, so a change to property 16 alone
        // (dirty 4) restyles the button while leaving the avatar, name and badges untouched.
        if((13L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.subscribeFlag, subscribeFlagMDrawable3);
            this.subscribeFlag.setTextColor(subscribeFlagMTextColor5);
            TextViewBindingAdapter.setText(this.subscribeFlag, dataSubscribeFlag);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.newTopicNameLy, 8);
        sViewsWithIds.put(R.id.newTopicName, 9);
        sViewsWithIds.put(R.id.relatedArticleCount, 10);
        sViewsWithIds.put(R.id.docRoot, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.webView, 13);
        sViewsWithIds.put(R.id.cTime, 14);
        sViewsWithIds.put(R.id.readTime, 15);
        sViewsWithIds.put(R.id.articleRoot, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.moreBtn, 18);
        sViewsWithIds.put(R.id.tipsRoot, 19);
        sViewsWithIds.put(R.id.btn, 20);
        sViewsWithIds.put(R.id.upBtn, 21);
        sViewsWithIds.put(R.id.layoutOper, 22);
        sViewsWithIds.put(R.id.attendLive, 23);
        sViewsWithIds.put(R.id.ivComment, 24);
        sViewsWithIds.put(R.id.commentNum, 25);
        sViewsWithIds.put(R.id.ivCollect, 26);
        sViewsWithIds.put(R.id.collectNum, 27);
        sViewsWithIds.put(R.id.ivLike, 28);
        sViewsWithIds.put(R.id.likeNum, 29);
        sViewsWithIds.put(R.id.ivShare, 30);
        sViewsWithIds.put(R.id.shareNum, 31);
    }
}
