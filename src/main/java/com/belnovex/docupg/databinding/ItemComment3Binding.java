/*
 * Binds a CommentListBean to a comment row, filling the views from its nested comment object. The
 * setters and the property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, reads the comment once and
 * recomputes only the groups of values whose masks overlap the snapshot. The comment object is
 * observed as local field 0, so a like-count or isFabulous change refreshes only the like icon,
 * its colour, the count text and the count's visibility. The static inflate and bind methods
 * create instances for the item_comment3 layout.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.utils.BindingUtil;
import com.belnovex.docupg.utils.ImageLoader;

/**
 * Binds one comment row: avatar, name, time, content, badges, delete button, state label and like
 * icon with count. mDirtyFlags bits: 0x1 is the comment object replaced, 0x4 is data set, 0x8 is
 * allFabulousNumber, 0x10 is isFabulous, and 0x20 is a full refresh.
 */
public class ItemComment3Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. mapBindings stores them at the given
     * indices, after the tagged bound views at 0 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewRoot2, 11);
        sViewsWithIds.put(R.id.layoutReply, 12);
        sViewsWithIds.put(R.id.replyBtn, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView delBtn;
    @NonNull
    public final com.belnovex.docupg.view.widget.CircleImageView headImg;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.LinearLayout layoutReply;
    @NonNull
    public final android.widget.TextView likeNum;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView replyBtn;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUname;
    @NonNull
    public final android.widget.LinearLayout viewRoot2;
    // variables
    @Nullable
    private CommentListBean mData;
    @Nullable
    private android.view.View mView;

    public ItemComment3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields. Only slot 0 is used, and it holds the
        // nested comment object.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and returns 14 slots: the tagged bound views at 0 to 10,
        // and the id-only views listed in sViewsWithIds at 11 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.delBtn = (android.widget.TextView) bindings[9];
        // Each bound view has its binding tag cleared after lookup; the id-only views at 11, 12
        // and 13 keep their tags.
        this.delBtn.setTag(null);
        this.headImg = (com.belnovex.docupg.view.widget.CircleImageView) bindings[1];
        this.headImg.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[6];
        this.ivLike.setTag(null);
        this.layoutReply = (android.widget.LinearLayout) bindings[12];
        this.likeNum = (android.widget.TextView) bindings[5];
        this.likeNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.replyBtn = (android.widget.TextView) bindings[13];
        this.tvContent = (android.widget.TextView) bindings[7];
        this.tvContent.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[8];
        this.tvTime.setTag(null);
        this.tvUname = (android.widget.TextView) bindings[2];
        this.tvUname.setTag(null);
        this.viewRoot2 = (android.widget.LinearLayout) bindings[11];
        // Links the root view to this binding instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit, so the first
        // executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 alone falls inside every mask used
                // in executeBindings (0x3d, 0x25, 0x2d and 0x35).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setData, a comment property
            // callback or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: view, 9: data
        if (17 == variableId) {
            setView((android.view.View) variable);
        }
        else if (9 == variableId) {
            setData((CommentListBean) variable);
        }
        else {
            // Ids other than the two handled report false, so the caller can tell this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    /**
     * Null is accepted. The next pass then finds no comment and applies defaults: the delete
     * button, badges and state label are hidden, unlike styling is shown, and the like count holds
     * "0" but is invisible.
     */
    public void setData(@Nullable CommentListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 lies in every mask in executeBindings, so a new data object refreshes all
            // bound views.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable id 9 changed; the rebind itself is
        // scheduled by the next call.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public CommentListBean getData() {
        return mData;
    }

    /**
     * Receives change callbacks for observables registered through updateRegistration, where slot
     * 0 is the comment object. Returning true makes the base class schedule a rebind; returning
     * false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataComment((CommentListBean.CommentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the comment to a dirty bit. Any property not listed returns false,
     * so those views keep their old values until data is set again or a full refresh runs.
     */
    private boolean onChangeDataComment(CommentListBean.CommentBean DataComment, int fieldId) {
        // 0: whole object, 6: allFabulousNumber, 11: isFabulous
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
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being written therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnovex.docupg.model.responseBean.CommentListBean data = mData;
        com.belnovex.docupg.model.responseBean.CommentListBean.CommentBean dataComment = null;
        java.lang.String dataTimeFormat = null;
        java.lang.String dataSexCd = null;
        java.lang.String dataMemberheader = null;
        java.lang.String dataAnonymousName = null;
        boolean dataShowVip2 = false;
        boolean dataShowVip = false;
        int dataAnonymous = 0;
        int deleteState = 0;
        int dataState = 0;
        int vip2Visibility = 0;
        int vipVisibility = 0;
        int delBtnVisibility = 0;
        int stateVisibility = 0;
        int intValueOfAllFabulousNumber = 0;
        java.lang.String javaLangStringValueOfAllFabulousNumber = null;
        int likeNumVisibility = 0;
        boolean wIsFabulous = false;
        int colorOfIsFabulous = 0;
        Drawable drawableOfIsFabulous = null;

        // 0x3d is the union of 0x1, 0x4, 0x8, 0x10 and 0x20. The comment is therefore read
        // whenever any of the three value groups below must be recomputed.
        if ((dirtyFlags & 0x3dL) != 0) {

                if (data != null) {
                    // read data.comment
                    dataComment = data.getComment();
                }
                // Moves the slot 0 listener from the previously bound comment to this one, or only
                // clears the slot when the comment is null. Later callbacks therefore come from
                // the comment currently shown.
                updateRegistration(0, dataComment);

            // 0x25 covers comment replaced, data set and full refresh. These fields have no
            // per-property bit, so a like change (0x8 or 0x10) skips re-reading them.
            if ((dirtyFlags & 0x25L) != 0) {

                if (dataComment != null) {
                    // read data.comment.showVip2
                    dataShowVip2 = dataComment.isShowVip2();
                    // read data.comment.showVip
                    dataShowVip = dataComment.isShowVip();
                    // read data.comment.anonymous
                    dataAnonymous = dataComment.getAnonymous();
                    // read data.comment.deleteState
                    deleteState = dataComment.getDeleteState();
                    // read data.comment.state
                    dataState = dataComment.getState();
                    // read data.comment.memberheader
                    dataMemberheader = dataComment.getMemberheader();
                    // read data.comment.timeFormat
                    dataTimeFormat = dataComment.getTimeFormat();
                    // read data.comment.sexCd
                    dataSexCd = dataComment.getSexCd();
                    // read data.comment.anonymousName
                    dataAnonymousName = dataComment.isAnonymousName();
                }

                if((dirtyFlags & 0x25L) != 0) {
                    if(dataShowVip2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(dataShowVip) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read data.comment.showVip2 ? VISIBLE : GONE
                    vip2Visibility = dataShowVip2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read data.comment.showVip ? VISIBLE : GONE
                    vipVisibility = dataShowVip ? android.view.View.VISIBLE : android.view.View.GONE;

                // read data.comment.deleteState == 0
                boolean notDeleted = deleteState == 0;
                // read data.comment.state == 1
                boolean stateIsOne = dataState == 1;
                if((dirtyFlags & 0x25L) != 0) {
                    if(notDeleted) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(stateIsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // For example, deleteState 0 shows the delete button and any other value
                    // removes it with GONE. The state label appears only when state is exactly 1.
                    delBtnVisibility = notDeleted ? android.view.View.VISIBLE : android.view.View.GONE;
                    stateVisibility = stateIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x2d adds the like-count bit 0x8 to the replacement bits. A count of 12 becomes the
            // text "12" and VISIBLE. A count of 0 becomes "0" and INVISIBLE, which still keeps the
            // text's space in the row.
            if ((dirtyFlags & 0x2dL) != 0) {

                    // read data.comment.allFabulousNumber
                    intValueOfAllFabulousNumber = (dataComment != null) ? dataComment.getAllFabulousNumber() : 0;
                    boolean hasFabulous = intValueOfAllFabulousNumber > 0;
                    javaLangStringValueOfAllFabulousNumber = "" + intValueOfAllFabulousNumber;
                if((dirtyFlags & 0x2dL) != 0) {
                    if(hasFabulous) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read allFabulousNumber > 0 ? VISIBLE : INVISIBLE
                    likeNumVisibility = hasFabulous ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

            // 0x35 adds the isFabulous bit 0x10. Any isFabulous value above zero, such as 1,
            // selects the comment_like drawable and the like colour. A value of 0, or a missing
            // comment, selects comment_unlike and unlike.
            if ((dirtyFlags & 0x35L) != 0) {

                    // read data.comment.isFabulous > 0
                    wIsFabulous = (dataComment != null ? dataComment.getIsFabulous() : 0) > 0;

                if((dirtyFlags & 0x35L) != 0) {
                    if(wIsFabulous) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read isFabulous > 0 ? @color/like : @color/unlike
                    colorOfIsFabulous = wIsFabulous ? getColorFromResource(likeNum, R.color.like) : getColorFromResource(likeNum, R.color.unlike);
                    // read isFabulous > 0 ? @drawable/comment_like : @drawable/comment_unlike
                    drawableOfIsFabulous = wIsFabulous ? getDrawableFromResource(ivLike, R.drawable.comment_like) : getDrawableFromResource(ivLike, R.drawable.comment_unlike);
            }
        }

        // Writes every value read from the comment together. The avatar loader receives the
        // header, the anonymous flag and sexCd, and content rendering receives the whole comment
        // object rather than a single field.
        if ((dirtyFlags & 0x25L) != 0) {
            this.delBtn.setVisibility(delBtnVisibility);
            ImageLoader.loadCircle3(this.headImg, dataMemberheader, dataAnonymous, dataSexCd);
            this.mboundView10.setVisibility(stateVisibility);
            this.mboundView3.setVisibility(vipVisibility);
            this.mboundView4.setVisibility(vip2Visibility);
            BindingUtil.binding(this.tvContent, dataComment, true);
            TextViewBindingAdapter.setText(this.tvTime, dataTimeFormat);
            TextViewBindingAdapter.setText(this.tvUname, dataAnonymousName);
        }
        // likeNum is written in two blocks: its colour follows isFabulous here, while its
        // visibility and text follow the count below. Each like-related change therefore touches
        // only its own properties.
        if ((dirtyFlags & 0x35L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, drawableOfIsFabulous);
            this.likeNum.setTextColor(colorOfIsFabulous);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.likeNum.setVisibility(likeNumVisibility);
            TextViewBindingAdapter.setText(this.likeNum, javaLangStringValueOfAllFabulousNumber);
        }
    }

    /**
     * Inflates item_comment3 under root, optionally attaching it, and uses the default binding
     * component.
     */
    @NonNull
    public static ItemComment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for the item_comment3 layout.
        return (ItemComment3Binding) DataBindingUtil.inflate(inflater, R.layout.item_comment3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemComment3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComment3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, no container supplies layout parameters for the root and the view is
        // not attached.
        return bind(inflater.inflate(R.layout.item_comment3, null, false), bindingComponent);
    }

    @NonNull
    public static ItemComment3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComment3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the item_comment3 layout tag; any other tag fails with a
        // RuntimeException before construction.
        if (!"layout/item_comment3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemComment3Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
