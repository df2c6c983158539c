/*
 * Binds the article detail layout to its views and to a DocPage model. The static tables give
 * every view with an id, and the single included title bar, a slot in the array that mapBindings
 * fills; the constructor casts those slots into the view fields. setData, or a property
 * notification routed through onFieldChange, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and rewrites only the author name, avatar, VIP
 * badges or subscribe-flag label that the set bits cover. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to the included title bar binding.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnovex.docupg.R;

@SuppressWarnings("unchecked")
public class ActivityArticleDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that no expression writes to to its slot, so mapBindings can put the view
     * there. The constructor reads the same slot numbers back; for example R.id.webView goes to
     * slot 29 and becomes the webView field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 65 is the slot count, and the constructor passes the same count to mapBindings. Slots 0
        // to 6 hold the root, the written-to views and the include, and slots 7 to 64 hold the ids
        // listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(65);
        // The title bar layout is included inside slot 0, the root LinearLayout, and its child
        // binding is stored in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_view"},
            new int[] {6},
            new int[] {com.belnovex.docupg.R.layout.title_bar_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnovex.docupg.R.id.emptyLayout, 7);
        sViewsWithIds.put(com.belnovex.docupg.R.id.root, 8);
        sViewsWithIds.put(com.belnovex.docupg.R.id.videoplayerLy, 9);
        sViewsWithIds.put(com.belnovex.docupg.R.id.videoplayer2, 10);
        sViewsWithIds.put(com.belnovex.docupg.R.id.startPlay, 11);
        sViewsWithIds.put(com.belnovex.docupg.R.id.tipsRoot, 12);
        sViewsWithIds.put(com.belnovex.docupg.R.id.btn, 13);
        sViewsWithIds.put(com.belnovex.docupg.R.id.tipsRoot3, 14);
        sViewsWithIds.put(com.belnovex.docupg.R.id.tipsTv, 15);
        sViewsWithIds.put(com.belnovex.docupg.R.id.tipsRoot4, 16);
        sViewsWithIds.put(com.belnovex.docupg.R.id.btn4, 17);
        sViewsWithIds.put(com.belnovex.docupg.R.id.playBackRoot, 18);
        sViewsWithIds.put(com.belnovex.docupg.R.id.playBackBg, 19);
        sViewsWithIds.put(com.belnovex.docupg.R.id.renzheng, 20);
        sViewsWithIds.put(com.belnovex.docupg.R.id.playBack, 21);
        sViewsWithIds.put(com.belnovex.docupg.R.id.scrollView, 22);
        sViewsWithIds.put(com.belnovex.docupg.R.id.contentTitle, 23);
        sViewsWithIds.put(com.belnovex.docupg.R.id.docRoot, 24);
        sViewsWithIds.put(com.belnovex.docupg.R.id.time, 25);
        sViewsWithIds.put(com.belnovex.docupg.R.id.newTopicNameLy, 26);
        sViewsWithIds.put(com.belnovex.docupg.R.id.newTopicName, 27);
        sViewsWithIds.put(com.belnovex.docupg.R.id.relatedArticleCount, 28);
        sViewsWithIds.put(com.belnovex.docupg.R.id.webView, 29);
        sViewsWithIds.put(com.belnovex.docupg.R.id.cTime, 30);
        sViewsWithIds.put(com.belnovex.docupg.R.id.readTime, 31);
        sViewsWithIds.put(com.belnovex.docupg.R.id.expand, 32);
        sViewsWithIds.put(com.belnovex.docupg.R.id.payExpand, 33);
        sViewsWithIds.put(com.belnovex.docupg.R.id.payExpandTips, 34);
        sViewsWithIds.put(com.belnovex.docupg.R.id.payExpandBtn, 35);
        sViewsWithIds.put(com.belnovex.docupg.R.id.likeLy, 36);
        sViewsWithIds.put(com.belnovex.docupg.R.id.ivLike2, 37);
        sViewsWithIds.put(com.belnovex.docupg.R.id.collectLy, 38);
        sViewsWithIds.put(com.belnovex.docupg.R.id.ivCollect2, 39);
        sViewsWithIds.put(com.belnovex.docupg.R.id.shareBtn, 40);
        sViewsWithIds.put(com.belnovex.docupg.R.id.articleRoot, 41);
        sViewsWithIds.put(com.belnovex.docupg.R.id.articleRecyclerView, 42);
        sViewsWithIds.put(com.belnovex.docupg.R.id.moreBtn, 43);
        sViewsWithIds.put(com.belnovex.docupg.R.id.topCommentRoot, 44);
        sViewsWithIds.put(com.belnovex.docupg.R.id.commentTips2, 45);
        sViewsWithIds.put(com.belnovex.docupg.R.id.recyclerView2, 46);
        sViewsWithIds.put(com.belnovex.docupg.R.id.commentTips, 47);
        sViewsWithIds.put(com.belnovex.docupg.R.id.recyclerView, 48);
        sViewsWithIds.put(com.belnovex.docupg.R.id.upBtn, 49);
        sViewsWithIds.put(com.belnovex.docupg.R.id.titleView2, 50);
        sViewsWithIds.put(com.belnovex.docupg.R.id.backBtn, 51);
        sViewsWithIds.put(com.belnovex.docupg.R.id.share, 52);
        sViewsWithIds.put(com.belnovex.docupg.R.id.tipsRoot2, 53);
        sViewsWithIds.put(com.belnovex.docupg.R.id.btn2, 54);
        sViewsWithIds.put(com.belnovex.docupg.R.id.layoutOper, 55);
        sViewsWithIds.put(com.belnovex.docupg.R.id.btnWriteComment, 56);
        sViewsWithIds.put(com.belnovex.docupg.R.id.ivComment, 57);
        sViewsWithIds.put(com.belnovex.docupg.R.id.commentNum, 58);
        sViewsWithIds.put(com.belnovex.docupg.R.id.ivCollect, 59);
        sViewsWithIds.put(com.belnovex.docupg.R.id.collectNum, 60);
        sViewsWithIds.put(com.belnovex.docupg.R.id.ivLike, 61);
        sViewsWithIds.put(com.belnovex.docupg.R.id.likeNum, 62);
        sViewsWithIds.put(com.belnovex.docupg.R.id.ivShare, 63);
        sViewsWithIds.put(com.belnovex.docupg.R.id.shareNum, 64);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView articleRecyclerView;
    @NonNull
    public final android.widget.LinearLayout articleRoot;
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.TextView btn2;
    @NonNull
    public final android.widget.TextView btn4;
    @NonNull
    public final android.widget.Button btnWriteComment;
    @NonNull
    public final android.widget.TextView cTime;
    @NonNull
    public final android.widget.LinearLayout collectLy;
    @NonNull
    public final android.widget.TextView collectNum;
    @NonNull
    public final android.widget.TextView commentNum;
    @NonNull
    public final android.widget.TextView commentTips;
    @NonNull
    public final android.widget.TextView commentTips2;
    @NonNull
    public final android.widget.TextView contentTitle;
    /**
     * Slot 2, one of the views executeBindings writes to: it receives data.realName.
     */
    @NonNull
    public final android.widget.TextView docName;
    @NonNull
    public final android.widget.LinearLayout docRoot;
    @NonNull
    public final com.belnovex.docupg.view.widget.EmptyLayout emptyLayout;
    @NonNull
    public final android.widget.LinearLayout expand;
    @NonNull
    public final android.widget.ImageView ivCollect;
    @NonNull
    public final android.widget.ImageView ivCollect2;
    @NonNull
    public final android.widget.ImageView ivComment;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivLike2;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout layoutOper;
    @NonNull
    public final android.widget.LinearLayout likeLy;
    @NonNull
    public final android.widget.TextView likeNum;
    /**
     * Bits: 0x1 title bar changed, 0x2 data replaced or fully changed, 0x8 data property 16
     * changed, 0x10 invalidate everything. The -1 start value is overwritten with 0x10 by the
     * constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the root view that hosts the included title bar. It is private because it is not
     * listed in sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the image that executeBindings passes with data.headimg to ImageLoader.loadCircle.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView moreBtn;
    @NonNull
    public final android.widget.TextView newTopicName;
    @NonNull
    public final android.widget.LinearLayout newTopicNameLy;
    @NonNull
    public final android.widget.LinearLayout payExpand;
    @NonNull
    public final android.widget.TextView payExpandBtn;
    @NonNull
    public final android.widget.TextView payExpandTips;
    @NonNull
    public final android.widget.TextView playBack;
    @NonNull
    public final android.widget.ImageView playBackBg;
    @NonNull
    public final android.widget.RelativeLayout playBackRoot;
    @NonNull
    public final android.widget.TextView readTime;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView2;
    @NonNull
    public final android.widget.TextView relatedArticleCount;
    @NonNull
    public final android.widget.Button renzheng;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final com.belnovex.docupg.view.widget.GoTopScrollview scrollView;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.LinearLayout shareBtn;
    @NonNull
    public final android.widget.TextView shareNum;
    @NonNull
    public final android.widget.ImageView startPlay;
    /**
     * Slot 5. Its background, text and text colour all depend on data.subscribeFlag alone.
     */
    @NonNull
    public final android.widget.TextView subscribeFlag;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.LinearLayout tipsRoot;
    @NonNull
    public final android.widget.LinearLayout tipsRoot2;
    @NonNull
    public final android.widget.LinearLayout tipsRoot3;
    @NonNull
    public final android.widget.LinearLayout tipsRoot4;
    @NonNull
    public final android.widget.TextView tipsTv;
    /**
     * The child binding taken from slot 6 and registered as contained. The other methods call it
     * without a null check, so they rely on the include being present in the layout.
     */
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final android.widget.RelativeLayout titleView2;
    @NonNull
    public final android.widget.LinearLayout topCommentRoot;
    @NonNull
    public final android.widget.ImageView upBtn;
    @NonNull
    public final com.belnovex.docupg.view.widget.MyJzvdStd videoplayer2;
    @NonNull
    public final com.belnovex.docupg.view.widget.TouchRelativeLayout videoplayerLy;
    /**
     * Slots 3 and 4 (vipLogo and vipLogo2) are shown or hidden from data.showVip and
     * data.showVip2.
     */
    @NonNull
    public final android.widget.ImageView vipLogo;
    @NonNull
    public final android.widget.ImageView vipLogo2;
    @NonNull
    public final com.belnovex.docupg.view.widget.BridgeWebView.BridgeWebView webView;
    // variables
    @Nullable
    private com.belnovex.docupg.model.responseBean.DocPage mData;
    /**
     * Read only by getView. setView marks nothing dirty, and executeBindings never reads this
     * field.
     */
    @Nullable
    private android.view.View mView;

    /**
     * Wraps a view that has already been inflated and tagged. The bind methods call this only
     * after checking the root tag.
     */
    public ActivityArticleDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed local fields: 0 is the title bar binding and 1 is the
        // DocPage, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills a 65-entry array by the two static tables, so each
        // cast below depends on the slot numbers there staying in step with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds);
        this.articleRecyclerView = (android.support.v7.widget.RecyclerView) bindings[42];
        this.articleRoot = (android.widget.LinearLayout) bindings[41];
        this.backBtn = (android.widget.ImageView) bindings[51];
        this.btn = (android.widget.TextView) bindings[13];
        this.btn2 = (android.widget.TextView) bindings[54];
        this.btn4 = (android.widget.TextView) bindings[17];
        this.btnWriteComment = (android.widget.Button) bindings[56];
        this.cTime = (android.widget.TextView) bindings[30];
        this.collectLy = (android.widget.LinearLayout) bindings[38];
        this.collectNum = (android.widget.TextView) bindings[60];
        this.commentNum = (android.widget.TextView) bindings[58];
        this.commentTips = (android.widget.TextView) bindings[47];
        this.commentTips2 = (android.widget.TextView) bindings[45];
        this.contentTitle = (android.widget.TextView) bindings[23];
        this.docName = (android.widget.TextView) bindings[2];
        // Views that carry binding tags have them cleared once they are captured, as with slots 0,
        // 1, 3, 4 and 5 below.
        this.docName.setTag(null);
        this.docRoot = (android.widget.LinearLayout) bindings[24];
        this.emptyLayout = (com.belnovex.docupg.view.widget.EmptyLayout) bindings[7];
        this.expand = (android.widget.LinearLayout) bindings[32];
        this.ivCollect = (android.widget.ImageView) bindings[59];
        this.ivCollect2 = (android.widget.ImageView) bindings[39];
        this.ivComment = (android.widget.ImageView) bindings[57];
        this.ivLike = (android.widget.ImageView) bindings[61];
        this.ivLike2 = (android.widget.ImageView) bindings[37];
        this.ivShare = (android.widget.ImageView) bindings[63];
        this.layoutOper = (android.widget.LinearLayout) bindings[55];
        this.likeLy = (android.widget.LinearLayout) bindings[36];
        this.likeNum = (android.widget.TextView) bindings[62];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (android.widget.TextView) bindings[43];
        this.newTopicName = (android.widget.TextView) bindings[27];
        this.newTopicNameLy = (android.widget.LinearLayout) bindings[26];
        this.payExpand = (android.widget.LinearLayout) bindings[33];
        this.payExpandBtn = (android.widget.TextView) bindings[35];
        this.payExpandTips = (android.widget.TextView) bindings[34];
        this.playBack = (android.widget.TextView) bindings[21];
        this.playBackBg = (android.widget.ImageView) bindings[19];
        this.playBackRoot = (android.widget.RelativeLayout) bindings[18];
        this.readTime = (android.widget.TextView) bindings[31];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[48];
        this.recyclerView2 = (android.support.v7.widget.RecyclerView) bindings[46];
        this.relatedArticleCount = (android.widget.TextView) bindings[28];
        this.renzheng = (android.widget.Button) bindings[20];
        this.root = (android.widget.LinearLayout) bindings[8];
        this.scrollView = (com.belnovex.docupg.view.widget.GoTopScrollview) bindings[22];
        this.share = (android.widget.ImageView) bindings[52];
        this.shareBtn = (android.widget.LinearLayout) bindings[40];
        this.shareNum = (android.widget.TextView) bindings[64];
        this.startPlay = (android.widget.ImageView) bindings[11];
        this.subscribeFlag = (android.widget.TextView) bindings[5];
        this.subscribeFlag.setTag(null);
        this.time = (android.widget.TextView) bindings[25];
        this.tipsRoot = (android.widget.LinearLayout) bindings[12];
        this.tipsRoot2 = (android.widget.LinearLayout) bindings[53];
        this.tipsRoot3 = (android.widget.LinearLayout) bindings[14];
        this.tipsRoot4 = (android.widget.LinearLayout) bindings[16];
        this.tipsTv = (android.widget.TextView) bindings[15];
        this.titleBarView = (TitleBarViewBinding) bindings[6];
        // Ties the child binding's lifecycle to this one so its pending work is driven through
        // this binding.
        setContainedBinding(this.titleBarView);
        this.titleView2 = (android.widget.RelativeLayout) bindings[50];
        this.topCommentRoot = (android.widget.LinearLayout) bindings[44];
        this.upBtn = (android.widget.ImageView) bindings[49];
        this.videoplayer2 = (com.belnovex.docupg.view.widget.MyJzvdStd) bindings[10];
        this.videoplayerLy = (com.belnovex.docupg.view.widget.TouchRelativeLayout) bindings[9];
        this.vipLogo = (android.widget.ImageView) bindings[3];
        this.vipLogo.setTag(null);
        this.vipLogo2 = (android.widget.ImageView) bindings[4];
        this.vipLogo2.setTag(null);
        this.webView = (com.belnovex.docupg.view.widget.BridgeWebView.BridgeWebView) bindings[29];
        // Marks the root as owned by this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setView((android.view.View) variable);
        }
        else if (9 == variableId) {
            setData((com.belnovex.docupg.model.responseBean.DocPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view and does nothing else: no dirty bit and no rebind.
     */
    public void setView(@Nullable android.view.View view) {
        this.mView = view;
    }

    @Nullable
    public android.view.View getView() {
        return mView;
    }

    /**
     * Swapping in a new DocPage, or null, marks bit 0x2, notifies property 9 to observers of this
     * binding and schedules a pass.
     */
    public void setData(@Nullable com.belnovex.docupg.model.responseBean.DocPage data) {
        // Moves the change listener from the old model to the new one as local field 1, so that
        // later property changes on it reach onChangeData.
        updateRegistration(1, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.belnovex.docupg.model.responseBean.DocPage getData() {
        return mData;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            case 1 :
                return onChangeData((com.belnovex.docupg.model.responseBean.DocPage) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed. It sets bit 0x1, which neither mask in
     * executeBindings covers, so only the title bar's own pass reacts.
     */
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 (whole object) sets 0x2 and so refreshes every data-driven view. Id 16 sets only 0x8,
     * which executeBindings treats as affecting just the subscribe-flag view.
     */
    private boolean onChangeData(com.belnovex.docupg.model.responseBean.DocPage Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnovex.docupg.model.responseBean.DocPage data = mData;
        java.lang.String dataRealName = null;
        java.lang.String dataHeadimg = null;
        boolean dataIsShowVip = false;
        boolean dataIsShowVip2 = false;
        int dataIsShowVipVisibility = 0;
        int dataIsShowVip2Visibility = 0;
        int dataSubscribeFlag = 0;
        boolean dataSubscribeFlagIsZero = false;
        android.graphics.drawable.Drawable dataSubscribeFlagBackground = null;
        int dataSubscribeFlagTextColor = 0;
        java.lang.String dataSubscribeFlagText = null;

        // 0x1a combines 0x10, 0x8 and 0x2, so any change that touches the subscribe flag enters
        // here.
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x12 leaves out 0x8, so a property-16 change alone skips the name, avatar and badge
            // reads.
            if ((dirtyFlags & 0x12L) != 0) {
                // If data is null the locals keep their defaults: null name and image, and both
                // VIP badges hidden.
                if (data != null) {
                    // read data.realName
                    dataRealName = data.getRealName();
                    // read data.headimg
                    dataHeadimg = data.getHeadimg();
                    // read data.showVip
                    dataIsShowVip = data.isShowVip();
                    // read data.showVip2
                    dataIsShowVip2 = data.isShowVip2();
                }
                // These branch bits are recorded only in the local copy and are dropped when the
                // method ends.
                if((dirtyFlags & 0x12L) != 0) {
                    if(dataIsShowVip) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(dataIsShowVip2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read data.showVip ? View.VISIBLE : View.GONE
                    dataIsShowVipVisibility = dataIsShowVip ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read data.showVip2 ? View.VISIBLE : View.GONE
                    dataIsShowVip2Visibility = dataIsShowVip2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // A null model leaves the flag at 0, so it shows the not-subscribed look.
                if (data != null) {
                    // read data.subscribeFlag
                    dataSubscribeFlag = data.getSubscribeFlag();
                }
                // not yet subscribed when data.subscribeFlag == 0
                dataSubscribeFlagIsZero = (dataSubscribeFlag) == (0);
            // Only the value 0 counts as not subscribed. For example, a value of 1 or 2 both take
            // the second look.
            if((dirtyFlags & 0x1aL) != 0) {
                if(dataSubscribeFlagIsZero) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // Flag 0 gives radius_12b3b3_bg with white text. Any other value gives
                // radius_fff0f0f0_bg with ws_deal_iteam_qa text colour.
                dataSubscribeFlagBackground = dataSubscribeFlagIsZero ? getDrawableFromResource(this.subscribeFlag, R.drawable.radius_12b3b3_bg) : getDrawableFromResource(this.subscribeFlag, R.drawable.radius_fff0f0f0_bg);
                dataSubscribeFlagTextColor = dataSubscribeFlagIsZero ? getColorFromResource(this.subscribeFlag, R.color.white) : getColorFromResource(this.subscribeFlag, R.color.ws_deal_iteam_qa);
                // The label is one of two fixed literals, picked the same way as the background
                // and colour.
                dataSubscribeFlagText = dataSubscribeFlagIsZero ? "+ \u5173\u6ce8" : "\u5df2\u5173\u6ce8";
        }
        // Writes happen only for the bits that were set, so a property-16-only pass leaves these
        // four views untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.docName, dataRealName);
            com.belnovex.docupg.utils.ImageLoader.loadCircle(this.mboundView1, dataHeadimg);
            this.vipLogo.setVisibility(dataIsShowVipVisibility);
            this.vipLogo2.setVisibility(dataIsShowVip2Visibility);
        }
        // The three subscribe-flag writes share one mask, so the background, label and colour
        // never disagree after a pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.subscribeFlag, dataSubscribeFlagBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeFlag, dataSubscribeFlagText);
            this.subscribeFlag.setTextColor(dataSubscribeFlagTextColor);
        }
        // Runs on every pass, whatever bits were set, so the title bar catches up on its own
        // pending changes.
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityArticleDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_article_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_article_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_article_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArticleDetailBinding(bindingComponent, view);
    }
}
