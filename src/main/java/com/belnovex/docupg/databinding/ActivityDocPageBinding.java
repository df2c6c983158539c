/*
 * Binds the activity_doc_page layout to a DocPage, filling the doctor's names, hospital, section,
 * level, resume and avatar, and two VIP badges. It also styles a subscribe button whose
 * background, text colour and label follow the subscribe flag. Callers hand data in through
 * setData or setVariable, which register the DocPage for change events, set a dirty bit and
 * request a rebind; onFieldChange turns later change events into more dirty bits. executeBindings
 * then reads and clears the bits under the instance lock, updates only the view groups whose bits
 * are set, and finally runs the included title bar binding. The empty layouts, the scroll view and
 * the recycler view are only exposed by id for the activity to drive.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.DocPage;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.widget.EmptyLayout;

public class ActivityDocPageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private DocPage mData;
    /**
     * Bit 1 means title bar field 0 changed; bit 2 means the data was replaced or data field 0
     * changed; bit 8 means data field 16 changed; bit 16 comes from invalidateAll. Mask 18 (2|16)
     * selects the text, avatar and badge views, and mask 26 (2|8|16) selects the subscribe button.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView doctorLvl;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final EmptyLayout emptyLayout2;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final TextView hospitalName;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Stored only; no binding expression reads it, and setting it neither marks a bit nor requests
     * a rebind.
     */
    @Nullable
    private View mView;
    @NonNull
    public final TextView name;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView resume;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView sectionSmlName;
    @NonNull
    public final TextView subscribeFlag;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final ImageView vipLogo;
    @NonNull
    public final ImageView vipLogo2;

    public ActivityDocPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Fifteen slots: indexes 0 to 9 are tagged bound views, 10 is the included title bar, and
        // 11 to 14 are the views listed by id in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.doctorLvl = (TextView) bindings[5];
        // Clears the tag that mapBindings used to locate a bound view; the id-only views at 11 to
        // 14 are not touched.
        this.doctorLvl.setTag(null);
        this.emptyLayout = (EmptyLayout) bindings[11];
        this.emptyLayout2 = (EmptyLayout) bindings[13];
        this.headImg = (ImageView) bindings[7];
        this.headImg.setTag(null);
        this.hospitalName = (TextView) bindings[6];
        this.hospitalName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.recyclerView = (RecyclerView) bindings[14];
        this.resume = (TextView) bindings[9];
        this.resume.setTag(null);
        this.scrollView = (NestedScrollView) bindings[12];
        this.sectionSmlName = (TextView) bindings[4];
        this.sectionSmlName.setTag(null);
        this.subscribeFlag = (TextView) bindings[8];
        this.subscribeFlag.setTag(null);
        this.titleBarView = (TitleBarViewBinding) bindings[10];
        setContainedBinding(this.titleBarView);
        this.vipLogo = (ImageView) bindings[2];
        this.vipLogo.setTag(null);
        this.vipLogo2 = (ImageView) bindings[3];
        this.vipLogo2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the bit for a full refresh, so the next pass matches both masks in
            // executeBindings and rewrites every bound view.
            this.mDirtyFlags = 16;
        }
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.titleBarView.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    /**
     * Variable id 9 is the DocPage and 17 the View; any other id returns false, so the caller can
     * tell it was not consumed. A wrong object type for either id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 9:
                setData((DocPage) variable);
                break;
            case 17:
                setView((View) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return this.mView;
    }

    public void setData(@Nullable DocPage Data) {
        // Moves the change listener from the previous DocPage to this one under local id 1, so its
        // later change events arrive in onChangeData; null just drops the listener.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public DocPage getData() {
        return this.mData;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            case 1:
                return onChangeData((DocPage) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 stands for any change on the DocPage and refreshes everything from it through bit 2.
     * Field 16 sets only bit 8, which is inside mask 26 but not mask 18, so just the subscribe
     * button is recomputed. Other fields are ignored.
     */
    private boolean onChangeData(DocPage Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 16) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The data is read once, after the flags are cleared; a setData during this pass sets its
        // bit again afterwards and schedules another pass.
        DocPage data = this.mData;
        String dataSectionSmlName = null;
        String dataDoctorLvl = null;
        String dataHospitalName = null;
        String dataNickName = null;
        String dataHeadimg = null;
        String dataResume = null;
        String dataSexCd = null;
        int dataAnonymous = 0;
        boolean dataShowVip = false;
        boolean dataShowVip2 = false;
        Drawable subscribeBackground = null;
        int subscribeTextColor = 0;
        String subscribeText = null;
        int vipLogoVisibility = 0;
        int vipLogo2Visibility = 0;
        // Example: after setData alone dirtyFlags is 2, so 2 & 26 and 2 & 18 are both nonzero and
        // every value is read. After a field 16 change it is 8: 8 & 26 is nonzero but 8 & 18 is 0,
        // so only the subscribe values are derived.
        if ((dirtyFlags & 26) != 0) {
            if ((dirtyFlags & 18) != 0) {
                // With null data every string stays null, anonymous stays 0 and both VIP flags
                // stay false, so the texts are cleared and both badges hidden.
                if (data != null) {
                    dataSectionSmlName = data.getSectionSmlName();
                    dataDoctorLvl = data.getDoctorLvl();
                    dataHospitalName = data.getHospitalName();
                    dataNickName = data.getNickName();
                    dataHeadimg = data.getHeadimg();
                    dataShowVip = data.isShowVip();
                    dataResume = data.getResume();
                    dataAnonymous = data.getAnonymous();
                    dataSexCd = data.getSexCd();
                    dataShowVip2 = data.isShowVip2();
                }
                if (dataShowVip) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
                if (dataShowVip2) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
                // GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
                vipLogoVisibility = dataShowVip ? View.VISIBLE : View.GONE;
                vipLogo2Visibility = dataShowVip2 ? View.VISIBLE : View.GONE;
            }
            // A null DocPage counts as flag 0, so with no data the button shows the not-subscribed
            // style; any nonzero flag, such as 1, gets the subscribed style.
            boolean notSubscribed = (data != null ? data.getSubscribeFlag() : 0) == 0;
            if (notSubscribed) {
                dirtyFlags = dirtyFlags | 64 | 1024 | 16384;
            } else {
                dirtyFlags = dirtyFlags | 32 | 512 | 8192;
            }
            if (notSubscribed) {
                subscribeBackground = getDrawableFromResource(this.subscribeFlag, R.drawable.radius_12b3b3_bg);
            } else {
                subscribeBackground = getDrawableFromResource(this.subscribeFlag, R.drawable.radius_fff0f0f0_bg);
            }
            if (notSubscribed) {
                subscribeTextColor = getColorFromResource(this.subscribeFlag, R.color.white);
            } else {
                subscribeTextColor = getColorFromResource(this.subscribeFlag, R.color.ws_deal_iteam_qa);
            }
            // Picks one of two label strings, held in escaped form, to match the chosen style.
            subscribeText = notSubscribed ? "+ \u5173\u6ce8" : "\u5df2\u5173\u6ce8";
        }
        // Applied only when the data changed or a full refresh is pending, so a subscribe-only
        // change leaves the other texts and the avatar untouched.
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.doctorLvl, dataDoctorLvl);
            // The avatar loader receives the anonymous flag and the sex code along with the image
            // value.
            ImageLoader.loadCircle3(this.headImg, dataHeadimg, dataAnonymous, dataSexCd);
            TextViewBindingAdapter.setText(this.hospitalName, dataHospitalName);
            TextViewBindingAdapter.setText(this.name, dataNickName);
            TextViewBindingAdapter.setText(this.resume, dataResume);
            TextViewBindingAdapter.setText(this.sectionSmlName, dataSectionSmlName);
            this.vipLogo.setVisibility(vipLogoVisibility);
            this.vipLogo2.setVisibility(vipLogo2Visibility);
        }
        if ((dirtyFlags & 26) != 0) {
            ViewBindingAdapter.setBackground(this.subscribeFlag, subscribeBackground);
            TextViewBindingAdapter.setText(this.subscribeFlag, subscribeText);
            this.subscribeFlag.setTextColor(subscribeTextColor);
        }
        // Runs on every pass, including when only bit 1 from the title bar is set, which matches
        // neither mask.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityDocPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDocPageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_doc_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDocPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_doc_page, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDocPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_doc_page carries this tag; any other view makes bind throw
        // RuntimeException.
        if ("layout/activity_doc_page_0".equals(view.getTag())) {
            return new ActivityDocPageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(15);
        sIncludes = includedLayouts;
        // The include is a child of index 0, and its binding lands in slot 10.
        includedLayouts.setIncludes(0, new String[]{"title_bar_view"}, new int[]{10}, new int[]{R.layout.title_bar_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views are found by resource id and placed in slots 11 to 14 without binding
        // expressions.
        sparseIntArray.put(R.id.emptyLayout, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.emptyLayout2, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
}
