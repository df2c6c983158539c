/*
 * Binds the dialog_reply layout to typed fields: a top bar, a round avatar, a name, two logo
 * images, a like count and icon, content text, a reply area with time, reply count and two action
 * texts, an empty-state layout, a list, a bottom layout and a button. The layout declares no
 * variables or expressions, so the binding is only a view lookup. The static id table tells
 * mapBindings which of its 18 slots each view fills, and the constructor copies the slots into
 * public fields through which callers set content. The dirty flag only records that invalidateAll
 * ran, and executeBindings clears it without touching any view.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.CircleImageView;
import com.belnovex.docupg.view.widget.EmptyLayout;
import com.belnovex.docupg.view.widget.TopBarView;

public class DialogReplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnWriteComment;
    @NonNull
    public final TextView delBtn;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final LinearLayout layoutOper;
    @NonNull
    public final LinearLayout layoutReply;
    @NonNull
    public final TextView likeNum;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView replyBtn;
    @NonNull
    public final TopBarView topBarView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvReplyCount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUname;
    @NonNull
    public final ImageView vipLogo;
    @NonNull
    public final ImageView vipLogo2;
    private long mDirtyFlags;

    static {
        // No included layouts; every named view is found by its id.
        sIncludes = null;
        // Ids map to slots 1 to 17, and slot 0 is the root LinearLayout, which gives the 18 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_view, 1);
        sViewsWithIds.put(R.id.headImg, 2);
        sViewsWithIds.put(R.id.tvUname, 3);
        sViewsWithIds.put(R.id.vipLogo, 4);
        sViewsWithIds.put(R.id.vipLogo2, 5);
        sViewsWithIds.put(R.id.likeNum, 6);
        sViewsWithIds.put(R.id.ivLike, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.layoutReply, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.tvReplyCount, 11);
        sViewsWithIds.put(R.id.replyBtn, 12);
        sViewsWithIds.put(R.id.delBtn, 13);
        sViewsWithIds.put(R.id.emptyLayout, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.layoutOper, 16);
        sViewsWithIds.put(R.id.btnWriteComment, 17);
    }

    public DialogReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field observers, because nothing in this layout is observed for changes.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnWriteComment = (Button) bindings[17];
        this.delBtn = (TextView) bindings[13];
        this.emptyLayout = (EmptyLayout) bindings[14];
        this.headImg = (CircleImageView) bindings[2];
        this.ivLike = (ImageView) bindings[7];
        this.layoutOper = (LinearLayout) bindings[16];
        this.layoutReply = (LinearLayout) bindings[9];
        this.likeNum = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root once mapping is done.
        this.mboundView0.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[15];
        this.replyBtn = (TextView) bindings[12];
        this.topBarView = (TopBarView) bindings[1];
        this.tvContent = (TextView) bindings[8];
        this.tvReplyCount = (TextView) bindings[11];
        this.tvTime = (TextView) bindings[10];
        this.tvUname = (TextView) bindings[3];
        this.vipLogo = (ImageView) bindings[4];
        this.vipLogo2 = (ImageView) bindings[5];
        // Attaches this binding to the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Even with no expressions, this leaves a pending rebind whose only effect is clearing the
        // flag.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This layout has only one flag bit, so invalidateAll sets the value 1, not the 2 used
            // by layouts that also have a data bit.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Only resets the flag; there are no expressions to write to the views.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogReplyBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_reply, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/dialog_reply_0, such as a view from another layout, throws
        // RuntimeException.
        if (!"layout/dialog_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogReplyBinding(bindingComponent, view);
        }
    }
}
