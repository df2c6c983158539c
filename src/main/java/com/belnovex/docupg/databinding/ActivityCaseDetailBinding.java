/*
 * Binds the case detail screen's layout to a post detail bean. It looks up the layout's views once
 * and keeps an included title bar binding. On each binding pass it copies the bean's appeal text,
 * subject, formatted time, anonymous name, avatar and article picture into the views. Callers
 * create it through inflate or bind, then call setData. setData and invalidateAll mark bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits under
 * the object's lock. The included title bar binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityCaseDetailBinding extends android.databinding.ViewDataBinding {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;

    static {
                // The one included layout is the title bar: it sits inside the root view (slot 0)
                // and is stored at binding slot 8 of the 26-slot array.
                sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
                sIncludes.setIncludes(0, 
                    new String[] {"title_bar_view"},
                    new int[] {8},
                    new int[] {com.belnovex.docupg.R.layout.title_bar_view});
                // Maps view ids to binding slots 9 to 25 so mapBindings can place those views by
                // id; none of them receives a value in executeBindings.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(com.belnovex.docupg.R.id.scrollView, 9);
                sViewsWithIds.put(com.belnovex.docupg.R.id.recyclerView, 10);
                sViewsWithIds.put(com.belnovex.docupg.R.id.checkbox, 11);
                sViewsWithIds.put(com.belnovex.docupg.R.id.articleLy, 12);
                sViewsWithIds.put(com.belnovex.docupg.R.id.title, 13);
                sViewsWithIds.put(com.belnovex.docupg.R.id.commentTitle, 14);
                sViewsWithIds.put(com.belnovex.docupg.R.id.commentLy, 15);
                sViewsWithIds.put(com.belnovex.docupg.R.id.recyclerView2, 16);
                sViewsWithIds.put(com.belnovex.docupg.R.id.recyclerView3, 17);
                sViewsWithIds.put(com.belnovex.docupg.R.id.emptyView, 18);
                sViewsWithIds.put(com.belnovex.docupg.R.id.img, 19);
                sViewsWithIds.put(com.belnovex.docupg.R.id.tv, 20);
                sViewsWithIds.put(com.belnovex.docupg.R.id.upBtn, 21);
                sViewsWithIds.put(com.belnovex.docupg.R.id.layoutOper, 22);
                sViewsWithIds.put(com.belnovex.docupg.R.id.btnWriteComment, 23);
                sViewsWithIds.put(com.belnovex.docupg.R.id.ivComment, 24);
                sViewsWithIds.put(com.belnovex.docupg.R.id.commentNum, 25);
                }
        // views
        @NonNull
        public final android.widget.LinearLayout about;
        @NonNull
        public final android.widget.LinearLayout articleLy;
        @NonNull
        public final android.widget.Button btnWriteComment;
        @NonNull
        public final android.widget.CheckBox checkbox;
        @NonNull
        public final android.widget.LinearLayout commentLy;
        @NonNull
        public final android.widget.TextView commentNum;
        @NonNull
        public final android.widget.TextView commentTitle;
        @NonNull
        public final android.widget.LinearLayout emptyView;
        @NonNull
        public final com.belnovex.docupg.view.widget.CircleImageView headImg;
        @NonNull
        public final android.widget.ImageView img;
        @NonNull
        public final android.widget.ImageView ivComment;
        @NonNull
        public final android.widget.LinearLayout layoutOper;
        @NonNull
        private final android.widget.LinearLayout rootLayout;
        @NonNull
        private final android.widget.TextView mboundView1;
        @NonNull
        private final android.widget.TextView mboundView2;
        @NonNull
        private final android.widget.TextView mboundView5;
        @NonNull
        private final android.widget.ImageView mboundView7;
        @NonNull
        public final android.support.v7.widget.RecyclerView recyclerView;
        @NonNull
        public final android.support.v7.widget.RecyclerView recyclerView2;
        @NonNull
        public final android.support.v7.widget.RecyclerView recyclerView3;
        @NonNull
        public final com.belnovex.docupg.view.widget.GoTopScrollview scrollView;
        @NonNull
        public final android.widget.TextView title;
        @Nullable
        public final com.belnovex.docupg.databinding.TitleBarViewBinding titleBarView;
        @NonNull
        public final android.widget.TextView tv;
        @NonNull
        public final android.widget.TextView tvUname;
        @NonNull
        public final android.widget.ImageView upBtn;
        // variables
        @Nullable
        private View mView;
        /**
         * Bean currently bound; it is only read during executeBindings, so changing the bean's own
         * fields is not observed until setData or invalidateAll triggers a new pass.
         */
        @Nullable
        private com.belnovex.docupg.model.responseBean.CaseDetailBean.CmsPostDetailResponseBean mData;

    public ActivityCaseDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that one local field is observed: the included title bar,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills 26 slots: 0 to 7 are the bound views, 8
        // is the include, and 9 to 25 are the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.about = (android.widget.LinearLayout) bindings[6];
        // Each view that receives a value in executeBindings has its lookup tag cleared once it is
        // found.
        this.about.setTag(null);
        this.articleLy = (android.widget.LinearLayout) bindings[12];
        this.btnWriteComment = (android.widget.Button) bindings[23];
        this.checkbox = (android.widget.CheckBox) bindings[11];
        this.commentLy = (android.widget.LinearLayout) bindings[15];
        this.commentNum = (android.widget.TextView) bindings[25];
        this.commentTitle = (android.widget.TextView) bindings[14];
        this.emptyView = (android.widget.LinearLayout) bindings[18];
        this.headImg = (com.belnovex.docupg.view.widget.CircleImageView) bindings[3];
        this.headImg.setTag(null);
        this.img = (android.widget.ImageView) bindings[19];
        this.ivComment = (android.widget.ImageView) bindings[24];
        this.layoutOper = (android.widget.LinearLayout) bindings[22];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.recyclerView2 = (android.support.v7.widget.RecyclerView) bindings[16];
        this.recyclerView3 = (android.support.v7.widget.RecyclerView) bindings[17];
        this.scrollView = (com.belnovex.docupg.view.widget.GoTopScrollview) bindings[9];
        this.title = (android.widget.TextView) bindings[13];
        this.titleBarView = (com.belnovex.docupg.databinding.TitleBarViewBinding) bindings[8];
        // Registers the included binding so its changes reach onFieldChange and it follows this
        // binding's lifecycle.
        setContainedBinding(this.titleBarView);
        this.tv = (android.widget.TextView) bindings[20];
        this.tvUname = (android.widget.TextView) bindings[4];
        this.tvUname.setTag(null);
        this.upBtn = (android.widget.ImageView) bindings[21];
        setRootTag(root);
        // Starts with a full invalidate so the first pass binds every view even before data is
        // set; with no bean, that pass leaves the article block hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x8, which together with setData's
                // 0x4 forms the 0xc mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so a caller waiting for bindings
        // waits for both.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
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
            setData((com.belnovex.docupg.model.responseBean.CaseDetailBean.CmsPostDetailResponseBean) variable);
        }
        else {
            // An unknown id leaves all state untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable View View) {
        // Only stores the view; it sets no dirty bit, requests no rebind, and no expression in
        // executeBindings reads it.
        this.mView = View;
    }
    @Nullable
    public View getView() {
        return mView;
    }

    public void setData(@Nullable com.belnovex.docupg.model.responseBean.CaseDetailBean.CmsPostDetailResponseBean Data) {
        this.mData = Data;
        synchronized(this) {
                // Bit 0x4 marks the data as changed, notifyPropertyChanged reports property 9 to
                // observers, and requestRebind schedules executeBindings instead of running it
                // now.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.belnovex.docupg.model.responseBean.CaseDetailBean.CmsPostDetailResponseBean getData() {
        return mData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner as this binding.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar registered in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarView((com.belnovex.docupg.databinding.TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(com.belnovex.docupg.databinding.TitleBarViewBinding TitleBarView, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true. That bit is outside the 0xc
        // mask, so this layout's own views are not rewritten; the title bar refreshes itself
        // through executeBindingsOn.
        if (fieldId == com.belnovex.docupg.BR._all) {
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
            // Flags are copied and cleared under the lock, so a setData arriving during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPostAppeal = null;
        java.lang.String dataCmsPostArticleResponsePic = null;
        com.belnovex.docupg.model.responseBean.CaseDetailBean.CmsPostDetailResponseBean.CmsPostArticleResponseBean dataCmsPostArticleResponse = null;
        int dataCmsPostArticleResponseId = 0;
        int dataAnonymous = 0;
        java.lang.String dataSexCd = null;
        int dataCmsPostArticleResponseIdPrimitiveLongerThan0Long0ViewVISIBLEViewGONE = 0;
        boolean dataCmsPostArticleResponseIdPrimitiveLongerThan0Long0 = false;
        java.lang.String dataHeadImg = null;
        com.belnovex.docupg.model.responseBean.CaseDetailBean.CmsPostDetailResponseBean data = mData;
        java.lang.String dataFormatTime = null;
        java.lang.String dataPostSub = null;
        java.lang.String dataAnonymousName = null;

        // Values are recomputed only when data changed (0x4) or everything was invalidated (0x8).
        // With a null bean each local keeps its default, so texts and images receive null and the
        // id stays 0.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.postAppeal
                    dataPostAppeal = data.getPostAppeal();
                    // read data.cmsPostArticleResponse
                    dataCmsPostArticleResponse = data.getCmsPostArticleResponse();
                    // read data.headImg
                    dataHeadImg = data.getHeadImg();
                    // read data.anonymousName
                    dataAnonymousName = data.isAnonymousName();
                    // read data.formatTime()
                    dataFormatTime = data.formatTime();
                    // read data.anonymous
                    dataAnonymous = data.getAnonymous();
                    // read data.postSub
                    dataPostSub = data.getPostSub();
                    // read data.sexCd
                    dataSexCd = data.getSexCd();
                }


                // A null cmsPostArticleResponse leaves pic null and id 0, which hides the article
                // block below.
                if (dataCmsPostArticleResponse != null) {
                    // read data.cmsPostArticleResponse.pic
                    dataCmsPostArticleResponsePic = dataCmsPostArticleResponse.getPic();
                    // read data.cmsPostArticleResponse.id
                    dataCmsPostArticleResponseId = dataCmsPostArticleResponse.getId();
                }


                // read data.cmsPostArticleResponse.id > 0
                dataCmsPostArticleResponseIdPrimitiveLongerThan0Long0 = (dataCmsPostArticleResponseId) > (0L);
            // Records the outcome of id > 0 on the local copy of the flags, with bit 0x20 for true
            // and 0x10 for false.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataCmsPostArticleResponseIdPrimitiveLongerThan0Long0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read data.cmsPostArticleResponse.id > 0 ? View.VISIBLE : View.GONE
                dataCmsPostArticleResponseIdPrimitiveLongerThan0Long0ViewVISIBLEViewGONE = (dataCmsPostArticleResponseIdPrimitiveLongerThan0Long0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


        }

        if ((dirtyFlags & 0xcL) != 0) {

            // For example, an article id of 42 gives 42 > 0L true, so about becomes VISIBLE; an id
            // of 0 or below gives GONE, which also removes the block's space from the layout.
            this.about.setVisibility(dataCmsPostArticleResponseIdPrimitiveLongerThan0Long0ViewVISIBLEViewGONE);
            // The avatar loader receives the anonymous flag and sex code along with the head image
            // string.
            com.belnovex.docupg.utils.ImageLoader.loadCircle3(this.headImg, dataHeadImg, dataAnonymous, dataSexCd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPostAppeal);
            // The subject goes through BindingUtil.contentLink instead of a plain setText.
            com.belnovex.docupg.utils.BindingUtil.contentLink(this.mboundView2, dataPostSub);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataFormatTime);
            com.belnovex.docupg.utils.ImageLoader.load(this.mboundView7, dataCmsPostArticleResponsePic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUname, dataAnonymousName);
        }
        // Runs after this layout's views are set, so the included title bar's pending bindings are
        // applied in the same pass.
        executeBindingsOn(titleBarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is passed on to the constructor.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so root and attachToRoot are honoured when creating the
        // binding for this layout.
        return (ActivityCaseDetailBinding) DataBindingUtil.inflate(inflater, com.belnovex.docupg.R.layout.activity_case_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds the result through bind.
        return bind(inflater.inflate(com.belnovex.docupg.R.layout.activity_case_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCaseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCaseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different root tag and is rejected with a
        // RuntimeException before any field is cast.
        if (!"layout/activity_case_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCaseDetailBinding(bindingComponent, view);
    }
}
