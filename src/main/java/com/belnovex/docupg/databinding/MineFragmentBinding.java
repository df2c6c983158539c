/*
 * Binds the mine_fragment layout to a MemberInfoResponse. setData stores the response, sets dirty
 * bit 2 and requests a rebind. executeBindings then copies the balance, the subscription, collect
 * and attend counts, the nickname and the certification text into the bound views. invalidateAll
 * sets bit 4 instead, and either bit (mask 6) makes executeBindings refresh all the bound views;
 * with neither bit set it writes nothing. The other views are exposed as typed fields, and the
 * static inflate and bind methods check the layout tag before constructing.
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
import com.belnovex.docupg.model.responseBean.MemberInfoResponse;

public class MineFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView bg;
    /**
     * Last response passed to setData, read only in executeBindings; when it is null the counts
     * show 0, the balance is empty, and the name and certification text are null.
     */
    @Nullable
    private MemberInfoResponse mData;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final LinearLayout lyAttention;
    @NonNull
    public final LinearLayout lyCollection;
    @NonNull
    public final LinearLayout lyIntegral;
    @NonNull
    public final LinearLayout lyKf;
    @NonNull
    public final LinearLayout lyPurse;
    @NonNull
    public final LinearLayout lyQrcode;
    @NonNull
    public final LinearLayout lyQuestion;
    @NonNull
    public final LinearLayout lyRz;
    @NonNull
    public final LinearLayout lySet;
    @NonNull
    public final LinearLayout lyYj;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 8 (name and these unnamed views) receive values in executeBindings and have no
     * entry in the id table; the constructor clears their tags after mapping.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout orderList;
    @NonNull
    public final TextView phoneNum;
    @NonNull
    public final TextView rightBtn;
    @NonNull
    public final LinearLayout subscribe;
    @NonNull
    public final TextView title;
    @Nullable
    private View mView;

    static {
        // No included layouts, so mapBindings is given null for the include table.
        sIncludes = null;
        // Maps view ids to slots 9 to 25; with the root at 0 and the bound views at 1 to 8, the
        // bindings array holds 26 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.headImg, 10);
        sViewsWithIds.put(R.id.right_btn, 11);
        sViewsWithIds.put(R.id.ly_purse, 12);
        sViewsWithIds.put(R.id.subscribe, 13);
        sViewsWithIds.put(R.id.ly_collection, 14);
        sViewsWithIds.put(R.id.ly_attention, 15);
        sViewsWithIds.put(R.id.ly_integral, 16);
        sViewsWithIds.put(R.id.ly_question, 17);
        sViewsWithIds.put(R.id.ly_rz, 18);
        sViewsWithIds.put(R.id.orderList, 19);
        sViewsWithIds.put(R.id.ly_qrcode, 20);
        sViewsWithIds.put(R.id.ly_kf, 21);
        sViewsWithIds.put(R.id.ly_yj, 22);
        sViewsWithIds.put(R.id.ly_set, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.phoneNum, 25);
    }

    public MineFragmentBinding(@NonNull DataBindingComponent root, @NonNull View view) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle and always
        // returns false.
        super(root, view, 0);
        // Each cast below must match the slot given here or in the id table; a mismatch fails with
        // a ClassCastException or binds the wrong view.
        Object[] bindings = ViewDataBinding.mapBindings(root, view, 26, MineFragmentBinding.sIncludes, MineFragmentBinding.sViewsWithIds);
        this.bg = ((ImageView)bindings[9]);
        this.headImg = ((ImageView)bindings[10]);
        this.lyAttention = ((LinearLayout)bindings[15]);
        this.lyCollection = ((LinearLayout)bindings[14]);
        this.lyIntegral = ((LinearLayout)bindings[16]);
        this.lyKf = ((LinearLayout)bindings[21]);
        this.lyPurse = ((LinearLayout)bindings[12]);
        this.lyQrcode = ((LinearLayout)bindings[20]);
        this.lyQuestion = ((LinearLayout)bindings[17]);
        this.lyRz = ((LinearLayout)bindings[18]);
        this.lySet = ((LinearLayout)bindings[23]);
        this.lyYj = ((LinearLayout)bindings[22]);
        this.mboundView0 = ((LinearLayout)bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((TextView)bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((ImageView)bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView)bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView)bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((TextView)bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((TextView)bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((TextView)bindings[8]);
        this.mboundView8.setTag(null);
        this.name = ((TextView)bindings[1]);
        this.name.setTag(null);
        this.orderList = ((LinearLayout)bindings[19]);
        this.phoneNum = ((TextView)bindings[25]);
        this.rightBtn = ((TextView)bindings[11]);
        this.subscribe = ((LinearLayout)bindings[13]);
        this.title = ((TextView)bindings[24]);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-refresh bit, one of the two bits that executeBindings tests with
            // mask 6.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 17 stores the view and id 9 the data; any other id returns false to tell the
        // caller the variable was not taken.
        switch(variableId) {
            case 17: {
                this.setView(((View)variable));
                break;
            }
            case 9: {
                this.setData(((MemberInfoResponse)variable));
                break;
            }
            default: {
                return false;
            }
        }

        return true;
    }

    public void setView(@Nullable View view) {
        this.mView = view;
    }

    @Nullable
    public View getView() {
        return this.mView;
    }

    public void setData(@Nullable MemberInfoResponse data) {
        // The response is stored before bit 2 is raised, so the rebind that follows reads the new
        // value; property 9 is the same id that setVariable routes to setData.
        this.mData = data;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public MemberInfoResponse getData() {
        return this.mData;
    }

    protected void executeBindings() {
        int statusTextVisibility;
        int statusIconVisibility;
        String money_str;
        String subNumber;
        String keepNumber;
        String attentionNumber;
        MemberInfoResponse data;
        MemberInfoResponse.AuthStCdInfo authInfo;
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change arriving during this run marks a
        // new pass; the rest of the method works on the local copy.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        data = this.mData;
        String title = null;
        // Defaults used when data or its user info is missing: counts 0, balance empty, name and
        // certification text null.
        int auth = 0;
        int keepNum = 0;
        int subNum = 0;
        String money = "";
        String name = null;
        boolean isAuth = false;

        if((dirtyFlags & 6) != 0) {
            if(data != null) {
                // authInfo is read from data independently of userInfo, so the certification text
                // can appear even when the user info is null.
                authInfo = data.getAuthStCdInfo();
                MemberInfoResponse.UserInfoBean userInfo = data.getUserInfo();
                if(userInfo != null) {
                    money = userInfo.getBal();
                    subNum = userInfo.getSubscriptionNumber();
                    keepNum = userInfo.getCollectNumber();
                    name = userInfo.defultNickName();
                    auth = userInfo.getAttendNumber();
                }
            }else authInfo = null;

            if(authInfo != null) {
                title = authInfo.getDsc();
            }

            // String concatenation turns each value into text; for example, a collect number of 12
            // becomes "12", and the default 0 becomes "0".
            money_str = "" + money;
            subNumber = "" + subNum;
            keepNumber = "" + keepNum;
            attentionNumber = "" + auth;

            if(title != null){
                 // Only this exact description counts as certified; any other text, or none,
                 // counts as not certified.
                 isAuth = title.equals("已认证"); // 是否已认证
            }

            if((dirtyFlags & 6) != 0) {
                if(isAuth) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }

            // Example: when certified, the text visibility is 8 (View.GONE) and the icon
            // visibility is 0 (View.VISIBLE), so mboundView2 is hidden and mboundView3 is shown;
            // when not certified, the two are swapped.
            if(isAuth) {
                statusTextVisibility = 8;
            }
            else {
                statusTextVisibility = 0;
            }

            if(isAuth) {
                statusIconVisibility = 0;
            }
            else {
                statusIconVisibility = 8;
            }
        }
        else {
            // Values for the case where neither bit 2 nor bit 4 is set; the write block below is
            // skipped in that case, so these are never applied.
            money_str = null;
            subNumber = null;
            keepNumber = null;
            attentionNumber = null;
            statusTextVisibility = 0;
            statusIconVisibility = 0;
        }

        // The same mask gates every write, so one pass after setData or invalidateAll refreshes
        // all eight bound views together.
        if((dirtyFlags & 6) != 0) {
            // mboundView2 and mboundView8 both receive the certification text; only mboundView2
            // has its visibility driven by the status.
            TextViewBindingAdapter.setText(this.mboundView2, title);
            // 0:显示 8:隐藏
            this.mboundView2.setVisibility(statusTextVisibility);
            this.mboundView3.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, money_str);
            TextViewBindingAdapter.setText(this.mboundView5, subNumber);
            TextViewBindingAdapter.setText(this.mboundView6, keepNumber);
            TextViewBindingAdapter.setText(this.mboundView7, attentionNumber);
            TextViewBindingAdapter.setText(this.mboundView8, title);
            TextViewBindingAdapter.setText(this.name, name);
        }
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return MineFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given component, optionally attaches it to
        // root, and builds this binding.
        return DataBindingUtil.inflate(inflater, R.layout.mine_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return MineFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind() and its tag check.
        return MineFragmentBinding.bind(inflater.inflate(R.layout.mine_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static MineFragmentBinding bind(@NonNull View view) {
        return MineFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root tag is not this layout's marker; a missing tag also throws, and the
        // message then shows null.
        if(!"layout/mine_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new MineFragmentBinding(bindingComponent, view);
    }
}
