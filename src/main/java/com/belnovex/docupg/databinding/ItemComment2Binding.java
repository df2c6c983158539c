/*
 * Binds one comment row from a CommentListBean. setData stores the bean, marks it dirty and
 * requests a rebind, and executeBindings later reads the bean's comment and reply list and writes
 * text, visibility, like colour and icon, avatar and the reply list into the views. The nested
 * comment object is registered as an observable, so its property changes come back through
 * onFieldChange and set their own dirty bits. Each group of view writes runs only when a bit in
 * its mask is set, so a narrow change refreshes only the views that depend on it.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.CommentListBean;
import com.belnovex.docupg.utils.BindingUtil;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.widget.CircleImageView;

import java.util.List;

public class ItemComment2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView delBtn;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final LinearLayout layoutReply;
    @NonNull
    public final TextView likeNum;
    /**
     * Bits: 1 for a field-0 change of the comment, 4 for new data, 8 for comment field 6, 16 for
     * comment field 11, 32 for a full invalidation. Each view group in executeBindings tests a
     * mask built from these.
     */
    private long mDirtyFlags;
    @Nullable
    private CommentListBean mData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Stored only for getView; no binding here reads it.
     */
    @Nullable
    private View mView;
    @NonNull
    public final TextView replyBtn;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUname;
    @NonNull
    public final LinearLayout viewRoot2;

    static {
        // Views 0 to 14 carry binding tags that the constructor clears; the three ids mapped here
        // fill slots 15 to 17 and keep their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewRoot2, 15);
        sViewsWithIds.put(R.id.layoutReply, 16);
        sViewsWithIds.put(R.id.replyBtn, 17);
    }

    public ItemComment2Binding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One observable slot, used as local id 0 for the nested comment object.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Eighteen slots, 0 to 17; the casts below depend on these fixed indices.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.delBtn = ((TextView) bindings[9]);
        this.delBtn.setTag(null);
        this.headImg = ((CircleImageView) bindings[1]);
        this.headImg.setTag(null);
        this.ivLike = ((ImageView) bindings[6]);
        this.ivLike.setTag(null);
        this.layoutReply = ((LinearLayout) bindings[16]);
        this.likeNum = ((TextView) bindings[5]);
        this.likeNum.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView10 = ((TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((LinearLayout) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView13 = ((LinearLayout) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((TextView) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView3 = ((ImageView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((ImageView) bindings[4]);
        this.mboundView4.setTag(null);
        this.replyBtn = ((TextView) bindings[17]);
        this.rv = ((RecyclerView) bindings[12]);
        this.rv.setTag(null);
        this.tvContent = ((TextView) bindings[7]);
        this.tvContent.setTag(null);
        this.tvTime = ((TextView) bindings[8]);
        this.tvTime.setTag(null);
        this.tvUname = ((TextView) bindings[2]);
        this.tvUname.setTag(null);
        // viewRoot2, layoutReply and replyBtn are only exposed as fields; executeBindings never
        // writes to them.
        this.viewRoot2 = ((LinearLayout) bindings[15]);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ItemComment2Binding) DataBindingUtil
                .inflate(inflater, R.layout.item_comment2, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_comment2, null, false), bindingComponent);
    }

    @NonNull
    public static ItemComment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComment2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from any other layout carries a different tag and is rejected with a
        // RuntimeException.
        if (!"layout/item_comment2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemComment2Binding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 goes to setView and 9 to setData; any other id returns false, telling the caller
        // this layout has no such variable.
        if (17 == variableId) {
            setView((View) variable);
        } else if (9 == variableId) {
            setData((com.belnovex.docupg.model.responseBean.CommentListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike setData, this sets no dirty bit and requests no rebind, so no view changes.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return this.mView;
    }

    /**
     * Bit 4 is in every group mask (37, 45, 53, 36), so new data refreshes all views on the next
     * pass; notifyPropertyChanged(9) tells observers of this binding that variable 9 changed.
     */
    public void setData(@Nullable CommentListBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public CommentListBean getData() {
        return this.mData;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is also in every group mask, so all views are rewritten; assignment replaces
            // any other pending bits.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeDataComment((com.belnovex.docupg.model.responseBean.CommentListBean.CommentBean) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Maps the comment's field ids to bits: 0 to 1, 6 to 8 and 11 to 16. For example, field id 11
     * sets bit 16, which among the group masks only 53 contains, so only the like icon and text
     * colour are refreshed. Other ids return false and mark nothing.
     */
    private boolean onChangeDataComment(CommentListBean.CommentBean DataComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock, so a change arriving mid-pass sets a fresh bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentListBean data = this.mData;
        CommentListBean.CommentBean dataComment = null;
        String dataCommentCountReply = null;
        String dataCommentMemberheader = null;
        String dataCommentTimeFormat = null;
        String dataCommentSexCd = null;
        String dataCommentContent = null;
        String dataCommentAnonymousName = null;
        int dataCommentAnonymous = 0;
        int delBtnVisibility = 0;
        int mboundView10Visibility = 0;
        int mboundView11Visibility = 0;
        int mboundView13Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        String likeNumText = null;
        int likeNumVisibility = 0;
        int likeNumTextColor = 0;
        Drawable ivLikeDrawable = null;
        List replayList = null;
        // 61 covers all five bits, so any pending change enters here; the comment is fetched once
        // and shared by every group below.
        if ((dirtyFlags & 61) != 0) {
            if (data != null) {
                dataComment = data.getComment();
            }
            // Registers the current comment, which is null when data is null, under local id 0 so
            // its field changes reach onFieldChange.
            updateRegistration(0, dataComment);
            // Mask 37 is bits 32, 4 and 1. With a null comment all flags stay false and both
            // states stay 0, so every toggled view gets 8 (GONE) except delBtn, which stays
            // visible because deleteState 0 counts as not deleted.
            if ((dirtyFlags & 37) != 0) {
                boolean showVip2 = false;
                boolean showVip = false;
                boolean showCountRoot = false;
                boolean showCount = false;
                int deleteState = 0;
                int state = 0;
                if (dataComment != null) {
                    dataCommentCountReply = dataComment.getCountReply();
                    showVip2 = dataComment.isShowVip2();
                    showVip = dataComment.isShowVip();
                    showCountRoot = dataComment.isShowCountRoot();
                    dataCommentAnonymous = dataComment.getAnonymous();
                    deleteState = dataComment.getDeleteState();
                    state = dataComment.getState();
                    dataCommentMemberheader = dataComment.getMemberheader();
                    dataCommentTimeFormat = dataComment.getTimeFormat();
                    dataCommentSexCd = dataComment.getSexCd();
                    dataCommentContent = dataComment.getContent();
                    dataCommentAnonymousName = dataComment.isAnonymousName();
                    showCount = dataComment.isShowCount();
                }
                if ((dirtyFlags & 37) != 0) {
                    if (showVip2) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                if ((dirtyFlags & 37) != 0) {
                    if (showVip) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
                if ((dirtyFlags & 37) != 0) {
                    if (showCountRoot) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((dirtyFlags & 37) != 0) {
                    if (showCount) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden badge takes no space.
                mboundView4Visibility = showVip2 ? 0 : 8;
                mboundView3Visibility = showVip ? 0 : 8;
                mboundView11Visibility = showCountRoot ? 0 : 8;
                boolean notDeleted = deleteState == 0;
                boolean stateIsOne = state == 1;
                mboundView13Visibility = showCount ? 0 : 8;
                if ((dirtyFlags & 37) != 0) {
                    if (notDeleted) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((dirtyFlags & 37) != 0) {
                    if (stateIsOne) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // delBtn shows only while deleteState is 0, and mboundView10 only while state is
                // exactly 1; for example, state 2 hides it.
                delBtnVisibility = notDeleted ? 0 : 8;
                mboundView10Visibility = stateIsOne ? 0 : 8;
            }
            // Mask 45 adds bit 8 to 37, so a field-6 change of the comment refreshes the like
            // count but not the avatar or content.
            if ((dirtyFlags & 45) != 0) {
                int allFabulousNumber = 0;
                if (dataComment != null) {
                    allFabulousNumber = dataComment.getAllFabulousNumber();
                }
                boolean hasLikes = allFabulousNumber > 0;
                // 点赞数
                likeNumText = "" + allFabulousNumber;
                if ((dirtyFlags & 45) != 0) {
                    if (hasLikes) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // A count of 0 or less makes likeNum INVISIBLE (4), which keeps its space, unlike
                // the GONE views above; for example, 0 gives the text "0" but hidden, while 3
                // gives a visible "3".
                likeNumVisibility = hasLikes ? 0 : 4;
            }
            // Mask 53 adds bit 16 to 37. Any isFabulous above 0 counts as liked, so 1 selects
            // R.color.like and comment_like, while 0 or a negative value selects the unlike pair.
            if ((dirtyFlags & 53) != 0) {
                int isFabulous = 0;
                if (dataComment != null) {
                    isFabulous = dataComment.getIsFabulous();
                }
                boolean liked = isFabulous > 0;
                if ((dirtyFlags & 53) != 0) {
                    if (liked) {
                        dirtyFlags = dirtyFlags | 32768 | 2097152;
                    } else {
                        dirtyFlags = dirtyFlags | 16384 | 1048576;
                    }
                }
                // Colour and drawable are resolved through the target views, so they follow those
                // views' resources.
                likeNumTextColor = getColorFromResource(this.likeNum, liked ? R.color.like : R.color.unlike);
                ivLikeDrawable = getDrawableFromResource(this.ivLike, liked ? R.drawable.comment_like : R.drawable.comment_unlike);
            }
            // Mask 36 holds only bits 32 and 4, so the reply list is re-read only on new data or a
            // full invalidation; changes inside the comment do not touch it.
            if ((dirtyFlags & 36) != 0) {
                if (data != null) {
                    replayList = data.getReplayList();
                }
            }
        }
        // Writes run after all values are computed, each guarded by the same mask as its
        // computation, so no view is set from the defaults of a skipped group.
        if ((dirtyFlags & 37) != 0) {
            this.delBtn.setVisibility(delBtnVisibility);
            // The avatar loader gets the header, anonymous flag and sex code as read, which are
            // null or 0 when the comment is null.
            ImageLoader.loadCircle3(this.headImg, dataCommentMemberheader, dataCommentAnonymous, dataCommentSexCd);
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids a needless relayout.
            TextViewBindingAdapter.setText(this.mboundView14, dataCommentCountReply);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            BindingUtil.binding(this.tvContent, dataCommentContent);
            TextViewBindingAdapter.setText(this.tvTime, dataCommentTimeFormat);
            TextViewBindingAdapter.setText(this.tvUname, dataCommentAnonymousName);
        }
        if ((dirtyFlags & 53) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeDrawable);
            this.likeNum.setTextColor(likeNumTextColor);
        }
        if ((dirtyFlags & 45) != 0) {
            this.likeNum.setVisibility(likeNumVisibility);
            TextViewBindingAdapter.setText(this.likeNum, likeNumText);
        }
        if ((dirtyFlags & 36) != 0) {
            // The reply list is null when data is null and is passed on as is.
            BindingUtil.binding(this.rv, replayList);
        }
    }
}
