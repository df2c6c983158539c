/*
 * Binds the activity_my_certification layout to a MemberInfoResponse: setBean stores the bean and
 * sets bit 2, invalidateAll sets bit 4, and the next executeBindings reads the bean's city,
 * province, hospital, section, doctor level, auth status and user info, then writes text,
 * visibility and the head image into the views. The static tables place the views in 39 slots that
 * the constructor reads into fields. The included title_bar_view binding is observed as local
 * field 0 and rebound at the end of every pass. A null bean or null nested object leaves the
 * matching values at null, false or 0, and the views are set from those defaults.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.utils.ImageLoader;
import com.belnovex.docupg.view.widget.CircleImageView;

public class ActivityMyCertificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView education;
    @NonNull
    public final TextView enrollmentYear;
    @NonNull
    public final TextView exampleImg;
    @NonNull
    public final TextView goodAt;
    @NonNull
    public final LinearLayout goodAtLy;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final LinearLayout imgLy;
    @NonNull
    public final LinearLayout imgRoot1;
    @NonNull
    public final LinearLayout imgRoot2;
    @NonNull
    public final LinearLayout imgRoot3;
    @NonNull
    public final TextView imgTitle1;
    @NonNull
    public final TextView imgTitle2;
    @NonNull
    public final TextView imgTitle3;
    @NonNull
    public final LinearLayout layoutArea;
    @NonNull
    public final LinearLayout layoutDepart;
    @NonNull
    public final LinearLayout layoutHospital;
    @NonNull
    public final LinearLayout layoutJobTitle;
    @NonNull
    public final TextView major;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final LinearLayout norInfoLy;
    @NonNull
    public final TextView realName;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final TextView schoolName;
    @NonNull
    public final TextView serviceBtn;
    @NonNull
    public final LinearLayout speInfoLy;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvDepart;
    @NonNull
    public final TextView tvHospital;
    @NonNull
    public final TextView tvJobTitle;
    @Nullable
    private MemberInfoResponse mBean;
    private long mDirtyFlags;

    static {
        // Slots 1 to 18 hold the views that receive data, slot 19 the included title bar, and
        // slots 20 to 38 the views listed in sViewsWithIds, which are only exposed as fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{19}, new int[]{R.layout.title_bar_view});
        // Only the ids for slots 20 to 38 are listed; the data-bound views in slots 1 to 18 are
        // not, and the constructor clears the tags on exactly those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutJobTitle, 20);
        sViewsWithIds.put(R.id.img_ly, 21);
        sViewsWithIds.put(R.id.exampleImg, 22);
        sViewsWithIds.put(R.id.layoutArea, 23);
        sViewsWithIds.put(R.id.norInfoLy, 24);
        sViewsWithIds.put(R.id.layoutHospital, 25);
        sViewsWithIds.put(R.id.layoutDepart, 26);
        sViewsWithIds.put(R.id.goodAt_ly, 27);
        sViewsWithIds.put(R.id.speInfoLy, 28);
        sViewsWithIds.put(R.id.imgRoot1, 29);
        sViewsWithIds.put(R.id.imgTitle1, 30);
        sViewsWithIds.put(R.id.recyclerView2, 31);
        sViewsWithIds.put(R.id.imgRoot2, 32);
        sViewsWithIds.put(R.id.imgTitle2, 33);
        sViewsWithIds.put(R.id.recyclerView1, 34);
        sViewsWithIds.put(R.id.imgRoot3, 35);
        sViewsWithIds.put(R.id.imgTitle3, 36);
        sViewsWithIds.put(R.id.recyclerView3, 37);
        sViewsWithIds.put(R.id.service_btn, 38);
    }

    public ActivityMyCertificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: id 0, the title bar binding.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll at the end replaces this with bit 4.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.education = (TextView) bindings[17];
        // Each view that executeBindings writes to has its tag cleared after mapping; views that
        // are only exposed keep theirs.
        this.education.setTag(null);
        this.enrollmentYear = (TextView) bindings[18];
        this.enrollmentYear.setTag(null);
        this.exampleImg = (TextView) bindings[22];
        this.goodAt = (TextView) bindings[10];
        this.goodAt.setTag(null);
        this.goodAtLy = (LinearLayout) bindings[27];
        this.headImg = (CircleImageView) bindings[5];
        this.headImg.setTag(null);
        this.imgLy = (LinearLayout) bindings[21];
        this.imgRoot1 = (LinearLayout) bindings[29];
        this.imgRoot2 = (LinearLayout) bindings[32];
        this.imgRoot3 = (LinearLayout) bindings[35];
        this.imgTitle1 = (TextView) bindings[30];
        this.imgTitle2 = (TextView) bindings[33];
        this.imgTitle3 = (TextView) bindings[36];
        this.layoutArea = (LinearLayout) bindings[23];
        this.layoutDepart = (LinearLayout) bindings[26];
        this.layoutHospital = (LinearLayout) bindings[25];
        this.layoutJobTitle = (LinearLayout) bindings[20];
        this.major = (TextView) bindings[16];
        this.major.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.norInfoLy = (LinearLayout) bindings[24];
        this.realName = (TextView) bindings[6];
        this.realName.setTag(null);
        this.recyclerView1 = (RecyclerView) bindings[34];
        this.recyclerView2 = (RecyclerView) bindings[31];
        this.recyclerView3 = (RecyclerView) bindings[37];
        this.schoolName = (TextView) bindings[15];
        this.schoolName.setTag(null);
        this.serviceBtn = (TextView) bindings[38];
        this.speInfoLy = (LinearLayout) bindings[28];
        this.titleBarView = (TitleBarViewBinding) bindings[19];
        // Links the title bar to this binding so its changes arrive in onFieldChange as local id
        // 0.
        setContainedBinding(this.titleBarView);
        this.tvArea = (TextView) bindings[7];
        this.tvArea.setTag(null);
        this.tvDepart = (TextView) bindings[9];
        this.tvDepart.setTag(null);
        this.tvHospital = (TextView) bindings[8];
        this.tvHospital.setTag(null);
        this.tvJobTitle = (TextView) bindings[4];
        this.tvJobTitle.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules a first pass that
        // fills the views from the bean, which is still null at this point.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwriting any pending bits is enough because bit 4 falls inside the mask 6 that
            // executeBindings tests, and the title bar is invalidated on its own on the next line.
            this.mDirtyFlags = 4;
        }
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the included title bar counts as pending.
            if (this.mDirtyFlags != 0) return true;
        }
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 8 is accepted, and its value must be a MemberInfoResponse or null
            // or the cast throws ClassCastException; any other id returns false and changes
            // nothing.
            case 8:
                setBean((MemberInfoResponse) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable MemberInfoResponse Bean) {
        // The bean is not observed, so later changes inside it reach the views only on a pass
        // started by setBean or invalidateAll; a title bar change alone does not rewrite them.
        this.mBean = Bean;
        synchronized (this) {
            // Bit 2 marks a new bean; together with bit 4 it forms the mask 6 that gates every
            // bean-driven update in executeBindings.
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners of property id 8, the same id setVariable accepts, before scheduling
        // the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MemberInfoResponse getBean() {
        return this.mBean;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both observe with one lifecycle.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarViewBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only bit 1 is set; it lies outside mask 6, so a title bar change reruns the
                    // title bar's bindings without rewriting this layout's views.
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        int bindingBarNorInfoAuthView;
        int bindingBarNorInfoRefuseRsnView;
        String stringFormatProvinceCityDsc;
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setBean that arrives mid-pass sets new
            // bits for the following pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int bindingBarNorInfoAuthViewAutoVisible = 0;
        int bindingBarNorInfoRefuseRsnViewAutoVisible = 0;
        int hospitalInfoId = 0;
        String dsc = null;
        String userInfoPractisingExperience = null;
        String userInfoEnrollmentYear = null;
        String hospitalInfoName = null;
        String userInfoRealname = null;
        String autoVisibilityStringStringString1OtherHospitalHospitalInfoNameString = null;
        boolean beanAutoVisibleRoot = false;
        String userInfoHonorAward = null;
        String userInfoResume = null;
        String sectionSmlInfoDsc = null;
        MemberInfoResponse.CityInfoBean beanCityInfo = null;
        String userInfoRealHeadimg = null;
        MemberInfoResponse.UserInfoBean beanUserInfo = null;
        MemberInfoResponse.HospitalInfoBean beanHospitalInfo = null;
        boolean beanAutoVisible = false;
        // The whole pass reads this one local reference to the bean.
        MemberInfoResponse mBean = this.mBean;
        MemberInfoResponse.AuthStCdInfo beanAuthStCdInfo = null;
        MemberInfoResponse.SectionSmlInfoBean beanSectionSmlInfo = null;
        MemberInfoResponse.DoctorLvlInfoBean beanDoctorLvlInfo = null;
        String doctorLvlInfoDsc = null;
        String userInfoAudtRefuserRsn = null;
        String userInfoMajor = null;
        String userInfoSchoolName = null;
        MemberInfoResponse.ProvinceInfoBean beanProvinceInfo = null;
        String userInfoScienceJob = null;
        String userInfoEducation = null;
        String userInfoScienceResearch = null;
        String authStCdInfoDsc = null;
        boolean hosPtlinfoIdEqualsMinus1 = false;
        String userInfoOtherHospital = null;
        String stringStringString1 = null;
        // Everything derived from the bean is computed only when bit 2 (new bean) or bit 4 (full
        // invalidate) is set; a pass caused only by the title bar skips straight to the last line.
        if ((dirtyFlags & 6) != 0) {
            beanCityInfo = mBean != null ? mBean.getCityInfo() : null;
            beanUserInfo = mBean != null ? mBean.getUserInfo() : null;
            beanHospitalInfo = mBean != null ? mBean.getHospitalInfo() : null;
            beanAutoVisible = mBean != null ? mBean.autoVisible() : false;
            beanAutoVisibleRoot = mBean != null ? mBean.autoVisibleRoot() : false;
            beanAuthStCdInfo = mBean != null ? mBean.getAuthStCdInfo() : null;
            beanSectionSmlInfo = mBean != null ? mBean.getSectionSmlInfo() : null;
            beanDoctorLvlInfo = mBean != null ? mBean.getDoctorLvlInfo() : null;
            beanProvinceInfo = mBean != null ? mBean.getProvinceInfo() : null;
            if ((dirtyFlags & 6) != 0) {
                // Bits 32 and 64 record which way autoVisible went, and 128 and 256 the same for
                // autoVisibleRoot; these branch bits exist only in the local copy of the flags.
                dirtyFlags |= beanAutoVisible ? 64 : 32;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= beanAutoVisibleRoot ? 256 : 128;
            }
            dsc = beanCityInfo != null ? beanCityInfo.getDsc() : null;
            userInfoPractisingExperience = beanUserInfo != null ? beanUserInfo.getPractisingExperience() : null;
            userInfoEnrollmentYear = beanUserInfo != null ? beanUserInfo.getEnrollmentYear() : null;
            userInfoHonorAward = beanUserInfo != null ? beanUserInfo.getHonorAward() : null;
            userInfoResume = beanUserInfo != null ? beanUserInfo.getResume() : null;
            userInfoRealHeadimg = beanUserInfo != null ? beanUserInfo.getRealHeadimg() : null;
            userInfoAudtRefuserRsn = beanUserInfo != null ? beanUserInfo.getAudtRefuserRsn() : null;
            userInfoRealname = beanUserInfo != null ? beanUserInfo.getRealname() : null;
            userInfoMajor = beanUserInfo != null ? beanUserInfo.getMajor() : null;
            userInfoSchoolName = beanUserInfo != null ? beanUserInfo.getSchoolName() : null;
            userInfoScienceJob = beanUserInfo != null ? beanUserInfo.getScienceJob() : null;
            userInfoEducation = beanUserInfo != null ? beanUserInfo.getEducation() : null;
            userInfoScienceResearch = beanUserInfo != null ? beanUserInfo.getScienceResearch() : null;
            hospitalInfoId = beanHospitalInfo != null ? beanHospitalInfo.getId() : 0;
            // VISIBLE when the bean's flag is true, GONE otherwise, which includes a null bean
            // because the flag then defaults to false.
            bindingBarNorInfoAuthViewAutoVisible = beanAutoVisible ? View.VISIBLE : View.GONE;
            bindingBarNorInfoRefuseRsnViewAutoVisible = beanAutoVisibleRoot ? View.VISIBLE : View.GONE;
            bindingBarNorInfoAuthView = bindingBarNorInfoAuthViewAutoVisible;
            bindingBarNorInfoRefuseRsnView = bindingBarNorInfoRefuseRsnViewAutoVisible;
            // The description from getAuthStCdInfo, shown in mboundView2.
            authStCdInfoDsc = beanAuthStCdInfo != null ? beanAuthStCdInfo.getDsc() : null;
            sectionSmlInfoDsc = beanSectionSmlInfo != null ? beanSectionSmlInfo.getDsc() : null;
            doctorLvlInfoDsc = beanDoctorLvlInfo != null ? beanDoctorLvlInfo.getDsc() : null;
            stringFormatProvinceCityDsc = beanProvinceInfo != null ? beanProvinceInfo.getDsc() : null;
            // A hospital id of -1 selects the user's getOtherHospital text instead of the
            // hospital's name; a null hospital gives id 0 and so takes the hospital name path,
            // which then yields null.
            hosPtlinfoIdEqualsMinus1 = hospitalInfoId == -1;
            stringStringString1 = stringFormatProvinceCityDsc + ",";
            if ((dirtyFlags & 6) != 0) {
                // Bit 16 for id -1 and bit 8 otherwise, so exactly one of the two lookups below
                // runs on a bean-driven pass.
                dirtyFlags |= hosPtlinfoIdEqualsMinus1 ? 16 : 8;
            }
            // Province and city descriptions joined by a comma, e.g. Hubei and Wuhan give
            // Hubei,Wuhan; string concatenation writes a null part as the text null, so a null
            // bean gives null,null.
            stringStringString1 = (stringFormatProvinceCityDsc + "," + dsc);
        } else {
            bindingBarNorInfoAuthView = 0;
            bindingBarNorInfoRefuseRsnView = 0;
        }
        // The hospital name is read only on the bit 8 branch, leaving hospitalInfoName null when
        // the id is -1.
        if ((dirtyFlags & 8) != 0) {
            hospitalInfoName = beanHospitalInfo != null ? beanHospitalInfo.getName() : null;
        }
        if ((dirtyFlags & 16) != 0) {
            // The other-hospital text is read only on the bit 16 branch, leaving it null for any
            // other id.
            userInfoOtherHospital = beanUserInfo != null ? beanUserInfo.getOtherHospital() : null;
        }
        if ((dirtyFlags & 6) != 0) {
            // Example: id -1 with getOtherHospital set shows that text; id 12 shows the hospital's
            // own name.
            autoVisibilityStringStringString1OtherHospitalHospitalInfoNameString = hosPtlinfoIdEqualsMinus1 ? userInfoOtherHospital : hospitalInfoName;
        }
        if ((dirtyFlags & 6) != 0) {
            // All eighteen data views are written together, so a new bean replaces every field and
            // null values are passed straight through to the views.
            TextViewBindingAdapter.setText(this.education, userInfoEducation);
            TextViewBindingAdapter.setText(this.enrollmentYear, userInfoEnrollmentYear);
            TextViewBindingAdapter.setText(this.goodAt, userInfoResume);
            ImageLoader.loadCircle(this.headImg, userInfoRealHeadimg);
            TextViewBindingAdapter.setText(this.major, userInfoMajor);
            // mboundView1 follows autoVisibleRoot, while mboundView3 below follows autoVisible and
            // also receives the getAudtRefuserRsn text.
            this.mboundView1.setVisibility(bindingBarNorInfoRefuseRsnView);
            TextViewBindingAdapter.setText(this.mboundView11, userInfoPractisingExperience);
            TextViewBindingAdapter.setText(this.mboundView12, userInfoScienceJob);
            TextViewBindingAdapter.setText(this.mboundView13, userInfoScienceResearch);
            TextViewBindingAdapter.setText(this.mboundView14, userInfoHonorAward);
            TextViewBindingAdapter.setText(this.mboundView2, authStCdInfoDsc);
            this.mboundView3.setVisibility(bindingBarNorInfoAuthView);
            TextViewBindingAdapter.setText(this.mboundView3, userInfoAudtRefuserRsn);
            TextViewBindingAdapter.setText(this.realName, userInfoRealname);
            TextViewBindingAdapter.setText(this.schoolName, userInfoSchoolName);
            TextViewBindingAdapter.setText(this.tvArea, stringStringString1);
            TextViewBindingAdapter.setText(this.tvDepart, sectionSmlInfoDsc);
            TextViewBindingAdapter.setText(this.tvHospital, autoVisibilityStringStringString1OtherHospitalHospitalInfoNameString);
            TextViewBindingAdapter.setText(this.tvJobTitle, doctorLvlInfoDsc);
        }
        // The title bar's pending bindings run on every pass, including passes started only by bit
        // 1.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component currently set as the default on DataBindingUtil.
        return ActivityMyCertificationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil with this layout's id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_certification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMyCertificationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the view through bind, so the tag check
        // applies.
        return ActivityMyCertificationBinding.bind(inflater.inflate(R.layout.activity_my_certification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyCertificationBinding bind(@NonNull View view) {
        return ActivityMyCertificationBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root whose tag is not this layout's marker string, including a null tag.
        if (!"layout/activity_my_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCertificationBinding(bindingComponent, view);
    }
}
