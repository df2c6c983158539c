/*
 * Binds one red-packet entry, a RedPacketList.DataBean, to a row from
 * R.layout.red_packet_list_item. The row holds a time line, a triangle image, and a coloured panel
 * with name, state and tip texts. setData or setVariable stores the bean, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2 instead. executeBindings snapshots and clears
 * the flags and reads the bean once. It then uses the bean's isClick flag to pick both the
 * triangle drawable and the panel colour, so those two always change together.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.belnovex.docupg.model.responseBean.RedPacketList;

public class RedPacketListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private RedPacketList.DataBean mData;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RedPacketListItemBinding(@NonNull DataBindingComponent localBindingComponent, @NonNull View root) {
        super(localBindingComponent, root, 0);
        // Seven slots: the root LinearLayout at 0, then the time text, the triangle image, the
        // inner panel and three texts in layout order, matching the casts below.
        Object[] bindings = mapBindings(localBindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is filled, with the not-clicked look, even before
        // any bean is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Replacing the flags with 2 rather than OR-ing still passes the mask-3 test, so every
        // view is rewritten on the next pass.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 9 is handled and cast to RedPacketList.DataBean; other ids return false without side
     * effects.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 9:
                setData((RedPacketList.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The bean is stored before bit 1 is set, so the pass triggered by requestRebind reads the new
     * value; notifyPropertyChanged(9) informs listeners registered on this binding for that id.
     */
    public void setData(@Nullable RedPacketList.DataBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public RedPacketList.DataBean getData() {
        return this.mData;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String stateTips = null;
        String dataTime = null;
        String dataName = null;
        // Defaults to false, so with null data the row gets the left_triangle2 drawable and the
        // bg2 colour.
        boolean isClickBoolean = false;
        String dataStateString = null;
        Drawable red_packet_listmboundView2AndroidDrawableLeftTriangle2 = null;
        int red_packet_listmboundView3AndroidColorBg1Mboundview3AndroidColorBg2 = 0;
        // Snapshot and clear under the lock; a setData arriving mid-pass sets bits again and is
        // handled on the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RedPacketList.DataBean data = this.mData;
        if ((3 & dirtyFlags) != 0) {
            if (data != null) {
                isClickBoolean = data.isClick();
                stateTips = data.stateTipsString();
                dataStateString = data.stateString();
                dataName = data.getName();
                dataTime = data.formatTime();
            }
            if ((3 & dirtyFlags) != 0) {
                // Bits 8 and 32 record the clicked branch and bits 4 and 16 the other; the later
                // check only tests mask 3, so these bits do not change which views are written.
                if (isClickBoolean) {
                    dirtyFlags = (dirtyFlags | 8) | 32;
                } else {
                    dirtyFlags = (dirtyFlags | 4) | 16;
                }
            }
            // Example: isClick true gives left_triangle1 and colour bg1; false, or a null bean,
            // gives left_triangle2 and bg2. Each resource is resolved through the context of the
            // view it will be applied to.
            red_packet_listmboundView2AndroidDrawableLeftTriangle2 = getDrawableFromResource(this.mboundView2, isClickBoolean ? R.drawable.left_triangle1 : R.drawable.left_triangle2);
            red_packet_listmboundView3AndroidColorBg1Mboundview3AndroidColorBg2 = getColorFromResource(this.mboundView3, isClickBoolean ? R.color.bg1 : R.color.bg2);
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataTime);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, red_packet_listmboundView2AndroidDrawableLeftTriangle2);
            // The resolved colour int is wrapped as a drawable because setBackground takes a
            // Drawable, not a colour value.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(red_packet_listmboundView3AndroidColorBg1Mboundview3AndroidColorBg2));
            TextViewBindingAdapter.setText(this.mboundView4, dataName);
            TextViewBindingAdapter.setText(this.mboundView5, dataStateString);
            TextViewBindingAdapter.setText(this.mboundView6, stateTips);
        }
    }

    @NonNull
    public static RedPacketListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedPacketListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RedPacketListItemBinding) DataBindingUtil.inflate(inflater, R.layout.red_packet_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RedPacketListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedPacketListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.red_packet_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static RedPacketListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedPacketListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's marker by throwing, so the casts in the
        // constructor only run on views from this layout.
        if ("layout/red_packet_list_item_0".equals(view.getTag())) {
            return new RedPacketListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observed fields are registered (the constructor passes 0 to super), so field changes
     * never trigger a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
