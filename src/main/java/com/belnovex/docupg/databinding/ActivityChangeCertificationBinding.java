/*
 * Binds the activity_change_certification layout to a MemberInfoResponse and keeps an included
 * title bar binding in step with it. The constructor finds the views through mapBindings, stores
 * them in fields and marks everything dirty. After that, setBean, invalidateAll and title bar
 * changes each set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, then reads the bean's nested info objects with null checks. It pushes their text,
 * visibility and head image into the bound views, and hospitalInfo.id decides which hospital
 * string is shown. The static inflate and bind methods create an instance for a layout root.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;
import com.belnovex.docupg.view.widget.CircleImageView;

/**
 * Holds typed references to the certification layout's views plus one bound MemberInfoResponse;
 * each rebind writes from that bean into the bound views and reads nothing back from them.
 */
public class ActivityChangeCertificationBinding extends ViewDataBinding {
  /**
   * Describes the single included layout: slot 0, the root, contains title_bar_view, whose binding
   * lands at index 15 of the 41-slot bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 16 to 40 for views that are only looked up and never written by
   * executeBindings; slots 0 to 14 hold the root and the views that receive bean values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(41);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar_view"},
        new int[] {15},
        new int[] {R.layout.title_bar_view});
    sViewsWithIds = new SparseIntArray();
    // Each slot number must stay unique and below the 41 passed to mapBindings, because it indexes
    // the bindings array that the constructor reads.
    sViewsWithIds.put(R.id.layoutJobTitle, 16);
    sViewsWithIds.put(R.id.img_ly, 17);
    sViewsWithIds.put(R.id.exampleImg, 18);
    sViewsWithIds.put(R.id.layoutArea, 19);
    sViewsWithIds.put(R.id.norInfoLy, 20);
    sViewsWithIds.put(R.id.layoutHospital, 21);
    sViewsWithIds.put(R.id.layoutDepart, 22);
    sViewsWithIds.put(R.id.goodAt_ly, 23);
    sViewsWithIds.put(R.id.doctorBrief_ly, 24);
    sViewsWithIds.put(R.id.doctorBrief, 25);
    sViewsWithIds.put(R.id.speInfoLy, 26);
    sViewsWithIds.put(R.id.imgRoot1, 27);
    sViewsWithIds.put(R.id.imgTitle1, 28);
    sViewsWithIds.put(R.id.recyclerView2, 29);
    sViewsWithIds.put(R.id.imgRoot2, 30);
    sViewsWithIds.put(R.id.imgTitle2, 31);
    sViewsWithIds.put(R.id.recyclerView1, 32);
    sViewsWithIds.put(R.id.imgRoot3, 33);
    sViewsWithIds.put(R.id.imgTitle3, 34);
    sViewsWithIds.put(R.id.imgTitle4, 35);
    sViewsWithIds.put(R.id.recyclerView3, 36);
    sViewsWithIds.put(R.id.agreement, 37);
    sViewsWithIds.put(R.id.agreement2, 38);
    sViewsWithIds.put(R.id.service_btn, 39);
    sViewsWithIds.put(R.id.save_btn, 40);
  }
  // views
  @NonNull
  public final TextView agreement;
  @NonNull
  public final TextView agreement2;
  @NonNull
  public final TextView doctorBrief;
  @NonNull
  public final LinearLayout doctorBriefLy;
  /**
   * Root container at slot 0; the constructor clears its tag, and it takes no bean value.
   */
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Shown only when bean.autoVisibleRoot() is true and GONE otherwise, which includes the case of
   * a null bean.
   */
  @NonNull
  private final LinearLayout mboundView1;
  /**
   * Shows the description of bean.authStCdInfo.
   */
  @NonNull
  private final TextView mboundView2;
  /**
   * Shows userInfo.audtRefuserRsn and is GONE unless bean.autoVisible() is true.
   */
  @NonNull
  private final TextView mboundView3;
  @NonNull
  public final TextView education;
  @NonNull
  public final TextView enrollmentYear;
  @NonNull
  public final TextView exampleImg;
  @NonNull
  public final LinearLayout goodAtLy;
  @NonNull
  public final TextView goodAt;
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
  public final TextView imgTitle4;
  @NonNull
  public final LinearLayout layoutArea;
  @NonNull
  public final LinearLayout layoutDepart;
  @NonNull
  public final LinearLayout layoutHospital;
  @NonNull
  public final LinearLayout layoutJobTitle;
  @NonNull
  public final EditText major;
  @NonNull
  public final LinearLayout norInfoLy;
  @NonNull
  public final EditText realName;
  @NonNull
  public final RecyclerView recyclerView1;
  @NonNull
  public final RecyclerView recyclerView2;
  @NonNull
  public final RecyclerView recyclerView3;
  @NonNull
  public final TextView saveBtn;
  @NonNull
  public final EditText schoolName;
  @NonNull
  public final TextView serviceBtn;
  @NonNull
  public final LinearLayout speInfoLy;
  /**
   * Binding of the included title bar; its changes arrive here as local field 0, and its own
   * bindings run at the end of each executeBindings.
   */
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
  // variables
  @Nullable
  private MemberInfoResponse mBean;

