/*
 * Holds a user's profile as strings: contact and identity details, a face image URL, an invite
 * code, a home page link, comma-separated preference sets, a delivery address and a group of
 * wx-prefixed fields. It implements Serializable, so a whole profile can be written as one
 * Serializable extra. Only uid can be changed through a setter.
 */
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
    /**
     * A value such as "3,7" splits into two ids; typeSet on the next line uses the same comma
     * format.
     */
    private String preferenceSet; // 偏好领域id，逗号分隔
    private String typeSet; // 偏好类型，逗号分隔
    /**
     * The rece-prefixed fields hold an address separate from province, city and country further
     * down, so the two groups can differ.
     */
    private String receProvince;
    private String receCity;
    private String receArea;
    private String receDetail;
    /**
     * The wx-prefixed fields, gender, province, city and country have only getters, so they keep
     * whatever values filled the fields.
     */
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

    public String getRealName() {
        return realName;
    }

    public String getWxAccount() {
        return wxAccount;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getIdCodeImg() {
        return idCodeImg;
    }

    public String getEmail() {
        return email;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public String getPreferenceSet() {
        return preferenceSet;
    }

    public String getTypeSet() {
        return typeSet;
    }

    public String getReceProvince() {
        return receProvince;
    }

    public String getReceCity() {
        return receCity;
    }

    public String getReceArea() {
        return receArea;
    }

    public String getReceDetail() {
        return receDetail;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public String getWxNikeName() {
        return wxNikeName;
    }

    public String getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getWxFaceUrl() {
        return wxFaceUrl;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }
}
