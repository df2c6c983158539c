/*
 * Holds a doctor profile for data-bound display, with getters that replace empty text by fixed
 * placeholder labels. Only the subscribe flag notifies observers when it is set, so other fields
 * change silently after binding. Two checks compare the authorization code with fixed code strings
 * to decide badge visibility.
 */
package com.belnovex.docupg.model.responseBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import java.io.Serializable;

public class DocPage extends BaseObservable implements Serializable {

    private String sectionSmlName;
    private String resume;
    private String realName;
    private String headimg;
    private String doctorLvl;
    private int id;
    private String hospitalName;
    private String sectionName;
    private int anonymous;
    private String authStCd;
    private String nickName;
    private String sexCd;


    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getSexCd() {
        return sexCd;
    }

    public void setSexCd(String sexCd) {
        this.sexCd = sexCd;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isShowVip() {
        // The null check runs first, so a missing code gives false; only an exact string match
        // gives true, for this code or the second one below.
        return authStCd != null && authStCd.equals("59-04");
    }
    public boolean isShowVip2() {
        return authStCd != null && authStCd.equals("60-00");
    }


    public String getAuthStCd() {
        return authStCd;
    }

    public void setAuthStCd(String authStCd) {
        this.authStCd = authStCd;
    }

    /**
     * The only field with a bindable getter and a notifying setter.
     */
    private int subscribeFlag;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getDoctorLvl() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one yields the no-title
        // placeholder; the stored field keeps its raw value.
        if (TextUtils.isEmpty(doctorLvl)) {
            return "暂无职称";
        }
        return doctorLvl;
    }

    public void setDoctorLvl(String doctorLvl) {
        this.doctorLvl = doctorLvl;
    }

    public String getHospitalName() {
        if (TextUtils.isEmpty(hospitalName)) {
            return "暂无医院";
        }
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getSectionName() {
        // Unlike sectionSmlName, this getter has no placeholder, so it can return null.
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionSmlName() {
        // Same placeholder pattern: null or "" gives the no-section label, and any other text is
        // returned unchanged.
        if (TextUtils.isEmpty(sectionSmlName)) {
            return "暂无科室";
        }
        return sectionSmlName;
    }

    public void setSectionSmlName(String sectionSmlName) {
        this.sectionSmlName = sectionSmlName;
    }

    @Bindable
    public int getSubscribeFlag() {
        return subscribeFlag;
    }

    public void setSubscribeFlag(int subscribeFlag) {
        this.subscribeFlag = subscribeFlag;
        // Passes a literal data-binding field id rather than a named constant, tying this setter
        // to the generated binding ids.
        notifyPropertyChanged(16);

    }

    public String getResume() {
        // An empty or null resume is shown as a short placeholder instead.
        if (TextUtils.isEmpty(resume)) {
            return "暂无";
        }
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }
}
