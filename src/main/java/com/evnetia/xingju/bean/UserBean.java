/*
 * Serializable session holder: token, sign, user, channel and bank info, and a type code. token
 * and sign start non-null, and type starts as "0" with no setter, so outside this package it can
 * only be read.
 */
package com.evnetia.xingju.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serialization succeeds only when non-null UserInfoBean, ChannelInfosBean list elements and
 * BankInfoBean values are themselves serializable.
 */
public class UserBean implements Serializable {

    String token = "";
    String sign = "";
    UserInfoBean userInfo;
    ArrayList<ChannelInfosBean> channelInfos;
    BankInfoBean bankInfo;
    String type = "0";

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }


    public void setToken(String token) {
        this.token = token;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public ArrayList<ChannelInfosBean> getChannelInfos() {
        return channelInfos;
    }

    public void setChannelInfos(ArrayList<ChannelInfosBean> channelInfos) {
        this.channelInfos = channelInfos;
    }

    public BankInfoBean getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(BankInfoBean bankInfo) {
        this.bankInfo = bankInfo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
