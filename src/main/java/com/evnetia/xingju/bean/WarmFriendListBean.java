/*
 * Wraps a list of WramFriendBean entries with a getter and setter; the list is null until set, so
 * check before iterating.
 */
package com.evnetia.xingju.bean;

import java.util.List;

public class WarmFriendListBean {

    private List<WramFriendBean> warmFriendInfoList;

    public List<WramFriendBean> getWarmFriendInfoList() {
        return warmFriendInfoList;
    }

    public void setWarmFriendInfoList(List<WramFriendBean> warmFriendInfoList) {
        this.warmFriendInfoList = warmFriendInfoList;
    }

}
