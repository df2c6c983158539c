/*
 * Binds the case discussion screen's layout, an EmptyLayout root holding a collapsing app bar,
 * toolbar, sliding tab strip, nested scroll view and view pager. Each view is found once by id and
 * exposed as a public field. The class declares view and article list variables, but its binding
 * pass only clears the dirty flags, so no view content comes from them. Objects are created with
 * inflate or bind after the root view's tag is checked.
 */
package com.belnovex.docupg.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityCasediscussionBinding extends android.databinding.ViewDataBinding  {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Every child view is placed by id into slots 1 to 16; there is no include, so
            // sIncludes stays null.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.belnovex.docupg.R.id.root, 1);
            sViewsWithIds.put(com.belnovex.docupg.R.id.app_bar_layout, 2);
            sViewsWithIds.put(com.belnovex.docupg.R.id.collapsingToolbarLayout, 3);
            sViewsWithIds.put(com.belnovex.docupg.R.id.head_layout, 4);
            sViewsWithIds.put(com.belnovex.docupg.R.id.imageView, 5);
            sViewsWithIds.put(com.belnovex.docupg.R.id.title, 6);
            sViewsWithIds.put(com.belnovex.docupg.R.id.content, 7);
            sViewsWithIds.put(com.belnovex.docupg.R.id.statebarView, 8);
            sViewsWithIds.put(com.belnovex.docupg.R.id.imgBtn_back, 9);
            sViewsWithIds.put(com.belnovex.docupg.R.id.right_btn, 10);
            sViewsWithIds.put(com.belnovex.docupg.R.id.toolbar, 11);
            sViewsWithIds.put(com.belnovex.docupg.R.id.top_bar_view, 12);
            sViewsWithIds.put(com.belnovex.docupg.R.id.tabLayout, 13);
            sViewsWithIds.put(com.belnovex.docupg.R.id.nsv, 14);
            sViewsWithIds.put(com.belnovex.docupg.R.id.viewPager, 15);
            sViewsWithIds.put(com.belnovex.docupg.R.id.btn, 16);
        }
        // views
        @NonNull
        public final android.support.design.widget.AppBarLayout appBarLayout;
        @NonNull
        public final android.widget.ImageView btn;
        @NonNull
        public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
        @NonNull
        public final android.widget.TextView content;
        @NonNull
        public final com.belnovex.docupg.view.widget.EmptyLayout emptyLayout;
        @NonNull
        public final android.widget.LinearLayout headLayout;
        @NonNull
        public final android.widget.ImageView imageView;
        @NonNull
        public final android.widget.ImageButton imgBtnBack;
        @NonNull
        public final android.support.v4.widget.NestedScrollView nsv;
        @NonNull
        public final android.widget.TextView rightBtn;
        @NonNull
        public final android.widget.RelativeLayout root;
        @NonNull
        public final android.view.View statebarView;
        @NonNull
        public final com.flyco.tablayout.SlidingTabLayout tabLayout;
        @NonNull
        public final android.widget.TextView title;
        @NonNull
        public final android.support.v7.widget.Toolbar toolbar;
        @NonNull
        public final com.belnovex.docupg.view.widget.TopBarView topBarView;
        @NonNull
        public final android.support.v4.view.ViewPager viewPager;
        // variables
        @Nullable
        private View mView;
        @Nullable
        private com.belnovex.docupg.model.responseBean.ArticleListBean mData;

    public ActivityCasediscussionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields means nothing this binding holds is watched, so onFieldChange
        // is never reached with a real id.
        super(bindingComponent, root, 0);
        // 17 slots: slot 0 is the root view, and the rest come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[2];
        this.btn = (android.widget.ImageView) bindings[16];
        this.collapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[3];
        this.content = (android.widget.TextView) bindings[7];
        this.emptyLayout = (com.belnovex.docupg.view.widget.EmptyLayout) bindings[0];
        // Only the root has its lookup tag cleared, since it is the only view not placed by id.
        this.emptyLayout.setTag(null);
        this.headLayout = (android.widget.LinearLayout) bindings[4];
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imgBtnBack = (android.widget.ImageButton) bindings[9];
        this.nsv = (android.support.v4.widget.NestedScrollView) bindings[14];
        this.rightBtn = (android.widget.TextView) bindings[10];
        // This root field is the RelativeLayout at slot 1, distinct from the constructor's root
        // parameter, which is the EmptyLayout at slot 0.
        this.root = (android.widget.RelativeLayout) bindings[1];
        this.statebarView = (android.view.View) bindings[8];
        this.tabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[13];
        this.title = (android.widget.TextView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[11];
        this.topBarView = (com.belnovex.docupg.view.widget.TopBarView) bindings[12];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag used; it keeps hasPendingBindings true until
                // executeBindings clears it without touching any view.
                mDirtyFlags = 0x4L;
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
        // There is no included layout, so only this binding's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: view, 9: data
        if (17 == variableId) {
            setView((View) variable);
        }
        else if (9 == variableId) {
            setData((com.belnovex.docupg.model.responseBean.ArticleListBean) variable);
        }
        else {
            // Any id other than 17 or 9 changes nothing and returns false.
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

    public void setData(@Nullable com.belnovex.docupg.model.responseBean.ArticleListBean Data) {
        // Stores the bean only; no dirty bit or rebind follows, and no view is updated from it.
        this.mData = Data;
    }
    @Nullable
    public com.belnovex.docupg.model.responseBean.ArticleListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no local field is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock is all the pass does; no view is
            // written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityCasediscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCasediscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so root and attachToRoot are honoured when creating this
        // layout's binding.
        return (ActivityCasediscussionBinding) DataBindingUtil.inflate(inflater, com.belnovex.docupg.R.layout.activity_casediscussion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCasediscussionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCasediscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound through bind.
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.activity_casediscussion, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCasediscussionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCasediscussionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag belongs to another layout is rejected with a RuntimeException, so
        // the casts in the constructor only run on the expected tree.
        if (!"layout/activity_casediscussion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCasediscussionBinding(bindingComponent, view);
    }
}
