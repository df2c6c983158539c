/*
 * Binds one top-comment item layout to a CommentListBean. The constructor maps the inflated views
 * into fields, and setData stores the bean and marks it dirty. executeBindings later copies values
 * from data.Comment into the views. One long, mDirtyFlags, is shared by the setters, the change
 * callbacks and executeBindings under synchronized(this); each bit names a source of change, and
 * masks pick which group of views to refresh. The comment object is observed under local id 0, so
 * its property-change events pass through onFieldChange into dirty bits and a new rebind.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.widget.CircleImageView;

public class ItemTopcommentBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by id, each with its slot in the bindings array; they carry no
        // expressions, so the constructor leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewRoot2, 10);
        sViewsWithIds.put(R.id.layoutReply, 11);
        sViewsWithIds.put(R.id.replyBtn, 12);
    }
    // views
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final LinearLayout layoutReply;
    @NonNull
    public final TextView likeNum;
    /**
     * Root card (slot 0) and two image views (slots 3 and 4) stay private and are touched only by
     * executeBindings, which sets slots 3 and 4 visible or GONE from isShowVip and isShowVip2.
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final TextView replyBtn;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvReplyCount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUname;
    @NonNull
    public final LinearLayout viewRoot2;
    // variables
    @Nullable
    private CommentListBean mData;
    /**
     * Only setView and getView touch this; no binding expression reads it, so setting it sets no
     * dirty bit and schedules no rebind.
     */
    @Nullable
    private View mView;

    public ItemTopcommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot in the base class, used for data.Comment under local id
        // 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the 13-view tree and returns an array indexed by slot; each cast below
        // must match the view type at that slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.headImg = (CircleImageView) bindings[1];
        // Clears the marker tag that mapBindings used to find this view, so the view keeps no
        // binding tag afterwards.
        this.headImg.setTag(null);
        this.ivLike = (ImageView) bindings[6];
        this.ivLike.setTag(null);
        this.layoutReply = (LinearLayout) bindings[11];
        this.likeNum = (TextView) bindings[5];
        this.likeNum.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.replyBtn = (TextView) bindings[12];
        this.tvContent = (TextView) bindings[7];
        this.tvContent.setTag(null);
        this.tvReplyCount = (TextView) bindings[9];
        this.tvReplyCount.setTag(null);
        this.tvTime = (TextView) bindings[8];
        this.tvTime.setTag(null);
        this.tvUname = (TextView) bindings[2];
        this.tvUname.setTag(null);
        this.viewRoot2 = (LinearLayout) bindings[10];
        // setRootTag links the root view to this binding; invalidateAll then requests a first full
        // pass over every view group.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and replaces the all-ones starting value; every
                // mask in executeBindings (0x3d, 0x25, 0x2d, 0x35) contains it, so all three view
                // groups update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value held before the constructor's
            // invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id; an unknown id returns false so the caller learns the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 17: "view", 9: "data"
        if (17 == variableId) {
            setView((View) variable);
        }
        else if (9 == variableId) {
            setData((CommentListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * A null bean is accepted: executeBindings then reads no comment and shows empty texts, GONE
     * VIP images, a like count of "0" that is INVISIBLE, and the unlike icon and colour.
     */
    public void setData(@Nullable CommentListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 marks the data variable itself as changed, and it is part of every mask.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(9) tells listeners on this binding that "data" changed;
        // requestRebind schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public CommentListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered observable, data.Comment; the boolean tells the base
        // class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataComment((CommentListBean.CommentBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property changed and sets 0x1, which is in all masks. fieldId 6 sets
     * 0x8, which refreshes only the like count. fieldId 11 sets 0x10, which refreshes only the
     * like icon and colour. Any other property returns false and is ignored.
     */
    private boolean onChangeDataComment(CommentListBean.CommentBean dataComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCommentCountReply = null;
        boolean dataCommentIsShowVip2 = false;
        boolean dataCommentIsShowVip = false;
        int dataCommentAnonymous = 0;
        java.lang.String dataCommentMemberheader = null;
        java.lang.String dataCommentTimeFormat = null;
        java.lang.String dataCommentSexCd = null;
        java.lang.String dataCommentMembernickname = null;
        java.lang.String dataCommentCountReplyJavaLangObjectNull = null;
        java.lang.String dataCommentContent = null;
        com.belnovex.docupg.model.responseBean.CommentListBean.CommentBean dataComment = null;
        Drawable ivLikeDrawable = null;
        java.lang.String stringValue = null;
        int dataComment_isFabulous = 0;
        int dataCommentIsShowVip2Visibility = 0;
        int dataCommentIsShowVipVisibility = 0;
        int likeNumVisibility = 0;
        int dataCommentAllFabulousNumber = 0;
        // Read once into a local, so a setData call during the pass cannot swap the bean midway.
        com.belnovex.docupg.model.responseBean.CommentListBean data = mData;
        int likeNumColorUnlike = 0;

        // 0x3d is the union of every source bit; if none is set, no view is touched.
        if ((dirtyFlags & 0x3dL) != 0) {



                if (data != null) {
                    // read data.Comment
                    dataComment = data.getComment();
                }
                // Registering the current comment moves the listener off any previous comment; a
                // null comment just drops the listener.
                updateRegistration(0, dataComment);


                // Header, VIP images and text group: runs on full refresh, a data change or a
                // whole-comment change (0x20, 0x4, 0x1).
                if ((dirtyFlags & 0x25L) != 0) {
                        if (dataComment != null) {
                            // read data.Comment.countReply
                            dataCommentCountReply = dataComment.getCountReply();
                            // read data.Comment.isShowVip2
                            dataCommentIsShowVip2 = dataComment.isShowVip2();
                            // read data.Comment.isShowVip
                            dataCommentIsShowVip = dataComment.isShowVip();
                            // read data.Comment.anonymous
                            dataCommentAnonymous = dataComment.getAnonymous();
                            // read data.Comment.memberheader
                            dataCommentMemberheader = dataComment.getMemberheader();
                            // read data.Comment.timeFormat
                            dataCommentTimeFormat = dataComment.getTimeFormat();
                            // read data.Comment.sexCd
                            dataCommentSexCd = dataComment.getSexCd();
                            // read data.Comment.membernickname
                            dataCommentMembernickname = dataComment.getMembernickname();
                            // read data.Comment.content
                            dataCommentContent = dataComment.getContent();
                        }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataCommentIsShowVip2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataCommentIsShowVip) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // The reply count gets a middle-dot prefix, e.g. "12" becomes " · 12"; a
                        // null count gives an empty string rather than " · null".
                        dataCommentCountReplyJavaLangObjectNull = dataCommentCountReply != null ? " \u00b7 " + dataCommentCountReply : "";
                    // read data.Comment.isShowVip2 ? View.VISIBLE : View.GONE
                    dataCommentIsShowVip2Visibility = dataCommentIsShowVip2 ? View.VISIBLE : View.GONE;
                    // read data.Comment.isShowVip ? View.VISIBLE : View.GONE
                    dataCommentIsShowVipVisibility = dataCommentIsShowVip ? View.VISIBLE : View.GONE;
                }


                // Like-count group: the same bits plus 0x8, the bit set by fieldId 6.
                if ((dirtyFlags & 0x2dL) != 0) {


                        if (dataComment != null) {
                            // read data.Comment.allFabulousNumber
                            dataCommentAllFabulousNumber = dataComment.getAllFabulousNumber();
                        }
                    // read data.Comment.allFabulousNumber > 0
                    boolean dataCommentAllFabulousNumberGt0 = dataCommentAllFabulousNumber > 0;
                        // The count is written as text even when hidden, e.g. 0 gives "0" with
                        // INVISIBLE and 7 gives "7" with VISIBLE; INVISIBLE keeps the view's space
                        // in the row, which GONE would not.
                        stringValue = "" + dataCommentAllFabulousNumber;
                    if((dirtyFlags & 0x2dL) != 0) {
                        if(dataCommentAllFabulousNumberGt0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read data.Comment.allFabulousNumber > 0 ? View.VISIBLE : View.INVISIBLE
                    likeNumVisibility = dataCommentAllFabulousNumberGt0 ? View.VISIBLE : View.INVISIBLE;
                }


                // Like-state group: the base bits plus 0x10, the bit set by fieldId 11.
                if ((dirtyFlags & 0x35L) != 0) {


                        // Any isFabulous above 0 counts as liked. Zero, a negative value or a
                        // missing comment gives the unlike colour and drawable, both resolved
                        // against the target view's resources.
                        if (dataComment != null) {
                            // read data.Comment.isFabulous
                            dataComment_isFabulous = dataComment.getIsFabulous();
                        }

                    // read data.Comment.isFabulous > 0
                    boolean dataCommentIsFabulousGt0 = (dataComment_isFabulous) > (0);
                    if((dirtyFlags & 0x35L) != 0) {
                        if(dataCommentIsFabulousGt0) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read dataCommentIsFabulousGt0 ? @color/like : @color/unlike
                    likeNumColorUnlike = dataCommentIsFabulousGt0 ? getColorFromResource(likeNum, R.color.like) : getColorFromResource(likeNum, R.color.unlike);
                        // read dataCommentIsFabulousGt0 ? @drawable/comment_like : @drawable/comment_unlike
                        ivLikeDrawable = dataCommentIsFabulousGt0 ? getDrawableFromResource(ivLike, R.drawable.comment_like) : getDrawableFromResource(ivLike, R.drawable.comment_unlike);
                }
        }

        // The apply phase mirrors the three read groups, so a view is written only when its
        // group's bits were set; e.g. a fieldId 6 change (0x8) reaches only the last block.
        if ((dirtyFlags & 0x25L) != 0) {

            // Header image is delegated to ImageLoader.loadCircle3, with memberheader, anonymous
            // and sexCd passed through unchanged.
            ImageLoader.loadCircle3(this.headImg, dataCommentMemberheader, dataCommentAnonymous, dataCommentSexCd);
            this.mboundView3.setVisibility(dataCommentIsShowVipVisibility);
            this.mboundView4.setVisibility(dataCommentIsShowVip2Visibility);
            TextViewBindingAdapter.setText(this.tvContent, dataCommentContent);
            TextViewBindingAdapter.setText(this.tvReplyCount, dataCommentCountReplyJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvTime, dataCommentTimeFormat);
            TextViewBindingAdapter.setText(this.tvUname, dataCommentMembernickname);
        }

        if ((dirtyFlags & 0x35L) != 0) {

            // Icon and text colour come from the same isFabulous test and are written in the same
            // block, so they always show the same liked state.
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeDrawable);
            this.likeNum.setTextColor(likeNumColorUnlike);
        }

        if ((dirtyFlags & 0x2dL) != 0) {

            this.likeNum.setVisibility(likeNumVisibility);
            TextViewBindingAdapter.setText(this.likeNum, stringValue);
        }
    }

    @NonNull
    public static ItemTopcommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopcommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_topcomment and builds this binding from the
        // root's layout tag.
        return DataBindingUtil.<ItemTopcommentBinding>inflate(inflater, R.layout.item_topcomment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTopcommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopcommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then validates the tag
        // through bind.
        return bind(inflater.inflate(R.layout.item_topcomment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTopcommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopcommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries the tag "layout/item_topcomment_0"; any other view, such as one
        // from a different layout, is rejected with a RuntimeException.
        if (!"layout/item_topcomment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTopcommentBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
