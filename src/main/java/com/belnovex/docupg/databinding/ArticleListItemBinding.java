/*
 * Binds one article row of a list to an ArticleBean: the constructor finds the twelve views of the
 * article_list_item layout, setData stores the bean and raises a dirty bit, and executeBindings
 * later copies the bean's values into the views. The bean's liveType and vedioType flags decide
 * which of the live block, playback block and video icon are shown. Dirty bits live in mDirtyFlags
 * and are read and written only while holding the lock on this. The static inflate and bind
 * methods are the entry points that create the binding for a new or existing view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.ArticleBean;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.TagTextView;

public class ArticleListItemBinding extends ViewDataBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates all twelve views through their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x4 means full invalidation and bit 0x2 means the data bean changed; the mask 0x6 in
     * executeBindings tests both. It starts as -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout liveLayout;
    @NonNull
    private final ImageView picImage;
    @NonNull
    private final TextView liveTimeText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView authorText;
    @NonNull
    private final TextView readNumText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final ImageView thumbImage;
    @NonNull
    private final ImageView videoIcon;
    @NonNull
    private final LinearLayout playbackLayout;
    @NonNull
    private final TagTextView tagText;

    /**
     * Only stored and returned by getView; no binding expression in executeBindings reads it.
     */
    @Nullable
    private View mView;
    @Nullable
    private ArticleBean mData;

    public ArticleListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // mapBindings fills an array indexed by slot number, where slot 0 is the root layout and
        // slots 1 to 11 are its children, so each cast below must match the view type at that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Each view's tag is cleared after mapping so that the layout tag does not stay on the
        // view.
        this.rootLayout.setTag(null);
        this.liveLayout = ((LinearLayout) bindings[1]);
        this.liveLayout.setTag(null);
        this.picImage = ((ImageView) bindings[10]);
        this.picImage.setTag(null);
        this.liveTimeText = ((TextView) bindings[11]);
        this.liveTimeText.setTag(null);
        this.titleText = ((TextView) bindings[2]);
        this.titleText.setTag(null);
        this.authorText = ((TextView) bindings[3]);
        this.authorText.setTag(null);
        this.readNumText = ((TextView) bindings[4]);
        this.readNumText.setTag(null);
        this.timeText = ((TextView) bindings[5]);
        this.timeText.setTag(null);
        this.thumbImage = ((ImageView) bindings[6]);
        this.thumbImage.setTag(null);
        this.videoIcon = ((ImageView) bindings[7]);
        this.videoIcon.setTag(null);
        this.playbackLayout = ((LinearLayout) bindings[8]);
        this.playbackLayout.setTag(null);
        this.tagText = ((TagTextView) bindings[9]);
        this.tagText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the views are filled on the first frame
        // even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because a full pass already covers the data bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 selects the view and id 9 selects the bean; any other id returns false so
        // the caller knows the variable does not belong to this layout.
        if (17 == variableId) {
            setView((View) variable);
        } else if (9 == variableId) {
            setData((ArticleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable View View) {
        // Unlike setData, this sets no dirty bit and requests no rebind.
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    public void setData(@Nullable ArticleBean Data) {
        this.mData = Data;
        synchronized (this) {
            // OR keeps any bits already pending, such as a full invalidation that has not run yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings; several setData calls before it runs collapse into one pass
        // that reads the latest mData.
        super.requestRebind();
    }

    @Nullable
    public ArticleBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered with the base class, so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared in one locked step, so a setData that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataAuthor = null;
        String dataPic = null;
        java.lang.String dataTitle = null;
        boolean dataVedioType = false;
        int DataGoneLive = 0;
        int DataGonePlayback = 0;
        boolean dataLiveType = false;
        // The bean is read into a local once, so every view in this pass comes from the same
        // object even if mData is replaced on another thread.
        ArticleBean data = mData;
        java.lang.String dataTimeFormat = null;
        int dataPlayBackType = 0;
        java.lang.String dataLiveBroadcastState = null;
        java.lang.String dataLiveTime = null;
        java.lang.String dataReadNumForma = null;
        int DataGoneVided = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean every local keeps its default: texts and image URLs null, both
            // flags false, so the live block is shown while the playback block and video icon are
            // hidden.
            if (data != null) {
                // read data.pic
                dataPic = data.getPic();
                // read data.title
                dataTitle = data.getTitle();
                // read data.formatReadNum
                dataReadNumForma = data.formatReadNum();
                // read data.liveType
                dataLiveType = data.liveType();
                // read data.liveBroadcastState
                dataLiveBroadcastState = data.getLiveBroadcastState();
                // read data.liveTime
                dataLiveTime = data.liveTime();
                // read data.vedioType
                dataVedioType = data.vedioType();
                // read data.playBackType
                dataPlayBackType = data.getPlayBackType();
                // read data.author
                dataAuthor = data.getAuthor();
                // read data.timeFormat
                dataTimeFormat = data.getTimeFormat();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataLiveType) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataVedioType) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            {
                // Example: liveType true gives liveLayout GONE here and playbackLayout VISIBLE
                // below; false gives the reverse, so exactly one of the two blocks shows.
                DataGoneLive = dataLiveType ? View.GONE : View.VISIBLE;
            }
            {
                DataGonePlayback = dataLiveType ? View.VISIBLE : View.GONE;
            }
            {
                // Example: vedioType true shows the video icon; false or a null bean hides it.
                DataGoneVided = dataVedioType ? View.VISIBLE : View.GONE;
            }
        }
        // Views are touched only when the bean changed or a full invalidation is pending; any
        // other pass leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.liveLayout.setVisibility(DataGoneLive);
            // picImage and thumbImage are both loaded from the same pic URL.
            ImageLoader.load(this.picImage, dataPic);
            TextViewBindingAdapter.setText(this.liveTimeText, dataLiveTime);
            // Title and author go through the static ArticleBean.load helper instead of plain
            // setText.
            ArticleBean.load(this.titleText, dataTitle);
            ArticleBean.load(this.authorText, dataAuthor);
            TextViewBindingAdapter.setText(this.readNumText, dataReadNumForma);
            TextViewBindingAdapter.setText(this.timeText, dataTimeFormat);
            ImageLoader.load(this.thumbImage, dataPic);
            this.videoIcon.setVisibility(DataGoneVided);
            this.playbackLayout.setVisibility(DataGonePlayback);
            // The tag view gets the title, the live broadcast state and the playback type
            // together, so any change to one of them repaints it whole.
            ArticleBean.load(this.tagText, dataTitle, dataLiveBroadcastState, dataPlayBackType);
        }
    }

    @NonNull
    public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, which builds the binding for the
        // article_list_item layout.
        return (ArticleListItemBinding) DataBindingUtil.inflate(inflater, R.layout.article_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, so the tag check there applies to this
        // path too.
        return bind(inflater.inflate(R.layout.article_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ArticleListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleListItemBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for this layout; a view inflated from any other
        // layout fails here with a RuntimeException that includes the tag it found.
        if (!"layout/article_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleListItemBinding(bindingComponent, view);
    }

}
