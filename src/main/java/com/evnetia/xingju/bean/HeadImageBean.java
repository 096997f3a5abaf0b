/*
 * Pairs a user id with a face image URL; uid has a setter while faceUrl is only readable.
 */
package com.evnetia.xingju.bean;

public class HeadImageBean {

    private String uid;
    private String faceUrl;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
