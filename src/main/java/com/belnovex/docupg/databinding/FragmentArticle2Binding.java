/*
 * Binds the fragment_article2 layout, a scroll view holding a bridge web view plus an up button,
 * to typed fields so callers skip view lookups. The static inflate and bind overloads all reach
 * the constructor, which accepts only a root tagged as this layout. It maps four views by tag and
 * id, then marks a first pass pending. The layout has no variables or expressions, so the dirty
 * flag only tracks that pass, and executeBindings clears it without touching any view.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belnovex.docupg.R;
import com.belnovex.docupg.view.widget.BridgeWebView.BridgeWebView;
import com.belnovex.docupg.view.widget.GoTopScrollview;

public class FragmentArticle2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table used by mapBindings; slot numbers must match the casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final GoTopScrollview scrollView;
    @NonNull
    public final ImageView upBtn;
    @NonNull
    public final BridgeWebView webView;
    /**
     * Bit 1 marks a pending rebind; zero means current, which hasPendingBindings reports.
     */
    private long mDirtyFlags;

    @NonNull
    public static FragmentArticle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil builds the binding for this layout id; the view is
        // attached only when attachToRoot is true.
        return (FragmentArticle2Binding)DataBindingUtil.<FragmentArticle2Binding>inflate(inflater, R.layout.fragment_article2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentArticle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The no-parent path inflates detached and then goes through bind, so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_article2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentArticle2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentArticle2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or with no tag, throws instead of being mis-cast.
        if("layout/fragment_article2_0".equals(view.getTag())) {
            return new FragmentArticle2Binding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    public FragmentArticle2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root found by its tag; slots 1 to 3 are the scroll view, web view and up
        // button from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // The layout marker tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.scrollView = (GoTopScrollview)bindings[1];
        this.upBtn = (ImageView)bindings[3];
        this.webView = (BridgeWebView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is reported as set and the value is
        // ignored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are read and zeroed under the lock so a concurrent invalidateAll still schedules its
     * own pass; there is nothing to bind.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.upBtn, 3);
    }
}
