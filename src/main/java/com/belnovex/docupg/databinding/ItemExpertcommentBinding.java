/*
 * Binds a CommentListBean to an expert comment card showing the avatar, name, comment type,
 * content, time and reply count. The setter and the comment callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes a snapshot of the bits, clears them, reads the
 * nested comment and writes every bound view in one pass. The comment is observed only for
 * whole-object change notices (field id 0), so single-property updates appear only after the data
 * is set again or such a notice arrives. The static inflate and bind methods create instances for
 * the item_expertcomment layout.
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

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.utils.ImageLoader;

/**
 * Dirty bits: 0x1 is a whole-object notice from the comment, 0x4 is data set and 0x8 is a full
 * refresh. executeBindings tests them together with the mask 0xd.
 */
public class ItemExpertcommentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewRoot2, 7);
        sViewsWithIds.put(R.id.layoutReply, 8);
        sViewsWithIds.put(R.id.replyBtn, 9);
    }
    // views
    @NonNull
    public final com.belnovex.docupg.view.widget.CircleImageView headImg;
    @NonNull
    public final android.widget.LinearLayout layoutReply;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView replyBtn;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvReplyCount;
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

    public ItemExpertcommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, slot 0, which holds the nested comment object.
        super(bindingComponent, root, 1);
        // Returns 10 slots: the tagged bound views at 0 to 6, and the id-only views from
        // sViewsWithIds at 7 to 9, which keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.headImg = (com.belnovex.docupg.view.widget.CircleImageView) bindings[1];
        this.headImg.setTag(null);
        this.layoutReply = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.replyBtn = (android.widget.TextView) bindings[9];
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvReplyCount = (android.widget.TextView) bindings[6];
        this.tvReplyCount.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTime.setTag(null);
        this.tvUname = (android.widget.TextView) bindings[2];
        this.tvUname.setTag(null);
        this.viewRoot2 = (android.widget.LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because 0x8 alone satisfies the 0xd mask, so every view is
                // rewritten on the next pass.
                mDirtyFlags = 0x8L;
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
        // 17: view, 9: data
        if (17 == variableId) {
            setView((android.view.View) variable);
        }
        else if (9 == variableId) {
            setData((CommentListBean) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only: setting it marks nothing dirty, and executeBindings never reads it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    /**
     * Null is accepted. The next pass then finds no comment, so the texts become null, the reply
     * count becomes an empty string, and the avatar loader gets a null header with anonymous 0.
     */
    public void setData(@Nullable CommentListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers that variable 9 changed, before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public CommentListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataComment((CommentListBean.CommentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is acted on. A notice for any single property of the comment returns false,
     * so the card keeps its old text.
     */
    private boolean onChangeDataComment(CommentListBean.CommentBean DataComment, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a change arriving during the view
            // updates sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataCommentType = null;
        java.lang.String dataTimeFormat = null;
        java.lang.String dataContent = null;
        java.lang.String dataCountReply = null;
        java.lang.String concatTStrValueOfCountReply = null;
        com.belnovex.docupg.model.responseBean.CommentListBean data = mData;
        com.belnovex.docupg.model.responseBean.CommentListBean.CommentBean dataComment = null;
        java.lang.String dataMemberheader = null;
        java.lang.String dataAnonymousName = null;
        int dataAnonymous = 0;

        // 0xd covers comment notice, data set and full refresh. This layout has a single value
        // group, so any of these bits re-reads every value.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.comment
                    dataComment = data.getComment();
                }
                // Moves the slot 0 listener to the current comment, or clears it when the comment
                // is null. Notices from a comment no longer shown therefore stop arriving.
                updateRegistration(0, dataComment);

                // With a null comment every value keeps its default. The reply count then becomes
                // an empty string, while a count of "5" becomes " · 5", with a middle-dot
                // separator.
                if (dataComment != null) {
                    // read data.comment.countReply
                    dataCountReply = dataComment.getCountReply();
                    // read data.comment.commentType, formatted
                    dataCommentType = dataComment.formatCommentType();
                    // read data.comment.anonymous
                    dataAnonymous = dataComment.getAnonymous();
                    // read data.comment.memberheader
                    dataMemberheader = dataComment.getMemberheader();
                    // read data.comment.timeFormat
                    dataTimeFormat = dataComment.getTimeFormat();
                    // read data.comment.content
                    dataContent = dataComment.getContent();
                    // read data.comment.anonymousName
                    dataAnonymousName = dataComment.isAnonymousName();
                }
                // read separator + data.comment.countReply
                concatTStrValueOfCountReply = dataCountReply != null ? " \u00b7 " + dataCountReply : "";
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The avatar loader receives the header and the anonymous flag. The formatted comment
            // type goes to mboundView3.
            ImageLoader.loadCircle2(this.headImg, dataMemberheader, dataAnonymous);
            TextViewBindingAdapter.setText(this.mboundView3, dataCommentType);
            TextViewBindingAdapter.setText(this.tvContent, dataContent);
            TextViewBindingAdapter.setText(this.tvReplyCount, concatTStrValueOfCountReply);
            TextViewBindingAdapter.setText(this.tvTime, dataTimeFormat);
            TextViewBindingAdapter.setText(this.tvUname, dataAnonymousName);
        }
    }

    @NonNull
    public static ItemExpertcommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpertcommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for the item_expertcomment
        // layout.
        return (ItemExpertcommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_expertcomment, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemExpertcommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpertcommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container supplies layout parameters and nothing is
        // attached.
        return bind(inflater.inflate(R.layout.item_expertcomment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemExpertcommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpertcommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not carrying the item_expertcomment layout tag is rejected with a
        // RuntimeException.
        if (!"layout/item_expertcomment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpertcommentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
