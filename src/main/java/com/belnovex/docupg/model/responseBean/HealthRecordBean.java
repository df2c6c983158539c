/*
 * A serializable holder for one visitor's profile fields plus a list of consultation issues. Each
 * issue adds two derived values for display: a visibility flag for the doctor's summary and a
 * formatted creation time produced from crtTm by DateUtil.stampToDate.
 */
package com.belnovex.docupg.model.responseBean;

import android.text.TextUtils;
import android.view.View;

import com.belnovex.docupg.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

public class HealthRecordBean implements Serializable {

  /**
   * An int id, while every other profile field is a String taken as supplied, including birthday
   * and ageLabel.
   */
  private int visitorId;
  private String visitorName;
  private String sexTpNm;
  private String birthday;
  private String iconUrl;
  private String rltnpTpNm;
  private String ageLabel;
  private List<IssuListBean> issuList;

  public int getVisitorId() {
    return visitorId;
  }

  public void setVisitorId(int visitorId) {
    this.visitorId = visitorId;
  }

  public String getVisitorName() {
    return visitorName;
  }

  public void setVisitorName(String visitorName) {
    this.visitorName = visitorName;
  }

  public String getSexTpNm() {
    return sexTpNm;
  }

  public void setSexTpNm(String sexTpNm) {
    this.sexTpNm = sexTpNm;
  }

  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public String getRltnpTpNm() {
    return rltnpTpNm;
  }

  public void setRltnpTpNm(String rltnpTpNm) {
    this.rltnpTpNm = rltnpTpNm;
  }

  public String getAgeLabel() {
    return ageLabel;
  }

  public void setAgeLabel(String ageLabel) {
    this.ageLabel = ageLabel;
  }

  public List<IssuListBean> getIssuList() {
    return issuList;
  }

  public void setIssuList(List<IssuListBean> issuList) {
    this.issuList = issuList;
  }

  /**
   * Serializable like its outer class, so a whole record with issues can be written with Java
   * serialization if the lists are serializable.
   */
  public static class IssuListBean implements Serializable {

    /**
     * Returns an Android View visibility constant rather than a boolean, so it can feed a
     * visibility attribute directly. A null or empty summary gives GONE, and any other text gives
     * VISIBLE.
     */
    public int showDocSum() {
      return TextUtils.isEmpty(doctorSummarize) ? View.GONE: View.VISIBLE;
    }

    /**
     * Has no backing field; it formats crtTm through DateUtil on each call, so its output depends
     * on crtTm holding whatever stamp format DateUtil expects.
     */
    public String getTime() {
      return  DateUtil.stampToDate(crtTm);
    }

    private int cstConsultId;
    private String crtTm;
    private String issu;
    private String doctorSummarize;

    public int getCstConsultId() {
      return cstConsultId;
    }

    public void setCstConsultId(int cstConsultId) {
      this.cstConsultId = cstConsultId;
    }

    public String getCrtTm() {
      return crtTm;
    }

    public void setCrtTm(String crtTm) {
      this.crtTm = crtTm;
    }

    public String getIssu() {
      return issu;
    }

    public void setIssu(String issu) {
      this.issu = issu;
    }

    /**
     * Image addresses as strings, left null when not supplied.
     */
    private List<String> imgArr;

    public List<String> getImgArr() {
      return imgArr;
    }

    public void setImgArr(List<String> imgArr) {
      this.imgArr = imgArr;
    }

    public String getDoctorSummarize() {
      return doctorSummarize;
    }

    public void setDoctorSummarize(String doctorSummarize) {
      this.doctorSummarize = doctorSummarize;
    }
  }
}
