/*
 * Holds one friend entry with a uid, two image strings, a nikeName, an account info text and a
 * local check flag; only uid and check have setters.
 */
package com.evnetia.xingju.bean;

public class WramFriendBean {

    private String uid;
    /**
     * faceUrl and avatar are separate image fields, and nothing here ties one to the other.
     */
    private String faceUrl;
    private String nikeName;
    private String avatar;
    private String accountInfo;
    private boolean check; // 本地选中状态

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAccountInfo() {
        return accountInfo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
