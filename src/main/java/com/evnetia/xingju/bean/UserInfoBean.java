package com.evnetia.xingju.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    private String uid;
    private String phone;
    private String realName;
    private String wxAccount;
    private String idCode;
    private String idCodeImg; // 身份证照片
    private String email;
    private String faceUrl;
    private String inviteCode; // -1 不显示邀请码
    private String mainUrl; // 小红书主页
    private String preferenceSet; // 偏好领域id，逗号分隔
    private String typeSet; // 偏好类型，逗号分隔
    private String receProvince;
    private String receCity;
    private String receArea;
    private String receDetail;
    private String wxOpenid;
    private String wxNikeName;
    private String gender;
    private String province;
    private String city;
    private String country;
    private String wxFaceUrl;
    private String wxUnionid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getWxAccount() {
        return wxAccount;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdCodeImg() {
        return idCodeImg;
    }

    public void setIdCodeImg(String idCodeImg) {
        this.idCodeImg = idCodeImg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public String getPreferenceSet() {
        return preferenceSet;
    }

    public void setPreferenceSet(String preferenceSet) {
        this.preferenceSet = preferenceSet;
    }

    public String getTypeSet() {
        return typeSet;
    }

    public void setTypeSet(String typeSet) {
        this.typeSet = typeSet;
    }

    public String getReceProvince() {
        return receProvince;
    }

    public void setReceProvince(String receProvince) {
        this.receProvince = receProvince;
    }

    public String getReceCity() {
        return receCity;
    }

    public void setReceCity(String receCity) {
        this.receCity = receCity;
    }

    public String getReceArea() {
        return receArea;
    }

    public void setReceArea(String receArea) {
        this.receArea = receArea;
    }

    public String getReceDetail() {
        return receDetail;
    }

    public void setReceDetail(String receDetail) {
        this.receDetail = receDetail;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getWxNikeName() {
        return wxNikeName;
    }

    public void setWxNikeName(String wxNikeName) {
        this.wxNikeName = wxNikeName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getWxFaceUrl() {
        return wxFaceUrl;
    }

    public void setWxFaceUrl(String wxFaceUrl) {
        this.wxFaceUrl = wxFaceUrl;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }
}