  /**
   * Bit set of pending work, mapped in the flag table after executeBindings: 0x1 title bar, 0x2
   * bean, 0x4 full invalidation, while bits 0x8 to 0x100 are set and used only within one pass. It
   * starts as -1, with all bits set, until the constructor's invalidateAll narrows it to 0x4, and
   * every access is under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  /**
   * Wraps a root that is already inflated; bind and the inflate overloads call it. The 1 passed to
   * super reserves one observed local field, which the title bar uses.
   */
  public ActivityChangeCertificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Walks the view tree once and fills 41 slots: bound views at 0 to 14, the title bar binding
    // at 15 and the id views from sViewsWithIds at 16 to 40. The casts below must match the
    // layout's view types, or construction throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
    this.agreement = (TextView) bindings[37];
    this.agreement2 = (TextView) bindings[38];
    this.doctorBrief = (TextView) bindings[25];
    this.doctorBriefLy = (LinearLayout) bindings[24];
    this.education = (TextView) bindings[13];
    // Only views that receive bean values have their tag cleared after mapping; views fetched by
    // id keep theirs.
    this.education.setTag(null);
    this.enrollmentYear = (TextView) bindings[14];
    this.enrollmentYear.setTag(null);
    this.exampleImg = (TextView) bindings[18];
    this.goodAtLy = (LinearLayout) bindings[23];
    this.goodAt = (TextView) bindings[10];
    this.goodAt.setTag(null);
    this.headImg = (CircleImageView) bindings[5];
    this.headImg.setTag(null);
    this.imgLy = (LinearLayout) bindings[17];
    this.imgRoot1 = (LinearLayout) bindings[27];
    this.imgRoot2 = (LinearLayout) bindings[30];
    this.imgRoot3 = (LinearLayout) bindings[33];
    this.imgTitle1 = (TextView) bindings[28];
    this.imgTitle2 = (TextView) bindings[31];
    this.imgTitle3 = (TextView) bindings[34];
    this.imgTitle4 = (TextView) bindings[35];
    this.layoutArea = (LinearLayout) bindings[19];
    this.layoutDepart = (LinearLayout) bindings[22];
    this.layoutHospital = (LinearLayout) bindings[21];
    this.layoutJobTitle = (LinearLayout) bindings[16];
    this.major = (EditText) bindings[12];
    this.major.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.norInfoLy = (LinearLayout) bindings[20];
    this.realName = (EditText) bindings[6];
    this.realName.setTag(null);
    this.recyclerView1 = (RecyclerView) bindings[32];
    this.recyclerView2 = (RecyclerView) bindings[29];
    this.recyclerView3 = (RecyclerView) bindings[36];
    this.saveBtn = (TextView) bindings[40];
    this.schoolName = (EditText) bindings[11];
    this.schoolName.setTag(null);
    this.serviceBtn = (TextView) bindings[39];
    this.speInfoLy = (LinearLayout) bindings[26];
    this.titleBarView = (TitleBarViewBinding) bindings[15];
    // Registers the included binding as contained in this one.
    setContainedBinding(this.titleBarView);
    this.tvArea = (TextView) bindings[7];
    this.tvArea.setTag(null);
    this.tvDepart = (TextView) bindings[9];
    this.tvDepart.setTag(null);
    this.tvHospital = (TextView) bindings[8];
    this.tvHospital.setTag(null);
    this.tvJobTitle = (TextView) bindings[4];
    this.tvJobTitle.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it from the view later.
    setRootTag(root);
    // Makes the first pass run every expression even before setBean is called, so the views show
    // their null-bean values.
    invalidateAll();
  }

  /**
   * Forces a full rebind of this layout and of the title bar; bit 0x4 falls inside the 0x6 mask
   * that gates every write driven by the bean.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending title bar bit 0x1 is dropped; the included binding
        // is invalidated directly below instead.
        mDirtyFlags = 0x4L;
    }
    titleBarView.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true while any local bit is set or while the title bar has its own pending bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBarView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Generic setter for named variables: id 8 is routed to setBean, and any other id returns false
   * without changing state.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setBean((MemberInfoResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Accepts null, in which case the next pass writes null to the userInfo texts and info
   * descriptions and hides mboundView1 and mboundView3.
   */
  public void setBean(@Nullable MemberInfoResponse Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Bit 0x2 is set before the notification, so the rebind scheduled next already sees the new
    // bean.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Nullable
  public MemberInfoResponse getBean() {
    return mBean;
  }

  /**
   * Passes the owner on so the included title bar observes the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Called when an observed field changes; local field 0 is the title bar, and any other id is
   * ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 from the title bar marks it dirty; other property ids return false, so they
   * request no rebind.
   */
  private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies bean values into the views. Mask 0x6 (bean set or full invalidation) gates every read
   * and write, and the derived bits 0x8 and 0x10 decide which hospital string is read. The title
   * bar is rebound last on every pass, even when no local bit was set.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears it under the lock, so a setBean that arrives during this pass
    // sets fresh bits and schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when the bean or a nested object is null: 0 for the hospital id, null for the
    // strings and false for both visibility flags.
    int beanHospitalInfoId = 0;
    java.lang.String beanUserInfoHospitalInfoname = null;
    int beanAutoVisibleRootViewVISIBLEViewGONE = 0;
    java.lang.String cityInfodsc = null;
    java.lang.String beanUserInfoEnrollmentYear = null;
    int beanAutoVisibleTextViewVISIBLETextViewGONE = 0;
    java.lang.String beanProvinceInfoDscCityInfodsc = null;
    java.lang.String beanUserInfoResume = null;
    java.lang.String beanUserInfoRealHeadimg = null;
    java.lang.String beanAuthStCdInfodsc = null;
    java.lang.String beanUserInfoMajor = null;
    java.lang.String beanUserInfoEducation = null;
    com.belnovex.docupg.model.responseBean.MemberInfoResponse.UserInfoBean beanUserInfo = null;
    com.belnovex.docupg.model.responseBean.MemberInfoResponse.HospitalInfoBean beanHospitalInfo = null;
    java.lang.String beanSectionSmlInfoDsc = null;
    java.lang.String beanDoctorLvlInfoDsc = null;
    java.lang.String beanUserInfoSchoolName = null;
    java.lang.String userInfootherHospital = null;
    java.lang.String beanProvinceInfodsc = null;
    com.belnovex.docupg.model.responseBean.MemberInfoResponse bean = mBean;
    java.lang.String beanUserInfoAudtRefuserRsn = null;
    boolean beanAutoVisible = false;
    boolean beanAutoVisibleRoot = false;
    java.lang.String beanUserInfoRealname = null;

    // Example: after setBean the bits are 0x2, and 0x2 & 0x6 is nonzero, so the bean is read.
    // After only a title bar change the bits are 0x1, so this block and the view writes are
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        // Each nested info object is checked for null before its dsc is read, so a partial
        // response leaves that value null instead of throwing.
        if (bean != null) {
          // read bean.cityInfo.dsc
          com.belnovex.docupg.model.responseBean.MemberInfoResponse.CityInfoBean beanCityInfo = bean.getCityInfo();
          cityInfodsc = beanCityInfo != null ? beanCityInfo.getDsc() : null;
          // read bean.userInfo
          beanUserInfo = bean.getUserInfo();
          // read bean.hospitalInfo
          beanHospitalInfo = bean.getHospitalInfo();
          // read bean.autoVisible
          beanAutoVisible = bean.autoVisible();
          // read bean.autoVisibleRoot
          beanAutoVisibleRoot = bean.autoVisibleRoot();
          // read bean.authStCdInfo.dsc
          com.belnovex.docupg.model.responseBean.MemberInfoResponse.AuthStCdInfo beanAuthStCdInfo = bean.getAuthStCdInfo();
          beanAuthStCdInfodsc = beanAuthStCdInfo != null ? beanAuthStCdInfo.getDsc() : null;
          // read bean.sectionSmlInfo.dsc
          com.belnovex.docupg.model.responseBean.MemberInfoResponse.SectionSmlInfoBean beanSectionSmlInfo = bean.getSectionSmlInfo();
          beanSectionSmlInfoDsc = beanSectionSmlInfo != null ? beanSectionSmlInfo.getDsc() : null;
          // read bean.doctorLvlInfo.dsc
          com.belnovex.docupg.model.responseBean.MemberInfoResponse.DoctorLvlInfoBean beanDoctorLvlInfo = bean.getDoctorLvlInfo();
          beanDoctorLvlInfoDsc = beanDoctorLvlInfo != null ? beanDoctorLvlInfo.getDsc() : null;
          // read bean.provinceInfo.dsc
          com.belnovex.docupg.model.responseBean.MemberInfoResponse.ProvinceInfoBean beanProvinceInfo = bean.getProvinceInfo();
          beanProvinceInfodsc = beanProvinceInfo != null ? beanProvinceInfo.getDsc() : null;
        }
      // Records which autoVisible branch was taken in bits 0x40 or 0x20; the next block does the
      // same for autoVisibleRoot with 0x100 or 0x80.
      if((dirtyFlags & 0x6L) != 0) {
        if(beanAutoVisible) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(beanAutoVisibleRoot) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
        // read bean.autoVisibleRoot ? View.VISIBLE : View.GONE
        beanAutoVisibleRootViewVISIBLEViewGONE = ((beanAutoVisibleRoot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read bean.autoVisible ? View.VISIBLE : View.GONE
        beanAutoVisibleTextViewVISIBLETextViewGONE = ((beanAutoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read bean.provinceInfo.dsc + "," + bean.cityInfo.dsc
        beanProvinceInfoDscCityInfodsc = (beanProvinceInfodsc) + (",")+(cityInfodsc);
      // The lines just above derive the two visibility values and the area text, so
      // provinceInfo.dsc "A" and cityInfo.dsc "B" give "A,B" for tvArea. The userInfo strings are
      // read only when userInfo is present.
      if (beanUserInfo != null) {
        // read bean.userInfo.enrollmentYear
        beanUserInfoEnrollmentYear = beanUserInfo.getEnrollmentYear();
        // read bean.userInfo.resume
        beanUserInfoResume = beanUserInfo.getResume();
        // read bean.userInfo.realHeadimg
        beanUserInfoRealHeadimg = beanUserInfo.getRealHeadimg();
        // read bean.userInfo.audtRefuserRsn
        beanUserInfoAudtRefuserRsn = beanUserInfo.getAudtRefuserRsn();
        // read bean.userInfo.realname
        beanUserInfoRealname = beanUserInfo.getRealname();
        // read bean.userInfo.major
        beanUserInfoMajor = beanUserInfo.getMajor();
        // read bean.userInfo.schoolName
        beanUserInfoSchoolName = beanUserInfo.getSchoolName();
        // read bean.userInfo.education
        beanUserInfoEducation = beanUserInfo.getEducation();
      }
      // With no hospitalInfo the id stays 0, which is not -1, so the named-hospital branch is
      // chosen and its name stays null.
      if (beanHospitalInfo != null) {
        // read bean.hospitalInfo.id
        beanHospitalInfoId = beanHospitalInfo.getId();
      }
      // Sets 0x10 when the id is -1 and 0x8 otherwise; only one of the two gates the hospital
      // reads below.
      if((dirtyFlags & 0x6L) != 0) {
        if(beanHospitalInfoId == -1) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }
    // Reads the hospital's name only on the 0x8 branch.
    if ((dirtyFlags & 0x8L) != 0) {

        if (beanHospitalInfo != null) {
          // read bean.hospitalInfo.name
          beanUserInfoHospitalInfoname = beanHospitalInfo.getName();
        }
    }
    // Reads userInfo.otherHospital only on the 0x10 branch. For example, id -1 with otherHospital
    // "X" leaves tvHospital showing "X".
    if ((dirtyFlags & 0x10L) != 0) {

        if (beanUserInfo != null) {
          // read bean.userInfo.otherHospital
          userInfootherHospital = beanUserInfo.getOtherHospital();
        }
    }

    // Merges the two branches into the single string written to tvHospital.
    if ((dirtyFlags & 0x6L) != 0) {

        // read (bean.hospitalInfo.id == -1) ? bean.userInfo.otherHospital : bean.hospitalInfo.name
        beanUserInfoHospitalInfoname = ((beanHospitalInfoId == -1) ? (userInfootherHospital) : (beanUserInfoHospitalInfoname));
    }
    // All view writes happen together, and only when the bean bit or the full-invalidation bit was
    // set.
    if ((dirtyFlags & 0x6L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.education, beanUserInfoEducation);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.enrollmentYear, beanUserInfoEnrollmentYear);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.goodAt, beanUserInfoResume);
      // The head image goes through the app's ImageLoader.loadCircle instead of setText, passing
      // the userInfo.realHeadimg string, which may be null.
      com.belnovex.docupg.utils.ImageLoader.loadCircle(this.headImg, beanUserInfoRealHeadimg);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.major, beanUserInfoMajor);
      // The view takes VISIBLE or GONE from the bean flag; GONE also removes it from the layout,
      // not only from sight.
      this.mboundView1.setVisibility(beanAutoVisibleRootViewVISIBLEViewGONE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAuthStCdInfodsc);
      this.mboundView3.setVisibility(beanAutoVisibleTextViewVISIBLETextViewGONE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanUserInfoAudtRefuserRsn);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.realName, beanUserInfoRealname);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolName, beanUserInfoSchoolName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, beanProvinceInfoDscCityInfodsc);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepart, beanSectionSmlInfoDsc);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospital, beanUserInfoHospitalInfoname);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitle, beanDoctorLvlInfoDsc);
    }
    // Runs the included title bar's pending bindings after the local writes, on every pass.
    executeBindingsOn(titleBarView);
  }
  /* flag mapping
      flag 0 (0x1L): titleBarView
      flag 1 (0x2L): bean
      flag 2 (0x4L): null
      flag 3 (0x8L): bean.hospitalInfo.id != -1
      flag 4 (0x10L): bean.hospitalInfo.id == -1
      flag 5 (0x20L): !bean.autoVisible
      flag 6 (0x40L): bean.autoVisible
      flag 7 (0x80L): !bean.autoVisibleRoot
      flag 8 (0x100L): bean.autoVisibleRoot
    flag mapping end*/

  @NonNull
  public static ActivityChangeCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default DataBindingComponent; when root is given and attachToRoot is true, the
      // inflated layout is added to it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
  @NonNull
  public static ActivityChangeCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and returns its binding, which is cast to this type.
      return (ActivityChangeCertificationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_change_certification, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChangeCertificationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChangeCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates without a parent, so layout params from the XML root are not applied, then passes
      // the view through the tag check in bind.
      return bind(inflater.inflate(R.layout.activity_change_certification, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChangeCertificationBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChangeCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's marker, such as a root from another layout,
    // before the constructor casts its children.
    if (!"layout/activity_change_certification_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // Construction maps the views and schedules the first rebind through invalidateAll.
    return new ActivityChangeCertificationBinding(bindingComponent, view);
  }
}
