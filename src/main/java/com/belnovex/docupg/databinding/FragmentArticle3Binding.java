/*
 * Wraps the fragment_article3 layout so callers get typed references to its comment lists, tip
 * labels, action icons and counters without looking views up by id. The static inflate and bind
 * factories all end in the constructor. The constructor walks the view tree once through
 * mapBindings, which uses the id table to put each view at a fixed array slot, and then casts each
 * slot into a final field. The layout declares no variables, so the dirty-flag methods only set
 * and clear one invalidate bit, and a binding pass writes nothing to the views.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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
import com.belnovex.docupg.view.widget.EmptyLayout;

public class FragmentArticle3Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so the ids fill slots 1 to 17, and the size passed to mapBindings must be 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.topCommentRoot, 3);
        sViewsWithIds.put(R.id.commentTips2, 4);
        sViewsWithIds.put(R.id.recyclerView2, 5);
        sViewsWithIds.put(R.id.commentTips, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.layoutOper, 8);
        sViewsWithIds.put(R.id.btnWriteComment, 9);
        sViewsWithIds.put(R.id.ivComment, 10);
        sViewsWithIds.put(R.id.commentNum, 11);
        sViewsWithIds.put(R.id.ivCollect, 12);
        sViewsWithIds.put(R.id.collectNum, 13);
        sViewsWithIds.put(R.id.ivLike, 14);
        sViewsWithIds.put(R.id.likeNum, 15);
        sViewsWithIds.put(R.id.ivShare, 16);
        sViewsWithIds.put(R.id.shareNum, 17);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnWriteComment;
    @NonNull
    public final TextView collectNum;
    @NonNull
    public final TextView commentNum;
    @NonNull
    public final TextView commentTips;
    @NonNull
    public final TextView commentTips2;
    @NonNull
    public final EmptyLayout emptyLayout;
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
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final TextView shareNum;
    @NonNull
    public final LinearLayout topCommentRoot;

    public FragmentArticle3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields, which is zero because nothing
        // in this layout is observed.
        super(bindingComponent, root, 0);

        // Each cast below depends on the layout: if a mapped view has a different class than its
        // field, construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnWriteComment = (Button) bindings[9];
        this.collectNum = (TextView) bindings[13];
        this.commentNum = (TextView) bindings[11];
        this.commentTips = (TextView) bindings[6];
        this.commentTips2 = (TextView) bindings[4];
        this.emptyLayout = (EmptyLayout) bindings[1];
        this.ivCollect = (ImageView) bindings[12];
        this.ivComment = (ImageView) bindings[10];
        this.ivLike = (ImageView) bindings[14];
        this.ivShare = (ImageView) bindings[16];
        this.layoutOper = (LinearLayout) bindings[8];
        this.likeNum = (TextView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root. After this, calling bind again on the same
        // view finds a null tag and throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.recyclerView2 = (RecyclerView) bindings[5];
        this.scrollview = (NestedScrollView) bindings[2];
        this.shareNum = (TextView) bindings[17];
        this.topCommentRoot = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes the flag under the instance lock, the same lock that executeBindings holds
            // while it reads and clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing, since this layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidation that arrives
        // afterwards sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentArticle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent is passed to the inflater, so the root gets layout parameters from that
        // parent even when attachToRoot is false.
        return (FragmentArticle3Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_article3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentArticle3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent ignores the root's layout_ attributes.
        return bind(inflater.inflate(R.layout.fragment_article3, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentArticle3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that still carries its marker tag is accepted. Any other view, or a root
        // already bound (its tag is now null), throws with the tag in the message.
        if (!"layout/fragment_article3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentArticle3Binding(bindingComponent, view);
    }
}
