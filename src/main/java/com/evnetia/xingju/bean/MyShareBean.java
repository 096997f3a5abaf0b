/*
 * Holds one share entry: the sharing user's uid, name and face image URL, plus a long creation
 * time and a text status. userName and faceUrl have getters but no setters, so only code that
 * writes the fields directly can fill them.
 */
package com.evnetia.xingju.bean;

public class MyShareBean {

    private String uid;
    private String userName;
    private String faceUrl;
    private long createTime;
    private String status;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
